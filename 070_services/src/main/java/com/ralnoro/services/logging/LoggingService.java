package com.ralnoro.services.logging;

import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The LoggingService class is the default server-side implementation of the SAS Logging service.
 * It implements a static factory which is used to acquire the service.
 * <p>
 * LoggingService also implements getLogger(...) methods in order to dynamically allocate loggers
 * from the service.
 * <p>
 * The methods of Logger4j objects allocated from the service are accessed through a wrapper.  This
 * wrapper object is a {@link LoggerWrapper LoggerWrapper} object that is allocated from the service
 * and holds the remote Logger object.  Remote loggers are tracked by the service and destroyed
 * when the service is destroyed.
 */

public class LoggingService extends AbstractRemoteService implements LoggingServiceInterface {

    /**
     * Shared by all callers of getInstance, and cleared by destroy().
     */
    private static LoggingServiceInterface _loggingService = null;
    private static String _logURL = null;
    /**
     * 1 selects the log4j-based implementation. It is the default, so loggers can be handed out
     * before initialize() runs.
     */
    private int implementation = 1;


    /**
     * System property names, read through AccessController.doPrivileged.
     */
    private final String ENVIRONMENT_VARIABLE_LOGURL = "com.ralnoro.services.logging.configurationURL";
    private final String ENVIRONMENT_VARIABLE_DISABLE_REMOTE_LIST = "com.ralnoro.services.logging.disableRemoteList";
    private final String ENVIRONMENT_VARIABLE_MAX_FILE_SIZE = "com.ralnoro.services.logging.maxFileSize";
   	private final String ENVIRONMENT_VARIABLE_MAX_BACKUP_INDEX = "com.ralnoro.services.logging.maxBackupIndex";
   	/**
   	 * Size in log4j's RollingFileAppender syntax. Used only when the backup index is set and this
   	 * size is not.
   	 */
   	private final String DEFAULT_MAX_FILE_SIZE_STRING = "10MB";
   	private final String DEFAULT_MAX_BACKUP_INDEX_STRING = "1";

    private Set _remoteObjects = null;
    private boolean destroyingRemoteObjects = false;

    /**
     * Creates a non-configured LoggingService implementation object.
     * Its configuration will be changed when its configure method is called.
     */
    private LoggingService() throws RemoteException {

        // set up the remote exporter using the SSL socket factories for this class
        SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
        Class theClass = this.getClass();
        // Port 0 lets RMI pick an anonymous port. The socket factories are looked up for the
        // runtime class, so a subclass gets its own.
        setRemoteableExporter( new UnicastRemoteObjectExporter( this, 0,
                                    sslRMISocketFactories.getRMIClientSocketFactoryForClass( theClass ),
                                    sslRMISocketFactories.getRMIServerSocketFactoryForClass( theClass ),
                                    true ) );

               // If the remote object list processing is disabled, then don't create the set.
        String disableList = (String)AccessController.doPrivileged(
								new GetPropertyAction(ENVIRONMENT_VARIABLE_DISABLE_REMOTE_LIST) );
        // Only the value "true", in any case, disables tracking. The set then stays null, add and
        // remove do nothing, and destroy has no loggers to release.
        if ( disableList == null || !disableList.equalsIgnoreCase("true"))
            _remoteObjects = Collections.synchronizedSet(new HashSet(10) );
    }


    /**
     * Creates a LoggingService implementation object that has been supplied a
     * ServiceConfiguration instance.
     *
     * @param serviceConfiguration Container Service configuration information
     * @throws RemoteException if the service could not be created or configured
     */
    private LoggingService(ServiceConfigurationInterface serviceConfiguration) throws RemoteException, InitializationException, ServiceException {
        this();

        // On failure the half-built object is destroyed before rethrowing, so its export and any
        // tracked loggers are released.
        try {
            configure(serviceConfiguration);
        } catch(ServiceException e) {
            destroy();
            throw e;
        } catch(RemoteException e) {
            destroy();
            throw e;
        }
    }


