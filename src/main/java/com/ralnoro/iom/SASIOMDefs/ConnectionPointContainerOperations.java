package com.ralnoro.iom.SASIOMDefs;

/**
 * Operations of an event source: finds the connection point for an event interface id.
 */
public interface ConnectionPointContainerOperations
{
    void FindConnectionPoint (CP_ID iid, ConnectionPointHolder obj);
}
