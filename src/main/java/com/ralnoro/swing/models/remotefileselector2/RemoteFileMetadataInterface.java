package com.ralnoro.swing.models.remotefileselector2;

/**
 * A file or folder of a remote file model.
 */
public interface RemoteFileMetadataInterface {

    String getName();

    boolean isFolder();

    /** The full path (location) of the entry. */
    String getLocation();
}
