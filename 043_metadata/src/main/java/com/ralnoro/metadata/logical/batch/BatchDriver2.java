package com.ralnoro.metadata.logical.batch;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SecurityContext;
import com.ralnoro.metadata.logical.ServicesUtil;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.security.ConnectionProfile;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.ConsoleAppender;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;

/**
 * <p>
 * The {@code BatchDriver2} class is an abstract class that standardizes much of
 * the processing of command-line driver programs.
 * 
 * <p>
 * Command-line options are described by a {@link BatchDriverOptions} instance
 * stored in {@link #_options} and parsed by {@link #parse(String[])}.
 * 
 * <p>
 * This driver class provides functionality to initialize metadata factories and
 * Foundation Services with either a connection profile or host and port
 * connection information.
 * 
 * <p>
 * This driver class provides functionality to initialize logging. Default
 * {@link org.apache.logging.log4j.core.appender.ConsoleAppender
 * ConsoleAppender} and
 * {@link org.apache.logging.log4j.core.appender.FileAppender FileAppender}
 * appenders are configured for you.
 * 
 * <p>
 * When creating a subtype/nested driver extension class, set the
 * {@link #_parent} field with {@link #setParent(BatchDriver2)} after
 * instantiating the instance. {@link #initialize()} then reuses the connection
 * and logger of this parent driver.
 */
@SASScopeExtension("sas")
abstract public class BatchDriver2 {

    /**
     * Separates a base type from its subtype, as in "Data.CSV".
     */
    static private final char SUBTYPE_SEPARATOR = '.';

    /** Initialized to the simple name of this class if not set by extension class. */
    protected String _utilityName = this.getClass().getSimpleName();

    /**
     * If this is set, it is used as the application name when creating the user
     * session.
     */
    protected String _utilityNameWithVersion = null;

    /** Contains the version number of the utilities. */
    protected static final String UTILITY_VERSION = "9.4";

    /** Return code for successful completion. */
    public static final int SUCCESS = 0;

    /** Return code for completion with warnings. */
    public static final int WARNING = 4;

    /** Return code for completion with errors. */
    public static final int ERROR = 8;

    /**
     * Name of the logger used by this driver. Change this name using
     * {@link #setLogContextName(String)}.
     */
    protected String _logContextName = this.getClass().getPackage().getName();

    /**
     * If a log file prefix is specified here, this prefix is prepended to the name
     * of the log file.
     */
    protected String _logFilePrefix;

    /** Contains the name of the log file. */
    protected String _logFileName;

    /**
     * The log file or directory. If this field is non-null and does not identify a
     * directory, it is used directly as the log file name. If this field is
     * non-null and identifies a directory, a name constructed from the
     * {@link #_logFilePrefix} is stored into this directory.
     */
    protected String _logFileOption;

    /** If logging to a file is not desired, this disables the log file. */
    protected boolean _logFileDisabled = false;

    /**
     * Add timestamps to console log entries and turn &quot;com.ralnoro&quot; logging to
     * full debug.
     */
    protected boolean _debug = false;

    /** True if help was requested on the command line. */
    protected boolean _help = false;

    /** If running with a server connection, this is the active connection. */
    protected SessionContextInterface _session;

    /** If running with a server connection, this is the active connection. */
    protected ServerInterface _server;

    /**
     * If running without services deployment, use this {@link MdFactory} instance.
     */
    protected MdFactory _factory;

    /** Use this user context. */
    protected UserContextInterface _user;

    /** Controls processing of the command line. */
    protected BatchDriverOptions _options;

    /** After parsing the command line, this will contain the command line. */
    protected CommandLine _commandLine;

    /** If non-null, use this profile to access remote services. */
    private ConnectionProfile _connectionProfile = null;

    /** If true, running with a private service deployment. */
    protected boolean _privateServicesDeployment;

    /** If true, running in a remote services deployment. */
    protected boolean _remoteServicesDeployment = false;

    /** Timestamp all log messages including INFO level. */
    protected boolean _logTimestamps = false;

    /**
     * This may be set by the extension class to a list of OMR type names to be
     * supported. See {@link FactoryConfiguration#setSupportedPublicTypes(List)}.
     */
    protected List<String> _supportedTypes;

    /** The Log4J logger for this driver, named by {@link #_logContextName}. */
    protected Logger _logger;

    /** Value returned by executable or main utility routines. */
    protected int _rc = SUCCESS;

    /** Deprecated security context. */
    @Deprecated
    protected SecurityContext _securityContext = new SecurityContext();

    /**
     * If set to {@code true}, LogicalTypes will be initialized during
     * {@link #initialize()} when no {@link #_parent} is set. Setting this
     * attribute to {@code false} skips that initialization when the logical types
     * are not used.
     */
    private boolean _initializeLogicalTypes = true;

    /***************************************************************************
     * LOG OPTIONS
     ***************************************************************************/

    /**
     * If this is set to {@code true}, the log file name uses the time stamp
     * version of the file name ("_yyMMddHHmmss.log"). Otherwise, the name ends
     * in ".log".
     */
    private boolean _logFileTimestamp = true;

    /** If non-null, open and close this file appender if one was created. */
    protected Appender _logFileAppender = null;

    /**
     * Loggers to which the log file appender was added. These loggers include all
     * default loggers and the logger for this driver.
     */
    protected List<Logger> _loggersWithLogFileAppender = null;

    /** true to append to an existing log file or false to overwrite it. */
    private boolean _appendToLogFile = true;

    /** The console appender created for logging. */
    private ConsoleAppender _consoleAppender;

    /**
     * If non-null, close the console appender within these loggers. These loggers
     * include all default loggers and the logger for this driver.
     */
    private List<Logger> _loggersWithConsoleAppender;

    /***************************************************************************
     * CONNECTION OPTIONS
     ***************************************************************************/

    /** last connection profile name set from the command line */
    private String _profile = null;

    /** last metadata server host name set from the command line */
    private String _host = null;

    /** last metadata server port set from the command line */
    private String _port = null;

    /** last user ID set from the command line */
    private String _userid = null;

    /** last password set from the command line */
    private String _password = null;

    /** last domain name set from the command line */
    private String _domain = null;

    /**
     * If set, this driver is run as a subtype of the parent and this contains the
     * parent driver. The parent connection and logging are used for this subtype.
     * An extension class should set this value before initializing the sub-type.
     */
    protected BatchDriver2 _parent = null;

