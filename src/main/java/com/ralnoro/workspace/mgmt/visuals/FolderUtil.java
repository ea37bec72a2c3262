package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.visuals.WAGeneralPanel;

import java.rmi.RemoteException;

/**
 * Folder helpers of the Workspace's management screens.
 */
public class FolderUtil {

    private FolderUtil() {
    }

    /**
     * Lets the general panel's location picker show only the folders of the object's repository.
     */
    public static void setPanelLocationRepositoryFilter(WAGeneralPanel panel, Root object) throws RemoteException {
        panel.setLocationFilterRepositoryID(object.getRepositoryID());
    }
}
