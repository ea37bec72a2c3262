/*
 * Static helpers for the scheduler promotion code. They pick a target application server from a
 * promotion connection mapping, get a file service for a job's application server, connect to a
 * flow's scheduling server, and get a metadata factory. getFileServer goes from the job's server
 * component to its logical server and then to its application server. It caches one file service
 * per application-server identifier in a static map, so later jobs on the same server reuse it.
 * Session-context and factory lookups try MetaUtilities first and fall back to the current
 * Workspace.
 */
package com.ralnoro.metadata.logical.scheduler.common;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.metadata.logical.scheduler.job.DeployedJobConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.server.ServerFlowInfo;
import com.ralnoro.scheduler.server.ServerUtilities;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.Workspace;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Every member is static, and the private constructor at the end blocks instantiation.
 */
public class Utilities {

    /**
     * MessageResources for this operation
     */
    private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(Utilities.class);

    /*
     * Used to store individual open file systems. Generally, when connecting to
     * a server, this open a connection for the server definition. When
     * processing multiple jobs, this allows reuse the file system object vs.
     * having to reopen a connection per job. Unfortuantely, this is non-thread
     * safe and can cause problems when trying to debug through testing or
     * something.
     */
    private static HashMap<String, IFileService> openFileSystems = new HashMap<String, IFileService>();

    // Keys Promotions
    public static final String PROMOTION_TYPE_FLOW = "DeployedFlow";
    /**
     * These strings serve as keys for promotion data; the flow import listener passes DJOBSLINKED
     * to operation.getObjectFromCache to fetch the list it hands to cleanupJobProperties.
     */
    public static final String FLOW_KEY = "###SCHFLOW###";
    public static final String PROMOTION_TYPE_DJOB = "DeployedJob";
    public static final String DJOB_KEY = "###SCHJOB###";
    public static final String DJOBSRC_KEY = "###SCHJOBSRC###";
    public static final String DJOBJCL_KEY = "###SCHJOBJCL###";
    public static final String DJOBSLINKED = "###SCHDJOBS###";;

    /**
     * Map keys must be SourceConnectionInterface and values TargetConnectionInterface, or the
     * casts below throw ClassCastException; the result is the ServerContext behind a chosen
     * target, or null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ServerContext getAppServer(Map<?, ?> serverMapping, ConnectionPointInterface connection) {
        // A null mapping returns null before the connection is examined at all.
        if (serverMapping == null) {
            return null;
        }
        ServerContext s = null;
        // A null server name means the connection names no server, and the else branch then takes
        // the first usable target.
        String server = DeployedJobConnectionType.getAssociatedServerName(connection);
        if (server == null) {
            server = DeployedJobConnectionType.getAssociatedServerName(connection);
        }
        if (server != null) {
            // Only entries whose source display name equals the server name are considered; a
            // match whose target has no metadata object does not stop the search, so for entries A
            // (target object null) and B (target object ctx) both named "X", server "X" yields
            // ctx.
            Iterator iter = serverMapping.keySet().iterator();
            while (iter.hasNext()) {
                SourceConnectionInterface sc = (SourceConnectionInterface) iter.next();
                if (sc.getDisplayName().equals(server)) {
                    TargetConnectionInterface t = (TargetConnectionInterface) serverMapping.get(sc);
                    s = (ServerContext)t.getMetadataObject();
                    if (s != null) {
                        break;
                    }
                }
            }
        } else {
            // With no server name, the first entry in the map's iteration order whose target has a
            // metadata object wins, so that order decides the result when several targets have
            // one.
            if (serverMapping != null) {
                Iterator iter = serverMapping.keySet().iterator();
                while (iter.hasNext()) {
                    SourceConnectionInterface sc = (SourceConnectionInterface) iter.next();
                    TargetConnectionInterface t = (TargetConnectionInterface) serverMapping.get(sc);
                    s = (ServerContext)t.getMetadataObject();
                    if (s != null) {
                        break;
                    }
                }
            } else {
                s = null;
            }
        }
        // Null when no entry matched or every matching target had no metadata object.
        return s;

    }

    /**
     * Returns null when the application server cannot be found or no workspace connection is made;
     * throws InvalidParameterException when the job's server component has no matching TCP/IP
     * connection.
     */
    public static IFileService getFileServer(JFJob jfjob, boolean batchmode) throws MdException, RemoteException {
        // look for the application server for the job through its logical
        // server
        IFileService rio = null;
        ServerComponent sc = CommandUtilities.getServerComponentForJob(jfjob);
        // The same identifier string is passed again to the IWorkspaceServer constructor and to
        // checkConnectionToServer below.
        TCPIPConnection tcpip = IWorkspaceServer.getTCPIPConnection(sc, "440196D4-90F0-11D0-9F41-00A024BB830C");
        if (tcpip == null) {
            String message = m_bundle.getString("Utilities.getFileServer.missing.workspace.txt");
            throw new InvalidParameterException(message);
        }
        // Host and port of the component's connection are only used when a new IWorkspaceServer
        // has to be built.
        String host = tcpip.getHostName();
        int port = tcpip.getPort();
        ServerContext appServer = null;
        try {
            // The application server is the first component using the first logical server that
            // uses this component; an ArrayIndexOutOfBoundsException from either lookup makes the
            // method return null.
            LogicalServer lc = (LogicalServer) sc.getUsedByComponents().get(0);
            appServer = (ServerContext) lc.getUsedByComponents().get(0);
        } catch (ArrayIndexOutOfBoundsException ex) {
            return null;
        }

        // try to find the ris for the app server
        SessionContextInterface sessionContext = MetaUtilities.getSessionContext();
        // When MetaUtilities has no session context, the Workspace's one is stored back into
        // MetaUtilities, so later calls find it directly.
        if (sessionContext == null) {
            sessionContext = Workspace.getWorkspace().getSessionContext();
            if (sessionContext != null) {
                MetaUtilities.setSessionContext(sessionContext);
            }
        }
        // A missing key gives null, which fails the instanceof test and leads to a new connection.
        Object obj = openFileSystems.get(appServer.getFQID());
        if (obj instanceof IFileService) {
            rio = (IFileService) obj;
        } else {
            IWorkspaceServer workspaceServer = new IWorkspaceServer(appServer, "440196D4-90F0-11D0-9F41-00A024BB830C", host, port);
            IWorkspace iworkspace = null;
            if (batchmode) {
                // when not in interactive mode, we need to make our own
                // workspace server connection
                if (sessionContext != null) {
                    // Without a session context no connection is attempted; each of the three
                    // connection exceptions leaves iworkspace null, so the method returns null
                    // instead of throwing.
                    UserContextInterface userContext = sessionContext.getUserContext();
                    try {
                        if (workspaceServer.makeConnection(userContext)) {
                            iworkspace = workspaceServer.getWorkspace();
                        }
                    } catch (InvalidCredentialsException e) {
                        iworkspace = null;
                    } catch (FatalConnectionFactoryException e) {
                        iworkspace = null;
                    } catch (ServiceException e) {
                        iworkspace = null;
                    }
                }
            } else {
                // check and see if we have an active connection to this
                // server already
                int rc = workspaceServer.checkConnectionToServer(Workspace.getWorkspace(), sc, "440196D4-90F0-11D0-9F41-00A024BB830C");
                // Only a return value of 1 uses the existing connection; any other value leaves
                // iworkspace null.
                if (rc == 1) {
                    iworkspace = workspaceServer.getWorkspace();
                }
            }
            // Only a file service that was obtained is cached, so a failed attempt is retried on
            // the next call for the same server.
            if (iworkspace != null) {
                rio = iworkspace.FileService();
                openFileSystems.put(appServer.getFQID(), rio);
            }
        }
        return rio;
    }

