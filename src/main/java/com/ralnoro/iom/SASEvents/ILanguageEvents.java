package com.ralnoro.iom.SASEvents;

/**
 * The ILanguageEvents interface as a CORBA object reference.
 */
public interface ILanguageEvents extends ILanguageEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
