package com.ralnoro.iom.SAS;

/**
 * The IFormatService interface as a CORBA object reference; it declares the operations of IFormatServiceOperations.
 */
public interface IFormatService extends org.omg.CORBA.Object
{

}
