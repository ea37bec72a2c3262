package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.IntHolder;

/**
 * Operations of a connection point: a listener is registered by Advise, which hands back a cookie,
 * and removed again by Unadvise with that cookie.
 */
public interface ConnectionPointOperations
{
    void Advise (org.omg.CORBA.Object obj, IntHolder handle);

    void Unadvise (int handle);
}
