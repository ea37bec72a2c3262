package com.ralnoro.workspace;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.CustomPatternLayout;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.MessageCount;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Appender;
import org.apache.log4j.Category;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Wraps either a logging-service logger (m_log) or, failing that, a plain log4j logger (m_log4j)
 * behind LoggerInterface. Every delegating method tries m_log first, then m_log4j; when both are
 * null the call does nothing and queries return false, Integer.MAX_VALUE or an empty MessageCount.
 * Appender management, chaining, session context and message counting reach only the logging
 * service and do nothing on the log4j path.
 */
class WsLogger implements LoggerInterface {
	/**
	 * Default model logging context
	 */
	public static final String DEFAULT_LOGGING_CONTEXT = 
			                        Workspace.getMainLoggingContext();
	/**
	 * Default model ConversionPattern
	 */
	public static final String DEFAULT_PATTERN =
									"%d{ISO8601} [%t] %c - %m%n";
	/**
	 * Implementation of <code>Serializable</code> interface.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Keep track of previously get loggers by context
     */
    private static Map s_mapLoggers = new HashMap();
    /**
     * Singleton for the root logger
     */
    private static WsLogger s_rootLogger;
    private LoggerInterface m_log;
    private org.apache.log4j.Logger m_log4j;
    
    /**
     * Get the root logger
     */
    public static WsLogger getRootLogger(){
    	// The root logger is kept apart from s_mapLoggers, so getLogger(DEFAULT_LOGGING_CONTEXT)
    	// creates and caches a second instance that never gets the debug priority set below.
    	if (s_rootLogger == null){
    		s_rootLogger = new WsLogger(DEFAULT_LOGGING_CONTEXT);
	   		if (Workspace.isDebug()){
	   			s_rootLogger.setPriority(Priority.DEBUG_INT);
	   		}
    	}
    	return s_rootLogger;
    }
    
    /**
     * Get a logger for the specified application context. If the logger 
     * does not yet exist it is created.
     * @param pContext Context
     * @return WsLogger
     */
    public static WsLogger getLogger (String pContext){
    	
    	// One instance per context string. Later calls return the cached one, even after destroy()
    	// has emptied it. A null context is a valid HashMap key and is cached like any other.
    	WsLogger log = (WsLogger)s_mapLoggers.get(pContext);
    	if (log == null){
    		log = new WsLogger(pContext);
    		s_mapLoggers.put(pContext, log);
    	}
    	return log;
    }

    /**
     * Private logger for the default logging context.
     */
    private WsLogger (){
        // Same steps as WsLogger(String), fixed to DEFAULT_LOGGING_CONTEXT.
        String context = DEFAULT_LOGGING_CONTEXT;
        Object o = null;
    	try {
    		LoggingServiceInterface lsi =
    			(LoggingServiceInterface)DiscoveryService
					    			.defaultInstance()
					    			.findService(
					                    new ServiceTemplate(
											new Class[] { LoggingServiceInterface.class }, null
					                	)
					             	)
    			;
    		// A null service leaves m_log null and drops through to the log4j fallback below.
    		if (lsi != null)
    			m_log = lsi.getLogger(context, 
    						Workspace.getWorkspace().getSessionContext());
    		if (m_log == null){
    			m_log4j = Logger.getLogger(context);
    			if (m_log4j == null){
                    System.err.println("Error getting logger for context: "+
                    					context);
    			}
    		}
        } catch (RemoteException e) {
        	Workspace.handleRemoteException(e);
        } catch (ServiceNotAvailableException e) {
            // if the LoggingService is not available the 
            // log4j logger will be used
            m_log4j = Logger.getLogger(context);
            if (m_log4j == null){
                System.err.println("Error getting logger for context: "+
                				context);
            }
        } catch (ServiceException e) {
        	Workspace.handleServiceException(e);
        }
    }

