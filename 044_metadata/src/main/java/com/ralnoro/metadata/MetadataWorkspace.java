package com.ralnoro.metadata;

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
import com.ralnoro.metadata.remote.MetadataResource;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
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

/**
 * This class holds the connection information for the IObjectFactory, the
 * CMRHandles and other items that may need to used by other methods or calls in
 * the API. Call the static method <code>getWorkspace()</code> to obtain a
 * handle on the shared instance, the methods within it should be
 * self-explanatory. <br>
 * <br>
 *
 */
public class MetadataWorkspace {
    /**
     * This contains the static classid to use to get an IWorkspace.
     */
    public static final String WORKSPACECLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C";

    /**
     * This is a resource bundle for this class.
     */
    protected MetadataResource bundle = null;

    /**
     * The CMR handle used for the metadata server calls in the API.
     */
    protected IOMI m_pCMR = null;

    /**
     * This structure holds the list of all workspaces that are available and
     * the target of any query that used the API. There can be one or more
     * workspaces in the class that will be used to query the metadata server.
     */
    protected ArrayList workspaceArray = new ArrayList();

    /**
     * This is the document builder to use as a data object that eases the DOM
     * access.
     */
    protected DocumentBuilder m_docBuilder = null;

    /**
     * This is the connection object; it is held so that the connection that
     * was made successfully stays open.
     */
    private ConnectionInterface OMRcx = null;

    /**
     * This holds the credentials used in the most recent connection to the
     * metadata server.
     */
    private Map m_credMap = null;

    /**
     * This is the level for logging messages within the API. Only modify this
     * parameter before making any calls to the metadata server to ensure the
     * proper level of tracing.
     */
    private static java.util.logging.Level log_level = java.util.logging.Level.OFF;

    /**
     * This is the static variable that holds on to the shared
     * MetadataWorkspace.
     */
    private static MetadataWorkspace m_singleton = new MetadataWorkspace();

    /**
     * The DocumentBuilderFactory instance.
     */
    protected DocumentBuilderFactory dbf = null;

    /**
     * Template used to resolve an identity's logins and their domains.
     */
    private static final String shortTemplate = "<Templates><Login Name=\"\" "
            + "Password=\"\" UserID=\"\"><Domain/></Login><AuthenticationDomain"
            + " Name=\"\"/><Identity><Logins/></Identity><Person><Logins/></Pe"
            + "rson><IdentityGroup><Logins/></IdentityGroup></Templates>";

    /**
     * Flags used when resolving the identity with the template above.
     */
    private static final int flags = 262;

    /**
     * This gets the MetadataWorkspace class that has been pre-allocated.
     */
    private MetadataWorkspace() {
        // This runs before bundle is set. Instance field initializers such as dbf = null have
        // already run by this point, so the factory it creates is kept.
        setupDocumentBuilder();
        // Class.forName runs only the first time and the result is cached in
        // metadataWorkspaceClass. The shared instance is built while the class itself is being
        // initialized, and that is when this first runs.
        bundle = new MetadataResource(
                metadataWorkspaceClass == null ? (metadataWorkspaceClass = loadClass("com.ralnoro.metadata.MetadataWorkspace"))
                        : metadataWorkspaceClass);
    }

    /**
     * This call return this MetadataWorkspace instance back to the caller.
     *
     * @return This class to the caller.
     */
    public static MetadataWorkspace getWorkspace() {
        return m_singleton;
    }

    /**
     * This will create a totally new MetadataWorkspace instance and return it
     * to the caller.
     *
     * @return A newly created class to the caller.
     */
    public static MetadataWorkspace getNewWorkspace() {
        return new MetadataWorkspace();
    }

    /**
     * This will retrieve the reference to the CMRHandle for the entire API, it
     * will not create an instance of it, it will only return a reference to the
     * one currently in the API.
     *
     * @return Get a copy of the CMRHandle currently being used in all the API
     *         calls.
     */
    public IOMI getCMRHandle() {
        return m_pCMR;
    }

    /**
     * This will set the cmr handle to be used in the API calls.
     *
     * @param a_pCMR
     *            This cmr object to set in the API.
     */
    public void setCMRHandle(IOMI a_pCMR) {
        m_pCMR = a_pCMR;
    }

    /**
     * This will retrieve the IWorkspace for the API and return it to the
     * caller. The index number given should be the index number used to connect
     * the first parameter passed into the API.
     *
     * @param a_position
     *            This is the index number in the workspace that is specific to
     *            the connection that the User has made.
     *
     * @return This will retrieve the IWorkspace for the index given. A
     *         negative value will return the IWorkspace at index 0.
     */
    public IWorkspace getIOMHandle(int a_position) {
        // Any negative index maps to 0. An empty list throws IndexOutOfBoundsException here and in
        // getIOMHandle(), because no default workspace exists.
        if (a_position < 0) {
            return (IWorkspace) workspaceArray.get(0);
        } else {
            return (IWorkspace) workspaceArray.get(a_position);
        }
    }

    /**
     * This will get the first object in the array of workspace objects.
     *
     * @return The workspace object that was designated as the current object to
     *         be used for all IOM calls.
     */
    public IWorkspace getIOMHandle() {
        return (IWorkspace) workspaceArray.get(0);
    }

    /**
     * This will add a workspace to the list of workspaces currently being used
     * in the API.
     *
     * @param a_pIWSpace
     *            This is the work space object that correlates to the
     *            connection made to the metadata server by the User.
     */
    public void setIOMHandle(IWorkspace a_pIWSpace) {
        workspaceArray.add(a_pIWSpace);
    }

