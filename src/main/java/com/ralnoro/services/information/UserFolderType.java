package com.ralnoro.services.information;

/**
 * The folders a metadata server keeps for each user.
 */
public enum UserFolderType {
    /** The user's home folder. */
    HOMEFOLDER,
    /** The folder where the user keeps his own content. */
    MYFOLDER,
    /** The folder where applications keep content for the user. */
    APPFOLDER
}
