/*
 * Holds the settings for one metadata server connection (host, port, user, password, repository id
 * and name) and opens and closes a live connection through an MdFactory. Each constructor records
 * its inputs and then calls populateMissingParms, except when the workspace file is null. That
 * method fills in the default host and port, connects briefly if not already connected, and looks
 * up whichever of the repository id or name is missing through RepositoryUtil. It then disconnects
 * again if it opened the connection itself. Most failures along the way are written to the
 * factory's util output rather than thrown.
 */
package com.ralnoro.management.util;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.util.Encryption;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

import java.rmi.RemoteException;
import java.util.Properties;

import org.omg.CORBA.portable.ObjectImpl;

public class MetaServerConnection {
    private String m_host;

    private String m_port;

    private String m_user;

    private String m_password;

    /**
     * The live connection; isConnected treats any non-null value as connected, and disconnect
     * clears it.
     */
    private IOMI m_connection;
    
    /**
     * Set by connect from the factory; disconnect closes through it and dispose releases it.
     */
    private MdOMRConnection m_metaWorkspace; 

    /**
     * Static, so every constructor overwrites the factory that all instances use for connecting,
     * logging and repository lookups.
     */
    private static MdFactory m_MdFactory = null;

    private String m_reposId;

    private String m_reposName;

    public final static String DEFAULT_METAPORT = "8561";

    public final static String DEFAULT_METAHOST = "localhost";

    /**
     * Construct a connection to use when setting parameters through the host,
     * port, user, password properties.
     * 
     * @param host host name of the metaserver.
     * @param user user id to connect with to the metaserver.
     * @param password password for the specified user id.
     * @param port port id on which to communicate with the host.
     * @param reposName name of the repository to use.
     */
    public MetaServerConnection(String host, String port, String user,
            String password, String reposName) {
        this(Workspace.getMdFactory(), host, port, user, password, reposName);
    }

    /**
     * Construct a connection to use when setting parameters through the host,
     * port, user, password properties.
     * 
     * @param host host name of the metaserver.
     * @param user user id to connect with to the metaserver.
     * @param password password for the specified user id.
     * @param port port id on which to communicate with the host.
     */
    public MetaServerConnection(String host, String port, String user,
            String password) {
        this(Workspace.getMdFactory(), host, port, user, password, null);
    }

    public MetaServerConnection(MdFactory mdFactory, String host, String port,
            String user, String password, String reposName) {
        // Assigned first because getEncodedPassword and populateMissingParms both use the factory.
        m_MdFactory = mdFactory;
        m_host = host;
        m_port = port;
        m_user = user;
        m_reposName = reposName;

        // The password must be stored before populateMissingParms runs, because its brief
        // connect() sends m_password.
        m_password = getEncodedPassword(password);
        populateMissingParms();
    }

    /**
     * Construct a connection to use when a SAS workspace file contains
     * connection information.
     * 
     * @param file workspace file containing the metaserver properties.
     */
    public MetaServerConnection(WorkspaceFile file) {
        this(Workspace.getMdFactory(), file);
    }

    public MetaServerConnection(MdFactory mdFactory, WorkspaceFile file) {
        m_MdFactory = mdFactory;

        // With a null file no field but the factory is set and populateMissingParms is skipped, so
        // host, port and credentials stay null.
        if (file != null) {
            m_host = file.getPropertyString("host", DEFAULT_METAHOST);
            m_port = file.getPropertyString("port", DEFAULT_METAPORT);
            m_user = file.getPropertyString("userid");
            
            // The password in the workspace file is stored encrypted.

            String decrypted = null;

            try {
                // If decryption throws RemoteException, decrypted stays null, a message is logged
                // and construction continues.
                decrypted = m_MdFactory.getUtil().decrypt(file.getPropertyString("password"));        
            } catch(RemoteException re) {

                // If printing the message itself fails, the stack trace is printed instead, and a
                // failure there is ignored; the same nested pattern is used for every logged
                // failure below.
                try {
                    m_MdFactory.setDebug(true);
                    m_MdFactory.getUtil()
                            .printOutputln(
                                    "\nCould not decrypt password in workspace file to use.");
                    m_MdFactory.setDebug(false);
                } catch (RemoteException rem) {
                    try {
                        m_MdFactory.setDebug(true);
                        m_MdFactory.getUtil().printStackTrace(rem);
                        m_MdFactory.setDebug(false);
                    } catch (RemoteException nre) {
                        //if this fails then we can't log it anyway.
                    }                    
                }
            }
                

            // getEncodedPassword returns null only for null input, so this branch means decryption
            // failed or the file had no password; getEncodedPassword has already logged its own
            // message too.
            m_password = getEncodedPassword(decrypted);
            if (m_password == null) {
                try {
                    m_MdFactory.setDebug(true);
                    m_MdFactory.getUtil()
                            .printOutputln(
                                    "\nCould not encrypt password from workspace file.");
                    m_MdFactory.setDebug(false);
                } catch (RemoteException re) {
                    try {
                        m_MdFactory.setDebug(true);
                        m_MdFactory.getUtil().printStackTrace(re);
                        m_MdFactory.setDebug(false);
                    } catch (RemoteException rem) {
                    }
                }
            }

            // Only the repository id comes from the file; populateMissingParms looks up the name.
            m_reposId = file.getPropertyString("SelectedReps");

            populateMissingParms();
        }

    }

