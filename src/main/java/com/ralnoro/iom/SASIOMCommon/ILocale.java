package com.ralnoro.iom.SASIOMCommon;

/**
 * The ILocale interface as a CORBA object reference; it declares the operations of ILocaleOperations.
 */
public interface ILocale extends org.omg.CORBA.Object
{
    String LocaleName();

    void LocaleName(String localename);
}
