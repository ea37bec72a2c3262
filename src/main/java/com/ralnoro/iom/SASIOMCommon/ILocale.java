package com.ralnoro.iom.SASIOMCommon;

/**
 * The ILocale interface as a CORBA object reference.
 */
public interface ILocale extends ILocaleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
