/*
 * Opens and tracks remote CORBA handles that a connection factory produces: an IOMI handle,
 * workspaces, and IServer and ISecurity objects, each narrowed from the object that a
 * ConnectionInterface exposes. Every host/port make-method builds a BridgeServer, sets the shared
 * log level on the factory's logger, gets a connection with the given credentials, and narrows its
 * object. The first IOMI is kept as the primary handle, and the identity, version and properties
 * queries all start from it. Results made over new connections are recorded in an identity map, so
 * the matching close method can release the stub and then close its connection.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * As a UnicastRemoteObject, each constructor exports the instance for RMI, which is why every
 * method can throw RemoteException and why dispose has to unexport it.
 */
public class MdOMRConnectionImpl extends UnicastRemoteObject
	implements MdOMRConnection,Serializable {

	static final long serialVersionUID = 2860128513370614165L;

	/**
	 * The same identifier, in lower case, is the class id that makeIOMConnection passes to its
	 * BridgeServer.
	 */
	public static final String WORKSPACECLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
	protected MetadataResource bundle = null;
	/**
	 * Primary handle, set by the first successful makeOMRConnection or by setCMRHandle.
	 * MakeISecurityConnection(), getCMRProperties, the version queries and
	 * getIdentityOfUserConnected all use it, and closeOMRConnection and dispose release it and set
	 * it to null.
	 */
	protected IOMI m_pCMR = null;
	/**
	 * Raw list of IWorkspace handles registered through setIOMHandle, with index 0 as the default.
	 * It holds no connections; those live in m_cxMap.
	 */
	protected ArrayList workspaceArray =  new ArrayList();
    protected DocumentBuilder m_docBuilder = null;
    /**
     * Created lazily and shared, so each getDocumentBuilder call makes a new builder from one
     * factory.
     */
    protected DocumentBuilderFactory dbf = null;
	/**
	 * Points at this instance and is returned by getConnection; after dispose, getConnection
	 * returns null.
	 */
	private MdOMRConnection m_singleton = null;
	/**
	 * Set only by the MdFactory constructor. getCMRProperties, the version queries and
	 * getIdentityOfUserConnected call m_factory.getOMIUtil(), so they need an instance built with
	 * that constructor.
	 */
	private MdFactory m_factory = null;
	/**
	 * Connection behind the first IOMI from makeOMRConnection; later calls leave it unchanged.
	 * closeOMRConnection and dispose close it.
	 */
	private ConnectionInterface OMRcx = null;

	/**
	 * Null until makeOMRConnection succeeds, then replaced by a new map on every success.
	 */
	private Map m_credMap = null;
	/**
	 * Maps each IWorkspace, IServer or ISecurity returned by a host/port make-method to the
	 * connection that produced it. Identity keys match on the exact stub object rather than
	 * equals, and the synchronized wrapper lets concurrent calls add and remove entries.
	 */
	private Map m_cxMap = Collections.synchronizedMap(new IdentityHashMap());
	/**
	 * Static, so it is shared by all instances. configLogger applies it only when a connection is
	 * being made, so a later change affects only later connections.
	 */
	private static java.util.logging.Level log_level  =  java.util.logging.Level.OFF;

	/**
	 * Passed to getMetadataAllDepths in getCMRProperties. It names the Logins, UserID and Domain
	 * Name that the login loop there reads.
	 */
	private static final String shortTemplate =
        "<Templates><Login Name=\"\" Password=\"\" UserID=\"\">"+
        "<Domain/></Login>"+
        "<AuthenticationDomain Name=\"\"/>"+
        "<Identity><Logins/></Identity>"+
        "<Person><Logins/></Person>"+
        "<IdentityGroup><Logins/></IdentityGroup>"+
        "</Templates>";

    /**
     * Passed with shortTemplate in getCMRProperties; getIdentityOfUserConnected declares its own
     * local flags instead.
     */
    private static final int flags = 262;

	public MdOMRConnectionImpl() throws RemoteException {
		// Loads the class object once into the static cache and uses it to build the message
		// bundle for every MdException text.
		bundle = new MetadataResource(mdOMRConnectionImplClass==null ?
                (mdOMRConnectionImplClass = loadClass("com.ralnoro.metadata.remote.MdOMRConnectionImpl")) :
                    mdOMRConnectionImplClass);
		// Creates dbf up front, so getDocumentBuilder normally finds it ready.
		setupDocumentBuilder();
		m_singleton = (MdOMRConnection)this;
	}

	public MdOMRConnectionImpl(MdFactory mdFactory) throws RemoteException {
		// Runs the full no-arg setup, including export and the bundle, before recording the
		// factory.
		this();
		m_factory = mdFactory;
	}

	public MdOMRConnection getConnection() throws RemoteException {
		return m_singleton;
	}

	public IOMI getCMRHandle() throws RemoteException {
		return m_pCMR;
	}

	public void setCMRHandle(IOMI pCMR) throws RemoteException {
		m_pCMR = pCMR;
	}

    public IWorkspace getIOMHandle(int index) throws RemoteException {
    	// A negative index falls back to the default at 0. For example, -1 returns element 0,
    	// while an index at or past the size, or any index on an empty list, throws
    	// IndexOutOfBoundsException.
    	if (index <0 )
    		return (IWorkspace) workspaceArray.get(0);
    	else
			return (IWorkspace)workspaceArray.get(index);
	}


	public IWorkspace getIOMHandle() throws RemoteException {
		// Same as getIOMHandle(0); it throws on an empty list.
		return (IWorkspace)workspaceArray.get(0);
	}


	public void setIOMHandle(IWorkspace work) throws RemoteException {
		// Appends, so the first call supplies the default handle at index 0.
		workspaceArray.add(work);
	}

	public void setIOMHandle(IWorkspace work, int index) throws RemoteException {
		// Inserts and shifts later entries right; the index must lie from 0 to size. For example,
		// [a,b] with (c,0) becomes [c,a,b], making c the default.
		workspaceArray.add(index,work);
	}


    public void closeIOMHandle() throws RemoteException {
    	((IWorkspace)workspaceArray.get(0))._release();
     	// Sets the slot to null instead of removing it, so other handles keep their indexes.
     	// getIOMHandle() then returns null.
     	workspaceArray.set(0,null);
     }


    public DocumentBuilder getDocumentBuilder() throws RemoteException {
        // Rebuilds the factory if dispose cleared it.
        if (dbf == null) setupDocumentBuilder();
        DocumentBuilder m_docBuilder = null;
        try {
            m_docBuilder = dbf.newDocumentBuilder();
        }catch (ParserConfigurationException e) {
            // On failure it prints the trace and returns null, so callers must check for null.
            e.printStackTrace();
        }
        return m_docBuilder;
    }

    public void setupDocumentBuilder() throws RemoteException {
        // Builds the factory only once; later calls keep the existing one and its features.
        if (dbf == null) {
            dbf = DocumentBuilderFactory.newInstance();
            // keep external entities from being resolved
            try {
                // If this feature is rejected, the catch also skips the second setFeature.
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException e) {
                // parser does not support these features
            }
        }
    }

	/**
	 * Opens a new connection on each call. A bad port such as "abc" throws NumberFormatException,
	 * which becomes an MdException, and the MdException thrown for a failed narrow is caught by
	 * the same block and wrapped a second time.
	 */
	public IOMI makeOMRConnection(String cmrHost,
            String cmrPort,
            String cmrUserName,
            String cmrPassword) throws RemoteException, MdException {
		try{
			BridgeServer omrServer = new BridgeServer("2887e7d7-4780-11d4-879f-00c04f38f0db", cmrHost, Integer.parseInt(cmrPort));
			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(omrServer);
			String factoryName = ConnectionFactoryManager.getConnectionFactoryLoggerName(cxfConfig);
			// Sets the level on the logger named for this configuration before the factory is
			// fetched, so it is in place for the connection made next.
			configLogger(factoryName);
			ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
			ConnectionInterface cx = cxf.getConnection(cmrUserName, cmrPassword);
			// Only the first connection is kept; later calls return their own IOMI while OMRcx and
			// m_pCMR stay on the first.
			if (OMRcx == null) OMRcx = cx;
			org.omg.CORBA.Object obj = cx.getObject();
			IOMI iOMR = IOMIHelper.narrow(obj);

			if (iOMR != null) {
				if (m_pCMR == null) m_pCMR = iOMR;
				// Rebuilt on every success, so getCredentialMap reflects the latest call even when
				// m_pCMR still refers to an earlier one.
				m_credMap = new HashMap(4);
				m_credMap.put("Hostname",cmrHost);
				m_credMap.put("Port",cmrPort);
				m_credMap.put("Username",cmrUserName);
				m_credMap.put("Password",cmrPassword);
				return iOMR;
			} else
				throw new MdException(
					 bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") +
					 bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
					 cmrHost);
		} catch ( Exception e) {
			throw new MdException (e);
		}
    }

    public Map getCredentialMap() throws RemoteException {
    	// Returns the live map itself, or null before any successful makeOMRConnection.
    	return m_credMap;
    }

    public void closeOMRConnection() throws RemoteException {
    	// Releases the stub before closing its connection. Both fields are set to null, so
    	// repeated calls do nothing and a later makeOMRConnection sets them again.
    	if(m_pCMR!=null) {
        	m_pCMR._release();
        	m_pCMR = null;
        }
        if (OMRcx != null) {
        	OMRcx.close();
        	OMRcx = null;
        }
	}

	/**
	 * Each call makes its own connection. The workspace is not added to workspaceArray; only
	 * m_cxMap pairs it with its connection for closeIOMConnection.
	 */
	public IWorkspace makeIOMConnection(String Host, String Port, String Username, String Password) throws RemoteException, MdException {
		try{
			BridgeServer iomServer = new BridgeServer("440196d4-90f0-11d0-9f41-00a024bb830c", Host, Integer.parseInt(Port));
			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(iomServer);
			String factoryName = ConnectionFactoryManager.getConnectionFactoryLoggerName(cxfConfig);
			configLogger(factoryName);
			ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
			ConnectionInterface IOMcx = cxf.getConnection(Username, Password);
			org.omg.CORBA.Object obj = IOMcx.getObject();
			IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);


			if (iWorkspace != null) {
				m_cxMap.put(iWorkspace, IOMcx);
				return iWorkspace;
			} else {
				// Closes the fresh connection before throwing, so a failed narrow does not leave
				// it open.
				IOMcx.close();
				throw new MdException(
					 bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") +
					 bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
					 Host);
			}
		} catch ( Exception e) {
			throw new MdException(e);
		}
    }

    public void closeIOMConnection(IWorkspace workspace) throws RemoteException, MdException {
	    try{
    		// A workspace without an m_cxMap entry, such as one from setIOMHandle, is only
    		// released. Only COMM_FAILURE is wrapped; other runtime exceptions reach the caller
    		// unchanged.
    		workspace._release();
    		ConnectionInterface cx = (ConnectionInterface)m_cxMap.remove(workspace);
    		if (cx != null) cx.close();
		    workspace = null;
    	} catch (COMM_FAILURE com_error) {
    		throw new MdException (com_error);
    	}
    }

    /**
     * Duplicates the existing reference and narrows it, so the result shares the IOMI's connection
     * and gets no m_cxMap entry. A null argument returns null.
     */
    public IServer MakeIServerConnection(IOMI OMRConnection) throws RemoteException, MdException {
    	try{
    		if ( OMRConnection != null ){

	    		org.omg.CORBA.Object obj = ((IOMI)OMRConnection)._duplicate();
    			IServer iServer = IServerHelper.narrow(obj);

	            if (iServer != null) {
    		   		return iServer;
        	    } else
            	    throw new MdException(
                		bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt")+
						bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
						"UNKNOWN");
			} else
				return null;
	    } catch ( Exception e) {
            throw new MdException(e);
        }
    }


	/**
	 * Same steps as makeIOMConnection, but over the class id used by makeOMRConnection and
	 * narrowed to IServer.
	 */
	public IServer makeIServerConnection(String Host, String Port, String Username, String Password) throws RemoteException, MdException {
		try{
			BridgeServer omrServer = new BridgeServer("2887e7d7-4780-11d4-879f-00c04f38f0db", Host, Integer.parseInt(Port));
			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(omrServer);
			String factoryName = ConnectionFactoryManager.getConnectionFactoryLoggerName(cxfConfig);
			configLogger(factoryName);
			ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
			ConnectionInterface IOMcx = cxf.getConnection(Username, Password);
			org.omg.CORBA.Object obj = IOMcx.getObject();
			IServer iServer = IServerHelper.narrow(obj);


			if (iServer != null) {
				m_cxMap.put(iServer, IOMcx);
				return iServer;
			} else {
				IOMcx.close();
				throw new MdException(
					 bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") +
					 bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
					 Host);
			}
		} catch ( Exception e) {
			throw new MdException(e);
		}
    }

    /**
     * Wraps any exception, including the NullPointerException from a null argument. For a result
     * of MakeIServerConnection there is no map entry, so only the stub is released.
     */
    public void closeIServerConnection(IServer serverConnection) throws RemoteException, MdException {
    	try{
    		serverConnection._release();
    		ConnectionInterface cx = (ConnectionInterface)m_cxMap.remove(serverConnection);
    		if (cx != null) cx.close();
    		serverConnection = null;
    	} catch (Exception error) {
    		throw new MdException (error);
    	}
    }

    public ISecurity MakeISecurityConnection() throws RemoteException, MdException {
        // Returns null while m_pCMR is null.
        return MakeISecurityConnection(m_pCMR);
    }

    /**
     * Follows the same duplicate-and-narrow path as MakeIServerConnection.
     */
    public ISecurity MakeISecurityConnection(IOMI OMRConnection) throws RemoteException, MdException {

		try{
			if (OMRConnection != null){
				org.omg.CORBA.Object obj = ((IOMI)OMRConnection)._duplicate();
	            ISecurity iSecurity = ISecurityHelper.narrow(obj);

	            if (iSecurity != null) {

		            return iSecurity;
            	} else
	            	throw new MdException(
    		        	bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt")+
						bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
            			"UNKNOWN");
			} else
				return null;
    	} catch ( Exception e) {
        	throw new MdException(e);
        }
    }


    /**
     * Same pattern as makeIServerConnection, narrowed to ISecurity.
     */
    public ISecurity makeISecurityConnection(String Host, String Port, String Username, String Password) throws RemoteException, MdException {

        try{
            BridgeServer omrServer = new BridgeServer("2887e7d7-4780-11d4-879f-00c04f38f0db", Host, Integer.parseInt(Port));
            ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(omrServer);
			String factoryName = ConnectionFactoryManager.getConnectionFactoryLoggerName(cxfConfig);
			configLogger(factoryName);
            ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
            ConnectionInterface IOMcx = cxf.getConnection(Username, Password);

            org.omg.CORBA.Object obj = IOMcx.getObject();

		    ISecurity iSecurity = ISecurityHelper.narrow(obj);

            if (iSecurity != null) {
                m_cxMap.put(iSecurity, IOMcx);
                return iSecurity;
            } else {
                IOMcx.close();
                throw new MdException(
                        bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") +
                        bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") +
                        Host);
            }
        } catch ( Exception e) {
            throw new MdException(e);
        }
    } 



    public void closeISecurityConnection(ISecurity secureConnection) throws RemoteException, MdException {
		try{
    		// Releases the stub first, then closes any connection mapped to it; a null argument
    		// ends up wrapped in MdException.
    		secureConnection._release();
    		ConnectionInterface cx = (ConnectionInterface)m_cxMap.remove(secureConnection);
    		if (cx != null) cx.close();
    		secureConnection = null;
    	} catch (Exception error) {
    		throw new MdException (error);
    	}

    }


	/**
	 * Closes the primary connection, drops the builders and the handle list, then force-unexports
	 * so RMI stops accepting calls even if some are pending. After this, the handle-list methods
	 * throw NullPointerException.
	 */
	public void dispose() throws RemoteException {
		bundle = null;
		m_docBuilder = null;
		dbf = null;
		if(m_pCMR != null)
			m_pCMR._release();
		m_pCMR = null;
		// The null check lets a second dispose run without throwing, and the ignored
		// NoSuchObjectException covers the repeated unexport.
		if(workspaceArray != null && workspaceArray.size() > 0)
			workspaceArray.clear();
		workspaceArray = null;
		if( OMRcx != null) OMRcx.close();
		OMRcx = null;
		m_singleton = null;
		try {
			UnicastRemoteObject.unexportObject(this,true);
		} catch (NoSuchObjectException nsoe) {
			// do nothing
		}
	}

    /*
     * Returns the properties of the OMR connection, adding the
     * Authentication Domain of the Login the connection was made with.
     */
    public Properties getCMRProperties()
                                        throws RemoteException, MdException {
        Identity ID = null;
        try {
			// Asks the stub's ORB to turn the object reference into Properties. A
			// ClassCastException, or a NullPointerException when m_pCMR is null, is not among the
			// caught types and reaches the caller unwrapped.
			BrgOrb orb = (BrgOrb)((ObjectImpl)m_pCMR)._orb();
            Properties env = orb.objectToProperties(m_pCMR);
			env.remove("logFile");

            // Removing userName keeps it out of the result; without it, the properties are
            // returned with no domain key.
            String userName = (String)env.remove("userName");
			if(userName == null)
				return env;

            /*
             * Cut a generated password domain suffix off the userName,
             * leaving just the user.
             */
            if (userName.indexOf('@') > -1) {
                // For example, "jdoe@!*(generatedpassworddomain)*!" becomes "jdoe", while
                // "jdoe@corp" has no marker and stays whole.
                int i = userName.indexOf("@!*(generatedpassworddomain)*!");
                if (i > -1) {
                    userName = userName.substring(0, i);
                }
            }
            // Lowercased to match the login UserIDs, which are lowercased in the loop below.
            userName = userName.toLowerCase();

            /*
             * Discover the Identity (userid) the OMR connection is being
             * made with.
             */
            com.ralnoro.meta.SASOMI.ISecurity iSecurity =
                                ISecurityHelper.narrow(m_pCMR);
            StringHolder idHolder = new StringHolder();
            iSecurity.GetIdentity("", idHolder);
            String urn = idHolder.value;
            // A urn containing "UNKNOWN" ends the method with the NoIdentity message.
            if (urn.indexOf("UNKNOWN") > -1) {
                String message =
                    bundle.getString("MdOMRConnectionImpl.NoIdentity.msg.txt");
                throw new MdException(message);
            }
            /*
             * The type lies between the 7-character prefix of the urn
             * and its last slash; the id follows the last slash.
             */
            int i1 = urn.lastIndexOf('/');
            // For a value made of 7 prefix characters followed by "Person/A1B2", type is "Person"
            // and fqid is "A1B2".
            String type = urn.substring(7, i1);
            String fqid = urn.substring(i1+1);

            /*
             * Get the Identity from the Repository.
             */
            MdOMIUtil omiUtil = m_factory.getOMIUtil();
            // Fetches the Identity with shortTemplate and flags; its object store is disposed in
            // the finally block.
            ID = (Identity)omiUtil.getMetadataAllDepths(null,
                                                        type,
                                                        fqid,
                                                        null,
                                                        null,
                                                        shortTemplate,
                                                        flags);

            /*
             * Loop through the Logins for this Identity to locate the
             * Login that goes with the userName found above. When found,
             * get the Domain portion from that and put it into the
             * Properties.
             */
            List logins = ID.getLogins();
            String domain = null;
            if (logins != null) {
                int size = logins.size();
                // The first match wins. For example, with userName "jdoe" and UserIDs "JDoe" and
                // "other", the first login matches after lowercasing.
                for (int i = 0; i < size; i++) {
                    Login login = (Login)logins.get(i);
                    String userID = login.getUserID();
                    userID = userID.toLowerCase();
                    if (userName.equals(userID)) {
                        AuthenticationDomain authDomain = login.getDomain();
                        if (authDomain != null) {
                            domain = authDomain.getName();
                        }
                        break;
                    }
                }
            }
            // Once a userName exists, the domain key is always set; it is empty when no login
            // matched or the match had no domain.
            env.put("domain", (domain == null) ? "" : domain);
            return env;
		}
		catch(SystemException systemException) {
			throw new MdException(systemException);
		}
		catch(GenericError genericException) {
			throw new MdException(genericException);
		}
		catch(InvalidCredHandle credError) {
			throw new MdException(credError);
		}
        finally {
            // Runs on every exit after the fetch, including exceptions, so the fetched store is
            // always disposed.
            if (ID != null) {
                ID.getObjectStore().dispose();
            }
        }
    }


	/**
	 * Static and shared by every make-method. Setting the level inside doPrivileged lets it
	 * succeed when only this code holds the logging permission, and a SecurityException is
	 * swallowed, so a refused level change never stops a connection.
	 */
	public static void configLogger(String factoryName) {

		final Logger logger = Logger.getLogger(factoryName);
		PrivilegedAction action = new PrivilegedAction() {
			public Object run() { 
				logger.setLevel(log_level);
				return null;
			}
		};

		try {
			AccessController.doPrivileged(action);
		} catch (SecurityException se) {
			// do nothing
		}

	}


	public int getVersionCompatibility(IServer serverConn) throws MdException, RemoteException{
		try {
			String returnvalue = getServerVersion(serverConn);
			// The version is parsed as a double and compared with 5.01. For example, "9.4" gives
			// 1, "5.0" gives -1 and "5.01" gives 0, while "9.4.1" fails to parse and is wrapped in
			// MdException.
			double value = Double.parseDouble(returnvalue);
			double jvalue = Double.parseDouble("5.01");
			if(value > jvalue)
				return 1;
			else if (value < jvalue)
				return -1;
			else
				return 0;
		} catch(Exception e) {
			throw new MdException(e);
		}
	}
	public int getVersionCompatibility() throws MdException, RemoteException{
		try {
			// When m_pCMR is null this yields null, and the version query then fails and is
			// wrapped in MdException.
			IServer serverConn = MakeIServerConnection(getCMRHandle());
			return getVersionCompatibility(serverConn);
		} catch(Exception e) {
			throw new MdException(e);
		}
	}
	
	public String getServerVersion(IServer serverConn) throws MdException, RemoteException {
		StringHolder output = new StringHolder();
		String input = new String("<Version/>");
		String returnvalue ="";

		try {
			// Sends a <Version/> request and returns the text of the first Version element; if
			// that element or its text is missing, a NullPointerException is wrapped.
			serverConn.Status(input, output, "");
			String result =  "<OMSStatus>" + output.value + "</OMSStatus>";
			org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(output.value);
			NodeList list = doc.getElementsByTagName("Version");
			Node listitem = list.item(0);
			NodeList clist = listitem.getChildNodes();
			Node cvalue = clist.item(0);
			returnvalue = cvalue.getNodeValue();
			return returnvalue;
		}catch (Exception e) {
			throw new MdException(e);
		}
	}
	public String getCurrentServerVerion() throws MdException, RemoteException {
		// Returns "-1" instead of throwing when there is no primary handle.
		if(m_pCMR != null) {
			IServer serverConn = MakeIServerConnection(m_pCMR);
			return getServerVersion(serverConn);
		} else
			return "-1";
	}
	public int getPlatformVersion() throws MdException, RemoteException {
		try {
			// Uses the primary handle, as getVersionCompatibility() does.
			IServer serverConn = MakeIServerConnection(getCMRHandle());
			return getPlatformVersion(serverConn);
		} catch(Exception e) {
			throw new MdException(e);
		}		
	}
	 
	public int getPlatformVersion(IServer serverConn) throws MdException, RemoteException {
		StringHolder output = new StringHolder();
		String input = "<PlatformVersion/>"; 
		int version = 0;
		
		try {
			serverConn.Status(input, output, "");
			String result =  "<OMSStatus>" + output.value + "</OMSStatus>";
			org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(output.value);
			NodeList nodeList = doc.getElementsByTagName("PlatformVersion");
			Node node = nodeList.item(0);
			NodeList childList = node.getChildNodes();
			Node childNode = childList.item(0);
			// No text under PlatformVersion, or empty text, leaves version at 0.
			if(childNode != null)
			{
				String s = childNode.getNodeValue();
				if(s != null && s.length() > 0)
				{
					StringBuffer sb = new StringBuffer();
					// Drops every dot before parsing. For example, "9.4" gives 94 and "9.04" gives
					// 904; any other non-digit character throws NumberFormatException, which is
					// wrapped.
					for(int i=0; i<s.length(); i++)
					{
						char c =s.charAt(i);
						if(c != '.')
							sb.append(c);
					}
					version = Integer.parseInt(sb.toString());
					return version;
				}
			}
			return version;
			
		}catch (Exception e) {
			throw new MdException(e);
		}
 		
	}
	
	public Identity getIdentityOfUserConnected(MdStore store, String reposID) throws MdException, RemoteException{
		// Without a primary handle it returns null instead of querying.
		if(m_pCMR == null)
			return null;
		try {
			com.ralnoro.meta.SASOMI.ISecurity iSecurity = ISecurityHelper.narrow(m_pCMR);
			StringHolder idHolder = new StringHolder();
			iSecurity.GetIdentity("", idHolder);
			String value = idHolder.value;
			Identity id = null;
			String query = null;
			String filter = null;
			int flags = 392;
			String type = null;
			if (value.indexOf("UNKNOWN") > -1) {
				// we are anonymous user, so get the PUBLIC group
				filter = reposID;
				query = "<XMLSELECT Search=\"@Name='PUBLIC'\"/>";
				flags |= 0x2000;
				type = "IdentityGroup";
			} else {
				// get the user for specified repository with specified ID
				int i1 = value.lastIndexOf('/');
				String strFQID = value.substring(i1 + 1);
				filter = "A0000001." + value.substring(i1 + 1, i1 + 9);
				query = "<XMLSELECT Search=\"@Id='" + strFQID + "'\"/>";
				flags |= 0x10;
				type = "Identity";
			}
			List list = m_factory.getOMIUtil().getMetadataObjectsSubset(store, filter, type, flags, query, false);
			// Returns the first match, or null for an empty result.
			id = (list.size() > 0) ? (Identity) list.get(0) : null;
			return id;
		} catch(InvalidCredHandle ice) {
			throw new MdException(ice);
		} catch(GenericError ge) {
			throw new MdException(ge);
		}
	}
	public java.util.logging.Level getMessageLevel() throws RemoteException {
		return log_level;
	}
	public void setMessageLevel(java.util.logging.Level inLevel) throws RemoteException {
		// Being static, the change affects every instance, but only loggers configured by later
		// connections.
		log_level = inLevel;
	}

    /**
     * Filled lazily by the no-arg constructor, so the class lookup happens once.
     */
    static Class mdOMRConnectionImplClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            // Turns a missing class into NoClassDefFoundError, so the constructor never has to
            // declare ClassNotFoundException.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
