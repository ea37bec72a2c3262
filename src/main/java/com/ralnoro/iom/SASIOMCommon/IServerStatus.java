/*
 * A remote IServerStatus reference. ServerStatusUniqueID, ServerStatusDNSName and
 * ServerStatusState return their answer directly, while ServerStatusServerClassIDs,
 * ServerStatusGetInfo and ServerStatusServerTime fill holders that the caller creates and can
 * throw GenericError.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

/**
 * The IServerStatus interface as a CORBA object reference; it declares the operations of IServerStatusOperations.
 */
public interface IServerStatus extends org.omg.CORBA.Object
{
    com.ralnoro.iom.SASIOMDefs.UUID ServerStatusUniqueID();

    /**
     * The caller reads serverClassIDs.value once the call has returned.
     */
    void ServerStatusServerClassIDs(UUIDSeqHolder serverClassIDs) throws GenericError;

    java.lang.String ServerStatusDNSName();

    ServerState ServerStatusState();

    void ServerStatusGetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder information) throws GenericError;

    /**
     * The two times arrive in two separate holders, each as a DateTime long long.
     */
    void ServerStatusServerTime(com.ralnoro.iom.SASIOMDefs.DateTimeHolder serverTime, com.ralnoro.iom.SASIOMDefs.DateTimeHolder localTime) throws GenericError;
}
