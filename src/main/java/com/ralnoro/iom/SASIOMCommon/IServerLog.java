package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * The IServerLog interface as a CORBA object reference; it declares the operations of IServerLogOperations.
 */
public interface IServerLog extends org.omg.CORBA.Object
{
    void ClearIOMServerAppender() throws GenericError;

    IIOMServerAppenderView GetIOMServerAppenderView(java.lang.String appenderName) throws GenericError;

    byte[] GetStreamLogCfg() throws GenericError;

    void SetStreamLogCfg(byte[] updatedFile) throws GenericError;
}