    /**
     * Returns a singleton reference to the service.
     * <p>
     * A subsequent call to this method reconfigures the existing service
     * with the given configuration.
     *
     * @param serviceConfiguration
     * @return LoggingServiceInterface
     * @throws ServiceException
     */
    public static LoggingServiceInterface getInstance(ServiceConfigurationInterface serviceConfiguration) throws ServiceException {

        // The singleton is static and this method is not synchronized. A failed reconfigure is
        // only logged, and the old instance is returned as it was.
        if( _loggingService != null ) {
            try {
                _loggingService.configure(serviceConfiguration);
            }
            catch (RemoteException re) {
                String msg = RB.getStringResource("LoggingService.exceptionReconfigureFailed.ex.txt");
                LoggingLog.error(msg);
                LoggingLog.error(re.getMessage());
            }
        }
        else {
            // A RemoteException during creation leaves the singleton null and returns null. A
            // ServiceException propagates to the caller.
            try {
                _loggingService = new LoggingService(serviceConfiguration); }
            	catch (RemoteException re) {
                String msg = RB.getStringResource("LoggingService.exceptionGetInstanceFailed.ex.txt");
                LoggingLog.error(msg);
                LoggingLog.error(re.getMessage());
            }
        }
        return(_loggingService);
    }


    /**
     * Sets the URL to use to configure the logging service. It is consulted
     * each time the service is configured and takes precedence over the
     * <em>com.ralnoro.services.logging.configurationURL</em> property.
     * @param logURL The URL String
     */
    public static void setConfigurationURL( String logURL) {
    	// Static, so it affects every later configure() call on any instance. Pass null to fall
    	// back to the system property.
    	_logURL = logURL;
	}

    public void initialize(Object initObject) throws InitializationException {
        // Null and any other type are ignored without error.
        if(initObject != null){
            if(initObject instanceof LoggingServiceInitObject){
                LoggingServiceInitObject loggingServiceInitObject = (LoggingServiceInitObject)initObject;
                initialize(loggingServiceInitObject);
            }
        }
    }

   /**
    * Initializes the implementation of the logging service. This method is also responsible for getting a
    * concrete implementation of the logging service.
    */
    public void initialize(LoggingServiceInitObject initializationObject) throws InitializationException {
        if(initializationObject != null){
            // The value is stored before the check, so any value other than 1 leaves log4j
            // unconfigured and makes getLogger return null.
            implementation = initializationObject.getImplementation();
        	if (implementation == 1) {
                Log4jService log4jService = new Log4jService();
                log4jService.initialize(initializationObject);
            }
        }
    }

    /**
     * Returns the remote object to be externalized to the client.
     *
     * @return Returns the remote object to be externalized to the client
     * @see  com.ralnoro.services.RemoteServiceInterface
     */
    public final RemoteServiceInterface getServiceProxy() {
        RemoteServiceInterface proxy = null;
        try {
            // The proxy wraps the static singleton, not necessarily this object. It is null after
            // destroy().
            proxy = new LoggingServiceProxy(_loggingService);
        } catch (com.ralnoro.services.InitializationException e) {
            proxy = null;
        }
        return proxy;
    }

    /**
     * Returns an Logger object based on the specified logging context.
     *
     * @param loggingContext The Logging context for the new Logger
     * @return Logger wrapping a remote object allocated on the LoggingService
     * @throws RemoteException
     * @see LoggingService
     */
    public LoggerInterface getLogger(String loggingContext) throws RemoteException {
        LoggerInterface logger = null;

        try {

            // Returns null for any implementation other than 1, and also when allocation fails
            // with a RemoteException, which is logged and not thrown.
            if (implementation == 1) {
                RemoteLoggerInterface remoteLogger = new Logger4j(this, loggingContext);

                LoggingLog.debug("Allocating: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");

                // Only UnicastRemoteObject loggers are tracked, so that destroy() can release
                // them.
                if (remoteLogger instanceof UnicastRemoteObject)
                    addRemoteObject((UnicastRemoteObject)remoteLogger);

                logger = new LoggerWrapper(remoteLogger);
            }
        } catch (RemoteException re) {
            String msg = RB.getStringResource("LoggingService.exceptionGetLoggerFailed.ex.txt");
            LoggingLog.error(msg);
            LoggingLog.error(re.getMessage());
        }
        return logger;
    }