    /**
     * This will add a workspace object to the workspace array list. The
     * position should be set to 0 if this is the current workspace object to be
     * used or any other index as it is added to the list of workspace objects.
     *
     * @param a_pIWSpace
     *            This is the workspace object that will correspond to the
     *            connection that has been made by the user at this position.
     * @param a_position
     *            This is the position in the array that the IWorkspace will be
     *            added to. 0 = current workspace object or any other value
     */
    public void setIOMHandle(IWorkspace a_pIWSpace, int a_position) {
        // The position must be between 0 and the current size. Inserting shifts every later
        // workspace up by one, so indices that callers already hold then point to different
        // workspaces.
        workspaceArray.add(a_position, a_pIWSpace);
    }

    /**
     * This will create a new DocumentBuilder from the DocumentBuilderFactory
     * assigned to the MetadataWorkspace.
     *
     * @return DocumentBuilder The new DocumentBuilder, or null if the parser is
     *         not configured properly.
     */
    public DocumentBuilder getDocumentBuilder() {
        // After dispose() has cleared dbf, the factory is rebuilt here on demand.
        if (this.dbf == null) {
            this.setupDocumentBuilder();
        }
        DocumentBuilder a_docBuilder = null;
        try {
            // A new builder is created on every call and is not stored in m_docBuilder. The result
            // is null if the factory cannot produce one, so callers must check for null.
            a_docBuilder = this.dbf.newDocumentBuilder();
        } catch (ParserConfigurationException pce) {
            // Off by itself as if the parser is not configured properly,
            // the API is dead, since the API relies on parsing.
            pce.printStackTrace();
        }
        return a_docBuilder;
    }

    /**
     * This will create the document builder factory if it has not been
     * created yet.
     */
    public void setupDocumentBuilder() {
        if (this.dbf == null) {
            this.dbf = DocumentBuilderFactory.newInstance();
            // These two features stop the parser from resolving external entities in parsed
            // documents. If the parser rejects them, the factory is kept with its defaults rather
            // than failing.
            try {
                // Do not resolve external entities in parsed documents.
                this.dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                this.dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException pce) {
                // The parser does not support these features; keep its defaults.
            }
        }
    }

