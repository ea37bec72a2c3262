package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * The ILaunchedIOMServer interface as a CORBA object reference; it declares the operations of ILaunchedIOMServerOperations.
 */
public interface ILaunchedIOMServer extends org.omg.CORBA.Object
{
    void Abandon() throws GenericError;

    void Close() throws GenericError;

    void SetActivity(com.ralnoro.iom.SASIOMDefs.UUID childID,String host,com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivity mon) throws GenericError;

    void BeginReconnectListen(int timeoutInSeconds) throws com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen, GenericError;
}
