package com.ralnoro.util;

import java.text.MessageFormat;

/*
 * Class that handles logging
 */

public class Log {

    // constants
    public final static int FATAL = 50000;

    /**
     * A message prints when its severity is at least the logger's threshold. With a threshold of
     * WARN (30000), WARN, ERROR and FATAL print while INFO and DEBUG are dropped.
     */
    public final static int ERROR = 40000;

    public final static int WARN = 30000;

    public final static int INFO = 20000;

    public final static int DEBUG = 10000;

    // instance variables
    private int systemSeverity = ERROR;

    /**
     * Only returned by getContext; it never appears in printed output.
     */
    private String context = null;

    /**
     * Returns a log component with the given context.
     */
    public static Log getInstance(String ctxt) {
        return getInstance(ctxt, null);
    }

    /**
     * Returns a log component with the given context.
     */
    public static Log getInstance(String ctxt, Object  obj) {
        // The second argument is ignored and every call builds a new logger; nothing is cached.
        return new Log(ctxt, null);

    }

    /**
     * Creates a log component for the specified context.
     */
    private Log(String ctxt, Object obj) {
        context = ctxt;
        // The property is read once, here. Changing it later affects only loggers created
        // afterwards.
        setSystemSeverity();
    }

    /**
     * No-ops; loggers hold no resources to release.
     */
    public static void destroyLoggers() {

    }

    public void destroy() {

    }

    /**
     * Returns true if this logger is 'enabled' for severity, false otherwise.
     * This method should be used for severity levels that do not yet have
     * convenience methods.
     * 
     * @return true if logging is enable for the Logger, false otherwise.
     */
    public boolean isEnabled(int severity) {
        // Any int is accepted, so levels between the constants work.
        return (severity >= systemSeverity);
    }

    /**
     * Returns true if the system severity is set to DEBUG or lower
     * 
     * @return true if logging is enable for the Logger, false otherwise.
     */
    public boolean isDebugEnabled() {
        boolean enabled = false;

        enabled = isEnabled(DEBUG);

        return enabled;
    }

    /**
     * Returns true if the system severity is set to ERROR or lower
     * 
     * @return true if logging is enable for the Logger, false otherwise.
     */
    public boolean isErrorEnabled() {
        boolean enabled = false;

        enabled = isEnabled(ERROR);

        return enabled;
    }

    /**
     * Returns true if the system severity is set to WARN or lower
     * 
     * @return true if logging is enable for the Logger, false otherwise.
     */
    public boolean isWarnEnabled() {
        boolean enabled = false;

        enabled = isEnabled(WARN);

        return enabled;
    }

    /**
     * Converts property CDD logging severity property into an integer value
     */
    private void setSystemSeverity() {
        Integer severityLevel = null;

        // Values match case-insensitively.
        String loggingSeveritySetting = System.getProperty("cdd.logging.severity");

        // Without the property, the default threshold of ERROR stays.
        if (loggingSeveritySetting != null) {
            if (loggingSeveritySetting.equalsIgnoreCase("DEBUG")) {
                severityLevel = new Integer(DEBUG);
            } else if (loggingSeveritySetting.equalsIgnoreCase("ERROR")) {
                severityLevel = new Integer(ERROR);
            } else if (loggingSeveritySetting.equalsIgnoreCase("WARN")) {
                severityLevel = new Integer(WARN);
            } else if (loggingSeveritySetting.equalsIgnoreCase("INFO")) {
                severityLevel = new Integer(INFO);
            } else if (loggingSeveritySetting.equalsIgnoreCase("FATAL")) {
                severityLevel = new Integer(FATAL);
            } else if (loggingSeveritySetting.equalsIgnoreCase("SILENT")) {
                // SILENT maps to 50001, above every predefined level, so even FATAL messages are
                // dropped. Only a custom severity above 50000 would still print.
                severityLevel = new Integer(FATAL + 1);
            }

            // unrecognized settings keep the default severity
            if (severityLevel != null) {
                systemSeverity = severityLevel.intValue();
            }
        }
    }

    /**
     * @return String
     */
    public String getContext() {
        return (context);
    }

    /**
     * Log an error message.
     * 
     * @param message
     *                the error message.
     */
    public void error(String message) {
        error(message, (Throwable) null);
    }

    /**
     * Log an error message and error.
     * 
     * @param e
     *                the exception that caused the error.
     */
    public void error(Throwable e) {
        // The message is empty, so the line is just "ERROR: " followed by the stack trace.
        error("", e);
    }