    /**
     * This is the call to get the CORBA connection up for a Metadata CORBA
     * server.
     * <br>
     * <br>
     * Enabling logging is the first step in finding out why a connection
     * cannot be made, with a call to
     * {@link #setMessageLevel(java.util.logging.Level)}. The level is applied
     * to the logger of the connection factory that is used for the connection.
     *
     * @param a_host
     *            The host address to connect to.
     * @param a_port
     *            The port to connect to.
     * @param a_user
     *            The user id being used.
     * @param a_pwd
     *            The password to be used.
     * @param a_useCmr
     *            When true, the connection and the IOMI handle are kept in
     *            this workspace as the CMR handle.
     *
     * @return The IOMI handle that was used to connect to the machine.
     *
     * @see Logger
     *
     * @throws RemoteException
     *             This is a RemoteException that is possible based on the call
     *             back that has to be done to the client from the server.
     * @throws MdException
     *             Any failure while connecting is wrapped in this type.
     *
     * @see IOMI
     * @see ConnectionInterface
     * @see ConnectionFactoryManager
     * @see BridgeServer
     */
    public IOMI makeOMRConnection(String a_host, String a_port, String a_user,
                                  String a_pwd, boolean a_useCmr) throws RemoteException,
            MdException
    {
        try {
            /**
             * The bridge address is the absolute address to the OMI(TM). This is
             * the launching point for all of the objects to be created and
             * assigned appropriately per workspace that is needed.
             */
            String bridgeAddress = "2887e7d7-4780-11d4-879f-00c04f38f0db";

            BridgeServer bridgeServer = new BridgeServer(bridgeAddress,
                    a_host, Integer.parseInt(a_port));

            ManualConnectionFactoryConfiguration config = new ManualConnectionFactoryConfiguration(
                    bridgeServer);
            /**
             * This utilizes the setting to the Logger to derive what logger
             * to use to set the message level.
             */
            configLogger(ConnectionFactoryManager.getConnectionFactoryLoggerName(config));

            ConnectionFactoryInterface cfi = ConnectionFactoryManager
                    .getConnectionFactory(config);

            org.omg.CORBA.Object obj = null;

            // Only this branch keeps the ConnectionInterface, and only through it can
            // closeOMRConnection later close the connection. In the other branch the connection
            // object is not referenced after getObject().
            if (a_useCmr) {
                OMRcx = cfi.getConnection(a_user, a_pwd);
                obj = OMRcx.getObject();
            } else {
                obj = cfi.getConnection(a_user, a_pwd).getObject();
            }

            /**
             * Now that the connection is established, see if the connection
             * actually was made or not. If not an unable to connect exception
             * will be thrown.
             */
            com.ralnoro.meta.SASOMI.IOMI cmrHandle = IOMIHelper.narrow(obj);

            if (null != cmrHandle) {
                if (a_useCmr) {
                    setCMRHandle(cmrHandle);
                }
                // The map is replaced on every successful connection, including ones with a_useCmr
                // false. It holds the four given values, the password among them, as plain
                // strings.
                m_credMap = new HashMap(4);
                m_credMap.put("Hostname", a_host);
                m_credMap.put("Port", a_port);
                m_credMap.put("Username", a_user);
                m_credMap.put("Password", a_pwd);
            } else {
                // On failure the previous credentials are dropped, so getCredentialMap returns an
                // empty map rather than stale values.
                m_credMap = new HashMap();

                throw new MdException(new StringBuffer().append(
                        bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt"))
                        .append(bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")).append(a_host).toString());
            }

            return cmrHandle;
        } catch (java.lang.Exception e) {
            // The MdException thrown just above is also caught here and passed to a new
            // MdException. A non-numeric port (NumberFormatException from parseInt) is wrapped the
            // same way.
            throw new MdException(e);
        }
    }

    /**
     * This is the call to get the CORBA connection up for a server. This method
     * will always connect with the IOMI by default. This call makes the
     * connection and stores it, but also returns the handle.
     *
     * @param a_host
     *            The host address to connect to.
     * @param a_port
     *            The port to connect to.
     * @param a_user
     *            The user id being used.
     * @param a_pwd
     *            The password to be used.
     *
     * @return The IOMI handle that was used to connect to the machine.
     *
     * @throws RemoteException
     *             This is a RemoteException that is possible based on the call
     *             back that has to be done to the client from the server.
     * @throws MdException
     *             Any failure while connecting is wrapped in this type.
     *
     * @see #makeOMRConnection(String, String, String, String, boolean)
     */
    public IOMI makeOMRConnection(String a_host, String a_port, String a_user,
                                  String a_pwd) throws RemoteException,
            MdException
    {
        // The four-argument form always keeps the connection, so it replaces this workspace's CMR
        // handle.
        return makeOMRConnection(a_host, a_port, a_user, a_pwd, true);
    }

    /**
     * This will get a copy of the credential Map that was set by the most
     * recent connection.
     *
     * @return The credentials to return back.
     */
    public Map getCredentialMap() {
        return m_credMap;
    }

    /**
     * This method will call to the API to close off the connection to the
     * server's IOM Metadata Server(TM) and to release this engine.
     *
     * @throws java.rmi.RemoteException
     *             This exception is thrown whenever a client side caller is
     *             unable to make the call to this server.
     *
     * @see IOMI
     * @see ConnectionInterface
     */
    public void closeOMRConnection() throws java.rmi.RemoteException {
        // The handle is released before the connection is closed. Both fields are set to null, so
        // a second call does nothing.
        if (null != m_pCMR) {
            m_pCMR._release();
            m_pCMR = null;
        }

        if (OMRcx != null) {
            OMRcx.close();
            OMRcx = null;
        }
    }

    /**
     * This will make the connection to the IOM Workspace server and return the
     * workspace to the caller.
     *
     * @param a_host
     *            The host name to where you are connecting to the server.
     * @param a_port
     *            The port to connect to the server.
     * @param a_user
     *            The user id to make the connection with.
     * @param a_pwd
     *            The password to be used.
     *
     * @throws RemoteException
     *             This is a RemoteException that is possible based on the call
     *             back that has to be done to the client from the server.
     * @throws MdException
     *             The class caller will sometimes have to catch other
     *             connection related CORBA exceptions by this type.
     *
     * @return The IWorkspace handle of the new connection.
     *
     * @see IWorkspace
     * @see ConnectionInterface
     */
    public IWorkspace makeIOMConnection(String a_host, String a_port,
                                        String a_user, String a_pwd) throws RemoteException,
            MdException {
        try {
            /**
             * This is the class id of the IOM workspace server.
             */
            String bridgeAddress = "440196d4-90f0-11d0-9f41-00a024bb830c";
            // This lowercase id is the same value as WORKSPACECLASSID, the IOM workspace class id.
            BridgeServer bridgeServer = new BridgeServer(bridgeAddress,
                    a_host, Integer.parseInt(a_port));

            ManualConnectionFactoryConfiguration config = new ManualConnectionFactoryConfiguration(
                    bridgeServer);
            /**
             * This utilizes the setting to the Logger to derive what logger
             * to use to set the message level.
             */
            configLogger(ConnectionFactoryManager.getConnectionFactoryLoggerName(config));

            ConnectionFactoryInterface cfi = ConnectionFactoryManager
                    .getConnectionFactory(config);
            org.omg.CORBA.Object obj = cfi.getConnection(a_user, a_pwd).getObject();

            /**
             * Now that the connection is established, see if the connection
             * actually was made or not. If not an unable to connect exception
             * will be thrown.
             */
            IWorkspace n_IWork = IWorkspaceHelper.narrow(obj);

            // The returned workspace is not added to workspaceArray. Callers add it with
            // setIOMHandle if other calls should find it.
            if (null != n_IWork) {
                return n_IWork;
            } else {
                throw new MdException(new StringBuffer().append(
                        bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt"))
                        .append(bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")).append(a_host).toString());
            }
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * Get the logical server client is using.
     *
     * @param context
     *            client server context
     * @return client logical server
     */
    private LogicalServer getLogicalServer(ServerContext context)
            throws MdException, ConnectionFactoryException {
        // find holder for component with class type 440196D4-90F0-11D0-9F41-0
        // 0A024BB830C
        AssociationList l = context.getUsingComponents();
        for (int i = 0; i < l.size(); i++) {
            LogicalServer logServer = (LogicalServer) l.get(i);
            // The comparison is case-sensitive against the uppercase form of the workspace class
            // id. Every using component is cast to LogicalServer, so a component of another type
            // throws ClassCastException.
            if (logServer.getClassIdentifier().equals(
                    "440196D4-90F0-11D0-9F41-00A024BB830C")) {
                return logServer;
            }
        }

        // did not find any (iom) logical server holder for clientServer
        String errorMsg = null;
        errorMsg = bundle.messageString("MdIOMConnectionFailed.msg.txt",
                context.getName());

        // This is reached only when no using component has the workspace class id.
        throw new ConnectionFactoryException(errorMsg);

    }

    /**
     * Get the Login of a specified authentication-domain.
     *
     * @return the only login of the domain, or null if it does not have
     *         exactly one.
     */
    private Login getLogin(LogicalServer logServer, String name)
            throws MdException {
        // create a temp AuthenticationDomain object used to get the logins
        AuthenticationDomain domain = null;

        // set the class identifier for the LogicalServer repository locator
        String domainType = "A0000001."
                + logServer.getFQID().substring(0, 8);

        // The domain lookup runs in the repository named by "A0000001." plus the first eight
        // characters of the server's FQID. An FQID shorter than eight characters makes that
        // substring throw.
        MdObjectStore store = logServer.getObjectStore();

        // get metadata domain objects with a name property equal to parameter
        // name.
        List domains = MetadataUtil.getMetadataObjectsSubset(
                store,
                domainType,
                "AuthenticationDomain",
                8320,
                "<XMLSelect search =\"@name = '" + name + "'\" />");

        // assign the first entry to domain
        domain = (AuthenticationDomain) domains.get(0);

        // get the logins (they may allow different permissions)
        List logs = domain.getLogins();
        // A domain with no logins or with more than one login gives null. If no domain matched the
        // name, domains.get(0) has already thrown.
        if (logs.size() == 1) {
            return (Login) logs.get(0);
        }
        return null;
    }

    /**
     * This method will call to the API to close off the connection to the
     * server's IOM Metadata Server(TM) and to release this engine.
     *
     * @param a_iom
     *            This is the workspace to be closed.
     * @throws java.rmi.RemoteException
     *             This exception is thrown whenever a client side caller is
     *             unable to make the call to this server.
     *
     * @see IWorkspace
     * @see ConnectionInterface
     */
    public void closeIOMConnection(IWorkspace a_iom)
            throws java.rmi.RemoteException, MdException {
        try {
            // Only COMM_FAILURE is wrapped. Other CORBA system exceptions, and a null argument,
            // propagate as they are. The workspace is not removed from workspaceArray.
            a_iom._release();
            a_iom = null;
        } catch (COMM_FAILURE cf) {
            throw new MdException(cf);
        }
    }

    /**
     * This retrieves the IServer object off of the IOMI Object that will help
     * in performing server based calls like securities and GIMs.
     *
     * @param a_oIOMI
     *            This is the IOMI object based on the workspace server.
     *
     * @return The IServer for separate Server Administration objects based on
     *         the IOMI incoming, or null if the IOMI is null.
     *
     * @throws java.rmi.RemoteException
     *             This exception is thrown whenever a client side caller is
     *             unable to make the call to this server.
     */
    public IServer MakeIServerConnection(IOMI a_oIOMI)
            throws java.rmi.RemoteException, MdException {
        IServer a_iServer = null;
        try {
            if (null != a_oIOMI) {
                // Duplicate this so that this object can be used in the API to
                // the instances that are created in the API.
                org.omg.CORBA.Object duplicate = a_oIOMI._duplicate();
                // _duplicate gives a separate object reference, so releasing the returned IServer
                // through closeIServerConnection does not release the caller's IOMI.
                a_iServer = IServerHelper.narrow(duplicate);

                // The MdException thrown for a failed narrow is caught below and wrapped once
                // more.
                if (null != a_iServer) {
                    return a_iServer;
                } else {
                    throw new MdException(new StringBuffer().append(
                            bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt"))
                            .append(bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")).append(
                                    bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"))
                            .toString());
                }
            } else {
                return null;
            }
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * This retrieves the IServer object based on a new server connection.
     *
     * @param a_IServerHost
     *            This is the host to be connected to.
     * @param a_IServerPort
     *            This is the port that is to be connected to.
     * @param a_user
     *            This is the user to be connected to.
     * @param a_pwd
     *            This is the password for the user in question.
     *
     * @return The IServer for separate Server Administration objects based on
     *         the parameters that were entered here.
     *
     * @throws java.rmi.RemoteException
     *             This exception is thrown whenever a client side caller is
     *             unable to make the call to this server.
     */
    public IServer makeIServerConnection(String a_IServerHost,
                                         String a_IServerPort, String a_user, String a_pwd)
            throws java.rmi.RemoteException, MdException {
        try {
            /**
             * The bridge address is the absolute address to the OMI(TM). This is
             * the launching point for all of the objects to be created and
             * assigned appropriately per workspace that is needed.
             */
            String bridgeAddress = "2887e7d7-4780-11d4-879f-00c04f38f0db";
             BridgeServer bridgeServer
                     = new BridgeServer(bridgeAddress, a_IServerHost, Integer.parseInt(a_IServerPort));

             ManualConnectionFactoryConfiguration config = new ManualConnectionFactoryConfiguration(bridgeServer);

             /**
              * This utilizes the setting to the Logger to derive what logger
              * to use to set the message level.
              */
             configLogger(ConnectionFactoryManager.getConnectionFactoryLoggerName(config));

             ConnectionFactoryInterface cfi = ConnectionFactoryManager.getConnectionFactory(config);
             org.omg.CORBA.Object obj = cfi.getConnection(a_user, a_pwd).getObject();

             /**
             * Now that the connection is established, see if the connection
             * actually was made or not. If not an unable to connect exception
             * will be thrown.
             */
            IServer n_IServer = IServerHelper.narrow(obj);

            if (null != n_IServer) {
                return n_IServer;
            } else {
                throw new MdException(new StringBuffer().append(
                        bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt"))
                        .append(bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")).append(a_IServerHost).toString());
            }
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * This method will call to the API to close off the connection to the
     * server's IOM Metadata Server(TM) and to release this engine.
     *
     * @param a_iServer
     *            This is the IServer object to be closed.
     *
     * @throws java.rmi.RemoteException
     *             This exception is thrown whenever a client side caller is
     *             unable to make the call to this server.
     *
     * @see IServer
     */
    public void closeIServerConnection(IServer a_iServer)
            throws java.rmi.RemoteException, MdException {
        try {
            // Every exception, including the NullPointerException from a null argument, is wrapped
            // in MdException.
            a_iServer._release();
            a_iServer = null;
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * This method will return the ISecurity CORBA object for the methods that
     * will access the users, groups and roles set up for this given
     * implementation of the metadata server.
     *
     * @param a_oIOMI
     *            The IOMI to be retrieved for the admin handle.
     *
     * @return The ISecurity for separate Server Administration objects based on
     *         the IOMI incoming, or null if the IOMI is null.
     *
     * @throws java.rmi.RemoteException
     *             This exception is thrown whenever a client side caller is
     *             unable to make the call to this server.
     * @throws MdException
     *             This is an exception that is thrown when anything else in the
     *             server side processing fails.
     *
     * @see ISecurity
     * @see ISecurityHelper
     */
    public ISecurity MakeISecurityConnection(IOMI a_oIOMI)
            throws java.rmi.RemoteException, MdException {
        ISecurity a_iSecur = null;

        try {
            if (null != a_oIOMI) {
                // Duplicate this so that this object can be used in the API to
                // the instances that are created in the API.
                org.omg.CORBA.Object duplicate = a_oIOMI._duplicate();

                // Duplicated for the same reason as in MakeIServerConnection: the caller's IOMI
                // stays valid after the ISecurity is released.
                a_iSecur = ISecurityHelper.narrow(duplicate);

                if (null != a_iSecur) {
                    return a_iSecur;
                } else {
                    // No host is known at this point, so the message ends with "UNKNOWN" instead
                    // of a host name.
                    throw new MdException(new StringBuffer().append(
                            bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt"))
                            .append(
                                    bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")).append(
                                    "UNKNOWN").toString());
                }
            } else {
                return null;
            }
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * This method will return the ISecurity CORBA object for the methods that
     * will access the users, groups and roles set up for this given
     * implementation of the metadata server.
     *
     * @param a_securityHost
     *            This is the host to be connected to.
     * @param a_securityPort
     *            This is the port that is to be connected to.
     * @param a_user
     *            This is the user to be connected to.
     * @param a_pwd
     *            This is the password for the user in question.
     *
     * @return The ISecurity for separate Server Administration objects based on
     *         the new connection.
     *
     * @throws java.rmi.RemoteException
     *             This exception is thrown whenever a client side caller is
     *             unable to make the call to this server.
     * @throws MdException
     *             This is an exception that is thrown when anything else in the
     *             server side processing fails.
     *
     * @see ISecurity
     * @see ISecurityHelper
     */
    public ISecurity makeISecurityConnection(String a_securityHost,
                                             String a_securityPort, String a_user, String a_pwd)
            throws java.rmi.RemoteException, MdException {
        try {
            /**
             * The bridge address is the absolute address to the OMI(TM). This is
             * the launching point for all of the objects to be created and
             * assigned appropriately per workspace that is needed.
             */
            String bridgeAddress = "2887e7d7-4780-11d4-879f-00c04f38f0db";
             BridgeServer bridgeServer
                     = new BridgeServer(bridgeAddress, a_securityHost, Integer.parseInt(a_securityPort));

             ManualConnectionFactoryConfiguration config = new ManualConnectionFactoryConfiguration(bridgeServer);
             /**
              * This utilizes the setting to the Logger to derive what logger
              * to use to set the message level.
              */
             configLogger(ConnectionFactoryManager.getConnectionFactoryLoggerName(config));

             ConnectionFactoryInterface cfi = ConnectionFactoryManager.getConnectionFactory(config);
             org.omg.CORBA.Object obj = cfi.getConnection(a_user, a_pwd).getObject();

             /**
             * Now that the connection is established, see if the connection
             * actually was made or not. If not an unable to connect exception
             * will be thrown.
             */
            ISecurity n_security = ISecurityHelper.narrow(obj);

            if (null != n_security) {
                return n_security;
            } else {
                throw new MdException(new StringBuffer().append(
                        bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt"))
                        .append(
                                bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")).append(a_securityHost).toString());
            }
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * This method will call to the API to close off the connection to the
     * server's IOM Metadata Server(TM) and to release this engine.
     *
     * @param a_iSecur
     *            This is the ISecurity handle to be released.
     * @throws MdException
     *             This is an exception that is thrown when anything else in the
     *             server side processing fails.
     *
     * @see ISecurity
     * @see ISecurityHelper
     */
    public void closeISecurityConnection(ISecurity a_iSecur)
            throws java.rmi.RemoteException, MdException {
        try {
            // Every exception, including the NullPointerException from a null argument, is wrapped
            // in MdException.
            a_iSecur._release();
            a_iSecur = null;
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * This will attempt to clear out the following in the MetadataWorkspace.
     * <ol>
     * <li>bundle = null</li>
     * <li>m_docBuilder = null</li>
     * <li>dbf = null</li>
     * <li>m_pCMR = null</li>
     * <li>workspaceArray.clear and workspaceArray = null</li>
     * <li>OMRcx.close() and OmRcx = null</li>
     * </ol>
     * <br>
     */
    public void dispose() {
        /**
         * Nulls out all allocated items in the MetadataWorkspace.
         */
        bundle = null;
        m_docBuilder = null;
        dbf = null;
        // The CMR handle is released before it is set to null, and the connection is closed before
        // its field is set to null, matching closeOMRConnection.
        if (null != m_pCMR) {
            m_pCMR._release();
        }
        m_pCMR = null;

        if ((null != workspaceArray) && (workspaceArray.size() > 0)) {
            workspaceArray.clear();
        }
        workspaceArray = null;

        if (OMRcx != null) {
            OMRcx.close();
        }
        OMRcx = null;

        // This clears the static shared instance even when dispose is called on an instance from
        // getNewWorkspace(). Nothing in this class assigns m_singleton again, so getWorkspace()
        // returns null after this.
        m_singleton = null;
    }

    /**
     * Gets the properties of the CMR connection. The log file and the user
     * name are removed, and the name of the authentication domain of the
     * logged in user's login is appended as the property 'domain'.
     *
     * @return A Properties object containing the server's properties.
     */
    public Properties getCMRProperties() throws MdException {
        Identity omrCMROServer = null;
        try {
            // This needs a CMR handle whose ORB is a BrgOrb; m_pCMR is normally set by
            // makeOMRConnection with a_useCmr true. A null handle or a different ORB fails here
            // with an exception that none of the catch clauses below handle.
            Properties properties = ((BrgOrb) (Object) ((ObjectImpl) this.m_pCMR)._orb()).objectToProperties(this.m_pCMR);

            // Remove some of the properties from the CMR object store properties that should not be returned
            properties.remove("logFile");
            // The user name is removed from the returned properties but kept for the domain
            // lookup. When it is absent, the properties are returned without a 'domain' entry.
            String userId = (String)properties.remove("userName");
            if (userId == null)
            	return properties;

            // Both sides are lower-cased so that the match against each login's UserID ignores
            // case.
            userId = userId.toLowerCase();

            ISecurity iSecurity = ISecurityHelper.narrow(m_pCMR);
            StringHolder currentIdentity = new StringHolder();
            iSecurity.GetIdentity("", currentIdentity);
            String loggedInUserID = currentIdentity.value;
            // An identity value containing "UNKNOWN" means the server found no identity for this
            // user, so no domain can be resolved.
            if (loggedInUserID.indexOf("UNKNOWN") >= 0) {
                throw new MdException(bundle.getString("MdOMRConnectionImpl.NoIdentity.msg.txt"));
            }

            // This will parse the returned 'Identity' CORBA property for the user and return the domain they are connected with
            // the format is as follows: "omsobj://localhost:8561/Meta/Identity/A51T1H3M.AA000003"
            int idPos = loggedInUserID.lastIndexOf('/');
            String uri = loggedInUserID.substring("omsobj:".length(), idPos);
            String identityID = loggedInUserID.substring(idPos + 1);

            omrCMROServer = (Identity) MetadataUtil.getMetadataAllDepths(
            		null,
            		uri,
            		identityID,
            		null,
            		null,
            		shortTemplate,
            		flags);

            List logins = omrCMROServer.getLogins();
            String domainName = null;

            // Only the first login whose UserID matches stops the search. If that login has no
            // domain, the loop still stops and 'domain' is set to "".
            if(logins != null) {
                for (int i = 0, j = logins.size(); i < j; i++) {
                    Login login = (Login)logins.get(i);
                    if (userId.equals(login.getUserID().toLowerCase())) {
                        AuthenticationDomain loginDomain = login.getDomain();
                        if (loginDomain != null) domainName = loginDomain.getName();
                        break;
                    }
                }
            }

            // Append the loged in user's domain
            properties.put("domain", domainName != null ? domainName : "");

            return properties;

        } catch(SystemException se) {
            throw new MdException(se);
        } catch(GenericError ge) {
            throw new MdException(ge);
        } catch(InvalidCredHandle ich) {
            throw new MdException(ich);
        } finally {
            // This runs on success and on every exception, so the object store opened for the
            // identity lookup is always disposed once the identity has been fetched.
            if (omrCMROServer != null) {
                omrCMROServer.getObjectStore().dispose();
            }
        }
    }

    /**
     * Sets the level of the named logger to the message level of the API.
     *
     * @param loggerName
     *            The name of the logger to configure.
     */
    public static void configLogger(final String loggerName) {
        // Define the real logger
        final Logger l = Logger.getLogger(loggerName);
        try {
            PrivilegedAction p_action = new PrivilegedAction() {
                public Object run() {
                    l.setLevel(log_level);
                    return null; // No value should be returned.
                }
            };
            // Logger.setLevel checks the logging-control permission. Running it as a privileged
            // action lets this class's own permissions apply, so code that calls it without that
            // permission under a security manager can still set the level. A SecurityException is
            // only printed, so the connection goes ahead with the logger's existing level.
            AccessController.doPrivileged(p_action);
        } catch (SecurityException se) {
            Util.printStackTrace(se);
        }
    }

    /**
     * This will return an integer value that compares the server version with
     * the client version.
     *
     * @param a_pIServer
     *            This is the IServer object that will provide the version of
     *            the metadata server.
     *
     * @return A value of 0 means that the server and the client are the exact
     *         same, A value of -1 means that the server is less than the
     *         client, and a value of 1 means that the server is greater than
     *         the client.
     *
     * @throws MdException
     *             This is an exception that is thrown when anything else in the
     *             server side processing fails.
     *
     * @see IServer
     * @see #getServerVersion(IServer)
     */
    public int getVersionCompatibility(IServer a_pIServer)
            throws MdException {
        try {
            double a_clientVer;
            double a_serverVer;

            // Retrieve the version of the server to compare
            a_serverVer = (Double.parseDouble(getServerVersion(a_pIServer)));

            // This is the fixed client version that every server version is compared against.
            a_clientVer = Double.parseDouble("5.01");

            // The versions are compared as doubles, not part by part. A server reporting "5.1"
            // gives 5.1 > 5.01 and returns 1, and "5.01" returns 0. A three-part value such as
            // "9.1.3" cannot be parsed as a double, so it ends up as an MdException instead of a
            // comparison result.
            if (a_serverVer > a_clientVer) {
                // The server version is greater than the client.
                return 1;
            } else if (a_serverVer < a_clientVer) {
                // The server version is less than the client.
                return -1;
            } else {
                // They both are equal at this juncture.
                return 0;
            }
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * This will return an integer value that compares the server version with
     * the client version. This call will utilize the CMR handle of the shared
     * workspace.
     *
     * @return A value of 0 means that the server and the client are the exact
     *         same, A value of -1 means that the server is less than the
     *         client, and a value of 1 means that the server is greater than
     *         the client.
     *
     * @throws MdException
     *             This is an exception that is thrown when anything else in the
     *             server side processing fails.
     *
     * @see IServer
     * @see #getServerVersion(IServer)
     * @see #getVersionCompatibility(IServer)
     */
    public int getVersionCompatibility() throws MdException {
        try {
            // This uses the CMR handle of the shared instance from getWorkspace(), not this
            // instance's. If that handle is null, MakeIServerConnection returns null and
            // getServerVersion fails, so the call ends in an MdException.
            IServer m_pIServer = getWorkspace().MakeIServerConnection(getWorkspace()
                    .getCMRHandle());
            return getVersionCompatibility(m_pIServer);
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * This will query the IServer object and return to the caller the version
     * of the metadata server. This will call the IServer object for
     * <em>status</em> and then query the XML produced for the version of the
     * metadata server in use.
     *
     * @param a_pIServer
     *            This is the IServer object that will provide the version of
     *            the metadata server.
     *
     * @return This will retrieve the actual version of the server.
     *
     * @throws MdException
     *             This is an exception that is thrown when anything else in
     *             this method fails for instance the server version cannot be
     *             retrieved.
     *
     * @see IServer
     */
    public String getServerVersion(IServer a_pIServer)
            throws MdException {
        StringHolder n_syVers = new StringHolder();
        String n_verInput = new String("<Version/>");
        String a_Version = "";
        try {
            /**
             * Retrieve the version of the server to be compared with the client.
             */
            a_pIServer.Status(n_verInput, n_syVers, "");

            new StringBuffer().append("<OMSStatus>").append(
                    n_syVers.value).append("</OMSStatus>").toString();
            // The text of the first Version element's first child is returned unchanged. A reply
            // with no Version element, or an empty one, causes a NullPointerException here, which
            // is wrapped in MdException.
            Node valueNode = MetadataUtil.parseXML(n_syVers.value)
                    .getElementsByTagName("Version")
                    .item(0).getChildNodes().item(0);
            a_Version = valueNode.getNodeValue();
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
        return a_Version;
    }

    /**
     * Returns the current metadata server version.
     *
     * @return The metadata server version, or "-1" if there is no CMR handle.
     *
     * @throws RemoteException
     *             Remote exception encountered by the receiver.
     * @throws MdException
     *             This is an exception that is thrown when anything else in this
     *             method fails for instance the server version cannot be retrieved.
     */
    public String getCurrentServerVerion() throws MdException, RemoteException {
        String version = "-1";
        // This uses this instance's own CMR handle and returns "-1" without contacting the server
        // when there is none.
        if (null != this.m_pCMR) {
            version = this.getServerVersion(this.MakeIServerConnection(this.m_pCMR));
        }
        return version;
    }

    /**
     * This will return the actual version of the server platform
     * that was retrieved from the metadata server's <em>status</em>
     * call.  The format of the actual returned value is X.Y.Z.  However
     * the call to this returns a numerical value only. X.Y.Z will return
     * XYZ. This call will utilize the CMR handle of the shared workspace.
     *
     * @return This will retrieve the actual platform version.
     *
     * @throws MdException
     *             This is an exception that is thrown when anything else in the
     *             server side processing fails.
     */
    public int getPlatformVersion() throws MdException {
        try {
            // Like getVersionCompatibility(), this uses the shared instance's CMR handle.
            IServer m_pIServer = getWorkspace().MakeIServerConnection(getWorkspace()
                    .getCMRHandle());
            return getPlatformVersion(m_pIServer);
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
    }

    /**
     * This will return the platform version for the SAS 9 Platform.
     *
     * @param a_pIServer
     *            This is the IServer object that will provide the platform
     *            version.
     * @return The 'X.Y.Z' version with the dots removed, as an integer, or 0
     *         if no version was returned.
     * @throws MdException
     *             This is an exception that is thrown when anything else in
     *             this method fails for instance the server version cannot be
     *             retrieved.
     */
    public int getPlatformVersion(IServer a_pIServer)
            throws MdException {
        StringHolder n_syVers = new StringHolder();
        String n_verInput = new String("<PlatformVersion/>");
        int a_Version = 0;
        try {
            /**
             * Retrieve the platform version of the server.
             */
            a_pIServer.Status(n_verInput, n_syVers, "");

            new StringBuffer().append("<OMSStatus>").append(
                    n_syVers.value).append("</OMSStatus>").toString();

            // Get the 'X.Y.Z' version out of the server call for that.
            Node valueNode = MetadataUtil.parseXML(n_syVers.value)
                    .getElementsByTagName("PlatformVersion")
                    .item(0).getChildNodes().item(0);
            // An empty PlatformVersion element has no child text node and gives 0. A missing
            // element throws instead, because item(0) is null.
            if (valueNode != null) {
                String versionInfo = valueNode.getNodeValue();
                if (versionInfo != null && versionInfo.length() > 0) {
                    StringBuffer a_strBuff = new StringBuffer();
                    for (int i = 0; i < versionInfo.length(); i++) {
                        if (versionInfo.charAt(i) != '.') {
                            a_strBuff.append(versionInfo.charAt(i));
                        }
                    }
                    // Every character except '.' is kept, so "9.4.0" becomes "940" and "9.1"
                    // becomes "91". Any other non-digit in the value makes parseInt throw, and
                    // that exception is wrapped in MdException.
                    a_Version = Integer.parseInt(a_strBuff.toString());
                }
            }
        } catch (java.lang.Exception e) {
            throw new MdException(e);
        }
        return a_Version;
    }

    /**
     * This will get the identity, if found, back of the logged in user.
     *
     * @param a_store
     *            This is the MdStore to search for the CMR user in. A user
     *            ID SHOULD return the identity of the user, however if the
     *            call is being made using the 'UNKNOWN' user, then the
     *            PUBLIC group object will be searched for instead.
     * @param a_omrServSub
     *            This is the repository to search in when the user is
     *            'UNKNOWN'.
     *
     * @return The Identity of the logged in user, if any.
     *
     * @throws MdException
     *             This is an exception that is thrown when anything else in this
     *             method fails.
     */
    public Identity getIdentityOfUserConnected(MdStore a_store, String a_omrServSub) throws MdException {
        // Without a CMR handle there is no connected user to look up.
        if (m_pCMR == null) {
            return null;
        }

        try {
            ISecurity iSecurity = ISecurityHelper.narrow(m_pCMR);
            StringHolder currentIdentity = new StringHolder();
            iSecurity.GetIdentity("", currentIdentity);
            String a_loggedInUser = currentIdentity.value;
            String readXML = "";
            String a_prodTypeOfInt = "";
            String a_classTypeOfInt = "";
            int loginTemplateIdValue = 392;
            // An identity value containing "UNKNOWN" means there is no identity for this user. In
            // that case the PUBLIC group is read from the repository the caller names, with flag
            // value 392 | 0x2000 = 8584.
            if(a_loggedInUser.indexOf("UNKNOWN") >= 0)
            {
                // getting only the group.
                a_prodTypeOfInt = a_omrServSub;
                readXML = "<XMLSELECT Search=\"@Name='PUBLIC'\"/>";
                loginTemplateIdValue |= 0x2000;
                a_classTypeOfInt = "IdentityGroup";
            } else {
                // This will parse the returned 'Identity' CORBA property
                // for the user and return the domain they are connected with
                // the format is as follows: "omsobj://localhost:8561/Meta/Identity/A51T1H3M.AA000003"
                int idPos = a_loggedInUser.lastIndexOf('/');
                String identityID = a_loggedInUser.substring(idPos+1);
                // The repository id is "A0000001." plus the eight characters after the last '/'.
                // For ".../Identity/A51T1H3M.AA000003" that is "A0000001.A51T1H3M". An id shorter
                // than eight characters makes substring throw, and the catch clauses below do not
                // handle that exception.
                a_prodTypeOfInt = "A0000001." + a_loggedInUser.substring(idPos+1, idPos+9);
                readXML = "<XMLSELECT Search=\"@Id='" + identityID + "'\"/>";
                // A known user is read by its own id, with flag value 392 | 0x10 = 408.
                loginTemplateIdValue |= 0x10;
                a_classTypeOfInt = "Identity";
            }

            List allObjects =
                    MetadataUtil.getMetadataObjectsSubset(this.m_pCMR,
                            a_store,
                            a_prodTypeOfInt,
                            a_classTypeOfInt,
                            loginTemplateIdValue,
                            readXML,
                            false);

            // Only the first match is returned, and null when nothing matched.
            return ((allObjects.size() > 0) ?
                    (Identity)allObjects.get(0) : null);
        } catch (InvalidCredHandle ich) {
            throw new MdException(ich);
        } catch (GenericError ge) {
            throw new MdException(ge);
        }
    }

    /**
     * Gets the message level of the API.
     *
     * @return The level at which the API is messaging.
     */
    public java.util.logging.Level getMessageLevel() {
        return log_level;
    }

    /**
     * Sets the message level to the set value.
     *
     * @param a_level
     *            The new message level to which the API must be set.
     */
    public void setMessageLevel(java.util.logging.Level a_level) {
        // log_level is static, so this changes the level for every workspace. It is only applied
        // when a later connection call runs configLogger, so loggers that are already configured
        // keep their old level.
        log_level = a_level;
    }

    /**
     * This field has no initializer, so the value the constructor stores during static
     * initialization of m_singleton is not reset to null afterward.
     */
    static Class metadataWorkspaceClass;

    static Class loadClass(String name) {
        try {
            // ClassNotFoundException is rethrown as NoClassDefFoundError, so a failure here is
            // unchecked and surfaces from the constructor.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
