/*
 * Wraps one shared Log4J logger, plus a platform logging-service logger, behind a process-wide
 * singleton for promotion code. The singleton is created either by getInstance, which looks up
 * both loggers and sets the level from a system property, or by initAlreadyConfiguredLogger, which
 * adopts a logger configured elsewhere. initializeLogger then attaches a per-run file appender
 * unless the instance is already configured. Every level method goes through log(), which prints
 * formatted text to System.out when no Log4J logger is held. destroy detaches the file and clears
 * the singleton so that the next getInstance builds a new one.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.batch.BatchDriver;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * A wrapper class around a Log4J <code>Logger</code> instance.
 */
public class Log {
    /**
     * The logging context
     */
    public static final String LOGGING_CONTEXT = "com.ralnoro.metadata.promotion"; //$NON-NLS-1$

    /**
     * The timestamped layout is used only when debug output is enabled at the moment
     * initializeLogger runs.
     */
    private static final String PATTERN_WITH_TIMESTAMP = "%d{yyyy-MM-dd HH:mm:ss} %-5p - %m%n"; //$NON-NLS-1$
    private static final String PATTERN_NO_TIMESTAMP = "%-5p - %m%n"; //$NON-NLS-1$
    private LoggerInterface _sasLogger = null;  //  SERVER Logging 
    private Logger _logger; ////  CLIENT
    private Appender _appender;
    /**
     * Threshold for the System.out fallback in isEnabled, and the level that initLogger applies
     * when no property is set; nothing shown here changes it from INFO.
     */
    private Level _currentLevel = Level.INFO;
    /**
     * Once true, initializeLogger returns at once, so an adopted logger or an already-opened log
     * file is never given a second appender.
     */
    private boolean _previouslyConfigured = false;
    private String _name;
    private String _fileName;

    // singleton instance
    private static Log _logInstance;

    /**
     * The extension that will be appended to the log file.
     */
    public static final String LOG_EXTENSION = ".log"; //$NON-NLS-1$

    /**
     * Filter value : Informational messages.
     */
    public static final String INFO = "INFO"; //$NON-NLS-1$

    /**
     * Filter value : Debugging messages.
     */
    public static final String DEBUG = "DEBUG"; //$NON-NLS-1$

    /**
     * Filter value : Warning messages.
     */
    public static final String WARN = "WARN"; //$NON-NLS-1$

    /**
     * Filter value : Error messages.
     */
    public static final String ERROR = "ERROR"; //$NON-NLS-1$

    /**
     * Filter value : Fatal messages.
     */
    public static final String FATAL = "FATAL"; //$NON-NLS-1$

    /**
     * Filter value : No messages are returned.
     */
    public static final String OFF = "OFF"; //$NON-NLS-1$

    private Log(String name){
        _name = name;
        initLogger();
    }
    
    /**
     * Skips initLogger: the Log4J logger is taken as already configured, and the service logger is
     * attached separately.
     */
    private Log(String logContext, String filename, Logger logger) {
        _name = logContext;
        _fileName = filename;
        _logger = logger;
    }
    
    /**
     * Has no effect if a singleton already exists. The instance is stored before the discovery
     * lookup, so a failure during discovery leaves it in place without a service logger. Storing
     * the filename here also makes initializeLogger a no-op.
     */
    public static void initAlreadyConfiguredLogger(String logContext, String filename){
        if (_logInstance == null){            
            Logger log4jLogger;
            try {
                log4jLogger = Logger.getLogger(logContext);
                if (log4jLogger != null){
                    _logInstance = new Log(logContext, filename, log4jLogger);
                    _logInstance.setPreviouslyConfigured(true);
                    
                    LoggingServiceInterface loggingService = null;
                    DiscoveryService discoveryService = (DiscoveryService) DiscoveryService.defaultInstance();
                    ServiceTemplate template = new ServiceTemplate(new Class[] { LoggingServiceInterface.class }, null);
                    loggingService = (LoggingServiceInterface)discoveryService.findService(template);                          
                    if (loggingService != null){
                        _logInstance.setSASLogger(loggingService.getLogger(logContext));
                    }
                }
            } catch (Exception e) {
                //  If we can't retrieve the logging service, we'll just log to System.out.
                System.out.println("ERROR Unable to initialize logging service.  Using System.out for logging."); //$NON-NLS-1$
            }
        }
    }

    private void setSASLogger(LoggerInterface sasLogger) {
        _sasLogger = sasLogger;
    }

    /**
     * Only the first call's name is used; later calls return the same instance whatever name they
     * pass.
     */
    public static Log getInstance(String name){
        if (_logInstance == null)
            _logInstance = new Log(name);
        return _logInstance;
    }

    /**
     * The promotion argument is ignored.
     */
    public static Log getInstance(String name, PromotionInterface promotion){
        //  Convenience method
        return getInstance(name);
    }

