package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * Operations of the ILogEvents interface (the methods that its stub and skeleton carry).
 */
public interface ILogEventsOperations
{
    void EventLogged(String severity, String message, String[] info);
}