    /**
     * Construct a connection object from an already connected metaserver.
     */
    public MetaServerConnection(IOMI connection) {
        m_connection = connection;
        m_MdFactory = Workspace.getMdFactory();

        // Read the connection information from the existing connection's ORB.
        Properties props = ((BrgOrb) ((ObjectImpl) connection)._orb()).objectToProperties(connection);

        setHost(props.getProperty("host"));
        setPort(props.getProperty("port"));
        setUser(props.getProperty("userName"));
        // setPassword encodes the property value before storing it.
        setPassword(props.getProperty("password"));

        populateMissingParms();
    }

    /**
     * Uses the stored fields, so the password sent is the encoded form from m_password, and store
     * is false so no field changes.
     */
    public void connect() throws Exception {

        connect(m_host, m_port, m_user, m_password, m_reposName, false);
    }

    /**
     * Does nothing when no factory is set. Errors from makeOMRConnection propagate unchanged. With
     * store set, the arguments replace the stored fields only after a successful connection; the
     * password is kept as given, not passed through getEncodedPassword, and the repository id is
     * then looked up from the name.
     */
    public void connect(String host, String port, String user,
            String password, String reposName, boolean store) throws Exception {

        if (m_MdFactory != null) {
            m_metaWorkspace = m_MdFactory.getConnection();

            try {
                m_connection = m_metaWorkspace.makeOMRConnection(host, port, user,
                        password);
            } catch (MdException mde) {
                throw mde;
            } catch (RemoteException re) {
                throw re;
            }

            if (store) {
                this.m_host = host;
                this.m_port = port;
                this.m_user = user;
                this.m_password = password;
                this.m_reposName = reposName;

                try {
                    this.m_reposId = RepositoryUtil.getReposIdForName(m_MdFactory,
                            this.m_reposName);
                } catch (Exception e) {
                    throw e;
                }

            }
        }
    }

    /**
     * Reflects only whether an IOMI is held; the server is not contacted.
     */
    public boolean isConnected() {
        return m_connection != null;
    }

    public IOMI getConnection() {
        return m_connection;
    }

    public String getHost() {
        return m_host;
    }

    public void setHost(String host) {
        this.m_host = host;
    }

    public String getPort() {
        return m_port;
    }

    public void setPort(String port) {
        this.m_port = port;
    }

    public String getUser() {
        return m_user;
    }

    public void setUser(String user) {
        this.m_user = user;
    }

    public void setPassword(String password) {
        m_password = getEncodedPassword(password);
    }

    public String getReposId() {
        return m_reposId;
    }

    /**
     * reposId must not be null. The comparison ignores case, so with "A1" stored, setReposId("a1")
     * changes nothing; a different id triggers a lookup that may connect briefly.
     */
    public void setReposId(String reposId) {

        // If the repository id being set is not already assigned, assign it
        // and then blank out the reposName so the util can be used to populate
        // it.
        if (!reposId.equalsIgnoreCase(m_reposId)) {
            this.m_reposId = reposId;
            this.m_reposName = null;
            populateMissingParms();
        }
    }

    public String getReposName() {
        return m_reposName;
    }

    /**
     * reposName must not be null; the comparison ignores case, and a real change resets the id and
     * looks it up again, possibly over a brief connection.
     */
    public void setReposName(String reposName) {

        // If the repository name being set is not already assigned, assign it
        // and then blank out the reposId so the util can be used to populate
        // it.
        if (!reposName.equalsIgnoreCase(m_reposName)) {
            this.m_reposName = reposName;
            this.m_reposId = null;
            populateMissingParms();
        }
    }

    /**
     * Errors from closing are ignored and m_connection is cleared anyway, so isConnected turns
     * false even if the close failed; m_metaWorkspace is kept for dispose.
     */
    public void disconnect() {
        if (isConnected()) {
            try {
                
                if ( m_metaWorkspace != null ) {
                    m_metaWorkspace.closeOMRConnection();
                }
                
            } catch (RemoteException re) {

            }
            
            m_connection = null;
        }
        
    }
    
