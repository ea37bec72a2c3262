package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * The ILogEvents interface as a CORBA object reference; it declares the operations of ILogEventsOperations.
 */
public interface ILogEvents extends org.omg.CORBA.Object
{
    void EventLogged(String severity, String message, String[] info);
}
