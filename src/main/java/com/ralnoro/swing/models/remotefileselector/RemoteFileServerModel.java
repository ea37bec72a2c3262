package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The entries of one remote folder as a table: a row an entry, and a column for each column
 * name, whose value is the column's transform of the entry (RemoteFileMetadataInterface). The
 * cache model holds the folders down to the current one with their entries.
 */
public class RemoteFileServerModel extends AbstractTableModel implements RemoteFileServerModelInterface {

    private final RemoteFileServiceModelInterface serviceModel;
    private final TransformInterface[] transforms;
    private final String[] columnNames;
    private final CacheModel cacheModel;
    private boolean cacheEnabled;
    private String path;
    private List files = new ArrayList();

    public RemoteFileServerModel(String initialPath, RemoteFileServiceModelInterface serviceModel,
            TransformInterface[] transforms, String[] columnNames) {
        this.serviceModel = serviceModel;
        this.transforms = transforms;
        this.columnNames = columnNames;
        this.cacheModel = new CacheModel(new DefaultMutableTreeNode(), false, this, false);
        setPath(initialPath == null ? "" : initialPath);
    }

    /**
     * Shows a folder: lists its entries (from the cache when caching is on and the folder was
     * listed before) and tells the table's listeners.
     *
     * @throws IllegalArgumentException when the service cannot reach the folder
     */
    public void setPath(String newPath) {
        List listed;
        if (cacheEnabled && newPath.equals(path)) {
            listed = cacheModel.readFromCacheModel(newPath);
        } else {
            listed = serviceModel.getFiles(newPath);
            cacheModel.initialize(newPath);
            cacheModel.addToCacheModel(listed, newPath);
        }
        path = newPath;
        files = (listed == null) ? new ArrayList() : listed;
        fireTableDataChanged();
    }

    public String getPath() {
        return path;
    }

    public CacheModel getCacheModel() {
        return cacheModel;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public String getServerName() {
        return serviceModel.getTopLevelName();
    }

    /**
     * The names of the folders of a path, the last one first: "/home/ann/data" gives [data, ann,
     * home].
     */
    public List parseIntoPathElements(String aPath) {
        List elements = new ArrayList();
        String rest = aPath;
        while (rest != null && rest.length() > 0) {
            String[] parts = serviceModel.splitDirectoryPathAndFileName(rest);
            if (parts[0] == null || parts[0].length() == 0 || rest.equals(parts[1])) {
                break;
            }
            elements.add(parts[0]);
            rest = parts[1];
        }
        return elements;
    }

    public boolean isUpwardPathRestricted() {
        return parseIntoPathElements(path).isEmpty();
    }

    public String[] splitDirectoryPathAndFileName(String aPath) {
        return serviceModel.splitDirectoryPathAndFileName(aPath);
    }

    public String combineDirectoryPathAndFileName(String aPath, String name) {
        return serviceModel.combineDirectoryPathAndFileName(aPath, name);
    }

    public String createPathFromArray(Object[] names) {
        String p = "";
        for (int i = 0; i < names.length; i++) {
            p = serviceModel.combineDirectoryPathAndFileName(p, String.valueOf(names[i]));
        }
        return p;
    }

    public RemoteFileMetadataInterface getNodeAt(int row) {
        return (row >= 0 && row < files.size()) ? (RemoteFileMetadataInterface) files.get(row) : null;
    }

    public int getRowCount() {
        return files.size();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    /** The column's transform of the entry; null when the transform fails. */
    public Object getValueAt(int row, int column) {
        Object node = files.get(row);
        if (transforms == null || column >= transforms.length || transforms[column] == null) {
            return node;
        }
        try {
            return transforms[column].transform(node);
        } catch (TransformException e) {
            return null;
        }
    }
}
