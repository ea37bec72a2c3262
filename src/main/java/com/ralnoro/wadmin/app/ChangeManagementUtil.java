package com.ralnoro.wadmin.app;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.ProjectUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

/**
 * Change management of the Workspace without its dialogs.
 */
public class ChangeManagementUtil
{
    private ChangeManagementUtil()
    {
    }

    /**
     * Checks the changes of the user's project repository, among them the given objects, in to
     * the foundation repository under the given change name and description.
     */
    public static void checkInNoWizard(SimpleObject[] objects, String changeName, String changeDesc)
        throws MdException, RemoteException
    {
        ProjectUtil.checkIn(Workspace.getWorkspace().getProjectRepository(), changeName, changeDesc);
    }
}
