/*
 * Connects to a workspace server named by a ServerContext, submits code through its language
 * service and reads tables over a JDBC connection on its data service. Server contexts and tables
 * are read from metadata into an object store that the instance either creates and later disposes,
 * or borrows from its caller. setServerContext loads a context and finds its logical server whose
 * class identifier matches WORKSPACECLASSID, and makeConnection needs both before it will connect.
 * submitSrc registers an event listener, submits, blocks in waitForCompletion until the listener's
 * SubmitComplete calls postCompletion, and then flushes log and listing lines into holders. Errors
 * go through setStatus, which turns every status other than OK into a thrown exception whose text
 * comes from the resource bundle.
 */
package com.ralnoro.workspace;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SASEvents._ILanguageEventsImplBase;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdServerStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.connection.ExpiredCredentialsException;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.util.ChainedException;
import com.ralnoro.workspace.visuals.LogonView;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * 
 * AppServer connects to the workspace server of a ServerContext, submits SAS code
 * and opens tables through a JDBC (RIO) connection.
 *
 */
public class AppServer
{
   /**
    * Resource bundle for all status, prompt and dialog texts; setStatusMsg builds its keys from
    * the numeric status codes.
    */
   private static WAdminResource bundle = WAdminResource.getBundle(AppServer.class);

   /**
    * Cache of server contexts keyed by FQID, so a context requested again reuses the object
    * already read into m_store instead of creating a new one.
    */
   protected HashMap m_SCMap;
   /**
    * Server contexts whose metadata has already been read; setServerContext skips the metadata
    * request for any context in this list.
    */
   protected ArrayList m_populatedSC;
   /**
    * Filled on demand by getReposServerContexts; null means not read yet or cleared by
    * clearReposServerContexts.
    */
   protected ArrayList m_reposSC;
   /**
    * Table set by setPhysicalTable or setServerContext(PhysicalTable); while it is non-null,
    * termAppServer closes the JDBC table first.
    */
   protected PhysicalTable m_PhysTable;
   /**
    * Library used for libref assignment and table queries; a value set by the client stops
    * openJDBCTable from searching for one.
    */
   protected SASLibrary m_Library;
   protected File m_EFile;
   /**
    * Current context; setServerContext clears it before loading, so a failed metadata read leaves
    * it null rather than pointing at the previous context.
    */
   protected ServerContext m_ServerContext;
   /**
    * Workspace server of m_ServerContext as found by setAssociations; null when the context has
    * none, which makes determineStatus fail with STATUS_NoWSConf.
    */
   protected LogicalServer m_LogicalServer;
   protected Workspace m_workspace;
   /**
    * Open IOM connection, or null when not connected; dropConnection, closeJDBCTable and both
    * testConnection methods set it back to null.
    */
   protected IWorkspace m_sasWorkspace;
   /**
    * JDBC connection, statement and latest result set are opened by makeSQLConnection and the
    * query methods, and closeJDBCTable closes and clears all three together.
    */
   protected Connection m_sqlConnection;
   protected Statement m_sqlStmt;
   protected ResultSet m_rsltSet;
   protected ILanguageService m_sasLanguage;
   /**
    * Boolean object set to TRUE while a Submit runs and to FALSE afterwards inside submitSrc.
    */
   protected Boolean m_sasSubmitRunning;
   /**
    * Completion handshake flag: submitSrc clears it, postCompletion sets it and notifies,
    * waitForCompletion polls it under the same monitor.
    */
   protected boolean m_operationComplete;
   /**
    * Data service of the connected workspace, set by makeSQLConnection; libref checks, listing and
    * assignment checks all go through it.
    */
   protected IDataService m_rio;
   protected MdObjectStore m_store;

   protected boolean m_bLocalStore = false; // true when m_store was created here and must be disposed here

   /**
    * Login for the workspace server; when the user ID is empty, makeConnection loads the login
    * stored for the logical server and saves whichever login succeeds.
    */
   private String m_userID = null;
   private String m_password = null;

   /**
    * These belong to each instance; see submitSrc.
    */
   private ConnectionPoint m_cpC;
   /**
    * Cookie that Advise returns for the current listener; unregisterLanguageListener hands it back
    * to Unadvise.
    */
   private int m_handle = 0;   
   /**
    * Set by the listener's StepError during a submission; submitSrc turns it into STATUS_CodeError
    * only after the log has been fetched, so the log can be written out with the error.
    */
   private boolean m_codeError = false;  
   /**
    * When false, a submission ending in a code error keeps the workspace connection open; changed
    * through setCloseOnError.
    */
   private boolean m_CloseOnError = true;

   /**
    * Log holders are replaced on each submitSrc that reaches the log fetch; getLog and the getters
    * read them afterwards.
    */
   protected CarriageControlSeqHolder m_logCCHolder;
   protected LineTypeSeqHolder m_logTypeHolder;
   protected StringSeqHolder m_logLinesHolder;
   /**
    * Listing holders, replaced the same way as the log holders; getList joins their lines.
    */
   protected CarriageControlSeqHolder m_listCCHolder;
   protected LineTypeSeqHolder m_listTypeHolder;
   protected StringSeqHolder m_listLinesHolder;

   /**
    * Last status; one of the STATUS_ constants, except that an interrupted waitForCompletion
    * writes 1 directly.
    */
   protected int m_status;
   /**
    * Bundle text for m_status; m_2ndStatusMsg carries the underlying error text, and
    * getFullStatusMsg joins both.
    */
   protected String m_statusMsg;
   protected String m_2ndStatusMsg;

   // Workspace class ID
   public static final String WORKSPACECLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C";

   /**
    * Codes 1 to this value are connection setup errors and keep their status after the exception;
    * higher codes outside the code-error group are reset to OK before setStatusMsg throws.
    */
   public static final int MAX_STATUS_ERROR = 10;
   public static final int STATUS_OK = 0;
   public static final int STATUS_NoDCObj = 1;
   public static final int STATUS_NoConnObj = 2;
   public static final int STATUS_NoWSConf = 3;
   public static final int STATUS_NoPort = 4;
   public static final int STATUS_NoLoginObj = 5;
   public static final int STATUS_NoUserid = 6;
   public static final int STATUS_NoPassword = 7;
   public static final int STATUS_NoDCMetadata = 8;
   public static final int STATUS_NoServer = 9;
   public static final int STATUS_ConnFailed = 10;

   /**
    * Submission and output fetch errors.
    */
   public static final int STATUS_SubmitFailed = 11;
   public static final int STATUS_SubmitCancelled = 12;
   public static final int STATUS_NoLogFetch = 13;
   public static final int STATUS_NoListFetch = 14;

   /**
    * Library, SQL and table errors; all are above MAX_STATUS_ERROR.
    */
   public static final int STATUS_NoLibAssign = 20;
   public static final int STATUS_NoSQLConn = 21;	
   public static final int STATUS_TblOpenFail = 22;  
   public static final int STATUS_TblClosFail = 23;
   public static final int STATUS_NoLibFound = 24;
   public static final int STATUS_NoLibAssign2 = 25;
   public static final int STATUS_SQLQryFail = 26;
   public static final int STATUS_SQLAbrtConn = 27;
   public static final int STATUS_TblOpenFail2 = 28;
   public static final int STATUS_ConnClosFail = 29;
   public static final int STATUS_CodeError = 30;
   public static final int STATUS_AttemptLimitReached = 31;
   public static final int STATUS_ConnectCancelled = 32;
   public static final int STATUS_BadServer = 33;

   /**
    * Expired credentials end makeConnection at once, without a login prompt.
    */
   public static final int Status_ExpiredCredentials = 34;
   /**
    * Used when the server object no longer exists during Submit; submitSrc then drops the
    * workspace reference without trying to close it.
    */
   public static final int STATUS_Abort = 35;

   /**
    * Creates a private object store, which termAppServer or setStore disposes because
    * m_bLocalStore is true.
    */
   public AppServer()
   {
      _initialize();

      try 
      {
         // create a new object store for this instance of AppServer
         m_store = Workspace.getMdFactory().createObjectStore();
         m_bLocalStore = true;
      } 
      catch (RemoteException e) 
      {
         Workspace.handleRemoteException(e);
      }
   }

   /**
    * An MdObjectStore is adopted as is and its disposal left to the caller; for an MdServerStore a
    * local object store is created instead, and any other value, including null, leaves m_store
    * null.
    */
   public AppServer(MdStore store)
   {
      _initialize();

      // use the given store if it's an object store
      if(store instanceof MdObjectStore)
      {
         m_store = (MdObjectStore) store;
      } 
      // else it's an MdServerStore so create a local MdObjectStore
      else if(store instanceof MdServerStore)
      {
         try 
         {
            //create a new object store for this instance of AppServer
            m_store = Workspace.getMdFactory().createObjectStore();
            m_bLocalStore = true;
         } 
         catch (RemoteException e) 
         {
            Workspace.handleRemoteException(e);
         }
      }
   }

   /**
    * Creates its own store, loads the server context by FQID and keeps the login for the next
    * makeConnection.
    */
   public AppServer(String fqid, String userID, String password)
   {
      _initialize();

      try 
      {
         //create a new object store for this instance of AppServer
         m_store = Workspace.getMdFactory().createObjectStore();
         m_bLocalStore = true;
      } 
      catch (RemoteException e) 
      {
         Workspace.handleRemoteException(e);
      }

      setServerContext(fqid);
      m_userID = userID;
      m_password = password;
   }

