package com.ralnoro.swing.models.remotefileselector2;

/**
 * A remote file model that the user moves through folder by folder.
 */
public interface RemoteFileNavigationModelInterface extends BaseRemoteFileModelInterface {

    /** Whether the location has no folder above it. */
    boolean isUpwardPathRestricted();
}
