package com.ralnoro.iom.SASIOMDefs;

/**
 * Adds the list of the event interfaces that a container supports.
 */
public interface ConnectionPointContainer_1_1 extends ConnectionPointContainer
{
    CP_ID[] SupportedConnectionPoints ();
}