    /**
     * Sets the name of the logger used by this driver.
     * 
     * @param contextName the context name
     */
    protected void setLogContextName(String contextName) {
        _logContextName = contextName;
    }

    /**
     * Sets the logging file prefix. This may not be called once the log file has
     * been created.
     * 
     * @param filePrefix the file prefix to prepend to the log file, which is useful
     *        if the driver has one or more suffix driver classes that log to the
     *        same file.
     */
    protected void setLogFilePrefix(String filePrefix) {
        // Log options are locked once makeLogFileAppender has assigned a file name.
        if (this._logFileName != null) {
            throw new IllegalStateException("Log options may not be set after the log has been created.");
        }
        this._logFilePrefix = filePrefix;
    }

    /**
     * Controls the naming of the log file when no log file name was given.
     * 
     * @param timestamp {@code true} to have timestamp in log file name or
     *        {@code false} for no timestamp.
     */
    protected void setLogFileTimestamp(boolean timestamp) {
        if (this._logFileName != null) {
            throw new IllegalStateException("Log options may not be set after the log has been created.");
        }
        this._logFileTimestamp = timestamp;
    }

    /**
     * Sets the log file or directory where log files are to be stored.
     * 
     * @param name the name of a log file, directory, or null. You can also leverage
     *        {@link BatchDriver2#getDefaultLogDirectory(String,String)} to set the
     *        log directory. If this is set to {@code null} no log file will be
     *        used.
     */
    public void setLogFile(String name) {
        if (this._logFileName != null) {
            throw new IllegalStateException("Log options may not be set after the log has been created.");
        }

        // Keep _logFileDisabled in sync with the log file option; both are
        // used when the log is created in makeLogFileAppender.
        this._logFileOption = name;
        // A null name disables the file log. Any non-null name re-enables it, even after an
        // earlier null.
        this._logFileDisabled = (this._logFileOption == null) ? true : false;
    }

    /**
     * If true and the log file exists, it will be appended to; if false and log
     * file exists, it will be overwritten.
     * 
     * @param appendToLogFile set append to true if you want to append any log
     *        entries to an existing file
     */
    protected void setAppendToLogFile(boolean appendToLogFile) {
        this._appendToLogFile = appendToLogFile;
    }

    /**
     * Set the metadata server host and port to be used when starting Foundation
     * Services. This method is only applicable before Foundation Services has been
     * initialized.
     * 
     * @param host the metadata server host name
     * @param port the metadata server host port
     */
    public void setConnection(String host, String port) {
        // Replaces any existing profile, including credentials and domain set earlier, so
        // setCredential and setDomain must come after this call.
        this._connectionProfile = ConnectionProfile.newProfile(host, port);
    }

    /**
     * Set a user session context to use. This method is only applicable before
     * Foundation Services has been initialized. Use this method to leverage a
     * SessionContextInterface from an external source.
     * 
     * @param session a SessionContextInterface to use.
     */
    public void setConnection(SessionContextInterface session) throws ServiceException, RemoteException {
        // A session set here makes initialize take its last branch: no services are started, and
        // disconnect and terminate leave them running.
        this._session = session;
        this._user = session.getUserContext();
        this._server = this._user.getAuthServer();
        if (this._server instanceof OMIServer) {
            // The factory is taken only from an OMIServer. Otherwise _factory keeps whatever value
            // it had.
            this._factory = ((OMIServer) this._server).getMdFactory();
        }
    }

    /**
     * Read a connection profile from the specified properties file.
     * 
     * @param name the connection profile file name.
     * @throws IOException If system is unable to load connection profile
     */
    public void setConnectionProfile(String name) throws IOException {
        this._connectionProfile = ConnectionProfile.loadProfile(name);
    }

    /**
     * To be used immediately after setConnectionProfile() to override the user
     * credentials in the profile.
     * 
     * @param userid the user ID
     * @param password the password
     */
    public void setCredential(String userid, String password) {
        // Credentials live in the profile, so a profile must be loaded or created first.
        if (this._connectionProfile == null) {
            throw new IllegalStateException("Connection profile has not been initialized.");
        }

        this._connectionProfile.setProperty("userid", userid);
        this._connectionProfile.setProperty("password", password);
    }

    /**
     * Set debug processing of the driver, which includes the following actions.
     * <ul>
     * <li>Turns on portions of {@link Workspace} debug processing</li>
     * <li>At initialization, prefixes timestamp to all log entries, including INFO
     * level</li>
     * <li>At initialization, turns debug logging for {@code com.ralnoro} logger
     * context.</li>
     * <li>Processes exceptions in logException by printing the Java stack</li>
     * </ul>.
     * 
     * @param debug true will put the driver in debug mode.
     */
    public void setDebug(boolean debug) {
        this._debug = debug;
        this._logTimestamps = debug;
        // Before logging starts, the flags alone take effect in initializeLoggers. A driver with a
        // parent never changes the level of the shared parent logger.
        if (this._logger != null && this._parent == null) {
            if (debug) {
                Configurator.setLevel(this._logger.getName(), Level.DEBUG);
            } else {
                Configurator.setLevel(this._logger.getName(), Level.INFO);
            }
        }
    }

    /**
     * Sets the authentication domain for the user ID, such as DefaultAuth.
     * 
     * @param authDomain the authentication domain name
     */
    public void setDomain(String authDomain) {
        if (this._connectionProfile == null) {
            throw new IllegalStateException("Connection profile has not been initialized.");
        }

        this._connectionProfile.setProperty("authenticationdomain", authDomain);
    }

    /**
     * If {@code true}, the LogicalTypes will be initialized during
     * {@link #initialize()} or {@link #connect()}. Otherwise if {@code false}, the
     * LogicalTypes will not be initialized.
     * 
     * @return true if LogicalTypes will be initialized, otherwise false.
     */
    protected boolean getInitializeLogicalTypes() {
        return this._initializeLogicalTypes;
    }

    /**
     * If {@code true}, the LogicalTypes will be initialized during
     * {@link #initialize()} or {@link #connect()}. Otherwise if {@code false}, the
     * LogicalTypes will not be initialized. The default value is true.
     * 
     * @param state is a boolean for the initialize logical types attribute
     */
    protected void setInitializeLogicalTypes(boolean state) {
        this._initializeLogicalTypes = state;
    }

    /**
     * A {@link #_parent} driver may be specified which allows the exact same server
     * connection to be used for the calling child/subclass driver. To disconnect,
     * simply pass a null here. The connection attributes are copied from this
     * parent during {@link #initialize()} if set.
     * 
     * @param parentDriver A BatchDriver2 extension class or null
     */
    public void setParent(BatchDriver2 parentDriver) {
        this._parent = parentDriver;
    }