   /**
    * Same store rule as the MdStore constructor, then loads the context by FQID and keeps the
    * login.
    */
   public AppServer(MdStore store, String fqid, String userID, String password)
   {
      _initialize();

      // use the given store if it's an object store
      if (store instanceof MdObjectStore) 
      {
         m_store = (MdObjectStore)store;
      }
      // else it's an MdServerStore so create a local MdObjectStore
      else if (store instanceof MdServerStore)
      {
         try {
            m_store = Workspace.getMdFactory().createObjectStore();
            m_bLocalStore = true;
         }
         catch (RemoteException e) 
         {
            Workspace.handleRemoteException(e);
         }
      }

      setServerContext(fqid);
      m_userID = userID;
      m_password = password;
   }

   /**
    * Creates its own store and loads the context; the login is taken from the workspace's stored
    * values at connect time.
    */
   public AppServer(String fqid) 
   {
      _initialize();

      try 
      {
         //create a new object store for this instance of AppServer
         m_store = Workspace.getMdFactory().createObjectStore();
         m_bLocalStore = true;
      } 
      catch (RemoteException e) 
      {
         Workspace.handleRemoteException(e);
      }

      setServerContext(fqid);
   }

   /**
    * Same store rule as the MdStore constructor, then loads the context by FQID.
    */
   public AppServer(MdStore store, String fqid)
   {
      _initialize();

      // use the given store if it's an object store
      if(store instanceof MdObjectStore)
      {
         m_store = (MdObjectStore) store;
      } 
      // else it's an MdServerStore so create a local MdObjectStore
      else if(store instanceof MdServerStore)
      {
         try 
         {
            //create a new object store for this instance of AppServer
            m_store = Workspace.getMdFactory().createObjectStore();
            m_bLocalStore = true;
         }
         catch (RemoteException e) 
         {
            Workspace.handleRemoteException(e);
         }
      }

      setServerContext(fqid);
   }

   /**
    * Uses the table's own store when it is an object store, otherwise a new local one, then
    * derives library and server context from the table's deployments.
    */
   public AppServer(PhysicalTable table)
   {
      _initialize();

      try 
      {
         MdStore store = table.getObjectStore();
         if (store instanceof MdObjectStore) 
         {
            m_store = (MdObjectStore)store;
         } else {
            m_store = Workspace.getMdFactory().createObjectStore();
            m_bLocalStore = true;
         }
      } catch (RemoteException e) 
      {
         Workspace.handleRemoteException(e);
      }

      setServerContext(table);
   }

   /**
    * Skips _initialize, so m_workspace, m_SCMap and m_populatedSC stay null and only calls that
    * work on the given workspace connection can be used.
    */
   public AppServer(IWorkspace workspace) 
   {
      m_sasWorkspace = workspace;
   }	

   /**
    *  Initialize the member variables
    */
   private void _initialize()
   {
      // m_reposSC is left null here; getReposServerContexts creates it on first use.
      m_workspace = Workspace.getWorkspace();
      m_SCMap = new HashMap();
      m_populatedSC = new ArrayList();
   }

   /**
    * For each repository in the selected-repositories preference, queries its ServerContext
    * objects into m_store and appends them to m_reposSC, which the caller must have created; an
    * exception ends the loop and leaves whatever was read so far.
    */
   private void initReposSCList()
   {
      // uses the "Selected Repositories" preference
      List selectedRepos = m_workspace.getSelectedRepositories();

      try 
      {
         for (int  i=0; i<selectedRepos.size(); i++) 
         {
            CMetadata repos = (CMetadata)selectedRepos.get(i);

            // get all ServerContexts in this repository
            // TODO: query for Application Server types only
            List listSC = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset (m_store, repos.getFQID(), "ServerContext", 396, "");

            // add to m_reposSC list
            for (int j=0; j<listSC.size(); j++) 
            {
               m_reposSC.add(listSC.get(j));
            }
         }
      } catch (Exception e) {      e.printStackTrace();
      }
   }

   /**
    * Reads the context's using components and their connections into the given object; MdException
    * is rethrown for setServerContext to report, RemoteException goes to the workspace handler,
    * and other errors are printed.
    */
   private void getMetadata(ServerContext sc) throws MdException, RemoteException
   {
      Vector oVector = new Vector();
      Vector aVector = new Vector();
      Vector tVector = new Vector();
      StringBuffer tSB = new StringBuffer();
      int depth;
      depth = createServerContextXML(oVector, aVector, tVector);   

      int tVectorSize = tVector.size();
      // With no templates the template string stays empty rather than an empty TEMPLATES element.
      if (tVectorSize > 0)
      {
         tSB.append("<TEMPLATES>");
         for (int i=0; i<tVectorSize; i++) 
            tSB.append(tVector.elementAt(i)); 
         tSB.append("</TEMPLATES>");
      }

      try 
      {
         sc = (ServerContext)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(sc, oVector,aVector, tSB.toString(), depth);
      } catch (MdException me)   {
         throw me;
      } catch (RemoteException re)  {
         Workspace.handleRemoteException(re);
      } catch (Exception e)   {
         e.printStackTrace();
      }
   }


   /**
    * Fills the association and template vectors needed to read a ServerContext
    * together with its using components and their connections.
    * @return the depth flags for the metadata request
    */   
   private int createServerContextXML(Vector oVector, Vector aVector, Vector tVector)
   {
      // Only aVector and tVector are filled: the templates reach from each deployed component to
      // its using components and source connections, and from each TCPIP connection to its domain.
      aVector.add("UsingComponents");

      tVector.add("<TCPIPConnection><Domain/></TCPIPConnection>");
      tVector.add("<DeployedComponent><UsingComponents/><SourceConnections/></DeployedComponent>");

      // getMetadata(PhysicalTable) uses the same flag value, so OR-ing both there yields this
      // value again.
      int depth2 = 28;

      return depth2;
   }

   /**
    * Reads a table with its packages, SAS passwords, properties and columns, plus enough of each
    * library, schema and server context for getBestDeployment; errors are printed and the table is
    * returned as passed.
    */
   private PhysicalTable getMetadata(PhysicalTable pt)
   {
      try 
      {
         Vector oVector = new Vector();
         Vector aVector = new Vector(3);
         StringBuffer tSB = new StringBuffer();
         int depth2 = 28;
         int depth;
         aVector.add("TablePackage");
         aVector.add("SASPasswords");
         aVector.add("Properties");
         aVector.add("Columns");
         tSB.append("<TEMPLATES>");
         tSB.append("<Property/>");
         tSB.append("<SASLibrary><Properties/><DeployedComponents/><UsingPackages/></SASLibrary>");
         tSB.append("<RelationalSchema><DeployedComponents/><UsingPackages/></RelationalSchema>");


         Vector oV = new Vector();
         Vector aV = new Vector();
         Vector tV = new Vector();

         // createServerContextXML is called here only for its association names, templates and
         // flags, so server contexts reached through the libraries carry the same associations as
         // in setServerContext.
         depth = depth2 | createServerContextXML(oV, aV, tV);

         // Adds a ServerContext template built from the association names in aV, next to the
         // library and schema templates above.
         tSB.append(Workspace.getMdFactory().getOMIUtil().createGetXMLString("ServerContext", null, oV, aV));

         for (int i=0; i<tV.size() ; i++)
         {
            tSB.append(tV.elementAt(i));
         }

         tSB.append("</TEMPLATES>");

         pt = (PhysicalTable)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(pt, oVector,aVector, tSB.toString(), depth);
      }catch (Exception me) 
      {
         me.printStackTrace();
      }
      return pt;
   }

   // finds the workspace server among the components of the current ServerContext
   private void setAssociations()
   {
      try 
      {
         // Cleared first so that a context without a workspace server leaves null instead of the
         // previous context's server.
         m_LogicalServer = null;
         AssociationList aL = m_ServerContext.getUsingComponents();
         for (int i=0; i < aL.size(); i++) 
         {
            // Every using component is cast to LogicalServer; the first one whose class identifier
            // equals WORKSPACECLASSID is taken and the search stops.
            LogicalServer L = (LogicalServer)aL.get(i);
            if (L.getClassIdentifier().equals(WORKSPACECLASSID)) 
            {
               m_LogicalServer = L;
               break;
            }
         }
      } catch (MdException me)       {
         Workspace.getDefaultLogger().error("",me);
      } catch (RemoteException re)   {
         Workspace.handleRemoteException(re);
      }
   }

   /**
    * Opens a connection to the current server context and closes it again.
    */
   public void testConnection() throws AppServerException
   {
      // makeConnection throws on any failure, so the close below runs only after a successful
      // connection.
      makeConnection();
      try {
         IOMWorkspaceUtil.closeIOMConnection(m_sasWorkspace);
      } 
      catch (Exception ie) {
         Workspace.getDefaultLogger().error("",ie);
      }
      finally {
         // Cleared even when closing fails, so the next call starts unconnected.
         m_sasWorkspace = null;
      }

   }

