package com.ralnoro.services.information.sasfolders;

/**
 * The virtual folder node: the members its callers use.
 */
public interface VirtualFolderNodeInterface extends ContainerNodeInterface {

}
