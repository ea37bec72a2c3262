package com.ralnoro.iom.SAS;

/**
 * The IFormatService interface as a CORBA object reference.
 */
public interface IFormatService extends IFormatServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
