package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TransformationActivity metadata type as its clients see it: the accessors of its own attributes and
 * associations. TransformationActivityImpl implements it.
 */
public interface TransformationActivity extends AbstractTransformation {
    AssociationList getSteps() throws RemoteException, MdException;
    AssociationList getJobs() throws RemoteException, MdException;
    AssociationList getSteps(boolean loadNodes) throws RemoteException, MdException;
    AssociationList getJobs(boolean loadNodes) throws RemoteException, MdException;
    void setSteps(AssociationList al) throws RemoteException;
    void setSteps(AssociationList al, int state) throws RemoteException;
    void setJobs(AssociationList al) throws RemoteException;
    void setJobs(AssociationList al, int state) throws RemoteException;
}
