package com.ralnoro.workspace.imsmc;

import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A logging facade.  This wrapper provides access to the Dash Logger.  It should be obtained by
 * first passing in the class which you want to be associated with the log message.  The Logger
 * engine will look for the logger based on the class name.
 * Various severity levels are associated with the logging calls.  'Log' methods require the message
 * and the logger.  'Logger' here can be the name of the class associated with the logging, or an
 * instance of a real logger.  Thrown exceptions can be optionally passed in.  The appropriate
 * logger will be fetched from the logging service based on the given instance and cached.
 * The outcome for the log call is: if the logging service exists, log to it; otherwise,
 * error-level messages are printed to System.out.  No logging will occur if the logger passed to
 * one of the log calls is not enabled for a particular severity of logging.
 */
public class Logger {

    /**
     * Severity levels.
     */
    public static final int FATAL = 50000;
    public static final int ERROR = 40000;
    public static final int WARN = 30000;
    public static final int INFO = 20000;
    public static final int DEBUG = 10000;

    /**
     * Must stay in ascending order: calcSeverity takes the first level the logger enables as the
     * threshold.
     */
    private static final int[] SEVERITIES = {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        FATAL
    };

    /**
     * The shared logging objects, keyed by the class name associated with the logger.
     */
    private static Map _sharedLoggers = Collections.synchronizedMap(new HashMap(51));

    /**
     * A reverse lookup for finding the class name associated with a shared logger.  The keys are
     * logger objects and the values are String objects representing the class associated with the
     * logger.
     */
    private static Map _reverseSharedLoggers = Collections.synchronizedMap(new HashMap(51));

    /**
     * A reverse lookup for getting the severity associated with a logger for a particular context.
     * The keys are String objects representing the context, and the values are Integer objects
     * representing the severities.
     */
    private static Map _loggerSeverities = Collections.synchronizedMap(new HashMap(51));

    /**
     * Whether or not the facade has been silenced.
     */
    private static boolean _silent = false;

    /**
     * Ensures that no instantiation of this class occurs.
     */
    private Logger () {
    }

    public static void info (String message, Object instance) {
        logMessage(INFO, message, instance);
    }

    public static void info (String message, Object instance, Throwable t) {
        logMessage(INFO, message, instance, t);
    }

    public static void debug (String message, Object instance) {
        logMessage(DEBUG, message, instance);
    }

    public static void debug (String message, Object instance, Throwable t) {
        logMessage(DEBUG, message, instance, t);
    }

    public static void warn (String message, Object instance) {
        logMessage(WARN, message, instance);
    }

    public static void warn (String message, Object instance, Throwable t) {
        logMessage(WARN, message, instance, t);
    }

    public static void error (String message, Object instance) {
        logMessage(ERROR, message, instance);
    }

    public static void error (String message, Object instance, Throwable t) {
        logMessage(ERROR, message, instance, t);
    }

    public static void info (String message, Object instance, SessionContextInterface sessionCtx) {
        logMessageWithSession(INFO, message, instance, sessionCtx);
    }

    public static void info (String message, Object instance, SessionContextInterface sessionCtx, Throwable t) {
        logMessageWithSession(INFO, message, instance, sessionCtx, t);
    }

    public static void debug (String message, Object instance, SessionContextInterface sessionCtx) {
        logMessageWithSession(DEBUG, message, instance, sessionCtx);
    }

    public static void debug (String message, Object instance, SessionContextInterface sessionCtx, Throwable t) {
        logMessageWithSession(DEBUG, message, instance, sessionCtx, t);
    }

    public static void warn (String message, Object instance, SessionContextInterface sessionCtx) {
        logMessageWithSession(WARN, message, instance, sessionCtx);
    }

    public static void warn (String message, Object instance, SessionContextInterface sessionCtx, Throwable t) {
        logMessageWithSession(WARN, message, instance, sessionCtx, t);
    }