    /**
     * The type argument is ignored.
     */
    public static Log getInstance(String name, int type){
        //  Convenience method
        return getInstance(name);
    }

    private void setPreviouslyConfigured(boolean setting){
        _previouslyConfigured = setting;
    }
    
    protected boolean isPreviouslyConfigured(){
        return _previouslyConfigured;
    }
    
    /**
     * Called only from the name-based constructor, so a logger adopted through
     * initAlreadyConfiguredLogger keeps its own level.
     */
    private void initLogger() {
        if (_logger != null)
            return;
        
        try {
            _logger = Logger.getLogger(_name);
            if (_logger != null){
                // SERVER logging
                _sasLogger = CorePlatformServices.getLoggingService().getLogger(_name);            
                // CLIENT logging
                String property = System.getProperty("promotion.log.level"); //$NON-NLS-1$
                // Matching ignores case. A value such as OFF matches no branch and falls through
                // to INFO.
                if (property != null){
                    property = property.toUpperCase();
                    if (property.equalsIgnoreCase(INFO)){
                        _logger.setLevel(Level.INFO);
                    } else if (property.equalsIgnoreCase(WARN)){
                        _logger.setLevel(Level.WARN);
                    } else if (property.equalsIgnoreCase(DEBUG)){
                        _logger.setLevel(Level.DEBUG);
                    } else if (property.equalsIgnoreCase(ERROR)){
                        _logger.setLevel(Level.ERROR);
                    } else if (property.equalsIgnoreCase(FATAL)){
                        _logger.setLevel(Level.FATAL);
                    } else {
                        //  An invalid promotion.log.level was specified
                        _logger.setLevel(Level.INFO);
                    }
                } else {
                    // Only lowers a coarser level. An inherited WARN is at or above INFO, so it
                    // becomes INFO; an inherited DEBUG is below INFO and is left alone.
                    Level level = _logger.getEffectiveLevel();
                    if (level.isGreaterOrEqual(_currentLevel))
                        _logger.setLevel(_currentLevel);
                }                                   
            }
        } catch (Exception e) {
            //  Use System.out if we can't retrieve the logger
            System.out.println("WARNING: Unable to retrieve logging service.  Using System.out for logging."); //$NON-NLS-1$ // CLIENT logging only
            // A null logger sends every later message through the System.out branch of log().
            _logger = null;
        }
    }

    //  Initialize the log properly, including defining the logfile name and setting the appender.

    @SuppressWarnings({ "rawtypes", "unchecked" })
	protected void initializeLogger(String logPrefix, boolean includeTimeStamp){
        // Runs at most once per instance, and never for a logger adopted from elsewhere.
        if (_previouslyConfigured || _fileName != null)
            return; 

        boolean isDebug = isDebugEnabled();

        Layout layout = new PatternLayout(isDebug ? PATTERN_WITH_TIMESTAMP : PATTERN_NO_TIMESTAMP);
        StringBuilder sb = new StringBuilder(75);

        String logDir = System.getProperty("promotion.log.dir"); //$NON-NLS-1$
        String fileSep = System.getProperty("file.separator"); //$NON-NLS-1$
        // Example: promotion.log.dir "/tmp/logs", "/" as the separator, a null prefix and
        // includeTimeStamp true give "/tmp/logs/Promotion_yyMMddHHmmss.log", with the pattern
        // filled in from the current time.
        if (logDir != null && logDir.length() != 0){
            sb.append(logDir);                      
            if (!logDir.endsWith(fileSep))
                sb.append(fileSep);
        } else {
            // Used when the property is missing or empty.
            sb.append(BatchDriver.getDefaultLogDirectory(null,null));
            sb.append(fileSep);           
        }

        if (logPrefix == null)         	
        	logPrefix = "Promotion"; //$NON-NLS-1$

        sb.append(logPrefix);
        
        if (includeTimeStamp) {        	
        	SimpleDateFormat sdf = new SimpleDateFormat("_yyMMddHHmmss"); //$NON-NLS-1$
	        sb.append(sdf.format(new Date()));	        
        }
        
        sb.append(LOG_EXTENSION);
        _fileName = sb.toString();

        try {
            // With no Log4J logger, no file is opened, yet _fileName is still set and the instance
            // is still marked configured.
            if (_logger != null) {
            //  Write only to our own appender, not to those of parent loggers.
            _logger.setAdditivity(false);   
            // The false argument truncates any existing file of the same name instead of appending
            // to it.
            _appender = new FileAppender(layout, _fileName, false);
            _logger.addAppender(_appender);
            }
        } catch (IOException e) { 
            //  Fall back to System.out if the log file can't be opened.
            _logger = null;
        }
        // Set even after an IOException, so a failed open is not retried on later calls.
        setPreviouslyConfigured(true);
    }

    public String getName(){
        return _name;
    }
    @Override
    public String toString(){
        return _name;
    }

