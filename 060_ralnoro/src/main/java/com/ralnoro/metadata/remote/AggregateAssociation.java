/*
 * Declares the remote contract for an aggregate association, which extends Root directly and has
 * three associations and no attributes. AggregatedColumns is list-only, while MeasureOrLevel and
 * OwningAggregation also have single-object get and set, typed as Feature and Aggregation. Every
 * method declares RemoteException, and the getters also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface AggregateAssociation extends Root
{

// Association ID constants
    public static final String ASSOCIATION_AGGREGATEDCOLUMNS_NAME = "AggregatedColumns";
    public static final String ASSOCIATION_MEASUREORLEVEL_NAME = "MeasureOrLevel";
    public static final String ASSOCIATION_OWNINGAGGREGATION_NAME = "OwningAggregation";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * AggregatedColumns has no singular getter. The other two pair a plural list getter with a
     * singular typed one, such as getOwningAggregations and getOwningAggregation.
     */
    public AssociationList getAggregatedColumns()
        throws RemoteException, MdException;
    public AssociationList getMeasureOrLevels()
        throws RemoteException, MdException;
    public Feature getMeasureOrLevel()
        throws RemoteException, MdException;
    public AssociationList getOwningAggregations()
        throws RemoteException, MdException;
    public Aggregation getOwningAggregation()
        throws RemoteException, MdException;

    /**
     * The ignoreChangeState overloads return lists for all three associations.
     */
    public AssociationList getAggregatedColumns(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getMeasureOrLevels(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getOwningAggregations(boolean ignoreChangeState)
        throws RemoteException, MdException;

    public void setAggregatedColumns(AssociationList val)
        throws RemoteException;
    public void setAggregatedColumns(AssociationList val, int cardinality)
        throws RemoteException;
    public void setMeasureOrLevels(AssociationList val)
        throws RemoteException;
    public void setMeasureOrLevels(AssociationList val, int cardinality)
        throws RemoteException;
    /**
     * MeasureOrLevel is set as one Feature, and OwningAggregation as one Aggregation, the type
     * declared in this package.
     */
    public void setMeasureOrLevel(Feature val)
        throws RemoteException;
    public void setOwningAggregations(AssociationList val)
        throws RemoteException;
    public void setOwningAggregations(AssociationList val, int cardinality)
        throws RemoteException;
    public void setOwningAggregation(Aggregation val)
        throws RemoteException;


}