    public static void error (String message, Object instance, SessionContextInterface sessionCtx) {
        logMessageWithSession(ERROR, message, instance, sessionCtx);
    }

    public static void error (String message, Object instance, SessionContextInterface sessionCtx, Throwable t) {
        logMessageWithSession(ERROR, message, instance, sessionCtx, t);
    }

    /**
     * Passing a String context skips the class-name lookup in toContext.
     */
    public static boolean isEnabled (Object instance, int level) {
        if (isSilent()) {
            return false;
        }
        String context   = toContext(instance);
        int severity = getSeverity(context, null);
        // -1 means no threshold is cached yet. If no logging service is found, it stays -1, every
        // level passes and nothing is cached, so discovery is retried on each call.
        if (severity == -1) {
            severity = getSeverity(context, getLogger(context));
        }
        // For example, a threshold of INFO (20000) rejects DEBUG (10000) and accepts WARN (30000).
        return (level >= severity);
    }

    public static boolean isDebugEnabled (Object instance) {
        return isEnabled(instance, DEBUG);
    }

    public static boolean isInfoEnabled (Object instance) {
        return isEnabled(instance, INFO);
    }


    /**
     * Sends a message to the logging service for the given instance, if it is available and logging
     * is enabled for this instance.  If the logging service is not available, this message is
     * printed out to standard out only if it was for an 'error'-level log.
     * @param level The log level to use when fetching the Dash Logger.
     * @param message to write to the log.
     * @param instance The class to associate this message.  We will ask for the logger matching this
     * class.
     */
    public static void logMessage (int level, String message, Object instance) {
        if (isSilent()) {
            return;
        }

        // instance must be non-null, since toContext calls getClass on it. The context is computed
        // once and passed on as a String.
        String context = toContext(instance);

        // A check to see if we really ought to be here.
        if (!isEnabled(context, level)) {
            return;
        }

        // Null when the logging service cannot be found.
        LoggerInterface log = getLogger(context);
        if (log != null) {
            log.log(level, message);
        }
        else if (level == ERROR) {
            // No logging service available; send errors to System.out instead.
            System.out.println(message);
        }
    }

    /**
     * Sends a message and the associated throwable to the logging service for the given instance, if
     * it is available and logging is enabled for this instance.  If the logging service is not
     * available, this message is printed out to standard out only if it was for an error-level log.
     * @param level The log level to use when fetching the Dash Logger.
     * @param message to write to the log.
     * @param instance The class to associate this message.  We will ask for the logger matching this
     * class.
     * @param t A throwable to pass to the Dash Logger.
     */
    public static void logMessage (int level, String message, Object instance, Throwable t) {
        if (isSilent()) {
            return;
        }

        String context = toContext(instance);

        // A check to see if we really ought to be here.
        if (!isEnabled(context, level)) {
            return;
        }

        LoggerInterface log = getLogger(context);
        if (log != null) {
            log.log(level, message, t);
        }
        else if (level == ERROR) {
            // No logging service available; send errors to System.out instead.
            System.out.println(message);
            // t is dereferenced only on this fallback path, so a null throwable fails only when no
            // service exists.
            t.printStackTrace(System.out);
        }
    }

    /**
     * Sends a message to the logging service for the given instance, if it is available and logging
     * is enabled for this instance.  If the logging service is not available or doesn't know about
     * a Logger for this instance, this message is printed out to standard out only if it was for an
     * error-level log.
     * @param level The log level to use when fetching the Dash Logger.
     * @param message to write to the log.
     * @param instance The class to associate this message.  We will ask for the logger matching this
     * class.
     * @param sessionCtx The session context associated with the log message.  We will attempt to
     * gather the appropriate session-specific logger.
     */
    private static void logMessageWithSession (int level, String message, Object instance, SessionContextInterface sessionCtx) {
        if (isSilent()) {
            return;
        }

        String context = toContext(instance);

        // A check to see if we really ought to be here.
        if (!isEnabled(context, level)) {
            return;
        }

        LoggerInterface log = getSessionLogger(context, sessionCtx);
        if (log != null) {
            // The context is passed so the session logger can attribute the message to the calling
            // class.
            log.log(level, message, context);
        }
        else if (level == ERROR) {
            // No logging service available; send errors to System.out instead.
            System.out.println(message);
        }
    }