    public String getLogFileName(){
        return _fileName;
    }

    public Logger getLog4JLogger() { // CLIENT logging
        return _logger;
    }
    
    public LoggerInterface getLogger(){ // SERVER logging
    	return _sasLogger;
    }

    /**
     * All public level methods funnel through here.
     */
    private void log(Level level, Object object, Throwable t){
    	// CLIENT logging
        if (_logger != null)
            _logger.log(level, object, t);
        else{
            //  If the real logger isn't retrieved, log to System.out instead
            String informationalMessage = getLogMessage(level, object);
            System.out.println(informationalMessage);
            if (t != null)
                System.out.println("causing exception: " + t.toString()); //$NON-NLS-1$
        }
    }

    /**
     * Maps the five standard levels to resource format keys and returns null for any other level.
     * Only those five reach this method from log().
     */
    private String getLogMessage(Level level, Object obj){
        String resKey = null; 
        int iLevel = level.toInt(); 
        switch (iLevel){
            case Level.DEBUG_INT: 
                resKey = "Log.DebugMessage.fmt.txt";  break;
            case Level.INFO_INT: 
                resKey = "Log.InfoMessage.fmt.txt";   break;
            case Level.WARN_INT:
                resKey = "Log.WarnMessage.fmt.txt";   break;
            case Level.ERROR_INT:
                resKey = "Log.ErrorMessage.fmt.txt";  break;
            case Level.FATAL_INT:
                resKey = "Log.FatalMessage.fmt.txt";  break;
        }

        // Message.format fills the level's format resource with the message object.
        if (resKey == null)
            return null; 
        else    	
            return Message.format(RB.getResources(), resKey, obj);        
    }

    public void fatal(Object obj){
        log(Level.FATAL, obj, null);
    }
    public void fatal(Object obj, Throwable t){
        log(Level.FATAL, obj, t);
    }

    public void error(Object obj){
        log(Level.ERROR, obj, null);
    }
    public void error(Object obj, Throwable t){
        log(Level.ERROR, obj, t);
    }

    public void warn(Object obj){
        log(Level.WARN, obj, null);
    }
    public void warn(Object obj, Throwable t){
        log(Level.WARN, obj, t);
    }

    public void info(Object obj){
        log(Level.INFO, obj, null);
    }
    public void info(Object obj, Throwable t){
        log(Level.INFO, obj, t);
    }

    public void debug(Object obj){
        log(Level.DEBUG, obj, null);
    }
    public void debug(Object obj, Throwable t){
        log(Level.DEBUG, obj, t);
    }

    /**
     * The value comes before the format string here, unlike the other overloads. Example: param0 3
     * with format "Found {0} items" logs "Found 3 items".
     */
    public void debug(Object param0, String format){
        debug(MessageFormat.format(format, param0));
    }
    public void debug(String format, Object param0, Object param1){
        debug(MessageFormat.format(format, param0, param1));
    }
    public void debug(String format, Object param0, Object param1, Object param2){
        debug(MessageFormat.format(format, param0, param1, param2));
    }
    
    /**
     * Without a Log4J logger, the answer comes from isEnabled. DEBUG_INT is below INFO_INT, so
     * with the default threshold this returns false and initializeLogger picks the untimestamped
     * layout.
     */
    public boolean isDebugEnabled(){
    	// CLIENT logging
        return (_logger == null ? isEnabled(Level.DEBUG_INT) : _logger.isEnabledFor(Level.DEBUG));
    }

    public boolean isInfoEnabled(){ // CLIENT logging
        return (_logger == null ? isEnabled(Level.INFO_INT) : _logger.isEnabledFor(Level.INFO));
    }

    public boolean isWarnEnabled(){ // CLIENT logging
        return (_logger == null ? isEnabled(Level.WARN_INT) : _logger.isEnabledFor(Level.WARN));
    }

    public boolean isErrorEnabled(){ // CLIENT logging
        return (_logger == null ? isEnabled(Level.ERROR_INT) : _logger.isEnabledFor(Level.ERROR));
    }

    /**
     * Compares raw Log4J level integers; higher values are more severe, so a level passes when it
     * is at or above _currentLevel.
     */
    public boolean isEnabled(int level){ 
        //  _currentLevel is Level.INFO by default
        return (level >= _currentLevel.toInt()); 
    }

    /**
     * Returns early when no Log4J logger is held, leaving the singleton and the service logger in
     * place. Otherwise it detaches and closes the file appender before clearing the singleton, so
     * the next getInstance creates a fresh instance.
     */
    public void destroy() { 
    	// CLIENT logging
        if (_logger == null)
            return;
        if (_appender != null) {        	
            _logger.removeAppender(_appender);
            _appender.close();
        }
        _logInstance = null;
        _fileName = null;
        _sasLogger = null;
        _logger = null;        
    }
}
