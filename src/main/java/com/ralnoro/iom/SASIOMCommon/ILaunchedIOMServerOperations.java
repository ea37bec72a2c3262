package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Operations of the ILaunchedIOMServer interface (the methods that its stub and skeleton carry).
 */
public interface ILaunchedIOMServerOperations
{
    void Abandon() throws GenericError;

    void Close() throws GenericError;

    void SetActivity(com.ralnoro.iom.SASIOMDefs.UUID childID,String host,com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivity mon) throws GenericError;

    void BeginReconnectListen(int timeoutInSeconds) throws com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen, GenericError;
}
