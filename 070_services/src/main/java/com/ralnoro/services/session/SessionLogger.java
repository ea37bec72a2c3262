package com.ralnoro.services.session;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.MessageCount;

import java.io.IOException;

/**
 * The SessionLogger wraps a LoggerInterface and delegates all logging calls to it.
 *
 */
public class SessionLogger implements LoggerInterface {
    static final long serialVersionUID = -576557640672806781L;
    /**
     * Prefix joined to resource keys, e.g. "SessionLogger.destroy.txt".
     */
    public static final String RB_KEY = "SessionLogger.";

    private LoggerInterface _logger = null;

    public SessionLogger(LoggerInterface logger) {
        // No null check; every method except destroy() and internalDestroy() dereferences the
        // wrapped logger.
        _logger = logger;
    }

    /**
     * Writes the message with the specified priority.
     *
     * @param priority priority of the message.
     * @param message the message to be written to the outputs.
     */
    public void log(int priority, Object message) {
        // Priority filtering is left to the wrapped logger; this wrapper adds no check of its own.
        _logger.log(priority, message);
    }

    /**
     * Writes the message with the specified priority and throwable.
     *
     * @param priority priority of the message.
     * @param message the message to be written to the outputs.
     * @param t the throwable (or null).
     */
    public void log(int priority, Object message, Throwable t) {
        // The throwable is passed through as given, null included.
        _logger.log(priority, message, t);
    }

    /**
     * Writes the message of the given logging context with the specified priority.
     *
     * @param priority priority of the message.
     * @param message the message to be written to the outputs.
     * @param loggingContext the logging context
     */
    public void log(int priority, Object message, String loggingContext) {
        // The logging context is passed through unchanged, so context filtering belongs to the
        // wrapped logger.
        _logger.log(priority, message, loggingContext);
    }

    /**
     * Writes the message of the given logging context with the specified priority and throwable.
     *
     * @param priority priority of the message.
     * @param message the message to be written to the outputs.
     * @param loggingContext the logging context
     * @param t the throwable (or null).
     */
    public void log(int priority, Object message, String loggingContext, Throwable t) {
        _logger.log(priority, message, loggingContext, t);
    }

    /**
     * Returns true if messages with the specified priority are turned on, and false if they are
     * filtered out.
     *
     * @param priority the logging level to check against the current logging level.
     * @return <code>true</code> if messages with the specified priority are turned on
     */
    public boolean isLevelEnabled(int priority) {
        // Answers from the wrapped logger, so it always agrees with what log() will write.
        return _logger.isLevelEnabled(priority);
    }

    /**
     * Returns true if messages with the level and specified logging context are turned on, and
     * false if they are filtered out.
     *
     * @param priority the logging level to check against the current logging level.
     * @param loggingContext the logging context
     * @return <code>true</code> if messages with the given logging context are turned on.
     */
    public boolean isLevelEnabled(int priority, String loggingContext) {
        return _logger.isLevelEnabled(priority, loggingContext);
    }

    /**
     * Log a message at the DEBUG level. Be sure to check isDebugEnabled before constructing the
     * message in case it is expensive to do so.
     *
     * @param message message - the Object message to log.
     */
    public void debug(Object message) {
        // No level check here; callers guard expensive messages with isDebugEnabled first.
        _logger.debug(message);
    }

    /**
     * Log a message at the DEBUG level. Be sure to check isDebugEnabled before constructing the
     * message in case it is expensive to do so.
     *
     * @param message message - the Object message to log.
     * @param t Throwable - the throwable or exception.
     */
    public void debug(Object message, Throwable t) {
        _logger.debug(message, t);
    }

    /**
     * Checks whether the logging priority "DEBUG" is enabled for wrapped logger.
     *
     * @return true if debug logging is enabled
     */
    public boolean isDebugEnabled() {
        // Reflects any setPriority() call on the wrapped logger immediately.
        return _logger.isDebugEnabled();
    }


    /**
     * Log a message at the DEBUG level for the specified logging context. Be sure to check
     * isDebugEnabled(String) before constructing the message in case it is expensive to do so.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     */
    public void debug(Object message, String loggingContext) {
        _logger.debug(message, loggingContext);
    }


    /**
     * Log a message at the DEBUG level for the specified logging context. Be sure to check
     * isDebugEnabled(String) before constructing the message in case it is expensive to do so.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     * @param t Throwable - the throwable or exception.
     */
    public void debug(Object message, String loggingContext, Throwable t) {
        _logger.debug(message, loggingContext, t);
    }


    /**
     * Checks whether the logging priority "DEBUG" is enabled for the specified logging context of
     * the wrapped logger.
     *
     * @param loggingContext the logging context for the message.
     * @return <code>true</code> if debug logging is enabled for the context.
     */
    public boolean isDebugEnabled(String loggingContext) {
        // Callers in this package pass a class name as the context, as SessionContextDeferredMap
        // does.
        return _logger.isDebugEnabled(loggingContext);
    }

