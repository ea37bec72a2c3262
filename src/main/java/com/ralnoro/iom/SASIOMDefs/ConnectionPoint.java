package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.IntHolder;

/**
 * Interface through which event listeners are attached to an event source.
 */
public interface ConnectionPoint extends org.omg.CORBA.Object
{
    void Advise (org.omg.CORBA.Object obj, IntHolder handle);

    void Unadvise (int handle);
}
