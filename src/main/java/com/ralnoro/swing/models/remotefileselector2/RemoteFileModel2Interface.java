package com.ralnoro.swing.models.remotefileselector2;

/**
 * The model of the remote files that a remote file selector shows.
 */
public interface RemoteFileModel2Interface {
}