    /**
     * Private logger for the specified application context.
     * @param pContext Context
     */
    private WsLogger(String pContext) {
        Object o = null;
    	try {
    		LoggingServiceInterface lsi =
    			(LoggingServiceInterface)DiscoveryService
					    			.defaultInstance()
					    			.findService(
					                    new ServiceTemplate(
											new Class[] { LoggingServiceInterface.class }, null
					                	)
					             	)
    			;
    		if (lsi != null)
    			m_log = lsi.getLogger(pContext, 
    						Workspace.getWorkspace().getSessionContext());
    		// m_log4j is set only when the service is absent or yields no logger, so at most one
    		// of m_log and m_log4j is non-null after construction.
    		if (m_log == null){
    			m_log4j = Logger.getLogger(pContext);
    			if (m_log4j == null){
                    System.err.println("Error getting logger for context: "+
                    					pContext);
    			}
    		}
        } catch (RemoteException e) {
        	// After a RemoteException or ServiceException neither field is set, so this instance
        	// drops every event and queries return their defaults. Only
        	// ServiceNotAvailableException falls back to log4j.
        	Workspace.handleRemoteException(e);
        } catch (ServiceNotAvailableException e) {
            // if the LoggingService is not available the 
            // log4j logger will be used
            m_log4j = Logger.getLogger(pContext);
            if (m_log4j == null){
                System.err.println("Error getting logger for context: "+
                				pContext);
            }
        } catch (ServiceException e) {
        	Workspace.handleServiceException(e);
        }
    }
    
    /**
     * Logs an event using the specified severity.
     * 
     * @param severity  the severity for the event
     * @param msg       the message
     */
    public void log(int severity, Object msg) {
    	// Level.toLevel maps ints other than the log4j level values to DEBUG.
    	if (m_log != null)
    		m_log.log(severity, msg);
    	else if (m_log4j != null)
    		m_log4j.log(Level.toLevel(severity), msg);
    }

    /**
     * Logs an event using the specified severity.
     * 
     * @param severity  the severity for the event
     * @param msg       the message
     * @param t         the throwable to log stack trace
     */
    public void log(int severity, Object msg, Throwable t) 
    {
    	if (m_log != null)
    		m_log.log(severity, msg, t);
    	else if (m_log4j != null)
    		m_log4j.log(Level.toLevel(severity), msg, t); 
    }

    /**
     * Logs an event using the specified severity and context.
     * 
     * @param severity  the severity for the event
     * @param msg       the message
     * @param context   the logging context
     */
    public void log(int severity, Object msg, String context) {
    	// On the log4j path the event goes to m_log4j itself. context is passed in the first
    	// String position and does not select another logger.
    	if (m_log != null)
    		m_log.log(severity, msg, context);
    	else if (m_log4j != null)
    		m_log4j.log(context, Level.toLevel(severity), msg, null);
    }

    /**
     * Logs an event using the specified severity and context.
     * 
     * @param severity  the severity for the event
     * @param msg       the message
     * @param context   the logging context
     * @param t         the throwable to log stack trace
     */
    public void log(int severity, Object msg, String context, Throwable t) {
    	if (m_log != null)
    		m_log.log(severity, msg, context, t);
    	else if (m_log4j != null)
    		m_log4j.log(context, Level.toLevel(severity), msg, t);
    }

    /**
     * Check if a specified severity level would be logged in the default 
     * context.
     * 
     * @param level 	the logging level
     * @return 			<code>boolean</code>
     */
    public boolean isLevelEnabled(int level) {
    	if (m_log != null)
    		return m_log.isLevelEnabled(level);
    	else if (m_log4j != null)
    		return m_log4j.isEnabledFor(Level.toLevel(level));
    	return false;
    }

    /**
     * Check if a specified severity level would be logged in the specified 
     * context.
     * 
     * @param level 	the logging level
     * @param context  	the logging context
     * @return 			<code>boolean</code>
     */
    public boolean isLevelEnabled(int level, String context) {
    	// On the log4j path context is ignored and this instance's own logger level decides.
    	if (m_log != null)
    		return m_log.isLevelEnabled(level, context);
    	else if (m_log4j != null)
    		return m_log4j.isEnabledFor(Level.toLevel(level));
    	return false;
    }
    