    /**
     * If a specific set of public types is desired for the repository, an extension
     * driver class can set them here before calling {@link #initialize()}.
     * 
     * @param typeNames the list of public type names to support
     */
    public void setSupportedTypes(List<String> typeNames) {
        this._supportedTypes = typeNames;
    }

    /**
     * Parse the command-line.
     * 
     * @param args the command-line arguments.
     * @throws ParseException a parse exception occurred, possibly due to a missing
     *         compulsory argument.
     * @throws MissingOptionException a compulsory option was not on the command
     *         line.
     */
    protected void parse(String[] args) throws ParseException, MissingOptionException {
        if (this._options == null) {
            throw new IllegalStateException("Implementation error: BatchDriver2 options are uninitialized");
        }

        // Help is checked only in the first argument and before parsing, so "-?" or "--help" there
        // skips the required-option checks. An empty or null argument array also means help.
        if (args == null || args.length == 0 || args[0].equalsIgnoreCase("-?") || args[0].equalsIgnoreCase("--help")) {
            this._help = true;
            return;
        }

        // Process the command line
        GnuParser parser = new GnuParser();
        this._commandLine = parser.parse(this._options, args);

        // "?" anywhere else on the line is caught here, after parsing, and also skips the
        // connection checks.
        if (_commandLine.hasOption("?")) {
            this._help = true;
            return;
        }

        // Assign options
        if (this._commandLine.hasOption("profile")) {
            this._profile = this._commandLine.getOptionValue("profile");
            this._userid = this._commandLine.getOptionValue("user");
            this._password = this._commandLine.getOptionValue("password");
        } else if (!this._commandLine.hasOption("host")) {
            throw new MissingOptionException(RB.getStringResource("BatchDriver.MissingHostOption.txt"));
        } else if (!this._commandLine.hasOption("port")) {
            throw new MissingOptionException(RB.getStringResource("BatchDriver.MissingPortOption.txt"));
        } else if (!this._commandLine.hasOption("user") || !this._commandLine.hasOption("password")) {
            throw new MissingOptionException(RB.getStringResource("BatchDriver.MissingUserOption.txt"));
        } else {
            this._host = this._commandLine.getOptionValue("host");
            this._port = this._commandLine.getOptionValue("port");
            this._userid = this._commandLine.getOptionValue("user");
            this._password = this._commandLine.getOptionValue("password");
        }

        // Read for both connection styles; null when absent.
        this._domain = this._commandLine.getOptionValue("domain");

        // "log" wins over "nolog" when both are given. With neither, the log file setting is left
        // as it was.
        if (this._commandLine.hasOption("log")) {
            this.setLogFile(this._commandLine.getOptionValue("log"));
        } else if (this._commandLine.hasOption("nolog")) {
            this.setLogFile(null);
        }

        // This overwrites any earlier setDebug value, and it can only turn timestamps on. Unlike
        // setDebug, it does not change the level of an existing logger.
        this._debug = this._commandLine.hasOption("debug");
        if (this._debug) {
            this._logTimestamps = true;
        }
    }

    /**
     * Get the logger instance used by this driver/sub-driver. If {@code _parent}
     * is set, this is the parent logger after initialization.
     * 
     * @return the appropriate logger for this driver/sub-driver
     */
    public Logger getLogger() {
        return this._logger;
    }

    /**
     * Return the log file.
     * 
     * @return the log file name
     */
    public String getLogFileName() {
        return this._logFileName;
    }

    /**
     * Return the current return code set by the driver.
     * 
     * @return the driver return code
     */
    public int getReturnCode() {
        return this._rc;
    }

    /**
     * Return the list of supported types.
     * 
     * @return the List of supported types
     */
    public List<String> getSupportedTypes() {
        return this._supportedTypes;
    }

    /**
     * Initialize the driver.
     * 
     * <p>
     * This method initializes logging and the metadata server, or performs
     * initialization based on a parent driver. This method should be called after
     * parsing command-line arguments to carry over application settings based on
     * those parameters.
     * 
     * <p>
     * This method determines how the driver will initialize itself based on the
     * following:
     * <ol>
     * <li>If a parent driver is set, this instance will use the parent's
     * connection context and logger.</li>
     * <li>Else, if {@link #_session} is null, this method will start Foundation
     * Services based on the connection profile or the host and port and
     * connect.</li>
     * <li>Else, initialize the loggers and the logical types with the current
     * session.</li>
     * </ol>
     * 
     * @throws ServiceException problem starting Foundation Services locally or
     *         creating a new user and remote repository context.
     * @throws LogicalTypeException problem initializing logical types
     * @throws RemoteException If a remote exception occurs
     */
    public void initialize() throws ServiceException, LogicalTypeException, RemoteException {
        // Parent fields are copied when this runs, so the parent must be initialized first or the
        // child receives nulls. The child creates no logger and no logical types of its own.
        if (this._parent != null) {
            this._session = this._parent._session;
            this._server = this._parent._server;
            this._factory = this._parent._factory;
            this._user = this._parent._user;
            this._logger = this._parent._logger;
        } else if (this._session == null) {
            // Logging and services must be started before connect, which needs the user and
            // session services.
            this.initializeNoConnection();
            this.connect();
        } else {
            // An externally supplied session still needs loggers and logical types, but the root
            // logger is left as it was.
            this.initializeLoggers(false);
            this.initializeLogicalTypes();
        }
    }

