/*
 * Wraps one server-context metadata object as a workspace server description. The constructor
 * scans the context's servers for the first logical server whose class identifier matches the
 * workspace identifier and stores it, or fails if there is none. Identity, name and connections
 * then come from that logical server, while authentication domains come from the context itself.
 * Library searches and logins both go through the shared MetadataServer passed in: its OMI server
 * runs the searches and its user context is handed to the login.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.v920.WorkspaceServerMeta;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRLogicalServer;
import com.ralnoro.services.information.metadata.OMRSASLibrary;
import com.ralnoro.services.information.metadata.OMRServerContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * Metadata for a workspace server.  Only the first workspace logical server
 * found in the server context is used.
 *
 */
public class IOMWorkspaceServerMeta extends IOMMetaBase implements WorkspaceServerMeta {
    private MetadataServer m_MetaServer;
    private OMRServerContext m_ServerContext;
    private OMRLogicalServer m_LogicalServer;

    /**
     * Instances come from MetadataServer.getLogicalServers, one per matching server context.
     * Construction fails with an exception when the context's server list cannot be read or when
     * no logical server in it has the identifier, so no object is created in either case.
     */
    IOMWorkspaceServerMeta(MetadataServer metaServer, OMRServerContext serverObj) throws Exception {
        super(serverObj,metaServer);

        m_MetaServer = metaServer;
        m_ServerContext = serverObj;

        List servers = null;
        try {
            // retrieve the servers for the ServerContext
            //     It will contain a LogicalServerObject
            //     The LogicalServerObject will contain link(s) for physical server(s)
            servers = m_ServerContext.getServers();
        } catch (Exception ex) {
            System.out.println("Exception getting servers for server context");
            throw ex;
        }

        // Entries that are not logical servers are skipped. The identifier match ignores case, and
        // the break keeps the first match, so a later logical server with the same identifier in
        // the same context is never used.
        for(int i=0; i < servers.size(); i++) {
            Object o = servers.get(i);
            if (o instanceof OMRLogicalServer) {
                OMRLogicalServer ols = (OMRLogicalServer)o;
                String clsid = ols.getClassIdentifier();
                // Code that SAS uses to disambiguate a LogicalServer from ServerComponent objects
                if (clsid.compareToIgnoreCase("440196D4-90F0-11D0-9F41-00A024BB830C") == 0) {
                    m_LogicalServer = ols;
                    break;
                }
            }
        }
        if (m_LogicalServer == null) {
            throw new Exception("OMRLogicalServer object not found");
        }
    }

    OMRServerContext getServerContext() {
        return m_ServerContext;
    }

    OMRLogicalServer getLogicalServer() {
        return m_LogicalServer;
    }

    /**
     * Logs into the stored logical server with the given credentials, passing the metadata
     * server's user context along. Connection failures surface as ConnectionFactoryException or
     * RemoteException.
     */
    public IOMWorkspaceServer connect(String username,
                                        String password,
                                        String authDomain,
                                        String locale)
            throws ConnectionFactoryException, RemoteException {
        return IOMWorkspaceServer.ConnectLogicalServer(
                m_LogicalServer,
                m_MetaServer.getUserContext(),
                username,
                password,
                authDomain,
                locale);
    }

    @Override
    public List getAuthDomains() throws RemoteException, ServiceException {
        return m_ServerContext.getDomains();
    }

    @Override
    public List getMetaLibraries() throws ServiceException, RemoteException {
        ArrayList metaLibs = new ArrayList();
        CustomFilter custFilt = new CustomFilter("SASLibrary");
        // The context name from getName is placed into the query text as is, so libraries are
        // matched by the name of the deployed context rather than by its object identity.
        custFilt.setSearchString("*[DeployedComponents/ServerContext[@Name='" + this.getName() + "']]");  // get all libraries deployed to this server context
        custFilt.setOMRFlags(8192);
        custFilt.setOMRTemplate(MetadataServer.LIBRARY_TEMPLATE);
        List matches = null;
        try {
            matches = m_MetaServer.getOMIServer().search(custFilt);
            // matches now contains the retrieved objects as com.ralnoro.services.information.metadata.OMRSASLibrary
            // Convert them to IOMLibraryMeta objects and return the result to the caller
            for(int i = 0; i < matches.size(); ++i) {
                // Search results that are not SAS libraries are dropped, and each kept library is
                // wrapped with the same metadata server.
                MetadataInterface mdi = (MetadataInterface)matches.get(i);
                if (mdi instanceof OMRSASLibrary) {
                    OMRSASLibrary metaLib = (OMRSASLibrary)mdi;
                    metaLibs.add(new IOMLibraryMeta(metaLib, m_MetaServer));
                }
            }
        } catch (Exception ex) {
            // A failure during the search or while wrapping is logged only when a logger exists.
            // The libraries converted before the failure are still returned, so the caller gets an
            // empty or short list instead of an exception.
            if (MetadataServer.hasLogger())
                MetadataServer.getLogger().error("Exception:  " + ex.getMessage());
        }
        return metaLibs;
    }
    
    @Override
    public String getWorkspaceServerId() throws RemoteException, ServiceException {
        return m_LogicalServer.getIdentifier();
    }

    @Override
    public String getWorkspaceServerName() throws RemoteException, ServiceException {
        return m_LogicalServer.getName();
    }
}
