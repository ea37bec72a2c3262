/*
 * Both lists can be read with or without fill_from_server and written with or without an int
 * options argument. Each call can raise RemoteException, and reading either list can also raise
 * MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Extends SecondaryType rather than Root. It adds only the Predecessors and Successors association
 * lists, each with a getter pair and a setter pair.
 */
public abstract interface StepPrecedence extends SecondaryType {
    /**
     * Name strings for the two associations, matching the getPredecessors/getSuccessors accessor
     * suffixes.
     */
    public static final String ASSOCIATION_PREDECESSORS_NAME =
        "Predecessors";
    public static final String ASSOCIATION_SUCCESSORS_NAME =
        "Successors";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public AssociationList getPredecessors() throws RemoteException,
                                                    MdException;

    public AssociationList getSuccessors() throws RemoteException,
                                                  MdException;

    /**
     * The fill_from_server overloads return the same AssociationList type and declare the same
     * exceptions as the no-argument getters.
     */
    public AssociationList getPredecessors(boolean fill_from_server) throws RemoteException,
                                                                            MdException;

    public AssociationList getSuccessors(boolean fill_from_server) throws RemoteException,
                                                                          MdException;

    public void setPredecessors(AssociationList list) throws RemoteException;

    /**
     * The options overloads take the same list plus an int options argument and, like the
     * single-argument setters, declare only RemoteException.
     */
    public void setPredecessors(AssociationList list,
                                int options) throws RemoteException;

    public void setSuccessors(AssociationList list) throws RemoteException;

    public void setSuccessors(AssociationList list,
                              int options) throws RemoteException;
}
