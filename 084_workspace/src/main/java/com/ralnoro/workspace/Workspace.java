package com.ralnoro.workspace;

import com.ralnoro.editor.CodeEditorDefaults;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.logging.CustomPatternLayout;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.ExpiredPasswordLoginServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.visuals.util.XMLMenu;
import com.ralnoro.visuals.util.XMLMenuBar;
import com.ralnoro.visuals.util.XMLMenuItem;
import com.ralnoro.visuals.util.XMLToolBar;
import com.ralnoro.visuals.util.XMLToolItem;
import com.ralnoro.workspace.connection.ConnectionChangeAdapter;
import com.ralnoro.workspace.connection.ConnectionChangeListener;
import com.ralnoro.workspace.connection.ConnectionException;
import com.ralnoro.workspace.connection.ConnectionManager;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.models.SimpleObject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.help.BadIDException;
import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.StringHolder;

/**
 * This class is the main framework for Studio
 */

public class Workspace extends JFrame
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared by all instances. The title constructor, updateFactory and setMdFactoryForIMS each
     * replace it, and the last writer wins.
     */
    protected static com.ralnoro.metadata.remote.MdFactory    s_metadataFactory;

    /** pointer to the one instance of this window */
    protected static Workspace        m_workspace;

    /** workspace's metadata profile */
    public static final String        METADATA_PROFILE_FILENAME_PROPERTY  = "MetadataProfile";

    private static WAdminResource     bundle                        = WAdminResource.getBundle(Workspace.class);

    // installation directory (the working directory at startup)
    protected static String           m_sInstallDir                 = System.getProperty("user.dir");

    /** client specific code hook */
    protected WorkspaceMenuSupport    m_appSupportObject;
    /** client profile file - add appServers, roadmaps, selectedRepositories, metadata profile */
    protected WorkspaceFile           m_workspaceFile;
    /** client defaults file */
    protected WorkspaceFile           m_appDefaultsFile;
    /** container for settings */
    protected HashMap                 m_workspaceData;
    /** list of the user selected repositories */
    protected List                    m_vecSelectedReps;
    /** list of the user selected repositories names */
    private List                      m_selectedRepositoryNames;
    /** messages notification window */
    protected WsMessagesWindow        m_messagesWindow;
    /** actions bar */
    protected WorkspaceShortcutBar    m_ShortcutBar;
    /** custom desktop object */
    protected CustomDesktop                m_Desktop;
    /** status bar window */
    protected WsStatusBar             m_StatusBar;
    /** overview window */
    protected WATitledPane            m_overviewWindow;
    /** quick properties */
    protected WATitledPane            m_quickProperties;
    /** current active component */
    protected WsWorkspaceComponent    m_cmpActive;
    /** split-pane manager */
    protected SplitManager            m_splitManager;
    /** main panel for the split-pane */
    protected JPanel                  m_splitManagerPanel;
    /** keep track if overview is showing */
    protected boolean                 m_bIsOverviewShowing;
    /** pointer to the base interface of the run-time object */
    protected IOMI                    m_pIOMI;
    /** server connection */
    protected IServer                 m_pIServer;
    /** metadata server name */
    protected String                  m_strServerName;
    /** pointer to an instance of a workspace object */
    protected IWorkspace              m_pWorkspace;
    /** name of tree class to use when building a browse tree */
    protected Class                   m_cBrowseTree;
    /** metadata connection */
    protected MdOMRConnection                    m_MetadataWorkspace;
    /** metadata server version number */
    static protected int                   m_MetadataServerVersion;
    /** check job version compatibility */
    protected boolean m_bCheckJobCompatibility = false;
    /** paste buffer clipboard */
    protected PasteBuffer        m_pasteBuffer;

    protected CodeEditorDefaults                  m_CodeEditorDefaults;

    //-------------------------------------------------------------------------------------
    // The following flags are to help during development -- to place extra
    // debug code & static output on the screen. They are set by
    // processCommandLineArguments.
    /** for debugging/testing - True for testing/debugging new features*/
    protected static boolean m_bDebug                           = false;
    /** demo mode - turns metadata logging off */
    protected static boolean m_bDemoMode                        = false;
    /** for debugging where focus and mouse events are happening */
    protected static boolean m_bDebugFocus                        = false;
    /** for debugging, log credentials */
    private static boolean m_bLogCredentials                      = false;
    /** launch with XML logging displayed for everyone */
    protected static boolean m_bLog                             = false;
    /** display logging on console also */
    protected static boolean m_bConsoleLog                      = false;
    /** log to file */
    protected static boolean m_bDebugLogFile                      = false;
    /** KeepLog */
    protected static boolean m_bKeepLog                           = false;
    /** flag to output debug logging message to the console for How Logging is wired up */
    protected static boolean m_bLoggingDebugMessages              = false;
    /** logging details to a log file */
    protected static String  m_LogFileName                        = null;
    /** default context for logging */
    protected static String  m_DefaultLoggingContext              = "com.ralnoro.workspace";
    /** list of logging contexts **/
    protected static List    m_LoggingContexts                    = new ArrayList();
    /** add main logging context to the list of contexts if its the only one in there */
    static 
        {
          // Runs once at class load, while the list is still empty, so the default context is
          // always the first entry.
          if ( m_LoggingContexts.size() == 0 )
          {
              m_LoggingContexts.add(m_DefaultLoggingContext);
          }
        }
    /** logging details on error details for errors that are critical */
    protected static String  m_errorLogFileName                   = null;
     /** logging details for metadata server connectivity */
    protected static Level m_messageLevel = Level.OFF;

    // plugins directory
    protected static String m_pluginsDir;

    /** roadmaps directory */
    protected static String m_roadmapsDir;

    /** Object to use for tree UI instead of the default tree UI */
    protected WorkspaceTreeObject m_treeObject;



    //-------------------------------------------------------------------------------------
    protected boolean m_errorLogStarted = false;
    private boolean m_bSkipInitializeDesktopLayout = false;

    private boolean m_singleSignOnEnabled = false;
    private boolean m_foundationServicesConnection = false;
    /**
     * True by default. Without single sign on enabled, StartupDesktopRunnable connects with null
     * credentials unless setSingleSignOn(false) is called.
     */
    private boolean m_singleSignOn = true;
    private UserContextInterface m_userContext;
    private SessionContextInterface m_sessionContext;
    private InformationServiceInterface m_informationService;
    private ConnectionManager m_connectionManager;
    private ConnectionChangeListener m_connectionChangeListener;
    private static boolean bUseNewStartupReturnValues = false;
    private ChangeProfileActionInterface m_profileAction;

    /** DIS package version attribute name in metadata */
    public static final String DIS_VERSION_PROPERTY_NAME               = "DISVersion";

    /** default help browser */
    public DefaultHelpBroker      m_helpBroker;
    /** default master help product / set of help */
    public String                 m_sMasterHelp;
    /** default master help set */
    public HelpSet                m_hsMaster;
    /** default current help product / set of help */
    public String                 m_sCurrentHelp;
    /** default current help set */
    public HelpSet                m_hsCurrent;
    /** default help widget */
    public  SASJavaHelp           m_sasJH;
    /** previous help context */
    public String                 m_previousHelpProduct;

    //-------------------------------------------------------------------------------------
    /** user name for logging into metadata server */
    protected String           m_strUsername                 = "";
    /** password to use to gain access to server */
    protected String           m_strPassword                 = "";
    /** The title of the application */
    protected String           m_strAppTitle;
    /** short name of the application */
    protected String           m_strAppShortName;
    /** The name of the application (package name without version information)*/
    protected String           m_strApplicationName;

    /** plugin loader object */
    protected PluginLoader   m_pluginLoader                  = null;

    /** client project repository */
    protected CMetadata        m_projectRepository          = null;
    protected CMetadata        m_defaultRepository          = null;  // populated by the call to setSelectedRepositories
    /**
     * Equals the default repository unless a project repository was chosen, in which case it is
     * the foundation repository.
     */
    protected CMetadata        m_checkinRepository          = null;

    /** Application wants change management set up */
    protected boolean          m_bApplicationWantsChangeManagement   = false;
    /** Opens dialog to check for existing project objects */
    protected boolean          m_bCheckForExistingProjectObjects = false;

    /** user ids and passwords for AppServers */
    private HashMap                   m_AppServerCredentials  = new HashMap();

    /** Application's version number property value. */
    private double             m_versionNumber              = 0;

    /** Possible states of change management */
    public static int    CHANGEMANAGEMENT_ON                   = 1;
    public static int    CHANGEMANAGEMENT_READONLY             = 2;
    public static int    CHANGEMANAGEMENT_OFF                  = 4;

    /** current state of change management */
    protected int              m_eChangeManagementState     = CHANGEMANAGEMENT_OFF;

    /** minimum shortcut bar width */
    protected static final int SHORTCUT_BAR_MIN_WIDTH       = 110;
    /** minimum tree view width */
    protected static final int TREE_VIEW_MIN_WIDTH          = 30;
    /** minimum tree view height */
    protected static final int TREE_VIEW_MIN_HEIGHT         = 200;
    /** minimum overview view height */
    protected static final int OVERVIEW_WINDOW_MIN_HEIGHT   = 150;
    /** minimum message window height */
    protected static final int MESSAGE_WINDOW_MIN_HEIGHT    = 80;
    /** default width for dividers between objects */
    protected static final int DIVIDER_DEFAULT_WIDTH        = 5;
    /** minimum desktop height */
    private static final int DESKTOP_MIN_HEIGHT = 150;

    /** flag to indicate if server status is to be checked when user changes profile*/
    private boolean m_bServerStatusCheckEnabled = false;

    /** value indicating that an error occurred checking server status */
    public static int SERVERSTATUS_ERROR = -1;
    /** value indicating that server status is OK */
    public static int SERVERSTATUS_OK = 0;
    /** value indicating that server status is paused */
    public static int SERVERSTATUS_PAUSED = 1;
    /** value indicating that server status is resumed (Was paused and then reconnected) */
    public static int SERVERSTATUS_RECONNECTED = 2;

    /** Successful connection */
    public static final int CONNECT_OK = 0;
    /** Connect was cancelled */
    public static final int CONNECT_CANCEL = 1;
    /** Unsolvable error occurred connecting */
    public static final int CONNECT_ERROR = 2;
    /** Expired password error detected during connect */
    public static final int CONNECT_EXPIRED_PASSWORD = 3;

    //-------------------------------------------------------------------------------------
    /**
     * Gets metadata factory.
     *
     * @return metadata factory
     */
public static MdFactory  getMdFactory()
{
	return s_metadataFactory;
}

    /**
     * main constructor
     */
    public Workspace()
    {
    	// No UI, no factory and no log redirection are set up here. getMdFactory returns whatever
    	// another constructor or updateFactory set.
    	m_workspace = this;

    // make sure error handler is pointing back to us -- which should be happening automatically but is not always??\
    MessageUtil.setMainWindow(this);

        m_connectionManager = new ConnectionManager();
        m_connectionChangeListener = new WorkspaceConnectionChangeListener();
        m_connectionManager.addConnectionChangeListener(m_connectionChangeListener);
    }

    /**
     * main constructor with user context
     * 
     * @param sessionContext the SessionContextInterface to use
     */
public Workspace(SessionContextInterface sessionContext)
{
   	m_workspace = this;

    // make sure error handler is pointing back to us -- which should be happening automatically but is not always??
    MessageUtil.setMainWindow(this);

    // Any exception is logged as fatal and leaves the instance partly set up.
    try
    {
        this.m_connectionManager = new ConnectionManager();

        // update the internal factory from the session context
        this.m_connectionManager.updateSessionContext(sessionContext);

        this.m_connectionChangeListener = new WorkspaceConnectionChangeListener();
        this.m_connectionManager.addConnectionChangeListener(this.m_connectionChangeListener);

        // Use the updated factory
        this.m_sessionContext = sessionContext;
        // Mirrors connectionOpened: the user context, static factory and user name come from the
        // connection manager.
        this.m_userContext = this.m_connectionManager.getUserContext();
        this.updateFactory();
        this.updateUser();
    }
    catch (Exception ex)
    {
        getDefaultLogger().fatal("Workspace constructor", ex);
    }
}

    /**
     * constructor for application title
     * @param strAppTitle - String application title
     * Throws HeadlessException
     */
public Workspace(final String strAppTitle) 
{
        // The title must be set before startLog, because the log file names are built from it.
        super(strAppTitle);
        m_strAppTitle = strAppTitle;

        // startLog runs first so m_errorLogFileName and m_LogFileName are set before the logger
        // setup below uses them. processCommandLineArguments must already have run, since both
        // read its static flags.
        startLog();

        getContentPane().setLayout(new BorderLayout());
        // The most recently constructed Workspace is what getWorkspace returns.
        Workspace.m_workspace = this;


        // make sure error handler is pointing back to us -- which should be happening automatically but is not always??
        MessageUtil.setMainWindow(this);


        WindowListener l = new WindowAdapter() 
        {
            public void windowClosing(WindowEvent e) 
            {
                onWindowClosing(e);
            }

            public void windowClosed(WindowEvent e) 
            {
                onWindowClosed(e);
            }
        };
        this.addWindowListener(l);
        // Closing is left to onWindowClosing, which may abort when an open frame vetoes.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        try 
        {
            // If this fails, the default look and feel stays in place and the exceptions are
            // ignored.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            SwingUtilities.updateComponentTreeUI(this);
        } 
        catch (UnsupportedLookAndFeelException e) 
        {
        }
        catch (ClassNotFoundException e)
        {
        }
        catch (InstantiationException e)
        {
        }
        catch (IllegalAccessException e)
        {
        }

        // This sets the default focus traversal for all windows in the JVM, not only this frame.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().setDefaultFocusTraversalPolicy(CustomLayoutFocusTraversalPolicy.getInstance());

        try 
        {
            // A fresh connection manager whose connection changes call back into this instance.
            this.m_connectionManager = new ConnectionManager();
            this.m_connectionChangeListener = new WorkspaceConnectionChangeListener();
            this.m_connectionManager.addConnectionChangeListener(this.m_connectionChangeListener);

            // This constructor makes its own factory. updateFactory later replaces it with the
            // connection manager's, and every getMdFactory caller sees whichever was set last.
            s_metadataFactory = new MdFactoryImpl();
            // updateFactory applies the same setting to the connection manager's factory.
            s_metadataFactory.setRemoveDependentObjects(true);  // set this for the backend
            this.m_MetadataWorkspace = s_metadataFactory.getConnection();

            // metadata code editor defaults will need a connection at some point
            this.m_CodeEditorDefaults = new CodeEditorDefaults();

            // Created here so addMessagesWindow and initializeDesktop find it. It is shown only on
            // request.
            this.m_messagesWindow = new WsMessagesWindow();
            this.m_messagesWindow.setPreferredSize(new Dimension(1,MESSAGE_WINDOW_MIN_HEIGHT));

            // look to see if we are using the logging framework!
            boolean isCustomSASLogConfigAvailable = false;
            String logConfig = System.getProperty("com.ralnoro.services.logging.configurationURL");

            // The same property check appears in startLog and updateFactory. When it is set, none
            // of the command-line logging switches change any logger.
            if ( logConfig != null && logConfig.length() > 0 )
            {
                // Don't mess with the logger configuration if a logger configuration was specified
                isCustomSASLogConfigAvailable = true;
            }

            if (isCustomSASLogConfigAvailable == false) {
                // Only change the logging settings if the user didn't specify a custom logging configuration on the command line
                // basing the user interface focused console logging on the presence or absence of the -consolelog switch
                if ( ! m_bConsoleLog )
                {
                    if ( m_bLoggingDebugMessages ) System.out.println("Workspace (init): Removing console output for com.ralnoro.");
                    // Console output for com.ralnoro is turned off unless -consoleLog. updateFactory
                    // turns it back on for that switch.
                    WsLogger.setConsoleLogging("com.ralnoro",false);
                }

                if ( m_bDebug )
                {
                    // set this for the backend
                    this.getMdFactory().setDebug(true);
                    // set the priority for the workspace debug statements
                    WsLogger.setLoggerPriority("com.ralnoro.metadata",10000);
                    WsLogger.setLoggerPriority("com.ralnoro.metadata.perf",30000);
                    // without a log file, jOMA output goes to the console
                    if ( ! m_bDebugLogFile && this.getMdFactory().getUtil().getOutputStream() == null )
                    {
                        // Used only when there is no log file and jOMA has no stream yet. With
                        // -debug, startLog did not redirect System.out, so this reaches the real
                        // console.
                        this.getMdFactory().getUtil().setOutputStream(System.out);
                        if ( m_bLoggingDebugMessages ) System.out.println("Workspace (init): Setting jOMA logging to System.out");
                    }
                }
                // Demo mode is applied after the -debug settings and overrides them.
                if ( m_bDemoMode )
                {
                    s_metadataFactory.getUtil().setLogToNull();
                    s_metadataFactory.getUtil().setOutputToNull();
                    this.getMdFactory().getInstance().setLoggingEnabled(false);
                    this.getMdFactory().getInstance().setDebug(false);
                }
                if ( m_bLog )
                {
                    // set this for the backend
                    this.getMdFactory().setLoggingEnabled(true);
                    WsLogger.setLoggerPriority("com.ralnoro.metadata.xml",10000);
                    // The metadata XML log goes to m_LogFileName. Its additivity is set later, in
                    // updateFactory.
                    if ( m_bDebugLogFile )
                    {
                        WsLogger.setLoggerFile("com.ralnoro.metadata.xml",m_LogFileName);
                        if (m_bLoggingDebugMessages)
                        {
                            System.out.println("Workspace (init): Setting com.ralnoro.metadata.xml logging to use file: " + m_LogFileName);
                            System.out.println("Workspace (init): Defer additivity for com.ralnoro.metadata.xml until connection.");
                        }
                    }
                }

                //-----------------------------------------------------------------------------------------------------
                WsLogger.setLoggerFormat("com.ralnoro", new CustomPatternLayout("%d{ISO8601} [%t] %c - %m%n"));
                // All com.ralnoro loggers write to the error log, the same file stdout is redirected
                // to when not debugging.
                WsLogger.setLoggerFile("com.ralnoro", m_errorLogFileName);

                if (m_bLoggingDebugMessages) System.out.println("Workspace (init): Setting logging of com.ralnoro to file: " + m_errorLogFileName);

                // now set the message level on the connection
                s_metadataFactory.getConnection().setMessageLevel(m_messageLevel);

                //-----------------------------------------------------------------------------------------------------

            } else {
                // startLog does not redirect the streams in this case, so this reaches the real
                // stderr.
                System.err.println("Workspace init:Ignoring all command line logging options, user specified logging file \"" + logConfig + "\" used");
            }
        } catch (MdException e) {
            // After a failure here the factory may be only partly set up. The UI setup below still
            // runs.
            getDefaultLogger().fatal("Workspace constructor", e);
        } catch (RemoteException e) {
            
        }

        // Only this constructor creates the workspace data map, profile file, status bar and paste
        // buffer. The other two constructors leave them null, so addWorkspaceData and
        // setStatusText need this one.
        m_workspaceData = new HashMap(20);
        m_workspaceFile = new WorkspaceFile();

        m_StatusBar = createStatusBar();
        getContentPane().add(m_StatusBar, BorderLayout.SOUTH);
        WsLimitedPlainDocument.setMessageDisplayer(m_StatusBar);

        // Get paste buffer instance
        m_pasteBuffer = new PasteBuffer();

        // -debugFocus traces focus and mouse events for every component under the frame. Without
        // -debug that output goes to the error log.
        if(m_bDebugFocus)
        {
            // make sure all focus events are logged to the console
            (new WsFocusListenerPropagator(new cFocusDebugger())).startListeningTo(this);
            (new WsMouseListenerPropagator(new cComponentFinder())).startListeningTo(this);
        }
}

    /**
     * Creates the status bar.
     * Derived classes may override this to provide their own implementation of the status bar.
     *
     * @return new status bar instance
     */
