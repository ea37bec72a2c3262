package com.ralnoro.iom.SASIOMDefs;

/**
 * Adds the list of the event interfaces that a container supports.
 */
public interface ConnectionPointContainer_1_1Operations extends ConnectionPointContainerOperations
{
    CP_ID[] SupportedConnectionPoints ();
}
