package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * The ISessionAdmin interface as a CORBA object reference; it declares the operations of ISessionAdminOperations.
 */
public interface ISessionAdmin extends org.omg.CORBA.Object
{
    int ListSessions(java.lang.String className, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder uuidSessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sessionGroups, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sessionUserTimeouts, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sessionWorkDirs) throws GenericError;

    org.omg.CORBA.Object GetSession(UUID sessionID) throws GenericError;

    void CloseSession(UUID sessionID) throws GenericError;
}
