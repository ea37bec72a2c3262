package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

/**
 * Import item that keeps the name it arrived with next to the name chosen for the import.
 */
@SuppressWarnings("all")
public class OLAPSchemaImportItem extends DefaultImportItem {
    private String schemaName;  // keep track of the name we used in import
    private String originalName; // keep track of the original name

    /**
     * Creates a <code>OLAPSchemaImportItem</code> object.
     * 
     * @param sName
     *            The object name.
     * @param sID
     *            The object identifier.
     * @param o
     *            The type the import item represents
     */
    public OLAPSchemaImportItem(String sName, String sID, TransportableTypeInterface o) {
        super(sName, sID, o);
        // originalName never changes after this, so hasNameChanged always compares against the
        // constructor's name.
        originalName = sName;
        schemaName = sName;
    }

    /**
     * Stores the import schema name.
     * 
     */
    public void setOLAPSchemaName(String sName) {
        schemaName = sName;
    }

    /**
     * Property retrieval for import schema name
     * 
     * @return import schema name
     */
    public String getOLAPSchemaName() {
	return schemaName;
    }

    /**
     * Requires a non-null original name. The comparison is exact and case-sensitive.
     */
    public boolean hasNameChanged() {
        // return true if the import item name has changed
        return !originalName.equals(schemaName);
    }
}