    /**
     * Sends a message and the associated throwable to the logging service for the given instance,
     * if it is available and logging is enabled for this instance.  If the logging service is not
     * available or doesn't know about a Logger for this instance, this message is printed out to
     * standard out only if it was for an error-level log.
     * @param level The log level to use when fetching the Dash Logger.
     * @param message to write to the log.
     * @param instance The class to associate this message.  We will ask for the logger matching this
     * class.
     * @param sessionCtx The session context associated with the log message.  We will attempt to
     * gather the appropriate session-specific logger.
     * @param t A throwable to pass to the Dash Logger.
     */
    private static void logMessageWithSession (int level, String message, Object instance, SessionContextInterface sessionCtx, Throwable t) {
        if (isSilent()) {
            return;
        }

        String context = toContext(instance);

        // A check to see if we really ought to be here.
        if (!isEnabled(context, level)) {
            return;
        }

        LoggerInterface log = getSessionLogger(context, sessionCtx);
        if (log != null) {
            log.log(level, message, context, t);
        }
        else if (level == ERROR) {
            // No logging service available; send errors to System.out instead.
            System.out.println(message);
            t.printStackTrace(System.out);
        }
    }

    /**
     * Fetches the Dash Logger for the given context.
     * @param contextObj The object for which to gather the associated Dash logger.
     * @return The Dash logger for the given context.  Returns null if the logging service is not
     * available (at all, not just for this context).
     */
    private static LoggerInterface getLogger (Object contextObj) {
        LoggerInterface log = null;
        String context = toContext(contextObj);

        try {
            // If we already have a logging object for this context, just return it.
            synchronized (_sharedLoggers) {
                // A synchronized map locks on itself, so this block is atomic with every other
                // operation on _sharedLoggers. Concurrent first calls for a context therefore
                // create only one logger. Service discovery runs while the lock is held.
                log = (LoggerInterface) _sharedLoggers.get(context);

                if (log == null) {
                    // We haven't seen this context. Find the logging service an ask it for the
                    // Logger for this context.
                    LoggingServiceInterface ls = getLoggingService();
                    if (ls != null) {
                        // Cache the log object for the next call.
                        log = ls.getLogger(context);
                        // Both maps are written together so toContext can turn a cached logger
                        // back into its context.
                        _sharedLoggers.put(context, log);
                        _reverseSharedLoggers.put(log, context);
                    }
                }
            }
        }
        catch (RemoteException re) {
            // On a remote failure nothing is cached and null is returned; the next call tries
            // again.
            re.printStackTrace();
        }

        // Could be null, which is OK.
        return log;
    }

    /**
     * Returns the logger associated with the given session context, or the logger for the given
     * context from the logging service (by way of 'getLogger').
     * @param context The context associated with this log call.
     * @param sessionCtx The session context associated with this log call.
     * @return The logger associated with the given session context, or the logger for the given
     * context from the logging service (by way of 'getLogger').
     */
    private static LoggerInterface getSessionLogger (String context, SessionContextInterface sessionCtx) {
        LoggerInterface sessionLog = null;

        try {
            // Only an exception, including one from a null sessionCtx, falls back to the context
            // logger. A null returned by the session is passed on as is.
            sessionLog = sessionCtx.getLogger();
        }
        catch (Exception e) {
            // No session logger available, try getting it by context.
            sessionLog = getLogger(context);
        }

        return sessionLog;
    }

    /**
     * Clears the cache of Logger instances.  Does not send any logging messages.
     */
    public static void clearLoggers () {
        // Cached severities in _loggerSeverities are kept, so thresholds survive clearing.
        _sharedLoggers.clear();
        _reverseSharedLoggers.clear();
    }

