package com.ralnoro.workspace;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdOMRConnectionImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.omr.OMRConnectionFactoryConfiguration;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

/**
 * The {@code IOMWorkspaceUtil} class is a utility class to manage 
 * IOM workspace connections.
 *
 */
public class IOMWorkspaceUtil {

    /**
     * Shared by all callers: makeIOMConnection closes the previous connection before storing a new
     * one, so this class holds at most one open connection and earlier returned workspaces belong
     * to a closed connection.
     */
    private static ConnectionInterface IOMcx = null;
    
    /* the classid of a Workspace server component */
    public static final String WORKSPACECLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C"; //$NON-NLS-1$
    
    private static WAdminResource bundle = WAdminResource.getBundle(IOMWorkspaceUtil.class);
    
    /**
     * Opens an IOM workspace connection and returns its workspace.
     * @param IOMHandle     The IOM interface pointer for user runtime interaction
     * @param serverContext The server context with information needed to connect
     * and use an IOM workspace connection.
     * @param userName      The user name to use to connect, otherwise this will be obtained from metadata objects
     * @param password      The password to use to connect, otherwise this will be obtained from metadata objects
     * @return IWorkspace   The IOM Workspace
     * @throws RemoteException
     * @throws MdException
     * @throws ConnectionFactoryException
     */
    public static IWorkspace makeIOMConnection(IOMI IOMHandle, ServerContext serverContext, String userName, String password) 
    throws RemoteException, MdException, ConnectionFactoryException, InvalidCredHandle, InvalidOptionName, InvalidOptionValue, AuthDomainDoesNotExist, GenericError {      
        String password2 = "";
        String userName2 = "";
        List domains = null;
        
        LogicalServer logicalServer = getLogicalServer(serverContext);
        OMRConnectionFactoryConfiguration configuration = new OMRConnectionFactoryConfiguration(IOMHandle, logicalServer.getId());
        
        // get the connection factory for the logical server
        ConnectionFactoryInterface factory = ConnectionFactoryManager.getConnectionFactory(configuration);

        // Setup the Metadata connection for authentication
        MdOMRConnection mdOMRConnection = Workspace.getMdFactory().getConnection();
        // set up the logger on the metadata connection
        String loggingName = ConnectionFactoryManager.getConnectionFactoryLoggerName(configuration);
        // Points the metadata connection's logging at the same logger name the connection factory
        // uses.
        MdOMRConnectionImpl.configLogger(loggingName);
        
        // determine what domains are associated with the logical server       
        domains = factory.getDomains();
        
        // for now, get the first domain
        // TODO: handle multiple domains
        String domain = (domains != null && domains.size() > 0) ? (String)domains.get(0) : ""; //$NON-NLS-1$
      
        // An explicit non-empty user name wins, and its password is used exactly as given;
        // metadata is consulted only when the user name is null or empty.
        if (userName != null && userName.length() > 0) {
            userName2 = userName;
            password2 = password;
        } else {
            // see if the metadata server can return credentials for the domain
            ISecurity_1_1 iSecurity = ISecurity_1_1Helper.narrow(mdOMRConnection.MakeISecurityConnection(IOMHandle));
            // narrow yields null when the security connection does not support ISecurity_1_1, in
            // which case the metadata API credential lookup is used instead.
            if (iSecurity != null) {
                VariableArray2dOfStringHolder loginList = new VariableArray2dOfStringHolder();
                iSecurity.GetLoginForAuthDomain("", domain, new String[0][0], loginList);
                String[][] logins = loginList.value;
                // With no login returned, userName2 and password2 keep their initial empty values
                // and the connection is attempted with them.
                if (logins.length > 0) {
                    String[] credential = logins[0];
                    userName2 = credential[0];
                    password2 = credential[1];
                }
            } else {
                // get login ID, using the metadata API credential support
            	boolean oldtracing = Workspace.getMdFactory().getInstance().getLoggingEnabled();
            	// Logging is switched to the credential-logging setting only for the lookup; the
            	// finally block restores the previous setting even if getCredential throws.
            	Workspace.getMdFactory().getInstance().setLoggingEnabled(Workspace.isLogCredentials());
            	try {
            		PasswordAuthentication cred =
            				MdModelUtil.getCredential(Workspace.getMdFactory(), domain, 
            						MdModelUtil.getReposID(logicalServer.getId()));
            		if (cred != null) {
            			userName2 = cred.getUserName();
            			password2 = new String(cred.getPassword());
            		}
            	} finally {
            		Workspace.getMdFactory().getInstance().setLoggingEnabled(oldtracing);
            	}
            }
        }
        char[] credBuffer = null;
        PasswordCredential newCred = null;
        
        // at this point, we should have a credential
        if (domains != null && domains.size() > 0) {
            newCred = new PasswordCredential(userName2, password2, domain);
        } else {
            newCred = new PasswordCredential(userName2, password2);
        }
        // if there is an existing OMR workspace connection, close it
        if (IOMcx != null) {
            IOMcx.close();
        }
      
        IOMcx = factory.getConnection(newCred);

        // If the connection object does not narrow to IWorkspace, null is returned but IOMcx stays
        // open until the next call replaces it.
        IWorkspace iWS = IWorkspaceHelper.narrow(IOMcx.getObject());
        if (iWS != null) {
            return iWS;
        }
        return null;
       }
    
    
    /**
     * Retrieves the workspace LogicalServer for the given Server Context.
     * @param serverContext The server context whose using components are searched
     * for the workspace LogicalServer
     * @return The LogicalServer object of workspace type 
     * @throws MdException 
     * @throws RemoteException 
     * @throws ConnectionFactoryException if no workspace LogicalServer is found
     */
    private static LogicalServer getLogicalServer(ServerContext serverContext) throws MdException, RemoteException, ConnectionFactoryException {
    	
    	LogicalServer server;
    	AssociationList appLinkList = serverContext.getUsingComponents();
    	for (int i = 0; i < appLinkList.size(); i++) {
    		server = (LogicalServer)appLinkList.get(i);
    		if (server.getClassIdentifier().equals(WORKSPACECLASSID)) {
    			return server;
    		}
    	}
    	throw new ConnectionFactoryException(bundle.formatString("MdIOMConnectionFailed.msg.txt", serverContext.getName())); //$NON-NLS-1$
    }
    /**
     * Retrieves the Login of the named authentication domain from the Metadata Server
     * via a IOM connection
     * @param IOMHandle     The IOM interface pointer for user runtime interaction
     * @param logicalserver  The SAS Logical server to obtain the login object from
     * @param userRegistry   The name of the authentication domain
     * @return The single matching Login object, or null if there is none or more than one
     * @throws RemoteException
     */
    public static Login getLogin(IOMI IOMHandle, LogicalServer logicalserver, String userRegistry)
    throws MdException, RemoteException    {     	
    	MdObjectStore mdos = (MdObjectStore)logicalserver.getObjectStore();
    	String serverFQID = logicalserver.getFQID();
    	// Builds the repository type id from the first 8 characters of the server FQID, e.g.
    	// "A5X12345.B0000001" gives "A0000001.A5X12345"; the FQID must be at least 8 characters
    	// long.
    	String typeFQID = "A0000001." + serverFQID.substring(0,8); //$NON-NLS-1$
    	String objectType = "AuthenticationDomain"; //$NON-NLS-1$
    	int xmlOptions = 0x2080;
    	Login loginObj = null;
    	String xmlSelect = "<XMLSelect search =\"@name = '" + userRegistry + "'" + "\" />"; //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-2$
    	
    	List list = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(mdos, typeFQID, objectType,
    	        xmlOptions, xmlSelect);
    	loginObj = null;
    	try {
    		// Only the first authentication domain matching the name is used.
    		if (list.size() > 0) {
    			AuthenticationDomain ad = (AuthenticationDomain)list.get(0);
    			List logins = new ArrayList();
    			List domainLogins = ad.getLogins();
    			// Use the domain's login directly if it has at most one; otherwise
    			// try to match against the logins of the current user.
    			if (domainLogins.size() > 1 ) { 
    				loginObj = null;
    			} else {
    				logins.addAll(domainLogins);
    			}
    			// logins is empty here when the domain has no logins or more than one, and the
    			// current user's identity is then used to narrow the choice.
    			if (logins.size() == 0) {
    				ISecurity iSecurity = null;
    				if (IOMHandle != null) {
    					iSecurity = Workspace.getMdFactory().getConnection().MakeISecurityConnection(IOMHandle);
    				}
    				StringHolder userContext = new StringHolder();

    				try {
    					// Any failure getting the identity is ignored; userContext.value then
    					// stays null and no Person is looked up.
    					iSecurity.GetIdentity("", userContext); //$NON-NLS-1$
    				} catch (Exception e) {
    					// identity stays unknown
    				}
    				Person person = null;
    				// Only identities of the form "OMSOBJ:.../id" are resolved; the Person id is
    				// the text after the last '/'.
    				if (userContext.value != null && !userContext.value.startsWith("UNKNOWN:") && userContext.value.startsWith("OMSOBJ:")) { //$NON-NLS-2$ //$NON-NLS-3$
    					String ident = userContext.value.substring(userContext.value.lastIndexOf('/')+1);
    					person = (Person)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)logicalserver.getObjectStore(), "foo", "Person", ident); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-2$
    				}
    				if (person != null) {
    					List personLogins = person.getLogins();
    					// Keeps the person's logins whose id matches one of the domain's logins; a
    					// login matched twice counts twice.
    					for (int i = 0; i < domainLogins.size(); i++) {
    						Login loLogin = (Login)domainLogins.get(i);
    						for (int j = 0; j < personLogins.size(); j++ ) {
    							Login personLogin = (Login)personLogins.get(j);
    							if (loLogin.getId().equals(personLogin.getId())) {
    								logins.add(personLogin);
    							}
    						}
    					}
    				} else {
    					// Without a resolved Person all domain logins are kept, so more than one
    					// login leads to a null result.
    					logins.addAll(domainLogins);
    				}
    			}
    			// A login is returned only when exactly one candidate remains; zero or several
    			// give null.
    			if (logins.size() == 1) {
    				loginObj = (Login)logins.get(0);
    			}
    		}
    	} finally {
    	}
    	
    	return (loginObj);
    }
    
    
    /**
     * Close an IOM workspace connection and release any resources.
     *
     */
    public static void closeIOMConnection(IWorkspace iwrkspc) throws RemoteException, MdException {
        try {
            iwrkspc.Close();
            
            // This clears only the local parameter; the caller's reference still points to the
            // closed workspace.
            iwrkspc = null;
        } catch (final Exception exception) {
            // Every failure, including RemoteException, reaches the caller wrapped in MdException.
            throw new MdException(exception);
        }
    }
    
       
    /**
     * Saves the given content to a remote file.  The remote file
     * is identified by its name and the directory where the file resides.
     * @param appServer The application server
     * @param remoteDirectoryName The directory that contains the remote file you
     * wish to save to.
     * @param remoteFileName The remote file name.
     * @param content  The text to write to the file.
     * @return An empty string if the file was successfully written,
     * otherwise the error message.
     * @throws GenericError
     */
    public static String saveToRemoteFile(AppServer appServer, String remoteDirectoryName, String remoteFileName, String content) throws GenericError {
        // Opens a workspace through the application server on each call.
        IWorkspace ws = appServer.makeConnection();
        IFileService fs = ws.FileService();
        String remoteFilePath = fs.FullName(remoteDirectoryName, remoteFileName);
        
        Workspace.getDefaultLogger().info("Saving remote file " + remoteFilePath); //$NON-NLS-1$
        
        // An empty string means the write succeeded; otherwise it holds the failure message.
        String error = saveFile(fs, remoteFilePath, content);
        return error;
    }
    
    /**
     * Saves the given content to a remote file.  The remote file
     * is identified by its full path.
     * @param fs The file service that has access to the remote file.
     * @param remoteFilePath The "full path" which includes the remote directory and the remote file name.
     * @param content The text to write to the file.
     * @param appDescription A String that describes the application, for instance
     * program, report, etc.
     * @return <code>true</code> if the file was successfully written and 
     * <code>false</code> otherwise.
     * @throws GenericError
     */
    public static boolean saveToRemoteFile(IFileService fs, String remoteFilePath, String content, String appDescription) throws GenericError {

        Workspace.getDefaultLogger().info("Saving remote file " + appDescription + ":" + remoteFilePath); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        String error = saveFile(fs, remoteFilePath, content);
        // On failure the message is shown to the user as well as returned as false.
        if (error.compareTo("") == 0) { //$NON-NLS-1$
        	return true;
        }
        MessageUtil.displayMessage(error, MessageUtil.ERROR_MESSAGE);
        return false;
    }
    
    /**
     * Saves the given content to a remote file.  The remote file
     * is identified by its name and the directory where the file resides.
     * @param fs The file service that has access to the remote file.
     * @param remoteDirectoryName The directory that contains the remote file you
     * wish to save to.
     * @param remoteFileName The remote file name.
     * @param content The text to write to the file.
     * @param appDescription A String that describes the application, for instance
     * program, report, etc.
     * @return <code>true</code> if the file was successfully written and <code>false</code>
     * otherwise.
     * @throws GenericError
     */
    public static boolean saveToRemoteFile(IFileService fs, String remoteDirectoryName, String remoteFileName, String content, String appDescription) throws GenericError {
    	String remoteFilePath = fs.FullName(remoteDirectoryName, remoteFileName);

        return saveToRemoteFile(fs, remoteFilePath, content, appDescription);
    }
    
    /** Name of the fileref assigned while reading or writing a remote file. */
     
    protected static String tempFileName = "TempRef"; //$NON-NLS-1$
    
    /**
     * Writes content through a fileref named tempFileName and returns "" on success or the
     * exception's localized message on failure. Reads and writes on the same file service assign
     * and deassign this one name, so only one may run at a time.
     */
    public static String saveFile(IFileService fs, String remoteFilePath, 
    		   String content ) throws GenericError {

    	ITextStream textStream = null;
    	String error = "";
    	try {
    		IFileref fileRef = fs.AssignFileref (tempFileName, "DISK", remoteFilePath, "", new StringHolder("test")); //$NON-NLS-1$ //$NON-NLS-2$
    		textStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForWriting, 32767);
    		textStream.Write(content);
    	} catch (Exception e1) {
    		Workspace.getDefaultLogger().error("", e1); //$NON-NLS-1$
    		error = e1.getLocalizedMessage();
    	} finally {
    		if (textStream != null) {
    			// Errors from closing the stream or deassigning the fileref are not caught and
    			// reach the caller as GenericError.
    			textStream.Close();
    		}
    		// The fileref is deassigned even when the assignment itself failed.
    		fs.DeassignFileref(tempFileName);
    	}
    	return error;
    }
    
    /**
     * Reads the content from a remote file, using the file service provided,
     * into a StringBuffer.
     * @param fs The file service that provides access to the remote file to be read.
     * @param remoteFilePath  The full path to the remote file.
     * @param appDescription A String that describes the application, for example
     * Program, Report, etc.
     * @return The remote file's content read into a StringBuffer; if the file
     * cannot be read, the content read so far.
     * @throws GenericError
     */
    public static StringBuffer readFromRemoteFile(IFileService fs, String remoteFilePath, String appDescription) throws GenericError {
        
        
        Workspace.getDefaultLogger().info("Reading remote file " + appDescription + ":" + remoteFilePath); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        StringBuffer myReadStringBuffer = new StringBuffer();
    	ITextStream textStream = null;
        try {
        	IFileref readRef = fs.AssignFileref(tempFileName, "DISK", remoteFilePath, "", new StringHolder()); //$NON-NLS-1$ //$NON-NLS-2$
        	textStream = readRef.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, 32767);
        
            LongSeqHolder lines = new LongSeqHolder();
            StringSeqHolder text = new StringSeqHolder();
            boolean endOfFile = false;
            final int LINE_SIZE = 10000;
            // Reads in batches of up to LINE_SIZE lines; a short batch ends the loop. For example
            // 25000 lines are read as 10000, 10000 and 5000; exactly 20000 lines need a third read
            // that returns none.
            while (!endOfFile) {
                textStream.ReadLines(LINE_SIZE, lines, text);
                if (text.value.length < LINE_SIZE) {
                    endOfFile = true;
                }
                for (int i = 0; i < text.value.length; i++) {
                    // Every line is followed by a newline, so non-empty content always ends with
                    // "\n".
                    myReadStringBuffer.append(text.value[i]);
                    if (i < text.value.length) {
                        myReadStringBuffer.append("\n"); //$NON-NLS-1$
                    }
                }
            }
        } catch (Exception e) {
            // Failures are shown and logged, not thrown, and whatever was read before the failure
            // is still returned.
            MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
            Workspace.getDefaultLogger().error("", e); //$NON-NLS-1$
        } finally {
            if (textStream != null) {
                textStream.Close();
            }
            // The fileref is released whether or not reading succeeded; an error here propagates
            // as GenericError.
            fs.DeassignFileref(tempFileName);            
        }
        return myReadStringBuffer;
    }
    
    /**
     * Reads the content from a remote file, using the file service provided,
     * into a StringBuffer.
     * @param fs The file service that provides access to the remote file to be read.
     * @param remoteDirectoryName The directory of the remote file you wish to read.
     * @param remoteFileName The remote file name whose content you wish to read.
     * @param appDescription A String that describes the application, for example
     * Program, Report, etc.
     * @return The remote file's content read into a StringBuffer; if the file
     * cannot be read, the content read so far.
     * @throws GenericError
     */
    public static StringBuffer readFromRemoteFile(IFileService fs, String remoteDirectoryName, String remoteFileName, String appDescription) throws GenericError {
        // The file service builds the full path from the directory and the file name.
        String remoteFilePath = fs.FullName(remoteDirectoryName, remoteFileName);

        return readFromRemoteFile(fs, remoteFilePath, appDescription);
    }
}
