package com.ralnoro.services.logging;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/**
 * The logging service: hands out loggers for logging contexts.
 */
public interface LoggingServiceInterface extends RemoteServiceInterface
{
   /**
    * Returns a logger for the logging context (a log4j category name), or null when none can be
    * made.
    */
   LoggerInterface getLogger(String loggingContext) throws RemoteException;

   /**
    * Returns a logger for the logging context that also passes its messages to the logger of the
    * session context.
    */
   LoggerInterface getLogger(String loggingContext, SessionContextInterface sessionContext) throws RemoteException;
}
