package com.calmetix.sas.v940.wip;

import com.calmetix.sas.v940.JMPExtAttributes;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;

import java.util.Collections;
import java.util.Map;

/**
 * An extension to com.calmetix.sas.wip.WIPDatasetMetadata that provides lazy support for extended attributes of a data set
 * and its columns.
 *
 */
public class WIPDatasetMetadata extends com.calmetix.sas.wip.WIPDatasetMetadata {
    /**
     * Constructor WIPDatasetMetadata.
     * @param in_workspace A fully initialized WorkspaceServiceInterface object.
     * @param in_libref A SAS library reference.
     * @param in_dsname A SAS data set's name.
     * @throws GeneralServiceExceptionHolder
     */
    public WIPDatasetMetadata(WorkspaceServiceInterface in_workspace, String in_libref, String in_dsname)
            throws GeneralServiceExceptionHolder {
        super(in_workspace, in_libref, in_dsname);
    }

    /**
     * Access this data set's extended attributes
     * @return
     */
    public Map<String, Object> getExtendedAttributes() {
        // Returns an empty map, never null, while column metadata has not loaded.
        if (_extendedAttributes != null)
            return _extendedAttributes.getTableAttributes();

        return Collections.emptyMap();
    }

    protected boolean getColumnMetadata(DatasetServiceInterface dataset) throws GenericError {
        boolean rc = super.getColumnMetadata(dataset);
        // Extended attributes are attached only after the base column metadata succeeds. A false
        // from the base call is returned unchanged.
        return rc ? getExtendedAttributes(dataset) : rc;
    }

    /**
     * Indiates whether extended attributes are available.
     * @return Always true.
     */
    public boolean hasExtendedAttributes() {
        // Always true, even before the attributes exist. The getters return empty maps until then.
        return true;
    }

    /**
     * The JMPExtAttributes is created on the first successful call and kept for later calls. A
     * null dataset returns false and creates nothing.
     */
    protected boolean getExtendedAttributes(DatasetServiceInterface dataset) throws GenericError {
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
        // With no attributes yet, the map is ignored and false is returned.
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
