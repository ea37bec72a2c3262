package com.ralnoro.iom.SAS;

/**
 * The IUtilities interface as a CORBA object reference; it declares the operations of IUtilitiesOperations.
 */
public interface IUtilities extends org.omg.CORBA.Object
{
    com.ralnoro.iom.SAS.IHostSystem HostSystem();

    com.ralnoro.iom.SAS.IOptionService OptionService();

    com.ralnoro.iom.SAS.IFormatService FormatService();
}
