package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * Operations of the IServerSessionEvents interface (the methods that its stub and skeleton carry).
 */
public interface IServerSessionEventsOperations
{
    void SessionEnd(UUID sessionID);

    void SessionStart(UUID sessionID, String owner);
}