    /**
     * Returns an Logger object based on the specified logging context.
     *
     * @param loggingContext The Logging context for the new Logger
     * @param sessionContext SessionContext belonging to the client requesting the Logger object
     * @return Logger a Logger proxy interface object
     * @throws RemoteException
     * @see LoggingService
     */
    public LoggerInterface getLogger(String loggingContext, SessionContextInterface sessionContext) throws RemoteException {
        LoggerInterface logger = null;

        try {

            // Same rules as the one-argument getLogger, with the session context passed on to the
            // logger.
            if (implementation == 1) {
                RemoteLoggerInterface remoteLogger = new Logger4j(this, loggingContext, sessionContext);

                LoggingLog.debug("Allocating: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");

                if (remoteLogger instanceof UnicastRemoteObject)
                    addRemoteObject((UnicastRemoteObject)remoteLogger);

                logger = new LoggerWrapper(remoteLogger);
            }
        } catch (RemoteException re) {
            String msg = RB.getStringResource("LoggingService.exceptionGetLoggerFailed.ex.txt");
            LoggingLog.error(msg);
            LoggingLog.error(re.getMessage());
        }
        return logger;
    }

    /**
     * Configures the logging service.
     * <p>
     * If a configuration URL is set (through setConfigurationURL() or the
     * <em>com.ralnoro.services.logging.configurationURL</em> property), the logging
     * configuration is read from it. Otherwise the initialization object of the
     * service configuration is used, which must be either a LoggingServiceInitObject
     * or a ServiceInitializationObject.
     *
     * @param serviceConfiguration the parameter set
     * @throws InitializationException
     */
    public void configure(ServiceConfigurationInterface serviceConfiguration) throws InitializationException, RemoteException, ServiceException {
        LoggingServiceInitObject loggingServiceInitObject = null;
        URL url = null;

        // The base configuration is applied before the logging-specific parts, even if those later
        // fail.
        super.configure(serviceConfiguration);

        // setConfigurationURL() takes precedence over
        // getProperty("com.ralnoro.services.logging.configurationURL")
        String logURL = _logURL;	// Assign via setConfigurationURL()
        // A URL set through setConfigurationURL wins over the system property, which is read with
        // privileges.
        if ( logURL == null)
        	logURL =
            (String)AccessController.doPrivileged(
								new GetPropertyAction(ENVIRONMENT_VARIABLE_LOGURL));

        if (logURL != null){
            try{
                url = new URL(logURL);
            }
            catch (MalformedURLException e){
                String msg = RB.getStringResource("LoggingService.exceptionConfigFile.ex.txt") + logURL;
                // The message includes the bad URL text.
                throw new InitializationException(msg);
            }
        }

        Object initObject = serviceConfiguration.getInitializationObject();

        // When a URL is present, the configuration's own initialization object is ignored.
        if( url != null ) {

            ServiceInitializationObject serviceInitObject = new ServiceInitializationObject();
            serviceInitObject.setInitializationObject(new InputSource(url.toString()));

            // For external LogConfiguration XML files the LoggingServiceInitializer is used to generate the LoggingServiceInitObject
            LoggingServiceInitializer loggingServiceInitializer = new LoggingServiceInitializer();
            loggingServiceInitObject = loggingServiceInitializer.initialize(serviceInitObject.getInitializationObject());
        }
        else {
            // For configurations which provide an initializationObject which is a ServiceInitializationObject
            // or a LoggingServiceInitObject
            if(initObject instanceof LoggingServiceInitObject){
                loggingServiceInitObject = (LoggingServiceInitObject)initObject;
            }
            else if (initObject instanceof ServiceInitializationObject) {
                ServiceInitializationObject serviceInitObject = (ServiceInitializationObject)initObject;

                // For configurations which provide a ServiceInitializationObject,
                // the LoggingServiceInitializer is used to generate the corresponding LoggingServiceInitObject
                LoggingServiceInitializer loggingServiceInitializer = new LoggingServiceInitializer();
                loggingServiceInitObject = loggingServiceInitializer.initialize(serviceInitObject.getInitializationObject());
            }
            else
                throw new InitializationException();
        }

        initialize(loggingServiceInitObject);

    }

