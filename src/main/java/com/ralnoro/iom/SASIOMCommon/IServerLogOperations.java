package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Operations of the IServerLog interface (the methods that its stub and skeleton carry).
 */
public interface IServerLogOperations
{
    void ClearIOMServerAppender() throws GenericError;

    IIOMServerAppenderView GetIOMServerAppenderView(java.lang.String appenderName) throws GenericError;

    byte[] GetStreamLogCfg() throws GenericError;

    void SetStreamLogCfg(byte[] updatedFile) throws GenericError;
}