   /**
    * Connects directly by machine and port, without server context metadata or login prompts.
    */
   public void testConnection(String machine, String port, String user, String password) throws AppServerException
   {
      try
      {
         m_sasWorkspace = Workspace.getMdFactory().getConnection().makeIOMConnection(machine, port, user, password);
      } catch(Exception ie) {
         Workspace.getDefaultLogger().error("",ie);
         // setStatus throws once the finally block has posted completion, so the close below is
         // reached only when the connection succeeded.
         setStatus(STATUS_ConnFailed, ie.getMessage());
      } finally {
         postCompletion();
      }
      try {
         IOMWorkspaceUtil.closeIOMConnection(m_sasWorkspace);
         m_sasWorkspace = null;
      } 
      catch (Exception ie) {
         Workspace.getDefaultLogger().error("",ie);
      }


   }


   /**
    * Connects to the workspace server of the current server context, prompting
    * for credentials when the login fails.
    * @return the workspace
    * @throws AppServerException
    */
   public IWorkspace makeConnection() throws AppServerException
   {

      // Counts login prompts shown so far; the limit check below uses it.
      boolean tryConnection = true;
      int tries = 0;


      // A previous workspace connection is closed before connecting.
      dropConnection();
      // Throws STATUS_NoDCObj or STATUS_NoWSConf before any attempt when no context, or no
      // workspace server in it, has been set.
      determineStatus();

      while (tryConnection)
      {
         try
         {
            //Get the handle to the CMR connection
            IOMI cmrConnection = Workspace.getMdFactory().getConnection().getCMRHandle();

            // An empty login falls back to the one stored for the logical server; after a prompt,
            // m_userID is filled, so later passes use the prompted values.
            if ((m_userID == null) ||(m_userID.length() == 0))
            {
               m_userID = Workspace.getWorkspace().getAppServerUserID(m_LogicalServer.getId());
               m_password = Workspace.getWorkspace().getAppServerPassword(m_LogicalServer.getId());
            }	
            
            m_sasWorkspace = IOMWorkspaceUtil.makeIOMConnection(cmrConnection, m_ServerContext, m_userID, m_password);

            //if we are here then a successful connection was made so we need to stay out
            tryConnection = false;

            // The login is stored only after success, so the next connection to this logical
            // server starts with a login that worked.
            Workspace.getWorkspace().setAppServerUserID(m_userID, m_LogicalServer.getId());
            Workspace.getWorkspace().setAppServerPassword(m_password, m_LogicalServer.getId());	
         }
         catch (Exception ie)
         {
            try
            {
               // Expired credentials stop at once; login and credential errors lead to a prompt;
               // connection-factory and all other errors end the loop with a status.
               if (ie instanceof ExpiredCredentialsException) {
                  tryConnection = false;
                  setStatus(Status_ExpiredCredentials);
               }
               else if (ie instanceof LoginException || ie instanceof AuthDomainDoesNotExist || ie instanceof InvalidCredHandle )
               {				
                  String strMessage;

                  // The first failure shows the plain login message; every later one shows the
                  // message that includes an error.
                  if (tries == 0)
                  {
                     strMessage = bundle.formatString("AppServer.LoginMessage.txt", m_ServerContext.getName());
                  } 
                  else {
                     strMessage = bundle.formatString("AppServer.LoginMessageWithError.txt", m_ServerContext.getName());
                  }

                  // tries runs 0 to 3, so at most four prompts: the first failure prompts with
                  // tries 0, and the fifth failure finds tries 4 and ends with
                  // STATUS_AttemptLimitReached.
                  if (tries < 4)
                  {
                     // The prompt is prefilled with the stored login, not with the one that just
                     // failed.
                     String strUserID = Workspace.getWorkspace().getAppServerUserID(m_LogicalServer.getId());
                     String strPassword = Workspace.getWorkspace().getAppServerPassword(m_LogicalServer.getId());

                     cPasswordPrompt oPrompt = new cPasswordPrompt(strMessage, strUserID, strPassword);
                     // The prompt opens a Swing dialog, which has to run on the event dispatch
                     // thread; from any other thread invokeAndWait blocks until it has finished.
                     if (SwingUtilities.isEventDispatchThread() == true)
                     {
                        oPrompt.run();
                     }
                     else
                     {
                        try
                        {
                           SwingUtilities.invokeAndWait(oPrompt);
                        } catch (InvocationTargetException iTE)     {
                           Workspace.getDefaultLogger().error("",ie);
                        } catch (InterruptedException iE) {
                           Workspace.getDefaultLogger().error("",ie);
                        }
                     }
                     Vector v = new Vector();
                     // A return code of 0 means the user confirmed, and the vector then holds the
                     // user ID at index 0 and the password at index 1.
                     if (oPrompt.getReturnCode(v) == 0)
                     {
                        this.m_userID = (String)v.get(0);
                        this.m_password = (String)v.get(1);
                     }// 0 means OK
                     else
                     {
                        tryConnection = false;
                        setStatus(STATUS_ConnectCancelled);
                     }
                     tries++;
                  }
                  else
                  {
                     tryConnection = false;
                     setStatus(STATUS_AttemptLimitReached);
                  }
               }
               else if (ie instanceof FatalConnectionFactoryException)
               {
                  tryConnection = false;
                  FatalConnectionFactoryException fcfEX = (FatalConnectionFactoryException) ie;

                  // check the exception chain for the CORBA cause
                  if (ChainedException.chainContains(fcfEX,INV_OBJREF.class)) {
                     tryConnection = false;
                     setStatus(STATUS_BadServer, new Object[]{ m_ServerContext.getName()});
                  } else if (ChainedException.chainContains(fcfEX, COMM_FAILURE.class)) {
                     tryConnection = false;
                     setStatus(STATUS_NoServer, ChainedException.getRootException(ie).getMessage()); 
                  }
                  setStatus(STATUS_ConnFailed, ChainedException.getRootException(ie).getMessage()); // not expected
               }
               else 
               {
                  tryConnection = false;
                  setStatus(STATUS_ConnFailed, ChainedException.getRootException(ie).getMessage()); // not expected							
               }
            } 
            catch (RemoteException re) {
            }
         }
         finally
         {
            // Completion is posted only when the loop ends, which includes the paths where
            // setStatus throws from the catch above, since tryConnection was cleared before it.
            if (tryConnection == false) {
               postCompletion();
            }
         }
      }
      return m_sasWorkspace;
   }

   public void dropConnection()
   {
      // Close errors are logged and the reference is cleared either way, so a later makeConnection
      // always starts fresh.
      if (m_sasWorkspace!= null) 
      {
         try {
            IOMWorkspaceUtil.closeIOMConnection(m_sasWorkspace);
         } catch(Exception ie) {
            Workspace.getDefaultLogger().error("Couldn't close workspace",ie);
         }
         m_sasWorkspace = null;
      }
   }

   /**
    * Clients can set their own Store to be used, or AppServer will create one when needed
    * @param store
    */
   public void setStore(MdObjectStore store)
   {
      // Only a store created by this instance is disposed; the new store counts as borrowed and is
      // never disposed here.
      if (m_bLocalStore == true) {
         try {
            m_store.dispose();
         } 
         catch (RemoteException e) {
            Workspace.handleRemoteException(e);
         }
      }
      m_bLocalStore = false;
      m_store = store;
   }

   /**
    * Gets currently set Store.
    * @return store
    */
   public MdObjectStore getStore()
   {
      return m_store;
   }

   /**
    * This is the primary method to use to dispose all resources created for this instance.
    */
   public void termAppServer()
   {
      // closeJDBCTable also closes the statement, SQL connection and workspace and clears them, so
      // the later checks normally find null; the local store is disposed last.
      if (m_PhysTable != null) 
      {
         closeJDBCTable();
      }
      if (m_sqlConnection != null || m_sqlStmt != null) 
      {
         dropSQLConnection();
      }
      if (m_sasWorkspace != null)
      {
         dropConnection();
      }
      if (m_reposSC != null) 
      {
         m_reposSC = null;
      }
      if (m_bLocalStore == true) 
      {
         try {
            // Disposal errors are ignored so termAppServer always returns.
            m_store.dispose();
         } catch (Exception e) {}
      }
   }

   /**
    * Sets the status from the objects the client should have set up at this point.
    * @return status
    */
   public int determineStatus()
   {
      // STATUS_OK results only when both the context and its workspace server are set; for either
      // missing one setStatus throws instead of returning.
      int status = STATUS_OK;

      if (m_ServerContext == null)
         status = STATUS_NoDCObj;
      else if (m_LogicalServer == null)
         status = STATUS_NoWSConf;

      setStatus(status);
      return m_status;
   }


   /**
    * Let the client set the library to be used instead of using AppServer internal logic to find library.
    * @param lib
    */
   public void setSASLibrary(SASLibrary lib) 
   {
      // Overrides any library found by setPhysicalTable; openJDBCTable and getAssignedLibref then
      // use it without searching.
      m_Library = lib;
   }

   /**
    * Sets the table and looks up the library it is deployed in.
    * @param phys
    * @throws MdException
    * @throws RemoteException
    */
   public void setPhysicalTable(PhysicalTable phys) throws MdException, RemoteException 
   {
      m_PhysTable = phys;

      setSASLibrary();
   }