    /**
     * Tracked loggers are destroyed and the singleton is cleared first, so a later getInstance
     * builds a new service. The base destroy runs only while the service is not yet deactivated,
     * which makes a repeated call cheap.
     */
    public synchronized void destroy() throws ServiceException, RemoteException {
        destroyRemoteObjects();
        _loggingService = null;
        
        if(!ServiceState.isStateDeactivated(getServiceState())) {
        	if(this.getImplementation() == 1) {
        		//nothing to do
        	}
        	
            super.destroy();
        }
    }


    public int getImplementation() {
        return implementation;
    }
    
    

    // Private Implementation Stuff......................................................



    private final synchronized boolean addRemoteObject(UnicastRemoteObject remoteObject) {
        boolean wasAdded = false;
        // Refuses new entries while destroyRemoteObjects is iterating.
        if (_remoteObjects != null && !destroyingRemoteObjects)
            wasAdded = _remoteObjects.add(remoteObject);
        return wasAdded;
    }

    /**
     * Package-private so loggers can untrack themselves. It is a no-op during
     * destroyRemoteObjects.
     */
    final synchronized boolean removeRemoteObject(UnicastRemoteObject remoteObject) {
        boolean wasRemoved = false;
        if (_remoteObjects != null && !destroyingRemoteObjects)
            wasRemoved = _remoteObjects.remove(remoteObject);
        return wasRemoved;
    }

    /**
     * While this runs, the flag turns addRemoteObject and removeRemoteObject into no-ops. Other
     * threads block on this monitor, and any call back into them from the same thread leaves the
     * set alone, so the set changes only through the iterator.
     */
    private final synchronized void destroyRemoteObjects() {
        if (_remoteObjects != null) {
            destroyingRemoteObjects = true;
            LoggingLog.debug("Remote objects remaining: " + _remoteObjects.size(), "com.ralnoro.services.logging.loggerAllocation");
            // Iterating a synchronizedSet needs a manual lock on the set itself. Entries that are
            // not Logger4j are left in the set.
            synchronized(_remoteObjects) {
                Iterator iter = _remoteObjects.iterator();
                Object o = null;
                Logger4j logger4j = null;

                while (iter.hasNext()) {
                    o = iter.next();
                    if (o instanceof Logger4j) {
                        logger4j = (Logger4j)o;
                        if (!logger4j.isDestroyed()) {
                            logger4j.destroyInternal();
                        }
                        iter.remove();
                        logger4j = null;
                    }
                }
                destroyingRemoteObjects = false;
            }
        }
    }

    private class Log4jService {

