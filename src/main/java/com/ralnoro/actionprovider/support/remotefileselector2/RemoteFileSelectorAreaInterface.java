package com.ralnoro.actionprovider.support.remotefileselector2;

/**
 * Marks the classes that work with the areas of the second remote file selector's viewers.
 */
public interface RemoteFileSelectorAreaInterface {
}
