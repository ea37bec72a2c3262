/*
 * Adds one association list, Steps, to AbstractTransformation, read with or without
 * fill_from_server and written with or without an int options argument.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public abstract interface Transformation extends AbstractTransformation {
    public static final String ASSOCIATION_STEPS_NAME = "Steps";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * Reading Steps may throw MdException besides RemoteException; the setters declare
     * RemoteException only.
     */
    public AssociationList getSteps() throws RemoteException,
                                             MdException;

    public AssociationList getSteps(boolean fill_from_server) throws RemoteException,
                                                                     MdException;

    public void setSteps(AssociationList list) throws RemoteException;

    public void setSteps(AssociationList list, int options) throws RemoteException;
}
