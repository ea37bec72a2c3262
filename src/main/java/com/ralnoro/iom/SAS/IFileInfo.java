package com.ralnoro.iom.SAS;

/**
 * The IFileInfo interface as a CORBA object reference; it declares the operations of IFileInfoOperations.
 */
public interface IFileInfo extends org.omg.CORBA.Object
{
    long Filesize();

    int StatusValue();

    String PhysicalName();
}