    /**
     * Initialize loggers, set up the connection profile and start Foundation
     * Services, without creating a user session.
     * 
     * @throws ServiceException If an exception is thrown during connection profile
     *         set up
     */
    protected void initializeNoConnection() throws ServiceException {
        // Stand-alone logging is used only when no factory exists. An existing factory also means
        // no services are started here.
        this.initializeLoggers(this._factory == null);
        if (this._factory != null) {
            return;
        }
        // Ownership is marked before services start, so terminate shuts them down even if a later
        // step fails.
        this._privateServicesDeployment = true;

        // The command line specifies either a host or a saved profile.

        // If the connection profile is not set, create it from the command line
        // options. Otherwise, the connection profile was set before calling this
        // method.
        if (this._connectionProfile == null) {

            // Create a connection profile and set host, port and credentials
            if (this._profile != null) {
                try {
                    // FileNotFoundException is a subclass of IOException and must be caught first
                    // to get its own message.
                    this.setConnectionProfile(this._profile);
                } catch (FileNotFoundException ex) {
                    throw new ServiceException(ex, Message.format(RB.getResources(),
                            "BatchDriver.ProfileNotFound.fmt.txt", this._profile));
                } catch (IOException ex) {
                    throw new ServiceException(ex, Message.format(RB.getResources(),
                            "BatchDriver.ProfileLoadError.fmt.txt", this._profile));
                }

                // A command-line user overrides the profile's user. The password is set together
                // with it, even when null.
                if (this._userid != null) {
                    this.setCredential(this._userid, this._password);
                }

                if (this._domain != null) {
                    this.setDomain(this._domain);
                }
            }

            // Else create a connection profile with host and port and credentials
            else {
                this.setConnection(this._host, this._port);
                this.setCredential(this._userid, this._password);

                if (this._domain != null) {
                    this.setDomain(this._domain);
                }
            }
        }

        // Set the current environment
        CorePlatformServices.setEnvironment(this._connectionProfile.getEnvironment());

        // Properties rejects null values, so the profile must hold host, port, userid and password
        // in this mode.
        if (this._remoteServicesDeployment) {
            // Create a MetadataSource object from the connection profile
            Properties prop = new Properties();
            prop.setProperty("omr_host", this._connectionProfile.getProperty("host"));
            prop.setProperty("omr_port", this._connectionProfile.getProperty("port"));
            prop.setProperty("omr_user", this._connectionProfile.getProperty("userid"));
            prop.setProperty("omr_password", this._connectionProfile.getProperty("password"));
            prop.setProperty("omr_repository", "Foundation");
            prop.setProperty("software_component", "Remote Services");
            prop.setProperty("deployment_group_1", "Core");

            // Create a PlatformServicesConfiguration with this MetadataSource
            CorePlatformServices.setServicesConfiguration(
                    new PlatformServicesConfiguration(null, new MetadataSourceInterface[] {
                            MetadataSourceFactory.newMetadataSource(prop) }));

            // Start the services using this configuration
            CorePlatformServices.startServices();
        } else {
            // Start the local deployment of Foundation Services.
            ServicesUtil.startLocalServices();

            // Isolate the information service and enable group login
            try {
                InformationServiceInterface info = CorePlatformServices.getInformationService();
                if (info != null) {
                    // Both services are checked for null, and a missing one is skipped silently.
                    info.setIsolated();
                }
                UserServiceInterface user = CorePlatformServices.getUserService();
                if (user != null) {
                    user.setGroupLoginEnabled(true);
                }
            } catch (RemoteException ex) {
                throw new ServiceException(ex, "Error in BatchDriver2.initializeNoConnection().");
            }
        }
    }

    /**
     * Initialize workspace code that is remote or requires server connection.
     * 
     * @throws ServiceException If a Foundation Service or remote exception occurs
     */
    protected void initializeWorkspace() throws ServiceException {
        // Initialize for Workspace by setting defaults if
        // workspace doesn't already exist.
        if (Workspace.getWorkspace() == null) {
            try {
                // Debug is passed as a command-line flag because that is how Workspace receives
                // it. A workspace that already exists is left unchanged.
                if (this._debug) {
                    Workspace.processCommandLineArguments(new String[] { "-debug" });
                }
                Workspace wksp = new Workspace(this._session);

                // Set the Foundation Repository as default repository
                CMetadata foundationRepos = this._factory.getOMIUtil().getFoundationRepository();
                if (foundationRepos != null) {
                    wksp.setDefaultRepository(foundationRepos);
                }

                if (wksp.getAppDefaultsFile() == null) {
                    wksp.setAppDefaultsFile(new WorkspaceFile());
                }
            } catch (MdException ex) {
                throw new ServiceException(ex);
            } catch (RemoteException ex) {
                throw new ServiceException(ex, "Error in BatchDriver2.initializeWorkspace().");
            }
        }
    }

    /**
     * Creates a metadata server connection directly through a new
     * {@link MdFactory}, without a user session.
     * 
     * @throws ServiceException If an exception occurs generating metadata
     *         connection.
     */
    protected void connectWithoutServices() throws ServiceException {

        // An existing factory, whether set by setConnection or connect, is reused as is.
        if (this._factory != null)
            return;

        try {
            // Factory debug and logging start off and are turned on only in debug mode.
            this._factory = new MdFactoryImpl(false);
            this._factory.setDebug(false);
            this._factory.getUtil().setOutputStream(System.out);
            this._factory.setLoggingEnabled(false);
            this._factory.getUtil().setLogStream(System.out);
            if (this._debug) {
                this._factory.setDebug(true);
                this._factory.setLoggingEnabled(true);
            }

            String host = this._connectionProfile.getProperty("host");
            String port = this._connectionProfile.getProperty("port");

            // The inner catch reports the host and port that failed to connect. The
            // ServiceException it throws is not an MdException, so the outer catch does not
            // replace it.
            try {
                this._factory.makeOMRConnection(host, port, this._connectionProfile.getProperty("userid"),
                        this._connectionProfile.getProperty("password"));
            } catch (MdException ex) {
                throw new ServiceException(ex, Message.format(RB.getResources(),
                        "BatchDriver.MetaConnectionFailed.fmt.txt", host, port));
            }
        } catch (MdException ex) {
            throw new ServiceException(ex, RB.getStringResource("BatchDriver.UpgradeInitializationError.txt"));
        } catch (RemoteException ex) {
            throw new ServiceException(ex, "Error in BatchDriver2.connectWithoutServices().");
        }
    }

