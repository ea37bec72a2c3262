package com.calmetix.sas.v940.iom;

import com.calmetix.sas.v940.JMPExtAttributes;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SASIOMDefs.GenericError;

import java.util.Collections;
import java.util.Map;

/**
 * An extension to com.calmetix.sas.iom.IOMDatasetMetadata that provides lazy support for extended attributes of a data set
 * and its columns.
 */
public class IOMDatasetMetadata extends com.calmetix.sas.iom.IOMDatasetMetadata {
    /**
     * Constructor IOMDatasetMetadata.
     * @param in_workspace A fully initialized IWorkspace object.
     * @param in_libref A SAS library reference
     * @param in_dsname A SAS data set's name
     * @throws GenericError
     * @throws NoLibrary
     * @throws LNameNoAssign
     */
    public IOMDatasetMetadata(IWorkspace in_workspace, String in_libref, String in_dsname)
            throws GenericError, NoLibrary, LNameNoAssign {
        super(in_workspace, in_libref, in_dsname);
    }

    /**
     * Access this data set's extended attributes
     * @return
     */
    public Map<String, Object> getExtendedAttributes() {
        // Until column metadata has loaded there is nothing to read, so an empty map is returned
        // instead of null.
        if (_extendedAttributes != null)
            return _extendedAttributes.getTableAttributes();

        return Collections.emptyMap();
    }

    protected boolean getColumnMetadata(IDataSet dataset) throws GenericError {
        boolean rc = super.getColumnMetadata(dataset);
        // Extended attributes are attached only after the base column metadata succeeds. A false
        // from the base call is returned as is, and the attributes stay unset.
        return rc ? getExtendedAttributes(dataset) : rc;
    }

    /**
     * Indiates whether extended attributes are available.
     * @return Always true.
     */
    public boolean hasExtendedAttributes() {
        // Reports support, not presence. The getters still return empty maps until column metadata
        // has loaded.
        return true;
    }

    /**
     * Builds the JMPExtAttributes once per instance and reuses it on later calls. A null dataset
     * leaves it unset and returns false.
     */
    protected boolean getExtendedAttributes(IDataSet dataset) throws GenericError {
        if (dataset != null) {
            if (_extendedAttributes == null)
                _extendedAttributes = new JMPExtAttributes(this);
            return true;
        }
        return false;
    }

    /**
     * Access the extended attributes of the specified data set column.
     * @param column A column number.
     * @return An unmodifiable Map.
     */
    public Map<String, Object> getExtendedColumnAttributes(int column) {
        if (_extendedAttributes != null)
            return _extendedAttributes.getColumnAttributes(column);

        return Collections.emptyMap();
    }

    /**
     * Sets the data set's extended attributes.
     * @param map A Map of extended attributes whose elements are added to the existing data set's
     *            extended attributes, or a null.
     * @return false if no extended attributes are available, otherwise the result of setting them.
     */
    public boolean setExtendedAttributes(Map<String, Object> map) {
        // Before column metadata has loaded, the setters store nothing and return false.
        if (_extendedAttributes != null)
            return _extendedAttributes.setTableAttributes(map);
        return false;
    }

    /**
     * Sets the extended attributes of the specified column.
     * @param column A column number.
     * @param map A Map of extended attributes whose elements are added to the existing column's
     *            extended attributes, or a null
     * @return false if no extended attributes are available, otherwise the result of setting them.
     */
    public boolean setExtendedColumnAttributes(int column, Map<String, Object> map) {
        if (_extendedAttributes != null)
            return _extendedAttributes.setColumnAttributes(column, map);
        return false;
    }

    private JMPExtAttributes _extendedAttributes;
}
