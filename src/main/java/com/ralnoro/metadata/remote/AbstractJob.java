package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The AbstractJob metadata type as its clients see it: the accessors of its own attributes and
 * associations. AbstractJobImpl implements it.
 */
public interface AbstractJob extends Transformation {
    com.ralnoro.metadata.remote.AssociationList getJobActivities() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getJobActivities(boolean refresh) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    void setJobActivities(com.ralnoro.metadata.remote.AssociationList al) throws java.rmi.RemoteException;
    void setJobActivities(com.ralnoro.metadata.remote.AssociationList al, int state) throws java.rmi.RemoteException;
}
