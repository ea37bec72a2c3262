/*
 * Keeps one recycler per session object and records each server connection it opens, together with
 * the connection factory that made it, so that all of them can be closed at once.
 * getWorkspaceConnection opens the connection and records the pair. getConnection calls it and,
 * for an OLAP server, swaps the recorded entry for a wrapper that also holds an OLAP session.
 * closeConnections closes every recorded connection, then shuts down every recorded factory, and
 * finally drops the session's recycler from the static map. The lists are copied and cleared under
 * the instance lock, so connections opened while a close runs stay recorded for the next close.
 */
package com.ralnoro.iquery.execution;

import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the server connections that the queries of a session opened, so that they are closed
 * together when the session ends.
 */
public class ConnectionRecycler
{
    /**
     * Keyed by object identity, not equals, so two distinct session objects always get separate
     * recyclers; access is guarded by the class lock.
     */
    private static final Map RECYCLERS = new IdentityHashMap();

    /** The recycler of the session's connections. */
    public static synchronized ConnectionRecycler getInstance(SessionContextInterface session)
    {
        ConnectionRecycler recycler = (ConnectionRecycler) RECYCLERS.get(session);
        // Created on the first request; the same instance is returned until closeConnections
        // removes it.
        if (recycler == null)
            RECYCLERS.put(session, recycler = new ConnectionRecycler());
        return recycler;
    }

    /**
     * A connection to a workspace server of the logical server: the first TCP/IP connection of
     * its server components, made with the user's identity in the connection's authentication
     * domain.
     */
    public ConnectionInterface getWorkspaceConnection(LogicalServer logicalServer, UserContextInterface user, RetrievalPolicy policy)
        throws RemoteException, MdException, ConnectionFactoryException
    {
        List components = logicalServer.getUsingComponents();
        for (int i = 0; i < components.size(); i++)
        {
            // Components that are not DeployedComponent are skipped, so a logical server without
            // any yields the exception below.
            if (!(components.get(i) instanceof DeployedComponent))
                continue;
            DeployedComponent component = (DeployedComponent) components.get(i);
            List connections = component.getSourceConnections();
            for (int j = 0; j < connections.size(); j++)
            {
                // Only the first TCP/IP connection found is used; later connections and components
                // are never tried.
                if (!(connections.get(j) instanceof TCPIPConnection))
                    continue;
                TCPIPConnection tcp = (TCPIPConnection) connections.get(j);
                AuthenticationDomain domain = tcp.getDomain();
                // With no domain, the identity is looked up under "DefaultAuth"; with no identity,
                // the connection below is made without credentials.
                UserIdentityInterface identity = user.getIdentityByDomain(domain == null ? "DefaultAuth" : domain.getName());
                String classId = component instanceof SoftwareComponent ? ((SoftwareComponent) component).getClassIdentifier() : null;
                // A new factory is built on every call; it is recorded so that closeConnections
                // can shut it down. An empty or missing class identifier, or a component that is
                // not a SoftwareComponent, falls back to Server.CLSID_SAS.
                ConnectionFactoryInterface factory = ConnectionFactoryManager.getConnectionFactory(
                    new ManualConnectionFactoryConfiguration(new BridgeServer(classId == null || classId.length() == 0 ? Server.CLSID_SAS : classId,
                        tcp.getHostName(), tcp.getPort())));
                ConnectionInterface connection = identity == null ? factory.getConnection(0)
                    : factory.getConnection(String.valueOf(identity.getPrincipal()), String.valueOf(identity.getCredential()));
                // The same lock guards the copy-and-clear step in closeConnections, so a pair is
                // never half-recorded when it runs.
                synchronized (this)
                {
                    _connections.add(connection);
                    _factories.add(factory);
                }
                return connection;
            }
        }
        // Also reached when the logical server has no using components at all.
        throw new ConnectionFactoryException("No TCP/IP connection to logical server " + logicalServer.getName());
    }

    /**
     * A connection to the logical server for the user of the data selection's session. To an OLAP
     * server it is an OLAPConnectionResource, with a session opened in this machine's locale.
     */
    public ConnectionInterface getConnection(DataSelection dataSelection, LogicalServer logicalServer, RetrievalPolicy policy)
        throws RemoteException, ConnectionFactoryException, ServiceException
    {
        SessionContextInterface session = dataSelection.getSession();
        ConnectionInterface connection;
        try
        {
            connection = getWorkspaceConnection(logicalServer, session.getUserContext(), policy);
        }
        catch (MdException e)
        {
            // The metadata failure is wrapped so that callers only see this method's declared
            // exceptions.
            throw new ServiceException(e);
        }
        // A server whose object is not an MDX server is returned unwrapped.
        if (!connection.getObject()._is_a(IMDXServerHelper.id()))
            return connection;
        try
        {
            // The session's locale name comes from this JVM's default locale, for example "en_US",
            // not from the user.
            OLAPConnectionResource olap = new OLAPConnectionResource(connection, Locale.getDefault().toString());
            synchronized (this)
            {
                // The wrapper replaces the plain connection it holds, so a later close also closes
                // the OLAP session before the connection. If an exception occurs before this
                // point, the plain connection stays recorded and is still closed.
                _connections.set(_connections.indexOf(connection), olap);
            }
            return olap;
        }
        catch (Exception e)
        {
            throw new ServiceException(e, "No session on OLAP server " + logicalServer.getName());
        }
    }

    /** Closes the connections of the kinds given by the close options (all of them here). */
    public void closeResources(SessionContextInterface session, int closeOptions)
    {
        // Any nonzero option closes every connection; zero closes nothing.
        if (closeOptions != 0)
            closeConnections(session);
    }

    /** Closes every connection of the session and forgets the session. */
    public void closeConnections(SessionContextInterface session)
    {
        List connections;
        List factories;
        synchronized (this)
        {
            // Closing happens on these copies, outside the lock.
            connections = new ArrayList(_connections);
            factories = new ArrayList(_factories);
            _connections.clear();
            _factories.clear();
        }
        for (int i = 0; i < connections.size(); i++)
            ((ConnectionInterface) connections.get(i)).close();
        // Factories are shut down only after their connections are closed. A
        // ConnectionFactoryException is ignored so that every remaining factory still gets its
        // shutdown.
        for (int i = 0; i < factories.size(); i++)
            try
            {
                ((ConnectionFactoryInterface) factories.get(i)).getAdminInterface().shutdown();
            }
            catch (ConnectionFactoryException e)
            {
            }
        synchronized (ConnectionRecycler.class)
        {
            // A later getInstance for this session builds a fresh, empty recycler.
            RECYCLERS.remove(session);
        }
    }

    /**
     * The two lists are filled in pairs; a connection's entry may be replaced by its OLAP wrapper.
     */
    private final List _connections = new ArrayList();
    private final List _factories = new ArrayList();
}
