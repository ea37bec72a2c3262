package com.ralnoro.workspace;

import com.ralnoro.beans.PropertyChangeEvent;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Submit a job request to an app server to run a job asynchronously.
 * 
 * <code><pre>
 * Properties of the last run:
 * 
 * status - app server status of the run
 * starttime/endtime - execution start and end
 * jobstatus - String description of the job state
 * 
 * </pre></code>
 */
public class WsServerRequest
{
    /**
     * Must stay declared above the JOB* constants: static fields initialise in text order, so
     * those bundle lookups would hit a null bundle if this moved below them.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(WsServerRequest.class);

    public static final String DEFAULT_SERVER_ID = "AppServer.Default";

     protected Workspace m_workspace;
     protected WsAppServer m_WsAppServer;
     protected CMetadata m_oMetadata;

    /** last message from the exception in cRunCode  */
    protected String m_sExceptionMessage;

    /** code to submit */
    protected String m_sSASCode;

    /** stored log */
    protected LogListHolder m_hldrLog;

    /** stored output */
    protected LogListHolder m_hldrOutput;
    
    /** short/simple description/name of execution */
    protected String m_execDesc;
    
    /** more extended View Result title */
    protected String m_execTitle;
    
    private String m_sSubmitType;
    
    /** The list of AppServer listeners for this connection */
    private List m_lEventListeners;
    
     /** The list of PropertyChange listeners */
    protected Vector m_propChangeListeners;
    
    // memory based properties, but not saved
    protected Properties m_properties;

    protected cRunCode m_runCode;

    /** format dates for properties - subclasses could override this */
    protected DateFormat m_dateFormatter;
    
    /** listener registered on the app server */
    protected WsAppServerEventListener m_lWsAppServerEventListener;
    
    public final static String APPSERVERSTATUS = "status";
    public final static String STARTTIME  = "starttime";
    public final static String ENDTIME = "endtime";
    public final static String JOBSTATUS = "jobstatus";

    /** property key for the name of the job */
    public final static String JOBNAME = "jobname";
    public final static String WSAPPSERVER = "wsappserver";

    /** metadata Job definition object's id */
    public final static String METADATAFQID  = "metadatafqid";
    public final static String JOBKILLED = bundle.getString("WsServerRequest.PropertyKilled.txt");
    public final static String JOBTERMINATED = bundle.getString("WsServerRequest.PropertyTerminated.txt");
    public final static String JOBRUNNING = bundle.getString("WsServerRequest.PropertyRunning.txt");
    public final static String JOBERRORED = bundle.getString("WsServerRequest.PropertyEndedWithErrors.txt");
    public final static String JOBSUCCESSFUL = bundle.getString("WsServerRequest.PropertyEndedSuccessfully.txt");
    public final static String JOBWARNING = bundle.getString("WsServerRequest.PropertyEndedWithWarning.txt");
    public final static String JOBABORTED = bundle.getString("WsServerRequest.PropertyEndedWithAbort.txt");
    public final static String JOBCANCELLED = bundle.getString("WsServerRequest.PropertyEndedWithCancel.txt");
    public final static String DISPOSED = bundle.getString("WsServerRequest.Disposed.txt");
    public final static String JOBCANCELINPROGRESS = bundle.getString("WsServerRequest.PropertyCancelInProgress.txt");
    
    /**
     * Returned by getPropertyDate(String) when the value is absent, empty or unparsable, so that
     * method never returns null; callers test for this sentinel instead.
     */
    public static final Date MISSING_DATE = new Date(Long.MAX_VALUE);
    
    /**
     * One map holds both user IDs and passwords, kept apart by the "AppServerUser." and
     * "AppServerPassword." key prefixes plus the resource name.
     */
    private HashMap m_WsAppServerCredentials = new HashMap();
    
    /** flag controlling how run logs are searched for errors */
    protected boolean m_searchLogForError = false;
    
