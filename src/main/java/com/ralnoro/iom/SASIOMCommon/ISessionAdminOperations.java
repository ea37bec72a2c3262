package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * Operations of the ISessionAdmin interface (the methods that its stub and skeleton carry).
 */
public interface ISessionAdminOperations
{
    int ListSessions(java.lang.String className, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder uuidSessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sessionGroups, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sessionUserTimeouts, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sessionWorkDirs) throws GenericError;

    org.omg.CORBA.Object GetSession(UUID sessionID) throws GenericError;

    void CloseSession(UUID sessionID) throws GenericError;
}