   /**
    * Finds the client library of the current table, first through its packages and
    * then through the libraries that use its database schemas.
    * @throws MdException
    * @throws RemoteException
    */
   private void setSASLibrary() throws MdException, RemoteException 
   {
      // findLibrary is tried first; only when it finds nothing are the table's database schemas
      // searched for a library that uses them.
      AssociationList tv = m_PhysTable.getTablePackages(); 
      SASLibrary sl = null;
      m_Library = findLibrary(tv); 
      if (m_Library == null)
      {
         for (int i=0; i<tv.size(); i++) 
         {
            DeployedDataPackage ddp = (DeployedDataPackage)tv.get(i);

            if (ddp instanceof DatabaseSchema) 
            {
               // getSchemaLibrary finds a library in the default repository that uses the schema,
               // and getClientLibrary maps it to the library this instance works with; the first
               // non-null result is kept.
               sl = getSchemaLibrary((DatabaseSchema)ddp);
               sl = LibraryUtil.getClientLibrary(sl, this);
            } else 
               continue;

            if (sl != null) 
            {
               m_Library = sl;
               break;
            }
         }
      }

   }

   public SASLibrary getSASLibrary() 
   {
      return m_Library;
   }

   /**
    * Do assignment if not assigned already, trap for any exceptions that could occur AND set a message
    * @return libref
    */
   public String getAssignedLibref() 
   {
      // Needs m_Library to be set; returns the existing libref when UseLibref succeeds, otherwise
      // the one returned by assignLibref, which may carry a numeric suffix.
      String ref = "";
      try 
      {
         ref = m_Library.getLibref();
         String tempLibref = ref;
         if (isLibrefAssigned(tempLibref) == false) 
         {
            try {
               return assignLibref(m_Library);
            } catch (Exception e) {
               Workspace.getDefaultLogger().error("",e);
               // The SQL connection and workspace are closed before the status exception is
               // thrown.
               dropSQLConnection(); //clean up
               setStatus(STATUS_NoLibAssign, new Object[]{ ref, m_Library.getName()}, e.getMessage());
            }
         } else {
            return tempLibref;
         }
      }
      catch (RemoteException e) {
         Workspace.handleRemoteException(e);
      }
      return null;
   }

   public void clearLibref(String ref)
   {
      try 
      {
         // Deassigns through the data service; any failure, such as an unknown libref or no data
         // service yet, is ignored.
         m_rio.UseLibref(ref);
         m_rio.DeassignLibref(ref);
      } catch (Exception e) {
         // Don't do anything.  
      }
   }

   public void clearLibref(SASLibrary lib)
   {
      String ref;
      try {
         // A library whose libref cannot be read is skipped silently.
         ref = lib.getLibref();
      } catch (Exception e) {
         return;
      }
      clearLibref(ref);
   }

   protected void setStatus(int status) 
   {
      // A status other than OK throws from setStatusMsg; m_2ndStatusMsg keeps whatever it held
      // before.
      m_status = status;
      setStatusMsg(null);
   }

   public void resetStatus() 
   {
      m_status = STATUS_OK;
      setStatusMsg(null);
   }

   protected void setStatus(int status, Object[] arguments) 
   {
      m_status = status;
      setStatusMsg(arguments);
   }

   protected void setStatus(int status, String msg2) 
   {
      // Set before delegating, so the thrown message already contains this text.
      m_2ndStatusMsg = msg2;
      setStatus(status);
   }

   protected void setStatus(int status, Object[] arguments, String msg2) 
   {
      m_2ndStatusMsg = msg2;
      setStatus(status, arguments);
   }

   // every status other than OK ends in an exception
   private void setStatusMsg(Object[] arguments) 
   {
      if (m_status == STATUS_OK) {
         m_statusMsg = bundle.getString("AppServer.Status.OK.txt");
         return;
      } else {
         // Key example: status 21 gives "AppServer.Status.Msg21.txt"; arguments then fill
         // MessageFormat placeholders such as {0} in that text.
         String key = new StringBuffer().append("AppServer.Status.Msg").append(
               String.valueOf(m_status)).append(".txt").toString();
         String baseStatusMsg = bundle.getString(key);
         if (arguments == null)
         {
            m_statusMsg = baseStatusMsg;
         } else {
            m_statusMsg = new MessageFormat(baseStatusMsg).format(arguments);
         }
         // Taken before the reset below, so the thrown text still holds both messages even when
         // the status is cleared.
         String throwMsg = getFullStatusMsg();
         // This message is formatted again with the context name, ignoring the arguments, and
         // thrown without m_2ndStatusMsg.
         if (m_status == STATUS_NoWSConf) {   
            try {
               m_statusMsg = bundle.formatString(key, m_ServerContext.getName());
               throwMsg = m_statusMsg; 
            }
            catch (RemoteException re) {
               Workspace.handleRemoteException(re);
               m_statusMsg = bundle.getString(key);
               throwMsg = m_statusMsg;
            }
         }
         else if (m_status > MAX_STATUS_ERROR) 
         {
            if (m_status == STATUS_CodeError )
            {
               Workspace.getDefaultLogger().error(getLog().toString());
               throw new AppServerCodeErrorException(throwMsg);
            } else if (m_status == STATUS_SubmitFailed) {
               throw new AppServerCodeErrorException(throwMsg);
            } else if (m_status == STATUS_Abort) {
               throw new AppServerCodeErrorException(throwMsg);
            } else {
               // Other codes above the limit, such as STATUS_NoSQLConn, are cleared, so getStatus
               // returns OK once the exception has been caught.
               m_status = STATUS_OK;
               m_statusMsg = null;
               m_2ndStatusMsg = null;
            }
         }
         // Reached for codes 1 to 10 and for those cleared above; these exceptions leave methods
         // that declare none, so they are unchecked exceptions.
         throw new AppServerException(throwMsg);
      }
   }

   public int getStatus() 
   {
      return m_status;
   }

   public String getFullStatusMsg()
   {
      // Example: a status text "A." and a second text "B." give "A.  B."; with no second text only
      // the status text is returned.
      StringBuffer sb = new StringBuffer(128);
      if (m_statusMsg != null) 
      {
         sb.append(m_statusMsg); 
      }
      if (m_2ndStatusMsg != null) 
      {
         sb.append("  ");
         sb.append(m_2ndStatusMsg);
      }
      return sb.toString();
   }

   public String getStatusMsg()
   {
      return m_statusMsg;
   }

   public String getStatusMsg2()
   {
      return m_2ndStatusMsg;
   }

   /**
    * Marks the current operation complete and wakes the thread waiting for it.
    */
   public synchronized void postCompletion() 
   {
      // Synchronized so the flag write and notifyAll happen under the monitor that
      // waitForCompletion waits on; called from the listener and from error and cleanup paths.
      m_operationComplete = true;
      this.notifyAll();
   }

   /**
    * Submits SAS code to the workspace server and fetches the log and listing.
    * @return 0 on success
    */
   public int submitSrc(String code) throws AppServerException 
   {
      // Cleared before Submit so a completion posted for an earlier operation does not end this
      // wait early.
      m_operationComplete = false;    // Set this flag to false
      m_codeError = false;            // Error will be set to false

      // A status from an earlier submission must not carry over into this one.
      m_status = STATUS_OK;

      // A new Boolean object is created for each submission.
      m_sasSubmitRunning = new Boolean(false);
      boolean bConnected = false;
      // Without a connection one is opened here, and bConnected makes submitSrc close it again at
      // the end.
      if (m_sasWorkspace == null) {
         m_sasWorkspace = this.makeConnection();
         bConnected = true;
      }
      m_sasLanguage = m_sasWorkspace.LanguageService();

      // The connection point and handle belong to this instance and hold the listener of this
      // submission. Unregistering removes that one.
      m_cpC = getConnectionPoint(m_sasLanguage);
      // The listener is registered before Submit, so a quick SubmitComplete cannot be missed.
      m_handle = registerLanguageListener(new ILanguageEventsListener(), m_cpC);

      try 
      {
         synchronized (m_sasSubmitRunning) 
         {
            m_sasSubmitRunning = Boolean.TRUE; 
         }
         // Submit returns without waiting for the code; waitForCompletion blocks until
         // SubmitComplete posts completion or the wait limit is reached.
         m_sasLanguage.Submit(code);
         waitForCompletion();
      } catch (Exception e) {
         // A vanished server object counts as an abort; either way setStatus throws, the finally
         // block cleans up, and the log is not fetched.
         if (e instanceof OBJECT_NOT_EXIST) {
            setStatus(STATUS_Abort, e.getLocalizedMessage());
         } else {
            setStatus(STATUS_SubmitFailed, e.getLocalizedMessage()); 
         }
      } finally {
         synchronized (m_sasSubmitRunning) 
         {
            m_sasSubmitRunning = Boolean.FALSE; 
            // The listener is removed on every path, failures included.
            unregisterLanguageListener(); 
         }
         // The connection stays open when the status is OK, or a code error with m_CloseOnError
         // false; an abort only drops the reference; any other status closes the connection.
         if ((m_status == STATUS_CodeError && m_CloseOnError == false) || m_status == STATUS_OK) {
            // keep the connection
         } else if (m_status == STATUS_Abort) {
            m_sasWorkspace = null;
            postCompletion();
         } else {
            dropConnection();
            postCompletion();
         }
      } 

      m_logCCHolder = new CarriageControlSeqHolder();
      m_logTypeHolder = new LineTypeSeqHolder();
      m_logLinesHolder = new StringSeqHolder();

      try {
         // Integer.MAX_VALUE asks for all pending lines at once; a fetch error throws
         // STATUS_NoLogFetch, and the listing is then not fetched.
         m_sasLanguage.FlushLogLines(Integer.MAX_VALUE, m_logCCHolder, m_logTypeHolder, m_logLinesHolder);
      } catch (Exception e) {
         setStatus(STATUS_NoLogFetch, e.getMessage());
      }

      m_listCCHolder = new CarriageControlSeqHolder();
      m_listTypeHolder = new LineTypeSeqHolder();
      m_listLinesHolder = new StringSeqHolder();
      try {
         m_sasLanguage.FlushListLines(Integer.MAX_VALUE, m_listCCHolder, m_listTypeHolder, m_listLinesHolder);
      } catch (Exception e) {
         setStatus(STATUS_NoListFetch, e.getMessage());
      }

      m_sasLanguage = null;

      // Only a connection opened by this call is closed; an existing connection stays open for
      // further calls.
      if (bConnected) {
         this.dropConnection();
      }
      postCompletion();

      // the event listener flags step errors
      if (m_codeError) { setStatus(STATUS_CodeError); }        

      // Reached with a non-OK status only when it was written without setStatus, such as by an
      // interrupted wait, because setStatus throws by itself.
      if (m_status != STATUS_OK) {
         throw new AppServerException(this.getFullStatusMsg());
      } 
      return 0;
   }