protected WsStatusBar createStatusBar()
{
    // Called from the title constructor before subclass field initialisers run, so an override
    // must not depend on its own fields.
    return new WsStatusBar();
}

    /**
     * Set the debugging level
     * 
     * @param bDebug true if we are to debug
     */
    public void setDebug(boolean bDebug)
    {
        // Only turns debugging on. false, or no factory yet, changes nothing.
        if(bDebug && s_metadataFactory != null)
        {
            try 
            {
                s_metadataFactory.setDebug(true);
                WsLogger.setLoggerPriority("com.ralnoro.metadata",10000);

                // XML logging follows the -serverLog switch.
                if (m_bLog)
                {
                    s_metadataFactory.setLoggingEnabled(true);
                    WsLogger.setLoggerPriority("com.ralnoro.metadata.xml", 10000);
               } else {
                    s_metadataFactory.setLoggingEnabled(false);
               } 
            }
            catch(RemoteException e) 
            {
                handleRemoteException(e);
            }
        }
    }

    /**
     * Set the XML logging flag
     *
     * @param bDebug true if we are to debug
     */
    public void setXMLLogging(boolean bDebug)
    {
    	// Only enables XML logging; false changes nothing.
    	if(bDebug && s_metadataFactory != null)
    	{
			try 
			{
                WsLogger.setLoggerPriority("com.ralnoro.metadata.xml",10000);
                s_metadataFactory.setLoggingEnabled(true);
			}
			catch(RemoteException e) 
			{
				handleRemoteException(e);
			}
    	}
    }

    /**
     * Used to reset the logging  and the property file based on the debugging state of the program. Used in the tools menu items.
     * 
     * @throws RemoteException -- if error occurs connecting
     */
    public void resetLoggingLevels() throws RemoteException
    {
        if (m_bDebug)
        {
            this.getMdFactory().setDebug(true);
            if ( ! m_bDebugLogFile )
            {
                // replace the logging to the default log file
                try
                {

                    // With -debug and no -logFile, the root logger also writes to the error log
                    // file.
                    getDefaultLogger().addFileOutput(m_errorLogFileName);
                } catch (java.io.FileNotFoundException e)
                {
                    if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting logging to file: " + m_errorLogFileName);
                    e.printStackTrace();
                } catch (SecurityException e) {
                    if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting logging to file: " + m_errorLogFileName);
                    e.printStackTrace();
                }catch (java.io.IOException e) {
                    if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting logging to file: " + m_errorLogFileName);
                    e.printStackTrace();
                }
            }

            // now jOMA
            if ( m_bLog )
            {
                if ( m_bDebugLogFile )
                {
                    java.io.FileOutputStream omaLogStream;
                    try {
                        // The stream opens without append, so m_LogFileName is truncated before
                        // jOMA writes to it.
                        omaLogStream = new java.io.FileOutputStream(m_LogFileName);
                        this.getMdFactory().getUtil().setLogStream(omaLogStream);
                        if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Setting logging of jOMA to file: " + m_LogFileName);
                    } catch (java.io.FileNotFoundException e) {
                        if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting jOMA logging to file: " + m_LogFileName);
                        e.printStackTrace();
                    } catch (SecurityException e) {
                        if (m_bLoggingDebugMessages ) System.out.println("resetLoggingLevels: Error setting jOMA logging to file: " + m_LogFileName);
                        e.printStackTrace();
                    }catch (java.io.IOException e) {
                        if (m_bLoggingDebugMessages ) System.out.println("resetLoggingLevels: Error setting jOMA logging to file: " + m_LogFileName);
                        e.printStackTrace();
                    }
                }
            } else {
                this.getMdFactory().setLoggingEnabled(false);
            }
        } else {
            // Demo mode applies only without -debug.
            if (m_bDemoMode )
            {
                this.getMdFactory().getInstance().getUtil().setLogToNull();
                this.getMdFactory().getInstance().getUtil().setOutputToNull();
				this.getMdFactory().getInstance().setLoggingEnabled(false);
				this.getMdFactory().getInstance().setDebug(false);
            } else {
                // in here the user did NOT actually start Studio with the -debug switch
                if ( m_bLog )
                {
                    WsLogger.setLoggerPriority("com.ralnoro.metadata.xml",10000);
                    if ( m_bDebugLogFile )
                    {
                        WsLogger.setLoggerFile("com.ralnoro.metadata.xml",m_LogFileName);
                        // Turning additivity off keeps the XML log out of the parent loggers'
                        // files.
                        WsLogger.setAdditivityAppenders("com.ralnoro.metadata.xml",false);
                        if (m_bLoggingDebugMessages)
                        {
                            System.out.println("resetLoggingLevels: Setting logging of com.ralnoro.metadata.xml to file: " + m_LogFileName);
                            System.out.println("resetLoggingLevels: Setting additivity of com.ralnoro.metadata.xml to false");
                        }
                    }
                } else {
                    this.getMdFactory().getInstance().setLoggingEnabled(false);
                    if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Setting logging of jOMA false");
                }
            }
        }

        // set the message level on the core connection
        this.getMdFactory().getInstance().getConnection().setMessageLevel(m_messageLevel);        
        
    }

    /**
     * Process the command-line arguments
     * @param args[] -- command line arguments
     * @return always true
     */
    public static boolean  processCommandLineArguments(String args[])
    {
        // Switches match case-insensitively and may come in any order. Unknown ones are ignored.
        // This must run before the title constructor, which reads these static flags.
        int iCount = args.length;
        for (int i = 0 ; i < iCount ; i++)
        {
            if (args[i].equalsIgnoreCase("-debug"))
            {
                m_bDebug = true;
            }
            if (args[i].equalsIgnoreCase("-debugFocus"))
            {
                m_bDebugFocus = true;
            }
            if (args[i].equalsIgnoreCase("-logCredentials"))
            {
                m_bLogCredentials = true;
            }
            if (args[i].equalsIgnoreCase("-pluginsDir"))
            {
                // -pluginsDir takes the next argument as its value. A trailing -pluginsDir with no
                // value ends parsing.
                if ( ++i >= iCount )
                    break;
                m_pluginsDir = args[i];
          
            }

            if (args[i].equalsIgnoreCase("-demoMode"))
            {
            	// used to shut everything off
                m_bDemoMode = true;
            }
            if (args[i].equalsIgnoreCase("-serverLog"))
            {
                m_bLog = true;
            }
            if (args[i].equalsIgnoreCase("-consoleLog"))
            {
                m_bConsoleLog = true;
            }
            if (args[i].equalsIgnoreCase("-keepLog"))
            {
                m_bKeepLog = true;
            }
            if (args[i].equalsIgnoreCase("-logFile"))
            {
                m_bDebugLogFile = true;
                // The -logFile value is optional. A next argument starting with "-" is treated as
                // the next switch, and i is stepped back so the loop's i++ lands on it. A value is
                // a file name under getAppDataPath(), so "-logFile my.txt" gives
                // "<appdata>/my.txt".
                if ( args.length > ++i )
                {
                    if ( args[i].indexOf("-") == 0 )
                    {
                        --i;
                    } 
                    else 
                    {
                        m_errorLogFileName = getAppDataPath() + System.getProperty("file.separator") + args[i];
                    }
                }
                // When -logFile came last, i now equals iCount. Leaving here avoids indexing past
                // the end in the check below.
                if ( i >= iCount )
                    break;
            }
            // now it the value to help the messagelevel be set
            if (args[i].equalsIgnoreCase("-MessageLevel"))
            {
                if ( args.length > ++i )
                {
                    if ( args[i].indexOf("-") == 0 )
                    {
                        --i;
                    } 
                    else 
                    {
                        try
                        {
                           // Level.parse accepts level names such as FINE as well as integer
                           // values. Anything else falls back to OFF.
                           m_messageLevel = Level.parse(args[i].toUpperCase());
                        }
                        catch(IllegalArgumentException ex)
                        {
                            m_messageLevel = Level.OFF; 
                        }
                    }
                }
                // Same end-of-array guard as for -logFile.
                if ( i >= iCount )
                    break;
            }           
             
        }
        
        // The system property is read after the switches and can only turn the diagnostic prints
        // on.
        String loggerMsg = System.getProperty("com.ralnoro.workspace.logging.debug");
        if (loggerMsg!= null && "true".equalsIgnoreCase(loggerMsg)) m_bLoggingDebugMessages = true;
        return true;
    }

    /**
     * Starts the workspace: reads the command line switches, creates the main window with its
     * settings file (wadef.txt under the application data folder), the loader of the plug-ins
     * (on the class path and in the jars of -pluginsDir), its desktop, the tree of the repositories'
     * folders and the menu bar of the tree's actions, starts the platform services (the foundation
     * services deployment) that it logs on through, shows the window and asks for the metadata server
     * profile to connect with.
     *
     * @param args the command line switches (see processCommandLineArguments)
     */
    public static void main(String args[])
    {
        processCommandLineArguments(args);
        Workspace workspace = new Workspace("Workspace");
        String sDefaultsFile = getApplicationIndependentWorkspaceFilePath("Workspace", "Settings", "wadef.txt");
        new File(sDefaultsFile).getParentFile().mkdirs();
        workspace.setAppDefaultsFile(new WorkspaceFile(sDefaultsFile));
        workspace.setPluginLoader(new PluginLoader(m_pluginsDir));
        workspace.setCustomDesktop(new CustomDesktop());
        workspace.setTreeObject(new WsRepositoryTree());
        WorkspaceMenuSupport menuSupport = new WorkspaceMenuSupport(workspace);
        menuSupport.addMenu(WsRepositoryTree.createMenuBar(), null);
        workspace.setMenuObject(menuSupport);
        workspace.setDeploymentURL(Workspace.class.getResource("/com/ralnoro/metadata/logical/foundation_services.xml"));
        // log on through the platform's user service (whose user context the app server dialog
        // searches with), with the user's name and password
        workspace.setFoundationServicesConnection(true);
        workspace.setSingleSignOn(false);
        try
        {
            workspace.startFoundationServices();
        }
        catch (ServiceException e)
        {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        workspace.initialize();
        workspace.connect();
    }

    public static LoggerInterface getDefaultLogger()
    {
        return WsLogger.getRootLogger();
    }

    public static LoggerInterface getLogger( String sName )
    {
        return WsLogger.getLogger(sName);
    }

    /**
     * Never returns normally. Code after a call to it is not reached, for example the final
     * "return false" in isObjectEditable after a RemoteException.
     */
    public static void handleRemoteException(java.rmi.RemoteException ex)
    {
        throw new RuntimeException(ex);
    }

    /**
     * Never returns normally; the service exception is rethrown unchecked.
     */
    public static void handleServiceException(com.ralnoro.services.ServiceException ex)
    {
        throw new RuntimeException(ex);
    }

    /**
     * Called to initialize help.
     * Subclasses override this.
     */
public void initializeHelp()
    {
        // NOP only because classes will derive from this
    }

    /**
     * Returns a pointer to the paste buffer object.
     * @return PasteBuffer object
     */
public PasteBuffer getPasteBuffer()
    {
       return  m_pasteBuffer;
    }

    /**
     * Set a pointer to the workspace app defaults file.
     * @param wsFile workspace application system defaults file object
     */
    public void setAppDefaultsFile(WorkspaceFile wsFile)
    {
        m_appDefaultsFile = wsFile;
    }

    /**
     * Set a pointer to the main document area object.
     * @param desktopObject document area object
     */
    public void setCustomDesktop(CustomDesktop desktopObject)
    {
        m_Desktop = desktopObject;
    }

    /** 
     * get a pointer to the main document area object.
     * @return the main document area object and use it the way it was intended
     */
    public CustomDesktop  getCustomDesktop()
    {
       return m_Desktop;
    }

    /**
     * Set a pointer to the main tree to work with across the application.
     * @param treeObject main tree object (must implement WorkspaceTreeObject)
     */
    public void setTreeObject(WorkspaceTreeObject treeObject)
    {
        m_treeObject = treeObject;
    }

    /**
     * Get a pointer to the main tree
     * @return a pointer to the main tree
     */
    public WorkspaceTreeObject  getTreeObject()
    {
       return m_treeObject;
    }

    /**
     * Get a pointer to the split manager object
     * @return the split manager object
     */
    public SplitManager getSplitManager()
    {
        return m_splitManager;
    }

    /**
     * Gets check for job compatibility.
     *
     * @return true if check for job compatibility, false if not
     */
    public boolean getCheckJobCompatibility()
    {
        return m_bCheckJobCompatibility;
    }

    /**
     * Sets check for job compatibility.
     *
     * @param checkJobCompatibility true to check for job compatibility, false if not
     */
    public void setCheckJobCompatibility(boolean checkJobCompatibility)
    {
        m_bCheckJobCompatibility = checkJobCompatibility;
    }

    /**
     * Is the app set up to use change management?
     *
     * @return true if the application uses change management, false if not.
     */
    public boolean isApplicationWantsChangeManagement()
    {
        return m_bApplicationWantsChangeManagement;
    }

    /**
     * Allows the app to set up change management.  To turn on change management, set the value to true.
     * Setting the change management attribute to false means that the attribute will be turned off.
     *
     * @param wantChangeManagement true if change management is desired, false if not
     */
    public void setApplicationWantsChangeManagement(boolean wantChangeManagement)
    {
        m_bApplicationWantsChangeManagement = wantChangeManagement;
    }

    /**
     * Gets the value of change management for this Workspace.  This value indicates whether change management is turned on,
     * off, or in read only mode.
     *
     * @return int representing the state
     */
    public int getChangeManagementState()
    {
        return m_eChangeManagementState;
    }

    /**
     * Returns true if change management is on in this Workspace.
     *
     * @return true if change management is on.  false if not.
     */
    public boolean isChangeManagementOn()
    {
        boolean cmIsOn = false;

        if(m_eChangeManagementState == Workspace.CHANGEMANAGEMENT_ON)
            cmIsOn = true;

        return cmIsOn;
    }

    /**
     * Tests to determine if change management is in a read only state.
     *
     * @return true if change management is in a read only state.  false if not.
     */
    public boolean isChangeManagementReadOnly()
    {
        boolean cmIsReadOnly = false;

        if(m_eChangeManagementState == Workspace.CHANGEMANAGEMENT_READONLY)
            cmIsReadOnly = true;

        return cmIsReadOnly;
    }

    /**
     * Sets the short name of the application.
     *
     * @param strShortName short name
     */
    public void setApplicationShortName(String strShortName)
    {
        m_strAppShortName = strShortName;
    }

    /**
     * Gets the short name of the application.
     *
     * @return short name
     */
    public String getApplicationShortName()
    {
        return m_strAppShortName;
    }

    /**
     * This method is used to determine whether an object is editable.
     *
     * @param tthisObject the object to test
     *
     * @return true if the user has permission to modify the object. Otherwise false.
     */
    public static boolean isObjectEditable(SimpleObject tthisObject)
    {
        // See if this object is still a new, unsaved object.
        if ( tthisObject.isNew() )
        {
            // New, unsaved objects are editable without asking the server.
            return true;
        }

        try
        {
            // Don't allow changes to checked out objects.
            if (WsMetadataUtil.getSimpleAttribute(tthisObject.getMetadataType(), tthisObject.getID(), "ChangeState").startsWith("Checked"))
            {
                return false;
            }

            // ask the server whether the user may write this object
            MdOMRConnection connection = getMdFactory().getConnection();
            // A new ISecurity connection is made on every call.
            ISecurity security = connection.MakeISecurityConnection(connection.getCMRHandle());
            // Resource form "OMSOBJ:<type>/<id>", for example "OMSOBJ:Job/ABC".
            String strResource = "OMSOBJ:" + tthisObject.getMetadataType() + "/" + tthisObject.getID();
            String strPermission = "WriteMetadata";
            StringHolder strAuthorizations = new StringHolder();
            BooleanHolder bAuthorized = new BooleanHolder();
            security.IsAuthorized("", strResource, strPermission, strAuthorizations, bAuthorized);
            // Only bAuthorized decides. strAuthorizations is not read.
            return bAuthorized.value;
        }
        catch (MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, "Reading");
        }
        catch (RemoteException e)
        {
            handleRemoteException(e);
        }
        catch (NotTrustedUser e)
        {
            getDefaultLogger().error("isObjectEditable exception", e);
        }
        catch (InvalidCredHandle e)
        {
            getDefaultLogger().error("isObjectEditable exception", e);
        }
        catch (InvalidResourceSpec e)
        {
            getDefaultLogger().error("isObjectEditable exception", e);
        }
        catch (GenericError e)
        {
            getDefaultLogger().error("isObjectEditable exception", e);
        }
        // Any metadata or security error other than RemoteException ends as not editable.
        return false;
    }

    /**
     * This method is used to determine whether a metadata object is editable.
     *
     * @param cThisMetadataObject the object to test
     *
     * @return true if the user has permission to modify the object. Otherwise false.
     */
    public boolean isObjectEditable(CMetadata cThisMetadataObject)
    {
        // Order of checks: new object, then job version, then checkout state, then server
        // permission. The first check that decides ends the method.
        try
        {
            // See if this object is still a new, unsaved object.
            if(cThisMetadataObject.isNewObject())
                return true;

            // If the object is a job associated with a newer and incompatible version of an application,
            // then it is not editable.
            if ((cThisMetadataObject instanceof Job) && (!isJobReadableByApplicationVersion((Job) cThisMetadataObject)))
            {
                // A job from a newer application version shows an error dialog and is read-only.
                return false;
             }

             // Don't allow changes to checked out objects.
            if (WsMetadataUtil.getSimpleAttribute(cThisMetadataObject.getCMetadataType(), cThisMetadataObject.getFQID(), "ChangeState").startsWith("Checked"))
            {
                return false;
            }

            // ask the server whether the user may write this object
            MdOMRConnection connection = getMdFactory().getConnection();
            ISecurity security = connection.MakeISecurityConnection(connection.getCMRHandle());
            // Uses the FQID, where the SimpleObject overload uses getID.
            String strResource = "OMSOBJ:" + cThisMetadataObject.getCMetadataType() + "/" + cThisMetadataObject.getFQID();
            String strPermission = "WriteMetadata";
            StringHolder strAuthorizations = new StringHolder();
            BooleanHolder bAuthorized = new BooleanHolder();
            security.IsAuthorized("", strResource, strPermission, strAuthorizations, bAuthorized);
            return bAuthorized.value;
        }
        catch (MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        catch(RemoteException ex)
        {
            handleRemoteException(ex);
        } catch (NotTrustedUser e) {
            getDefaultLogger().error("",e);
        } catch (InvalidCredHandle e) {
            getDefaultLogger().error("",e);
        } catch (InvalidResourceSpec e) {
            getDefaultLogger().error("",e);
        } catch (GenericError e) {
            getDefaultLogger().error("",e);
        }

        return false;
    }

    /**
     * Shows the error dialog when the job is too new.
     */
    public static boolean isJobReadableByApplicationVersion(Job jobThisObject)
        throws MdException, RemoteException
    {
        return isJobReadableByApplicationVersion(jobThisObject, true);
    }

    /**
     * bFlag true shows the error dialog. false only tests.
     */
    public static boolean isJobReadableByApplicationVersion(Job jobThisObject,  boolean bFlag)
        throws MdException, RemoteException
    {   boolean bResult = true;
        // With compatibility checking off, which is the default, every job is readable.
        if (!getWorkspace().getCheckJobCompatibility())
            return true;
        double jobApplicationVersion = getJobApplicationVersion(jobThisObject);
        double applicationVersion = getWorkspace().getApplicationVersionNumber();
        // Only a strictly newer job is rejected. A 4.2 job with a 4.2 application is readable; a
        // 4.3 job is not. A job without a DISVersion property counts as 3.3.
        if (jobApplicationVersion > applicationVersion)
        {
            String strApplicationVersion = Double.toString(getWorkspace().getApplicationVersionNumber());
            bResult = false;
            // The version text is removed from the application name for the message: "Studio 4.2"
            // with version 4.2 shows as "Studio ".
            String strApplicationName = getWorkspace().getApplicationName();
            if (strApplicationName == null)
            	strApplicationName = "";
            else
            	strApplicationName = strApplicationName.replaceAll(strApplicationVersion, "");
            if (bFlag)
            {
                MessageUtil.displayMessage(
                    bundle.formatString(
                        "Workspace.JobVersionNewerThanApplicationVersion.txt",
                        jobThisObject.getName(), strApplicationName, Double.toString(jobApplicationVersion), strApplicationVersion),
                    JOptionPane.ERROR_MESSAGE);
            }
        }
        return bResult;
    }

    /**
     * Retrieves the application version stored on a job.
     *  
     * @param jobThisObject The job
     * 
     * @return The application version stored on the job, or 3.3 if none is stored.
     * 
     * @throws MdException
     * @throws RemoteException
     */
    public static double getJobApplicationVersion(Job jobThisObject)
        throws MdException, RemoteException
    {
        // 3.3 is the value for jobs that carry no DISVersion property.
        double applicationVersion = 3.3;
        int iIndex = 0;
        int iSize = jobThisObject.getProperties().size();

        for (iIndex = 0; iIndex < iSize; iIndex++)
        {
            Property property = (Property) jobThisObject.getProperties().get(iIndex);

            // With several DISVersion properties, the last parseable one wins. An unparseable
            // value keeps the value found so far.
            if (property.getPropertyName().equals(DIS_VERSION_PROPERTY_NAME))
            {
                                
                try
                {
                    applicationVersion = Double.parseDouble(property.getDefaultValue());
                }
                catch (NumberFormatException e)
                {
                    // Do nothing.  The default is fine for this exceptional case.
                }
            }
        }
        return applicationVersion;
    }
    

    /**
     * Create for icon
     * @param mainIcon main image icon
     * @return Icon indicated icon to use
     */
public Icon createCheckoutIcon(Icon mainIcon)
    {
        Icon [] iconArray = new Icon[2];
        Icon iconTmp = bundle.getImageIcon("Common.CheckedOutCheck.image");

        iconArray[0] = iconTmp;
        iconArray[1] = mainIcon;
        WsCompoundIcon multiIcon = new WsCompoundIcon(iconArray);
        // The check image is slot 0 and the object's icon slot 1. Gap and drawing order are left
        // to WsCompoundIcon.
        multiIcon.setIconGap(-8);
        multiIcon.setReverseOrder(true);

        return multiIcon;
    }


    /**
     * Set a pointer to the shortcut bar to initialize
     * the shortcut object should use this call to let the workspace know it is
     * initializing.  This allows the workspace to perform <B>"Workspace"</B> specific functions upon initialization.
     * @param shortcutBar action bar object
     */
public void setShortcutBar(WorkspaceShortcutBar shortcutBar)
    {
        m_ShortcutBar = shortcutBar;
        // initializeDesktop applies the same minimum width again when the bar is laid out.
        shortcutBar.setMinimumSize(new Dimension(SHORTCUT_BAR_MIN_WIDTH,1));
    }

    /**
     * Returns a pointer to the shortcut bar
     * @return pointer to shortcut bar
     */
    public WorkspaceShortcutBar getShortcutBar()
    {
        return m_ShortcutBar;
    }

    /**
     * Adds a messages panel on the bottom of this workspace.  Should only be called once to create the window
     */
    public void addMessagesWindow()
    {
        // Each call adds another close listener, so call it once.
        m_messagesWindow.setVisible(true);
        m_messagesWindow.getCloseButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                hideMessagesWindow();
            }
        });
    }

    /**
     * Returns a pointer to the messages object.
     * @return pointer to messages window
     */
    public WsMessagesWindow getMessagesWindow()
    {
        return m_messagesWindow;
    }

    /**
     * Add user created data into the workspace.  If key already exists, we
     * will return false
     * @param sKey string key
     * @param o object data
     * @return boolean if workspace data was added
     */
public boolean addWorkspaceData(String sKey, Object o)
    {
        // existing keys are not replaced
        if (m_workspaceData.containsKey(sKey))
            return false;

        // An existing key keeps its first value. The map exists only after the title constructor.
        m_workspaceData.put(sKey, o);
        return true;
    }

    /**
     * Retrieves workspace data based on key (null if not found)
     * @param sKey string key
     * @return workspace data
     */
    public Object getWorkspaceData(String sKey)
    {
        return m_workspaceData.get(sKey);
    }

    /**
     * Used to start up the workspace.  This is not done in the constructor so that
     * we can do internal initializations prior to any user startups
     */
public void initialize()
    {
        // Without a defaults file the frame is shown at its current size and position.
        if (m_appDefaultsFile != null)
        {
            // Centres an 800x600 window. A 1920x1080 screen gives (560, 240). A screen smaller
            // than the default keeps that offset at 0.
            int defaultWorkspaceXSize = 800;
            int defaultWorkspaceYSize = 600;
            int wx = 0;
            int wy = 0;

            // Place the window in the center of the screen.

            Dimension deskSize = Toolkit.getDefaultToolkit().getScreenSize();
            int deskWidth = deskSize.width;
            int deskHeight = deskSize.height;

            if (deskWidth > defaultWorkspaceXSize)
            {
                wx = ((deskWidth - defaultWorkspaceXSize) / 2);
            }

            if (deskHeight > defaultWorkspaceYSize)
            {
                wy = ((deskHeight - defaultWorkspaceYSize) / 2);
            }

            // The saved position and size from the last close override the centred defaults.
            setLocation(m_appDefaultsFile.getPropertyInt("Workspace.x", wx), m_appDefaultsFile.getPropertyInt("Workspace.y", wy));
            setSize(m_appDefaultsFile.getPropertyInt("Workspace.cx", defaultWorkspaceXSize), m_appDefaultsFile.getPropertyInt("Workspace.cy", defaultWorkspaceYSize));
        }

        setVisible(true);
        displayErrorLogStatus();
    }

    /**
     * Used to clean up and get stderr errors into a file
     */