    /**
     * Logs an event of severity <code>DEBUG</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     */
    public void debug(Object msg) {
    	if (m_log != null)
    		m_log.debug(msg);
    	else if (m_log4j != null)
    		m_log4j.debug(msg);
    }

    /**
     * Logs an event of severity <code>DEBUG</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     * @param t         the throwable to log stack trace
     */
    public void debug(Object msg, Throwable t) {
    	if (m_log != null)
    		m_log.debug(msg, t);
    	else if (m_log4j != null)
    		m_log4j.debug(msg, t);
    }

    /**
     * Logs an event of severity <code>DEBUG</code> using the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     */
    public void debug(Object msg, String context) {
    	// 10000 is log4j's DEBUG level value; info, error and fatal pass 20000, 40000 and 50000
    	// the same way.
    	log(10000, msg, context);
    }

    /**
     * Logs an event of severity <code>DEBUG</code> using the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     * @param t         the throwable to log stack trace
     */
    public void debug(Object msg, String context, Throwable t) {
    	log(10000, msg, context, t);
    }
    
    /**
     * Check if the logging level would permit debug messages for the default 
     * context.
     * 
     * @return <code>boolean</code>
     */
    public boolean isDebugEnabled() {
    	if (m_log != null)
    		return m_log.isDebugEnabled();
    	else if (m_log4j != null)
    		return m_log4j.isDebugEnabled();
    	return false;
    }

    /**
     * Check if the logging level would permit debug messages for the specified 
     * context.
     * 
     * @param context  	the logging context
     * @return <code>boolean</code>
     */
    public boolean isDebugEnabled(String context) {
        // Always consults log4j for the named context, even when m_log is set, so the answer can
        // differ from what the logging service would report.
        Logger log = Logger.getLogger(context);
        return log.isDebugEnabled(); 
    }

    /**
     * Logs an event of severity <code>INFO</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     */
    public void info(Object msg) {
    	if (m_log != null)
    		m_log.info(msg);
    	else if (m_log4j != null)
    		m_log4j.info(msg);
    }

    /**
     * Logs an event of severity <code>INFO</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     * @param t         the throwable to log stack trace
     */
    public void info(Object msg, Throwable t) {
    	if (m_log != null)
    		m_log.info(msg, t);
    	else if (m_log4j != null)
    		m_log4j.info(msg, t);
    }

    /**
     * Logs an event of severity <code>INFO</code> using the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     */
    public void info(Object msg, String context) {
    	log(20000, msg, context);
    }

    /**
     * Logs an event of severity <code>INFO</code> using the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     * @param t			the throwable to log stack trace
     */
    public void info(Object msg, String context, Throwable t) {
    	log(20000, msg, context, t);
    }
    
    /**
     * Check if the logging level would permit INFO messages for the 
     * default context.
     * 
     * @return <code>boolean</code>
     */
    public boolean isInfoEnabled() {
    	if (m_log != null)
    		return m_log.isInfoEnabled();
    	else if (m_log4j != null)
    		return m_log4j.isInfoEnabled();
    	return false;
    }

    /**
     * Check if the logging level would permit INFO messages for the 
     * specified context.
     * 
     * @param context  	the logging context
     * @return <code>boolean</code>
     */
    public boolean isInfoEnabled(String context) {
        Logger log = Logger.getLogger(context);
        return log.isInfoEnabled(); 
    }

    /**
     * Logs an event of severity <code>WARNING</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     */
    public void warn(Object msg) {
    	if (m_log != null)
    		m_log.warn(msg);
    	else if (m_log4j != null)
    		m_log4j.warn(msg);
    }

    /**
     * Logs an event of severity <code>WARNING</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     * @param t         the throwable to log stack trace
     */
    public void warn(Object msg, Throwable t) {
    	if (m_log != null)
    		m_log.warn(msg, t);
    	else if (m_log4j != null)
    		m_log4j.warn(msg, t);
    }

    /**
     * Logs a warning to the log4j logger of the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     */
    public void warn(Object msg, String context) {
        // Unlike the other context overloads, this bypasses m_log and writes straight to the log4j
        // logger of context.
        Logger.getLogger(context).warn(msg);
    }