    /**
     * Needs connect to have run with a factory, since m_metaWorkspace is otherwise null; a
     * RemoteException is rethrown unchecked.
     */
    public void dispose() {
        try {
            m_metaWorkspace.dispose();
        } catch (RemoteException re) {
            throw new RuntimeException(re);
        }
    }

    /**
     * Returns the Encryption.encrypt result when it is non-null; otherwise it returns the input
     * unchanged and logs a message. A null input therefore logs and returns null, so callers see
     * null only when given null.
     */
    private String getEncodedPassword(String password) {
        String result = null;
        if (password != null) {
            result = Encryption.encrypt(password);
        }

        if (result == null) {
            result = password;

            try {
                m_MdFactory.setDebug(true);
                m_MdFactory.getUtil().printOutputln(
                        "\nCould not encrypt password.");
                m_MdFactory.setDebug(false);
            } catch (RemoteException re) {
                try {
                    m_MdFactory.setDebug(true);
                    m_MdFactory.getUtil().printStackTrace(re);
                    m_MdFactory.setDebug(false);
                } catch (RemoteException rem) {
                }
            }
        }

        return result;
    }

    /**
     * wasConnected is recorded first so that only a connection opened here is closed at the end. A
     * failed connect is logged and the repository lookup is still attempted. Only one of id and
     * name is looked up: the id when only the name is known, the name when only the id is known.
     */
    private void populateMissingParms() {
        boolean wasConnected = isConnected();

        // If not yet connected, connect to the server.
        if (!wasConnected) {

            // host and port have general defaults.
            if (m_host == null) {
                m_host = DEFAULT_METAHOST;
            }

            if (m_port == null) {
                m_port = DEFAULT_METAPORT;
            }

            // Any exception from connect is logged and swallowed, so constructors and setters
            // never fail on an unreachable server.
            try {
                connect();
            } catch (RemoteException re) {
                try {
                    m_MdFactory.setDebug(true);
                    m_MdFactory
                            .getUtil()
                            .printOutputln(
                                    "\n Could not connect to server to retrieve repository attributes.\n");
                    m_MdFactory.setDebug(false);
                } catch (RemoteException rem) {
                    try {
                        m_MdFactory.setDebug(true);
                        m_MdFactory.getUtil().printStackTrace(rem);
                        m_MdFactory.setDebug(false);
                    } catch (RemoteException r) {
                    }
                }
            } catch (Exception e) {
                try {
                    m_MdFactory.setDebug(true);
                    m_MdFactory
                            .getUtil()
                            .printOutputln(
                                    "\n Could not connect to server to retrieve repository attributes.\n");
                    m_MdFactory.setDebug(false);
                } catch (RemoteException rem) {
                    try {
                        m_MdFactory.setDebug(true);
                        m_MdFactory.getUtil().printStackTrace(rem);
                        m_MdFactory.setDebug(false);
                    } catch (RemoteException r) {
                    }
                }
            }
        }

        // Fill in whichever repository property is undefined.
        if (m_reposId == null && m_reposName != null) {
            try {
                m_reposId = RepositoryUtil.getReposIdForName(m_MdFactory,
                        m_reposName);
            } catch (Exception e) {
                try {
                    m_MdFactory.setDebug(true);
                    m_MdFactory.getUtil().printOutputln(
                            "\n Could not retrived repository Id.\n");
                    m_MdFactory.setDebug(false);
                } catch (RemoteException rem) {
                    try {
                        m_MdFactory.setDebug(true);
                        m_MdFactory.getUtil().printStackTrace(rem);
                        m_MdFactory.setDebug(false);
                    } catch (RemoteException r) {
                    }
                }
            }
        } else if (m_reposName == null && m_reposId != null) {
            try {
                m_reposName = RepositoryUtil.getNameForReposId(m_MdFactory,
                        m_reposId);
            } catch (Exception e) {
                try {
                    m_MdFactory.setDebug(true);
                    m_MdFactory
                            .getUtil()
                            .printOutputln(
                                    "\n Could not retrieve repository attributes.\n");
                    m_MdFactory.setDebug(false);
                } catch (RemoteException rem) {
                    try {
                        m_MdFactory.setDebug(true);
                        m_MdFactory.getUtil().printStackTrace(rem);
                        m_MdFactory.setDebug(false);
                    } catch (RemoteException r) {
                    }
                }
            }
        }

        // Closes only a connection opened above; one that existed on entry stays open.
        if (!wasConnected) {
            disconnect();
        }
    }

}