public void startLog()
    {
        // set the log file names and
        // redirect the System.out object to a file

   m_errorLogStarted = true;
   // Called from the constructor after super(title), so the title is known. Spaces become
   // underscores: the title "Data Studio" gives "errorLog_Data_Studio.txt" and
   // "OMRServerXML_Data_Studio.log" under getAppDataPath().
   String tAppName = this.getTitle().replaceAll(" ", "_");
   // now get a standard fully qualified name with which to log against ... and store it!
   if ( m_errorLogFileName == null )
      {
         // Names already set by -logFile, setDefaultErrorLogFileName or setDefaultLogFileName are
         // kept.
         m_errorLogFileName = getAppDataPath() + System.getProperty("file.separator");
         m_errorLogFileName = m_errorLogFileName + "errorLog_" + tAppName + ".txt";

      }
   if ( m_LogFileName == null )
      {
         m_LogFileName = getAppDataPath() + System.getProperty("file.separator");
         m_LogFileName = m_LogFileName + "OMRServerXML_" + tAppName + ".log";
      }

   if (m_bLoggingDebugMessages)
      {
         System.out.println("startLog: Application logging to file: " + m_errorLogFileName);
         System.out.println("startLog: Metadata XML logging to file: " + m_LogFileName);
      }

   boolean isCustomSASLogConfigAvailable = false;
   String logConfig = System.getProperty("com.ralnoro.services.logging.configurationURL");

   // A non-empty com.ralnoro.services.logging.configurationURL turns off all file handling below and
   // every command-line logging option.
   if ( logConfig != null && logConfig.length() > 0 ) isCustomSASLogConfigAvailable = true;

   if (isCustomSASLogConfigAvailable == false)
      {

      if ( m_errorLogFileName != null)
         {
            File fileHandle = new File(m_errorLogFileName);

            // Without -keepLog an existing log is deleted and recreated empty. If the delete
            // fails, the file is left as it is.
            if ( fileHandle.exists() && !m_bKeepLog )
               {
                  if ( fileHandle.delete() )
                     {
                        try
                           {
                              fileHandle.createNewFile();
                           } catch (IOException e)
                           {
                              e.printStackTrace();
                           }
                     }
               }
         }
      if ( m_LogFileName != null)
         {
            File fileHandle = new File(m_LogFileName);

            if ( fileHandle.exists() && !m_bKeepLog )
               {
                  if ( fileHandle.delete() )
                     {
                        try
                           {
                              fileHandle.createNewFile();
                           } catch (IOException e)
                           {
                              e.printStackTrace();
                           }
                     }
               }
         }

            // Without -debug, System.out and System.err both go to the error log for the rest of
            // the run. Console prints from here on, including the m_bLoggingDebugMessages lines,
            // land in that file.
            if (! m_bDebug)
            {
               // only do this if not debugging to the console !
               File fileHandle = new File(m_errorLogFileName);
               try
               {
                  // Opening without the append flag truncates the error log.
                  FileOutputStream f = new FileOutputStream(fileHandle);
                  PrintStream ps = new PrintStream(f);
                     // do the actual redirection
                  System.setOut(ps);
                  System.setErr(ps);
               } catch (FileNotFoundException fileNotFoundExp)
               {
                  // m_errorLogStarted false makes initialize show the log error dialog.
                  m_errorLogStarted = false;
               }
            } else {
               // make note of situation and do nothing
                  m_errorLogStarted = false;
            }
      } else {
         // found the custom URL to log to!
         System.out.println("startLog: Ignoring all command line logging options, user specified logging file \"" + logConfig + "\" used");
      }
}

    /**
     * Used to display message in case an error file log could not be created.
     */
    protected void displayErrorLogStatus()
    {
        // Shown only when redirection failed outside debug mode. With -debug the log is never
        // redirected, so no message appears, and none appears under a custom logging configuration
        // either.
        if (m_errorLogStarted == false && (m_bDebug == false))
        {
            // put up message to the person telling them that a log could not be created and give error info, and tell them which file to look into.
            File f = new File(m_errorLogFileName);
            MessageUtil.displayMessage(
                    bundle.formatString("Workspace.LogError.Message.fmt.txt",f.getAbsolutePath()),
                    bundle.getString("Workspace.LogError.Title.txt"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Used to connect to the metadata server. This is not run in the constructor
     * so that UI events can be in place to handle the call properly.
     */
public void connect()
    {
        connect(true);
    }

    /**
     * Used to connect to the metadata server. This is not run in the constructor
     * so that UI events can be in place to handle the call properly.
     *
     * @param forceNew force a new Workspace
     */
public void connect(boolean forceNew)
    {
        // Needs setAppDefaultsFile to have been called first.
        String reloadWorkspace = m_appDefaultsFile.getPropertyString("ReloadLastWorkspace");

        // An empty ReloadLastWorkspace is stored as "false". Only the exact text "true" reloads
        // the last profile.
        if (reloadWorkspace.length() == 0)
        {
            m_appDefaultsFile.setPropertyString("ReloadLastWorkspace", "false");
        }

        // forceNew is passed on as allowCancel.
        getConnected(reloadWorkspace.equals("true"), false, forceNew);
    }

    /**
     * Get the configuration wizard started and put the application to use
     * @param openAppOnDesktop - if true, open the application on the desktop
     * @param alwaysDisplayWizard - if true, display the wizard
     */
public void getConnected(boolean openAppOnDesktop, boolean alwaysDisplayWizard)
    {
        getConnected(openAppOnDesktop, alwaysDisplayWizard, true);
    }

    /**
     * Get the configuration wizard started and put the application to use
     * @param openAppOnDesktop -- if true, open the application on the desktop
     * @param alwaysDisplayWizard -- if true, display the wizard
     * @param allowCancel -- if true, allow the user to cancel out of the profile wizard
     */
public void getConnected(boolean openAppOnDesktop, boolean alwaysDisplayWizard, boolean allowCancel)
    {
        // open a dialog that uses the default location for the metadata profiles
        boolean createWizard = false; // allow user to still access connect profile list
        boolean connectNow = false;
        boolean foundProfileFiles = false;

        // reset the change management off -- 
        m_eChangeManagementState = CHANGEMANAGEMENT_OFF;
        // Same WorkspacePath rule as in startup.
        String profileLocationDir = m_appDefaultsFile.getPropertyString("WorkspacePath");

        if ((profileLocationDir.length() == 0) || (profileLocationDir.indexOf("MetadataServerProfiles") == -1))
        {
            profileLocationDir = getMetadataProfilePath();
            m_appDefaultsFile.setPropertyString("WorkspacePath", profileLocationDir);
        }

        File locationDir = new File(profileLocationDir);

        if (!locationDir.exists())
        {
            locationDir.mkdirs();
        }

        String[] files = locationDir.list();

        // Any entry in the folder, file or directory, counts as a profile.
        if (files.length > 0)
        {
            // try and restart up based on last connection
            foundProfileFiles = true;
        }
        else
        {
            // no files in directory so look for one to seed and if not found, request a wizard
            String strSep = System.getProperty("file.separator");
            String sdisDir = getSeededProfilePath();
            String strProfilePath = sdisDir + strSep + "SAS.swa";
            File sdisFile = new File(strProfilePath);

            // The seeded profile is not copied here. mkdir creates an entry named SAS.swa in the
            // user's profile folder, which makes that folder non-empty for later checks.
            if (sdisFile.exists())
            {
                // a seeded profile exists; create the local entry for it
                strProfilePath = getMetadataProfilePath() + strSep + "SAS.swa";

                File f = new File(strProfilePath);

                if (!f.exists())
                {
                    f.mkdir();
                }

                foundProfileFiles = true;
            }
        }

        // The wizard is forced when no profile exists or when alwaysDisplayWizard is set.
        if (!foundProfileFiles || alwaysDisplayWizard)
        {
            createWizard = true;
        }

        // With openAppOnDesktop all dialogs are skipped, and startupDesktop loads the last profile
        // directly.
        if (!openAppOnDesktop)
        {
            if (!createWizard)
            {
                WAConnectDialog connectDialog =
                    new WAConnectDialog(this, false, allowCancel);
                WorkspaceUtil.centerFourth(connectDialog);
                connectDialog.show();

                // Any return value other than OK is taken as a cancel, and nothing connects.
                if (connectDialog.getReturnValue() == WAStandardDialog.OK)
                {
                    createWizard = connectDialog.getCreateNewWorkspace();
                    if(!createWizard) 
                    {
                        connectNow = true;
                    }
                }
            }
            if (createWizard)
            {
                // Return values FINISH and OK both end the wizard with a profile (see the comment
                // below). Anything else is a cancel.
                WAConnectWizard wizard =
                    new WAConnectWizard(this, false, false, allowCancel);
                WorkspaceUtil.centerFourth(wizard);
                wizard.show();

                // either this is Finish or Use this profile
                if ((wizard.getReturnValue() == WAWizardDialog.FINISH) ||
                        (wizard.getReturnValue() == WAStandardDialog.OK))
                {
                    connectNow = true;
                }
                else
                {
                    // Cancelling the wizard while profiles exist queues another getConnected
                    // through ConnectLater. With no profiles at all, nothing further happens.
                    if (foundProfileFiles)
                    {
                        // put up profile connect dialog to get the
                        // user connected on the desktop
                        new ConnectLater();
                        return;
                    }
                }
            }
        }

        // startupDesktop runs through OpRequestUI, so connecting happens under a progress
        // indicator.
        if (openAppOnDesktop || connectNow)
        {
            OpRequestUI oru =
                new OpRequestUI(
                    MessageUtil.getMainWindow(),
                    bundle.getString("ConnectProgressIndicator.Msg.Message.txt"),
                    bundle.getString("ConnectProgressIndicator.Msg.Title"));
            oru.setDelayBeforeProgressCancelDialog(0);
            oru.execute(
                new Runnable()
                {
                    public void run()
                    {
                        startupDesktop();
                    }
                });
        }
    }

    /**
    * Get the configuration wizard started and put the application to use.
    * Retries while the connection ends with CONNECT_ERROR.
    *
    * @param parent - the parent window used for any modal dialogs called within this method.
    * @param allowNewProfile - If true, the user will be able to create a new profile.
    *
    * @return CONNECT_OK, CONNECT_CANCEL or CONNECT_EXPIRED_PASSWORD.
    */
public int startConnection (Frame parent, boolean allowNewProfile)
    {
        // The first attempt may reload the last profile. Every retry passes false for reload, so
        // the user picks a profile again. The loop ends only on CONNECT_OK, CONNECT_CANCEL or
        // CONNECT_EXPIRED_PASSWORD.
        int nReturnCode = startup( parent, allowNewProfile );
    
        while( nReturnCode == CONNECT_ERROR)
        {
             nReturnCode = startup( parent, false, allowNewProfile);
        }
    
        return nReturnCode;
    } 

    /**
    * Register if the Workspace should/can use the return values from the startup method for better error 
    * handling.
    * 
    * Setting to true will allow the Workspace to use the return value for better error processing.
    *
    * @param bUseNewStartupReturnValues  if true, use the return value in the Workspace error processing otherwise false.
    */
    public static void setUseNewStartupReturnValues(boolean bUseNewStartupReturnValues)
    {
        Workspace.bUseNewStartupReturnValues = bUseNewStartupReturnValues;
    }
    
    /**
    * Returns true if the Workspace can use the return values from the startup method for better error other-wise false.
    *
    * @return if true, the Workspace is using the return value in the error processing otherwise false.
    */
    public static boolean isUsingNewStartupReturnValues()
    {
        return bUseNewStartupReturnValues;
    }
    
    /**
    * Starts up using the stored "reload last workspace" setting.
    * 
    * @param parent Parent dialog for upstream dialogs
    * 
    * @param allowNewProfile If true, the user will be able to create a new profile.
    * 
    * @return Outcome of the connection operation.
    */
public int startup(Frame parent, boolean allowNewProfile)
    {
        // Reload follows the stored ReloadLastWorkspace flag, which is false when unset.
        return startup(parent, m_appDefaultsFile.getPropertyBoolean("ReloadLastWorkspace", false), allowNewProfile);
    }

    /**
    * Get the configuration wizard started and put the application to use.
    * Retries while the connection ends with CONNECT_ERROR.
    *
    * @param parent - the parent window used for any modal dialogs called within this method.
    * @param openAppOnDesktop - if true, reload the last profile
    * @param allowNewProfile - If true, the user will be able to create a new profile.
    * @return CONNECT_OK, CONNECT_CANCEL or CONNECT_EXPIRED_PASSWORD
    */
public int startConnection (Frame parent, boolean openAppOnDesktop, boolean allowNewProfile)
    {
        // Same retry rule as the two-argument overload. Only the first attempt honours
        // openAppOnDesktop.
        int nReturnCode = startup( parent, openAppOnDesktop, allowNewProfile);
    
        while( nReturnCode == CONNECT_ERROR)
        {
             nReturnCode = startup( parent, false, allowNewProfile);
        }

        return nReturnCode;
    } 

    /**
    * Get the configuration wizard started and put the application to use
    *
    @param parent - the parent window used for any modal dialogs called within this method.
    @param reloadLast - if true, reload the last used profile instead of showing the profile dialog.
    @param allowNewProfile - If true, the user will be able to create a new profile.  Otherwise the create profile button is disabled
    @return CONNECT_OK, CONNECT_CANCEL, CONNECT_ERROR or CONNECT_EXPIRED_PASSWORD
    */
public int startup(final Frame parent, boolean reloadLast, boolean allowNewProfile)
    {
        // reset the change management off -- 
        m_eChangeManagementState = CHANGEMANAGEMENT_OFF;
        String profileLocationDir = m_appDefaultsFile.getPropertyString("WorkspacePath");

        // A WorkspacePath that is empty or lacks "MetadataServerProfiles" is replaced by
        // getMetadataProfilePath() and saved, so profiles are always looked for in that folder.
        if ((profileLocationDir.length() == 0) || (profileLocationDir.indexOf("MetadataServerProfiles") == -1))
        {
            profileLocationDir = getMetadataProfilePath();
            m_appDefaultsFile.setPropertyString("WorkspacePath", profileLocationDir);
        }

        File locationDir = new File(profileLocationDir);

        if (!locationDir.exists())
        {
            // mkdir creates only the last directory. If parent folders are missing it fails, and
            // list() below returns null.
            locationDir.mkdir();
        }

        // files stays null when the folder cannot be listed, and that case is handled like an
        // empty folder.
        String[] files = null;
        if (locationDir != null)
        {
            files = locationDir.list();
        }
        if (files != null && files.length > 0)
        {
            // Only a profile that is not already open is reloaded. An open m_workspaceFile is used
            // as it stands.
            if (reloadLast && !m_workspaceFile.isOpen())  // use data already setup in this file
            {
                if ( m_appDefaultsFile.isOpen() )
                {
                    //-----------------------------------------------------------------------------------------------------
    
                    String strTmpSelected = m_appDefaultsFile.getPropertyString("LastWorkspace");
    
                    if (strTmpSelected != null && strTmpSelected.length() > 0)
                    {
                        File f = new File(strTmpSelected);
    
                        if (f.exists() == true)
                        {
                            m_workspaceFile.openExisting(strTmpSelected);
                        } else {
                            // A LastWorkspace file that no longer exists turns reload off both in
                            // the defaults file and for this call, so the profile dialog is shown.
                            m_appDefaultsFile.setPropertyString("ReloadLastWorkspace", "false");
                            reloadLast = false;
                        }
                    }
                    //-----------------------------------------------------------------------------------------------------
                }
            } 
                
        }
        else
        {
            // With no profile files there is nothing to reload, so the profile dialog below is
            // always shown.
            reloadLast = false;
            
            // no files in directory so look for one to seed and if not found, request a wizard
            String strSep = System.getProperty("file.separator");
            String sdisDir = getSeededProfilePath();
            String strProfilePath = sdisDir + strSep + "SAS.swa";
            File sdisFile = new File(strProfilePath);

            if (sdisFile.exists())
            {

                // The seeded SAS.swa is only read. Its Name, host, port, authenticationdomain and
                // SingleSignOn are copied into "My Server.swa" in the user's profile folder. No
                // other keys are copied.
                WorkspaceFile srcFile = new WorkspaceFile();
                srcFile.openExisting(strProfilePath);

                // copy the seeded profile into the default profile
                strProfilePath = getMetadataProfilePath() + strSep + "My Server.swa";

                File targetFile = new File(strProfilePath);

                try
                {
                    // An existing "My Server.swa" is kept and overwritten key by key rather than
                    // recreated.
                    if (!targetFile.exists())
                    {
                        targetFile.createNewFile();
                    }

                    WorkspaceFile targetProfile = new WorkspaceFile();
                    targetProfile.openExisting(strProfilePath);

                    String strServerName = srcFile.getPropertyString("Name");
                    String strHostName = srcFile.getPropertyString("host");
                    String strPort = srcFile.getPropertyString("port");
                    // "DefaultAuth" is used when the seeded profile has no domain, the same
                    // default getAuthenticationDomain applies.
                    String strDomain = srcFile.getPropertyString("authenticationdomain", "DefaultAuth");
                    boolean bAllowLevelSSO = srcFile.getPropertyBoolean("SingleSignOn", false);

                    targetProfile.setPropertyString("Name", strServerName);
                    targetProfile.setPropertyString("host", strHostName);
                    targetProfile.setPropertyString("port", strPort);
                    targetProfile.setPropertyString("authenticationdomain", strDomain);
                    targetProfile.setPropertyBoolean("SingleSignOn", bAllowLevelSSO);

                    targetProfile.saveExisting();
                    // The copied profile becomes the current workspace file before the profile
                    // dialog opens.
                    m_workspaceFile = targetProfile;
                } catch (IOException e)
                {
                    // If copying fails, the current workspace file stays as it was and the flow
                    // continues to the profile dialog.
                    getDefaultLogger().debug("Problem attempting to initialize from default profile");
                }
            } else {
                // With neither profiles nor a seeded profile, the wizard is the only way forward,
                // and cancelling it returns CONNECT_CANCEL.
                if ( ! showProfileWizard(parent, allowNewProfile) )
                {
                    return CONNECT_CANCEL;
                }
            }
        }

        // Without reload the user must pick a profile. Cancelling returns CONNECT_CANCEL.
        if (!reloadLast)
        {
            if (!showProfileDialog(parent, allowNewProfile) )
            {
                return CONNECT_CANCEL;
            }
        }

        // call even if app was not used last time to open desktop for login messages
        // for a connect
        String serverName = m_workspaceFile.getPropertyString("host");
        String port = m_workspaceFile.getPropertyString("port");
        String strUserid = m_workspaceFile.getPropertyString("userid");
        String strPassword = m_workspaceFile.getPropertyString("password");
        String domain = m_workspaceFile.getPropertyString("authenticationdomain");
        String securityPackage = m_workspaceFile.getPropertyString("SecurityPackage");
        // Only a null value is replaced by a default. An empty string from the profile is passed
        // on as is.
        if (securityPackage == null)
        {
            // No value specified so use the default
            securityPackage = "Negotiate";
        }
        String servicePrincipalName = m_workspaceFile.getPropertyString("ServicePrincipalName");
        if (servicePrincipalName == null)
        {
            // No value specified so use the default
            servicePrincipalName = "";
        }
        String securityPackageList = m_workspaceFile.getPropertyString("SecurityPackageList");
        if (securityPackageList == null)
        {
            // No value specified so use the default
            securityPackageList = "Kerberos,NTLM";
        }

        // The profile's SingleSignOn flag (default false) decides only when single sign on is
        // enabled. Otherwise m_singleSignOn keeps its current value, which is true unless set
        // otherwise.
        if(isSingleSignOnEnabled())
        {
            // If the metadata profile says to do SSO, then we should
            boolean singleSignOn = m_workspaceFile.getPropertyBoolean("SingleSignOn", false);
            setSingleSignOn(singleSignOn);
        }

        // An empty host or port returns CONNECT_ERROR after the message, and startConnection then
        // shows the profile dialog again.
        if (serverName == null || serverName.length() == 0)
        {
            // we have to get out of here because user has not supplied even minimal info
            MessageUtil.displayMessage(bundle.getString("Workspace.EmptyHostname.txt"), JOptionPane.ERROR_MESSAGE);
            return CONNECT_ERROR;
        }

        if (port == null || port.length() == 0)
        {           
            MessageUtil.displayMessage(bundle.getString("Workspace.EmptyPortNumber.txt"), JOptionPane.ERROR_MESSAGE);
            return CONNECT_ERROR;
        }

        OpRequestUI oru = new OpRequestUI(MessageUtil.getMainWindow(),bundle.getString("ConnectProgressIndicator.Msg.Message.txt"), bundle.getString("ConnectProgressIndicator.Msg.Title"));

        oru.setDelayBeforeProgressCancelDialog(0);
        // Host, port, domain and credentials are captured now. Later edits to the profile do not
        // reach this attempt.
        StartupDesktopRunnable runnable = new StartupDesktopRunnable(parent, serverName, port, domain, strUserid, strPassword);
        // Set the authentication settings in the connectionManager
        m_connectionManager.setSecurityPackage(securityPackage);
        m_connectionManager.setServicePrincipalName(servicePrincipalName);
        m_connectionManager.setSecurityPackageList(securityPackageList);
        // The security package settings above must be in place before execute, because the
        // runnable connects through this same connection manager.
        oru.execute(runnable);

        // The status is read right after execute. It is still -1 if the runnable has not completed
        // by then.
        return runnable.getStatus();
    }


    /**
    * Show the profile dialog until a profile is chosen or the user cancels.
    * @param parent - the parent window used for any modal dialogs called within this method.
    * @param allowNewProfile - If true, the user will be able to create a new profile.  Otherwise the create profile button is disabled
    * @return true if the user selected a profile and wants to log on, false if the user cancelled.
    */
public boolean showProfileDialog(final Frame parent, boolean allowNewProfile)
    {
        boolean complete = false;

        // Load profile dialog will not return until a profile is chosen or the user cancels out.
        while(!complete)
        {
            // Loops until the user picks a profile or cancels. Cancel returns false. Choosing
            // "create new" opens the wizard, and cancelling the wizard shows this dialog again.
            WAConnectDialog connectDialog = new WAConnectDialog(parent, false, false, allowNewProfile);
            connectDialog.center();
            connectDialog.show();

            complete = (connectDialog.getReturnValue() == WAStandardDialog.OK);

            // Make sure the user didn't just cancel out of the choose profile dialog
            if(!complete)
            {
                return false;
            }


            if (connectDialog.getCreateNewWorkspace())
            {
                // A completed wizard ends the loop with true.
                complete = showProfileWizard(parent, allowNewProfile);
            }
        }

        return complete;

    }

    /**
     * Show a profile wizard
     * @param parent - the parent window used for any modal dialogs called within this method.
     * @param allowNewProfile - If true, the user will be able to create a new profile.  Otherwise the create profile button is disabled
     * @return true if the wizard was not cancelled; else false
     */
public boolean showProfileWizard(final Frame parent, boolean allowNewProfile)
{
        WAConnectWizard wizard = new WAConnectWizard(parent, false, false, false, allowNewProfile);
        wizard.center();
        wizard.show();

        // FINISH and OK are the two wizard results that end with a profile to use. Anything else is a
        // cancel.
        return ((wizard.getReturnValue() == WAWizardDialog.FINISH)
            || (wizard.getReturnValue() == WAStandardDialog.OK));
    }

    /**
     * Shows a warning dialog with a check box to tell the user that their project already has checked out and/or fetched items in it.
     */
public void showCheckedOutObjectsWarning()    
    {
        // Shown only with a default repository, change management on, the application asking for
        // the check, and a connected server (version above 0).
        if(m_defaultRepository != null && isChangeManagementOn() && getApplicationChecksProjectRepository() && getMetadataServerVersionNumber() > 0)
        {
            try 
            {
                if (doesProjectHaveCheckedOutOrFetchedObjects()) 
                {
                    // The key carries the repository FQID, so "don't show again" is remembered per
                    // project: "Workspace.CMProjectWarningDialog.<FQID>.show".
                    StringBuffer showCBRegistryKey = new StringBuffer("Workspace.CMProjectWarningDialog.");
                    showCBRegistryKey.append(getDefaultRepository().getFQID());
                    showCBRegistryKey.append(".show");

                    WsCheckToIgnoreDialog.showCheckToIgnoreDialog(false,bundle.getString("Workspace.CMProjectWarning.Title.txt"),bundle.getString("Workspace.CMProjectWarning.txt"), showCBRegistryKey.toString());
                }
            }
            catch (MdException e)
            {
                // ok to ignore this since it's just dialog to warn user about fetched and checked out objects
                e.printStackTrace();
            }
            catch (RemoteException e)
            {
                // Ignore
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the project have checked out or fetched objects in it?
     *
     * @return true if the project in this Workspace has checked out and/or fetched objects in it.
     *
     * @throws MdException if there is a problem finding the objects
     * @throws RemoteException if there is a problem finding the objects
     */
public boolean doesProjectHaveCheckedOutOrFetchedObjects()
         throws MdException,
                RemoteException
    {
        // Needs a project repository, which is null without change management.
        return doesRepositoryHaveCheckedOutOrFetchedObjects(getProjectRepository().getFQID());
    }

    /**
     * Does the project with the specified fqid have checked out or fetched objects in it?
     *
     * @param project_fqid  of the repository to query
     *
     * @return true if the repository has checked out and/or fetched objects other than logins in it.
     *
     * @throws MdException if there is a problem finding the objects
     * @throws RemoteException if there is a problem finding the objects
     */
public static boolean doesRepositoryHaveCheckedOutOrFetchedObjects(String project_fqid)
         throws MdException,
                RemoteException
    {
        List objectList =  getMdFactory().getOMIUtil().getMetadataObjectsSubset(getMdFactory().getStore(),
                                                               project_fqid,
                                                               "Root",
                                                               408,
                                                               "<XMLSELECT Search=\"*[@ChangeState ? '.']\"/>");

        // Login objects are skipped. Any other match gives true; an empty result gives false.
        for (int i = 0; i < objectList.size(); i++) {
            Root mdObj = (Root) objectList.get(i);
            // Login objects are not counted
            if (!mdObj.getCMetadataType().equals("Login")) {
                return true;
            }
        }
        return false;
    }


    /**
    * Create the main desktop and put things on the current screen if possible
    */
public void startupDesktop()
    {
        // pull defaults from the application defaults file if we did not start
        // we did not start with a valid profile
        if (!m_workspaceFile.isOpen())
        {
            // Without an open profile, the last one named in the defaults file is loaded. An empty
            // or missing LastWorkspace sends the user back to the profile dialog through
            // ConnectLater. Without an open defaults file the method returns with no message.
            if ( m_appDefaultsFile.isOpen() )
            {
                //-----------------------------------------------------------------------------------------------------
                String strTmpSelected = m_appDefaultsFile.getPropertyString("LastWorkspace");
    
                // check to see if some file is there
                if (strTmpSelected.length() == 0)
                {
                    // we did not complete the profile
                    new ConnectLater();
                    return;
                }
                // as is the last open file exists -- if not, do not display the qwizard
                File f = new File(strTmpSelected);
    
                if (f.exists() != true)
                {
                    // we should turn off the reload
                    m_appDefaultsFile.setPropertyString("ReloadLastWorkspace", "false");
                   // user could be cancelling out
                    new ConnectLater();
                    return;
                }
    
                m_workspaceFile.openExisting(strTmpSelected);
                //-----------------------------------------------------------------------------------------------------
            } 
            else
            {
                // no app defaults so nothing to load from ;-)
                return;
            }
        }

        // there is code further below that will call the load dialog if you have a bad profile.
        boolean connectNow = false;

        // for a connect
        String serverName = m_workspaceFile.getPropertyString("host");
        String port = m_workspaceFile.getPropertyString("port");
        String strUserid = m_workspaceFile.getPropertyString("userid");
        String password = m_workspaceFile.getPropertyString("password");
        String domain = m_workspaceFile.getPropertyString("authenticationdomain");

        if(isSingleSignOnEnabled())
        {
            // If the metadata profile says to do SSO, then we should
            boolean singleSignOn = m_workspaceFile.getPropertyBoolean("SingleSignOn", false);
            setSingleSignOn(singleSignOn);
        }

        if (serverName == null || serverName.length() == 0)
        {
            // we have to get out of here because user has not supplied even minimal info
            new ConnectLater();
            return;
        }

        if (port == null || port.length() == 0)
        {
            new ConnectLater();

            return;
        }
        
        // Credentials are needed unless this is a foundation services connection using single sign
        // on.
        if((!isFoundationServicesConnection()) || (!isSingleSignOn()))
        {        
            // A profile without userid or password falls back to the pre-loaded credentials, which
            // are cleared so they are used only once.
            if (strUserid == null || strUserid.length() == 0 || password == null || password.length() == 0)
            {
                // use pre-loaded info
                strUserid = m_strUsername;
                password = m_strPassword;
                m_strUsername = "";
                m_strPassword = "";
            }
            if (strUserid == null || strUserid.length() == 0 || password == null || password.length() == 0)
            {
                // Get status from the login dialog
                // try and let the user put in a username/password
                final WALoginDialog pLoginDialog = new WALoginDialog(this, bundle.getString("LoginDialog.Title.txt"));

                // The login dialog must be shown on the event dispatch thread. Off that thread,
                // invokeAndWait blocks here until the dialog closes.
                if (SwingUtilities.isEventDispatchThread())
                {
                    pLoginDialog.show();
                }
                else
                {
                    try
                    {
                        SwingUtilities.invokeAndWait(new Runnable()
                                {
                                    public void run()
                                    {
                                        pLoginDialog.show();
                                    }
                                });
                    }
                    catch (InvocationTargetException e)
                    {
                        e.printStackTrace();
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
                // Any result other than OK is treated as the user escaping.
                if ( pLoginDialog.getReturnValue() != WAStandardDialog.OK )
                {
                    // user escaped - put up connect dialog to get the user connected on the desktop
                    new ConnectLater();
                    return;
                }
                strUserid = pLoginDialog.getUsername();
                password = pLoginDialog.getPassword();
            }
        }

        try
        {
            if(isFoundationServicesConnection())
            {                  
                if(isSingleSignOn())
                {
                    // Single sign on passes a null user and password.
                    m_connectionManager.connectToOMRServer(serverName,port,domain,null,null);
                }
                else
                {
                    m_connectionManager.connectToOMRServer(serverName,port,domain,strUserid,password);
                }
                connectNow = true;
            } 
            else 
            {
                // With buildTree true, makeOMRConnection re-prompts after a rejected login and
                // shows its own messages. It returns false rather than throwing.
                connectNow = makeOMRConnection(serverName, port, strUserid, password, true);
            }
        }
        catch (ConnectionException e)
        {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            connectNow = false;
        }
        catch (RemoteException e)
        {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            connectNow = false;
        }
        catch (ServiceException e)
        {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            connectNow = false;
        }
        catch (InterruptedException e)
        {
            MessageUtil.displayMessage(bundle.getString("Workspace.ConnectError.txt"), JOptionPane.ERROR_MESSAGE);
            connectNow = false;
        }
        catch (Exception e)
        {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            connectNow = false;
        }

        // Any failure sends the user back to the profile dialog.
        if (!connectNow)
        {
            // try to get a valid connection now from user
            new ConnectLater();
            return;
        }

        // The return value is not used here. The check only informs the user and may reconnect.
        if(isServerStatusCheckEnabled())
        {
            checkMetadataServerStatus(true);
        }

        // User should have a valid connection now.
        setSelectedRepositories();

        // Without a default repository the desktop is not built, and only the status text reports
        // it.
        if(m_defaultRepository == null)
        {
            Workspace.getWorkspace().setStatusText(bundle.getString("Workspace.NoReposError.txt"));
            return;  // something is wrong! ?
        }

        // A new split panel is added on every successful connect. shutdownDesktop2 removes it
        // again.
        m_splitManagerPanel = new JPanel();
        m_splitManager = new SplitManager(m_splitManagerPanel);
        getContentPane().add(m_splitManagerPanel, BorderLayout.CENTER);
        // The old value "" makes the event fire for any non-empty file name. It is the same event
        // reconnectToMetadataServer fires to repaint the tree.
        firePropertyChange(METADATA_PROFILE_FILENAME_PROPERTY, "", m_workspaceFile.getFileName());

        if (null != m_treeObject)
        {
            m_treeObject.initialize();

            FocusListener focusListener = new cFocusListener(m_treeObject);
            WsFocusListenerPropagator listenerPropagator = new WsFocusListenerPropagator(focusListener);
            listenerPropagator.startListeningTo(m_treeObject.getTreeComponent());
        }

        // initializeDesktop is queued on the event thread, so it runs after this method has put
        // the panel in place.
        if(!m_bSkipInitializeDesktopLayout)
        {
            SwingUtilities.invokeLater(new Runnable() 
            {
                public void run()
                {
                    initializeDesktop();
                }
            });
        }

        try
        {
            // setMetadataDomain is called only for direct connections, not foundation services
            // connections.
            if( !isFoundationServicesConnection() ) 
            {
                setMetadataDomain();
            }
        }
        catch (RemoteException e)
        {
            handleRemoteException(e);
        }
    }

    /**
     *  Get the users' authentication domain
     *
     * @return the authdomain.
     */
public String getAuthenticationDomain()
    {
        String authdomain = getWorkspaceFile().getPropertyString("authenticationdomain");
        // "DefaultAuth" when the profile has no domain, matching the default used when a profile
        // is seeded.
        if(authdomain.length() == 0)    
        {
            authdomain = "DefaultAuth";
        }
        return authdomain;

    }

    /**
     * This method is called when the profile has successfully connected.
     * It does nothing by default; subclasses may override it.
     */
    public void setMetadataDomain() throws RemoteException
    {

    }

    /**
     * This method is called when the profile has successfully connected.
     * It checks to see if the user is associated with a Person object.  If not it creates one.
     *
     * @param userId the userId to validate and use
     */
public void validateAndInstantiateUser(String userId)
    {
        List sortedPersons = new Vector();
        MdObjectStore workSpace;
        try
        {
            workSpace = s_metadataFactory.createObjectStore();
            try
            {
                // userId lands both in double-quoted XML attributes and in a single-quoted
                // XMLSelect string. Escaping both quote characters keeps it from ending either.
                String strSafeUserId = escapeXml(userId);
                String strQuery = "<Templates><Person><Logins/></Person><Login UserID=\"\"/></Templates>" +
                                  "<XMLSelect search=\"*[Logins/*[@UserID=\'" + strSafeUserId + "\']]\"/>";
                // Searches the default repository, which must be set. When no Person has a Login
                // with this UserID, one Person named after the user with a single Login is added.
                sortedPersons = getMdFactory().getOMIUtil().getMetadataObjectsSubset(workSpace, getDefaultRepository().getFQID(),"Person", 8580, strQuery);
                //check the  results set
                if (sortedPersons.size() == 0)
                {
                    // need to create the person and login objects
                    String AddMetadataXMLstr= "<AddMetadata><METADATA>" +
                                              "<Person  Name=\"" + strSafeUserId + "\">" +
                                              "<Logins>" +
                                              "<Login Name=\"" + strSafeUserId + "\" Userid=\"" + strSafeUserId + "\" Password=\"dummy\"/>" +
                                              "</Logins>" +
                                              "</Person>" +
                                              "</METADATA><reposid>" +
                    getDefaultRepository().getFQID() + "</reposid> <ns>SAS</ns>" +
                                              "<flags>268435456</flags><options></options></AddMetadata>";
                    // Call Add function
                    getMdFactory().getOMIUtil().DoRequest(AddMetadataXMLstr);
                }

            }
            catch(MdException ex)
            {
                MessageUtil.displayMetadataExceptionMessage(ex,"Reading");
            }


            // The object store is disposed whether or not the query failed with an MdException.
            workSpace.dispose();
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Escapes the XML special characters of a value placed into a request.
     *
     * @param value the value to escape
     * @return the escaped value, or null if value is null
     */
    private static String escapeXml(String value)
    {
        if (value == null)
        {
            return value;
        }

        // Each character maps once, so nothing is escaped twice: O'Neil & "Co" becomes O&apos;Neil
        // &amp; &quot;Co&quot;. null comes back as null.
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Resets the factory, connection, IOMI and IServer from the given factory.
     * @param mdFactory -- metadata factory to reset
     */
    protected void setMdFactoryForIMS (MdFactory mdFactory)
    {
        try
        {
            // Replaces the static factory for every getMdFactory caller and rebinds the
            // connection, IOMI and IServer to it.
            s_metadataFactory = mdFactory;
            m_MetadataWorkspace  = mdFactory.getConnection();
            m_pIOMI              =  m_MetadataWorkspace.getCMRHandle();
            m_pIServer           =  m_MetadataWorkspace.MakeIServerConnection(m_pIOMI);
        }
        catch (RemoteException e)
        {
            handleRemoteException(e);
        }
        catch (MdException e)
        {
            getDefaultLogger().error("",e);
        }
    }

    /**
     * Connects to the metadata server.
     * The password is passed encrypted and is decrypted before use.
     * @param buildTree -- if true, prompt for new credentials after a login failure and retry
     * @return true if connected
     */
    public boolean makeOMRConnection(String serverName, String port, String strUserid, String password, boolean buildTree)
    {
        // The loop repeats only when the server rejects the login (NO_PERMISSION), buildTree is
        // true and the user confirms new credentials. Every other outcome returns.
        while (true)
        {
            String strErrorMsg = null;

            try
            {
                // The factory's connection is used when none has been set yet.
                if (m_MetadataWorkspace == null )
                    m_MetadataWorkspace = getMdFactory().getConnection();

                // The password is decrypted through the factory's util before use, so callers pass
                // it in encrypted form. A password typed into the login dialog on retry goes
                // through the same decrypt call.
                m_pIOMI = m_MetadataWorkspace.makeOMRConnection(serverName, port, strUserid, this.s_metadataFactory.getUtil().decrypt(password));
                m_pIServer              = m_MetadataWorkspace.MakeIServerConnection(m_pIOMI);
                // The server version is static and shared. showCheckedOutObjectsWarning needs it
                // above 0, which holds only after a connect.
                this.m_MetadataServerVersion    = m_MetadataWorkspace.getPlatformVersion();
                m_strServerName         = serverName;
                // Only the user name is kept from a successful login. The password is not stored.
                m_strUsername           = strUserid;
                return true;
            }
            catch (MdException logOnFailed)
            {
                Throwable thr = logOnFailed.getCause();
                if( thr != null)
                {
                    // The severity and SAS message are logged only when the exception carries a
                    // severity.
                    String errorSeverity = logOnFailed.getSASMessageSeverity();
                    if (errorSeverity != null)
                    {
                        getDefaultLogger().error(errorSeverity+": "+logOnFailed.getSASMessage());
                    }
                    // For these three CORBA failures a specific message is shown and strErrorMsg
                    // stays null, so the general message below is skipped.
                    if (thr instanceof COMM_FAILURE)
                    {
                        MessageUtil.displayMessage(bundle.getString("Workspace.ConnectError.txt"), JOptionPane.ERROR_MESSAGE);
                    }
                    else if (thr instanceof NO_PERMISSION)
                    {
                        MessageUtil.displayMessage(bundle.getString("Workspace.LoginError.txt"), JOptionPane.ERROR_MESSAGE);
                        if (buildTree)
                        {
                            // try to prompt for a new password
                            final WALoginDialog dlgLogin = new WALoginDialog (this, bundle.getString("LoginDialog.Title.txt"));

                            if (SwingUtilities.isEventDispatchThread())
                            {
                                dlgLogin.show();
                            }
                            else
                            {
                                try
                                {
                                    SwingUtilities.invokeAndWait(new Runnable()
                                            {
                                                public void run()
                                                {
                                                    dlgLogin.show();
                                                }
                                            });
                                }
                                catch (InvocationTargetException e)
                                {
                                    if (m_bDebug)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                                catch (InterruptedException e)
                                {
                                    if (m_bDebug)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            if (dlgLogin.getReturnValue() == WAStandardDialog.OK)
                            {
                                // retry with the new credentials
                                strUserid = dlgLogin.getUsername();
                                password = dlgLogin.getPassword();
                                // Retries with the new user and password. The message for the
                                // failed attempt has already been shown.
                                continue;
                            }
                        }
                    }
                    else if (thr instanceof INV_OBJREF)
                    {
                        MessageUtil.displayMessage(bundle.getString("Workspace.InvalidServerError.txt"), JOptionPane.ERROR_MESSAGE);
                    } 
                    else 
                    {
                        strErrorMsg = thr.getLocalizedMessage();
                        if (m_bDebug)
                        {
                            thr.printStackTrace();
                        }
                    }
                }
                else
                {
                    strErrorMsg = logOnFailed.getLocalizedMessage();
                    if (m_bDebug)
                    {
                        logOnFailed.printStackTrace();
                    }
                }
            } 
            catch (RemoteException remoteExp)
            {
                strErrorMsg = remoteExp.getLocalizedMessage();

                if (m_bDebug)
                {
                    remoteExp.printStackTrace();
                }
            }

            if (strErrorMsg != null)
            {
                // An empty message gets the no-message text instead of an empty format.
                if (strErrorMsg.compareTo("") == 0)
                {
                    MessageUtil.displayMessage(bundle.getString("Workspace.UnknownError.NoMessage.txt"), JOptionPane.ERROR_MESSAGE);
                } else {
                    MessageUtil.displayMessage(bundle.formatString("Workspace.UnknownError.Message.txt", strErrorMsg), JOptionPane.ERROR_MESSAGE);
                }
            }

            return false;
        }
    }

    //-------------------------------------------------------------------------------------

    /**
     * Returns the pointer to the iserver handle
     * @return handle to iserver
     */
public IServer getIServer()
    {
        return m_pIServer;
    }

    /**
     * Gets the active metadata server name.
     *
     * @return the metadata server name if there is a connected server, null if there is no connected server
     */
    public String getServerName ()
    {
        return m_strServerName;
    }

    /**
     * Closes the OMR connection
     */
public void closeOMRConnection()
    {
        // close at the IServer level and then at the OMR level
        try 
        {
            // The IServer is closed before the OMR connection, and each handle is nulled once it
            // is closed.
            if(m_pIServer != null) 
            {
                m_MetadataWorkspace.closeIServerConnection(m_pIServer);

                m_pIServer = null;
            }

        if (this.getCMRHandle() != null)
                {
                    m_pIOMI = null;
                m_MetadataWorkspace.closeOMRConnection();
                // this should drop the CORBA so that it cannot be reused
                m_MetadataWorkspace.setCMRHandle(null);
                }

            // The server name is cleared only after both closes succeed. An exception leaves it
            // set, unlike disconnectFromOMRServer.
            m_strServerName = null;
        }
        catch (RemoteException remoteExp)
        {
            handleRemoteException(remoteExp);
        }
        catch (MdException e) 
        {
            getDefaultLogger().error("closing connection to metadata server" , e);
        }
    }

    /**
     * initialize the workspace desktop
     */
public void initializeDesktop()
    {
        int shortcutBarShowing;
        Object treeComp = null;

        try
        {
            // The desktop goes in first, and the tree and other panes are split around it.
            if ( m_Desktop != null  )
            {
                // desktop actually initialize inside CustomDesktop
                m_splitManager.add(m_Desktop);
            }

            if ( m_treeObject != null && m_Desktop != null)
            {
                // Tree on the left
                treeComp = m_treeObject.getTreeComponent();
                ((JComponent) treeComp).setMinimumSize(new Dimension(TREE_VIEW_MIN_WIDTH,TREE_VIEW_MIN_HEIGHT));
                // TreeSplit is the tree width from the last session, 200 when unset.
                int propTreeSplit = m_appDefaultsFile.getPropertyInt("Workspace.TreeSplit", 200);
                ((JComponent) treeComp).setPreferredSize(new Dimension(propTreeSplit, ((JComponent) treeComp).getHeight()));

                // 1 shows the bar. Any other value hides it.
                shortcutBarShowing = m_appDefaultsFile.getPropertyInt("Workspace.ShortcutBar", 1); //If 1, bar is showing since 0 if hidden
                if(m_ShortcutBar != null && shortcutBarShowing == 1)
                {
                    m_ShortcutBar.setMinimumSize(new Dimension(SHORTCUT_BAR_MIN_WIDTH,1));

                    // the outer split holds both the shortcut bar and the tree
                    int propCombinedSplit = propTreeSplit + m_appDefaultsFile.getPropertyInt("Workspace.ActionSplit", SHORTCUT_BAR_MIN_WIDTH) + DIVIDER_DEFAULT_WIDTH;
                    // From here on TreeSplit holds the combined width of bar, divider and tree.
                    // With TreeSplit 200 and ActionSplit stored as 110 it becomes 200 + 110 + 5 =
                    // 315. showShortcutBar splits that back into 110 for the bar and 315 - 115 =
                    // 200 for the tree.
                    m_appDefaultsFile.setPropertyInt("Workspace.TreeSplit", propCombinedSplit);

                    // The tree/desktop divider is placed at the combined width, so the bar that
                    // showShortcutBar inserts next to the tree has room.
                    m_splitManager.add(1, ((JComponent) treeComp), m_Desktop, propCombinedSplit, 0.0);
                    
                    // invoke this to call the show method and to make sure button states, etc, are set correctly.
                    showShortcutBar();

                    // now take the focus listener and connect it to the shortcutbar
                    FocusListener focusListener = new cFocusListener(m_ShortcutBar);
                    WsFocusListenerPropagator listenerPropagator =
                            new WsFocusListenerPropagator(focusListener);
                    listenerPropagator.startListeningTo(m_ShortcutBar);
                }
                else
                {
                    m_splitManager.add(1, ((JComponent) treeComp), m_Desktop, propTreeSplit, 0.0);
                }
            }

            if( null != m_messagesWindow )
            {
                m_messagesWindow.setPreferredSize(new Dimension(1,MESSAGE_WINDOW_MIN_HEIGHT));

                // 0 when unset, so the messages window stays hidden until turned on.
                int showMessages = m_appDefaultsFile.getPropertyInt("Workspace.MessagesWindow", 0);

                if(showMessages == 1)
                    showMessagesWindow();

                // now take the focus listener and connect it to the messages window
                FocusListener focusListener = new cFocusListener(m_messagesWindow);
                WsFocusListenerPropagator listenerPropagator =
                        new WsFocusListenerPropagator(focusListener);
                listenerPropagator.startListeningTo(m_messagesWindow);
            }

            if( null != m_overviewWindow )
            {
                m_overviewWindow.setPreferredSize(new Dimension(TREE_VIEW_MIN_WIDTH,OVERVIEW_WINDOW_MIN_HEIGHT));

                // The overview is shown unless turned off.
                boolean showOverview = m_appDefaultsFile.getPropertyBoolean("Workspace.OverviewWindow", true);

                if(showOverview)
                    showOverviewWindow();
            }
        }
        catch(Exception ex)
        {
            // A layout failure is only printed. The title, status panels and menus are still
            // updated.
            ex.printStackTrace();
        }

        // The title becomes "<app title> - <profile Name>". shutdownDesktop2 restores the plain
        // title.
        setTitle(m_strAppTitle + " - " + getWorkspaceFile().getPropertyString("Name"));

        // The status panels are added on every initialisation. shutdownDesktop2 removes each one
        // only if it is shown.
        WsStatusBarUtilities.addAppserverPanel();
        WsStatusBarUtilities.addUserPanel();
        WsStatusBarUtilities.addServerPanel();
        updateMenuOnConnect(true);
        repaint();
    }

    public void shutdownDesktop()
    {
        try
        {
            // A veto from an open frame is only logged, and the desktop stays as it was.
            shutdownDesktop2();
        } catch (PropertyVetoException e)
        {
            getDefaultLogger().debug("Workspace.getWorkspace().shutdownDesktop() should not be used!  Use shutdownDesktop2",e);
        }
    }

    /**
     * Sizes are saved first, while every pane still has its size.
     */
    public void shutdownDesktop2() throws PropertyVetoException
    {
        // delete the open frames
        saveComponentSizes();

        if (m_Desktop != null)
        {
            // A veto propagates from here, before the tree, connection and repositories are
            // touched.
            m_Desktop.closeAll();
        }

        // remove the tree from the icons
        if ( m_treeObject != null )
        {
            m_treeObject.removeAll();
            // The tree object is dropped. A later connect needs setTreeObject again before
            // startupDesktop builds a tree.
            m_treeObject = null;
        }

        disconnectFromOMRServer();
        m_strUsername = "";
        setTitle(m_strAppTitle);

        if(WsStatusBarUtilities.isAppserverPanelShown())
            WsStatusBarUtilities.removeAppserverPanel();
        if(WsStatusBarUtilities.isUserPanelShown())
            WsStatusBarUtilities.removeUserPanel();
        if(WsStatusBarUtilities.isServerPanelShown())
            WsStatusBarUtilities.removeServerPanel();

        if ( m_splitManagerPanel != null )
        {
            getContentPane().remove(m_splitManagerPanel);
            getContentPane().repaint();
        }

        updateMenuOnConnect(false);

        // Clear references to the repositories
        m_projectRepository = null;
        // Repositories and change management are reset so the next connect starts without
        // selections.
        m_defaultRepository = null;
        m_checkinRepository = null;

        // reset change management to off
        m_eChangeManagementState = CHANGEMANAGEMENT_OFF;
    }

    /**
     * Updates the enabled status of menu objects when the user connects/disconnects from a metadata server
     *
     * @param enableItems true for enabling the items and false for disabling these items
     */
protected void updateMenuOnConnect(boolean enableItems)
{
    // Without a menu support object, no menu or toolbar changes.
    if( m_appSupportObject == null )
    {
        return;
    }

    XMLMenuBar menuBar = m_appSupportObject.getMenuBar();

    if(menuBar != null)
    {
        ArrayList menus = menuBar.getMenus();
        int iSize = menus.size();
        XMLMenu thisMenu;
        String strEnableOnOpen;
        String strVisibleOnOpen;

        for(int i = iSize-1 ; i >=0 ; i--)
        {
            thisMenu=(XMLMenu)menus.get(i);

            // Only items tagged enabledonconnect="true" or visibleonconnect="true" (any case)
            // follow the connection state. Untagged items never change.
            strEnableOnOpen  = thisMenu.getXMLTag("enabledonconnect");
            strVisibleOnOpen  = thisMenu.getXMLTag("visibleonconnect");

            if(strEnableOnOpen != null)
            {
                if(strEnableOnOpen.compareToIgnoreCase("true") == 0)
                {
                    thisMenu.setEnabled(enableItems);
                }
            }
            if(strVisibleOnOpen != null)
            {
                if(strVisibleOnOpen.compareToIgnoreCase("true") == 0)
                {
                    thisMenu.setVisible(enableItems);
                }
            }
        }

        ArrayList menuItems = menuBar.getMenuItems();
        iSize = menuItems.size();
        XMLMenuItem thisMenuItem;

        for(int i = iSize-1 ; i >=0 ; i--)
        {
            thisMenuItem=(XMLMenuItem)menuItems.get(i);

            strEnableOnOpen  = thisMenuItem.getXMLTag("enabledonconnect");
            strVisibleOnOpen  = thisMenuItem.getXMLTag("visibleonconnect");

            if(strEnableOnOpen != null)
            {
                if(strEnableOnOpen.compareToIgnoreCase("true") == 0)
                {
                    thisMenuItem.setEnabled(enableItems);
                }
            }
            if(strVisibleOnOpen != null)
            {
                if(strVisibleOnOpen.compareToIgnoreCase("true") == 0)
                {
                    thisMenuItem.setVisible(enableItems);
                }
            }
        }
    }

    // The toolbar follows the same tags as the menus.
    XMLToolBar toolBar = m_appSupportObject.getToolBar();

    if(toolBar != null)
    {
        ArrayList toolItems = toolBar.getToolItems();
        int iSize = toolItems.size();
        XMLToolItem thisToolItem;
        String strEnableOnOpen;
        String strVisibleOnOpen;

        for(int i = iSize-1 ; i >=0 ; i--)
        {
            thisToolItem=(XMLToolItem)toolItems.get(i);

            strEnableOnOpen  = thisToolItem.getXMLTag("enabledonconnect");
            strVisibleOnOpen  = thisToolItem.getXMLTag("visibleonconnect");

            if(strEnableOnOpen != null)
            {
                if(strEnableOnOpen.compareToIgnoreCase("true") == 0)
                {
                    thisToolItem.setEnabled(enableItems);
                }
            }
            if(strVisibleOnOpen != null)
            {
                if(strVisibleOnOpen.compareToIgnoreCase("true") == 0)
                {
                    thisToolItem.setVisible(enableItems);
                }
            }
        }
    }
}
    /**
     * Empty hook that setMenuObject calls, for subclasses to adjust debug items.
     */
    protected void updateDebugMenuItems()
    {

    }

    /**
     * Gets the information service.
     *
     * @return the information service
     */
    public InformationServiceInterface getInformationService()
    {
        return m_connectionManager.getInformationService();
    }

    public UserServiceInterface getUserService()
    {
        return m_connectionManager.getUserService();
    }

    /**
     * Gets the session context.
     *
     * @return the session context
     */
    public SessionContextInterface getSessionContext()
    {
        return m_connectionManager.getSessionContext();
    }

    /**
     * Gets the user context.
     *
     * @return the user context
     */
    public UserContextInterface getUserContext()
    {
        return m_connectionManager.getUserContext();
    }

    /**
     * Get reference to MetadataServer bean.
     *
     * @return a reference to the Metadata Server
     */
    public OMIServer getMetadataServer()
    {
        return m_connectionManager.getMetadataServer();
    }

    public com.ralnoro.workspace.connection.ConnectionManager getConnectionManager()
    {
        return m_connectionManager;
    }

    public void setDeploymentURL(URL url)
    {
        m_connectionManager.setDeploymentURL(url);
    }


    /**
     * Starts the foundation services.
     *
     * @throws com.ralnoro.services.ServiceException if service cannot start
     */
    public void startFoundationServices()
        throws ServiceException
    {
        try
        {
            this.m_connectionManager.startFoundationServices();
        }
        catch (RemoteException e)
        {
            handleRemoteException(e);
        }
    }

    /**
     * Validates that the Foundation services will start.
     *
     * @throws ServiceException if there is a problem starting the services
     */
public void validateFoundationServices()
        throws ServiceException
    {
        this.m_connectionManager.validateFoundationServices();
    }

    /**
     * Connect to an OMR server using the identified credentials. When using foundation services,
     * the most current Factory object can be acquired using getMdFactory.
     *
     * @param hostname the metadata server hostname
     * @param port the metadata server port
     * @param domain the authorization domain
     * @param userId the user ID
     * @param password the user password
     *
     * @return true if the user is authorized to make a connection, false if there is a connection problem
     */
public boolean connectToOMRServer(String hostname, String port, String domain, String userId, String password)
    {
        try
        {
            this.m_connectionManager.connectToOMRServer(hostname, port, domain, userId, password);
        }
        catch (com.ralnoro.workspace.connection.ConnectionException ex)
        {
            // Every failure is reported only as false, with no message.
            return false;
        }
        catch (java.rmi.RemoteException ex)
        {
            return false;
        }
        catch (com.ralnoro.services.ServiceException ex)
        {
            return false;
        }
        catch (InterruptedException ex)
        {
            return false;
        }
        catch (Exception ex)
        {
            return false;
        }
        return true;
    }

    /**
     * Disconnect from the active OMR server.
     */
    public void disconnectFromOMRServer()
    {
        try
        {
            // The server name is cleared first, so getServerName returns null even when a close
            // below fails.
            m_strServerName = null;
            // m_MetadataWorkspace must be set whenever m_pIServer or the CMR handle is set. The
            // IServer is closed before the OMR connection.
            if(m_pIServer != null) 
            {
                m_MetadataWorkspace.closeIServerConnection(m_pIServer);
                m_pIServer = null;
            }

            if (this.getCMRHandle() != null)
            {
                m_pIOMI = null;
                m_MetadataWorkspace.closeOMRConnection();

                m_MetadataWorkspace.setCMRHandle(null);
            }
            // The connection manager is disconnected last, and only when both closes above
            // succeeded.
            this.getConnectionManager().disconnectFromOMRServer();
        }
        catch(MdException ex)
        {
            MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        catch(RemoteException ex)
        {
            MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
    }


    /**
     * Update the foundation services with the current repositories, user and domain.
     */
public void updateFactoryConnection()
    {
        getDefaultLogger().debug("Starting updateFactoryConnection");

        final UserServiceInterface userService = CorePlatformServices.getUserService();
        final InformationServiceInterface informationService = CorePlatformServices.getInformationService();

        // Without core platform services nothing is changed.
        if (userService == null || informationService == null)
        {
            MessageUtil.displayMessage("CorePlatformServices are not available.  Your etlstudio.ini file may not have the required security definitions.", JOptionPane.ERROR_MESSAGE);
            getDefaultLogger().debug("Skipping updateFactoryConnection");
            return;
        }

        try
        {
            informationService.getReposDefs();

            String hostname = getConnectionManager().getHost();
            String port = getConnectionManager().getPort();
            String domain = getConnectionManager().getDomain();
            String user = getConnectionManager().getUser();
            String password = getConnectionManager().getPassword();

            // Remove any currently existing repositories
            java.util.List repositories = informationService.getReposDefs();

            // Every repository definition is removed and then one is added per selected
            // repository, so the information service ends up with exactly the workspace's
            // selection.
            for(int j = 0;j < repositories.size();j++)
            {
                informationService.removeRepositoryDef( (com.ralnoro.services.information.RepositoryDef) repositories.get(j) );
            }

            // The old user and session contexts are destroyed before new ones are made from the
            // connection manager's host, port, domain and credentials.
            if(m_userContext != null)
            {
                m_userContext.destroy();
                m_userContext = null;
            }

            if(m_sessionContext != null)
            {
                m_sessionContext.destroy();
                m_sessionContext = null;
            }

            // Add in our current repositories
            java.util.List reposList = getWorkspace().getSelectedRepositories();
            for(int i = 0;i < reposList.size();i++)
            {
                Root thisRepos = (Root)reposList.get(i);
                String name = thisRepos.getName();
                RepositoryDef repos = new RepositoryDef(hostname, port, domain, name, "omi", name);
                repos.setAuto(true);

                informationService.addRepositoryDef(repos);
            }

            // Update user information
            try
            {
                // UserInitializationException still carries a partly initialised user, which then
                // gets a session.
                m_userContext = CorePlatformServices.getUserService().newUser(user, password, domain);
            }
            catch (UserInitializationException e)
            {
                // user object created with incomplete information
                m_userContext = e.getUser();
            }
            
            m_sessionContext = CorePlatformServices.getSessionService().newSessionContext(m_userContext);
            getDefaultLogger().debug("calling setConnection");
        }
        catch(ServiceException ex)
        {
            MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        catch(RemoteException ex)
        {
            MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }

         getDefaultLogger().debug("Finishing updateFactoryConnection");
     }

    /**
     * Takes the MdFactory from the connection manager and sets up the Metadata Connection as well as an IServer connection.
     */
    public void updateFactory()
    {
        try
        {
            // The connection manager's factory replaces the static one for every caller of
            // getMdFactory.
            s_metadataFactory = this.m_connectionManager.getFactory();
            // Same setting the title constructor applies to its own factory.
            s_metadataFactory.setRemoveDependentObjects(true);
            m_MetadataWorkspace = s_metadataFactory.getConnection();
            m_pIOMI = m_MetadataWorkspace.getCMRHandle();
            m_pIServer = m_MetadataWorkspace.MakeIServerConnection(m_pIOMI);

            // The server version is re-read on every call, so reconnects keep it current.
            this.m_MetadataServerVersion = m_MetadataWorkspace.getPlatformVersion();

            // look to see if we are using the logging framework!
            boolean isCustomSASLogConfigAvailable = false;                    
            String logConfig = System.getProperty("com.ralnoro.services.logging.configurationURL");

            if ( logConfig != null && logConfig.length() > 0 ) isCustomSASLogConfigAvailable = true;

            // Same custom-configuration rule as in the constructor and startLog.
            if (isCustomSASLogConfigAvailable == false)
            {
                // Only change the logging settings if the user didn't specify a custom logging configuration on the command line
                if ( m_bDemoMode )
                {
                    this.getMdFactory().getInstance().getUtil().setLogToNull();
                    this.getMdFactory().getInstance().getUtil().setOutputToNull();

                    this.getMdFactory().getInstance().setLoggingEnabled(false);
                    this.getMdFactory().getInstance().setDebug(false);
                } else {
                    // Both metadata loggers start at the value the loop below reports as WARN,
                    // before -debug or -serverLog raise them.
                    WsLogger.setSASLoggerLevel("com.ralnoro.metadata",30000);
                    WsLogger.setSASLoggerLevel("com.ralnoro.metadata.xml",30000);
                    if ( m_bDebug )
                    {
                        this.getMdFactory().getInstance().setDebug(true);
                        // Every registered logging context follows -debug, so addLoggingContexts
                        // must be called before this to take effect.
                        for (Iterator iterator = m_LoggingContexts.listIterator(); iterator.hasNext();)
                        {
                            String context = (String) iterator.next();
                            WsLogger.setSASLoggerLevel(context,10000);
                            if (m_bLoggingDebugMessages) System.out.println("updateFactory: Setting logger priority of DEBUG on logger " + context);
                        }
                        // also jOMA
                        WsLogger.setSASLoggerLevel("com.ralnoro.metadata",10000);
                        if (m_bLoggingDebugMessages) System.out.println("updateFactory: Setting logger priority of DEBUG on logger com.ralnoro.metadata");
                    } else {
                        // log at warning level only for the loaded contexts
                        for (Iterator iterator = m_LoggingContexts.listIterator(); iterator.hasNext();)
                        {
                            String context = (String) iterator.next();
                            WsLogger.setSASLoggerLevel(context,30000);
                            if (m_bLoggingDebugMessages) System.out.println("updateFactory: Setting logger priority of WARN on logger " + context);
                        }
                    }

                    if ( m_bLog )
                    {
                        this.getMdFactory().getInstance().setLoggingEnabled(true);
                        WsLogger.setSASLoggerLevel("com.ralnoro.metadata.xml",10000);
                        if (m_bLoggingDebugMessages) System.out.println("updateFactory: Setting logger priority of DEBUG on logger com.ralnoro.metadata.xml");
                        // With -logFile the metadata XML goes only to m_LogFileName. Turning
                        // additivity off keeps it out of the parent com.ralnoro appenders.
                        if ( m_bDebugLogFile )
                        {
                            WsLogger.setLoggerFile("com.ralnoro.metadata.xml",m_LogFileName);
                            WsLogger.setAdditivityAppenders("com.ralnoro.metadata.xml",false);
                            if (m_bLoggingDebugMessages)
                            {
                                System.out.println("updateFactory: Setting logger file for com.ralnoro.metadata.xml to " + m_LogFileName);
                                System.out.println("updateFactory: Setting additivity of com.ralnoro.metadata.xml to false");
                            }

                         }
                    }
                    
                    // Console logging is only turned on here, never off. The title constructor
                    // turned it off earlier without -consoleLog.
                    if (m_bConsoleLog == true)
                    {
                        WsLogger.setConsoleLogging("com.ralnoro", true);
                        if (m_bLoggingDebugMessages) {
                            System.out.println("updateFactory: Enable console logging for com.ralnoro");
                        }
                    }
                }
                // The message level is applied in demo mode too.
                this.getMdFactory().getInstance().getConnection().setMessageLevel(m_messageLevel);
               
            } else {
                System.out.println("updateFactory: Ignoring all command line logging options, user specified logging file \"" + logConfig + "\" used");
            }
        }
        catch (java.rmi.RemoteException remoteExp)
        {
            handleRemoteException(remoteExp);
        }
        catch (MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
    }

    /**
     * Update the current user from the user context
     */
    public void updateUser()
    {
        if(m_userContext == null)
        {
            return;
        }

        try
        {
        java.util.List identities = m_userContext.getIdentities();

        for(int i = 0;i < identities.size();i++)
        {
            SimpleUserIdentity identity = (SimpleUserIdentity)identities.get(i);

            // The first identity marked primary sets m_strUsername. Without one the name is
            // unchanged. getUsername reads the connection manager, not this field.
            if(identity.isPrimary() == true)
            {
                m_strUsername = identity.getPrincipal().toString();
                    break;
            }
        }
        }
        catch (java.rmi.RemoteException remoteExp)
        {
            handleRemoteException(remoteExp);
        }
    }

    /**
     * Query for the list of selected repositories and set
     * These selected representatives into class pointers
     */
protected void setSelectedRepositories()
    {
        // All selections and the project, default and check-in repositories are reset first, so a
        // failure below leaves them empty.
        m_vecSelectedReps = new Vector();
        m_selectedRepositoryNames = new java.util.ArrayList();
        m_defaultRepository = null;
        m_projectRepository = null;
        m_checkinRepository = null;

        try
        {
            List listOfReps = getMdFactory().getOMIUtil().getRepositories();
            // SelectedReps holds FQIDs. Membership is a substring match, and the default is the
            // repository whose FQID the string starts with.
            String strSelectedReps = m_workspaceFile.getPropertyString("SelectedReps");

            if (strSelectedReps.length() > 0)
            {
                m_projectRepository = null;

                for (int i = 0; i < listOfReps.size(); i++)
                {
                    CMetadata repsObject = (CMetadata)listOfReps.get(i);
                    String strFqId = repsObject.getFQID();
                    int forward = strSelectedReps.indexOf(strFqId);

                    if(forward != -1)
                    {
                        m_vecSelectedReps.add(repsObject);
                        m_selectedRepositoryNames.add(repsObject.getName());
                        if (strSelectedReps.startsWith(strFqId))
                        {
                            // default repos first in list of selected
                            m_defaultRepository = repsObject;
                            m_checkinRepository = repsObject;

                        }
                        // With change management wanted, a PROJECT repository becomes both project
                        // and default, and check-ins go to the foundation repository. If several
                        // qualify, the last in server order wins. Change management is only turned
                        // on here; startup and getConnected reset it to off.
                        if ( m_bApplicationWantsChangeManagement )
                        {
                            if (WsRepositoryUtil.getRepositoryType(this.getCMRHandle(),repsObject.getFQID()).compareTo("PROJECT") == 0)
                            {
                                m_projectRepository = repsObject;
                                m_defaultRepository = repsObject;
                                m_checkinRepository = getMdFactory().getOMIUtil().getFoundationRepository();
                                //Turn on change management
                                m_eChangeManagementState = CHANGEMANAGEMENT_ON;                            
                            }

                        }
                    }
                }
            }

            // A default found from the profile ends the method.
            if ( m_defaultRepository != null)
            {
                return;  // that's all we need ;-)
            }
            // NO DEFAULT REPOSITORY SELECTED
            // There is none selected so lets set the first one in the list as the "m_defaultRepository"
            // but we don't want that to be saved to the property file as a selected
            // repository.
            getDefaultLogger().debug("Warning!!!!  NO DEFAULT REPOS SELECTED! Setting to the first in the list.");
            // Fallback: the first repository in server order becomes the default and only
            // selection. SelectedReps in the profile is not changed.
            if(listOfReps.size() > 0)
            {
                m_defaultRepository = (CMetadata)listOfReps.get(0);
                m_checkinRepository = m_defaultRepository;

                 m_vecSelectedReps.clear();
                 m_selectedRepositoryNames.clear();
                m_vecSelectedReps.add(m_defaultRepository);
                m_selectedRepositoryNames.add(m_defaultRepository.getName());
            }
            else    // else there ARE NO reps found!
            {
                // With no repositories at all, m_defaultRepository stays null, which callers
                // check.
                MessageUtil.displayMessage(bundle.getString("Workspace.NoReposError.txt"));
            }
        }
        catch (MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        catch (RemoteException e)
        {
            handleRemoteException(e);
        }
    }

    // Version of getSelectedRepositories based on the information service repository definitions
    protected RepositoryDef getSelectedRepositories2()
    {
        try {
            String strSelectedReps = m_workspaceFile.getPropertyString("SelectedReps");
            List listOfReps = m_informationService.getReposDefs();

            // skip over processing if there are no reps yet
            if (listOfReps == null || listOfReps.size() == 0)
            {
                return null;  // no reps so nothing to select from
            }

            if (strSelectedReps == null || strSelectedReps.length() == 0)
            {
                // we don't have anything selected yet set the FIRST_ONE as the default
                return (RepositoryDef)listOfReps.get(0);
            }
            else
            {
                RepositoryDef repDef;
                for (int i = 0; i < listOfReps.size(); i++)
                {
                    repDef = (RepositoryDef)listOfReps.get(i);
                    repDef.getName();
                }
            }
        }
        catch (RemoteException e)
        {
            handleRemoteException(e);
        }
        return null;


    }
    //-------------------------------------------------------------------------------------

    //-------------------------------------------------------------------------------------
    // AppServer Methods
    //-------------------------------------------------------------------------------------
    /**
     * Gets an app server connection. If a registry entry's value is not present, then a dialog will be displayed to get this information.
     * This Method defaults to connecting to the app server and displaying any errors
     *
     * @return AppServer object that represents Connection to the SAS Application Server
     */
    public AppServer makeAppServer()
    {
        return makeAppServer(m_appDefaultsFile.getPropertyString("AppServer.Default"));
    }

    /**
     * Gets an app server connection. If a registry entry's value is not present, then a dialog will be displayed to get this information.
     *
     * @param bTestConnection -- tests the connection
     * @return AppServer object that represents Connection to the SAS Application Server
     */
    public AppServer makeAppServer(boolean bTestConnection)
    {
        return makeAppServer(m_appDefaultsFile.getPropertyString("AppServer.Default"),bTestConnection);
    }

    /**
     * Gets an app server connection. If a registry entry's value is not present, then a dialog will be displayed to get this information.
     *
     * @param sServerId - MetaServerContext identifier - MetaServer and associated context that this app server will be connecting to
     * @return AppServer object that represents Connection to the SAS Application Server
     */
    public AppServer makeAppServer(String sServerId)
    {
        return makeAppServer(sServerId, true);
    }

    /**
     * Gets an app server connection. If a registry entry's value is not present, then a dialog will be displayed to get this information.
     *
     * @param sServerId - MetaServerContext identifier - MetaServer and associated context that this app server will be connecting to
     * @param f_bTestConnection - tests the connection
     * @return AppServer object that represents Connection to the SAS Application Server, or null if the user cancelled
     */
    public AppServer makeAppServer(String sServerId, boolean f_bTestConnection)
    {
        ShowAppServerDialog dlgAppServer = new ShowAppServerDialog();

        dlgAppServer.setTestIt(f_bTestConnection);
        dlgAppServer.setServerId(sServerId);

        // The dialog runs on the event thread. Off that thread, invokeAndWait blocks until it is
        // done, so getAppServer below sees the result.
        if (SwingUtilities.isEventDispatchThread())
        {
            dlgAppServer.run();
        }
        else
        {
            try
            {
                SwingUtilities.invokeAndWait(dlgAppServer);
            }
            catch (Exception e)
            {
            }
        }

        // null when the user cancelled the dialog.
        return dlgAppServer.getAppServer();
    }

    /**
     * Gets the name of the AppServer that is set as the default
     *
     * @return appserver name
     */
public static String getAppServerName()
    {
        WorkspaceFile wsFile;
        String strEntryName = "AppServer.Default";


        // Reads AppServer.Default from the workspace profile, whereas makeAppServer() reads it
        // from the application defaults file.
        wsFile = getWorkspace().getWorkspaceFile();
        String sAppServerId = wsFile.getPropertyString(strEntryName);

        if (sAppServerId != null && sAppServerId.length() > 0)
        {
            try
            {
                List listAttrib = new ArrayList();

                listAttrib.add("Name");
                List list = getMdFactory().getOMIUtil().getMetadataSimple("ServerContext",sAppServerId,listAttrib);

                return (String) list.get(0);
            }
            catch (MdException ex)
            {
                getDefaultLogger().debug("Workspace.getAppServerName",ex);
            }
            catch (RemoteException rex)
            {
                getDefaultLogger().debug("Workspace.getAppServerName",rex);
            }
        }

        // Reached when the id is empty or the lookup fails. The stored value is cleared so the
        // next call does not try it again.
        wsFile.setPropertyString(strEntryName,"");  // terminate the bad value

        // there is also no default current AppServer -- so we only return a string
        return bundle.getString("Workspace.NoAppServerTitle.txt");
    }

    /**
     * Sets the user id to use for the application server connection
     *
     * @param sUserId - user id
     * @param sServerName - App Server name
     */
public void setAppServerUserID(String sUserId, String sServerName)
    {
        StringBuffer sb = new StringBuffer("AppServerUser.");
        sb.append(sServerName);

        // Credentials are kept only in memory, keyed "AppServerUser.<server>" and
        // "AppServerPassword.<server>". Nothing is written to a file, so they are gone at exit.
        m_AppServerCredentials.put(sb.toString(),sUserId);
    }

    /**
     * Sets the password to use for the AppServer connection
     *
     * @param sPassword - password
     * @param sServerName - Appl Server Name
     */
public void setAppServerPassword(String sPassword, String sServerName)
    {
        StringBuffer sb = new StringBuffer("AppServerPassword.");
        sb.append(sServerName);

        m_AppServerCredentials.put(sb.toString(),sPassword);
    }

    /**
     * Gets the user id to use for the identified application server connection
     *
     * @param sServerName - Application Server name
     * @return user id
     */
public String getAppServerUserID(String sServerName)
    {
        StringBuffer sb = new StringBuffer("AppServerUser.");
        sb.append(sServerName);

        return (String) m_AppServerCredentials.get(sb.toString());
    }

    /**
     * Gets the password to use for the identified application server connection
     *
     * @param sServerName - Application Server name
     * @return password
     */
public String getAppServerPassword(String sServerName)
    {
        StringBuffer sb = new StringBuffer("AppServerPassword.");
        sb.append(sServerName);

        return (String) m_AppServerCredentials.get(sb.toString());
    }

    /**
     * Saves the application server credentials in memory
     *
     * @param sServerName - Server Name
     * @param sUserID - user id
     * @param sPassword - password
     */
public void saveAppServerCredentials(String sServerName, String sUserID, String sPassword)
    {
        setAppServerPassword(sPassword,sServerName);
        setAppServerUserID(sUserID,sServerName);
    }

    /**
     * Removes app server credentials.
     *
     * @param sServerName application server name
     */
public void removeAppServerCredentials(String sServerName)
    {
        m_AppServerCredentials.remove(new StringBuffer("AppServerUser.").append(sServerName).toString());
        m_AppServerCredentials.remove(new StringBuffer("AppServerPassword.").append(sServerName).toString());
    }


    /**
     * Get a String representing the current identity (Person or Group) on the current connection.
     * The identity is represented by the IOMI pointer.  The String will be in a form that
     * can be passed to getMetadataSimple to get the objects properties.
     *
     * @return String, or null on error
     */
    public String getMyIdentity()
    {
        try
        {
            ISecurity mySecurity =
                getMdFactory().getConnection().MakeISecurityConnection(getMdFactory().getConnection().getCMRHandle());
            StringHolder strIdentity = new StringHolder();
            // The identity string is parsed below as <prefix>:<type>/<id>.
            mySecurity.GetIdentity("", strIdentity);

            return strIdentity.value;
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * This method queries the metadata server and fetches the string representing the
     * identity of the currect user.  It then extracts just the type portion from this string.
     *
     * @return String the type of the identity
     */
    public String getMyIdentityType()
    {
        String myIdentity = getMyIdentity();

        int start = myIdentity.indexOf(':') + 1;

        int end = myIdentity.indexOf('/');

        // "X:Person/ABC" gives "Person".
        return myIdentity.substring(start, end);
    }

    /**
     * This method fetches the string representing the
     * identity of the current user.  It then extracts just the ID portion from this string.
     *
     * @return String the ID of the identity
     */
    public String getMyIdentityID()
    {
        String myIdentity = getMyIdentity();

        int start = myIdentity.indexOf('/') + 1;

        // "X:Person/ABC" gives "ABC".
        return myIdentity.substring(start);
    }

    //-------------------------------------------------------------------------------------
    // Repository information methods
    //-------------------------------------------------------------------------------------
    /**
     * Get the metadata repository used for change management.
     *
     * @return the change management repository enabled by the user, if any.
     */
    public CMetadata getProjectRepository()
    {
        return m_projectRepository;
    }

    public String getProjectRepositoryId() throws RemoteException
    {
        // Strips the 9-character repository prefix: "A0000001.ABCDEFGH" gives "ABCDEFGH". Null
        // without a project repository.
        if (m_projectRepository == null)
            return null;// not set so return null.
        else
            return m_projectRepository.getFQID().substring(9); // 9 is length of "A0000001.";
    }

    public CMetadata getCheckinRepository()
    {
        return m_checkinRepository;
    }

    public String getCheckinRepositoryId() throws RemoteException
    {
        // Needs a check-in repository, which exists only after setSelectedRepositories found one.
        return getCheckinRepository().getFQID().substring(9);  // 9 is length of "A0000001." - what we need to strip it is;
    }


    /**
     * Sets the default metadata repository object.
     *
     * @param cDefaultRepository default repository
     */
    public void setDefaultRepository(CMetadata cDefaultRepository){
        m_defaultRepository = cDefaultRepository;
    }

    /**
     * Get default metadata repository object.
     *
     * @return default metadata repository
     */
    public CMetadata getDefaultRepository()
    {
        return m_defaultRepository;
    }

    public String getDefaultRepositoryId() throws RemoteException
    {
        // Needs a default repository; same 9-character strip as above.
        return getDefaultRepository().getFQID().substring(9);  // 9 is length of "A0000001." - what we need to strip it is;
    }

    /**
     * Sets selected repository list.
     *
     * @param repositories list of repositories
     */
    public void setSelectedRepositories(List repositories)
    {
        // The argument is copied into a new Vector.
        m_vecSelectedReps = new Vector(repositories);
    }

    /**
     * Returns the list of selected repositories and the default repository is the first in the list
     *
     * @return repositories list of repositories
     */
    public List getSelectedRepositories()
    {
        // Returns a copy, so callers may change it freely.
        if (m_vecSelectedReps instanceof Vector)
            return ((List) (((Vector)m_vecSelectedReps).clone()));
        if (m_vecSelectedReps instanceof ArrayList)
            return ((List) (((ArrayList)m_vecSelectedReps).clone()));
        
        return m_vecSelectedReps;
    }

    /**
     * Returns a List of selected repository names.
     *
     * @return A List of selected repository names
     */
    public List getSelectedRepositoryNames()
    {
        // Returns the live list, which setSelectedRepositories() replaces on every connect.
        return m_selectedRepositoryNames;
    }

    /**
     * Set the default path to use for file dialogs.
     * @param sPath default path
     */
    public void setDefaultPath(String sPath)
    {
        m_appDefaultsFile.setPropertyString("DefaultPath", sPath);
    }

    /**
     * Takes effect only before startLog, which fills the name only when it is null.
     */
    public static void setDefaultLogFileName(String sLogFileName)
    {
        m_LogFileName = sLogFileName;
    }

    /**
     * Names outside "com.ralnoro." are ignored silently. The new name is not added to
     * m_LoggingContexts; only the context present at class load is in the list.
     */
    public static void setMainLoggingContext(String sLoggingContext)
    {
        // only allow sas.* logging contexts
        if ((sLoggingContext != null) && (sLoggingContext.startsWith("com.ralnoro.")))
        {
            m_DefaultLoggingContext = sLoggingContext;
        }
    }

    public static void setLoggingPriorities(java.util.List vLoggingLists, int iPriority)
    {
        WsLogger.setLoggerPriority(vLoggingLists,iPriority);
    }

    public static String getMainLoggingContext ()
    {
        return m_DefaultLoggingContext;
    }

    public static void addLoggingContexts (java.util.List vLoggingLists)
    {
        if (vLoggingLists != null)
        {
            for (Iterator iterator = vLoggingLists.listIterator(); iterator.hasNext(); )
            {
                String loggingContext = (String) iterator.next();
                // Duplicates are skipped. The contexts take effect on the next updateFactory.
                if (!m_LoggingContexts.contains(loggingContext))
                {
                    m_LoggingContexts.add(loggingContext);
                }
            }
        }
    }

    public static String getDefaultLogFileName(String sLogFileName)
    {
        return m_LogFileName;
    }

    public static String getDefaultLogFileName()
    {
        return m_LogFileName;
    }

    /**
     * Same timing rule as setDefaultLogFileName.
     */
    public static void  setDefaultErrorLogFileName(String sErrorLogFileName)
    {
        m_errorLogFileName = sErrorLogFileName;
    }

    public static String getDefaultErrorLogFileName()
    {
        return m_errorLogFileName;
    }
    

    
    /**
     * Get the default path for the file dialogs in the application.
     * @return default path
     */
public String getDefaultPath()
    {
        String retVal = m_appDefaultsFile.getPropertyString("DefaultPath", System.getProperty("user.home"));

        return retVal;
    }

    /**
     * Set the username used for past and present credentials.
     * @param sUser user name
     */
    public void setUsername(String sUser)
    {
        m_strUsername = sUser;
    }

    /**
     * Retrieve the username from the connection manager.
     * @return user name
     */
    public String getUsername()
    {
        return m_connectionManager.getUsername();
    }

    /**
     * Set the password used for current credentials
     * @param sPassword password
     */
    public void setPassword(String sPassword)
    {
        m_strPassword = sPassword;
    }

    /**
     * Set pointer to the menu support object.
     * @param menuSupport object used when the menu is loaded
     */
public void setMenuObject(WorkspaceMenuSupport menuSupport)
    {
        m_appSupportObject = menuSupport;
        // The debug hook runs every time a menu object is set.
        updateDebugMenuItems();
    }

    /**
     * Get pointer to the menu support object.
     * @return menu support object
     */
public WorkspaceMenuSupport getMenuObject()
    {
        return m_appSupportObject;
    }

    /**
     * Gets pointer to workspace window
     * @return workspace window
     */
public static Workspace getWorkspace()
    {
        return m_workspace;
    }

    /**
     * returns the connected metadata server version
     * @return connected metadata server version major number
     */
public static int getMetadataServerVersionNumber()
    {
        return m_MetadataServerVersion;
    }

    /**
     * disables or enables checking metadata server status when a user changes to another profile.
     *
     * @param bCheckServerStatus true to check server status, false if not to check
     */
public void setServerStatusCheckEnabled(boolean bCheckServerStatus)
    {
        m_bServerStatusCheckEnabled = bCheckServerStatus;
    }

    /**
     * Gets value indicating whether or not to check the server status when connecting to a new profile
     *
     * @return true if set to check server status, false if not
     */
/**
 * True when the print job has a printer to print on.
 */
public boolean isPrinterConnected(java.awt.print.PrinterJob job)
{
    return job.getPrintService() != null;
}

public boolean isServerStatusCheckEnabled()
    {
        return m_bServerStatusCheckEnabled;
    }

    /**
     * Checks the metadata server status by calling IServer::Status().
     *
     * @param askUser true if user should be asked for more corrective action if connection fails
     *
     * @return SERVERSTATUS_OK if the server is fine, SERVERSTATUS_PAUSED if the server is paused, SERVERSTATUS_RECONNECTED if
     * server has been reconnected, and SERVERSTATUS_ERROR for any other error
     */
    public int checkMetadataServerStatus(boolean askUser)
    {
        int status = SERVERSTATUS_OK;

        try
        {
            StringHolder result = new StringHolder();

            // Needs a connected IServer. A null m_pIServer lands in the catch and counts as an
            // error.
            m_pIServer.Status("<state/>", result, "");

            String s = result.value;

            String start = "<state>";
            int beginIndex = s.indexOf(start);
            int endIndex = s.indexOf("</state>");

            // The number between <state> and </state> is the status: "<state>1</state>" gives 1,
            // SERVERSTATUS_PAUSED. Any call or parse failure becomes SERVERSTATUS_ERROR.
            status = Integer.parseInt(s.substring(beginIndex + start.length(), endIndex));
        }
        catch(Exception ex)
        {
            status = SERVERSTATUS_ERROR;
        }

        // With askUser false no dialog appears and the parsed value is returned as is.
        if(askUser)
        {
            if(status != SERVERSTATUS_OK)
            {
                // Only a foundation services connection goes through the connection manager.
                String mdsName = isFoundationServicesConnection() ? getConnectionManager().getHost() : getServerName();

                if(status == SERVERSTATUS_PAUSED)
                {
                    String msg = bundle.formatString("Workspace.ServerPaused.fmt",mdsName);
                    String title = bundle.getString("Common.Error.txt");
                    // The first button is Check Status. Its index 0 equals YES_OPTION, and closing
                    // the dialog returns -1, which counts as cancel.
                    Object buttons[] = {bundle.getString("Workspace.CheckStatus.txt"),bundle.getString("Common.Cancel.txt")};
                    cOptionDialog dlg;
                    boolean done = false;

                    // Repeats while the server stays paused and the user keeps asking to check.
                    while(!done)
                    {
                        dlg = new cOptionDialog(msg,title,JOptionPane.OK_CANCEL_OPTION,JOptionPane.ERROR_MESSAGE,buttons);

                        if(SwingUtilities.isEventDispatchThread())
                        {
                            dlg.run();
                        }
                        else
                        {
                            try
                            {
                                SwingUtilities.invokeAndWait(dlg);
                            }
                            catch(InvocationTargetException e)
                            {
                                if(m_bDebug)
                                {
                                    e.printStackTrace();
                                }
                            }
                            catch(InterruptedException e)
                            {
                                if(m_bDebug)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if(dlg.getReturnCode() == JOptionPane.YES_OPTION)
                        {
                            // Check to see if it's been resumed this time
                            status = checkMetadataServerStatus(false);

                            if(status == SERVERSTATUS_PAUSED)
                            {
                                MessageUtil.displayMessage(bundle.getString("Workspace.ServerStillPaused.txt"), JOptionPane.ERROR_MESSAGE);
                            }
                            else
                            {
                                if(status == SERVERSTATUS_ERROR)
                                {
                                    // A failing check while paused moves to the error dialog of
                                    // the nested call. This call still returns SERVERSTATUS_ERROR.
                                    checkMetadataServerStatus(true);
                                }
                                else
                                {
                                    MessageUtil.displayMessage(bundle.getString("Workspace.ServerResumed.txt"),JOptionPane.INFORMATION_MESSAGE);
                                    status = SERVERSTATUS_RECONNECTED;
                                }
                                done = true;
                            }
                        }
                        else
                        {
                            // canceled
                            done = true;
                        }
                    }   // while(!done)
                }   // if( status == SERVERSTATUS_PAUSED)
                else
                {
                    // Any state other than OK or PAUSED, unknown numbers included, is handled as
                    // an error here.
                    status = SERVERSTATUS_ERROR;
                    String msg = bundle.formatString("Workspace.ServerError.fmt",mdsName);
                    String title = bundle.getString("Common.Error.txt");
                    Object buttons[] = {bundle.getString("Workspace.TryAgain.txt"),bundle.getString("Workspace.SelectAnotherProfile.txt")};
                    cOptionDialog dlg;
                    boolean done = false;

                    while(!done)
                    {
                        dlg = new cOptionDialog(msg,title,JOptionPane.OK_CANCEL_OPTION,JOptionPane.ERROR_MESSAGE,buttons);

                        if(SwingUtilities.isEventDispatchThread())
                        {
                            dlg.run();
                        }
                        else
                        {
                            try
                            {
                                SwingUtilities.invokeAndWait(dlg);
                            }
                            catch(InvocationTargetException e)
                            {
                                if(m_bDebug)
                                {
                                    e.printStackTrace();
                                }
                            }
                            catch(InterruptedException e)
                            {
                                if(m_bDebug)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if(dlg.getReturnCode() == JOptionPane.YES_OPTION)
                        {
                            // Try Again reconnects, and a failed reconnect shows the dialog again.
                            // Choosing another profile returns SERVERSTATUS_ERROR.
                            if(reconnectToMetadataServer(true))
                            {
                                status = SERVERSTATUS_RECONNECTED;
                                done = true;
                            }
                        }
                        else
                        {
                            // canceled
                            done = true;
                        }
                    }
                }   // (status != SERVERSTATUS_PAUSED)
            }   // if( status != SERVERSTATUS_OK)
        }   // if(askUser)

        // Only the error state marks the status bar. reconnectToMetadataServer clears the mark on
        // success.
        if( status == SERVERSTATUS_ERROR )
        {
            // Update status bar
            WsStatusBarUtilities.setServerConnectionBroken(true);
        }

        return status;
    }

    /**
     * Indicates whether or not we connected to this metadata server using foundation services.
     *
     * @return true if a connection was made using foundation services, false if not
     */
    public boolean isFoundationServicesConnection()
    {
        return m_foundationServicesConnection;
    }

    /**
    * Define whether this is a "foundation services" connection or not.
    *
    * @param usesFoundationServices true if this is a foundation services connection, false if not.
    */
    public void setFoundationServicesConnection(boolean usesFoundationServices)
    {
        m_foundationServicesConnection = usesFoundationServices;
    }

    /**
     * Indicates whether or not the user has logged in using single sign on.
     *
     * @return true if the user logged in using single sign on, false if not
     */
    public boolean isSingleSignOn()
    {
        return m_singleSignOn;
    }

    /**
     * Sets whether or not the user logs in using single sign on.
     *
     * @param bSSO true if single sign on is used, false if not
     */
    public void setSingleSignOn(boolean bSSO)
    {
        m_singleSignOn = bSSO;
    }

    /**
     * Returns true if single sign on has been turned on.  Note that the user could
     * have chosen not to use single sign on.
     *
     * @return true if Single Sign On is enabled.  Otherwise false.
     */
    public boolean isSingleSignOnEnabled()
    {
        return m_singleSignOnEnabled;
    }
    
    /**
     * Sets whether or not to support single sign on.
     * This also marks the connection as a foundation services connection.
     *
     * @param bSSO true if single sign on is supported, false if not
     */
    public void setSingleSignOnEnabled(boolean bSSO)
    {
        m_singleSignOnEnabled = bSSO;

        // Any call, even with false, marks the connection as a foundation services connection.
        setFoundationServicesConnection(true);

    }

    /**
     * Sends a system generated WindowEvent to this component to close.
     */
    public void close()
    {
        // Goes through the same path as the close button, so a vetoing frame can still stop it.
        Workspace.this.dispatchEvent(new WindowEvent(Workspace.this, WindowEvent.WINDOW_CLOSING));
    }

    /**
     * Reconnects to the metadata server.
     *
     * @param notifyUser true if the user should be notified of a successful connection
     *
     * @return true if the connection was made, false otherwise
     */
    public boolean reconnectToMetadataServer(boolean notifyUser)
    {
        boolean success = false;
        Reconnect reconnect = new Reconnect();
        OpRequestUI oru = new OpRequestUI(MessageUtil.getMainWindow(),bundle.getString("Workspace.ReconnectProgressIndicator.Message.txt"), bundle.getString("Workspace.ReconnectProgressIndicator.Title.txt"));
        
        oru.setDelayBeforeProgressCancelDialog(0);
        oru.execute(reconnect);
        // The result is read after execute. Failures inside Reconnect.run are rethrown unchecked
        // and leave it false.
        success = reconnect.getReturnCode();

        if(success)
        {
            if(notifyUser)
            {
                String mdsName = getConnectionManager().getHost();
                MessageUtil.displayMessage(bundle.formatString("Workspace.ReconnectSuccessful.fmt",mdsName),JOptionPane.INFORMATION_MESSAGE);
            }

            // Repaint tree
            firePropertyChange(METADATA_PROFILE_FILENAME_PROPERTY, "", m_workspaceFile.getFileName());
            // The same property event that startupDesktop fires repaints the tree after
            // reconnecting.
            WsStatusBarUtilities.setServerConnectionBroken(false);
        }

        return success;
    }
    

    /**
     * Looks up a repository name based on fqid.
     *
     * @param fqid to look up
     *
     * @return repository name for this repository id
     *
     * @throws MdException if there is trouble finding the object in the metadata server
     * @throws RemoteException if there is trouble contacting the metadata server
     */
    public static String getRepositoryName(String fqid) throws MdException, RemoteException
    {
        String name = "";

        if(fqid.length() > 0)
        {
            // Ids shorter than 10 characters are taken as bare repository ids and prefixed, so
            // "ABCDEFGH" becomes "A0000001.ABCDEFGH".
            if(fqid.length() < 10)
            {
                StringBuffer sb = new StringBuffer("A0000001");
                sb.append('.');
                sb.append(fqid);
                fqid = sb.toString();
            }

            List reps;

            reps = getMdFactory().getOMIUtil().getRepositories();

            for(int i = 0;i < reps.size();i++)
            {
                CMetadata thisRep = (CMetadata)reps.get(i);

                if(thisRep.getFQID().equals(fqid))
                {
                    name = thisRep.getName();
                    break;
                }
            }
        }

        // "" for an empty id or when no repository matches.
        return name;
    }

    /**
     * Gets metadata factory.
     *
     * @return metadata factory
     */
    public MdFactory getMdObjectFactory()
    {
        return s_metadataFactory;
    }

    public CodeEditorDefaults getCodeEditorDefaults()
    {
        return m_CodeEditorDefaults;
    }

    /**
     * Returns the pointer to the metadata connection handle.
     * @return metadata workspace object handle
     */
public IOMI getCMRHandle()
    {
        return m_pIOMI;
    }

    /**
     * Sets metadata connection handle.
     *
     * @param pIOMI object to which to set handle
     *
     * @throws RemoteException
     */
public void setCMRHandle(IOMI pIOMI)  throws RemoteException
    {
        // The connection's handle is set first. If that throws, m_pIOMI keeps its old value.
        this.m_MetadataWorkspace.setCMRHandle(pIOMI);
        m_pIOMI = pIOMI;
    }

    /**
     * Returns the pointer to the workspace interface
     * @return workspace interface object handle
     */
    public IWorkspace getIWorkspace()
    {
        return m_pWorkspace;
    }

    /**
     * Get pointer to workspace file for workspace.
     * @return workspace profile file object for application
     */
    public WorkspaceFile getWorkspaceFile()
    {
        return m_workspaceFile;
    }

    /**
     * Method used by this class to set the metadata profile file (java.util.Properties based property file.
     * @param workspaceFile object handle to workspace file
     */
    public void setWorkspaceFile(WorkspaceFile workspaceFile)
    {
        m_workspaceFile = workspaceFile;
    }

    /**
     * Gets application defaults properties file object.
     *
     * @return workspace object for application defaults (com.ralnoro.workspace.WorkspaceFile).
     */
    public WorkspaceFile getAppDefaultsFile()
    {
        return m_appDefaultsFile;
    }

    /**
     * Get the plugin loader object.  Allows plugins to get class names and methods
     * @return plugin loader object
     */
    public PluginLoader getPluginLoader()
    {
        return m_pluginLoader;
    }

    /**
     * Set the plugin loader object.
     * @param pluginLoader plugin loader object
     */
    public void setPluginLoader(PluginLoader pluginLoader)
    {
        m_pluginLoader = pluginLoader;
    }

    /**
     * Method used by dialogs to get tree for browsing BIP tree.
     * @return browse tree components
     */
    public WorkspaceTree getBrowseTree()
    {
        WorkspaceTree tree;

        try
        {
            // A new tree per call, built with the class's no-argument constructor. null when no
            // class is set or it cannot be created.
            tree = (WorkspaceTree)m_cBrowseTree.newInstance();
        }
        catch(Exception ex)
        {
            if(m_bDebug)
            {
                ex.printStackTrace();
            }

            return null;
        }

        // reset status so that this tree can do something different than the
        // main tree object that got shared out
        tree.setAddingMemberNodes(false);
        // Browse trees are read-only: no member nodes, editing, popup menus or default action.
        tree.setEditable(false);
        tree.setPopupMenusEnabled(false);
        tree.setDefaultActionEnabled(false);
        return tree;
    }

    /**
     * specifies/sets name of tree class to use when building a browse tree.
     * @param browseTree tree class; must be a WorkspaceTree
     */
    public void setBrowseTreeClass(Class browseTree)
    {
        m_cBrowseTree = browseTree;

        if(!WorkspaceTree.class.isAssignableFrom(browseTree))
        {
            throw new ClassCastException(bundle.formatString("Workspace.ClassCastException.msg.txt",browseTree.getName()));
        }
    }

    /**
     * Get pointer to status bar window.
     * @return pointer to status bar object
     */
public WsStatusBar getStatusBar()
    {
        return m_StatusBar;
    }

    public void setStatusText(String strText)
    {
        m_StatusBar.setText(strText);
    }

    public void clearStatusText()
    {
        m_StatusBar.clear();
    }

    /**
     * Only a focused tree is refreshed. Otherwise the desktop is refreshed, and it must be set.
     */
    public void refresh()
    {
        // only refresh the tree if it is the current selected entry
        if ( m_treeObject != null && m_treeObject.hasFocus() )
        {
            m_treeObject.refresh();
        }
        else
        {
            m_Desktop.refresh();
        }
    }

    public void refreshAll()
    {
        if ( m_treeObject != null )
        {
            m_treeObject.refreshAll();
        }

        m_Desktop.refreshAll();
    }

    /**
     * Retrieves handle to the desktop
     * @return desktop window handle
     */
public CustomDesktop getDesktopWindowHandle()
    {
        return m_Desktop;
    }

    /**
     * Used to tell whether -debug command-line argument was passed
     * @return true is in debug mode
     */
public static boolean isDebug()
    {
        return m_bDebug;
    }

    /**
     * Used to tell whether -debug command-line argument was passed
     * @return true if in debug mode
     */
public boolean getDebug()
    {
            return m_bDebug;
    }

    /**
     * Get the value of the logCredentials value
     * @return the value of logCredentials
     */
    public static boolean isLogCredentials()
    {
        return m_bLogCredentials;
    }

    /**
     * Set the value of logCredentials
     * @param newLogCredentials - new value for logCredentials
     */
    public static void setLogCredentials(boolean newLogCredentials)
    {
        m_bLogCredentials = newLogCredentials;
    }

    /**
     * Return command-line argument's plugins dir path
     * @return plugin directory local path
     */
public String getPluginsDir()
    {
        return m_pluginsDir;
    }

    /**
     * Return the roadmaps directory
     * @return roadmaps directory local path
     */
public String getRoadmapsDir()
    {
        return m_roadmapsDir;
    }

    /**
     * Gets the installation directory (the working directory at startup).
     */
public String getInstallDir()
    {
        return m_sInstallDir;
    }

    /**
     * Save the component sizes for future reference
     */
protected void saveComponentSizes()
    {
        Object treeComp = null;

        int treeWidth = 0;
        int treeHeight = 0;
        int shortcutBarWidth = 0;
        int desktopHeight = 0;

        // Hidden components are measured as 0.
        if ( ( m_treeObject != null ) && (  m_treeObject.getTreeComponent().isVisible() == true ) )
        {
            treeComp = m_treeObject.getTreeComponent();
            treeWidth = ((JComponent) treeComp).getWidth();
            treeHeight = ((JComponent) treeComp).getHeight();
        }
        if ( m_ShortcutBar != null && ( m_ShortcutBar.isVisible() == true ) )
        {
            shortcutBarWidth = m_ShortcutBar.getWidth();
        }
        if ( m_Desktop != null && ( m_Desktop.isVisible() == true ) )
        {
            desktopHeight = m_Desktop.getHeight();
        }

        if ( m_splitManager != null )
        {
            if ( m_treeObject != null && m_treeObject.getTreeComponent() != null && m_splitManager.contains((JComponent) m_treeObject.getTreeComponent()))
            {
                // Stored only while the tree is in the split manager. The value excludes the
                // shortcut bar, which initializeDesktop adds back.
                m_appDefaultsFile.setPropertyInt("Workspace.TreeSplit", treeWidth);
            }

            if (m_splitManager.contains(m_ShortcutBar) && m_ShortcutBar != null)
            {
                m_appDefaultsFile.setPropertyInt("Workspace.ActionSplit", shortcutBarWidth);
            }

            // MessageSplit is the desktop height, which is where showMessagesWindow puts the
            // divider.
            if (m_splitManager.contains(m_messagesWindow) && m_Desktop != null)
            {
                m_appDefaultsFile.setPropertyInt("Workspace.MessageSplit", desktopHeight);
            }

            if (m_splitManager.contains(m_overviewWindow) && m_overviewWindow != null)
            {
                // OverviewSplit is the tree height, which is where showOverviewWindow puts the
                // divider.
                m_appDefaultsFile.setPropertyInt("Workspace.OverviewSplit", treeHeight);
            }
        }
    }

    /**
     * user event for closing the application window.
     * @param e event object
     */
protected void onWindowClosing(WindowEvent e)
    {
        // we need to clear out the desktop; a vetoed close cancels the shutdown
        if (m_Desktop != null)
        {
            try
            {
                m_Desktop.closeAll();
            }
            catch (PropertyVetoException pe)
            {
                // A veto keeps the window open, and nothing has been saved yet.
                return;
            }
        }

        // initialize reads this geometry back on the next start.
        m_appDefaultsFile.setPropertyInt("Workspace.x", getX());
        m_appDefaultsFile.setPropertyInt("Workspace.y", getY());
        m_appDefaultsFile.setPropertyInt("Workspace.cx", getWidth());
        m_appDefaultsFile.setPropertyInt("Workspace.cy", getHeight());

        // save the state of the tree before we close down
        if (m_treeObject != null)
        {
            m_treeObject.saveState();
        }
        saveComponentSizes();

        // save and close the defaults file
        m_appDefaultsFile.saveExisting();
        // The defaults file is saved and closed before disconnecting.
        m_appDefaultsFile.closeExisting();

        // disconnect from the server (do not need to save state for that)
        disconnectFromOMRServer();

        m_pasteBuffer = null; // clean up memory use

        // dispose leads to windowClosed, which ends the JVM through onWindowClosed.
        dispose();
    }

    /**
     * user event for closing the application .
     * @param e event object
     */
protected void onWindowClosed(WindowEvent e)
    {
        // Exits the whole JVM with status 0 whenever this frame closes.
        System.exit(0);
    }

    /**
     * Displays the messages window.
     */
public void showMessagesWindow()
    {
        // The preference is stored even when no messages window exists.
        m_appDefaultsFile.setPropertyInt("Workspace.MessagesWindow", 1);

        if(m_messagesWindow == null)
        {
            return;
        }

        try
        {
            int deskHeight = m_Desktop.getHeight();
            int propMessageSplit = m_appDefaultsFile.getPropertyInt("Workspace.MessageSplit", 500);

            if( deskHeight > 0 )
            {
                // A desktop 600 high with a stored 700 gives 520. A desktop 200 high gives 120,
                // then is raised to 150, so the desktop minimum wins when both limits cannot hold.
                // At height 0 (not yet laid out) the stored value, 500 when unset, is used as is.
                if( propMessageSplit > (deskHeight - MESSAGE_WINDOW_MIN_HEIGHT))
                {
                    propMessageSplit = deskHeight - MESSAGE_WINDOW_MIN_HEIGHT;
                }
                if( propMessageSplit < DESKTOP_MIN_HEIGHT )
                {
                    propMessageSplit = DESKTOP_MIN_HEIGHT;
                }
            }
            // Desktop above, messages window below.
            m_splitManager.add(0, m_Desktop, m_messagesWindow, propMessageSplit, 1.0);

        } catch (Exception e)
        {
            e.printStackTrace();
        }

        repaint();
    }

    /**
     * Hides the messages window.
     */
public void hideMessagesWindow()
    {
        m_appDefaultsFile.setPropertyInt("Workspace.MessagesWindow", 0);

        if(m_messagesWindow == null)
        {
            return;
        }

        try
        {
            // Sizes are saved while the messages window is still in place, so MessageSplit keeps
            // the current divider.
            saveComponentSizes();
            m_splitManager.remove(m_messagesWindow);

        } catch (SplitManager.ComponentNotFoundException e)
        {
            // messages window is not found so no need to remove
        }
    }

    /**
     * Displays the shortcut bar.
     */
public void showShortcutBar()
    {
        m_appDefaultsFile.setPropertyInt("Workspace.ShortcutBar", 1);

        boolean bOverview = false;

        if(m_ShortcutBar == null)
        {
            return;
        }

        // If the bar is already in the split manager, nothing changes, including the stored sizes.
        if( m_splitManager.contains(m_ShortcutBar))
        {
            return;                 // No need to display again
        }
        
        try
        {
            // Needs a tree object, since the bar goes next to its component. The overview hangs
            // below the tree, so it is taken out before the bar is inserted and put back
            // afterwards.
            if(isOverviewWindowShowing() == true)
            {
                // hide and then if there is no other thing showing, show this
                bOverview = true;
                hideOverviewWindow();
            }

            // Tree on the left
            Object treeComp = m_treeObject.getTreeComponent();

            // These defaults (125 and 240) differ from initializeDesktop's 110 and 200.
            int propActionSplit = m_appDefaultsFile.getPropertyInt("Workspace.ActionSplit", 125);
            int propTreeSplit = m_appDefaultsFile.getPropertyInt("Workspace.TreeSplit", 240);


            // TreeSplit is the combined width; 35 is the tree minimum plus one divider. TreeSplit
            // 100 (below 145) moves the divider to 145 with bar 110 and tree 30. TreeSplit 150
            // with ActionSplit 125 (below 160) gives bar 150 - 35 = 115 and tree 30. TreeSplit 315
            // with ActionSplit 110 gives bar 110 and tree 315 - 115 = 200.
            if ( propTreeSplit < (TREE_VIEW_MIN_WIDTH+DIVIDER_DEFAULT_WIDTH+SHORTCUT_BAR_MIN_WIDTH))
            {
                // not enough room for both at their minimum sizes: widen the split and use the minimums
                int minTree = TREE_VIEW_MIN_WIDTH + SHORTCUT_BAR_MIN_WIDTH+DIVIDER_DEFAULT_WIDTH;

                m_splitManager.setParentDividerLocation(((JComponent) treeComp), minTree);
                propActionSplit = SHORTCUT_BAR_MIN_WIDTH;
                propTreeSplit = TREE_VIEW_MIN_WIDTH;
            }
            else if(propTreeSplit < (propActionSplit + TREE_VIEW_MIN_WIDTH + DIVIDER_DEFAULT_WIDTH))
            {
                // Reset the validity of the actionbar split. Make sure there is enough room for both the actionbar and the tree with their minimum sizes.
                propActionSplit = propTreeSplit - (TREE_VIEW_MIN_WIDTH + DIVIDER_DEFAULT_WIDTH);
                propTreeSplit = TREE_VIEW_MIN_WIDTH;
            }
            else
            {
                propTreeSplit = propTreeSplit - (propActionSplit + DIVIDER_DEFAULT_WIDTH);
            }

            m_ShortcutBar.setPreferredSize(new Dimension(propActionSplit, m_ShortcutBar.getHeight()));
            ((JComponent) treeComp).setPreferredSize(new Dimension(propTreeSplit, ((JComponent) treeComp).getHeight()));

            // The bar goes to the left of the tree.
            m_splitManager.add(1, m_ShortcutBar, ((JComponent) treeComp), propActionSplit, 0.0);

            if(bOverview == true)
            {
                showOverviewWindow();
            }
        }
        catch (SplitManager.IllegalOrientationException e)
        {
            e.printStackTrace();
        }
        catch (SplitManager.IllegalAdditionException e)
        {
            e.printStackTrace();
        }
        catch (SplitManager.IllegalDirectionException e)
        {
            e.printStackTrace();
        }
        catch (SplitManager.ManagerNotEmptyException e)
        {
            e.printStackTrace();
        }
        catch (SplitManager.ComponentNotFoundException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Hides the shortcut bar.
     */
public void hideShortcutBar()
    {
        m_appDefaultsFile.setPropertyInt("Workspace.ShortcutBar", 0);

        if(m_ShortcutBar == null)
        {
            return;
        }

        if( m_splitManager.contains(m_ShortcutBar) == false )
        {
            // Doesn't exist so no need to remove it
            return;
        }

        try
        {
            // The bar is removed before sizes are saved, so this call does not update ActionSplit.
            m_splitManager.remove(m_ShortcutBar);
            saveComponentSizes();
        }
        catch (SplitManager.ComponentNotFoundException e)
        {
            // shortcutbars window is not found so no need to remove
        }
    }

    /**
     * Gets the overview component.
     *
     * @return the overview component.
     */
public WATitledPane getOverviewWindow()
    {
        return m_overviewWindow;
    }

    /**
     * Sets the overview component.
     *
     * @param wsTitledPane the overview component to use
     */
public void setOverviewWindow(WATitledPane wsTitledPane)
    {
        m_overviewWindow = wsTitledPane;
        m_overviewWindow.setPreferredSize(new Dimension(TREE_VIEW_MIN_WIDTH, OVERVIEW_WINDOW_MIN_HEIGHT));
    }

    /**
     * Displays the overview window.
     */
public void showOverviewWindow()
    {
        if(m_overviewWindow == null)
        {
            return;
        }

        // Nothing is shown without contents, and the showing flag stays as it was.
        if(m_overviewWindow.getContents() == null)
        {
            return;   // Nothing to display
        }

        try
        {
            m_bIsOverviewShowing = true;
            
            Component compo = m_overviewWindow.getContents();
            if (compo != null)
            {
            	// The background colour comes from pfd.color.Background in the defaults file.
            	compo.setBackground(new Color(m_appDefaultsFile.getPropertyInt("pfd.color.Background", 16775388)));
            }
            
            // Make sure this window shows up below the tree panel and not the shortcut bar
            int propOverviewHeight = m_appDefaultsFile.getPropertyInt("Workspace.OverviewSplit", m_workspace.getHeight() - OVERVIEW_WINDOW_MIN_HEIGHT);
            // Without a stored OverviewSplit, the divider sits 150 pixels above the frame height:
            // a 900-pixel frame gives 750. Tree above, overview below.
            m_splitManager.add(0, (JComponent)m_treeObject.getTreeComponent(), m_overviewWindow, propOverviewHeight, 1.0);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Hides the overview window.
     */
public void hideOverviewWindow()
    {
        // The flag is cleared even when there is no overview window.
        m_bIsOverviewShowing = false;

        if(m_overviewWindow == null)
        {
            return;
        }

        try
        {
            saveComponentSizes();
            m_splitManager.remove(m_overviewWindow);

        }
        catch (SplitManager.ComponentNotFoundException e1)
        {
            // Overview window is not found so no need to remove.
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Checks to see whether the overview window is shown.
     *
     * @return true if the overview window is shown, false if not
     */
public boolean isOverviewWindowShowing()
    {
        return m_bIsOverviewShowing;
    }

    /**
     * sets active component in workspace
     * @param cmp workspace component (WsWorkspaceComponent) set component active
     */
protected void setActiveComponent(WsWorkspaceComponent cmp)
    {
        // Re-activating the current component does nothing. Otherwise the old component releases
        // its UI first, then the new one takes it; null deactivates.
        if(m_cmpActive == cmp)
        {
            return;
        }

        if(m_cmpActive != null)
        {
            m_cmpActive.updateWorkspaceUIComponents(false);
        }

        m_cmpActive = cmp;

        if(m_cmpActive != null)
        {
            m_cmpActive.updateWorkspaceUIComponents(true);
        }
    }

    /**
     * @return workspace component that is currently active (WsWorkspaceComponent)
     */
    protected WsWorkspaceComponent getActiveComponent()
    {
        return m_cmpActive;
    }


    /**
     * initialization of help system for a product --
     * product is set only for the master help set
     * and remains after other help sets are loaded
     * @param sProduct String
     */
    public void initializeHelp(String sProduct)
    {
        m_previousHelpProduct = "";
        m_sMasterHelp = sProduct;
    }

    /**
     * set the current help product/set
     * @param sProduct String
     * @param hs HelpSet
     * @throws IllegalArgumentException if hs is null
     */
protected void setHelpSet(String sProduct, HelpSet hs) throws IllegalArgumentException
    {
        // A null help set still replaces the current one before the exception is thrown.
        m_hsCurrent = hs;
        m_sCurrentHelp = sProduct;

        if(null == m_hsCurrent)
            throw new IllegalArgumentException();

        m_sasJH.setHelpSet(hs);
    }

    /**
     * getHelpBroker -- no argument version ==> assumes caller wants the
     * current helpset broker
     * @return default help broker
     */
public DefaultHelpBroker  getHelpBroker()
    {
        return m_helpBroker;
    }

    /**
     * return the master help set
     * @return master help set
     */
public HelpSet  getMasterHelpSet()
    {
        return   m_hsMaster;
    }

    /**
      * add an additional help set to the master help set
      * @param hs HelpSet
      */
public void addHelpSet(HelpSet hs)
    {
        m_hsMaster.add(hs);
    }

    /**
      * remove additional helpset from the master help set
      * @param hs HelpSet
      */
public void removeHelpSet(HelpSet hs)
    {
        m_hsMaster.remove(hs);
    }

    /**
      * showHelp
      * @param sProduct String
      * @param sID String
      * @param windowParent Window
      */
    public void showHelp(String sProduct, String sID, Window windowParent)
    {
        showHelp(sProduct, sID, windowParent, this.getClass().getClassLoader());
    }

    /**
      * showHelp
      * @param sProduct String
      * @param sID String
      * @param windowParent Window
      * @param classLoader ClassLoader
      */
public void showHelp(String sProduct, String sID, Window windowParent, ClassLoader classLoader)
    {
        try
        {
            // A null product means the master help product set by initializeHelp(String).
            if ( sProduct == null ) sProduct =m_sMasterHelp;

            // A new SASJavaHelp is made on the first call and whenever the product object differs
            // from the one shown last.
            if ( m_sasJH == null || (m_previousHelpProduct != sProduct) )
            {
                m_sasJH = new SASJavaHelp();
                m_previousHelpProduct = sProduct;
            }

            m_sasJH.setDefaultClassLoader(classLoader);
            setHelpSet(sProduct, m_sasJH.getHelpSet(sProduct));
            getDefaultLogger().debug("Showing help: " + sProduct + ":" + sID);
            m_sasJH.setActivationWindow(windowParent);
            m_sasJH.showContext(sID);
        } catch(BadIDException e)
        {
            MessageUtil.displayMessage(bundle.getString("Workspace.HelpTopicNotFound.txt") + " " + m_sCurrentHelp + ":" + sID, JOptionPane.ERROR_MESSAGE);
        }
        catch ( IllegalArgumentException ie)
        {
            MessageUtil.displayMessage(bundle.getString("Workspace.HelpSetNotFound.txt") + " " + m_sCurrentHelp + ":" + sID, JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
      * showHelp for the master help product
      * @param sID String
      */
public void showHelp(String sID)
    {
        // Passes a null class loader.
        showHelp(null,sID,this,null);
    }

    /**
     * debug focus on dialog events
     * @param dlg JDialog dialog to debug focus and mouse events on
     */
public static void debugFocusOnDialog(JDialog dlg)
    {
        // Dialogs are separate windows, so they need this call to get the same tracing as the
        // frame.
        if(m_bDebugFocus)
            // make sure all focus events are logged to the console
        {
            (new WsFocusListenerPropagator(new cFocusDebugger())).startListeningTo(dlg);
            (new WsMouseListenerPropagator(new cComponentFinder())).startListeningTo(dlg);
        }
    }

    /**
     * Allows the user to change the tooltip delay time.  Effects all tooltips.
     *
     * @param initialDelay  initial delay (in milliseconds)
     */
public void setTooltipDelay(int initialDelay)
    {
        ToolTipManager ttm = ToolTipManager.sharedInstance();
        
        ToolTipManager.sharedInstance().setInitialDelay(initialDelay);
        
        // Also re-applies Workspace.ShowTooltips (default true), so this call can switch tooltips
        // off.
        ttm.setEnabled(m_appDefaultsFile.getPropertyBoolean("Workspace.ShowTooltips", true));
        
    }

    /**
     * Allows the user to change the tooltip dismissal time.  Effects all tooltips.
     *
     * @param dismissDelayTime how long before the tooltip disappears (in milliseconds)
     */
public void setDismissDelay(int dismissDelayTime)
    {
        ToolTipManager.sharedInstance().setDismissDelay(dismissDelayTime);
    }


    /**
     * Check the jobs for their checkout status.  Remove jobs that were checked out or fetched.
     *
     * @param jobs the completed list of jobs without checkout status
     *
     * @return list of jobs with checkouts job objects removed
     *
     * @throws RemoteException if can't connect
     */
public static List removeCheckouts(List jobs)  throws RemoteException
    {
        Root thisJob;
        String strCS, strFQID;
        List vJobs = new Vector();
        boolean bSkip = false;
        int j;

        // Empty input returns a new empty list, never the input itself.
        if(jobs.size() < 1)
            return vJobs;      //there are no jobs so skip this

        Vector vCheckoutJobFQIDs = new Vector();

        for(int i = 0;i < jobs.size();i++)
        {
            // A ChangeState starting with "Checkout" or "Fetch" names, after its first ':', the
            // FQID of a job to drop. "Checkout:A0000001.ABC" drops the job whose FQID is
            // "A0000001.ABC".
            strCS = ((Root)jobs.get(i)).getChangeState();

            // If the strCS begins with "Checkout" or "Fetch", collect the fqid that follows the ':'.

            if(strCS.startsWith("Checkout") || strCS.startsWith("Fetch"))
            {
                vCheckoutJobFQIDs.addElement(strCS.substring(strCS.indexOf(":") + 1));
            }
        }

        if(vCheckoutJobFQIDs.size() > 0)
        {
            for(int i = 0;i < jobs.size();i++)
            {
                thisJob = (Root)jobs.get(i);
                strFQID = thisJob.getFQID().trim();
                bSkip = false;

                for(j = 0;j < vCheckoutJobFQIDs.size();j++)
                {
                    // FQIDs are compared trimmed and case-insensitively.
                    if(((String)vCheckoutJobFQIDs.get(j)).trim().compareToIgnoreCase(strFQID) == 0)
                    {
                        bSkip = true;
                        break;
                    }
                }

                if(bSkip == false)
                {
                    // Kept jobs are inserted at index 0, so the result is in reverse input order
                    // when anything is dropped. With nothing to drop, input order is kept.
                    vJobs.add(0,thisJob);
                }
            }
        }
        else
        {
            vJobs.addAll(jobs);
        }
        return vJobs;
    }

    /**
     * This method is used to tell the Workspace whether the application checks the project repository for existing objects.
     *
     * @param checkForProjectRepository true if the application checks project repository.
     */
public void setApplicationChecksProjectRepository(boolean checkForProjectRepository)
    {
        m_bCheckForExistingProjectObjects = checkForProjectRepository;
    }

    /**
     * Returns the application's declared version number.
     *
     * @return the version number for this application.
     */
public double getApplicationVersionNumber()
    {
        return m_versionNumber;
    }

    /**
     * Returns the application's declared name.
     *
     * @return the name for this application.
     */
public String getApplicationName()
    {
        return m_strApplicationName;
    }


    /**
     * Does this Workspace's application check the project repository?
     *
     * @return true if this Workspace's application checks the project repository.
     */
public boolean getApplicationChecksProjectRepository()
    {
        return m_bCheckForExistingProjectObjects;
    }

    /**
     * Sets the application version number.
     *
     * @param versionNumber version number
     */
public void setApplicationVersionNumber(double versionNumber)
    {
        m_versionNumber = versionNumber;
    }

    /**
     * Sets the application name.
     *
     * @param strApplicationName application's name
     */
public void setApplicationName(String strApplicationName)
    {
        m_strApplicationName = strApplicationName;
    }

    /**
     * Sets/resets the value indicating whether or not the initializeDesktop method will get called
     * when the Workspace gets a connection.  By default this is false (the method will automatically get
     * called) but can be set to true to skip the call.
     *
     * @param skip true if you want to skip the call to initializeDesktop
     */
public void setSkipInitializeDesktopLayout(boolean skip)
    {
        m_bSkipInitializeDesktopLayout = skip;
    }

      /**
       * This method gets the root path of the METADATA profile.
       *
       * @return the root path where profiles should be stored.
       */
      public static String getMetadataProfilePath()
      {
          String strSep = System.getProperty("file.separator");
          // startup looks for "MetadataServerProfiles" in WorkspacePath to accept it.
          return getAppDataPath() + strSep + "SAS" + strSep + "MetadataServerProfiles";
      }


    /**
     * This method gets the root path of the seeded METADATA profile.
     *
     * @return the root path where seeded profiles are saved.
     */
public static String getSeededProfilePath()
    {
        String strSep = System.getProperty("file.separator");
        // When ALLUSERSPROFILE is unset, string concatenation puts "null" at the start of the
        // path, so no seeded profile is found.
        return System.getenv("ALLUSERSPROFILE") + strSep + "Application Data"+ strSep + "SAS" + strSep + "MetadataServerProfiles";
    }

    /**
     * Gets the path of the Data Integration Studio workspace attributes file.
     *
     * @return path to wadef.txt (workspace attributes) file
     */
public static String getDataIntegrationStudioWorkspaceFilePath()
    {
        String strSep = System.getProperty("file.separator");
        String strAppDataPath = getAppDataPath();
        String sFullPath = strAppDataPath + strSep + "SAS" + strSep + "SASDataIntegrationStudio";
        // The version folder is fixed at 4.2.
        sFullPath += strSep + "4.2";
        return sFullPath + strSep + "wadef.txt";
    }

    /**
     * This method gets a path to an arbitrary WorkspaceFile.
     *
     * @param applicationName - Specifies the application folder
     * @param stringSubFolder - Specifies what sub-folder to use
     * @param stringFilename - Specifies what file to open
     * @return path to the file
     */
public static String getApplicationIndependentWorkspaceFilePath(String applicationName, String stringSubFolder, String stringFilename)
    {
        String strSep = System.getProperty("file.separator");
        String strAppDataPath = getAppDataPath();

        String sFullPath = strAppDataPath + strSep + "SAS" + strSep + applicationName;
        sFullPath += strSep + stringSubFolder;

        return sFullPath + strSep + stringFilename;
    }

    /**
     * Get path to application specific data.  Typically a user specific directory.  If the APPDATA
     * environment variable is not available, it defaults to the SystemProperty for user.home.
     *
     * @return path to application specific data
     */
public static String getAppDataPath()
    {
        String strAppDataPath = null;
        
        try
        {
            strAppDataPath = System.getenv("APPDATA");
        }
        catch (java.lang.SecurityException ex)
        {
            getDefaultLogger().debug(ex.getMessage());
        }

        // An unset or unreadable APPDATA falls back to user.home.
        if(strAppDataPath == null)
        {
            // default to the users home
            strAppDataPath = System.getProperty("user.home");
        }

        return strAppDataPath;
    }

    /**
     * Returns the profile action.
     *
     * @return the profile action
     */
public ChangeProfileActionInterface getProfileAction()
    {
        return m_profileAction;
    }

    /**
     * Sets the profile action.
     *
     * @param profileAction the new profile action
     */
public void setProfileAction(ChangeProfileActionInterface profileAction)
    {
        m_profileAction = profileAction;
    }

    //-------------------------------------------------------------------------------------
    // Internal Classes
    //-------------------------------------------------------------------------------------
    class StartupDesktopRunnable implements Runnable
    {
        /**
         * -1 matches none of the CONNECT_ constants, so getStatus reports -1 until run has
         * finished.
         */
        private int m_status = -1;

        private Frame m_parent = null;

        private String m_hostname;
        private String m_port;
        private String m_domain;
        private String m_userid;
        private String m_password;

        public StartupDesktopRunnable( Frame parent, String hostname, String port, String domain, String userid, String password )
        {
            m_parent = parent;
            m_hostname = hostname;
            m_port = port;
            m_domain = domain;
            m_userid = userid;
            m_password = password;
        }

        public void run()
        {
            m_status =  startupDesktop();
        }

        /**
         * Returns one of the CONNECT_ constants. Unlike the outer startupDesktop, this always
         * connects through the connection manager. Whether to prompt for credentials depends only
         * on isSingleSignOn, not on the foundation services flag.
         */
        public int startupDesktop()
        {
                // m_singleSignOn starts as true and only startup changes it, and only when single
                // sign on is enabled. With the default, nobody is asked for credentials and
                // connectToOMRServer gets a null user and password.
                if(!Workspace.this.isSingleSignOn())
                {
                    // Make sure that these credentials are filled in
                    if ((m_userid == null) ||   (m_userid.length() == 0) || (m_password == null) || (m_password.length() == 0) )
                    {
                        // use pre-loaded info
                        m_userid = m_strUsername;
                        // Pre-loaded credentials from setUsername/setPassword are used once. The
                        // fields are cleared right away, so a later connect prompts again.
                        m_password = m_strPassword;
                        m_strUsername = "";
                        m_strPassword = "";
                    }
                    if (( m_userid == null) || ( m_userid.length() == 0) || (m_password == null) || ( m_password.length() == 0))
                    {
                        // Get status from the login dialog
                        // try and let the user put in a username/password
                        final WALoginDialog pLoginDialog = new WALoginDialog (m_parent, bundle.getString("LoginDialog.Title.txt"));

                        if (SwingUtilities.isEventDispatchThread())
                        {
                            pLoginDialog.show();
                        }
                        else
                        {
                            try
                            {
                                SwingUtilities.invokeAndWait(new Runnable()
                                        {
                                            public void run()
                                            {
                                                pLoginDialog.show();
                                            }
                                        });
                            }
                            catch (InvocationTargetException e)
                            {
                                e.printStackTrace();
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }

                        if (pLoginDialog.getReturnValue() != WAStandardDialog.OK)
                        {
                            // Cancelling the login ends with CONNECT_CANCEL, which also ends
                            // startConnection's retry loop.
                            return CONNECT_CANCEL;
                        }

                        m_userid = pLoginDialog.getUsername();
                        m_password = pLoginDialog.getPassword();
                    }
                }

                boolean bConnectionSuccessful = false;

                try
                {
                    if(isSingleSignOn())
                    {
                        m_connectionManager.connectToOMRServer(m_hostname, m_port, m_domain, null, null);
                    }
                    else
                    {
                        m_connectionManager.connectToOMRServer(m_hostname, m_port, m_domain, m_userid, m_password);
                    }

                    // updateProfile runs only after a successful connect. If it throws, the whole
                    // attempt counts as failed.
                    m_connectionManager.updateProfile();

                    bConnectionSuccessful = true;
                }
                catch (com.ralnoro.workspace.connection.ConnectionException ex)
                {
                    MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);

                }
                catch (java.rmi.RemoteException ex)
                {
                    MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                }
                catch (ExpiredPasswordLoginServiceException ex)
                {
                    // CONNECT_EXPIRED_PASSWORD is returned only after
                    // setUseNewStartupReturnValues(true). Otherwise the message is shown and the
                    // attempt ends as CONNECT_ERROR, so startConnection shows the profile dialog
                    // again.
                    if( isUsingNewStartupReturnValues() )
                    {
                        // User will need to be allowed to provide their new password
                        return CONNECT_EXPIRED_PASSWORD;
                    }
                    else
                    {
                        MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                    }
                }
                catch (com.ralnoro.services.ServiceException ex)
                {
                    MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                }
                catch (InterruptedException ex)
                {
                    MessageUtil.displayMessage(bundle.getString("Workspace.ConnectError.txt"), JOptionPane.ERROR_MESSAGE);
                }
                catch (Exception ex)
                {
                    MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                }

                if(!bConnectionSuccessful)
                {
                    // Every failed connect ends as CONNECT_ERROR, and startConnection answers it
                    // by asking for a profile again.
                    return CONNECT_ERROR;
                }

                if(isServerStatusCheckEnabled())
                {
                    checkMetadataServerStatus(true);
                }

                setSelectedRepositories();

                if(m_defaultRepository == null)
                {
                    Workspace.getWorkspace().setStatusText(bundle.getString("Workspace.NoReposError.txt"));
                    // Having no usable repository also counts as CONNECT_ERROR, so the user
                    // returns to the profile dialog instead of getting an empty desktop.
                    return CONNECT_ERROR;  // something is wrong! ?
                }

                // User should have a valid connection now.
                // Run the UI code on the EDT.
        try
        {
            // invokeAndWait blocks this thread until the split panel, tree and desktop exist, so
            // CONNECT_OK is returned only after the UI is built. invokeAndWait throws when called
            // on the event dispatch thread, so run() must be called from another thread.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    m_splitManagerPanel = new JPanel();
                    m_splitManager = new SplitManager(m_splitManagerPanel);
                    getContentPane().add(m_splitManagerPanel, BorderLayout.CENTER);
                    firePropertyChange(Workspace.METADATA_PROFILE_FILENAME_PROPERTY, "", m_workspaceFile.getFileName());

                    if (null != m_treeObject) {
                        m_treeObject.initialize();

                        FocusListener focusListener = new cFocusListener(m_treeObject);
                        WsFocusListenerPropagator listenerPropagator = new WsFocusListenerPropagator(focusListener);
                        listenerPropagator.startListeningTo(m_treeObject.getTreeComponent());
                    }
                    if (!m_bSkipInitializeDesktopLayout) {
                        // Here initializeDesktop runs inside the same event-thread task. The outer
                        // startupDesktop queues it with invokeLater instead.
                        initializeDesktop();
                    }

                    try {
                        if (!isFoundationServicesConnection()) {
                            setMetadataDomain();
                        }
                    } catch (RemoteException e) {
                        handleRemoteException(e);
                    }
                }
            });
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

                // Exceptions from the UI block are only printed. The connection itself succeeded,
                // so CONNECT_OK is still returned.
                return CONNECT_OK;
            }

        public int getStatus()
        {
            return m_status;
        }
    }


    /**
     * The purpose of this class is to monitor changes to the state of the connection of the ConnectionManager class
     *
     */
    class WorkspaceConnectionChangeListener extends ConnectionChangeAdapter
    {
        /**
         * Invoked when the ConnectionManager is going to close.
         */
        public void connectionClosing(com.ralnoro.workspace.connection.ConnectionManager thisManager)
        {
            java.lang.System.out.println("Closing metadata server connection!");
        }

        /**
         * Invoked when the underlying connection has been established or re-established
         */
        public void connectionOpened(com.ralnoro.workspace.connection.ConnectionManager manager)
        {
            // Every opened or reopened connection refreshes the user context, static factory and
            // user name, so a reconnect rebinds this workspace to the manager's current factory.
            m_userContext = m_connectionManager.getUserContext();
            updateFactory();
            updateUser();
        }
    }

    // Used to display the application server dialog in the event dispatch thread
    //------------------------------------------------------------------------------

protected class ShowAppServerDialog implements Runnable
    {
        private AppServer m_iAppServer;
        private boolean m_bTestIt;
        private String m_ServerId;

        /**
         * With a server id, that server is tried first and the method returns when it works.
         * Otherwise (no id, or a failed test) the user is asked in a loop until an accepted server
         * passes the test or the dialog is cancelled.
         */
        public void run()
        {
            String strInstruction = bundle.getString("Workspace.AppServer.Info.txt");

            try
            {
                if (m_ServerId != null && m_ServerId.length() > 0)          // retrieve current name
                {
                    m_iAppServer = new AppServer(m_ServerId);

                    if (m_bTestIt)
                        m_iAppServer.testConnection();

                    return;
                }
            }
            catch (AppServerException aserver)
            {
                // After a failed test, the dialog opens with the connection error text instead of
                // the usual instructions.
                strInstruction = bundle.getString("Workspace.AppServer.ConnectionError.txt");
                // show connection error in status bar

                getMessagesWindow().addMessage(
                    bundle.formatString("Workspace.AppServer.MessageWindowConnectionError.txt", aserver.getMessage()));

                getStatusBar().displayMessage(bundle.getString("Workspace.AppServer.StatusBarConnectionError.txt"));
            }

            // The server created for the failed attempt is released before the dialog makes a new
            // one.
            if (m_iAppServer != null)
            {
                m_iAppServer.termAppServer();
                m_iAppServer = null;
            }

            // The app server connection is unsuccessful
            boolean bSuccess = false;
            while (!bSuccess)
            {
                m_iAppServer = new AppServer();

                // Display the dialog with the warning
                AppServerDialog dlgAppServer = new AppServerDialog (Workspace.getWorkspace(), m_iAppServer, strInstruction);

                dlgAppServer.show();

                // Clear the status bar regardless at this point.
                getStatusBar().displayMessage(" ");

                if (dlgAppServer.getReturnValue() == WAStandardDialog.OK)
                {
                    try
                    {
                        if (m_bTestIt)
                            m_iAppServer.testConnection();
                        // Without testing, accepting the dialog is enough.
                        bSuccess = true;
                    }
                    catch (AppServerException aserver)
                    {
                        // show connection error in status bar
                        getMessagesWindow().addMessage(
                            bundle.formatString("Workspace.AppServer.MessageWindowConnectionError.txt", aserver.getMessage()));

                        getStatusBar().displayMessage(bundle.getString("Workspace.AppServer.StatusBarConnectionError.txt"));
                    }
                }
                else
                {
                    // Cancel leaves getAppServer returning null.
                    m_iAppServer = null;
                    break;
                }
            }
        }

        public AppServer getAppServer()
        {
            return m_iAppServer;
        }

        public void setTestIt(boolean testIt)
        {
            m_bTestIt = testIt;
        }

        public void setServerId(String serverId)
        {
            m_ServerId = serverId;
        }
    }

    // Used to reconnect to the metadata server
    //------------------------------------------------------------------------------
    private class Reconnect implements Runnable
    {
        private boolean succeeded;

        public void run()
        {
            try
            {
                Workspace.this.getConnectionManager().getMetadataServer().reconnect();
                succeeded = true;
            }
            catch (java.rmi.RemoteException ex)
            {
                // Does not return normally, so succeeded stays false.
                handleRemoteException(ex);
            }
            catch (com.ralnoro.services.ServiceException exe)
            {
                handleServiceException(exe);
            }
        }

        public boolean getReturnCode()
        {
            return succeeded;
        }
    }

    // Use this class to getConnected on the desktop later rather than within in the constructor stack
    class ConnectLater implements Runnable
    {
        /**
         * Constructing the object is enough. The constructor queues the instance with invokeLater,
         * so callers write "new ConnectLater()" without keeping it, and getConnected runs after
         * the current call stack has returned.
         */
        public ConnectLater()
        {
            SwingUtilities.invokeLater(this);
        }

        /**
         * getConnected(false, false) shows the profile dialog, or the wizard when no profile
         * exists, with cancel allowed.
         */
        public void run()
        {
            Workspace.this.getConnected(false, false);
        }
    }

/**
 * Attached to the side panes (tree, shortcut bar, messages window). Focus there deselects the
 * desktop's internal frame so that pane becomes the active component.
 */
protected class cFocusListener implements FocusListener
    {
        protected WsWorkspaceComponent m_cmp;


public cFocusListener(WsWorkspaceComponent cmp)
        {
            m_cmp = cmp;
        }


public void    focusGained(FocusEvent e)
        {

            // Needs m_Desktop to be set.
            JInternalFrame frame = m_Desktop.getSelectedFrame();

            if(frame != null)
            {
                try
                {
                    frame.setSelected(false);
                } catch(java.beans.PropertyVetoException ex)
                {
                }  // we do not care if this fails or not
            }

            setActiveComponent(m_cmp);
        }


public void    focusLost(FocusEvent e)
        {
        }
    }

    private class cOptionDialog implements Runnable
    {
        private String m_sMessage;
        private String m_sTitle;
        private int m_iOptionType;
        private int  m_iMessageType;
        private Object[]  m_aButtons;
        private int m_iRC;

public cOptionDialog(String sMessage, String sTitle, int iOptionType, int iMessageType, Object [] aButtons)
        {
            m_sMessage = sMessage;
            m_sTitle = sTitle;
            m_iOptionType = iOptionType;
            m_iMessageType = iMessageType;
            m_aButtons = aButtons;
        }

        public void run()
        {
            // The first button is the default. YES_OPTION equals index 0, and a closed dialog
            // gives CLOSED_OPTION.
            m_iRC = JOptionPane.showOptionDialog(Workspace.getWorkspace(), m_sMessage, m_sTitle
                    , m_iOptionType, m_iMessageType, null, m_aButtons, m_aButtons[0]);
        }

        public int getReturnCode()
        {
            return m_iRC;
        }

    }
    

    private static class cFocusDebugger implements FocusListener {

        public void focusGained(FocusEvent e) {

            System.out.println("focus gained=" + e.getSource());

        }

        public void focusLost(FocusEvent e) {

            System.out.println("focus lost=" + e.getSource());

        }

    }

    private static class cComponentFinder extends MouseAdapter {

        public void mouseClicked(MouseEvent e) {

            // Ctrl+Alt+Shift click prints the clicked component and all its parents to stdout,
            // which is the error log unless -debug.
            if(e.isAltDown() && e.isControlDown() && e.isShiftDown()) {

                System.out.println("-------------------------------------------");

                Component cmp = (Component)e.getSource();

                while(cmp != null) {

                    System.out.println("cmp=" + cmp);

                    cmp = cmp.getParent();

                }

                System.out.println("-------------------------------------------");

            }

        }

    }
}
