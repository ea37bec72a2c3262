package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportHandler;

/**
 * Interface for the wizard that exports SAS metadata objects.
 */

public interface ExportWizardInterface extends PromotionWizardInterface
{
	/** The key for storing information about filters on the wizard's data map. */
	public final static String FILTERS = "FILTERS";
	/** The key for indicating whether or not to include empty folders. */
	public final static String INCLUDE_EMPTY_FOLDERS = "INCLUDE_EMPTY_FOLDERS";
	/** The key on the wizard data map for identifying when the folder tree model should be populated. */
	public final static String POPULATE_TREE_MODEL = "POPULATE_TREE_MODEL";

	/**
	 * @return The <code>ExportHandler</code>.
	 */
	public ExportHandler getExportHandler();

}