    //************************************************************
    /**
     * Constructor
     * 
     */
    public WsServerRequest(CMetadata metadata)
    {

        m_oMetadata = metadata;

        m_properties = new Properties();

        // Must exist before any setPropertyString call below, because every property setter fires
        // a change event over this list.
        m_propChangeListeners = new Vector();
        
        m_lEventListeners =  new ArrayList();

        // format including milliseconds
        m_dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");

        // set metadata fqid if it was passed as non-null data 
        try
        {
            // A null metadata is allowed; METADATAFQID then stays unset and getMetadata cannot
            // rebuild the job later.
            if (metadata != null)
            {
                setPropertyString(WsServerRequest.METADATAFQID, 
                                metadata.getFQID());            
            }
        }
        catch (RemoteException e)
        {
        	Workspace.handleRemoteException(e);
        }
        
        setPropertyString(WsServerRequest.JOBSTATUS, "");
       
    }

    /**
     * Constructor - also sets the flag controlling how the log is searched
     * for errors.
     */
    public WsServerRequest(CMetadata metadata, boolean p_searchLogForError)
    {
        this(metadata);
        // Runs after the one-argument constructor has already set the initial properties.
        m_searchLogForError = p_searchLogForError;
    }

    /**
     * Detaches our listener from the old server without closing or disposing it; the listener is
     * nulled so startCodeSubmit registers a fresh one on the new server.
     */
    public void setWsAppServer(WsAppServer p_WsAppServer)
    {
        m_workspace = Workspace.getWorkspace();
        if ( m_WsAppServer != null && m_lWsAppServerEventListener != null )
        {
            m_WsAppServer.removeWsAppServerEventListener(m_lWsAppServerEventListener);
            m_lWsAppServerEventListener = null;
        }
        m_WsAppServer = p_WsAppServer;
    }
    public String getDefaultWsAppServerId()
    {
        WorkspaceFile workspaceFile = Workspace.getWorkspace().getWorkspaceFile();
        return workspaceFile.getPropertyString(DEFAULT_SERVER_ID);
    }
    public String getWsAppServerName() throws MdException, RemoteException
    {
        if (m_WsAppServer != null)
            return m_WsAppServer.getServerName();
        else
            return null;
    }

    public static String getDefaultWsAppServerName() throws MdException, RemoteException
    {
        WorkspaceFile workspaceFile = Workspace.getWorkspace().getWorkspaceFile();
        String id = workspaceFile.getPropertyString(DEFAULT_SERVER_ID);
        if (id != null && id.length() > 0) {
            List nameList = new ArrayList();
            nameList.add("Name");
            // The query asks for the single attribute "Name", so element 0 of the result is that
            // name.
            return (String)Workspace.getMdFactory().getOMIUtil()
                    .getMetadataSimple("ServerContext", id, nameList).get(0);
        }
        else {
            // A null id is normalised to an empty string in the workspace file before the
            // placeholder title is returned.
            workspaceFile.setPropertyString(DEFAULT_SERVER_ID, "");
            return bundle.getString("WsServerRequest.NoWsAppServerTitle.txt");
        }

    }
    public void setWsAppServerUserID(String p_value,  String p_appRes)
    {
        String key = "AppServerUser." + p_appRes;        
        this.m_WsAppServerCredentials.put(key, p_value);
    }

    public void setSubmitType(String p_string) 
    {    
    	m_sSubmitType = p_string;    
    }
    
    public String getSubmitType() 
    {    
    	return m_sSubmitType;    
    }

    public void setWsAppServerPassword(String p_value,  String p_appRes)
    {
        String key = "AppServerPassword." + p_appRes;        
        this.m_WsAppServerCredentials.put(key, p_value);
    }
    
    public String getWsAppServerUserID(String p_appRes)
    {
        String key = "AppServerUser." + p_appRes;        
        return (String)this.m_WsAppServerCredentials.get(key);
    }
    
    public String getWsAppServerPassword(String p_appRes)
    {
        String key = "AppServerPassword." + p_appRes;        
        return (String)this.m_WsAppServerCredentials.get(key);
    }    
    
    public WsAppServer getWsAppServer()
    {
        return m_WsAppServer;
    }

    public void killWsAppServer()
    {
        if ( m_WsAppServer != null && m_WsAppServer.isKilled() == false )
        {
            m_WsAppServer.kill();
        }        
    }