   public void setCloseOnError(boolean bCloseOnError) {
      // Takes effect at the end of the next submitSrc that ends in a code error.
      m_CloseOnError = bCloseOnError;
   }       

   public StringSeqHolder getLogLinesHolder() 
   {
      return m_logLinesHolder;
   }

   public LineTypeSeqHolder getLogTypeHolder()
   {
      return m_logTypeHolder;
   }

   public CarriageControlSeqHolder getLogCCHolder()
   {
      return m_logCCHolder;
   }

   public StringSeqHolder getListLinesHolder()
   {
      return m_listLinesHolder;
   }

   public StringBuffer getLog() 
   {
      StringBuffer sb = new StringBuffer();
      // Needs a submitSrc that reached the log fetch; each line is followed by a newline, so three
      // lines give text ending in a newline.
      String [] aLog = m_logLinesHolder.value;
      for (int i=0;i<aLog.length;i++)
         sb.append(new StringBuffer().append(aLog[i]).append('\n').toString());
      return sb;
   }

   public StringBuffer getList() 
   {
      StringBuffer sb = new StringBuffer();
      // Needs a submitSrc that reached the listing fetch; joined the same way as getLog.
      String [] aList = m_listLinesHolder.value;
      for (int i=0;i<aList.length;i++) 
      {
         sb.append(new StringBuffer().append(aList[i]).append('\n').toString());
      }
      return sb;
   }

   /**
    * @return the current SQL connection, or null
    */
   public Connection getSQLConnection() 
   {
      return m_sqlConnection;
   }

   public String getConnectionHostName() 
   {
      // Returns the same fixed text every time, independent of any connection.
      String strHostName = "No Data Here!";
      return strHostName;
   }

   public LineTypeSeqHolder getListTypeHolder() 
   {
      return m_listTypeHolder;
   }

   public CarriageControlSeqHolder getListCCHolder() 
   {
      return m_listCCHolder;
   }


   // Return all repository server contexts
   public ArrayList getReposServerContexts()
   {
      // Read once and reused until clearReposServerContexts sets it back to null.
      if (m_reposSC==null) 
      {
         m_reposSC = new ArrayList();
         initReposSCList();
      }
      return m_reposSC;
   }

   public void clearReposServerContexts()
   {
      // Clears the current context as well, so makeConnection fails in determineStatus until a
      // context is set again; m_SCMap keeps its entries.
      m_reposSC = null;
      m_ServerContext = null;
   }

   // return currently assigned or last assigned ServerContext
   public ServerContext getServerContext()
   {
      return m_ServerContext;
   }

   public void setServerContext(ServerContext sc) throws AppServerException
   {  
      try {
         String fqid = "";
         // A null context becomes the empty FQID.
         if (sc != null) fqid = sc.getFQID();
         setServerContext(fqid);
      } 
      catch (RemoteException e) {
         Workspace.handleRemoteException(e);
      }
   }
   
   public ServerContext setServerContext(String scID) throws AppServerException 
   {
      try 
      {
         // The same FQID returns the current context at once, without calling setAssociations
         // again.
         if (m_ServerContext != null && scID.compareTo(m_ServerContext.getFQID()) == 0) 
         {
            return m_ServerContext;
         } else {
            m_ServerContext = null;
            boolean bNewSC = true;
            // A context from the cache is reused; otherwise a new object for the FQID is created
            // in m_store.
            ServerContext servercontext = (ServerContext) m_SCMap.get(scID);
            if (servercontext == null) 
            {
               servercontext = (ServerContext)Workspace.getMdFactory().createComplexMetadataObject(m_store, null, "", "ServerContext", scID);
            } else {
               bNewSC = false;
            }
            // Only contexts not read yet cause a request to the metadata server.
            if (m_populatedSC.contains(servercontext) == false) 
            {
               try {
                  getMetadata(servercontext);
                  m_populatedSC.add(servercontext);
                  if (bNewSC == true) 
                  {
                     // Only a newly created context is added to the cache; one taken from it is
                     // already there.
                     m_SCMap.put(servercontext.getFQID(), servercontext);
                  }

               }catch (Exception e){
                  // setStatus throws here, so m_ServerContext stays null and setAssociations does
                  // not run.
                  setStatus(STATUS_NoDCMetadata, new Object[]{servercontext.getName(), 
                     servercontext.getFQID()} , 
                     e.getMessage());
               }
            }
            m_ServerContext = servercontext;
         }
         setAssociations();
      } 
      catch (RemoteException e) {
         Workspace.handleRemoteException(e);
      }
      return m_ServerContext;
   }

   /**
    * Reads the table's metadata, picks a library and server context with getBestDeployment, stores
    * the library, then loads the context by its FQID.
    */
   public ServerContext setServerContext(PhysicalTable PTable)
   {
      // make sure metadata is obtained
      PhysicalTable pt = getMetadata(PTable);


      // set back info
      m_PhysTable = pt;

      String SCFQID = "";

      // get SC & library
      Vector v = getBestDeployment(pt);
      // Without a deployment, m_Library is left as it was and setServerContext is called with the
      // empty FQID.
      if (v != null) 
      {
         m_Library = (SASLibrary)v.elementAt(0);

         ServerContext sc = (ServerContext)v.elementAt(1);
         try 
         {
            SCFQID = sc.getFQID();
         } 
         catch (RemoteException e) 
         {
            Workspace.handleRemoteException(e);
         }
      }

      // now set SC metadata
      return setServerContext(SCFQID);

   }

   /**
    * Sets the login used to connect to the workspace server.
    */
   public void setLogin(String userID, String password) 
   {
      // Used by the next makeConnection; an empty user ID makes it load the stored login instead.
      m_userID = userID;
      m_password = password;
   }

   // Forces all metadata to be live-refreshed
   public void updateMetadataAll()
   {
      try {
         // Any failure, including no current context, is printed and ignored.
         m_ServerContext.updateMetadataAll();
      } catch (Exception e)  {
         e.printStackTrace();
      }
   }


