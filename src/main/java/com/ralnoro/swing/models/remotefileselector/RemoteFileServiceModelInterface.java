package com.ralnoro.swing.models.remotefileselector;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * A service that lists the files of a remote machine and handles its path names.
 */
public interface RemoteFileServiceModelInterface {

    /**
     * The entries (RemoteFileMetadataInterface) of a folder that pass the filter values.
     *
     * @throws IllegalArgumentException when the folder cannot be reached
     */
    List getFiles(String path);

    /** Splits a path into {name, folder}. */
    String[] splitDirectoryPathAndFileName(String path);

    /** The path of a name in a folder. */
    String combineDirectoryPathAndFileName(String path, String name);

    /** The name of the machine or service, the top of its folders. */
    String getTopLevelName();

    /** The full path of a file in a folder. */
    String getFullyQualifiedPath(String currentPath, String fileName);

    /** The folder part of a path, as the service resolves it. */
    String getDirectoryPath(String path);

    /** The file types to list ("*" first lists all). */
    void setFilterValues(List filterValues);

    List getFilterValues();

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
