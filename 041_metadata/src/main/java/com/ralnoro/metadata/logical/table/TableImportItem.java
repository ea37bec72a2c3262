/*
 * Holds one table's import choices: whether its stored content is included, its SAS table name,
 * and two column selection options that both start ON. The keep-new option is stored in
 * m_eKeepSourceColumns and the keep-deleted option in m_eKeepTargetColumns, and every accessor
 * follows that pairing.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;

/**
 * Represents a single table to be imported.
 * 
 */

@SASScope
public class TableImportItem extends DefaultImportItem implements
		PublicObjectPromotionOptions {
	/**
	 * False until setContentIncluded is called.
	 */
	private boolean m_bContentIncluded;
	/**
	 * Null until setSASTableName is called.
	 */
	private String m_sSASTableName;
	private PublicObjectPromotionOptions.SelectionState m_eKeepTargetColumns = PublicObjectPromotionOptions.SelectionState.ON;
	private PublicObjectPromotionOptions.SelectionState m_eKeepSourceColumns = PublicObjectPromotionOptions.SelectionState.ON;

	public TableImportItem(String sName, String strFQID,
			TransportableTypeInterface type) {
		super(sName, strFQID, type);
	}

	public boolean isContentIncluded() {
		return m_bContentIncluded;
	}

	public void setContentIncluded(boolean bData) {
		m_bContentIncluded = bData;
	}

	public String getSASTableName() {
		return m_sSASTableName;
	}

	public void setSASTableName(String sName) {
		m_sSASTableName = sName;
	}

	public PublicObjectPromotionOptions.SelectionState getStateOfKeepNewOption() {
		return m_eKeepSourceColumns;
	}

	public PublicObjectPromotionOptions.SelectionState getStateOfKeepDeletedOption() {
		return m_eKeepTargetColumns;
	}

	public void setStateOfKeepNewOption(SelectionState state) {
		m_eKeepSourceColumns = state;
	}

	public void setStateOfKeepDeletedOption(SelectionState state) {
		m_eKeepTargetColumns = state;
	}

}
