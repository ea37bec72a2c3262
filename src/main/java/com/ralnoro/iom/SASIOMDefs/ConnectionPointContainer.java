package com.ralnoro.iom.SASIOMDefs;

/**
 * Interface to get a connection point by its interface id.
 */
public interface ConnectionPointContainer extends org.omg.CORBA.Object
{
    void FindConnectionPoint (CP_ID iid, ConnectionPointHolder obj);
}
