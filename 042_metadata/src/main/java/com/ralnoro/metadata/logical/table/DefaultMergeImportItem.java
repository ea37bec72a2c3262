/*
 * Holds the import options for one table: whether columns only in the source or only in the target
 * are kept, and whether update-only columns are skipped. The defaults come from JVM system
 * properties when the item is built. Callers can then override the two keep states through the
 * option setters. Once setMergeProperties has been called the item counts as merged, and only then
 * do the reinitialization methods read or reset the nested import items.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;

import java.util.List;

public class DefaultMergeImportItem extends DefaultImportItem implements PublicObjectPromotionOptions {

	
	/**
	 * System property names; Boolean.getBoolean is true only when the property exists and equals
	 * "true" ignoring case, so an unset property reads as false.
	 */
	private String PROPERTY_EXCLUDE_SOURCE_ONLY_COLUMNS = "sas.promotion.columns.excludenewcolumns";
	private String PROPERTY_EXCLUDE_TARGET_ONLY_COLUMNS = "sas.promotion.columns.deletetargetcolumns";
	private String PROPERTY_SKIP_UPDATE_ONLY_COLUMNS = "sas.promotion.columns.excludeupdatecolumns";

	private PublicObjectPromotionOptions.SelectionState m_eKeepTargetColumns;
	private PublicObjectPromotionOptions.SelectionState m_eKeepSourceColumns;

	private boolean m_bContentIncluded;
	private String m_sSASTableName;
	private boolean skipupdatecolumn;
	private MergeProperties mergeProps;

	
	public boolean isContentIncluded() {
		return m_bContentIncluded;
	}

	public void setContentIncluded(boolean contentIncluded) {
		m_bContentIncluded = contentIncluded;

	}

	public String getSASTableName() {
		return m_sSASTableName;
	}

	/**
	 * The primitive field is autoboxed, so this never returns null.
	 */
	public Boolean getStateOfSkipUpdateOption() {
		return skipupdatecolumn;
	}
	
	public void setSASTableName(String tableName) {
		m_sSASTableName = tableName;

	}

	


	public DefaultMergeImportItem(final String name, final String id, final TransportableTypeInterface type ) {
		super(name, id, type);
		
		// source columns to be included or not, retriving from System properties
		boolean keepSource = !Boolean.getBoolean(PROPERTY_EXCLUDE_SOURCE_ONLY_COLUMNS);
		
		// target columns to be included or not, retriving from System properties
		boolean keeptarget = !Boolean.getBoolean(PROPERTY_EXCLUDE_TARGET_ONLY_COLUMNS);
		
		skipupdatecolumn = Boolean.getBoolean(PROPERTY_SKIP_UPDATE_ONLY_COLUMNS);
		// Each keep state is the inverse of its exclude property. With no properties set, both
		// states start ON and skipupdatecolumn starts false. Setting
		// sas.promotion.columns.excludenewcolumns=true makes the keep-new state OFF.
		m_eKeepSourceColumns = !keepSource ? SelectionState.OFF : SelectionState.ON;
		m_eKeepTargetColumns = !keeptarget ? SelectionState.OFF : SelectionState.ON;

		
	}
	
	@Override
	public SelectionState getStateOfKeepNewOption() {
		return m_eKeepSourceColumns;
	}

	@Override
	public SelectionState getStateOfKeepDeletedOption() {
		return m_eKeepTargetColumns;
	}
	
	@Override
	public void setStateOfKeepNewOption(final SelectionState selectionState) {
		m_eKeepSourceColumns = selectionState;
	}

	@Override
	public void setStateOfKeepDeletedOption(final SelectionState selectionState) {
		m_eKeepTargetColumns = selectionState;
	}

	/**
	 * Replaces any earlier MergeProperties, and from then on isMerged returns true.
	 */
	public void setMergeProperties(boolean hasNewColumns,boolean hasDeletedColumns) {
		mergeProps = new MergeProperties(hasNewColumns,hasDeletedColumns);
	}
	
	public boolean isMerged() {
		return mergeProps!=null && mergeProps.isMerged ? true : false;
	}
	
	public MergeProperties getMergeProperties() {
		return mergeProps;
	}

	public class MergeProperties {
		/**
		 * Every instance starts true and nothing here changes it, so merged status depends only on
		 * whether mergeProps was set.
		 */
		private boolean isMerged = true;
		private boolean hasNewColumns;
		private boolean hasDeletedColumns;
		
		MergeProperties(boolean hasNewColumns,boolean hasDeletedColumns) {
			this.hasNewColumns = hasNewColumns;
			this.hasDeletedColumns = hasDeletedColumns;
		}
		
		public boolean isMerged() {
			return isMerged;
		}
		
		public boolean hasNewColumns() {
			return hasNewColumns;
		}
		
		public boolean hasDeletedColumns() {
			return hasDeletedColumns;
		}
	}
	
	/**
	 * In check mode this returns false as soon as a nested item's import state is not STATE_OFF.
	 * Otherwise, or when the item is not merged or has no nested items, it returns true. In reset
	 * mode it sets every nested item's state to STATE_DEFAULT.
	 */
	private boolean processreinitilization(boolean checkOnly) {
		boolean reinit = true;
		if(isMerged()) {
			List<NestedImportItemInterface> nestedItems = getNestedItems();
			if(nestedItems!=null) {
				for(NestedImportItemInterface nested : nestedItems) {
					if(checkOnly && nested.getImportState()!=NestedImportItemInterface.STATE_OFF) {
						return false;
					}
					if(!checkOnly) {
						nested.setImportState(NestedImportItemInterface.STATE_DEFAULT);
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * For example, nested states OFF, OFF, DEFAULT give false when the third item is checked.
	 */
	public boolean isReinitilizationRequired() {
		return processreinitilization(true);
	}
	
	/**
	 * For an item without merge properties this does nothing and leaves its nested states
	 * unchanged.
	 */
	public void renitilize() {
		processreinitilization(false);
	}
	
}