    /**
     * Create a user session with Foundation Services if none exists yet, then
     * initialize the Logical Types.
     * 
     * @throws ServiceException If the connection to Foundation Services cannot be
     *         established, log-in fails, or the factory cannot be obtained
     * @throws LogicalTypeException If LogicalTypes cannot be initialized
     */
    protected void connect() throws ServiceException, LogicalTypeException {
        try {
            // With a session already present, only the logical types still need setting up.
            if (this._session != null) {
                this.initializeLogicalTypes();
                return;
            }

            // Verify services have been started
            UserServiceInterface _usvc = CorePlatformServices.getUserService();
            if (_usvc == null) {
                throw new ServiceException(RB.getStringResource("BatchDriver.InitError.NoUser.txt"));
            }
            // The user is cleared so that a value from an earlier run cannot pass the null check
            // below.
            this._user = null;

            // Create a new user session
            try {

                String applicationName = this._utilityNameWithVersion;
                if (applicationName == null) {
                    applicationName = this._utilityName + " " + UTILITY_VERSION;
                }
                String userName = this._connectionProfile.getProperty("userid");
                // An empty or missing user ID logs in with only the application name.
                if (userName == null || userName.length() == 0) {
                    // login with application name
                    this._user = _usvc.newUser(null, applicationName);
                } else {
                    // A remote deployment always uses DefaultAuth and ignores the profile's
                    // domain.
                    String authDomain = this._remoteServicesDeployment ? "DefaultAuth"
                            : this._connectionProfile.getDomain();
                    this._user = _usvc.newUser(this._connectionProfile.getProperty("userid"),
                            this._connectionProfile.getProperty("password"), authDomain, null, applicationName);
                }
            } catch (UserInitializationException ex) {
                // A failed initialization may still carry a usable user. The nested exceptions are
                // printed only in debug mode.
                this._user = ex.getUser();
                if (this._debug) {
                    Exception[] exceptions = ex.getExceptions();
                    for (int i = 0; i < exceptions.length; i++) {
                        Exception exception = exceptions[i];
                        exception.printStackTrace(System.out);
                    }
                }
            }
            if (this._user == null) {
                throw new ServiceException(RB.getStringResource("BatchDriver.InitError.NoUser.txt"));
            }

            // Create a session and store that to the local field for future access
            this._session = CorePlatformServices.getSessionService().newSessionContext(this._user);
            this._server = this._user.getAuthServer();
            if (this._server == null) {
                throw new ServiceException(RB.getStringResource("BatchDriver.InitError.NoServer.txt"));
            }

            // Take the factory from the server before initializing the logical types
            if (this._server instanceof OMIServer) {
                // A non-OMI server leaves _factory as it was, which may be null.
                this._factory = ((OMIServer) this._server).getMdFactory();
                if (this._factory == null) {
                    throw new ServiceException(RB.getStringResource("BatchDriver.InitError.NoFactory.txt"));
                }
            }
            // Must follow the factory assignment, because the logical types factory is connected
            // with _session and _factory.
            this.initializeLogicalTypes();
        } catch (RemoteException ex) {
            throw new ServiceException(ex);
        }
    }

    /**
     * Disconnect from the Foundation Services and remove the user context.
     * 
     * @throws ServiceException If the Foundation Services session and user context
     *         cannot be freed
     */
    protected void disconnect() throws ServiceException {
        // only disconnect when services were started by this driver
        if (!this._privateServicesDeployment) {
            return;
        }

        try {
            // A session takes precedence. The factory is closed only when there is no session.
            // Each reference is cleared even if closing fails.
            if (this._session != null) {
                try {
                    UserServiceInterface _usvc = CorePlatformServices.getUserService();
                    if (_usvc != null) {
                        _usvc.removeUser(this._session.getUserContext());
                    }
                    this._session.destroy();
                } finally {
                    this._session = null;
                }
            } else if (this._factory != null) {
                try {
                    this._factory.closeOMRConnection();
                    this._factory.dispose();
                } finally {
                    this._factory = null;
                }
            }
        } catch (RemoteException rex) {
            throw new ServiceException(rex, "Error in BatchDriver2.disconnect().");
        }
    }

    /**
     * Close any open logging appenders and services.
     * 
     * @throws ServiceException If Foundation Services cannot be terminated.
     * @throws RemoteException If the connection to the server is shutdown
     */
    public void terminate() throws ServiceException, RemoteException {
        // Clients or containers may call this but it will be ignored
        // when there is a parent
        if (this._parent != null) {
            // A child shares the parent's services and loggers, so it must not shut them down.
            return;
        } else {
            // Shutdown services if earlier started by this driver
            if (this._privateServicesDeployment) {
                // Disconnect before terminating services, and clear the flag so a second terminate
                // does nothing.
                disconnect();
                CorePlatformServices.terminateServices();
                this._privateServicesDeployment = false;
            }
        }

        this.terminateLoggers();
    }

    /**
     * Initialize logging and create the logger for this class.
     * 
     * <p>
     * The layout pattern is read from resources and depends on
     * {@link #_logTimestamps} and {@link #_debug}. Console and log file appenders
     * are attached to the default logging contexts and the logger named by
     * {@link #_logContextName}.
     * 
     * @param standAloneMode if true, the root logger is turned off and gets its own
     *        console appender
     */
    private void initializeLoggers(boolean standAloneMode) {
        // Runs at most once per driver until terminateLoggers clears _logger. A driver with a
        // parent never reaches here through initialize.
        if (this._logger != null) {
            return;
        }

        // Log4j2 Library object initialization
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        // Create the layout used for the log file
        String pattern = this._logTimestamps ? (RB.getStringResource("BatchDriver.LogPatternTimePrefix.txt") + " ")
                : "";
        pattern += this._debug ? RB.getStringResource("BatchDriver.LogPatternDebug.txt")
                : RB.getStringResource("BatchDriver.LogPattern.txt");
        PatternLayout layout = PatternLayout.newBuilder().withConfiguration(config).withPattern(pattern).build();

        // Stand-alone mode is chosen only when no MdFactory exists yet. The root logger is
        // silenced and gets its own console appender.
        if (standAloneMode) {
            // Turn off the root logger so other code doesn't send unexpected
            // messages to the command line.
            Logger root = LogManager.getRootLogger();
            Configurator.setLevel(root.getName(), Level.OFF);

            // Create a console appender to show standard messages
            ConsoleAppender rootConsole = ConsoleAppender.newBuilder().setName("A1").setConfiguration(config).build();
            rootConsole.start();
            config.addAppender(rootConsole);
            lc.getLogger(root.getName()).addAppender(rootConsole);
        }

        // Create a console appender to show driver specific messages
        this._consoleAppender = ConsoleAppender.newBuilder().setName("SASConsoleAppender").setConfiguration(config)
                .build();
        this._consoleAppender.start();
        config.addAppender(this._consoleAppender);

        // Create a file appender unless the log is disabled
        makeLogFileAppender(layout);
        // Refreshes loggers after the appenders are added to the configuration and before they are
        // attached to individual loggers.
        lc.updateLoggers();

        // Configure the default logger contexts.
        List<DefaultLoggingContext> contexts = getDefaultLoggingContexts();
        if (contexts != null) {
            for (DefaultLoggingContext context : contexts) {
                String name = context.getContextName();
                // With the defaults, "com.ralnoro" is WARN normally and DEBUG in debug mode, while
                // "com.ralnoro.iom" stays at WARN either way.
                Level level = this._debug ? context.getDebugLevel() : context.getDefaultLevel();

                // Save the driver logging context for this driver instance
                if (name.equalsIgnoreCase(this._logContextName)) {
                    this._logger = setLoggerAttributes(name, level, this._consoleAppender, this._logFileAppender);
                } else {
                    setLoggerAttributes(name, level, this._consoleAppender, this._logFileAppender);
                }
            }
        }

        // Create the driver logger if no default context matched
        if (this._logContextName != null && this._logger == null) {
            // Fallback when no default context matched: the driver logger gets INFO, or DEBUG in
            // debug mode.
            this._logger = setLoggerAttributes(this._logContextName, (this._debug) ? Level.DEBUG : Level.INFO,
                    this._consoleAppender, this._logFileAppender);
        }
    }