        public void initialize(LoggingServiceInitObject initObject) {

            // Basic logging attaches the default console setup to the root logger, then sets its
            // level. log4j's Level.toLevel falls back to DEBUG for an unrecognized name.
            if (initObject.isBasicLogging()) {
                try {
                    // The console setup is attached only while the root logger has no console
                    // appender, so a later reconfiguration does not add a second one.
                    Logger root = Logger.getRootLogger();
                    boolean hasConsole = false;
                    for (Enumeration e = root.getAllAppenders(); e.hasMoreElements(); )
                        hasConsole |= e.nextElement() instanceof ConsoleAppender;
                    if (!hasConsole)
                        BasicConfigurator.configure();
                    // set the priority of the root logger
                    root.setLevel(Level.toLevel(initObject.getBasicLoggingPriority()));
                }
                catch (Exception e) {
                    // Failures are logged and not rethrown, so a bad logging configuration does
                    // not fail configure().
                    String msg = RB.getStringResource("LoggingService.exceptionInitLog4j.ex.txt");
                    LoggingLog.error(msg);
                    LoggingLog.error(e.getMessage());
                }
            }
            else {
                // DOMConfigurator applies the element to log4j's global repository, which is
                // shared by the whole JVM.
                try {
                    DOMConfigurator.configure(convertConfig(initObject));
                }
                catch (Exception e) {
                    String msg = RB.getStringResource("LoggingService.exceptionInitLog4j.ex.txt");
                    LoggingLog.error(msg);
                    LoggingLog.error(e.getMessage());
                }
            }
        }

