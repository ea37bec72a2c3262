package com.ralnoro.iom.SASEvents;

/**
 * The ILanguageEvents_1_1 interface as a CORBA object reference.
 */
public interface ILanguageEvents_1_1 extends ILanguageEvents_1_1Operations, com.ralnoro.iom.SASEvents.ILanguageEvents, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
