package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * The IServerSessions interface as a CORBA object reference; it declares the operations of IServerSessionsOperations.
 */
public interface IServerSessions extends org.omg.CORBA.Object
{
    void SessionList(java.lang.String className, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sessionGroups, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder sessionUserTimeouts) throws GenericError;

    org.omg.CORBA.Object UseSession(UUID sessionID) throws GenericError;
}
