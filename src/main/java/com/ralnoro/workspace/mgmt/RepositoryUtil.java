package com.ralnoro.workspace.mgmt;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;

import java.rmi.RemoteException;

/**
 * Looks up the repositories of the metadata server that a factory is connected to, by name and
 * by id.
 */
public class RepositoryUtil
{
    /**
     * @return the id (A0000001.xxxxxxxx) of the repository of that name
     */
    public static String getReposIdForName(MdFactory factory, String reposName) throws MdException, RemoteException
    {
        return factory.getRepositoryUtil().getRepositoryIDFromName(reposName);
    }

    /**
     * @return the name of the repository of that id
     */
    public static String getNameForReposId(MdFactory factory, String reposId) throws MdException, RemoteException
    {
        return factory.getRepositoryUtil().getRepositoryName(reposId);
    }
}
