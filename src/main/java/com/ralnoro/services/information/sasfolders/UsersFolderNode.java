package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.rmi.RemoteException;

/**
 * The node of a user's home folder: a folder directly in the top folder Users ("/Users/name").
 */
public class UsersFolderNode extends FolderNode {

    /** The top folder that holds the users' home folders. */
    public static final String USERS_FOLDER = "Users";

    public UsersFolderNode(FolderInterface folder) throws ServiceException, RemoteException {
        super(folder);
    }

    /** Whether the display path ("/Users/name") is the one of a user's home folder. */
    public static boolean isUsersFolderPath(String displayPath) {
        if (displayPath == null || !displayPath.startsWith("/" + USERS_FOLDER + "/")) {
            return false;
        }
        String name = displayPath.substring(USERS_FOLDER.length() + 2);
        return name.length() > 0 && name.indexOf('/') < 0;
    }
}
