package com.ralnoro.iom.SAS;

/**
 * The IHostSystem interface as a CORBA object reference; it declares the operations of IHostSystemOperations.
 */
public interface IHostSystem extends org.omg.CORBA.Object
{
    void GetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder info, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder properties) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    String DNSName();
}