    /**
     * Log an error message.
     * 
     * @param format
     *                the error message.
     */
    public void error(String format, String arg1, String arg2, String arg3) {
        error(format, (Throwable) null, arg1, arg2, arg3);
    }

    /**
     * Log an error message and error.
     * 
     * @param message
     *                the error message.
     * @param e
     *                the exception that caused the error.
     */
    public void error(String message, Throwable e) {
        error(message, e, null, null, null);
    }

    /**
     * Log an error message and error.
     * 
     * @param message
     *                the error message.
     * @param e
     *                the exception that caused the error.
     * @param arg1
     *                String argument to inserted into message
     * @param arg2
     *                String argument to inserted into message
     * @param arg3
     *                String argument to inserted into message
     */
    public void error(String message, Throwable e, String arg1, String arg2,
            String arg3) {
        log(ERROR, message, e, arg1, arg2, arg3);
    }

    /**
     * Log an debug message.
     * 
     * @param message
     *                the error message.
     */
    public void debug(String message) {
        debug(message, null, null, null);
    }

    /**
     * Log an debug message.
     * 
     * @param message
     *                the error message.
     * @param arg1
     *                String argument to inserted into message
     * @param arg2
     *                String argument to inserted into message
     * @param arg3
     *                String argument to inserted into message
     */
    public void debug(String message, String arg1, String arg2, String arg3) {
        log(DEBUG, message, null, arg1, arg2, arg3);
    }

    /**
     * Log an warning message.
     * 
     * @param message
     *                the warning message.
     */
    public void warn(String message) {
        warn(message, null, null, null);
    }

    /**
     * Log an warning message.
     * 
     * @param message
     *                the warning message.
     * @param arg1
     *                String argument to inserted into message
     * @param arg2
     *                String argument to inserted into message
     * @param arg3
     *                String argument to inserted into message
     */
    public void warn(String message, String arg1, String arg2, String arg3) {
        log(WARN, message, null, arg1, arg2, arg3);
    }

    /**
     * Log an message of specific severity without an error or arguments
     * 
     * @param severity
     *                the message severity
     * @param message
     *                the error message.
     */
    public void log(int severity, String message) {
        log(severity, message, null);
    }

    /**
     * Log an message of specific severity without an error or arguments
     * 
     * @param severity
     *                the message severity
     * @param message
     *                the error message.
     * @param e
     *                the error
     */
    public void log(int severity, String message, Throwable e) {
        log(severity, message, e, null, null, null);
    }

    /**
     * Log an message of specific severity
     * 
     * @param severity
     *                the message severity
     * @param message
     *                the error message.
     * @param e
     *                the error
     * @param arg1
     *                String argument to inserted into message
     * @param arg2
     *                String argument to inserted into message
     * @param arg3
     *                String argument to inserted into message
     */
    public void log(int severity, String message, Throwable e, String arg1,
            String arg2, String arg3) {
        // The threshold is checked first so disabled messages skip formatting.
        if (isEnabled(severity) == false) {
            return;
        }

        // if there is arguments perform formatting
        if (arg1 != null || arg2 != null || arg3 != null) {
            // Formatting happens only when at least one argument is non-null; otherwise the
            // message prints verbatim, and braces or single quotes in it are not interpreted. With
            // arguments, "Open {0} failed: {1}" with "a.txt", "denied", null prints "Open a.txt
            // failed: denied". A null argument referenced by a placeholder prints as "null".
            String[] args = { arg1, arg2, arg3 };

            message = MessageFormat.format(message, args);
        }

        // Messages and stack traces both go to System.out, which keeps a trace next to its
        // message.
        System.out.println(getSeverityString(severity) + message);
        

        if (e != null) {
            e.printStackTrace(System.out);
        }
    }

    /**
     * Internal method to get string version of message
     * 
     * @return String
     */
    private String getSeverityString(int level) {
        // Severities other than the five constants get no prefix, so a custom 25000 prints the
        // message bare.
        String rval = "";
        
        switch (level) {
        case DEBUG: {
            rval = "DEBUG: ";
            break;
        }
        case INFO: {
            rval = "INFO: ";
            break;
        }
        case WARN: {
            rval = "WARN: ";
            break;
        }
        case ERROR: {
            rval = "ERROR: ";
            break;
        }
        case FATAL: {
            rval = "FATAL: ";
            break;
        }
        }
        
        return (rval);
    }
}
