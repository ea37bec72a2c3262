/*
 * Opens and tracks connections to a metadata server and related workspace, server, security and
 * transport interfaces, and answers status, version and identity queries over the main metadata
 * connection. Each public make method packs its credentials into either a user/password array or a
 * security-package array and passes them to a private make method, which builds the link through
 * makeConnection and narrows the returned CORBA object. The main metadata handle and its link are
 * held in m_pCMR and OMRcx, and every other interface's link is stored in m_cxMap so its close
 * method can find and close it. Queries send small XML requests through IServer.Status and read
 * values out of the reply text. In remote mode the object is exported for RMI when built and
 * unexported by dispose.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ConnectionResources;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.Server;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import org.omg.CORBA.StringHolder;

public class MdOMRConnectionImpl implements MdOMRConnection, Serializable {

    static final long serialVersionUID = 2860128513370614165L;

    public static final String WORKSPACECLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
    
    /**
     * Message source for exception texts; it is built from this class in the constructor and set
     * to null by dispose, so messages can only be looked up before dispose.
     */
    protected MetadataResource bundle = null;

    /**
     * Main metadata server handle, set by makeOMRConnection or setCMRHandle; the no-argument query
     * methods and MakeIServerConnection/MakeISecurityConnection all read it, and it is null until
     * connected and again after close or dispose.
     */
    protected com.ralnoro.meta.SASOMI.IOMI m_pCMR = null;
    /**
     * Holds workspace handles stored by the caller; slot 0 is the default that getIOMHandle() and
     * closeIOMHandle use.
     */
    protected java.util.ArrayList workspaceArray = new java.util.ArrayList();

    protected javax.xml.parsers.DocumentBuilder m_docBuilder = null;
    protected javax.xml.parsers.DocumentBuilderFactory dbf = null;
    /**
     * Always this instance while live; getConnection returns it, and dispose clears it so
     * getConnection then returns null.
     */
    private MdOMRConnection m_singleton = null;
    
    /**
     * Supplies the metadata utility object used to parse XML and read identities; it stays null
     * unless the MdFactory constructor is used, so the methods that call m_factory.getOMIUtil()
     * need that constructor.
     */
    private MdFactory m_factory = null;
    
    /**
     * Link that owns m_pCMR; closeOMRConnection and dispose close it.
     */
    private ConnectionInterface OMRcx = null;
    
    /**
     * Connection details of the last successful makeOMRConnection; null until the first attempt,
     * and an empty map after a failed one.
     */
    private Map m_credMap = null;
    /**
     * Keys are compared by reference, so a link is only found and closed when the same object
     * returned by a make method is passed back to a close method.
     */
    private Map m_cxMap = java.util.Collections.synchronizedMap(new java.util.IdentityHashMap());
    
    /**
     * Static, so one level is shared by every instance; configLogger applies it to each connection
     * factory logger when makeConnection runs.
     */
    private static java.util.logging.Level log_level = java.util.logging.Level.OFF;
    
    /**
     * Creates the connection factories and holds the ConnectionResources set through
     * setConnectionResources.
     */
    private ConnectionFactoryManager m_cxfManager = null;
    
    /**
     * Decides whether the constructor exports the object over RMI and whether dispose unexports
     * it.
     */
    private boolean  _remoteEnvironment = false;

   /**
    * Template passed to getMetadataAllDepths in getCMRProperties so the returned identity carries
    * its logins, each login's domain and the authentication domain name.
    */
   private static final String shortTemplate = "<Templates><Login Name=\"\" Password=\"\" UserID=\"\"><Domain/></Login><AuthenticationDomain Name=\"\"/><Identity><Logins/></Identity><Person><Logins/></Person><IdentityGroup><Logins/></IdentityGroup></Templates>";
    
    private static final int flags = 0x106;

    /**
     * Construct a new MdOMRConnectionImpl object to process it's connection, and metadata request.
     */
    public MdOMRConnectionImpl() throws RemoteException {
        // The no-argument constructor always runs in remote mode, so the object is exported over
        // RMI.
        this(true);
    }

    public MdOMRConnectionImpl(boolean remoteEnvironment) throws RemoteException {
    	_remoteEnvironment = remoteEnvironment;
    	
    	// The Class object is loaded once and cached in the static field, then reused by later
    	// instances.
    	bundle = new MetadataResource((mdOMRConnectionImplClass == null) ? (mdOMRConnectionImplClass = loadClass("com.ralnoro.metadata.remote.MdOMRConnectionImpl")) : mdOMRConnectionImplClass);

        m_singleton = this;
        m_cxfManager = new ConnectionFactoryManager();
        if (_remoteEnvironment) {
        	// Port 0 lets RMI choose an anonymous port for the exported object.
        	UnicastRemoteObject.exportObject(this, 0);
        }
    }
    
    public MdOMRConnectionImpl(MdFactory factory) throws RemoteException {
    	// A null factory gives standalone mode with no export, and m_factory stays null.
    	this((factory == null) ? false:factory.isRemoteEnvironment());
        m_factory = factory;
     }

    /*
     * --------------------------------------------------------------------------------------------------- 
     *              METHODS SHARED BY BOTH REMOTE AND STANDALONE EXECUTION MODES
     * --------------------------------------------------------------------------------------------------- 
     */

    public MdOMRConnection getConnection() throws RemoteException {
    	return m_singleton;
    }
    
    /**
     * Returns the IOMI handle of the current metadata server connection.
     * @return the IOMI handle, or null if not connected
     */
    public com.ralnoro.meta.SASOMI.IOMI getCMRHandle() throws RemoteException {
        return m_pCMR;
    }

    /**
     * Replaces the handle without releasing the previous one.
     */
    public void setCMRHandle(com.ralnoro.meta.SASOMI.IOMI iomi) throws RemoteException {
        m_pCMR = iomi;
    }
    
    public com.ralnoro.iom.SAS.IWorkspace getIOMHandle(int index) throws RemoteException {
        // Any negative index falls back to slot 0; an index past the end throws
        // IndexOutOfBoundsException from the list.
        if (index < 0)
            return (com.ralnoro.iom.SAS.IWorkspace) workspaceArray.get(0);
        return (com.ralnoro.iom.SAS.IWorkspace) workspaceArray.get(index);
    }
    
    public com.ralnoro.iom.SAS.IWorkspace getIOMHandle() throws RemoteException {
    	return (com.ralnoro.iom.SAS.IWorkspace) workspaceArray.get(0);
    }
    
    // Use this method to cache the handle form the the remote method calls.
    public void setIOMHandle (com.ralnoro.iom.SAS.IWorkspace iomWSpace) throws RemoteException {
        // Appends, so the first handle stored becomes the default in slot 0.
        workspaceArray.add(iomWSpace); 
    }
    
    // insert the handle into the workspaceArray at the given index
    public void setIOMHandle (com.ralnoro.iom.SAS.IWorkspace iomWSpace, int index) throws RemoteException {
    	// Inserts at the index and shifts later handles up one place; the index must be between 0
    	// and the list size.
    	workspaceArray.add(index, iomWSpace); 
    }
    
    public void closeIOMHandle() throws RemoteException {
        // Slot 0 is cleared before release so it no longer hands out the released handle; the list
        // keeps its size, and the link is closed only if this object was registered in m_cxMap by
        // makeIOMConnection.
        com.ralnoro.iom.SAS.IWorkspace iomWSpace = (com.ralnoro.iom.SAS.IWorkspace)workspaceArray.get(0);
        workspaceArray.set(0, null);
        closeConnectionObject((org.omg.CORBA.Object)iomWSpace);
    }

	public javax.xml.parsers.DocumentBuilder getDocumentBuilder() throws RemoteException {
	    // Builds the factory on first use; a fresh builder is created on each call, and null is
	    // returned when the factory cannot create one.
	    if (dbf == null) setupDocumentBuilder();
		javax.xml.parsers.DocumentBuilder db = null;
		try {
			db = dbf.newDocumentBuilder();
		} catch (javax.xml.parsers.ParserConfigurationException e) {
			e.printStackTrace();
		} 
		return db;
	}

    public void setupDocumentBuilder() throws RemoteException {
        if (dbf == null) {
            dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            try {
                // External general and parameter entities are turned off; if the parser rejects a
                // feature the error is ignored and setup continues.
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (javax.xml.parsers.ParserConfigurationException e) {
            }
            // Entity references are left unexpanded whether or not the feature calls above
            // succeeded.
            dbf.setExpandEntityReferences(false);
        }
    }
    
    public com.ralnoro.meta.SASOMI.IOMI makeOMRConnection(String host, String port,
    		String userName, String password) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    	// Every public make method follows this pattern: user name and password go into userCred
    	// with pkgCred null, and the UsingSecurityPackage forms put the package list and SPN into
    	// pkgCred with userCred null, so exactly one array is non-null in each call to the private
    	// methods.
    	String[] userCred = new String[]{userName, password};
        return makeOMRConnection(host, port, userCred, null);
    }
    
    public com.ralnoro.meta.SASOMI.IOMI makeOMRConnectionUsingSecurityPackage(String host, String port,
    		String packages, String spn) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    	String[] pkgCred = new String[]{packages, spn};
        return makeOMRConnection(host, port, null, pkgCred);
    }
    
    public Map getCredentialMap() throws RemoteException {
    	return m_credMap;
    }

    /**
     * Releases the handle and then closes its link; each step is skipped when already null, so a
     * second call does nothing.
     */
    public void closeOMRConnection() throws RemoteException {
        if (null != m_pCMR) {
            m_pCMR._release();
            m_pCMR = null;
        };
        
        if (OMRcx != null) {
        	OMRcx.close();
        	OMRcx = null;
        }
    }
    
    public void disconnectOMRConnection(com.ralnoro.meta.SASOMI.IOMI omi) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    	// The argument is not used; the stored main connection is closed in every case.
    	closeOMRConnection(); 
    }  

    public com.ralnoro.iom.SAS.IWorkspace makeIOMConnection(String host, String port,
    		String userName, String password) throws RemoteException, MdException {
    	String[] userCred = new String[]{userName, password};
        return makeIOMConnection(host, port, userCred, null);
    }
    
    public com.ralnoro.iom.SAS.IWorkspace makeIOMConnectionUsingSecurityPackage(String host, String port,
    		String packages, String spn) throws RemoteException, MdException {
    	String[] pkgCred = new String[]{packages, spn};
        return makeIOMConnection(host, port, null, pkgCred);
    }

    public void closeIOMConnection(com.ralnoro.iom.SAS.IWorkspace iWorkspace) throws RemoteException, MdException {
        // Releases the reference and closes the link registered for it in m_cxMap, wrapping a
        // CORBA system failure in MdException.
        closeConnection((org.omg.CORBA.Object)iWorkspace);
    }
    
    public void disconnectIOMConnection(com.ralnoro.iom.SAS.IWorkspace iWorkspace) throws RemoteException, MdException  {
    	// Shuts down the object's whole ORB and does not remove or close its entry in m_cxMap.
    	disconnectConnection((org.omg.CORBA.Object)iWorkspace);
    }
    
    public com.ralnoro.meta.SASOMI.IServer MakeIServerConnection() throws RemoteException, MdException {
    	// Returns null when no main connection exists, because the overload returns null for a
    	// null handle.
    	return MakeIServerConnection(m_pCMR);
    }

    public com.ralnoro.meta.SASOMI.IServer MakeIServerConnection(com.ralnoro.meta.SASOMI.IOMI iomObj) throws RemoteException, MdException {
        com.ralnoro.meta.SASOMI.IServer m_pServer = null;

        try {
            if (iomObj == null) return null;

            // The handle is duplicated before narrowing, so the returned IServer is a separate
            // reference that its caller can release without releasing m_pCMR.
            m_pServer = com.ralnoro.meta.SASOMI.IServerHelper.narrow(iomObj._duplicate());
            if (m_pServer == null) {
                // This MdException is thrown inside the try, so the catch below wraps it again in
                // a new MdException.
                throw new MdException(bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") + "UNKNOWN");
            }
            return m_pServer;
        } catch (Exception e) {
            throw new MdException(e);
        }
    }
    
    public com.ralnoro.meta.SASOMI.IServer makeIServerConnection(String host, String port,
            String userName, String password) throws RemoteException, MdException {
        String[] userCred = new String[]{userName, password};
        return makeIServerConnection(host, port, userCred, null);
    }
    
    public com.ralnoro.meta.SASOMI.IServer makeIServerConnectionUsingSecurityPackage(String host, String port,
            String packages, String spn) throws RemoteException, MdException {
        		String[] pkgCred = new String[]{packages, spn};
        return makeIServerConnection(host, port, null, pkgCred);
    }
  	
  	public void closeIServerConnection(com.ralnoro.meta.SASOMI.IServer iServer) throws RemoteException, MdException {
  		closeConnection((org.omg.CORBA.Object)iServer);
  	}
    
  	public void disconnectIServerConnection(com.ralnoro.meta.SASOMI.IServer iServer) throws RemoteException, MdException {
  		disconnectConnection((org.omg.CORBA.Object)iServer);
  	}

    public com.ralnoro.meta.SASOMI.ISecurity MakeISecurityConnection() throws RemoteException, MdException {
        return MakeISecurityConnection(m_pCMR);
    }

    public com.ralnoro.meta.SASOMI.ISecurity MakeISecurityConnection(com.ralnoro.meta.SASOMI.IOMI iomObj) throws RemoteException, MdException {
        com.ralnoro.meta.SASOMI.ISecurity m_pServer = null;

        try {
            if (iomObj == null) return null;
            
            // Same steps as the IServer form: null input gives null, and the duplicate is narrowed
            // to ISecurity.
            m_pServer = com.ralnoro.meta.SASOMI.ISecurityHelper.narrow(iomObj._duplicate());
            if (m_pServer == null) {
                throw new MdException(bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") + "UNKNOWN");
            }
            return m_pServer;
        } catch (Exception e) {
            throw new MdException(e);
        }
    }
    
    public com.ralnoro.meta.SASOMI.ISecurity makeISecurityConnection(String host, String port,
            String userName, String password) throws RemoteException, MdException {
        String[] userCred = new String[]{userName, password};
        return makeISecurityConnection(host, port, userCred, null);
    }
    
    public com.ralnoro.meta.SASOMI.ISecurity makeISecurityConnectionUsingSecurityPackage(String host, String port,
            String packages, String spn) throws RemoteException, MdException {
            String[] pkgCred = new String[]{packages, spn};
        return makeISecurityConnection(host, port, null, pkgCred);
    }
  	
  	public void closeISecurityConnection(com.ralnoro.meta.SASOMI.ISecurity iSecurity) throws RemoteException, MdException {
  		closeConnection((org.omg.CORBA.Object)iSecurity);
  	}
    
  	public void disconnectISecurityConnection(com.ralnoro.meta.SASOMI.ISecurity iSecurity) throws RemoteException, MdException {
  		disconnectConnection((org.omg.CORBA.Object)iSecurity);
  	}
  	
    public com.ralnoro.meta.SASOMI.ISecurityAdmin MakeISecurityAdminConnection(com.ralnoro.meta.SASOMI.IOMI iomObj) throws RemoteException, MdException {
        com.ralnoro.meta.SASOMI.ISecurityAdmin security = null;

        try {
        	if (iomObj == null) return null;
            
            // Narrows a duplicate of the given handle; unlike the IServer and ISecurity forms
            // there is no overload that uses m_pCMR.
            security = com.ralnoro.meta.SASOMI.ISecurityAdminHelper.narrow(iomObj._duplicate());
            if (security == null){
                throw new MdException(bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") + bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
            }
            return security;
        } catch (Exception e) {
            throw new MdException(e);
        }
    }

	public com.ralnoro.meta.SASOMI.ISecurityAdmin makeISecurityAdminConnection(
			String hostname, String port, String userName, String password)
			throws RemoteException, MdException {
        String[] userCred = new String[]{userName, password};
        return makeISecurityAdminConnection(hostname, port, userCred, null);
	}

	public com.ralnoro.meta.SASOMI.ISecurityAdmin makeISecurityAdminConnectionUsingSecurityPackage(
			String hostname, String port, String packages, String spn)
			throws RemoteException, MdException {
        String[] pkgCred = new String[]{packages, spn};
        return makeISecurityAdminConnection(hostname, port, null, pkgCred);
	}
  	
  	public void closeISecurityAdminConnection(com.ralnoro.meta.SASOMI.ISecurityAdmin admin) throws RemoteException, MdException {
  		closeConnection((org.omg.CORBA.Object)admin);
  	}
    
  	public void disconnectISecurityAdminConnection(com.ralnoro.meta.SASOMI.ISecurityAdmin admin) throws RemoteException, MdException {
  		disconnectConnection((org.omg.CORBA.Object)admin);
  	}

    public com.ralnoro.meta.SASOMI.IMetadataTransport makeIMetadataTransportConnection(com.ralnoro.meta.SASOMI.IOMI iomObj) throws RemoteException, MdException {
        try {
        	if (iomObj == null) return null;

            // Same duplicate-and-narrow steps as the other interface forms, here for metadata
            // transport.
            com.ralnoro.meta.SASOMI.IMetadataTransport transport = com.ralnoro.meta.SASOMI.IMetadataTransportHelper.narrow(iomObj._duplicate());
            if (transport == null){
                throw new MdException(bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") + bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
            }
            return transport;
        } catch (Exception e) {
            throw new MdException(e);
        }
    }

  	public void closeIMetadataTransportConnection(com.ralnoro.meta.SASOMI.IMetadataTransport transport) throws RemoteException, MdException {
  		closeConnection((org.omg.CORBA.Object)transport);
  	}

    public static String normalizeSecurityPackageList(String input, String otherDll) {
       	// Only the exact value "Negotiate" is replaced by otherDll; any other input, null
       	// included, is returned unchanged.
       	return ("Negotiate".equals(input))?otherDll:input;
    }
    
    /**
     * Releases and clears all state; after this the handle getters return null and workspaceArray
     * is null, so the instance is not meant to be used again.
     */
    public void dispose() throws RemoteException {
        bundle = null;
        m_docBuilder = null;
        dbf = null;
        if (null != m_pCMR)
            m_pCMR._release();
        m_pCMR = null;
        if ((workspaceArray != null) && (workspaceArray.size() > 0)) workspaceArray.clear();
        workspaceArray = null;
        if (OMRcx != null) {
        	OMRcx.close();
        }
        OMRcx = null;
        m_singleton = null;
        
        // Unexport is forced even if calls are in progress, and an object that is not exported
        // raises NoSuchObjectException, which is ignored.
        if (_remoteEnvironment) {
	        try {
	            UnicastRemoteObject.unexportObject(this, true);
	        } catch (java.rmi.NoSuchObjectException noEx) {
	        }
        }
    }

    /*
     * --------------------------------------------------------------------------------------------------- 
     *              QUERY METHODS // dealing with the server 
     * --------------------------------------------------------------------------------------------------- 
     */
    
    public Properties getCMRProperties() throws RemoteException, MdException {
    	
    	Identity user = null;
    	
        try {
	        // Reads the main connection's settings as Properties from its ORB, so m_pCMR must be
	        // set and connected through that ORB type.
	        Properties p = ((com.ralnoro.net.brg.orb.BrgOrb)((org.omg.CORBA.portable.ObjectImpl)m_pCMR)._orb()).objectToProperties(m_pCMR);
	        p.remove("logFile");

	        // The user name is removed from the returned Properties; without it the Properties are
	        // returned as they are and no domain lookup happens.
	        String userUrl = (String)p.remove("userName");
	        if (userUrl == null) {
	            return p;
	        }
	        
	        if (userUrl.indexOf('@') > -1) {
	            // strip the generated password domain suffix from the user name
	            int indexOfx = userUrl.indexOf("@!*(generatedpassworddomain)*!");
	            if (indexOfx > -1) {
	                userUrl = userUrl.substring(0,indexOfx);
	            }
	        }

	        String userId = userUrl.toLowerCase();
	        String authDomain = null;
	        
           	// Narrows m_pCMR directly, without a duplicate, to ask which identity the connection
           	// runs as.
           	com.ralnoro.meta.SASOMI.ISecurity security = com.ralnoro.meta.SASOMI.ISecurityHelper.narrow(m_pCMR);

	        // GetIdentity returns an omsobj: reference, which is converted to a repository id and object id.
	        StringHolder identityIdHolder = new StringHolder();
	        security.GetIdentity("",  identityIdHolder);
	        String identityId = identityIdHolder.value;
        		
	        String uri = "omsobj:";

	        // An UNKNOWN identity throws MdException, which none of the catches below handle, so
	        // it reaches the caller after the finally block runs.
	        if (identityId.indexOf("UNKNOWN") >= 0) {
	        	String msg = bundle.getString("MdOMRConnectionImpl.NoIdentity.msg.txt");
	        	throw new MdException(msg);
	        }
            else{   
	            int indexOfx1 = identityId.lastIndexOf('/');
	            // Splits at the last slash after the "omsobj:" prefix; for example
	            // "omsobj:abc/xyz" gives ctx "abc" and objId "xyz".
	            String ctx = identityId.substring(uri.length(),indexOfx1);

	            String objId = identityId.substring(indexOfx1 + 1);
	            
	            // Loads the identity with its logins and domains into a new object store, which
	            // the finally block disposes.
	            user = (Identity)m_factory.getOMIUtil().getMetadataAllDepths(null, ctx, objId, null, null, shortTemplate, flags);
            }
            
            // Determine the AuthenticationDomain name
	        List logins = user.getLogins();

	        // filter through logins to find the one with matching userId to the prop string
	        if (logins != null) {
	            int size = logins.size();
	            for (int i=0; i<size; i++) {
	            	Login login = (Login)logins.get(i);

	            	// User IDs are compared in lower case on both sides, and the first matching
	            	// login decides the domain.
	            	String uid = login.getUserID().toLowerCase();
	                
	                if (userId.equals(uid)) {
	                    // get Domain name.
	                	AuthenticationDomain authDom = login.getDomain();
	                	if (authDom != null) {
	                		authDomain = authDom.getName();
	                	}
	                	break;
	                }
	            }
            }
            // The domain key is always set, to an empty string when no login matches or the match
            // has no domain.
            p.put("domain", (authDomain != null)?authDomain:"");
            return p;
        }    catch (org.omg.CORBA.SystemException oEx)  {
            throw new MdException(oEx);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError gEx) {
            throw new MdException(gEx);
        } catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle ich)  {
            throw new MdException(ich);
        } finally {
       		// Disposes the store holding the identity even when the lookup fails after the
       		// identity was loaded.
       		if (user != null) {
       			user.getObjectStore().dispose();
       		}
        }
    }
    
    /**
     * Sets the named logger to the shared log_level inside a privileged action; if a security
     * manager refuses, the logger keeps its level and the connection still proceeds.
     */
    public static void configLogger(final String category) {
		final Logger logger = Logger.getLogger(category);

    	PrivilegedAction hndlrAction = new PrivilegedAction() {
			public Object run() {
				logger.setLevel(log_level);
				return null;
			}
    	};
    	try {
    		AccessController.doPrivileged(hndlrAction);
    	} catch (SecurityException secEx) {
    		// couldn't set log level, so continue.
    	}
     }

    /*
     * --------------------------------------------------------------------------------------------------- 
     *              IServer INTERFACE METHODS apply to the MetadataServer
     * --------------------------------------------------------------------------------------------------- 
     */
 
    // Returns an int corresponding to the server State
    public int getServerStatus() throws MdException, RemoteException {
        try {   
            // Without a main connection MakeIServerConnection returns null, and the resulting
            // failure is wrapped in MdException.
            return getServerStatus(MakeIServerConnection(getCMRHandle()));
        } catch (Exception ex) {
            throw new MdException(ex);
        }
    }

    /**
     * Sends a State request and reads the number between the tags; for example "<State>2</State>"
     * gives 2.
     */
    public int getServerStatus(com.ralnoro.meta.SASOMI.IServer omrSrv) throws MdException, RemoteException {
            String request, response;
            StringHolder sh;
            int state = SERVER_STATUS_ERROR;
            try{
                sh = new StringHolder();
                request="<State/>";
                omrSrv.Status(request, sh, "");
                response = sh.value;
                String tag = "<State>";
                // A missing start tag gives -1, so the substring would start too early and
                // parseInt fails, which lands in the catch below.
                int srtNdx = response.indexOf(tag);
                int endNdx = response.indexOf("</State>");
                state = Integer.parseInt(response.substring(srtNdx + tag.length(), endNdx));
            }catch (Exception ex) {
            	// Any failure, including a missing tag or non-numeric text, gives
            	// SERVER_STATUS_ERROR instead of an exception.
            	state = SERVER_STATUS_ERROR;
            }
        return state;
    }

    /**
     * @return An integer (1,-1,0) comparing the server model version with the supported model version.
     */
    public  int  getVersionCompatibility(com.ralnoro.meta.SASOMI.IServer server) throws MdException, RemoteException {
	    try {   
		    String verStr = getServerModelVersion(server);
		    // Compares numerically, so "6.10" gives 6.1 and returns 1, "6.0" returns 0, and "5.9"
		    // returns -1; text that is not a number throws MdException.
		    double dCurSrvrV = java.lang.Double.parseDouble(verStr);
		    double dReqSrvrV = java.lang.Double.parseDouble("6.00");
		    
		    return (dCurSrvrV > dReqSrvrV)?1:((dCurSrvrV < dReqSrvrV)?-1:0);
		    
	    } catch (Exception ex) {
	        throw new MdException(ex);
	    }

    }
    
    /**
     * @return An integer (1,-1,0) based on the the version number.
     * 1 means the modelversion is greater than the supported model version.
     * -1 means that the modelversion is less than the supported model version
     * 0 means the model version is equal the supported model version
     */
    public int getVersionCompatibility() throws MdException, RemoteException {
        try {   
            // Wraps any failure, including a missing main connection, in MdException.
            return getVersionCompatibility(MakeIServerConnection(getCMRHandle()));
        } catch (Exception ex) {
            throw new MdException(ex);
        }
    }

    public String getServerModelVersion() throws MdException, RemoteException {
        // Returns "-1" without asking the server when no main connection exists.
        String serverModelVersion = "-1";
        if (m_pCMR != null) {
            serverModelVersion = getServerModelVersion(MakeIServerConnection(getCMRHandle()));    
        }
        return serverModelVersion;
    }

    /**
     * @return A java.lang.String corresponding to the server model version number.
     */
    public String getServerModelVersion(com.ralnoro.meta.SASOMI.IServer server) throws MdException, RemoteException {

	String version = "";
	StringHolder sh;
	try{
	    sh = new StringHolder();
	    // Reads the text between the ModelVersion tags by plain string search rather than by
	    // parsing the XML.
	    server.Status("<ModelVersion/>", sh, "");
	    String sXMLResponse = sh.value;
	    // parse response xml
	    String tag = "<ModelVersion>";
	    int srtNdx = sXMLResponse.indexOf(tag);
	    int endNdx = sXMLResponse.indexOf("</ModelVersion>");
	    version = sXMLResponse.substring(srtNdx + tag.length(), endNdx);
	}
	catch (Exception ex) {
	    throw new MdException(ex);
	}

	return version;
    }

    /**
     * @return A java.lang.String corresponding to the server version number.
     */
    public String getServerVersion(com.ralnoro.meta.SASOMI.IServer server) throws MdException, RemoteException {
        StringHolder sh = new StringHolder();
        String version = "";
        // Unlike the model version, this reply is parsed as XML through the factory utility, so
        // m_factory must be set.
        String request = new String("<Version/>");
        try{
            server.Status(request, sh, "");
            String sXMLResponse = sh.value;
            
            // change the response xml into a document
            String nodename = "Version";
            org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(sXMLResponse);
            
            //get first node within node list
            //there should only be one node within the <Status name="Version"> node
            org.w3c.dom.Node node = ((org.w3c.dom.Element)doc.getElementsByTagName(nodename).item(0)).getChildNodes().item(0);
                
            // The value is the text of the first child of the first Version element; a reply with
            // no Version element fails here and is wrapped in MdException.
            version = node.getNodeValue();                 
        }
        catch (Exception ex) {
            throw new MdException(ex);
        }
        
        return version;
    }

	public String getCurrentServerVerion() throws RemoteException, MdException {
        // Returns "-1" without asking the server when no main connection exists.
        String serverVersion = "-1";
        if (m_pCMR != null) {
            serverVersion = getServerVersion(MakeIServerConnection(m_pCMR));
        }
        return serverVersion;
	}

    public int getPlatformVersion() throws MdException, RemoteException {
        try {
            return getPlatformVersion(MakeIServerConnection(getCMRHandle()));
        } catch (Exception ex) {
            throw new MdException(ex);
        }
    }
    
    /**
     * Removes every dot from the platform version and parses what remains, so "9.4" gives 94 and
     * "9.04.01" gives 90401.
     */
    public int getPlatformVersion(com.ralnoro.meta.SASOMI.IServer server) throws MdException, RemoteException {
        StringHolder sh = new StringHolder();
        int ret = 0;

        try{
            String request = "<PlatformVersion/>", response;
            server.Status(request, sh, "");
            response = sh.value;

            org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(response);

            String nodename = "PlatformVersion";
            org.w3c.dom.Node node = ((org.w3c.dom.Element)doc.getElementsByTagName(nodename).item(0)).getChildNodes().item(0);

            // A Version element with no text child, or with empty text, leaves the result at 0.
            if (node != null) {
                String value = node.getNodeValue();
                if (value != null) {
                    if (value.length() > 0) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < value.length(); i++) {
			    char c = value.charAt(i);
			    if (c != '.') sb.append(c);
			}
			String sVal = sb.toString();
			ret = Integer.parseInt(sVal);
                    }
                }
            }
        } catch (Exception ex) {
            throw new MdException(ex);
        }
        return ret;
    }
    
    /**
     * @param MdStore may not contain UserId info
     * @return A Identity of the user connected otherwise null
     */

    public Identity getIdentityOfUserConnected(MdStore objectStore, String repositoryFQID) throws MdException, RemoteException {
    	
    	// Null is returned when there is no main connection, before any server call is made.
    	if (m_pCMR == null)
    		return null;
    	
    	// Now need to obtain the current username under which the connection was established.
    	// The GetIdentity request returns this information.
    	String response;

    	try {
    		com.ralnoro.meta.SASOMI.ISecurity security = com.ralnoro.meta.SASOMI.ISecurityHelper.narrow(m_pCMR);

    		StringHolder identityIdHolder = new StringHolder();
    		security.GetIdentity("",  identityIdHolder);
    		// dont want StringHolder coming through            		
    		response = identityIdHolder.value;

    		String identityId;
    		String ID = "A0000001.";
    		String selectString;
    		int flagSet = 0;
    		String identityType;
    		int subPartIndex = 9;

    		// When the server reports no known identity, the search falls back to the identity
    		// group named PUBLIC in the repository passed in.
    		if (response.indexOf("UNKNOWN") >= 0) {

    			identityType = "IdentityGroup";    // search method of 'PUBLIC'
    			selectString = "<XMLSELECT Search=\"@Name='PUBLIC'\"/>";
    			ID = repositoryFQID;
    			flagSet |= 0x02000;
    		}
    		else{   
    			// Takes the object id after the last slash, and the repository id is the fixed
    			// prefix plus its first eight characters; for an id ending "/ABCDEFGH.XY000001",
    			// ID becomes "A0000001.ABCDEFGH".
    			int indexOfx = response.lastIndexOf('/');
    			// Obtain the user id from the response.
    			identityId = response.substring(indexOfx + 1);
    			// Repository id is built from the first eight characters of the object id.
    			ID = ID + response.substring(indexOfx + 1, indexOfx + subPartIndex);	
    			identityType = "Identity";
    			// search method of XMLSELECT
    			selectString = "<XMLSELECT Search=\"@Id=\'" + identityId + "\'\"/>" ;
    			flagSet |= 0x0010;
    		}

    		// These bits are combined with the branch's own bits by OR, so both searches share
    		// them.
    		flagSet |= 0x0188; // flags common to both searches

    		// Searches the given store for objects of the chosen type that match the select
    		// string.
    		List result = m_factory.getOMIUtil().getMetadataObjectsSubset(objectStore, ID, identityType, flagSet, selectString, false);

    		// Only the first match is returned; an empty result gives null.
    		return (result.size() > 0)?(Identity)result.get(0):null;

    	} catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle e1) {
    		throw new MdException(e1);
    	} catch (com.ralnoro.iom.SASIOMDefs.GenericError e2) {
    		throw new MdException(e2);
    	}
    }

    public java.util.logging.Level getMessageLevel() throws RemoteException {
    	return log_level;
    }

    public void setMessageLevel(java.util.logging.Level value) throws RemoteException {
    	// Static, so the new level applies to every instance, and only to loggers configured by
    	// connections made after this call.
    	log_level = value;
    }
    
    public void setConnectionResources(ConnectionResources cdoInfo) throws RemoteException {
    	// Passed to the factory manager, which makeConnection later uses to get factories.
    	m_cxfManager.setConnectionResources(cdoInfo);
    }
    
    public ConnectionResources getConnectionResources() throws RemoteException {
    	return m_cxfManager.getConnectionResources();
    }
	/*
	 * --------------------------------------------------------------------------------------------------- 
	 *              PRIVATE METHODS 
	 * --------------------------------------------------------------------------------------------------- 
	 */
    
    private IOMI makeOMRConnection(String host, String port,
    		String[] userCred, String[] pkgCred) throws MdException {
     	// The link is stored in OMRcx before narrowing, so closeOMRConnection can close it even
     	// when narrowing fails.
     	String serverClass = Server.CLSID_SASOMI_2_0;
    	ConnectionInterface cx = makeConnection(serverClass, host,
     			port, userCred, pkgCred);
     	
     	OMRcx = cx;
     	
     	org.omg.CORBA.Object obj = cx.getObject();

     	com.ralnoro.meta.SASOMI.IOMI iomObj = null;
     	// On success the new handle replaces m_pCMR without releasing any earlier one.
     	iomObj = com.ralnoro.meta.SASOMI.IOMIHelper.narrow(obj);

    	if (null != iomObj) {
    		m_pCMR = iomObj;
    		// Four entries: host, port, and either user name and password or security package and
    		// SPN, depending on which array the caller filled.
    		m_credMap = new HashMap(4);
    		m_credMap.put("Hostname",host);
    		m_credMap.put("Port",port);
    		if (userCred != null) {
    			m_credMap.put("Username", userCred[0]);
    			m_credMap.put("Password", userCred[1]);
            }
            else {
    			m_credMap.put("SecurityPackage", pkgCred[0]);
    			m_credMap.put("SPN", pkgCred[1]);
            }
    	}
    	else{
    		// failed to connect so set return value to a new Map instance.
    		m_credMap = new HashMap();
            // On a failed narrow the credential map is left empty and the caller gets an
            // MdException.
            throw new MdException(bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
    	}
    	return iomObj;
    }

    private IWorkspace makeIOMConnection(String host, String port,
    		String[] userCred, String[] pkgCred) throws MdException {
     	// The workspace link is registered in m_cxMap, not in OMRcx, so it is closed through
     	// closeIOMConnection or closeIOMHandle, not closeOMRConnection.
     	String serverClass = Server.CLSID_SAS_1_0;
     	ConnectionInterface cx = makeConnection(serverClass, host,
    			port, userCred, pkgCred);
       	org.omg.CORBA.Object obj = cx.getObject();

       	com.ralnoro.iom.SAS.IWorkspace iomWSpace = null;
    	iomWSpace = com.ralnoro.iom.SAS.IWorkspaceHelper.narrow(obj);

    	// The link is closed before throwing, so a failed narrow leaves nothing open or
    	// registered.
    	if (null == iomWSpace) {
    		cx.close();
            throw new MdException(bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
    	}
    	m_cxMap.put(iomWSpace, cx);
    	return iomWSpace;
    }

    private IServer makeIServerConnection(String host, String port,
    		String[] userCred, String[] pkgCred) throws MdException {
     	// Connects to the metadata server class but, unlike makeOMRConnection, leaves m_pCMR,
     	// OMRcx and the credential map untouched.
     	String serverClass = Server.CLSID_SASOMI_2_0;
     	ConnectionInterface cx = makeConnection(serverClass, host,
     			port, userCred, pkgCred);
       	org.omg.CORBA.Object obj = cx.getObject();

       	com.ralnoro.meta.SASOMI.IServer iServer = null;
       	iServer = com.ralnoro.meta.SASOMI.IServerHelper.narrow(obj);

    	if (null == iServer) {
    		cx.close();
            throw new MdException(bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
    	}
    	m_cxMap.put(iServer, cx);
    	return iServer;
    }

    private ISecurity makeISecurityConnection(String host, String port,
    		String[] userCred, String[] pkgCred) throws MdException {
     	// Same steps as makeIServerConnection, narrowing to ISecurity and registering the link in
     	// m_cxMap.
     	String serverClass = Server.CLSID_SASOMI_2_0;
     	ConnectionInterface cx = makeConnection(serverClass, host,
     			port, userCred, pkgCred);
       	org.omg.CORBA.Object obj = cx.getObject();

       	com.ralnoro.meta.SASOMI.ISecurity iSecurity = null;
       	iSecurity = com.ralnoro.meta.SASOMI.ISecurityHelper.narrow(obj);

    	if (null == iSecurity) {
    		cx.close();
            throw new MdException(bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
    	}
    	m_cxMap.put(iSecurity, cx);
    	return iSecurity;
    }

    private ISecurityAdmin makeISecurityAdminConnection(String host, String port,
    	    		String[] userCred, String[] pkgCred) throws MdException {
    	     	// Same steps again for ISecurityAdmin, with the link registered in m_cxMap.
    	     	String serverClass = Server.CLSID_SASOMI_2_0;
    	     	ConnectionInterface cx = makeConnection(serverClass, host,
    	     			port, userCred, pkgCred);
    	       	org.omg.CORBA.Object obj = cx.getObject();

    	       	com.ralnoro.meta.SASOMI.ISecurityAdmin admin = null;
    	       	admin = com.ralnoro.meta.SASOMI.ISecurityAdminHelper.narrow(obj);

    	    	if (null == admin) {
    	    		cx.close();
    	            throw new MdException(bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
    	    	}
    	    	m_cxMap.put(admin, cx);
    	    	return admin;
    }

    private ConnectionInterface makeConnection(String server, String host,
    		String port, String[] userCred, String[] pkgCred) throws MdException {
     	// A port that is not a number throws NumberFormatException here, which is not wrapped in
     	// MdException.
     	int iport = Integer.parseInt(port);

     	String hostname = host;
     	BridgeServer localMetadataServer = new BridgeServer(server, hostname, iport);

     	// Security-package logins always use "Negotiate", and a null package list or SPN leaves
     	// that setting at its default.
     	if (pkgCred != null) {
     		localMetadataServer.setSecurityPackage("Negotiate");
     		String _dllName = pkgCred[0];
     		if (_dllName != null)
     			localMetadataServer.setSecurityPackageList(_dllName);
     		String _spn = pkgCred[1];
     		if (_spn != null)
     			localMetadataServer.setSPN(_spn);
     	}

     	ConnectionFactoryInterface factory = null;
     	ConnectionInterface cx = null;
     	
     	// used to obtain the factory logger name and the connection factory
     	ManualConnectionFactoryConfiguration mcfc = new ManualConnectionFactoryConfiguration(localMetadataServer);
     	
     	// The logger is configured before the factory is obtained, so factory messages use the
     	// current log_level.
     	String loggerName = m_cxfManager.getFactoryLoggerName(mcfc);
		configLogger(loggerName);

        try {
        	 cx = null;
        	 factory = m_cxfManager.getFactory(mcfc);
        	 // pkgCred takes priority; userCred is read only when pkgCred is null, so at least one
        	 // of them must be non-null.
        	 if (pkgCred != null) {
                 cx = factory.getConnection(SecurityPackageCredential.getInstance());
        	 } else {
        		 cx = factory.getConnection(userCred[0], userCred[1]);
        	 }
         } catch (ConnectionFactoryException e) {
             throw new MdException(e);
         }
 
         return cx;
	}

    private void closeConnection(org.omg.CORBA.Object obj) throws MdException {
        try {
          	// Wraps CORBA system failures from the release in MdException.
          	closeConnectionObject(obj);
       } catch (org.omg.CORBA.SystemException se1) {
            throw new MdException(se1);
        }
    }
    
    private void closeConnectionObject(org.omg.CORBA.Object obj) {
    	// The reference is released first, and only then is its link removed from m_cxMap and
    	// closed; objects with no registered link are only released.
    	obj._release();	
    	ConnectionInterface cx = (ConnectionInterface)m_cxMap.remove(obj);
    	if (cx != null) cx.close();
    }
    
    /**
     * Shuts down the ORB of the given object and waits for it to finish, which affects every
     * object served by that ORB.
     */
    private void disconnectConnection(org.omg.CORBA.Object obj)  throws MdException  {
        try {
         	((org.omg.CORBA.portable.ObjectImpl)obj)._orb().shutdown(true);
       } catch (org.omg.CORBA.SystemException se1) {
            throw new MdException(se1);
        }
   }

	static Class mdOMRConnectionImplClass;

	/**
	 * Turns a missing class into NoClassDefFoundError with the original exception as its cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}


}