    /**
     * Logs a warning to the log4j logger of the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     * @param t			the throwable to log stack trace
     */
    public void warn(Object msg, String context, Throwable t) {
        Logger.getLogger(context).warn(msg, t);
    }
    
    /**
     * Logs an event of severity <code>ERROR</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     */
    public void error(Object msg) {
    	if (m_log != null)
    		m_log.error(msg);
    	else if (m_log4j != null)
    		m_log4j.error(msg);
    }

    /**
     * Logs an event of severity <code>ERROR</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     * @param t         the throwable to log stack trace
     */
    public void error(Object msg, Throwable t) {
    	if (m_log != null)
    		m_log.error(msg, t);
    	else if (m_log4j != null)
    		m_log4j.error(msg, t);
    }

    /**
     * Logs an event of severity <code>ERROR</code> using the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     */
    public void error(Object msg, String context) {
    	log(40000, msg, context);
    }

    /**
     * Logs an event of severity <code>ERROR</code> using the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     * @param t         the throwable to log stack trace
     */
    public void error(Object msg, String context, Throwable t) {
    	log(40000, msg, context, t);
    }
    
    /**
     * Logs an event of severity <code>FATAL</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     */
    public void fatal(Object msg) {
    	if (m_log != null)
    		m_log.fatal(msg);
    	else if (m_log4j != null)
    		m_log4j.fatal(msg);
    }

    /**
     * Logs an event of severity <code>FATAL</code> using the specified object
     * to create the message.
     * 
     * @param msg       the message
     * @param t         the throwable to log stack trace
     */
    public void fatal(Object msg, Throwable t) {
    	if (m_log != null)
    		m_log.fatal(msg, t);
    	else if (m_log4j != null)
    		m_log4j.fatal(msg, t);
    }

    /**
     * Logs an event of severity <code>FATAL</code> using the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     */
    public void fatal(Object msg, String context) {
    	log(50000, msg, context);
    }

    /**
     * Logs an event of severity <code>FATAL</code> using the specified context.
     * 
     * @param msg       the message
     * @param context   the logging context
     * @param t         the throwable to log stack trace
     */
    public void fatal(Object msg, String context, Throwable t) {
    	log(50000, msg, context, t);
    }
    
    /**
     * Add a new console appender to the specified context with the default
     * ConversionPattern.    
     * 
     * @param context 		the logging context (can be empty)
     */
    public void addConsoleOutput(String context) {
    	addConsoleOutput(context, DEFAULT_PATTERN);
    }

    /**
     * Add a new console appender to the specified context with a ConversionPattern.    
     * 
     * @param context 		the logging context (can be empty)
     * @param pattern 		the ConversionPattern for the new appender
     */
    public void addConsoleOutput(String context, String pattern) {
    	if (m_log != null)
    		m_log.addConsoleOutput(context, pattern);
    }

    /**
     * Remove console appenders.    
     * 
     * @param pattern 		passed on to the logging service
     */
    public void removeConsoleOutput(String pattern) {
    	if (m_log != null)
    		m_log.removeConsoleOutput(pattern);
    }
    
	/**
     * Add a new file appender to the specified context with the default 
     * ConversionPattern.    
	 *  
	 * @param context 		the logging context (can be empty)
	 */
	public void addFileOutput(String context)
							throws java.io.IOException {
		addFileOutput(context, DEFAULT_PATTERN);
	}

	/**
     * Add a new file appender to the specified context with a 
     * ConversionPattern.    
	 *  
	 * @param context 		the logging context (can be empty)
     * @param pattern 		the ConversionPattern for the new appender
	 */
	public void addFileOutput(String context, String pattern)
							throws java.io.IOException {
    	if (m_log != null)
    		m_log.addFileOutput(context, pattern);
	}
    
    /**
     * Stream outputs are not supported; delegates to the no-op
     * {@link #addStreamOutput(OutputStream, String)}.    
     * 
     * @param stream 		the output stream
     */
    public void addStreamOutput(OutputStream stream)
    						throws java.io.IOException {
    	addStreamOutput(stream, DEFAULT_PATTERN);
    }

