/*
 * Declares what clients can do with a transformation step: read and write four associations,
 * namely predecessor dependencies, successor dependencies, transformations and activities. Each
 * association is read as an AssociationList, with or without a boolean, and written with or
 * without an int state. Every method declares RemoteException because a call may cross an RMI
 * connection. Only the readers also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TransformationStep metadata type as its clients see it: the accessors of its own attributes and
 * associations. TransformationStepImpl implements it.
 */
public interface TransformationStep extends AbstractTransformation {
    AssociationList getPredecessorDependencies() throws RemoteException, MdException;
    AssociationList getSuccessorDependencies() throws RemoteException, MdException;
    AssociationList getTransformations() throws RemoteException, MdException;
    AssociationList getActivities() throws RemoteException, MdException;
    /**
     * The boolean overloads take a flag named goToServer, which the plain readers above lack. What
     * the flag changes is decided by the implementation, not by this declaration.
     */
    AssociationList getPredecessorDependencies(boolean goToServer) throws RemoteException, MdException;
    AssociationList getSuccessorDependencies(boolean goToServer) throws RemoteException, MdException;
    AssociationList getTransformations(boolean goToServer) throws RemoteException, MdException;
    AssociationList getActivities(boolean goToServer) throws RemoteException, MdException;
    void setPredecessorDependencies(AssociationList attr) throws RemoteException;
    void setPredecessorDependencies(AssociationList attr, int isMdState) throws RemoteException;
    void setSuccessorDependencies(AssociationList attr) throws RemoteException;
    void setSuccessorDependencies(AssociationList attr, int isMdState) throws RemoteException;
    void setTransformations(AssociationList attr) throws RemoteException;
    void setTransformations(AssociationList attr, int isMdState) throws RemoteException;
    void setActivities(AssociationList attr) throws RemoteException;
    void setActivities(AssociationList attr, int isMdState) throws RemoteException;
}
