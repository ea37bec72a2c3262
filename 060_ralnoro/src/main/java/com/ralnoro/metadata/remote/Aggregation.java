/*
 * Declares the remote contract for an aggregation with two attributes, a String Type and an int
 * Nway, and three associations. Levels and AggregationTables are list-only, while OwningCube also
 * has single-object get and set typed as Cube. Each attribute has value and state getters and
 * setters with or without a state; Type adds a maximum-length getter, and Nway accepts both int
 * and String values.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Aggregation extends PrimaryType
{

// Attribute ID constants
    public static final String ATTRIBUTE_TYPE_NAME = "Type";
    public static final String ATTRIBUTE_NWAY_NAME = "Nway";

// Association ID constants
    public static final String ASSOCIATION_LEVELS_NAME = "Levels";
    public static final String ASSOCIATION_AGGREGATIONTABLES_NAME = "AggregationTables";
    public static final String ASSOCIATION_OWNINGCUBE_NAME = "OwningCube";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getType()
        throws RemoteException;
    public int getTypeState()
        throws RemoteException;
    /**
     * Only Type, the String attribute, reports a maximum length.
     */
    public int getTypeMaxLength()
        throws RemoteException;
    /**
     * Nway is read as an int and has its own state getter.
     */
    public int getNway()
        throws RemoteException;
    public int getNwayState()
        throws RemoteException;
    /**
     * Association getters declare MdException as well as RemoteException, and the
     * ignoreChangeState overloads below return lists for all three associations.
     */
    public AssociationList getLevels()
        throws RemoteException, MdException;
    public AssociationList getAggregationTables()
        throws RemoteException, MdException;
    public AssociationList getOwningCubes()
        throws RemoteException, MdException;
    public Cube getOwningCube()
        throws RemoteException, MdException;

    public AssociationList getLevels(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getAggregationTables(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getOwningCubes(boolean ignoreChangeState)
        throws RemoteException, MdException;

    public void setType(String val)
        throws RemoteException;
    public void setType(String val, int state)
        throws RemoteException;
    public void setTypeState(int state)
        throws RemoteException;
    public void setNway(int val)
        throws RemoteException;
    public void setNway(int val, int state)
        throws RemoteException;
    /**
     * Nway can also be set from a String, with or without a state, like the int setters above.
     */
    public void setNway(String val)
        throws RemoteException;
    public void setNway(String val, int state)
        throws RemoteException;
    public void setNwayState(int state)
        throws RemoteException;
    public void setLevels(AssociationList val)
        throws RemoteException;
    public void setLevels(AssociationList val, int cardinality)
        throws RemoteException;
    public void setAggregationTables(AssociationList val)
        throws RemoteException;
    public void setAggregationTables(AssociationList val, int cardinality)
        throws RemoteException;
    /**
     * OwningCube can be set as a list, as a list with a cardinality, or as a single Cube.
     */
    public void setOwningCubes(AssociationList val)
        throws RemoteException;
    public void setOwningCubes(AssociationList val, int cardinality)
        throws RemoteException;
    public void setOwningCube(Cube val)
        throws RemoteException;


}
