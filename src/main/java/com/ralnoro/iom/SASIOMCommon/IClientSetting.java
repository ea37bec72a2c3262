package com.ralnoro.iom.SASIOMCommon;

/**
 * The IClientSetting interface as a CORBA object reference; it declares the operations of IClientSettingOperations.
 */
public interface IClientSetting extends org.omg.CORBA.Object
{
    boolean UseXMLErrorInfo();

    void UseXMLErrorInfo(boolean arg);
}
