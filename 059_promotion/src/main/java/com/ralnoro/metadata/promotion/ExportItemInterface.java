package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

/**
 * This interface represents an object that is being exported.
 **/
@SASScopeImplementation("sas")
public interface ExportItemInterface extends PromotionItemInterface {

	/**
	 * Returns the operation that this export item is involved in. The operation
	 * specifies the action to be taken when exporting.
	 * @return the operation as an ExportOperationInterface
	 */
	ExportOperationInterface getExportOperation();

	/**
	 * Sets the operation for this export item.
	 * @param exportOperation the operation as an ExportOperationInterface
	 */
	void setExportOperation(ExportOperationInterface exportOperation);

}