    /**
     * DISPOSED is fired first, while the property listeners are still registered; removing them
     * first would mean nobody hears it.
     */
    public void termWsServerRequest()
    {        
        firePropertyChange(DISPOSED, null, DISPOSED);
        
        if ( m_WsAppServer != null )
        {                
            if ( m_lWsAppServerEventListener != null ) 
            {
                m_WsAppServer.removeWsAppServerEventListener(m_lWsAppServerEventListener);
                m_lWsAppServerEventListener = null;
            }
            // After this the request has no server; a later startCodeSubmit creates the default
            // one again.
            m_WsAppServer.dispose();
            m_WsAppServer = null;
        }
        
        int i = 0;
        // iterate backwards so removals don't skip elements
        for ( i = m_lEventListeners.size() - 1; i >= 0; i-- )
        {
            removecWsAppServerEventListener((WsAppServerEventListener)m_lEventListeners.get(i));
        }
        
        for (i = m_propChangeListeners.size() - 1; i >= 0; i--)
        {
            removePropertyChangeListener((PropertyChangeListener)m_propChangeListeners.get(i));
        }
    }

    /**
     * Message of the last exception from a remote call
     */
    public String getMessage()
    {
        // Null when the last run raised no exception; cRunCode clears it at the start of each run.
        if (m_sExceptionMessage != null) {
            return m_sExceptionMessage;
        }
        return null;
    }
    //*****************************************************
    // Begin set/get property behavior
    //*****************************************************

    /**
     * set Property as a string
     * 
     * @param pName
     *            String name of field to store
     * @param pVal
     *            String value for field
     */
    public void setPropertyString(String pName, String pVal)
    {
        // Properties rejects null names and values with a NullPointerException. The event always
        // reports null as the old value and fires even when the value is unchanged.
        m_properties.setProperty(pName, pVal);
        firePropertyChange(pName, null, pVal);
    }

    /**
     * Get a property as a string
     * 
     * @param pName
     *            String
     */
    public String getPropertyString(String pName)
    {
        // Unset and empty look the same to callers, since both return "". A null name makes
        // getProperty throw, and that lands in the catch below.
        try
        {
            String psVal = m_properties.getProperty(pName);
            if (psVal != null)
            {
                return psVal;
            }
            else
            {
                return "";
            }

        } catch (Exception e)
        {
            System.out.println(e);
            e.printStackTrace();

            return "";
        }

    }

    /**
     * Get property as a string, but if it's not set, then set and use the default value
     * 
     * @param pName
     * @param pDefVal
     *            default value
     */
    public String getPropertyString(String pName, String pDefVal)
    {
        // Only a missing key takes the default, not an empty value. The default is stored and
        // fires an event, so it must not be null.
        String psVal = m_properties.getProperty(pName);
        if (psVal == null)
        {
            setPropertyString(pName, pDefVal);
            psVal = pDefVal;
        }
        return psVal;
    }

    /**
     * Get a property as an int
     * 
     * @param pName
     *            String name of property to get
     */
    public int getPropertyInt(String pName)
    {
        return getPropertyInt(pName, -999);
    }

    /**
     * get an property as an int, but if not set, set and use the default value
     * 
     * @param pName
     *            String
     * @param pDefVal
     *            int
     */
    public int getPropertyInt(String pName, int pDefVal)
    {
        String psVal = m_properties.getProperty(pName);
        int nVal;

        // Here an empty value counts as unset. Example: "" with default -999 stores "-999", fires
        // an event and returns -999.
        if ((psVal != null) && (psVal.length() != 0)) {
            nVal = Integer.parseInt(psVal);
        }
        else
        {
            setPropertyInt(pName, pDefVal);
            nVal = pDefVal;
        }

        return nVal;
    }

    /**
     * assign a property as an integer
     * 
     * @param pName
     *            String
     * @param pVal
     *            int value to store
     */
    public void setPropertyInt(String pName, int pVal)
    {
        // Stored as decimal text, but listeners receive an Integer, not the string.
        m_properties.setProperty(pName, Integer.toString(pVal));
        firePropertyChange(pName, null, new Integer(pVal));
    }

