package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

public class WsMetadataLibraryUtil {

    /**
     * Finds the first referenced schema for a library.
     * 
     * @param sl
     *                The library
     * @return the DatabaseSchema associated with the library, null if no schema associated.
     */
    public static DatabaseSchema getSchemaForLibrary(SASLibrary sl) {
	if (sl == null) {
	    return null;
	}
	List whoAMIRelatedToList = null;

	// A failure is shown to the user and then treated like having no packages, so null is
	// returned.
	try {
	    whoAMIRelatedToList = sl.getUsingPackages();
	} catch (MdException e) {
	    MessageUtil.displayMessage(e.getLocalizedMessage());
	} catch (RemoteException e) {
	    Workspace.handleRemoteException(e);
	}

	DatabaseSchema DSchema = null;
	if (whoAMIRelatedToList != null && whoAMIRelatedToList.size() > 0) {
	    // currently only support first related package.
	    if (whoAMIRelatedToList.get(0) instanceof DatabaseSchema) {
		DSchema = (DatabaseSchema) whoAMIRelatedToList.get(0);
	    } else {
		DSchema = null;
	    }
	}
	return DSchema;
    }

}