    /**
     * Stream outputs are not supported; this method does nothing.    
     * 
     * @param stream 		the output stream
     * @param pattern 		the ConversionPattern or null
     */
    public void addStreamOutput(OutputStream stream, String pattern)
    						throws java.io.IOException {
    }

    /**
     * Remove file appenders.    
     * 
     * @param pattern 		passed on to the logging service
     */
    public void removeFileOutput(String pattern) {
    	if (m_log != null)
    		m_log.removeFileOutput(pattern);
    }
    
    /**
     * Add a new socket appender to the default context with the default 
     * ConversionPattern.    
     * 
     * @param host 			the socket host
     * @param port 			the socket port
     */
    public void addSocketOutput(String host, int port){
		// The three-argument overload checks m_log again; this guard only skips the call.
		if (m_log != null)
			addSocketOutput(host, port, DEFAULT_PATTERN);
    }

    /**
     * Add a new socket appender to the default context with a 
     * ConversionPattern.    
     * 
     * @param host 			the socket host
     * @param port 			the socket port
     * @param pattern 		the ConversionPattern for the new appender
     */
    public void addSocketOutput(String host, int port, String pattern){
    	if (m_log != null)
    		m_log.addSocketOutput(host, port, pattern);
    }

    /**
     * Remove a socket appender from the default context.    
     * 
     * @param host 			the socket host
     * @param port 			the socket port
     */
    public void removeSocketOutput(String host, int port){
    	if (m_log != null)
    		m_log.removeSocketOutput(host, port);
    }

	/**
	* Add a new Arm appender to the default context.
	*/
	public void addArmOutput(){
		if (m_log != null)
			m_log.addArmOutput();
	}

	/**
	* Remove an Arm appender from the default context.
	*/ 
	public void removeArmOutput(){
		if (m_log != null)
			m_log.removeArmOutput();
	}
  
	/**
	 * remove all appenders
	 */
	public void removeAllOutputs(){
		if (m_log != null)
			m_log.removeAllOutputs();
	}
  
    /**
     * Use the chained writes to broadcast logs.    
     * 
     * @param chained 		true/false to enable/disable chained streams
     */
    public void setChained(boolean chained) {
    	if (m_log != null)
    		m_log.setChained(chained);
    }

    /**
     * Check if chained writes are enabled.    
     * 
     * @return true if enabled
     */
    public boolean isChained() {
    	if (m_log != null)
    		return m_log.isChained();
    	return false;
    }
    
    /**
     * Set the session context for the logger.    
     * 
     * @param sessionContext the session context
     */
    public void setSessionContext(SessionContextInterface sessionContext) {
    	if (m_log != null)
    		m_log.setSessionContext(sessionContext);
    }

    
    /**
    * Sets the logging severity level for the default context.
    * @param severity   the severity level
    */
    public void setPriority( int severity ) {
    	if (m_log != null)
    		m_log.setPriority(severity);
    	else if (m_log4j != null)
    		m_log4j.setLevel(Level.toLevel(severity));
    }

    /**
    * Gets the logging severity level for the default context.
    * @return severity level, or <code>Integer.MAX_VALUE</code> if no logger
    */
    public int getPriority() {
    	if (m_log != null)
    		return m_log.getPriority();
    	else if (m_log4j != null)
    		return m_log4j.getLevel().toInt();
    	// Integer.MAX_VALUE signals that no logger backs this instance.
    	return Integer.MAX_VALUE;
    }

    /**
    * Gets the message count of the logger.
    * @return the message count, or an empty one if no logging service logger
    */
    public MessageCount getMessageCount() {
    	if (m_log != null)
    		return m_log.getMessageCount();
    	// A fresh MessageCount is returned on the log4j path because counting lives only in the
    	// logging service.
    	return new MessageCount();
    }

	/**
    * Sets the logging flag to enable or disable message counting.
    * @param control   the message counting
    */
    public void setMessageCounting(boolean control){
    	if (m_log != null)
    		m_log.setMessageCounting(control);
    }