    /**
     * Remove the log file and console appenders from the loggers they were added to
     * and stop them.
     */
    private void terminateLoggers() {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        // Remove the file appender first
        if (this._logFileAppender != null && this._loggersWithLogFileAppender != null) {
            Iterator<Logger> iter = this._loggersWithLogFileAppender.iterator();
            while (iter.hasNext()) {
                Logger logger = iter.next();
                LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
                // getLoggerConfig falls back to the nearest ancestor's configuration when a logger
                // has none of its own. The name check keeps the appender from being removed from a
                // parent's configuration.
                if (loggerConfig.getName().equals(logger.getName())) {
                    loggerConfig.removeAppender((_logFileAppender).getName());
                }
            }

            // The file appender is stopped only after it is detached from every logger, so no
            // logger writes to a stopped appender.
            this._logFileAppender.stop();
        }

        // Then remove the console appender
        if (this._consoleAppender != null && this._loggersWithConsoleAppender != null) {
            Iterator<Logger> iter = this._loggersWithConsoleAppender.iterator();
            while (iter.hasNext()) {
                Logger logger = iter.next();
                LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
                if (loggerConfig.getName().equals(logger.getName())) {
                    loggerConfig.removeAppender((this._consoleAppender).getName());
                }
            }
            this._consoleAppender.stop();
        }

        // Apply the configuration changes and reset
        lc.updateLoggers();
        // Clearing _logger lets a later initializeLoggers build fresh appenders. Until then,
        // logStart and logConnectionInfo cannot be used.
        this._logger = null;
    }

    /**
     * Create the log manager file appender. Indicate if the log file should be
     * appended to or re-created.
     * 
     * @param layout pattern-based layout to use when creating the log file appender
     */
    protected void makeLogFileAppender(PatternLayout layout) {
        // If logging is disabled then exit without creating appender.
        this._logFileAppender = null;
        // The appender is cleared before this check, so a disabled log leaves no appender from an
        // earlier call for initializeLoggers to attach.
        if (this._logFileDisabled) {
            return;
        }

        // Start with a known null log directory and name.
        String logDirectory = null;
        // This is the only place _logFileName is assigned. Once it is non-null, the setLog*
        // methods refuse further changes.
        this._logFileName = null;

        if (this._logFileOption == null) {
            // If no log file or directory was specified, use the user's default.
            logDirectory = BatchDriver2.getDefaultLogDirectory(null, null);
            if (logDirectory == null) {
                // With no usable default directory, file logging is switched off rather than
                // failing. _logFileName stays null, so logCompletion reports no log path.
                this._logFileDisabled = true;
                return;
            }
        } else {
            // If a log file or directory was specified, use it.
            File testLogFile = new File(this._logFileOption);
            // Only an existing directory is treated as a directory. Any other value, including a
            // path that does not exist yet, is used verbatim as the log file name.
            if (testLogFile.isDirectory()) {
                logDirectory = this._logFileOption;
            } else {
                this._logFileName = this._logFileOption;
            }
        }

        // If we do not have a log file, build one.
        if (this._logFileName == null) {
            if (this._logFilePrefix == null) {
                this._logFilePrefix = this._utilityName;
            }

            String fileSep = File.separator;
            // A directory that already ends in the separator gets no second one, so "logs/" and
            // "logs" build the same path.
            if (logDirectory.endsWith(fileSep)) {
                fileSep = ""; // Don't add separator
            }

            String suffix;
            if (_logFileTimestamp) {
                // The quoted '.log' is literal text while the rest is the date pattern, so the
                // suffix is an underscore, twelve digits from two-digit year down to seconds, then
                // ".log". Two runs started in the same second get the same name and, with append
                // on, share one file.
                SimpleDateFormat sdf = new SimpleDateFormat("_yyMMddHHmmss'.log'");
                suffix = sdf.format(new Date());
            } else {
                suffix = ".log";
            }

            // For example, directory "logs", prefix "Tool" and timestamps on give "logs" +
            // separator + "Tool_" + 12 digits + ".log". logDirectory is never null here: a null
            // default directory returned earlier, and a non-directory option would already have
            // set _logFileName.
            this._logFileName = logDirectory + fileSep + this._logFilePrefix + suffix;
        }

        // Create the appender and add it to the configuration
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        // terminateLoggers removes this appender from each logger by this name. Only the file
        // appender receives the pattern layout built in initializeLoggers.
        this._logFileAppender = FileAppender.newBuilder().setName("com.ralnoro.services").withFileName(this._logFileName)
                .withAppend(this._appendToLogFile).setLayout(layout).setConfiguration(config).build();

        // The appender is started and registered in the configuration, but loggers are not
        // refreshed until initializeLoggers has created every appender.
        this._logFileAppender.start();
        config.addAppender(this._logFileAppender);
        // Do not call updateLogger; wait for all appender to be created
    }

