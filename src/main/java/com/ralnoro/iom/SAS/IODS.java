package com.ralnoro.iom.SAS;

/**
 * The IODS interface as a CORBA object reference.
 */
public interface IODS extends IODSOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