    /**
     * get a property as a Date
     * 
     * @param pName
     *            String
     * @return Date value
     */
    public Date getPropertyDate(String pName)
    {
        String psVal = m_properties.getProperty(pName);
        Date date = null;

        if ((psVal != null) && (psVal.length() != 0))
        {
            try
            {
                // Text round-trips only to the millisecond precision of the "yyyy/MM/dd
                // HH:mm:ss.SSS" pattern.
                date = m_dateFormatter.parse(psVal);
            } catch (ParseException e)
            {
               return MISSING_DATE;
            }
        }
        else
        {
            return MISSING_DATE;
        }

        return date;
    }

    /**
     * get a property as an Date, but if not set, use the default value
     * 
     * @param pName 
     *            String the name of the property
     * @param pDefaultValue
     *            default date value
     * @return Date the date value requested or retrieved
     */
    public Date getPropertyDate(String pName, Date pDefaultValue)
    {
        // An empty or unparsable value is replaced in the store by the default. The default is
        // formatted and stored, so it has to be a real Date.
        String psVal = m_properties.getProperty(pName);
        Date date = null;

        if ((psVal != null) && (psVal.length() != 0)) 
        {
            try
            {
                date = m_dateFormatter.parse(psVal);
            }
            catch (ParseException e)
            {
                setPropertyDate(pName, pDefaultValue);
                date = pDefaultValue;
            }
        }
        else 
        {
            setPropertyDate(pName, pDefaultValue);
            date = pDefaultValue;
        }

        return date;
    }

    /**
     * assign a property's date value
     * 
     * @param pName name of property to set
     * 
     * @param pVal Date to assign to the property
     */
    public void setPropertyDate(String pName, Date pVal)
    {
        String datePropertyValue = m_dateFormatter.format(pVal);
        
        m_properties.setProperty(pName, datePropertyValue);
        firePropertyChange(pName, null, datePropertyValue);
    }

    /**
     * remove a preference from the list of properties.
     */

    public void removeProperty(String pName)
    {

        // Unlike the setters, this fires no change event, so listeners are not told that a value
        // such as ENDTIME was cleared.
        m_properties.remove(pName);
    }

    /**
     * @return Metadata object Name display name of SAS task to run
     */
    public String getMetadataName()
    {
        
        try
        {
            // A remote failure is passed to handleRemoteException and the method then returns
            // null.
            return m_oMetadata == null ? null : m_oMetadata.getName();
        }
        catch (RemoteException e)
        {
        	Workspace.handleRemoteException(e);
        }
        
        return null;
    }
    
    public String getMetadataFQID()
    {
        try
        {
            return m_oMetadata == null ? null : m_oMetadata.getFQID();
        }
        catch (RemoteException e)
        {
        	Workspace.handleRemoteException(e);
        }
        
        return null;
    }

    /**
     * If WsServerRequest was created from a property list (without a valid
     * passed in metadata object), create the job object from its id.
     * @param metadataFQID
     */
    public void createJobObject(String metadataFQID)
    {
    	try{
    		Workspace usrWkspce = Workspace.getWorkspace();
    		MdFactory factory = usrWkspce.getMdObjectFactory();
    		MdObjectStore store = factory.createObjectStore(null, "WsServerRequest Store");
    		// A new store is created on every call.
    		store.setIsObjectCopiedFromParentOnCreation(false);
    		
    		CMetadata refObj = store.getObject(metadataFQID);
    		// only a Job is turned into a complex metadata object
    		if (refObj instanceof Job){
    		m_oMetadata =  factory.createComplexMetadataObject(store, refObj);
    		}
    	}
    	catch (RemoteException e){
    	    Workspace.handleRemoteException(e);
    	}
    }
    
    /**
     * get information on job object
     * 
     * @return Metadata object of the associated job definition.
     */
    public CMetadata getMetadata() 
    {
        // Rebuilt lazily from the stored job id. If that does not give a Job, null is returned and
        // the rebuild is tried again on the next call.
        if (m_oMetadata == null)            
            createJobObject(getPropertyString("metadatafqid"));            
        return m_oMetadata;
    }

  
    /**
     * Get the log from the app server
     */
    public LogListHolder getLogText() throws WsAppServerFailException
    {
        // Precondition: an app server must already be set, since this dereferences it directly.
        return m_WsAppServer.getLog();
    }

    public LogListHolder getOutputText() throws WsAppServerFailException
    {
        return m_WsAppServer.getOutput();
    }

