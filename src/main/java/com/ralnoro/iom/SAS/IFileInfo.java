package com.ralnoro.iom.SAS;

/**
 * The IFileInfo interface as a CORBA object reference.
 */
public interface IFileInfo extends IFileInfoOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