   /** 
    * Opens the table through a SQL query on its library.
    * @return ResultSet
    */
   public ResultSet openJDBCTable(PhysicalTable pt) throws AppServerException
   {
      getMetadata(pt);
      SASLibrary sl =null;
      try 
      {
         // get name of SAS table
         String sasTableName = pt.getSASTableName();

         // The library search matches setSASLibrary: findLibrary first, then libraries that use
         // the table's database schemas.
         if (m_Library ==null) 
         { // find the library unless one was set by the client
            AssociationList tv = pt.getTablePackages(); 
            m_Library = findLibrary(tv);
            if (m_Library==null) 
            { // we werent able to find a client View of a Package Library
               for (int i=0;i<tv.size();i++) 
               {
                  DeployedDataPackage ddp = (DeployedDataPackage)tv.get(i);
                  if (ddp instanceof DatabaseSchema) 
                  {
                     sl = getSchemaLibrary((DatabaseSchema)ddp);
                     sl = LibraryUtil.getClientLibrary(sl, this);
                  } else 
                     continue;
                  if (sl!=null) 
                  {
                     m_Library = sl;
                     break;
                  }
               }
            }
         }
         // setStatus throws for STATUS_NoLibFound, so m_Library is non-null from here on.
         if (m_Library==null) 
         {
            setStatus(STATUS_NoLibFound, new Object[]{pt.getName()});
         }

         String ref = m_Library.getLibref();

         // RIO Connect
         if (m_sqlConnection == null) 
         {
            // makeSQLConnection goes through makeConnection, which closes any earlier workspace
            // first, so m_rio and the JDBC statement belong to the new session.
            makeSQLConnection();
         }

         //if libref not assigned, then assign it programmatically, else use it
         String resultSetRef = ref;
         if(isLibrefAssigned(resultSetRef) == false) 
         {
            try {
               resultSetRef = assignLibref(m_Library);
            } catch (Exception e) {
               Workspace.getDefaultLogger().error("",e);
               dropSQLConnection(); //clean up
               setStatus(STATUS_NoLibAssign, new Object[]{ ref, m_Library.getName()}, e.getMessage());
            }
         }

         // Slot 0 holds the read password, 1 write and 2 alter; "ALL" fills all three, and a later
         // entry overwrites an earlier one.
         String passwords[] = new String[3];
         AssociationList l = pt.getSASPasswords(false);
         for (int i=0; i<l.size(); i++) 
         {
            SASPassword sPwd = (SASPassword)l.elementAt(i);
            String type = sPwd.getType();
            if(type.compareTo("ALL") == 0) 
            {
               passwords[0] = passwords[1] = passwords[2] = sPwd.getPassword(); 
            } else if(type.compareTo("Read") == 0) {
               passwords[0] = sPwd.getPassword();
            } else if(type.compareTo("Write") == 0) {
               passwords[1] = sPwd.getPassword(); 
            } else if (type.compareTo("Alter") == 0) {
               passwords[2] = sPwd.getPassword();
            }
         }		

         // set when the user chose to retry with all columns
         boolean promptOn = false;
         // The first pass lists the table's columns; when the server reports missing columns and
         // the user agrees, a second pass selects every column with *.
         do 
         {
            m_rsltSet = null;  // reset from any previous passes 

            try 
            {
               StringBuffer sb = new StringBuffer("SELECT ");
               if (promptOn == false) 
               {
                  AssociationList alstTables = pt.getColumns(); 

                  // A table without columns shows an error dialog and returns null without
                  // querying.
                  if (alstTables.size()<1) 
                  {
                     JOptionPane.showMessageDialog(Workspace.getWorkspace(),
                        bundle.getString("AppServer.NoColumnsError.txt"), 
                        bundle.getString("AppServer.NoColumnsError.title.txt"),
                        JOptionPane.ERROR_MESSAGE);
                     return null;
                  }
                  // set columns.  Format is optional
                  for (Iterator itTables = alstTables.iterator(); itTables.hasNext();)
                  {
                     Column col = (Column) itTables.next();
                     sb.append(DBMSNamesUtil.getQuotedString(col.getSASColumnName(), (DataTable)pt));
                     // A format without a dot gets one: DATE9 becomes " FORMAT=DATE9." while 8.2
                     // stays " FORMAT=8.2".
                     String sasFormat = col.getSASFormat();
                     if (sasFormat != null && sasFormat.length() > 0)
                     {
                        sb.append(" FORMAT="+sasFormat);
                        if (sasFormat.indexOf(".") == -1)
                        {
                           sb.append(".");
                        }
                     }
                     // For columns A and B where B has format DATE9, the list reads "A,B
                     // FORMAT=DATE9." with each name as DBMSNamesUtil returns it.
                     if (itTables.hasNext()) 
                     {
                        sb.append(",");
                     }
                  }
               } else {
                  promptOn = false;
                  sb.append(" *");
               }
               
               // The table is addressed as libref.table, using the libref actually assigned.
               sb.append(" FROM ").append(resultSetRef).append(".");
               sasTableName = DBMSNamesUtil.getQuotedString(sasTableName, (DataTable)pt);
               sb.append(sasTableName);

               Workspace.getDefaultLogger().info(sb.toString());

               // When the table's special-character property is "Y", VALIDVARNAME=ANY is submitted
               // to the session before the query runs.
               if (DBMSNamesPropertyHandler.getSpecCharPropertyValue(pt).equals("Y"))
               {
                  submitSrc("options VALIDVARNAME=ANY;");
               }
               m_rsltSet = m_sqlStmt.executeQuery(sb.substring(0, sb.length()));

               // Rows are fetched 100 at a time.
               m_rsltSet.setFetchSize(100);
            } catch (Exception e) 
            {
               String tExc = "";				  

               tExc = e.getMessage().toUpperCase();

               // Missing columns are recognized by an SQLException whose upper-cased message
               // contains both "COLUMNS" and "NOT FOUND"; if the user answers No, the loop ends
               // and null is returned.
               if ( (e instanceof SQLException) && (tExc.indexOf("COLUMNS") >= 0) &&
                  (tExc.indexOf("NOT FOUND") >= 0)) 
               {

                  if (JOptionPane.showConfirmDialog(Workspace.getWorkspace(), 
                     bundle.getString("AppServer.MissingColumns.msg.txt"), 
                     bundle.getString("AppServer.MissingColumns.title.txt"), 
                     JOptionPane.YES_NO_OPTION, 
                     JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION ) 
                  {
                     promptOn = true;
                  }
               } else {	
                  Workspace.getDefaultLogger().error("",e);
                  // Closes the result, SQL connection and workspace before setStatus throws
                  // STATUS_TblOpenFail.
                  closeJDBCTable(); 
                  setStatus(STATUS_TblOpenFail, 
                        new Object[]{ pt.getName(), m_Library.getName(),
                           resultSetRef, 
                           sasTableName}, 
                           e.getMessage());
               }
            } //catch end
         } while (promptOn);
         return m_rsltSet;

      }catch (MdException me) {
         Workspace.getDefaultLogger().error("",me);
      }catch (RemoteException re) {
         Workspace.handleRemoteException(re);
      }
      return null;
   } // openJDBCTable end


   /**
    * Finds a SAS library in the default repository that uses the given database schema.
    * Checked-out versions are left out.
    * @param ds
    * @return the library, or null
    */
   public SASLibrary getSchemaLibrary(DatabaseSchema ds) 
   {
      List s = null;
      SASLibrary ssl = null;
      try 
      {
         // Selects SASLibrary objects whose UsingPackages include the DatabaseSchema with this
         // schema's ID.
         String listQuery = new StringBuffer( ).append( "<XMLSelect search=\"*[UsingPackages/DatabaseSchema[@ID='" ).append( ds.getFQID() ).append( "']]\"/>" ).toString();

         String repFQID = (Workspace.getWorkspace().getDefaultRepository()).getFQID();
         s = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
            (MdObjectStore)ds.getObjectStore(), 
            repFQID, 
            "SASLibrary",
            8576,
            listQuery);

         // Checked-out copies are removed only when the list is not empty.
         if (s.size()>0) {
             // drop checked-out versions from the list
             s = Workspace.removeCheckouts(s);
         }
      }
      catch (MdException me) 
      {
         return null;
      } catch (RemoteException re) {
         Workspace.handleRemoteException(re);
      }
      try 
      {
         // An empty list, or a list left null by a failed query, raises an exception here that is
         // caught, so null is returned.
         ssl = (SASLibrary)s.get(0);
      }catch (Exception e) {}
      return ssl;
   }

   /**
    * @return an empty option string
    */
   public static String bldOptionString(AssociationList aListProperties, 
                                        String strOptions) 
   {
      String str = "";


      return str;
   }


   /**
    * Opens a JDBC connection on the data service of the workspace server. The SAS JDBC driver
    * over IOM (com.ralnoro.rio's MVAConnection) is not in this build, so there is none to open:
    * callers get the SQLException and report that no SQL connection could be made.
    */
   static Connection openDataServiceConnection(Object dataService, Properties props) throws SQLException
   {
      throw new SQLException("No JDBC driver for the SAS data service is available (com.ralnoro.rio is not in the build).");
   }

   public void makeSQLConnection() throws AppServerException
   {
      // Opens a fresh workspace session, then takes its data service for libref work and the JDBC
      // connection.
      m_sasWorkspace = makeConnection();	
      m_rio = m_sasWorkspace.DataService();

      try 
      {
         Properties props = new Properties();
         props.put("APPLYFORMATS", "true");

         m_sqlConnection = openDataServiceConnection(m_rio, props);
         m_sqlStmt = m_sqlConnection.createStatement();
      } catch (Exception e2) {
         // A partly opened connection is closed and both fields are cleared before setStatus
         // throws STATUS_NoSQLConn.
         if (m_sqlConnection != null ) 
         {
            try  {
               m_sqlConnection.close();
            } catch (Exception closeE){}
         } 
         m_sqlConnection = null; // reset
         m_sqlStmt = null;//reset
         setStatus(STATUS_NoSQLConn, e2.getMessage());
      }
   } 

   /**
    * 
    * @param sLibref libref to table
    * @param sTableName name of table to return
    * @param sOptions options
    * @param sVarList variable list
    * @param sWhereClause where clause
    * @return ResultSet
    * @throws AppServerException
    */
   public ResultSet getTable(String sLibref, String sTableName, 
                                String sOptions, String[] sVarList, 
                                String sWhereClause) throws AppServerException 
   {

      // Needs the statement from makeSQLConnection; an SQLException is only logged and gives a
      // null result.
      m_rsltSet = null;

      try 
      {
         m_rsltSet = m_sqlStmt.executeQuery(WsAppServer.getTableQuery(sLibref, sTableName, sOptions, sVarList, sWhereClause));

         m_rsltSet.setFetchSize(1000);
      } catch (SQLException sqle) {
         Workspace.getDefaultLogger().error("",sqle);
      } catch (Exception e) {
         // Any other exception, such as no statement yet, throws STATUS_TblOpenFail2 with the
         // table and libref.
         setStatus(STATUS_TblOpenFail2, new Object[]{ sTableName, sLibref}, e.getMessage());
      }
      return m_rsltSet;
   }

   /**
    * Makes the SQL connection and assigns the current library.
    * @return the assigned libref, or null
    */
   public String makeSQLConnection(String parent, String entityProp, String dataItem, String xDIType) throws AppServerException 
   {
      // Connects, then assigns m_Library; an AppServerException from the assignment yields null
      // instead of propagating.
      makeSQLConnection();
      String libRef = null;
      try {
         libRef = assignLibref(m_Library);
      } catch (AppServerException e) {}
      return libRef;
   }