    /**
     * Get this WsServerRequest's app server, creating the default one if
     * none is set
     * 
     * @return the app server
     */
    public WsAppServer getAppServer()
    {
        
    	// Creates the default server on first use. The result can still be null, which
    	// startCodeSubmit checks.
    	if (m_WsAppServer == null)
    		m_WsAppServer = WsAppServer.createDefaultAppServer();
    	
        return(m_WsAppServer);
    }

    /**
     * Submit the code to the app server on a separate thread
     */
    public void startCodeSubmit()
    {

       getAppServer();
        
        // With no server to use, nothing is submitted and no status property changes.
        if ( m_WsAppServer == null ) return;

        try
        {
            this.setPropertyString(WSAPPSERVER, this.getWsAppServerName());
            // If open fails, JOBSTATUS becomes JOBCANCELLED in the catch below and no thread is
            // started.
            m_WsAppServer.open();

            //set up initial status and values for a code submission
            this.setPropertyDate(STARTTIME, new java.util.Date());
            // Clears the previous run's end time so a rerun does not show a stale ENDTIME next to
            // the new STARTTIME.
            this.removeProperty(ENDTIME);
            this.setPropertyString(JOBSTATUS, JOBRUNNING);

            if (m_oMetadata != null)
            {
                setPropertyString(JOBNAME, m_oMetadata.getName());                                
            }
            
            // A new thread is made for every submit, because a Thread can be started only once.
            this.m_runCode = new cRunCode();
            
            if ( m_oMetadata != null ) 
            {
                this.m_runCode.setName("SubmitThread:" + this.m_oMetadata.getName());
            }
            // start listening to the app server if haven't already done so
            if ( m_lWsAppServerEventListener == null )
            {
                m_lWsAppServerEventListener = new cWsAppServerEventListener();            
                m_WsAppServer.addWsAppServerEventListener(m_lWsAppServerEventListener);
            }
            
            // Started last, so STARTTIME, JOBSTATUS and the server listener are in place before
            // the thread can post a result.
            this.m_runCode.start();
        }
        catch (MdException mdEx) 
        {
            this.setPropertyString(JOBSTATUS, JOBCANCELLED);
            MessageUtil.displayMetadataExceptionMessage(mdEx, "Reading");
        }
        catch (RemoteException remEx)
        {   
            this.setPropertyString(JOBSTATUS, JOBCANCELLED);
        	Workspace.handleRemoteException(remEx);
        }
        catch (WsAppServerFailException e)
        {
            this.setPropertyString(JOBSTATUS, JOBCANCELLED);
            MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);

       }
    }

    /**
     * Set the code to submit - allows a program to be submitted later
     * 
     * @param theCode
     */
    public void setCodeToSubmit(String theCode)
    {
        // The thread reads this when it runs, so code set after startCodeSubmit affects only the
        // next submit.
        this.m_sSASCode = theCode;
    }
    /**
     * Called to refresh the WsAppServer based on what the user currently has
     * selected
     */
    public WsAppServer refreshWsAppServer()
    {
        
        // close the existing app server since the default appserver
        // may be changing
        if ( m_WsAppServer != null )
        {
            // Detach and close, but keep the same server object so it can be pointed at the
            // current default FQID below.
            if ( m_lWsAppServerEventListener != null ) 
            {
                m_WsAppServer.removeWsAppServerEventListener(m_lWsAppServerEventListener);
                m_lWsAppServerEventListener = null;
            }
            m_WsAppServer.close();
        }
        String defaultWsAppServerId = WsAppServer.getDefaultAppServerFQID();
        // If no default FQID is configured, the server keeps its old FQID and stays closed. The
        // return value is null when no server was set.
        if ( m_WsAppServer != null && defaultWsAppServerId != null 
                && defaultWsAppServerId.length() > 0 )
        {
            m_WsAppServer.setServerFQID(defaultWsAppServerId);
        }
        return this.m_WsAppServer;
    }
  
    /**
     * Request cancellation of the running code on a separate thread.
     * The code may not actually stop.
     */
    protected void terminateRunningSasCodeSubmit()
    {
        
        // Marked as in progress at once. The final status comes from cRunCode when the submit
        // returns, not from the cancel call.
        setPropertyString(JOBSTATUS, JOBCANCELINPROGRESS);

        cCancelCodeSubmit cancelCodeSubmit = new cCancelCodeSubmit();

        // The cancel call runs on its own thread so the caller is not held up by it.
        cancelCodeSubmit.start();
    }

    /**
     * Request cancellation of the running code.
     * The code may not actually stop.
     */
    public void terminateRunningSasCode()
    {
            terminateRunningSasCodeSubmit();
    }

    /*
     * *********************************************************************
     * Wrapper class for Thread.
     */

    protected class cCancelCodeSubmit extends Thread
    {
        public cCancelCodeSubmit()
        {
        }

        public void run()
        {
            try
            {
                // Read when the thread runs; null if the request was terminated in the meantime.
                // Cancel failures are ignored, leaving the status in progress.
                if ( m_WsAppServer != null )
                    m_WsAppServer.cancelRunningSASCode();
            }
            catch (WsAppServerFailException ignored)
            {                    
            }            
        }
    }
    /*
     * *********************************************************************
     * Wrapper class for Thread.
     */
    protected class cRunCode extends Thread
    {

        /**
         * These job-state codes go to cEndCodeSubmit only; the app server status stored under
         * APPSERVERSTATUS is a separate number.
         */
        public static final int SUCCESSSTATUS = 0;

        public static final int CODEERRORSTATUS = -1;

        public static final int SERVERERRORSTATUS = -2;
        
        public static final int SERVERKILLEDSTATUS = -3;
        
        public cRunCode()
        {
        }

        public void run()
        {
            try
            {                
                m_sExceptionMessage = null;
                
                // Success is posted as soon as this call returns without an exception.
                m_WsAppServer.submitSASCode(m_sSASCode,true);      
                // Results go through invokeLater, so property updates and listener callbacks for a
                // run happen on the event dispatch thread.
                SwingUtilities.invokeLater(new cEndCodeSubmit(SUCCESSSTATUS, 0, null));
            } 
            catch (WsAppServerCodeException codeEx)
            {
                m_sExceptionMessage = codeEx.getMessage();
                
                // there's a SAS Code error
                int codeErrorType = codeEx.getType();

                Workspace.getDefaultLogger().error("", codeEx);
                
                // Maybe it wasn't a code error if the server was killed before we got
                // the message
                if ( m_WsAppServer.isKilled() )
                {
                    // A killed server posts app server status 0, not the exception's type.
                    SwingUtilities.invokeLater(new cEndCodeSubmit(SERVERKILLEDSTATUS, 0, null));                        
                }    
                else                
                {
                    SwingUtilities.invokeLater(new cEndCodeSubmit(CODEERRORSTATUS, codeErrorType, m_sExceptionMessage));                
                }
            } 
            catch (WsAppServerFailException remoteExcept)
            {
                // the connection may have failed because the server was killed
                if (m_WsAppServer != null && m_WsAppServer.isKilled())
                {
                    SwingUtilities.invokeLater(new cEndCodeSubmit(SERVERKILLEDSTATUS, 0, null)); 
                }
                else
                {
                    // save the type of error
                    m_sExceptionMessage = remoteExcept.getMessage();
                    Workspace.getDefaultLogger().error("", remoteExcept);
                    // Server failures store -1 as the app server status.
                    SwingUtilities.invokeLater(new cEndCodeSubmit(SERVERERRORSTATUS, -1, m_sExceptionMessage));                          
                }              
            }
        }

        /**
         * Runs on the event dispatch thread. ENDTIME is set only for success and code errors; a
         * server error or kill leaves it unset.
         */
        protected class cEndCodeSubmit implements Runnable
        {
            protected int m_jobState;

            protected int m_appServerStatus;

            protected String m_errorMessage;

            cEndCodeSubmit(int newState, int appServerStatus,
                    String errorMessage)
            {
                m_jobState = newState;
                m_appServerStatus = appServerStatus;
                m_errorMessage = errorMessage;
            }

            public void run()
            {
                // Always written first, so APPSERVERSTATUS listeners see the status before
                // JOBSTATUS changes.
                WsServerRequest.this.setPropertyInt(APPSERVERSTATUS,m_appServerStatus);
                
                if (m_jobState == SUCCESSSTATUS)
                {
                    WsServerRequest.this.setPropertyDate(ENDTIME,  new java.util.Date());
                    WsServerRequest.this.setPropertyString(JOBSTATUS,  JOBSUCCESSFUL);
                }
                else if (m_jobState == CODEERRORSTATUS)
                {
                    WsServerRequest.this.setPropertyDate(ENDTIME, new java.util.Date());                    
                    if (m_appServerStatus == WsAppServerCodeException.SUBMISSION_ABORTED )
                    {
                        WsServerRequest.this.setPropertyString(JOBSTATUS, JOBABORTED); 
                    }
                    else if (m_appServerStatus == WsAppServerCodeException.SUBMISSION_CANCELLED )
                    {
                        WsServerRequest.this.setPropertyString(JOBSTATUS, JOBTERMINATED); 
                    }
                    else
                    {
                        WsServerRequest.this.setPropertyString(JOBSTATUS, JOBERRORED);                        
                    }
                }
                else if (m_jobState == SERVERERRORSTATUS)
                {
                    WsServerRequest.this.setPropertyString(JOBSTATUS, JOBERRORED);
                }
                else if (m_jobState == SERVERKILLEDSTATUS)
                {
                    WsServerRequest.this.setPropertyString(JOBSTATUS, JOBKILLED);
                }
            }
        }
    }    
	public synchronized void addPropertyChangeListener( PropertyChangeListener p_oListener ) 
	{
		// A listener that is already registered is not added twice, so it is notified only once
		// per event.
		if ( m_propChangeListeners.contains(p_oListener) == false )
		{
			m_propChangeListeners.addElement(p_oListener);
		}
	}
	
	public synchronized void removePropertyChangeListener( PropertyChangeListener p_oListener ) 
	{
		if ( m_propChangeListeners.contains(p_oListener) )
		{
			m_propChangeListeners.removeElement(p_oListener);
		}
	}
		
	public void firePropertyChange( String p_propName, Object p_from, Object p_to )
	{
		PropertyChangeEvent propEvent = new PropertyChangeEvent( this, p_propName, p_from, p_to );
		// The Vector's iterator is fail-fast, so a listener must not add or remove property
		// listeners from inside propertyChange.
		for (Iterator iter = m_propChangeListeners.iterator(); iter.hasNext();) 
        {
            PropertyChangeListener listener = (PropertyChangeListener) iter.next();
            listener.propertyChange( propEvent );
        }        
	}    