	/**
    * Gets true if the logger counts messages.
    * @return true if enabled
    */
    public boolean isMessageCounting(){
    	if (m_log != null)
    		return m_log.isMessageCounting();
    	return false;
    }

    /**
     * Call this method to destroy the logger and release all resources.
     */
    public void destroy() {
    	// Once both fields are null, every method on this instance does nothing or returns its
    	// default. References cached in s_mapLoggers and s_rootLogger keep pointing at it.
    	m_log = null;
    	m_log4j = null;
    }
 
    /**
     * Utility, call logger.setLevel() in the loop.
     * 
     * @param logList list of context names
     * @param level log level to apply
     */
    static public void setLoggerPriority(List logList, int level) {
    	if (logList != null) {
    		Object entry = null;
	    	for (Iterator i = logList.iterator(); i.hasNext(); ) {
	    		entry = i.next();
	    		// Entries that are not Strings are reported on stderr and skipped, and the rest of
	    		// the list is still processed. A null list does nothing.
	    		if (entry instanceof String)
	    			setLoggerPriority((String)entry, level);
	    		else
	    			System.err.println("Error setting logging priority for " +
	    					"context of " + entry);
	    	}
    	}
    }

    /**
     * Utility, call logger.setLevel() for one context.
     * 
     * @param context logging context
     * @param level log level to apply
     */
    static public void setLoggerPriority(String context, int level) {
    	org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(context);
    	if (log != null)
    		log.setLevel(Level.toLevel(level));
    	else
    		System.err.println("Error setting logger priority for context: "+
    							context);
    }

    /**
	 * Set the logging level for logging.
	 * 
	 *  @param context company.division.product.majorversion.minorversion.type.filename
	 *  @param level one of the priority levels
	 */
    static public void setSASLoggerLevel(String context, int level){
		// Works only through the logging service. When it yields no logger, the level is left
		// unchanged and there is no log4j fallback.
		try {
			LoggerInterface log = null;
			LoggingServiceInterface lsi =
				(LoggingServiceInterface)DiscoveryService
	    							.defaultInstance()
	    							.findService(
	                                    new ServiceTemplate(new Class[] {
	                                    	LoggingServiceInterface.class}, null
	                                	)
                                 )
				;
			if (lsi != null)
				log = lsi.getLogger(context, 
							Workspace.getWorkspace().getSessionContext());
			if (log != null)
				log.setPriority(level);
	    	
    	} catch (java.rmi.RemoteException e) {
			Workspace.handleRemoteException(e);
		} catch (ServiceException e) {
			Workspace.handleServiceException(e);
		}
	}

    /**
	 * Set the logging file.
	 * 
	 *  @param context company.division.product.majorversion.minorversion.type.filename
	 *  @param file pathname
	 */
    static public void setLoggerFile(String context, String file){
    	try {
	    	org.apache.log4j.Logger log =
	    						Logger.getLogger(context);
	    	if (log != null){
        		// Appenders are named by the file path, so removing that name first makes repeated
        		// calls for the same file replace the appender instead of stacking a second one.
        		// Removal comes before opening, so if the FileAppender cannot open the file, the
        		// old appender is already gone and nothing replaces it.
        		log.removeAppender(file);
        		FileAppender fa = new FileAppender(
		        					new CustomPatternLayout(DEFAULT_PATTERN),
		        					file
		        					);
        		fa.setName(file);
        		log.addAppender(fa);
		
	    	}
	    	else
	    		System.err.println("Error setting logger priority for context: "+
	    							context);
    	}
    	catch(IOException e) {
    		System.err.println("Unable to obtain file for logging: "+file);
    		e.printStackTrace();
    	}
    }