   /**
    * Assigns a temporary library built from the given libref, engine, path and options.
    * @throws MdException
    * @throws RemoteException
    */
   public String assignLibref(String ref, String engine, String Path, String propertyList) throws AppServerException, MdException, RemoteException 
   {
      // Temporary metadata lives in its own store, disposed once the assignment returns.
      MdObjectStore cliStore = Workspace.getMdFactory().createObjectStore();

      SASLibrary lib = (SASLibrary)Workspace.getMdFactory().createComplexMetadataObject(cliStore, null, "TempLib" , "SASLibrary" , "A0000002");
      // Only the parts given as non-null are set on the temporary library.
      if (ref != null) lib.setLibref(ref);
      if (engine != null) lib.setEngine(engine);

      if (Path != null) 
      {
         // The path becomes a Directory used as the library's package.
         Directory DS = (Directory)Workspace.getMdFactory().createComplexMetadataObject(cliStore, null, "TempPath" , "Directory" , "A0000002");
         DS.setDirectoryName(Path);
         lib.setUsingPackages(new AssociationList("UsingPackages", DS));
      }

      if (propertyList != null) 
      {
         // The option text is stored as the default value of an AdditionalProperties property.
         Property prop = (Property)Workspace.getMdFactory().createComplexMetadataObject(cliStore, null, "TempProp" , "Property" , "A0000002");
         prop.setName("AdditionalProperties");
         prop.setPropertyName("AdditionalProperties");
         prop.setUseValueOnly(1);
         prop.setDefaultValue(propertyList);
         lib.getProperties().add(prop);
      }

      String assigned = assignLibref(lib);
      cliStore.dispose();
      return assigned; 	
   }

   /**
    * Tells whether a preassigned library is assigned through the META engine.
    * @param sl
    * @return true if the library uses the META engine
    * @throws AppServerException
    */
   public boolean isPreassignedMetaEngine(SASLibrary sl) throws AppServerException 
   {
      boolean bCheckMeta = false;
      try 
      {
         String ref = sl.getLibref();
         // Only preassigned libraries are inspected; every other library gives false.
         if (sl.getIsPreassigned() == 1) 
         {
            try {
               StringSeqHolder libRefs = new StringSeqHolder();
               m_rio.ListLibrefs(libRefs);
               String[] refs = libRefs.value;
               // The libref is matched without regard to case among all librefs the data service
               // lists.
               for (int i=0; i < refs.length; i++) 
               {
                  if (refs[i].compareToIgnoreCase(ref) == 0) 
                  {
                     ILibref libref = m_rio.UseLibref(refs[i]);
                     // All six flags are true, so LevelInfo is asked for every level; the engine
                     // name is read from the first entry.
                     boolean [] b_dataExternal = {true, true, true, true, true, true};
                     StringSeqHolder ss = new StringSeqHolder();
                     libref.LevelInfo(b_dataExternal, ss, new VariableArray2dOfLongHolder(), new LongSeqHolder(),
                           new StringSeqHolder(), new VariableArray2dOfStringHolder(),
                           new VariableArray2dOfStringHolder());

                     // the first entry holds the engine name
                     if (ss.value[0].toString().compareToIgnoreCase("META") == 0) 
                     {
                        bCheckMeta = true;
                     }

                     break;
                  }
               }
            }
            catch (Exception e) 
            {
               Workspace.getDefaultLogger().error("",e);
               // Any failure throws STATUS_NoLibAssign2 with the libref.
               setStatus(STATUS_NoLibAssign2, new Object[]{ref});
            }
         }
      }catch (RemoteException re) {
         Workspace.handleRemoteException(re);
      }
      return bCheckMeta;
   } 

   /**
    * Assigns the library on the workspace server. When the libref is already in use
    * and the library is not preassigned, a numbered libref of at most 8 characters is used.
    * @param sl
    * @return the assigned libref
    * @throws AppServerException
    */
   public String assignLibref(SASLibrary sl) throws AppServerException
   {
      String libRef="";
      try 
      {
         libRef = sl.getLibref();
         int intIndex = 0; // suffix for a libref already in use

         String strPrefix = libRef;
         
         // if not preassigned then keep trying until we find one that's not in use
         if (sl.getIsPreassigned()==0) 
         {
            boolean lrefSearch = true;
            while (lrefSearch) 
            {
               try {
                  // UseLibref succeeding means the name is taken; its exception ends the search
                  // with the current name.
                  m_rio.UseLibref(libRef);
                  // collision
                  // librefs are at most 8 characters
                  int intTest = String.valueOf(intIndex).length();
                  if (strPrefix.length()+intTest > 8) 
                  {
                     strPrefix = strPrefix.substring(0, 8-intTest);
                  }
                  libRef = new StringBuffer(strPrefix).append(String.valueOf(intIndex)).toString();    
                  intIndex++;
               } catch (Exception e) {
                  // libref is not in use
                  lrefSearch = false;
               }
            }
         }
         String strEngineType="";
         try 
         {
            // A changed libref needs an access path written for the new name; otherwise the
            // library's own path is used.
            if (libRef.compareToIgnoreCase(sl.getLibref()) != 0 ) { // we had a change
               strEngineType = LibraryUtil.getAccessPath(sl, libRef);
            }
            else 
            {  // use the generated string as is for submission
               strEngineType = LibraryUtil.getAccessPath(sl);
            }

            // submitSrc opens and closes its own connection when none is open; UseLibref then
            // confirms the libref exists.
            this.submitSrc(strEngineType);
            // check that the libref is now assigned
            m_rio.UseLibref(libRef);
         } catch (Exception e6) 
         {
            Workspace.getDefaultLogger().error("",e6);
            // A failure in either step throws STATUS_NoLibAssign2 with the libref and the
            // generated text.
            setStatus(STATUS_NoLibAssign2, new Object[]{ libRef, strEngineType});
         }

      }  catch (RemoteException re) {
         // A metadata RemoteException is handled and "" is returned.
         Workspace.handleRemoteException(re);
         return "";
      }
      return libRef;
   }

   public String assignLibref(String ref, String engine, String Path, String propertyList, boolean refresh) throws AppServerException, MdException, RemoteException 
   {
      return assignLibref(ref, engine, Path, propertyList);
   }

   /**
    * @param sl
    * @return true = is part of active set, false = not in active set
    * @throws AppServerException
    */

   public boolean isLibrefAssigned(SASLibrary sl) throws AppServerException
   {
      try 
      {
         return isLibrefAssigned(sl.getLibref());
      }catch(RemoteException re) {
         Workspace.handleRemoteException(re);      
         return false;
      }
   }

   public boolean isLibrefAssigned(String libref) throws AppServerException
   {
      boolean isAssigned = false;
      try {
         // Success means assigned; any exception, including no data service yet, means not
         // assigned.
         m_rio.UseLibref(libref);
         isAssigned = true;
      } catch (Exception e) {
         isAssigned = false;
      }
      return isAssigned;
   }

   /**
    * @param query
    * @return ResultSet
    * @throws AppServerException
    */
   public ResultSet submitSQLStatement(String query) throws AppServerException
   {
      // Without a connection and statement setStatus throws STATUS_SQLAbrtConn before any query.
      if (this.m_sqlConnection == null || this.m_sqlStmt == null) 
      {
         setStatus(STATUS_SQLAbrtConn);
      }
      m_rsltSet = null;
      try 
      {
         // Rows are fetched 1000 at a time; a failed query throws STATUS_SQLQryFail with the query
         // text in the message.
         m_rsltSet = m_sqlStmt.executeQuery(query);
         m_rsltSet.setFetchSize(1000);
      } catch (Exception e1) {
         e1.printStackTrace();
         setStatus(STATUS_SQLQryFail, new Object[]{query}, e1.getMessage());
      }
      return m_rsltSet;
   }

   public ResultSet submitSQLStatement(String query, Statement sqlStmt) throws AppServerException
   {
      // The caller's statement is used, but this instance's SQL connection must still be open.
      if (this.m_sqlConnection == null || sqlStmt == null) 
      {
         setStatus(STATUS_SQLAbrtConn);
      }
      m_rsltSet = null;
      try 
      {
         m_rsltSet = sqlStmt.executeQuery(query);
         m_rsltSet.setFetchSize(1000);
      } catch (Exception e1) {
         e1.printStackTrace();
         setStatus(STATUS_SQLQryFail, new Object[]{query}, e1.getMessage());
      }
      return m_rsltSet;
   }


   /**
    * Returns the client library of the first SAS library in the list, searching the
    * packages that use a database schema.
    * @param aL
    * @return the library, or null
    */
   private SASLibrary findLibrary(AssociationList aL) 
   { 
      SASLibrary lib = null;
      try 
      {
         // Each entry is cast to RelationalSchema; the first SAS library returns its client
         // library, and a database schema makes the search continue in the packages that use it.
         for (int i=0;i<aL.size();i++) 
         {
            RelationalSchema util = (RelationalSchema)aL.elementAt(i);	
            if (util instanceof SASLibrary) 
            {
               lib = (SASLibrary)util;
               lib = LibraryUtil.getClientLibrary((SASLibrary)util,this);
               break;
            }
            else if (util instanceof DatabaseSchema)
            {
               // Example: a table in schema S, where S is used by library L, returns the client
               // library of L.
               lib =  findLibrary(util.getUsedByPackages(false)); //recurse
               if (lib != null ) break;
            }
         }
      }catch (Exception e) { e.printStackTrace(); }
      return lib;
   } 