//#####################################################################
//cWsAppServerEventListenerSupport
//#####################################################################
    /**
     * Add any listeners who are listening to this object 
     * @param p_oListener
     */
    public synchronized void addcWsAppServerEventListener( WsAppServerEventListener p_oListener )
    {
        if ( m_lEventListeners.contains(p_oListener) == false )
        {
            m_lEventListeners.add(p_oListener);
        }
    }
    /**
     * remove the listener passed in
     * @param p_oListener
     */
    public synchronized void removecWsAppServerEventListener( WsAppServerEventListener p_oListener )
    {
        if ( m_lEventListeners.contains(p_oListener) )
        {
            m_lEventListeners.remove(p_oListener);
        }
    }    
    /**
     * Fire an event to all the listeners of App Server change/updates
     * @param p_oEvent
     */
    public void fireWsAppServerEvent( WsAppServerEvent p_oEvent)
    {
        // The loop runs backwards, so the newest listener hears the event first, and a listener
        // may remove itself during the callback without others being skipped.
        for (int i = m_lEventListeners.size() - 1; i >= 0; i--)
        {
            WsAppServerEventListener lstner = (WsAppServerEventListener)m_lEventListeners.get(i);
            lstner.eventHappened(p_oEvent);
        }
        
    }
    /**
     * Listener of app server events
     */
    protected class cWsAppServerEventListener implements WsAppServerEventListener
    {    
        /**
         * forwards app server events to this request's listeners
         */
        public void eventHappened(WsAppServerEvent p_oEvent)
        {
            // Forwards app server events to this request's own listeners, which can outlive a
            // change of server.
            fireWsAppServerEvent(p_oEvent);
            
        }
    }
}
