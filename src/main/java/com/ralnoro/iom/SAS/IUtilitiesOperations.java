/*
 * Servant operations of IUtilities, each returning a service object reference.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IUtilities interface.
 */
public interface IUtilitiesOperations
{
    com.ralnoro.iom.SAS.IHostSystem HostSystem();

    com.ralnoro.iom.SAS.IOptionService OptionService();

    com.ralnoro.iom.SAS.IFormatService FormatService();
}