        /**
         * Builds in memory the same DOM a log4j XML file would give. Categories come first, then
         * appenders, then renderers. Getters are expected to return non-null strings, and "" means
         * a value is not set.
         */
        private Element convertConfig(LoggingServiceInitObject initObject) {
            DocumentBuilderFactory factory = null;
            DocumentBuilder builder = null;
            Document doc = null;
            Element log4jroot = null;

            try {
                factory = DocumentBuilderFactory.newInstance();
                // Validation is off because the document is built in code, not parsed.
                factory.setValidating(false);
            }
            catch (FactoryConfigurationError e) {
                String msg = RB.getStringResource("LoggingService.exceptionFactoryConfig.ex.txt");
                LoggingLog.error(msg);
                LoggingLog.error(e.getMessage());
            }

            try {
                builder = factory.newDocumentBuilder();
            }
            catch (ParserConfigurationException e) {
                String msg = RB.getStringResource("LoggingService.exceptionParserConfig.ex.txt");
                LoggingLog.error(msg);
                LoggingLog.error(e.getMessage());
            }

            // Create a new document
            doc = builder.newDocument();

            // Create log4j root element
            log4jroot = doc.createElement("log4j:configuration");
            doc.appendChild(log4jroot);

            // Contexts
            List contexts = initObject.getContexts();
            for (int i = 0; i < contexts.size(); i++) {
                Context context = (Context)contexts.get(i);
                String name = context.getName();
                String priority = context.getPriority();
                String chained = context.getChained();

                // A context with this name, in any case, maps to log4j's root logger, which has no
                // name attribute.
                boolean isRoot = name.equalsIgnoreCase("RootLoggingContext") ? true : false;

                Element category;

                if (isRoot)
                    category = doc.createElement("root");
                else {
                    category = doc.createElement("category");
                    category.setAttribute("name", name);
                }

                // handle optional priority
                if (!priority.equals("")) {
                    Element priorityElement = doc.createElement("priority");
                    priorityElement.setAttribute("value", priority);
                    category.appendChild(priorityElement);
                }
                // handle optional chained
                if (!chained.equals(""))
                    category.setAttribute("additivity", chained);

                Vector outputRefs = context.getOutputs();

                //Output Reference(s)
                for (int m = 0; m < outputRefs.size(); m++) {
                    String output = (String)outputRefs.elementAt(m);
                    Element appref = doc.createElement("appender-ref");
                    appref.setAttribute("ref", output);
                    category.appendChild(appref);
                }
                log4jroot.appendChild(category);
            }

            // Outputs
            List outputs = initObject.getOutputs();

            for (int i = 0; i < outputs.size(); i++) {

                Output output = (Output)outputs.get(i);
                String id = output.getID();
                String async = output.getAsync();
                String type = output.getType();
                String layoutPattern = output.getLayoutPattern();

                // Create appender
                Element appender = doc.createElement("appender");
                String appenderName = "";
                String outputClassName = "";

                // handle optional ID
                if (!id.equals(""))
                    appenderName = id;
                // Async appender
                if (!async.equals("") && async.equalsIgnoreCase("true")) {
                    // Create Async appender. Set its ref appender to the standard appender.
                    Element asyncAppender = doc.createElement("appender");
                    asyncAppender.setAttribute("class", "org.apache.log4j.AsyncAppender");
                    asyncAppender.setAttribute("name", appenderName);
                    // appender ref
                    appenderName += "__async__child";
                    Element appref = doc.createElement("appender-ref");
                    appref.setAttribute("ref", appenderName);
                    asyncAppender.appendChild(appref);
                    log4jroot.appendChild(asyncAppender);
                }

                appender.setAttribute("name", appenderName);

                // handle optional type
                if (!type.equals("")) {
                    if (type.equalsIgnoreCase("Console"))
						outputClassName = "org.apache.log4j.ConsoleAppender";
					else if (type.equalsIgnoreCase("File")) {
						// use a RollingFileAppender when the maximum file size or
						// backup index is set in the system properties
						String maxFileSize =
                            (String)AccessController.doPrivileged(
                                                          new GetPropertyAction(ENVIRONMENT_VARIABLE_MAX_FILE_SIZE) );
						String maxBackupIndex =
                            (String)AccessController.doPrivileged(
                                                          new GetPropertyAction(ENVIRONMENT_VARIABLE_MAX_BACKUP_INDEX) );

						// A plain FileAppender is used only when neither property is set. If one
						// is set, the other takes its default. Example: maxBackupIndex=5 alone
						// gives MaxFileSize 10MB and MaxBackupIndex 5.
						if( (maxFileSize == null) && (maxBackupIndex == null) )
							outputClassName = "org.apache.log4j.FileAppender";
						else {
							// otherwise setup the RollingFileAppender
							if( maxFileSize == null)
								maxFileSize = DEFAULT_MAX_FILE_SIZE_STRING;

							if( maxBackupIndex == null)
								maxBackupIndex = DEFAULT_MAX_BACKUP_INDEX_STRING;

							Element param = doc.createElement("param");
							param.setAttribute("name","MaxFileSize");
							param.setAttribute("value",maxFileSize);
							appender.appendChild(param);

							param = doc.createElement("param");
							param.setAttribute("name","MaxBackupIndex");
							param.setAttribute("value",maxBackupIndex);
							appender.appendChild(param);

							outputClassName = "org.apache.log4j.RollingFileAppender";
						}
					}
                    else if (type.equalsIgnoreCase("Socket"))
                        outputClassName = "com.ralnoro.services.logging.SocketStringAppender";
                    else {
                        // unknown output type: log the error
                        String msg = Message.format(RB.getResources(), "LoggingService.InvalidOutputType.fmt.txt", type);
                        LoggingLog.error(msg);
                    }

                    appender.setAttribute("class", outputClassName);

                }

                // handle optional layout
                if (!layoutPattern.equals("")) {
                    Element layout = doc.createElement("layout");
                    layout.setAttribute("class", "com.ralnoro.services.logging.CustomPatternLayout");
                    appender.appendChild(layout);

                    Element param = doc.createElement("param");
                    param.setAttribute("name", "ConversionPattern");
                    param.setAttribute("value", layoutPattern);
                    layout.appendChild(param);
                }

                // Parameters
                Iterator itor = output.getParams().entrySet().iterator();
                Map.Entry mapEntry = null;

                while (itor.hasNext()) {
                    mapEntry = (java.util.Map.Entry)itor.next();
                    Element newParam = doc.createElement("param");

                    String key = (String)mapEntry.getKey();
                    String value = (String)mapEntry.getValue();

                    // special handling where a URI/literal value contains backslashes
                    if (key.equalsIgnoreCase("File"))
                        value = handleBackslashInFilePath(value);

                    newParam.setAttribute("name", key);
                    newParam.setAttribute("value", value);
                    appender.appendChild(newParam);
                }

                // Append the appender element to the parent element
                log4jroot.appendChild(appender);
            }

            // Renderers
            List renderers = initObject.getRenderers();
            // Both classes are required. The first renderer missing either one is logged and ends
            // the loop, so later renderers are not added.
            for (int i = 0; i < renderers.size(); i++) {
                Renderer renderer = (Renderer)renderers.get(i);
                String renderedClass = renderer.getRenderedClass();
                String renderingClass = renderer.getRenderingClass();

                // Create element
                Element rendererElement = doc.createElement("renderer");

                // handle required renderedClass
                if (renderedClass.equals("")) {
                    String msg = RB.getStringResource("LoggingService.RendererRequirements.txt");
                    LoggingLog.error(msg);
                    break;
                }
                else
                    rendererElement.setAttribute("renderedClass", renderedClass);

                // handle required renderingClass
                if (renderingClass.equals("")) {
                    String msg = RB.getStringResource("LoggingService.RendererRequirements.txt");
                    LoggingLog.error(msg);
                    break;
                }
                else
                    rendererElement.setAttribute("renderingClass", renderingClass);

                // Append the renderer element to the parent element
                log4jroot.appendChild(rendererElement);
            }

            // Print out the configuration document
            if (LoggingLog.isDebug() && LoggingLog.isDebugContext("com.ralnoro.services.logging.configuration")) {
                LoggingLog.debug(RB.getStringResource("LoggingService.log4j.config.start.txt"));
                LoggingLog.printNode("  ", log4jroot);
                LoggingLog.debug(RB.getStringResource("LoggingService.log4j.config.end.txt"));
            }

            // Return the configuration document
            return log4jroot;
        }

