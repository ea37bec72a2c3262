package com.ralnoro.services.logging;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionService;
import com.ralnoro.services.util.GetPropertyAction;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;

/**
* Provides an abstract remote logger that forwards messages to the
* session context's logger and optionally counts logged messages.
* 
**/

abstract public class AbstractRemoteLogger
    extends UnicastRemoteObject implements RemoteLoggerInterface
{
	/**
	 * Constructs a remote logger using the socket factories for this class.
	 *
	 * @see Context
	 * @see LoggingServiceInitObject
	 * @see ContextListModel
	 * @see OutputListModel
	 * @exception RemoteException thrown for network issues.
	 **/
	public AbstractRemoteLogger() throws RemoteException
	{
		// The Class object is resolved once and cached in the static field. Later constructions
		// reuse it, and every instance gets its socket factories for AbstractRemoteLogger itself.
		this(abstractRemoteLoggerClass == null ? (abstractRemoteLoggerClass = classForName("com.ralnoro.services.logging.AbstractRemoteLogger")) : abstractRemoteLoggerClass);
	}
	
	/**
	 * Constructor allows for specifying the passive socket factory for this object. Allows specialized instantiation for subclasses.
	 *
	 * @param theClass the class name to be used for obtaining the server sockets.
	 * @see Context
	 * @see LoggingServiceInitObject
	 * @see ContextListModel
	 * @see OutputListModel
	 * @exception RemoteException thrown for network issues.
	 **/
	protected AbstractRemoteLogger(Class theClass)
		throws RemoteException
	{
		// export on an anonymous port using the client and server socket factories for the class
		super(0, 
			SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
			SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
	}
	
	/**
	 * Constructs a remote logger for the given logging context.
	 *
	 * @param loggingContext The name of this logging context.
	 * @see Context
	 * @see LoggingServiceInitObject
	 * @see ContextListModel
	 * @see OutputListModel
	 * @exception RemoteException thrown for network issues.
	 **/
	public AbstractRemoteLogger(String loggingContext) throws RemoteException
	{
		// This uses the same cached Class lookup as the no-argument constructor, so the socket
		// factories match.
		this(loggingContext, abstractRemoteLoggerClass == null ? (abstractRemoteLoggerClass = classForName("com.ralnoro.services.logging.AbstractRemoteLogger")) : abstractRemoteLoggerClass);
	}
	
	/**
	 * Constructor allows for specifying the loggingContext as well as the passive socket factory for this object. Allows specialized instantiation for subclasses.
	 *
	 *@param loggingContext the context name to return output to.
	 * @param theClass the class name to be used for obtaining the server sockets.
	 * @see Context
	 * @see LoggingServiceInitObject
	 * @see ContextListModel
	 * @see OutputListModel
	 * @exception RemoteException thrown for network issues.
	 **/
	protected AbstractRemoteLogger(String loggingContext, Class theClass) throws RemoteException
	{
		// Java requires the chained constructor call first. The object is therefore exported over
		// RMI before loggingContext is set.
		this(theClass);
		// If this is null, messages forwarded by the one- and two-argument log overloads carry a
		// null context name.
		this.loggingContext = loggingContext;
	}
	
	/**
	 * Constructs a remote logger for the given logging context and session context.
	 *
	 * @param loggingContext The name of this logging context.
	 * @param sessionContext the session context used to locate the logger.
	 * @see Context
	 * @see LoggingServiceInitObject
	 * @see ContextListModel
	 * @see OutputListModel
	 * @exception RemoteException thrown for network issues or default constructor.
	 **/
	public AbstractRemoteLogger(String loggingContext, SessionContextInterface sessionContext) throws RemoteException
	{
		// This uses the same cached Class lookup. The session context is applied by the protected
		// constructor below.
		this(loggingContext, sessionContext, abstractRemoteLoggerClass == null ? (abstractRemoteLoggerClass = classForName("com.ralnoro.services.logging.AbstractRemoteLogger")) : abstractRemoteLoggerClass);
	}
	
	/**
	 * Constructor allows for specifying the context, session context, and passive socket factory for this object. Allows specialized instantiation for subclasses.
	 *
	 * @param loggingContext The name of this logging context.
	 * @param theClass the class name to be used for obtaining the server sockets.
	 * @exception RemoteException thrown for network issues or default constructor.
	 **/
	protected AbstractRemoteLogger(String loggingContext, SessionContextInterface sessionContext, Class theClass)
		throws RemoteException
			
	{
		// Export happens before any session lookups. A failure to export throws RemoteException
		// before setSessionContext is reached.
		this(theClass);
		this.loggingContext = loggingContext;
		// This runs inside the constructor. A subclass override of setSessionContext executes
		// before that subclass's own field initializers have run.
		setSessionContext(sessionContext);
	}
	
	/**
	 * Logs a message object with the given level. Note that having this method
	 * public allows for a method by which custom levels can be provided.
	 *
	 * @param level the logging level value of this message. 
	 * currently supports debug, info, warn, error, and fatal.
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @see org.apache.log4j.spi.LoggingEvent LoggingEvent
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void log(int level, Object message) throws RemoteException
	{
		// Messages are forwarded only when setSessionContext obtained a logger. This overload
		// sends this logger's own loggingContext, not a caller-supplied one.
		if (remoteLogger != null)
			remoteLogger.log(level, message, loggingContext);
		
		// logic for counting the messages that log in this context
		if (countingMessages)
		{
			// Counting does not depend on forwarding. A message is counted even when remoteLogger
			// is null, and the flag records whether the level is enabled locally.
			if (isLocalLevelEnabled(level))
				messageCount.incrementCount(level, true);	
			else
				messageCount.incrementCount(level, false);
		}		
	}	
	
	/**
	 * Logs an exception as well as a message object with the given level. Note 
	 * that having this method public allows for a method when custom levels can
	 * be provided.
	 *
	 * @param level the logging level value of this message.
	 * currently supports debug, info, warn, error, and fatal.
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @see org.apache.log4j.spi.LoggingEvent LoggingEvent
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/ 
	public void log(int level, Object message, Throwable t) throws RemoteException
	{
		// As in the two-argument form, the throwable travels with the message and this logger's
		// loggingContext.
		if (remoteLogger != null)
			remoteLogger.log(level, message, loggingContext, t);
		
		// logic for counting the messages that log in this context
		if (countingMessages)
		{
			// Same counting rule: one increment per call, whether or not the level is enabled
			// locally.
			if (isLocalLevelEnabled(level))
				messageCount.incrementCount(level, true);	
			else
				messageCount.incrementCount(level, false);
		}
	}	
	
	/**
	 * Logs a message object with the given level for the given service context. 
	 * Note that having this method public allows for a method by which custom 
	 * levels can be provided.
	 *
	 * @param level the logging level value of this message. 
	 * currently supports debug, info, warn, error, and fatal.
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param context the service context for which this output is being logged.
	 * @see org.apache.log4j.spi.LoggingEvent LoggingEvent
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void log(int level, Object message, String context) throws RemoteException
	{
		// Unlike the overloads without a context, this forwards the caller's context name instead
		// of loggingContext.
		if (remoteLogger != null)
			remoteLogger.log(level, message, context);
		
		// logic for counting the messages that log in this context
		if (countingMessages)
		{
			// The count is keyed by level only. Which context the message was logged for is not
			// recorded.
			if (isLocalLevelEnabled(level))
				messageCount.incrementCount(level, true);	
			else
				messageCount.incrementCount(level, false);
		}	
	}	
	
	
	/**
	 * Logs an exception as well as a message object with the given level for 
	 * the given service context.
	 * Note that having this method public allows for a method by which custom 
	 * levels can be provided.
	 *
	 * @param level the logging level value of this message.
	 * currently supports debug, info, warn, error, and fatal.
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @param context the service context for which this output is being logged.
	 * @see org.apache.log4j.spi.LoggingEvent LoggingEvent
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/ 			
	
	public void log(int level, Object message, String context, Throwable t) throws RemoteException
	{
		// The caller's context and the throwable are both forwarded as given.
		if (remoteLogger != null)
			remoteLogger.log(level, message, context, t);
		
		// logic for counting the messages that log in this context
		if (countingMessages)
		{
			// Same counting rule as the other overloads.
			if (isLocalLevelEnabled(level))
				messageCount.incrementCount(level, true);	
			else
				messageCount.incrementCount(level, false);
		}
	}	
	
	/**
	 * Checks to see whether the given level is enabled for the default service context.
	 *
	 * @param levelValue the logging level value.
	 * @see LoggingLevel
	 * @return status - whether this level is enabled for this service 
	 * (currently true if parent service level is 'at least as high' as this level,
	 * where levels are increasing in verbosity (DEBUG to FATAL).
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	abstract public boolean isLevelEnabled(int levelValue) throws RemoteException;
	
	/**
	 * Checks to see whether the given level is enabled locally for the 
	 * default service context.
	 *
	 * @param levelValue the logging level value.
	 * @see LoggingLevel
	 * @return status - whether this level is enabled for this service 
	 * (currently true if parent service level is 'at least as high' as this level,
	 * where levels are increasing in verbosity (DEBUG to FATAL).
	 **/
	abstract boolean isLocalLevelEnabled(int levelValue);
	
	/**
	 * Checks to see whether the given level is enabled for the given context.
	 *
	 * @param levelValue the log level value.
	 * @param context the service context.
	 * @return status - whether this level is enabled for this service 
	 * (currently true if parent service level is 'at least as high' as this level,
	 * where levels are increasing in verbosity (DEBUG to FATAL).
	 * @see LoggingLevel
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	abstract public boolean isLevelEnabled(int levelValue, String context) throws RemoteException;
	
	/**
	 * Logs a message at debug level.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/ 
	public void debug(Object message) throws RemoteException
	{
		// All convenience methods route through the overridable log(int, ...) overloads. A
		// subclass override of log therefore changes every level method, including counting.
		log(10000, message);
	}
	
	/**
	 * Logs a message at debug level including the stack trace of the 
	 * Throwable t passed as parameter.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void debug(Object message, Throwable t) throws RemoteException
	{
		log(10000, message, t);
	}
	
	/**
	 * Checks whether this service's current logging priority level is set to debug or lower.
	 *
	 * @return whether this message should be logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	abstract public boolean isDebugEnabled() throws RemoteException;
	
	/**
	 * Logs a message at debug level for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void debug(Object message, String context) throws RemoteException
	{
		// The context overloads reach log(int, Object, String), so the caller's context, not
		// loggingContext, is forwarded.
		log(10000, message, context);
	}
	
	/**
	 * Logs a message at debug level including the stack trace of the 
	 * Throwable t passed as parameter for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void debug(Object message, String context, Throwable t) throws RemoteException
	{
		log(10000, message, context, t);
	}
	
	/**
	 * Checks whether the given service context's current logging priority level is set to debug or lower.
	 *
	 * @param context the service context for the priority a test is to be applied.
	 * @return whether this message should be logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	abstract public boolean isDebugEnabled(String context) throws RemoteException;
	
	/**
	 * Logs a message at info level.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void info(Object message) throws RemoteException
	{
		// Info is 20000. Counting and forwarding follow the shared log path.
		log(20000, message);
	}
	
	/**
	 * Logs a message at info level, including the stack trace of the Throwable t passed as parameter.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void info(Object message, Throwable t) throws RemoteException
	{
		log(20000, message, t);
	}
	
	/**
	 * Checks whether the default service context's current logging priority level is set to info or lower.
	 *
	 * @return status - whether this level is enabled for this service 
	 * (currently true if service level is 'at least as high' as this level,
	 * where levels are increasing in verbosity (DEBUG to FATAL).
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	abstract public boolean isInfoEnabled() throws RemoteException;
	
	/**
	 * Logs a message at info level for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void info(Object message, String context) throws RemoteException
	{
		log(20000, message, context);
	}
	
	/**
	 * Logs a message at info level, including the stack trace of the Throwable t 
	 * passed as parameter for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void info(Object message, String context, Throwable t) throws RemoteException
	{
		log(20000, message, context, t);
	}
	
	/**
	 * Checks whether the given context's current logging priority level is set to info or lower.
	 * This test is a class method, supplying context as a parameter.
	 *
	 * @param context the service context for the priority a test is to be applied.
	 * @return status - whether this level is enabled for this service context 
	 * (currently true if service level is 'at least as high' as this level,
	 * where levels are increasing in verbosity (DEBUG to FATAL).
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	abstract public boolean isInfoEnabled(String context) throws RemoteException;	
	
	
	/**
	 * Logs a message at warn level.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void warn(Object message) throws RemoteException
	{
		// Warn is 30000. There is no isWarnEnabled here; use isLevelEnabled(30000).
		log(30000, message);
	}
	
	/**
	 * Logs a message at warn level, including the stack trace of the Throwable t passed as parameter.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void warn(Object message, Throwable t) throws RemoteException
	{
		log(30000, message, t);
	}
	
	/**
	 * Logs a message at warn level for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void warn(Object message, String context) throws RemoteException
	{
		log(30000, message, context);
	}
	
	/**
	 * Logs a message at warn level, including the stack trace of the Throwable t 
	 * passed as parameter for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void warn(Object message, String context, Throwable t) throws RemoteException
	{
		log(30000, message, context, t);
	}
	
	/**
	 * Logs a message at error level.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void error(Object message) throws RemoteException
	{
		// Error is 40000.
		log(40000, message);
	}
	
	/**
	 * Logs a message at error level, including the stack trace of the Throwable t passed as parameter.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void error(Object message, Throwable t) throws RemoteException
	{
		log(40000, message, t);
	}
	
	/**
	 * Logs a message at error level for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void error(Object message, String context) throws RemoteException
	{
		log(40000, message, context);
	}
	
	/**
	 * Logs a message at error level, including the stack trace of the Throwable t 
	 * passed as parameter for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void error(Object message, String context, Throwable t) throws RemoteException
	{
		log(40000, message, context, t);
	}
	
	/**
	 * Logs a message at fatal level.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void fatal(Object message) throws RemoteException
	{
		// Fatal is 50000, the highest of the built-in values.
		log(50000, message);
	}
	
	/**
	 * Logs a message at fatal level, including the stack trace of the Throwable t passed as parameter.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void fatal(Object message, Throwable t) throws RemoteException
	{
		log(50000, message, t);
	}
	
	/**
	 * Logs a message at fatal level for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void fatal(Object message, String context) throws RemoteException
	{
		log(50000, message, context);
	}
	
	/**
	 * Logs a message at fatal level, including the stack trace of the Throwable t 
	 * passed as parameter for the given service context.
	 *
	 * @param message the message to log; in case of server side load on this engine,
	 * no toString() invocation is made until actual output is made in one of the appenders.
	 * @param t the exception to log, including its stack trace.
	 * @param context the service context for which this output is being logged.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	public void fatal(Object message, String context, Throwable t) throws RemoteException
	{
		log(50000, message, context, t);
	}
	
	/**
	 * Adds a console output to the given service context.
	 *
	 * @param ID the output ID to be added.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see Output
	 * @see Context
	 **/
	abstract public void addConsoleOutput(String ID) throws RemoteException;
	
	/**
	 * Adds a console output to the default context.
	 *
	 * @param ID the output ID to be added.
	 * @param context the context for which this output is to be added.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see Output
	 * @see Context
	 **/    
	abstract public void addConsoleOutput(String ID, String context) throws RemoteException;
	
	/**
	 * Removes a console output from the default service context.
	 *
	 * @param ID the output ID to be removed.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see Output
	 * @see Context
	 **/
	abstract public void removeConsoleOutput(String ID) throws RemoteException;
	
	/**
	 * Adds a file output to the given service context.
	 *
	 * @param ID the output ID to be added.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @exception IOException the file doesn't exist.
	 * @see Output
	 * @see Context
	 **/
	abstract public void addFileOutput(String ID) throws RemoteException, IOException;
	
	/**
	 * Adds a file output to the default service context.
	 *
	 * @param ID the output ID to be added.
	 * @param context the service context for which this output is to be added.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @exception IOException the file doesn't exist.
	 * @see Output
	 * @see Context
	 **/            
	abstract public void addFileOutput(String ID, String context) throws RemoteException, IOException;
	
	/**
	 * Removes a file output from the default service context.
	 *
	 * @param ID the ID to be removed.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see Output
	 * @see Context
	 **/
	abstract public void removeFileOutput(String ID) throws RemoteException;
	
	/**
	 * Adds a socket output to the given service context.
	 *
	 * @param host the stream host.
	 * @param port the port at which the stream is accessed.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see Output
	 * @see Context
	 **/
	abstract public void addSocketOutput(String host, int port) throws RemoteException;
	
	/**
	 * Adds a socket output to the default service context.
	 *
	 * @param host the stream host.
	 * @param port the port at which the stream is accessed.
	 * @param context the service context for which the output is to be added.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see Output
	 * @see Context
	 **/    
	abstract public void addSocketOutput(String host, int port, String context) throws RemoteException;
	
	/**
	 * Removes a socket output from the given service context.
	 *
	 * @param host the output host to be removed.
	 * @param port the port at which the stream is accessed.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see Output
	 * @see Context
	 **/
	abstract public void removeSocketOutput(String host, int port) throws RemoteException;
	
	/**
	 * Removes all outputs from the given service context.
	 *
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see Output
	 * @see Context
	 **/
	abstract public void removeAllOutputs() throws RemoteException;
	
	/**
	 * Sets whether the default context is chained or not.
	 *
	 * @param bChained whether this service context is chained or not.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	abstract public void setChained(boolean bChained) throws RemoteException;
	
	/**
	 * Returns whether this service context is chained or not.
	 *
	 * @return whether this service context is chained or not.
	 * @exception RemoteException is thrown when a network issue occurs.
	 **/
	abstract public boolean isChained() throws RemoteException;
	
	/** 
	 * Sets the session context for this logger.
	 * Caches the session context entity key and user context name, and, unless
	 * remote logging is disabled, obtains the session context's logger when the
	 * session context's root differs from this JVM's root session context.
	 * Passing null clears the cached values and the remote logger.
	 **/
	public void setSessionContext(SessionContextInterface sessionContext) throws RemoteException
	{
		// Everything is cleared first, so passing null resets the logger. An exception below
		// leaves only the values cached before it was thrown.
		remoteLogger = null;
		sessionContextEntityKey = "";
		userContextName = "";
		// With a null session context, the empty key and name remain and nothing is forwarded.
		if (sessionContext != null)
		{
			try
			{
				//make sure we cache the user context name and session context entity key so we don't have to perform remote lookups on them needlessly
				sessionContextEntityKey = sessionContext.getEntityKey();
				// A null user context or a null user name is stored as "". The user context is
				// fetched up to three times, and each fetch may be a remote call.
				userContextName = sessionContext.getUserContext() == null || sessionContext.getUserContext().getName() == null ? "" : sessionContext.getUserContext().getName();
				// When remote logging is disabled by system property, remoteLogger stays null.
				// Messages are then only counted, never forwarded.
				if(! remoteLoggingDisabled)
				{
					String rootIDfromContext = sessionContext.getRootSessionContextEntityKey();
					String rootIDfromJVM = SessionService.getRootSessionContextEntityKey();										
					// A logger is obtained only when this JVM has no root session context or the
					// context's root differs from it. Contexts rooted in this JVM are only
					// counted.
					if (rootIDfromJVM == null || !rootIDfromContext.equals(rootIDfromJVM))
						remoteLogger = sessionContext.getLogger();
				}
			}
			catch (RemoteException re)
			{
				// RemoteException and IllegalStateException are logged and swallowed. The method
				// returns normally, with remoteLogger left null unless getLogger had already
				// returned.
				String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt") + re.getMessage();
				LoggingLog.error(msg);
			}
			catch (IllegalStateException ise)
			{
				// This uses the same resource text as the RemoteException case, with the exception
				// message appended.
				String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt") +  ise.getMessage();
				LoggingLog.error(msg);
			}
		}
	}
	
	/**
	 * Sets the default context's logging threshold. All messages below this priority level will
	 * be ignored.
	 * @param priority the priority level.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see LoggingLevel
	 **/
	
	abstract public void setPriority(int priority) throws RemoteException;
	
	/**
	 * Returns the logging threshold of this service.  All messages below this priority level will
	 * be ignored.
	 *
	 * @return the priority level.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see LoggingLevel
	 **/
	abstract public int getPriority() throws RemoteException;
	
	/**
	 * Returns the message count in this context.
	 *
	 * @return the message count.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see LoggingLevel
	 **/
	public MessageCount getMessageCount() throws RemoteException
	{
		// This returns the single static counter, so every instance in the JVM returns the same
		// MessageCount.
		return messageCount;
	}
	
	/**
	 * Activates or deactivates message counting in this context.
	 *
	 * @param value turns message counting on if true, turns message counting off if false
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see LoggingLevel
	 **/
	public void setMessageCounting(boolean value) throws RemoteException
	{
		// countingMessages is static. This switches counting on or off for every logger in the
		// JVM, not just this instance.
		countingMessages = value;
		
		// The check happens before the resource lookup, so nothing is built when debug is off.
		if (LoggingLog.isDebug())
		{
			String msg;
			if (value)
				msg = RB.getStringResource("AbstractRemoteLogger.messageCountingOn.txt");
			else
				msg = RB.getStringResource("AbstractRemoteLogger.messageCountingOff.txt");
			
			LoggingLog.debug(msg);
		}
	}
	
	/**
	 * Returns true if messages are being counted in this contxt, false if they are not.
	 *
	 * @return true if messages are being counted, false if they are not.
	 * @exception RemoteException is thrown when a network issue occurs.
	 * @see LoggingLevel
	 **/
	public boolean isMessageCounting() throws RemoteException
	{
		return countingMessages;
	}
	
	/**
	 * Destroys any remaining loggers and frees up their resources.
	 * @exception RemoteException A network issue occurred somewhere while processing the request.
	 **/
	abstract public void destroy() throws RemoteException;
	
	/**
	 * This is filled lazily by the public constructors and shared by all instances.
	 */
	static Class abstractRemoteLoggerClass;
	
	/**
	 * <p>
	 * The loggingContext name used when logging through the remote logger.
	 * </p>
	 * <P>
	 * Defaults to null.
	 * </P>
	 * @see #AbstractRemoteLogger(String)
	 * @see #AbstractRemoteLogger(String,SessionContextInterface)
	 */
	String loggingContext = null;
	/**
	 * <p>
	 * The entity key of the SessionContext associated with this logger.
	 * </p>
	 * @see #AbstractRemoteLogger(String)
	 * @see #AbstractRemoteLogger(String,SessionContextInterface)
	 */
	String sessionContextEntityKey = "";
	
	/**
	 * The user context name of the SessionContext associated with this logger.
	 **/
	String userContextName = "";
		
	/**
	 * Remote instance of the LoggerService used to do the logging
	 **/
	LoggerInterface remoteLogger = null;
	
	/**
	 * There is one counter per JVM, shared by all loggers. It is also the object handed to the
	 * monitor thread.
	 */
	static MessageCount messageCount = new MessageCount();
	static boolean countingMessages = false;
	/**
	 * This is true only when the counting property was present at class load, whatever its value.
	 */
	static boolean countingMessagesSetByCommandLine = false;
	static MonitorThread monitorThread = null;
	/**
	 * Read once at class load. It is checked only inside setSessionContext, so existing loggers
	 * keep the remoteLogger they already obtained.
	 */
	static boolean remoteLoggingDisabled = false;
	
	/**
	 * Constants used to control behavior of the LoggerService.
	 **/
	public static String SYSTEM_VARIABLE_MESSAGE_COUNTING = "com.ralnoro.services.logging.messageCounting";
	/**
	 * The presence of this property starts the monitor thread. Its value is parsed as the
	 * interval.
	 */
	public static String SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING = "com.ralnoro.services.logging.messageCountMonitoring";
	public static String SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING = "com.ralnoro.services.logging.disableRemoteLogging";
	/**
	 * This interval is used when the monitoring property is not a valid integer.
	 */
	public static int DEFAULT_MONITOR_INTERVAL = 10;
	
	/**
	 * The static initializer runs once when the class loads. Changing these system properties
	 * later has no effect.
	 */
	static
	{
		// The read is wrapped in AccessController.doPrivileged, so this class's permissions apply
		// rather than those of its callers.
		String mesCountStr = (String)AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNTING));
		
		if (mesCountStr != null)
		{
			
			// Only "true", in any case, enables counting. Any other value, including an empty one,
			// disables it.
			if (mesCountStr.equalsIgnoreCase("true"))
				countingMessages = true;
			else
				countingMessages = false;
			
			countingMessagesSetByCommandLine = true;
		}
		
		String messageCountMonitoringStr = (String)AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING));
		
		// Any value at all starts the thread. An empty or non-numeric value falls back to the
		// default interval, while zero or a negative number is passed through as parsed.
		if (messageCountMonitoringStr != null)
		{
			int monitorInterval = DEFAULT_MONITOR_INTERVAL;
			try
			{
				// For example, "30" gives an interval of 30, while "abc" or "" throws
				// NumberFormatException and yields 10.
				monitorInterval = Integer.parseInt(messageCountMonitoringStr);
			}
			catch (NumberFormatException nfe)
			{
				monitorInterval = DEFAULT_MONITOR_INTERVAL;
			}
			
			// The thread gets the shared static counter. It is created and started at most once
			// per class load.
			monitorThread = new MonitorThread(monitorInterval, messageCount);
			
			monitorThread.start();
			
		}
		String disableRemoteStr = (String)AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING));
		
		if (disableRemoteStr != null)
		{
			// The same rule as counting applies: only "true", in any case, disables remote
			// logging. An absent property leaves it enabled.
			if (disableRemoteStr.equalsIgnoreCase("true"))
				remoteLoggingDisabled = true;
			else
				remoteLoggingDisabled = false;
		}
	}
	
	/**
	 * Loads the named class, rethrowing a missing class as NoClassDefFoundError.
	 **/
	static Class classForName(String name)
	{
		try
		{
			// Class.forName loads through the class loader that defined AbstractRemoteLogger.
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnf)
		{
			// This is rethrown as an Error so the constructors, which call this inside their
			// this(...) arguments, need not declare ClassNotFoundException.
			throw new NoClassDefFoundError(cnf.getMessage());
		}
	}
	
	
} // end of AbstractRemoteLogger
