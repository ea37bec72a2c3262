package com.ralnoro.actionprovider.util.remotefile2;

/**
 * Marks the classes that supply the dynamic values of the second remote file selector's actions.
 */
public interface RemoteFileDynamicValueKeys {
}
