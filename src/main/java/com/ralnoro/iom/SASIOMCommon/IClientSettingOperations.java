package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations of the IClientSetting interface (the methods that its stub and skeleton carry).
 */
public interface IClientSettingOperations
{
    boolean UseXMLErrorInfo();

    void UseXMLErrorInfo(boolean arg);
}
