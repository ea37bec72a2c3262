package com.ralnoro.iom.SAS;

/**
 * The IODS interface as a CORBA object reference; it declares the operations of IODSOperations.
 */
public interface IODS extends org.omg.CORBA.Object
{

}