    /**
     * Log a message at the INFO level. Be sure to check isInfoEnabled before constructing the
     * message in case it is expensive to do so.
     *
     * @param message message - the Object message to log.
     */
    public void info(Object message) {
        // Like debug(), relies on the caller to check the level before building the message.
        _logger.info(message);
    }


    /**
     * Log a message at the INFO level. Be sure to check isInfoEnabled before constructing the
     * message in case it is expensive to do so.
     *
     * @param message message - the Object message to log.
     * @param t Throwable - the throwable or exception.
     */
    public void info(Object message, Throwable t) {
        _logger.info(message, t);
    }

    /**
     * Checks whether the logging priority "INFO" is enabled for wrapped logger.
     *
     * @return true if info logging is enabled
     */
    public boolean isInfoEnabled() {
        return _logger.isInfoEnabled();
    }

    /**
     * Log a message at the INFO level for the specified logging context. Be sure to check
     * isInfoEnabled(String) before constructing the message in case it is expensive to do so.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     */
    public void info(Object message, String loggingContext) {
        _logger.info(message, loggingContext);
    }

    /**
     * Log a message at the INFO level for the specified logging context. Be sure to check
     * isInfoEnabled(String) before constructing the message in case it is expensive to do so.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     * @param t Throwable - the throwable or exception.
     */
    public void info(Object message, String loggingContext, Throwable t) {
        _logger.info(message, loggingContext, t);
    }

    /**
     * Checks whether the logging priority "INFO" is enabled for the specified logging context of
     * the wrapped logger.
     *
     * @param loggingContext the logging context for the message.
     * @return <code>true</code> if info logging is enabled for the context.
     */
    public boolean isInfoEnabled(String loggingContext) {
        return _logger.isInfoEnabled(loggingContext);
    }

    /**
     * Log a message at the WARN level.
     *
     * @param message message - the Object message to log.
     */
    public void warn(Object message) {
        // WARN, ERROR and FATAL have no dedicated is-enabled query here; isLevelEnabled(int)
        // covers them.
        _logger.warn(message);
    }

    /**
     * Log a message at the WARN level.
     *
     * @param o the Object msg to log.
     * @param t Throwable - The throwable or exception.
     */
    public void warn(Object o, Throwable t) {
        _logger.warn(o, t);
    }

    /**
     * Log a message at the WARN level for the specified logging context.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     */
    public void warn(Object message, String loggingContext) {
        _logger.warn(message, loggingContext);
    }

    /**
     * Log a message at the WARN level for the specified logging context.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     * @param t Throwable - the throwable or exception.
     */
    public void warn(Object message, String loggingContext, Throwable t) {
        _logger.warn(message, loggingContext, t);
    }

    /* *************************************************************************** */


    /**
     * Log a message at the ERROR level.
     *
     * @param message message - the Object message to log.
     */
    public void error(Object message) {
        _logger.error(message);
    }

    /**
     * Log a message at the ERROR level.
     *
     * @param message message - the Object message to log.
     * @param t Throwable - the throwable or exception.
     */
    public void error(Object message, Throwable t) {
        _logger.error(message, t);
    }

    /**
     * Log a message at the ERROR level for the specified logging context.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     */
    public void error(Object message, String loggingContext) {
        _logger.error(message, loggingContext);
    }

    /**
     * Log a message at the ERROR level for the specified logging context.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     * @param t Throwable - the throwable or exception.
     */
    public void error(Object message, String loggingContext, Throwable t) {
        _logger.error(message, loggingContext, t);
    }

    /* *************************************************************************** */

    /**
     * Log a message at the FATAL level.
     *
     * @param message message - the Object message to log.
     */
    public void fatal(Object message) {
        _logger.fatal(message);
    }

    /**
     * Log a message at the FATAL level.
     *
     * @param message message - the Object message to log.
     * @param t Throwable - the throwable or exception.
     */
    public void fatal(Object message, Throwable t) {
        _logger.fatal(message, t);
    }

    /**
     * Log a message at the FATAL level for the specified logging context.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     */
    public void fatal(Object message, String loggingContext) {
        _logger.fatal(message, loggingContext);
    }

    /**
     * Log a message at the FATAL level for the specified logging context.
     *
     * @param message message - the Object message to log.
     * @param loggingContext the logging context for the message.
     * @param t Throwable - the throwable or exception.
     */
    public void fatal(Object message, String loggingContext, Throwable t) {
        _logger.fatal(message, loggingContext, t);
    }

    /* *************************************************************************** */

    /**
     * Adds a console output with the specified destination.
     *
     * @param destination the destination.
     */
    public void addConsoleOutput(String destination) {
        // Output changes apply to the wrapped logger object, so every holder of that object sees
        // them.
        _logger.addConsoleOutput(destination);
    }

    /**
     * Adds a console output with the specified destination and with a specified logging
     * pattern (format).
     *
     * @param destination the destination.
     * @param pattern logging pattern (format).
     */
    public void addConsoleOutput(String destination, String pattern) {
        _logger.addConsoleOutput(destination, pattern);
    }

