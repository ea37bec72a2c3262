package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * The IServerSessionEvents interface as a CORBA object reference; it declares the operations of IServerSessionEventsOperations.
 */
public interface IServerSessionEvents extends org.omg.CORBA.Object
{
    void SessionEnd(UUID sessionID);

    void SessionStart(UUID sessionID, String owner);
}
