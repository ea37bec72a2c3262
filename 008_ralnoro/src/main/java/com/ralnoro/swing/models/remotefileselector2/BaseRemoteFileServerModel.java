package com.ralnoro.swing.models.remotefileselector2;

import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.table.AbstractTableModel;

/**
 * Base class for remote file server models. Provides the basic operations for
 * refreshing the model when a client updates the parameters of the model i.e. the
 * URI of the remote file directory.
 */
public abstract class BaseRemoteFileServerModel
                                extends AbstractTableModel {
    /**
     * Set to true by subclasses once a cell has actually been read from the loaded rows.
     */
    protected boolean readingFromCache;
    protected boolean showDirectoriesOnly;
    protected boolean tableEditable;  // true lets the end user rename, default is false
    protected String  currentPath;

    /**
     * Rows of the table. getNodeAt casts each element to RemoteFileMetadataInterface, so only such
     * objects belong here. The list is null until loaded, which getRowCount treats as zero rows.
     */
    protected List     infoList;
    protected boolean  modelNeedsRefresh;

    /**
     * Sets the path to the remote directory and sets the refresh flag on the
     * model to force refresh. If the path is null
     * then an {@link IllegalArgumentException} is thrown.
     *
     * @param  aLocation the file name of the remote directory; this is usually a non-null
     *         String.
     * @throws IllegalArgumentException if aLocation is null
     */
    public void setLocation(String aLocation) {
        // Null is rejected before any state changes, so a failed call leaves both the path and the
        // refresh flag as they were.
        if (aLocation == null) {
            throw new IllegalArgumentException("The path cannot be null.");
        }

        currentPath = aLocation;
        // Setting a location never reloads data itself. It only raises the flag that
        // isRefreshNeeded reports.
        setRefreshNeeded(true);
    }

    /**
     * Gets the path to the remote directory.
     *
     * @return The path to the remote directory, or null if no location has been set.
     */
    public String getLocation() {
        return currentPath;
    }

    /**
     * Cancels fileInfoList retrieval. Does nothing by default.
     */
    public void cancelLoadFileInfo() {
    }

    /**
     * Sets whether the model should refresh its data.
     *
     * @param aTruthValue  true if the model needs a refresh; otherwise false
     */
    public void setRefreshNeeded(boolean aTruthValue) {
        modelNeedsRefresh = aTruthValue;
    }

    /**
     * This is set when the current directory is changed within the file server model.
     * @return a flag (boolean) that indicates if the model should force a refresh
     * of all the current data within this model, possibly based on the current path
     * or a change in the attributes of the model.
     */
    public boolean isRefreshNeeded() {
        return modelNeedsRefresh;
    }

    /**
     * Gets the base path to the remote directory. The "base" path is the path
     * without a filename appended at the end. By contrast, the full "path"
     * includes the filename, and optionally a prefix or suffix for file matching.
     *
     * @return The "base" path to the remote directory. This is usually a non-null
     * String. The default return value is an empty String.
     */
    public String getBasePath() {
        return "";
    }

    /**
     * Returns the remote file metadata info which exists at the given rowIndex.
     *
     * @param rowIndex the row index in the file list
     * @return returns the remote file metadata if there actually is a node or data
     * at the given rowIndex; otherwise a null is returned.
     */
    public RemoteFileMetadataInterface getNodeAt(int rowIndex) {
        // A negative index or one past the end gives null instead of an exception. infoList must
        // already be set here, unlike in getRowCount.
        if ((rowIndex < infoList.size()) && (rowIndex >= 0)) {
            return (RemoteFileMetadataInterface) infoList.get(rowIndex);
        }
        return null;
    }


    /**
     * Tells the caller if the data in the table is editable or not.
     * Default is that the data is NOT editable.
     * @return true if the data is editable; otherwise false
     */
    public boolean isTableEditable() {
        return tableEditable;
    }

    /**
     * Sets whether the data is editable in the table.
     *
     * @param aTruthValue true if editable, otherwise false.
     */
    public void setTableEditable(boolean aTruthValue) {
        // The value is stored and announced only when it differs from the current one, so
        // repeating the same value does nothing.
        if (tableEditable != aTruthValue) {
            tableEditable = aTruthValue;
            SwingPropertyChangeSupport spcs = new SwingPropertyChangeSupport(this);
            spcs.firePropertyChange("tableEditable", !aTruthValue, aTruthValue); //$NON-NLS-1$
        }
    }

    /**
     * Gets the row count of the model for viewing in the file server table.
     *
     * @return The row count (int) of the model, i.e., the number of items (directories and/or files)
     *         the user can view.
     */
    public int getRowCount() {
        // A model whose rows are not yet loaded reports zero rows rather than failing.
        return infoList != null
                ? infoList.size()
                : 0;
    }

    /**
     * Adds to the paste buffer. Does nothing by default.
     *
     * @param anObject the "node" which is going to be added to the buffer
     */
    public void addToPasteBuffer(Object anObject) {
    }

    /**
     * Clears the buffer of any objects in it.
     */
    public void clearPasteBuffer() {
    }

    /**
     * Returns the entire buffer.
     *
     * @return a list of objects if there are any in the buffer; otherwise null.
     */
    public List getPasteBuffer() {
        return null;
    }

    /**
     * Sets the paste buffer command type.  This determines if the operation
     * is a move or copy operation.
     * @param cmdType integer (value) of the command type to set on the buffer.
     */
    public void setPasteBufferCommandType(int cmdType) {
    }

    /**
     * Retrieves the command type for the paste buffer, i.e. move or copy.
     * @return the integer that determines the command type which is stored in the buffer.
     */
    public int getPasteBufferCommandType() {
        // 0 is the default command type; what each value means is left to subclasses.
        return 0;
    }
}