    /**
     * Removes a console output with the specified destination.
     *
     * @param destination the destination.
     */
    public void removeConsoleOutput(String destination) {
        _logger.removeConsoleOutput(destination);
    }

    /**
     * Adds a file output with the specified filename.
     *
     * @param filename log file.
     * @throws IOException if cannot create the file output
     */
    public void addFileOutput(String filename) throws IOException {
        // An IOException from the wrapped logger propagates unchanged.
        _logger.addFileOutput(filename);
    }

    /**
     * Adds a file output with the specified filename and pattern (format).
     *
     * @param filename log file.
     * @param pattern logging pattern (format).
     * @throws IOException if cannot create the file output
     */
    public void addFileOutput(String filename, String pattern) throws IOException {
        _logger.addFileOutput(filename, pattern);
    }

    /**
     * Removes a file output with the specified filename.
     *
     * @param filename log file.
     */
    public void removeFileOutput(String filename) {
        // Removal is by filename, so it must match the name given to addFileOutput().
        _logger.removeFileOutput(filename);
    }

    /**
     * Adds a socket output with the specified host name and port
     *
     * @param host socket output host name.
     * @param port socket output port.
     */
    public void addSocketOutput(String host, int port) {
        // Outputs are identified by host and port; removeSocketOutput() needs the same pair.
        _logger.addSocketOutput(host, port);
    }

    /**
     * Adds a socket output with the specified host name, port and pattern (format)
     *
     * @param host socket output host name.
     * @param port socket output port.
     * @param pattern logging pattern (format).
     */
    public void addSocketOutput(String host, int port, String pattern) {
        _logger.addSocketOutput(host, port, pattern);
    }

    /**
     * Removes a socket output with the specified host name and port.
     *
     * @param host socket output host name.
     * @param port socket output port.
     */
    public void removeSocketOutput(String host, int port) {
        _logger.removeSocketOutput(host, port);
    }

    /**
     * Removes all of the outputs.
     */
    public void removeAllOutputs() {
        // Removes every output of the wrapped logger, not just ones added through this wrapper.
        _logger.removeAllOutputs();
    }

    /**
     * Sets whether the wrapped logger is chained.
     *
     * @param chained true if this logger should be chained
     */
    public void setChained(boolean chained) {
        // Chaining is a setting of the wrapped logger; this wrapper keeps no state of its own.
        _logger.setChained(chained);
    }

    /**
     * Returns true if the wrapped logger is chained.
     *
     * @return true if this logger is chained
     */
    public boolean isChained() {
        return _logger.isChained();
    }

    /**
     * Sets the session context on the wrapped logger.
     *
     * @param sessionContext the session context.
     */
    public void setSessionContext(SessionContextInterface sessionContext) {
        // Sets the context on the wrapped logger, so it affects every holder of that logger.
        _logger.setSessionContext(sessionContext);
    }

    /**
     * Sets the priority of the logger.
     *
     * @param priority the logging level
     */
    public void setPriority(int priority) {
        // Changes the level for the wrapped logger; the is-enabled checks reflect it at once.
        _logger.setPriority(priority);
    }

    /**
     * Returns the priority of the logger.
     *
     * @return the priority associated with this logger
     */
    public int getPriority() {
        return _logger.getPriority();
    }

    /**
     * Returns the message count object for the logger.
     *
     * @return the message count object for the logger.
     */
    public MessageCount getMessageCount() {
        // Returns the wrapped logger's counter, not a copy made by this wrapper.
        return _logger.getMessageCount();
    }

    /**
     * Turns on and off message counting for this logger.
     *
     * @param value true if messages should be counted.
     */
    public void setMessageCounting(boolean value) {
        // Counting happens in the wrapped logger; getMessageCount() reads the same counter.
        _logger.setMessageCounting(value);
    }

    /**
     * Returns whether message counting is enabled.
     *
     * @return whether message counting is enabled.
     */
    public boolean isMessageCounting() {
        return _logger.isMessageCounting();
    }

    /**
     * Does not destroy the wrapped logger; only logs a warning if _logger is not null.
     * Use internalDestroy() to destroy the wrapped logger.
     */
    public void destroy() {
        // destroy() leaves the wrapped logger working and only warns; internalDestroy() is the one
        // that tears it down.
        if (_logger!=null) {
            // Logged under this class's name as the logging context.
            _logger.warn(RB.getStringResource(RB_KEY, "destroy.txt"),(sessionLoggerClass== null?(sessionLoggerClass=classForName("com.ralnoro.services.session.SessionLogger")):sessionLoggerClass).getName());
        }
    }

    /**
     * Internal destroy. Destroys the wrapped logger.
     */
    public void internalDestroy() {
        // A null wrapped logger makes this a no-op.
        if (_logger!=null) {
            _logger.destroy();
        }
    }

	/**
	 * Cached Class for the logging context, filled on first use by destroy().
	 */
	static Class sessionLoggerClass;
	
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an error so the inline lookup needs no try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

};
