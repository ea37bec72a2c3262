package com.ralnoro.services.information.sasfolders;

/**
 * The folder model: the members its callers use.
 */
public interface FolderModelInterface {

}
