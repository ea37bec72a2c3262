package com.ralnoro.services.logging.util;

import com.ralnoro.net.util.VerySimpleFormatter;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;

import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A {@link Handler} that forwards records to a {@link LoggerInterface}
 * instance obtained from the 
 * {@link com.ralnoro.services.logging.LoggingServiceInterface} specified by 
 * {@link #getLoggingContext loggingContext}.
 * <p>
 * If a {@link LoggingServiceInterface} is not available, or if
 * {@link #getLoggingContext loggingContext} is {@code null}, then
 * the {@link LoggerInterface} instance specified in the constructor is used.
 * <p>
 * The default {@link Formatter} is
 * {@link com.ralnoro.net.util.VerySimpleFormatter VerySimpleFormatter},
 * constructed with {@code false}.
 */


public class LoggerHandler extends Handler
{
    /**
     * Constructs a LoggerHandler with the specified {@link LoggerInterface}
     * instance.
     *
     * @param logger the {@link LoggerInterface} to forward records to (must not be null).
     */
    public LoggerHandler ( LoggerInterface logger )
    {
	this(logger, new VerySimpleFormatter(false), null);
    }

    
    /**
     * Constructs a LoggerHandler with the specified {@link LoggerInterface}
     * and {@link Formatter}.
     *
     * @param logger the {@link LoggerInterface} to forward records to (must not be null).
     * @param formatter the {@link Formatter} used to format records (cannot be null).
     */
    public LoggerHandler ( LoggerInterface logger, Formatter formatter )
    {
	this(logger, formatter, null);
    }


    /**
     * Constructs a LoggerHandler with the specified {@link LoggerInterface}, 
     * {@link Formatter}, and the loggingContext.
     *
     * @param logger the {@link LoggerInterface} to forward records to (must not null).
     * @param formatter the {@link Formatter} used to format records (cannot be null).
     * @param loggingContext the logging context. May be null.
     */
    public LoggerHandler ( LoggerInterface logger, Formatter formatter, String loggingContext )
    {
	if (logger == null)
	    throw new IllegalArgumentException("\"logger\" cannot be null.");
	
	this.logger = logger;
	setFormatter(formatter);
	setLoggingContext(loggingContext);
	
	// The logger is resolved through the current context only to read its priority, then released
	// again by destroyLogger. A priority outside the values toLevel knows makes the constructor
	// fail with AssertionError.
	LoggerInterface myLogger = getLogger();
	int priority = myLogger.getPriority();
	// The field is assigned directly, not through setLevel, so constructing the handler never
	// changes the logger's priority.
	this.level = toLevel(priority);
	
	destroyLogger(myLogger);
    }
    

    /**
     * After close, every later close, flush or publish throws IllegalStateException, including a
     * second close.
     */
    public synchronized void close () 
    {
	checkState();
	closed = true;
    }
    

    public synchronized void flush ()
    {
	checkState();
    }
    

    public synchronized void publish ( LogRecord logRecord )
    {
	checkState();
	if (!isLoggable(logRecord))
	    return;
	
	Level level = logRecord.getLevel();
	// For example, FINE (500) and CONFIG (700) both become 10000, WARNING (900) becomes 30000, and
	// OFF becomes Integer.MAX_VALUE.
	int priority = toPriority(level);
	
	Formatter formatter = getFormatter();
	String message = formatter.format(logRecord);
	Throwable t = logRecord.getThrown();
	
	// With a context, the overloads that take the context are used, so each record goes to that
	// context rather than to the logger's default.
	if (loggingContext == null) {
	    if (t == null)
		logger.log(priority, message);
	    else
		logger.log(priority, message, t);
	}
	else {
	    if (t == null)
		logger.log(priority, message, loggingContext);
	    else
		logger.log(priority, message, loggingContext, t);
	}
    }
    
    
    /**
     * Sets the logger level. The specified level is compared by its
     * {@link Level#intValue intValue} against {@link Level#OFF},
     * {@link Level#SEVERE}, {@link Level#WARNING} and {@link Level#INFO},
     * in that order, and mapped to the logger priority of the first level
     * it reaches; lower levels map to the debug priority.
     *
     * @see Handler#setLevel
     * @throws IllegalArgumentException if level is null.
     */
    public synchronized void setLevel ( Level level ) 
    {
	if (level == null)
	    throw new IllegalArgumentException("\"level\" cannot be null.");
	
	// The round trip through the priority stores the level the logger actually applies. For
	// example, setLevel(Level.CONFIG) maps to 10000, so getLevel() returns FINEST.
	int priority = toPriority(level);
	Level mappedLevel = toLevel(priority);
	this.level = mappedLevel;
	// The priority is set on the context logger when the service supplies one. Otherwise it is set
	// on the constructor's logger.
	LoggerInterface myLogger = getLogger();
	myLogger.setPriority(priority);
	
	destroyLogger(myLogger);
    }
    

    public synchronized Level getLevel ()
    {
	return level;
    }
    

    /**
     * Sets the {@link Formatter} used to format records. 
     *
     * @throws IllegalArgumentException if newFormatter is null.
     */
    public synchronized void setFormatter ( Formatter newFormatter )
    {
	if (newFormatter == null)
	    throw new IllegalArgumentException("\"newFormatter\" cannot be null.");
	
	this.formatter = newFormatter;
    }
    

    public synchronized Formatter getFormatter ()
    {
	return formatter;
    }
    
    
    /**
     * Sets the loggingContext. If non-null, then each call to publish will be
     * logged to the specified {@code loggingContext}.
     */
    public synchronized void setLoggingContext ( String loggingContext )
    {
	this.loggingContext = loggingContext;
    }
    

    public synchronized String getLoggingContext ()
    {
	return loggingContext;
    }


    //###################################################################
    //
    // PRIVATE STUFF
    //
    //###################################################################

    private static final int offLevel = Level.OFF.intValue();
    private static final int severeLevel = Level.SEVERE.intValue();
    private static final int warnLevel = Level.WARNING.intValue();
    private static final int infoLevel = Level.INFO.intValue();


    private static int toPriority ( Level level )
    {
	int intLevel = level.intValue();
	
	// Level.OFF.intValue() is Integer.MAX_VALUE, so only OFF reaches the first branch.
	if (intLevel >= offLevel)
	    return Integer.MAX_VALUE;
	else if (intLevel >= severeLevel)
	    return 40000;
	else if (intLevel >= warnLevel)
	    return 30000;
	else if (intLevel >= infoLevel)
	    return 20000;
	else
	    return 10000;
    }
    
    
    /**
     * This is the inverse of toPriority. It also accepts 50000 as SEVERE, because the constructor
     * may read that value from the logger. Any other value throws AssertionError.
     */
    private static Level toLevel ( int priority )
    {
	switch (priority) {
	case 40000:
	case 50000:
	    return Level.SEVERE;
	    
	case 30000:
	    return Level.WARNING;
	    
	case 20000:
	    return Level.INFO;
	    
	case 10000:
	    return Level.FINEST;
	    
	case Integer.MAX_VALUE:
	    return Level.OFF;
	    
	default:
	    // shouldn't reach here
	    throw new AssertionError(priority);
	}
    }

    
    private void checkState ()
    {
	if (closed)
	    throw new IllegalStateException();
    }
    

    /**
     * With a null context, or on any Exception during lookup, this returns the constructor's
     * logger. A null service leads to a NullPointerException here, which is caught. Every result
     * must be passed to destroyLogger.
     */
    private LoggerInterface getLogger ()
    {
	if (loggingContext == null)
	    return logger;
	    
	try {
	    LoggingServiceInterface loggingSvc =
		getLoggingService();
	    
	    LoggerInterface myLogger = loggingSvc.getLogger(loggingContext);
	    
	    return myLogger;
	}
	catch (Exception e) {
	    return logger;
	}
    }
    

    private void destroyLogger ( LoggerInterface myLogger )
    {
	// Only loggers obtained from the logging service are destroyed. The constructor's logger is
	// never destroyed here.
	if (myLogger != logger) {
	    myLogger.destroy();
	    
	    myLogger = null;
	}
    }
    

    /**
     * The service is cached in a static field shared by all handlers. A null lookup result is not
     * cached, so the next call retries discovery.
     */
    private static synchronized LoggingServiceInterface getLoggingService ()
	throws Exception
    {
	if (loggingService == null) {
	    DiscoveryServiceInterface discoService = 
		DiscoveryService.defaultInstance();
	    
	    Class[] desiredCapabilities = new Class[] 
		{ loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass };
	    
	    ServiceTemplate serviceTemplate = 
		new ServiceTemplate(desiredCapabilities, null);
	    
	    loggingService = (LoggingServiceInterface)
		discoService.findService(serviceTemplate);
	}
	
	return loggingService;
    }
    
    
    //###################################################################
    //
    // FIELDS
    //
    //###################################################################
    
    private LoggerInterface logger;
    private Formatter formatter;
    private String loggingContext;
    private Level level;
    private boolean closed;
    
    private static LoggingServiceInterface loggingService;


    //###################################################################
    //
    // AUTOGENERATED CODE
    //
    //###################################################################
    static Class loggingServiceInterfaceClass;

    /**
     * A missing class surfaces as NoClassDefFoundError. Because that is an Error, the catch
     * (Exception) in getLogger does not turn it into the fallback logger.
     */
    static Class classForName(String c) {
      try {
        return Class.forName(c);
      } catch (ClassNotFoundException t) {
        NoClassDefFoundError ne = new NoClassDefFoundError(t.getMessage());
        throw ne;
      }
    }

}
