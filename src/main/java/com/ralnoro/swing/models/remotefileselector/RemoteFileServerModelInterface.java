package com.ralnoro.swing.models.remotefileselector;

/**
 * The model of a remote file selector: the folder being shown, its entries and the cache of the
 * folders seen.
 */
public interface RemoteFileServerModelInterface {

    /** The folder being shown. */
    String getPath();

    /** The entry at a row of the folder. */
    RemoteFileMetadataInterface getNodeAt(int row);

    CacheModel getCacheModel();

    String getServerName();

    /** Whether the folder has no parent to go up to. */
    boolean isUpwardPathRestricted();

    /** Splits a path into {name, folder}. */
    String[] splitDirectoryPathAndFileName(String path);

    /** The path of a name in a folder. */
    String combineDirectoryPathAndFileName(String path, String name);

    /** The path made of folder names, from the top down. */
    String createPathFromArray(Object[] names);
}