        /**
         * Doubles each lone backslash so the path survives as an XML literal value or URI.
         * Example: C:\logs\a.log becomes C:\\logs\\a.log, a\\b stays a\\b, and \\srv\share becomes
         * \\\\srv\\share.
         */
        private String handleBackslashInFilePath(String s) {
            // A backslash in an XML literal value or URI is an escape character, so
            // single backslashes are doubled and double backslashes are kept.
            // A leading double backslash (UNC path) becomes four backslashes.

    // If the String is null, then just return it immediately, nothing to process
		    if( s == null) return(null);

			// Nothing to do if there is no backslash
    	    if( s.indexOf('\\') < 0) return(s);

    	    int len = s.length();

    	    // Create a string and allocate room for at least 4 additional characters (new backslashes) to be added.
    	    StringBuffer sbuf = new StringBuffer(len+4);
    	    char c;

    	    int i = 0;
    	    while(i < len) {
    	    	// The index is already past c here, so s.charAt(i) below looks at the character
    	    	// after it.
    	    	c = s.charAt(i++);
                if(c == '\\')
                {
                    // check whether the backslash is already followed by another one
                    if(i < len && s.charAt(i) == '\\')
                    {
                        // Skips the second backslash of a pair, so the pair is copied once as two
                        // backslashes and not doubled again.
                        i++;
                        sbuf.append('\\');

                        // A leading double backslash not followed by a third one
                        // indicates a UNC path, which needs four backslashes.
                        if( i == 2 && i < len && s.charAt(i) != '\\') {
                            sbuf.append('\\');
                            sbuf.append('\\');
                        }
                    }
                    else
                    {
                        // a single backslash is doubled
                        sbuf.append('\\');
                    }
                }
    	    	// Every character is copied here, including a backslash, so each branch above only
    	    	// adds the extra backslashes in front of it.
    	    	sbuf.append(c);
    	    }

    	    s = sbuf.toString();

    	    return( s );
        }
    }

}
