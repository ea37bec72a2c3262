package com.ralnoro.iom.SASEvents;

/**
 * The ILanguageLogEvent interface as a CORBA object reference.
 */
public interface ILanguageLogEvent extends ILanguageLogEventOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