   /**
    * Close current result sets etc
    * @throws AppServerException
    */
   public void closeJDBCTable() throws AppServerException
   {
      // Closing the result set failing throws STATUS_TblClosFail, but the field is cleared first
      // by the finally block.
      if (m_rsltSet != null) 
      {
         try 
         {
            m_rsltSet.close();
         } catch (Exception e) {
            setStatus(STATUS_TblClosFail, e.getMessage());
         } finally {
            m_rsltSet = null;
         }
      }
      try {
         if (m_sqlStmt != null) {
            m_sqlStmt.close();
         }
         if (m_sqlConnection != null) 
         {
            m_sqlConnection.close();
         }
      } catch (Exception e1) {
         // The finally block clears the statement and connection and drops the workspace even when
         // closing throws.
         setStatus(STATUS_ConnClosFail, e1.getMessage());
      } finally {
         m_sqlStmt = null;
         m_sqlConnection = null;
         dropConnection();
      }
   }

   /**
    * @throws AppServerException
    */
   public void dropSQLConnection() throws AppServerException
   { 
      // Closes the same resources as closeJDBCTable.
      this.closeJDBCTable();
   }


   /**
    * Finds the library and server context to use for the table, preferring a
    * server context with a Bridge connection.
    * @param PTable the table
    * @return a vector holding the library and the server context, or null
    */
   private Vector getBestDeployment (PhysicalTable PTable) 
   {
      try 
      {
         // SAS libraries among the table's packages are kept; any other package adds the packages
         // that use it, and all entries are later cast to SASLibrary.
         AssociationList tv = PTable.getTablePackages(false); 
         Vector library = new java.util.Vector();
         ServerContext dc = null;
         DeployedDataPackage ds = null; 
         boolean found = false;
         // collect SAS libraries and the packages using the other schemas
         if (tv.size() > 0) 
         {
            for (int i=0; i<tv.size(); i++) 
            {
               ds = (RelationalSchema)tv.get(i);
               if (ds instanceof SASLibrary) 
               {
                  library.add(ds);
               }
               else 
               {
                  AssociationList tv2 = ds.getUsedByPackages();
                  for (int j=0; j<tv2.size(); j++) 
                  {
                     library.add(tv2.get(j));
                  }
               }
            }

            // get Bridges first.
            for (int i=0; i<library.size() && found == false; i++) 
            {
               // For each library, each deployed server context is checked for a TCPIP source
               // connection whose application protocol is "Bridge".
               ds = (SASLibrary)library.get(i);
               AssociationList DCs = ds.getDeployedComponents();
               for (int k = 0; k<DCs.size() && found == false; k++) 
               {
                  dc = (ServerContext)DCs.get(k);
                  AssociationList SCs = dc.getSourceConnections();
                  for (int l=0; l<SCs.size(); l++) 
                  {
                     com.ralnoro.metadata.remote.Connection con = (com.ralnoro.metadata.remote.Connection)SCs.elementAt(l);
                     if (con instanceof TCPIPConnection) 
                     { 
                        if ( ((TCPIPConnection)con).getApplicationProtocol().compareTo("Bridge") == 0) 
                        {
                           // The break leaves only the innermost loop; found then stops the outer
                           // two, keeping the ds and dc that matched.
                           found = true;
                           break;
                        }
                     }
                  }
               }
            }

            // get base if not Bridge
            if (found == false) 
            {
               //use first one on list
               ds = (SASLibrary)library.get(0);
               // Without a Bridge match, the first library and its first deployed context are
               // used; a library with no deployed components gives null.
               AssociationList aDeployedComponents= ds.getDeployedComponents(false);

               if (aDeployedComponents.size() ==0) { return null;}
               dc = (ServerContext)aDeployedComponents.get(0);
            }
            Vector l = new Vector(2);
            l.add(ds);
            l.add(dc);
            return l;
         } else {	     
            // With no packages setStatus throws STATUS_NoLibFound, which the handler below
            // catches, so callers only see null.
            setStatus(STATUS_NoLibFound, new Object[]{PTable.getName()});
         }
      } catch (Exception e) { e.printStackTrace(); }
      return null;
   } 

   /**
    * Waits until the submitted code completes, giving up after 500 waits of 200 ms.
    * @return status
    * @throws AppServerException
    */
   public synchronized int waitForCompletion() throws AppServerException
   {
      try
      {
         int waits = 0;
         // wait releases the monitor so postCompletion can run; 500 waits of 200 ms give up after
         // about 100 seconds.
         while (!m_operationComplete)
         {
            wait(200L);
            if (++waits == 500)
            {
               throw new AppServerException(bundle.getString("AppServer.CodeSubmissionTimeOutError.txt"));
            }
         }
      } catch (InterruptedException e) {
         // An interrupt writes status 1 directly, without a message or exception, and the caller
         // receives it as the return value.
         m_status = 1;
      }
      return m_status;
   }


   /**
    * Listens for the language service events of a submission.
    */
   private class ILanguageEventsListener extends _ILanguageEventsImplBase 
   {

      public ILanguageEventsListener(){}

      public void ProcStart(String ProcName) 
      {

      }
      /**
       * The return code is not examined; step errors arrive through StepError, and this only ends
       * the wait.
       */
      public void SubmitComplete(int returnCode) 
      {
         Workspace.getDefaultLogger().debug("SubmitComplete");
         postCompletion();
      }

      public void ProcComplete(String ProcName)
      {

      }
      public void DatastepStart()
      {

      }
      public void DatastepComplete()
      {

      }

      public void StepError()
      {

         Workspace.getDefaultLogger().info("Step Error");
         // Read by submitSrc after the log fetch, where it becomes STATUS_CodeError.
         m_codeError = true;
      }     
   }

   // Find the language events connection point of the language service
   private static ConnectionPoint getConnectionPoint(ILanguageService language) {
      // The helper's id text is read at fixed offsets as hex fields of 8, 4 and 4 digits followed
      // by 2 and 6 bytes, which form the int, two shorts and eight bytes of a CP_ID.
      String id = ILanguageEventsHelper.id();

      // Get the raw data out of the string, converted to ints & shorts.
      int data1 = (int) Long.parseLong (id.substring (4, 12),16);
      short data2 = (short) Integer.parseInt(id.substring (13, 17),16);
      short data3 = (short) Integer.parseInt (id.substring (18, 22),16);
      byte data4[] = new byte[8];

      for (int i = 0; i < 2; i++){
         data4[i] = (byte) Short.parseShort(id.substring (23 + (i * 2), 25 + (i * 2)),16);
      }

      for (int i = 0; i < 6; i++) {
         data4[i + 2] = (byte) Short.parseShort(id.substring(28 + (i * 2), 30 + (i * 2)),16);
      }


      CP_ID cpId = new CP_ID(data1, data2, data3, data4);

      // The language service is narrowed to a connection point container, and FindConnectionPoint
      // fills the holder with the events connection point.
      ConnectionPointContainer cpc = ConnectionPointContainerHelper.narrow(language);

      ConnectionPointHolder pt = new ConnectionPointHolder();
      cpc.FindConnectionPoint(cpId,pt);

      return pt.value;
   }

   private static int registerLanguageListener(ILanguageEventsListener listener, ConnectionPoint pt) {
      // Advise fills the holder with the cookie that Unadvise later needs.
      IntHolder holder = new IntHolder();
      pt.Advise(listener, holder);
      return holder.value;
   }

   private void unregisterLanguageListener() 
   {
      // Uses this instance's handle from its latest registration.
      m_cpC.Unadvise(m_handle);
   }

   /**
    * Runnable so makeConnection can run it on the event dispatch thread; it keeps the entered
    * login for getReturnCode afterwards.
    */
   public class cPasswordPrompt implements Runnable
   {
      protected String m_sMessage = null;
      protected String m_sUserid = null;
      protected String m_sPassword = null;
      /**
       * Stays 0 unless the user cancels, so if run never ran, getReturnCode hands back the
       * prefilled values.
       */
      protected int m_ReturnCode = 0;

      public cPasswordPrompt(String strMessage, String strUserID, String strPassword)
      {
         m_sMessage = strMessage;
         m_sUserid = strUserID;
         m_sPassword = strPassword;
      }

      public void run()
      {
         WAStandardDialog PD = null;
         PD = new AppServerPasswordDialog(Workspace.getWorkspace(), m_sMessage, true);

         LogonView oLV = new LogonView();
         oLV.setUserName(m_sUserid);
         oLV.setPassword(m_sPassword);

         PD.setMainPanel(oLV);
         PD.show();

         // Any return value other than CANCEL counts as confirmation and takes the edited user ID
         // and password.
         if (PD.getReturnValue() != WAStandardDialog.CANCEL)
         {
            m_sUserid = oLV.getUserName();
            m_sPassword = oLV.getPassword();
         }
         else
         {
            m_ReturnCode = 1;
         }
         PD.dispose();
      }

      public int getReturnCode(Vector vAppServerLogin)
      {
         if (m_ReturnCode == 0)
         {
            // The vector is cleared first, so index 0 is always the user ID and index 1 the
            // password.
            vAppServerLogin.clear();
            vAppServerLogin.add(m_sUserid);
            vAppServerLogin.add(m_sPassword);
         }	
         return m_ReturnCode;
      }
   }
}
