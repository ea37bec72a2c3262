package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * Operations of the IServerSessions interface (the methods that its stub and skeleton carry).
 */
public interface IServerSessionsOperations
{
    void SessionList(java.lang.String className, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sessionGroups, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder sessionUserTimeouts) throws GenericError;

    org.omg.CORBA.Object UseSession(UUID sessionID) throws GenericError;
}