    /**
	 * Set the logging to the console.
	 * 
	 *  @param context company.division.product.majorversion.minorversion.type.filename
	 *  @param enable true/false
	 */
    static public void setConsoleLogging(String context, boolean enable){
	    	org.apache.log4j.Logger log =
	    						Logger.getLogger(context);
	    	if (log != null){
	    		Appender a = null;
	    		List l = new ArrayList();
	    		// Collects console appenders from this logger and, while additivity holds, from
	    		// its ancestors, nearest first. a is the first one found and may belong to a
	    		// parent.
	    		getAllConsoleAppenders(log, l);
	    		if (l.size()>0)
	    			a = (Appender)l.get(0);
	    		// A new "System.out" appender is added only when no console appender is reachable
	    		// up the additive chain.
	    		if (a == null && enable){
	    			a = new ConsoleAppender(
					        	new CustomPatternLayout(DEFAULT_PATTERN));
	    			a.setName("System.out");
	    			log.addAppender(a);
	    		}
	    		if (a != null && !enable){
		    		// Removal happens only when an appender named "System.out" or the older
		    		// "SASConsoleAppender" is reachable. It removes a from this logger only; if a
		    		// sits on an ancestor, log4j's removeAppender leaves it in place.
		    		Appender aux = getAppender(log, "System.out");
		    		if (aux == null){
			    		aux = getAppender(log, "SASConsoleAppender");//old
		    		}
		    		if (aux != null)
		    			log.removeAppender(a);
		    	}
	    		// l was gathered before any appender was added here, so an appender added by this
	    		// call is not counted.
	    		if (l.size()>1){// more than one console appender
	    			List ln = new ArrayList();
	    			Appender ap;
	    			Iterator i = l.iterator();
	    			while (i.hasNext()){
	    				ap = (Appender)i.next();
	    				ln.add(ap.getName());
	    			}
		    		System.err.println("Multiple console appenders "+
		    				ln+" found for "+context);
	    		}
	    	}
    }

    /**
     * Travers hierarchy to obtain specified appender.
     * 
     * @param cat Category
     * @param name console appender name
     *
     * @return entry found or null
     */
   static private Appender getAppender (Category cat, String name){
    	Appender a = null;
    	if (cat != null){
    		a = cat.getAppender(name);
    		// The search climbs to the parent only while additivity is on, following where log4j
    		// sends events. It stops after the first non-additive category or at the root, whose
    		// parent is null.
    		if (a == null && cat.getAdditivity())
    			a = getAppender(cat.getParent(), name);

    	}
    	return a;	
    }
    
    /**
     * Travers hierarchy to obtain existing console appenders.
     * 
     * @param cat Category
     * @param ret return list with all consoleappenders
     */
    static private void getAllConsoleAppenders(Category cat, List ret){
    	if (cat != null){
    		Enumeration e = cat.getAllAppenders();
    		Appender a;
    		while (e.hasMoreElements()){
    			a = (Appender)e.nextElement();
    			// The contains check keeps an appender attached at several levels from being
    			// listed twice.
    			if (a instanceof ConsoleAppender && 
    						!ret.contains(a))
    				ret.add(a);
    		}
    		if (cat.getAdditivity())
    			getAllConsoleAppenders(cat.getParent(), ret);

    	}
    }
    
    /**
	 * Set the logging format for context.
	 * 
	 *  @param context company.division.product.majorversion.minorversion.type.filename
	 *  @param format pattern layout
	 */
    static public void setLoggerFormat(String context, CustomPatternLayout format){
    	org.apache.log4j.Logger log =
    						Logger.getLogger(context);
    	if (log != null){
    		Appender a;
    		Enumeration e = log.getAllAppenders();
    		while (e.hasMoreElements()){
    			a = (Appender)e.nextElement();
    			// The same layout instance is set on every appender of this logger; appenders of
    			// ancestors are not touched.
    			a.setLayout(format);
    		}
    	}
    	else
    		System.err.println("Error setting logger priority for context: "+
    							context);
    }

    /**
	 * Set the logging behavior for additivity to parent categories.
	 * 
	 *  @param context company.division.product.majorversion.minorversion.type.filename
     *  @param additive if set to true, then output will go to the parent category. 
	 */
    static public void setAdditivityAppenders(String context, boolean additive){
    	Logger log = org.apache.log4j.Logger.getLogger(context);
    	// With additive false, events stop at this logger's own appenders and no longer reach
    	// those of its parents.
    	log.setAdditivity(additive);
    }

}