    /**
     * Use an associated application and version to figure out root log directory
     * path.
     * 
     * @param application used with version to create default directory; use null to
     *        create default from {@link Workspace#getAppDataPath()}
     * @param version used with application to create default directory; use null
     *        with null application
     * @return default log directory path
     */
    public static String getDefaultLogDirectory(String application, String version) {
        // For example, with application "App" and version "1" the result is the app data path +
        // "/SAS/App/1/Logs". With both null it is the app data path + "/SAS/Logs". Missing
        // directories are created as a side effect.
        String dirPath = Workspace.getAppDataPath();

        // Append the SAS log directories for this application
        String separator = File.separator;
        dirPath += separator + "SAS";
        if (application != null) {
            dirPath += separator + application;
        }

        if (version != null) {
            dirPath += separator + version;
        }

        dirPath += separator + "Logs";

        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            if (!dirFile.mkdirs()) {
                System.err.println(Message.format(RB.getResources(), "BatchDriver.UnableToCreateLogDir.fmt.txt", dirPath));
                // A directory that cannot be created yields null, which makeLogFileAppender treats
                // as "no file log".
                dirPath = null;
            }
        }
        return dirPath;
    }

    /**
     * Override or extend this method to define how many contexts to create and the
     * default level for each.
     * 
     * @return the list of logging contexts to create
     */
    protected List<DefaultLoggingContext> getDefaultLoggingContexts() {
        List<DefaultLoggingContext> loggingContexts = new ArrayList<>();
        loggingContexts.add(new DefaultLoggingContext("com.ralnoro", Level.WARN, Level.DEBUG));
        loggingContexts.add(new DefaultLoggingContext("com.ralnoro.services", Level.WARN, Level.DEBUG));
        loggingContexts.add(new DefaultLoggingContext("com.ralnoro.services.deployment", Level.WARN, Level.WARN));
        loggingContexts.add(new DefaultLoggingContext("com.ralnoro.iom", Level.WARN, Level.WARN));
        return loggingContexts;
    }

    /**
     * Set the level and appenders of the named logger and remember it so the
     * appenders can be removed later.
     * 
     * @param name logger context name
     * @param level logger threshold
     * @param consoleAppender appender for console; use null for no appender
     * @param fileAppender appender for file; use null for no appender
     * @return the configured logger
     */
    private Logger setLoggerAttributes(String name, Level level, ConsoleAppender consoleAppender,
            Appender fileAppender) {

        Logger logger = LogManager.getLogger(name);
        if (logger != null) {
            LoggerContext lc = (LoggerContext) LogManager.getContext(false);
            lc.getConfiguration();

            // Stop console logging after this appender; can override for subcategory.
            lc.getLogger(logger.getName()).setAdditive(false);

            Configurator.setLevel(logger.getName(), level);
            if (consoleAppender != null) {
                lc.getLogger(logger.getName()).addAppender(consoleAppender);
            }
            if (fileAppender != null) {
                lc.getLogger(logger.getName()).addAppender(fileAppender);
            }

            // Every configured logger is recorded in both lists even when an appender argument is
            // null. terminateLoggers checks each appender for null before removing it.
            if (this._loggersWithLogFileAppender == null) {
                this._loggersWithLogFileAppender = new ArrayList<Logger>();
            }
            this._loggersWithLogFileAppender.add(logger);

            if (this._loggersWithConsoleAppender == null) {
                this._loggersWithConsoleAppender = new ArrayList<Logger>();
            }
            this._loggersWithConsoleAppender.add(logger);

            // Refreshes once per logger, so each logger is usable as soon as it is returned.
            lc.updateLoggers();
        }

        return logger;
    }

    /**
     * Initialize logical types. If supported types were set, update the list to
     * ensure root and folder are supported and add sub-types of each base type
     * if not already added.
     * 
     * @throws LogicalTypeException If LogicalTypes cannot be initialized
     * @throws RemoteException If the connection to the server is shutdown
     * @throws ServiceException If Foundation Services cannot be contacted
     */
    private void initializeLogicalTypes() throws LogicalTypeException, RemoteException, ServiceException {

        // setInitializeLogicalTypes(false) skips all logical type setup, including the subtype
        // lookup.
        if (!this._initializeLogicalTypes) {
            return;
        }

        // Initialize the LogicalTypes factory if it wasn't already set by another step
        Factory factory = Factory.getInstance();
        // The logical types factory is a single shared instance. Once any driver has initialized
        // it, this driver's supported types are ignored.
        if (!factory.isInitialized()) {
            FactoryConfiguration config = new FactoryConfiguration();
            if (this._supportedTypes != null) {

                // Folder required if some types set
                if (!this._supportedTypes.contains("Folder")) {
                    // The caller's list is modified in place, so a list that cannot be modified
                    // throws here.
                    this._supportedTypes.add("Folder");
                }

                // Root Folder required if some types set
                if (!this._supportedTypes.contains("RootFolder")) {
                    this._supportedTypes.add("RootFolder");
                }

                // If a set of supported types was given, determine any subtypes
                // and add them too
                addSubTypes();

                config.setSupportedPublicTypes(this._supportedTypes);
            }
            factory.initialize(config);
            factory.setConnection(this._session, this._factory);
        }
    }

    /**
     * Add the public SubType objects to the same supported types list. This method
     * finds any subtype and adds it to the supported list as if the subtype had
     * been individually set.
     * 
     * @throws ServiceException If Foundation Services cannot be contacted
     * @throws RemoteException If a remote exception occurs
     */
    private void addSubTypes() throws ServiceException, RemoteException {
        // Subtypes are added only when the server can supply a type dictionary.
        if (!(this._server instanceof MetadataServerInterface)) {
            return;
        }

        // Ask the server for the currently defined types
        Map<String, ?> typesMap = ((MetadataServerInterface) this._server).getTypeDictionaryMap();

        // Locate the base types, and add any subtypes of base objects like Data
        for (String typeName : typesMap.keySet()) {
            // Add only base types and not subtypes
            if (typeName.indexOf(SUBTYPE_SEPARATOR) < 0 && this._supportedTypes.contains(typeName)) {
                // Find any subtypes of this type
                List<String> subTypeList = getSubTypes(typesMap, typeName);

                // If found, add them to the list of supported types if not already added
                if (subTypeList != null) {
                    for (String name : subTypeList) {
                        if (!this._supportedTypes.contains(name)) {
                            this._supportedTypes.add(name);
                        }
                    }
                }
            }
        }
    }

    /**
     * From a map of types, identify all subtypes of this type. So given
     * typeName=Data, and a typesMap containing Data, Data.CSV and Data.Table, this
     * code will return a List containing "Data.CSV" and "Data.Table". Returns null
     * if no subtypes found.
     * 
     * @param typesMap a map of types keyed by type name
     * @param typeName the name of the type to search for subtypes
     * @return List&lt;String&gt; containing all the subtypes of the type
     */
    private List<String> getSubTypes(Map<String, ?> typesMap, String typeName) {
        List<String> subTypeList = null;

        // List all subtypes as types just like a top-level type
        for (String subTypeName : typesMap.keySet()) {
            // Does the subtype name contain a period and start with typeName and the period
            if ((subTypeName.indexOf(SUBTYPE_SEPARATOR) > -1) && subTypeName.startsWith(typeName + SUBTYPE_SEPARATOR)) {
                if (subTypeList == null) {
                    subTypeList = new ArrayList<String>();
                }
                subTypeList.add(subTypeName);
            }
        }

        // Returns null rather than an empty list when nothing matches.
        return subTypeList;
    }

    /**
     * Validate that the driver has been properly initialized, which verifies that
     * the server and the logical types factory were initialized.
     * 
     * @throws ServiceException If Remote/Foundation Services haven't been started
     */
    public void validateSetup() throws ServiceException {
        CorePlatformServices.validateServices();

        if (this._server == null) {
            throw new ServiceException(RB.getStringResource("BatchDriver.InitError.NoServer.txt"));
        }

        Factory factory = Factory.getInstance();

        // A null MdFactory in the logical types factory means initializeLogicalTypes did not
        // connect it.
        if (factory.getMdFactory() == null) {
            throw new ServiceException(RB.getStringResource("BatchDriver.InitError.Types.txt"));
        }
    }

    /**
     * Log a start message for this driver.
     */
    protected void logStart() {
        // Requires an initialized logger.
        this._logger
                .info(Message.format(RB.getResources(), "BatchDriver.Start.fmt.log", this._utilityName, new Date()));
    }

    /**
     * Log the connection profile.
     */
    protected void logConnectionInfo() {
        // Nothing is logged for a profile without a host.
        if (this._connectionProfile == null || this._connectionProfile.getProperty("host") == null) {
            return;
        }

        String user = this._connectionProfile.getProperty("userid");
        if (user == null || user.length() == 0) {
            // The operating-system user name is used for display only when the profile has no user
            // ID.
            user = System.getProperty("user.name");
        }

        this._logger.info(Message.format(RB.getResources(), "BatchDriver.LogConnectionInfo.fmt.txt",
                this._connectionProfile.getProperty("host"), this._connectionProfile.getProperty("port"), user));
    }

    /**
     * Report message at end of driver processing.
     */
    protected void logCompletion() {
        // Any code other than SUCCESS or WARNING, such as ERROR or a custom value, is reported as
        // an error.
        if (this._rc == SUCCESS) {
            System.out.println(Message.format(RB.getResources(), "BatchDriver.Complete.fmt.txt", this._utilityName));
        } else if (this._rc == WARNING) {
            System.out.println(
                    Message.format(RB.getResources(), "BatchDriver.CompleteWarning.fmt.txt", this._utilityName));
        } else {
            System.out
                    .println(Message.format(RB.getResources(), "BatchDriver.CompleteError.fmt.txt", this._utilityName));
        }

        if (this._logFileName != null) {
            System.out.println(Message.format(RB.getResources(), "BatchDriver.LogSaved.fmt.txt", this._logFileName));
        }
    }

    /**
     * Logs an exception encountered at runtime.
     * 
     * @param t Throwable to process and log
     */
    protected void logException(Throwable t) {
        // The return code is only raised, never lowered. A code already above ERROR is kept.
        if (this._rc < ERROR) {
            this._rc = ERROR;
        }

        // Syntax errors always go to standard error, with no stack trace, whether or not a logger
        // exists.
        if (t instanceof ParseException) {
            System.err.println(RB.getStringResource("BatchDriver.InvalidSyntax.log"));
            System.err.println(t.getLocalizedMessage());
            return;
        }

        String msg = Message.format(RB.getResources(), "BatchDriver.Failed.fmt.txt", this._utilityName,
                t.getLocalizedMessage());

        if (this._logger == null) {
            System.err.println(msg);

            // Only the immediate cause is reported. Deeper causes appear only in the debug stack
            // trace.
            if (t.getCause() != null) {
                System.err.println("  " + t.getCause().getLocalizedMessage());
            }

            if (this._debug) {
                t.printStackTrace();
            }
        } else {
            this._logger.error(msg);

            if (t.getCause() != null) {
                this._logger.error(t.getCause().getLocalizedMessage());
            }

            if (this._debug) {
                StackTraceElement[] stackTrace = t.getStackTrace();

                for (StackTraceElement trace : stackTrace) {
                    this._logger.error("  at " + trace.toString());
                }
            }
        }
    }

    /**
     * Get a subset of these options that excludes the specified list.
     * 
     * @param allOptions the set of all options
     * @param optionsToExclude the list of options to exclude from list returned
     * @return an org.apache.commons.cli.Options instance with specified options
     *         removed
     */
    protected static Options getHelpOptions(Options allOptions, String[] optionsToExclude) {
        // With nothing to exclude, the same Options instance is returned unchanged.
        if (allOptions == null || optionsToExclude == null || optionsToExclude.length == 0) {
            return allOptions;
        }

        Options helpOptions = new Options();

        Iterator<?> iter = allOptions.getOptions().iterator();
        while (iter.hasNext()) {
            Option opt = (Option) iter.next();

            // Skip options that should not be in the list
            String name = opt.getOpt();
            boolean include = true;

            int len = optionsToExclude.length;
            for (int i = 0; i < len; i++) {
                String optionToExclude = optionsToExclude[i];
                // Only the short option name is compared, ignoring case.
                if (name.equalsIgnoreCase(optionToExclude)) {
                    include = false;
                    break;
                }
            }

            if (include) {
                helpOptions.addOption(opt);
            }
        }

        return helpOptions;
    }


    /***************************************************************************
     * Default logging context helper class.
     ***************************************************************************/

    /** A logger name with its default and debug levels. */
    protected static class DefaultLoggingContext {
        String _contextName;
        /**
         * The one- and two-argument constructors keep these defaults: WARN normally and INFO in
         * debug mode.
         */
        Level _defaultLevel = Level.WARN;
        Level _debugLevel = Level.INFO;

        public DefaultLoggingContext(String contextName) {
            this._contextName = contextName;
        }

        public DefaultLoggingContext(String contextName, Level defaultLevel) {
            this(contextName);
            this._defaultLevel = defaultLevel;
        }

        public DefaultLoggingContext(String contextName, Level defaultLevel, Level debugLevel) {
            this(contextName, defaultLevel);
            this._debugLevel = debugLevel;
        }

        public String getContextName() {
            return this._contextName;
        }

        public Level getDefaultLevel() {
            return this._defaultLevel;
        }

        public Level getDebugLevel() {
            return this._debugLevel;
        }

        @Override
        public String toString() {
            // The context name is the logger name
            return this._contextName + " (" + this._defaultLevel.toString() + ")";
        }
    }
}
