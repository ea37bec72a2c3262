package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;

/**
 * ExternalFileImportItem represents an EF object in import XML
 */
public class ExternalFileImportItem extends DefaultImportItem implements PublicObjectPromotionOptions {
	
	/**
	 * isContentIncluded and setContentIncluded read and write this same public field. False unless
	 * set.
	 */
	public boolean m_bContentIncluded;
		
	/**
	 * Null until setSASTableName is called.
	 */
	private String m_sSASTableName;
	private SelectionState m_eKeepTargetColumns;
	private SelectionState m_eKeepSourceColumns;
	
    /**
     * Create a new ExternalFileImportItem.
     * @param name
     * @param id
     * @param type
     */
    public ExternalFileImportItem(String name, String id, TransportableTypeInterface type)
    {
        // Both keep options start as ON once the base item is built.
        super(name, id, type);
        
        //initialize objects
        m_eKeepTargetColumns = PublicObjectPromotionOptions.SelectionState.ON;
    	m_eKeepSourceColumns = PublicObjectPromotionOptions.SelectionState.ON;
    }
    
    /**
     * Returns whether external file content is included.  The default is false.
     * @return <code>true</code> if content is included
     */
    public boolean isContentIncluded()
    {
    	return m_bContentIncluded;
    }
    
    /**
     * Set whether content is included for this ExternalFileImportItem.
     * @param wantContent
     */
    public void setContentIncluded(boolean wantContent)
    {
    	m_bContentIncluded = wantContent;
    }
	/**
	 * @return Returns the SASTableName.
	 */
	public String getSASTableName() {
		return m_sSASTableName;
	}
	/**
	 * @param name The SASTableName to set.
	 */
	public void setSASTableName(String name) {
		m_sSASTableName = name;
	}
	/**
	 * @return Returns the KeepSourceColumns.
	 */
	public SelectionState getStateOfKeepNewOption() {
		// The keep-new option maps to the source-columns field.
		return m_eKeepSourceColumns;
	}
	/**
	 * @return Returns the KeepTargetColumns.
	 */
	public SelectionState getStateOfKeepDeletedOption() {
		// The keep-deleted option maps to the target-columns field.
		return m_eKeepTargetColumns;
	}
	/**
	 * @param state The KeepSourceColumns to set.
	 */
	public void setStateOfKeepNewOption(SelectionState state) {
		m_eKeepSourceColumns = state;
	}
	/**
	 * @param state The KeepTargetColumns to set.
	 */
	public void setStateOfKeepDeletedOption(SelectionState state) {
		m_eKeepTargetColumns = state;
	}

}