    /**
     * Connects to the associated scheduling server for the given scheduled flow
     * object
     * 
     * @param flow
     *            The {@link ServerFlowInfo} for the flow
     * @param serverUtil
     *            The {@link ServerUtilities} for the selected flow
     * @param batch
     *            If the flow is for batch mode
     * @return Non-Zero on successful connection
     * @throws SchedulerException
     */
    public static int connectToSchedlingServer(ServerFlowInfo flow, ServerUtilities serverUtil, boolean batch) throws SchedulerException {
        // 0 means no connection was made.
        int rc = 0;

        // These settings stay null or zero and are passed unchanged on both paths.
        String timeZone = null;
        String stdout = null;
        String stderr = null;
        String flowDefDir = null;
        int maxHistory = 0;
        int maxHistoryPerFlow = 0;

        SchedulerServerInfo scheduler = flow.getInfo().getScheduler();
        if (batch) {
            // we are running on console
            String user = null;
            // With no login identity for the scheduler, the user stays null and the password stays
            // an empty string.
            String pass = "";
            PasswordAuthentication l = MetaUtilities.getLoginIdentity(scheduler);
            if (l != null) {
                user = l.getUserName();
                pass = new String(l.getPassword());
            }
            // The batch result is returned exactly as makeSchedulerConnection gives it.
            rc = serverUtil.makeSchedulerConnection(scheduler, user, pass, timeZone, stdout, stderr, flowDefDir, maxHistory, maxHistoryPerFlow);
        } else {
            // we are running interactively
            boolean connected = serverUtil.connectToSchedulingServer(flow, timeZone, stdout, stderr, flowDefDir, maxHistory, maxHistoryPerFlow);
            // The interactive boolean becomes 1 for connected and 0 otherwise.
            if (connected) {
                rc = 1;
            }
        }
        return rc;
    }

    /**
     * The debug flag only reaches the MetaUtilities lookup; the Workspace factory is used only
     * when that lookup gives null.
     */
    public static MdFactory getMdFactory(boolean debug) throws RemoteException, MdException {
        MdFactory factory = MetaUtilities.getMdFactory(debug);
        if (factory == null) {
            factory = Workspace.getMdFactory();
        }
        return factory;
    }

    // we prevent construction
    private Utilities() {

    }

}
