/*
 * Declares repository lookups keyed by repository id, plus one reverse lookup from a name to an
 * id. The boolean checks classify a repository by its type or by its links to other repositories.
 */
package com.ralnoro.metadata.remote;

import java.util.List;

/**
 * Answers questions about the repositories of the metadata server: their names, types and
 * dependencies. MdRepositoryUtilImpl implements it.
 */
public interface MdRepositoryUtil extends java.rmi.Remote {
    /**
     * Unlike the lookups, this declares only RemoteException.
     */
    void dispose() throws java.rmi.RemoteException;
    String getRepositoryType(String reposId) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException;
    String getRepositoryName(String reposId) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException;
    String getRepositoryIDFromName(String sReposName) throws MdException, java.rmi.RemoteException;
    /**
     * Returns an untyped List; this and getUsedByRepositories give the two directions of the link
     * between repositories.
     */
    List getDependentRepositories(String sReposID) throws MdException, java.rmi.RemoteException;
    List getUsedByRepositories(String sReposID) throws MdException, java.rmi.RemoteException;
    boolean isDependentRepository(String sReposID) throws MdException, java.rmi.RemoteException;
    boolean hasDependentRepositories(String sReposID) throws MdException, java.rmi.RemoteException;
    boolean isFoundationType(String sReposID) throws MdException, java.rmi.RemoteException;
    boolean isCustomType(String sReposID) throws MdException, java.rmi.RemoteException;
    boolean isProjectType(String sReposID) throws MdException, java.rmi.RemoteException;
}
