package com.ralnoro.swing.models.remotefileselector;

/**
 * A file or folder listed by a remote file service; its string form is its name.
 */
public interface RemoteFileMetadataInterface {

    String getName();

    /** The folder the entry is in. */
    String getPath();

    /** Whether the entry is a folder that can be opened. */
    boolean isDrillable();
}
