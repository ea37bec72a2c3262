/*
 * Plain Java signatures of IServerStatus, without the CORBA Object base. Three methods return
 * their result directly; the other three return it through holders and may throw GenericError.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

/**
 * Operations of the IServerStatus interface (the methods that its stub and skeleton carry).
 */
public interface IServerStatusOperations
{
    com.ralnoro.iom.SASIOMDefs.UUID ServerStatusUniqueID();

    void ServerStatusServerClassIDs(UUIDSeqHolder serverClassIDs) throws GenericError;

    java.lang.String ServerStatusDNSName();

    ServerState ServerStatusState();

    void ServerStatusGetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder information) throws GenericError;

    /**
     * The caller passes two holders and reads each value field, a DateTime long long, after the
     * call.
     */
    void ServerStatusServerTime(com.ralnoro.iom.SASIOMDefs.DateTimeHolder serverTime, com.ralnoro.iom.SASIOMDefs.DateTimeHolder localTime) throws GenericError;
}
