package com.ralnoro.iom.SASStoredProcess;

/**
 * The IStoredProcessServer interface as a CORBA object reference; it declares the operations of IStoredProcessServerOperations.
 */
public interface IStoredProcessServer extends org.omg.CORBA.Object
{

}