    /**
     * Finds the logging service through the default discovery service.
     * @return The logging service to use, or null if none is available.
     */
    private static synchronized LoggingServiceInterface getLoggingService () {
        LoggingServiceInterface loggingService = null;

        try {
            // The service itself is not cached; this lookup runs on every cache miss in getLogger.
            DiscoveryServiceInterface dsi = (DiscoveryServiceInterface) DiscoveryService.defaultInstance();
            ServiceTemplate stLogging = new ServiceTemplate(new Class[] {LoggingServiceInterface.class});
            loggingService = (LoggingServiceInterface) dsi.findService(stLogging);
        }
        catch (ServiceNotAvailableException e) {
            // Swallow.  No logging service.
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return loggingService;
    }

    /**
     * Returns a string which represents the class associated with the given instance.  If the class
     * is passed in, its name is returned.  If the class string itself is passed in, it is returned.
     * If a logger is passed in, the context it was cached under is returned.
     * Otherwise, the name of the class whose instance is passed is returned.
     * @param instance An encapsulating broker object.
     * @return The class name of the instance.
     */
    private static String toContext (Object instance) {
        String context = null;

        Class instClass = instance.getClass();

        // String and Class are final, so exact class comparison is enough here.
        if (instClass == String.class) {
            // We have already been given a context.
            context = (String) instance;
        }
        else if (instClass == Class.class) {
            context = ((Class) instance).getName();
        }
        else if (instance instanceof LoggerInterface) {
            // Loggers not created by getLogger all map to one fallback context, so they share one
            // cached severity.
            context = (String) _reverseSharedLoggers.get(instance);
            if (context == null) {
                // A logger was passed in that wasn't created by us; use a fallback context.
                context = "com.ralnoro.iquery.UNKNOWN";
            }
        }
        else {
            // Nested classes give binary names such as a.B$C, which then become the context.
            context = instClass.getName();
        }

        return context;
    }

    /**
     * Returns the established level of severity for the given context.  If no severity has been
     * established yet, it is calculated and cached when a logger is given; otherwise -1 is returned.
     * @param context The context associated with this log call.
     * @param log Optional logger instance in case no severity currently exists.
     * @return The established severity for the given context, or -1.
     */
    private static int getSeverity (String context, LoggerInterface log) {
        Integer severity = (Integer) _loggerSeverities.get(context);

        // -1 is returned but never stored, so a later call with a logger can still set the real
        // threshold.
        if (severity == null) {
            if (log != null) {
                severity = new Integer(calcSeverity(context, log));
                _loggerSeverities.put(context, severity);
            }
            else {
                severity = new Integer(-1);
            }
        }

        return severity.intValue();
    }

    /**
     * Calculates the level of severity for the given instance.  The calculation is based on asking
     * the logger if it 'isLevelEnabled' for each severity level, starting with the least severity.
     * The first level to respond affirmitively will be returned.  If no severity is applicable,
     * ERROR is assumed.
     * @param context The context associated with this log call.
     * @param log Logger instance for which calculate severity.
     * @return The established severity for the class associated with the given broker.
     */
    private static int calcSeverity (String context, LoggerInterface log) {
        int severity = ERROR;
        // For example, a logger enabling only WARN and above fails DEBUG and INFO, and the result
        // is 30000. If no level is enabled, ERROR is used.
        for (int i = 0; i < SEVERITIES.length; i++) {
            if (log.isLevelEnabled(SEVERITIES[i], context)) {
                severity = SEVERITIES[i];
                break;
            }
        }

        return severity;
    }

    /**
     * Whether the facade is silent.
     * @return true if silent.
     */
    public static boolean isSilent () {
        return _silent;
    }

    /**
     * Turns on and off the facade.
     * @param silent true to make the facade silent (no logging at all will occur).
     */
    public static void setSilent (boolean silent) {
        // This is global: it stops all logging, including the System.out fallback, for every
        // caller.
        _silent = silent;
    }
}
