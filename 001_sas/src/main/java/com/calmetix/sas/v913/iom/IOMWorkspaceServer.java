/*
 * Opens a connection to a SAS workspace server in one of two ways and wraps it in this track's
 * workspace server type. ConnectByServer builds a bridge server from a host and port and connects
 * with the given credentials, with no metadata lookup. ConnectByLogicalName finds a LogicalServer
 * by name in the metadata server's default repository and connects through a platform connection
 * factory. Both narrow the connection's CORBA object to IWorkspace, return null when that yields
 * null, and otherwise keep the factory and connection alongside the workspace. Progress is logged
 * only when MetadataServer has a logger.
 */
package com.calmetix.sas.v913.iom;

import com.calmetix.sas.ServerNotFoundException;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;

import java.util.List;

public class IOMWorkspaceServer extends com.calmetix.sas.iom.IOMWorkspaceServer
{
	/**
	 * Called by both factories with the workspace plus the factory and connection that produced
	 * it, so the superclass holds all three.
	 */
	protected IOMWorkspaceServer(IWorkspace iWorkspace, ConnectionFactoryInterface cxf, ConnectionInterface cx)
	{
		super(iWorkspace, cxf, cx);
	}
	
	/**
	 * Connect to a SAS Workspace Server using BridgeServer specifications.
	 * No Metadata Server use is required.
	 * @param hostname
	 * @param port
	 * @param username
	 * @param password
	 * @return the connected server, or null if the workspace could not be obtained
	 */
	public static IOMWorkspaceServer ConnectByServer(String hostname, int port, String username, String password)
		throws ConnectionFactoryException
	{
		if (MetadataServer.hasLogger())
		{
			MetadataServer.getLogger().info("ConnectByServer:", "com.calmetix.sas.WorkspaceServer");
			MetadataServer.getLogger().info("   " + hostname + ", " + String.valueOf(port) + ", " + username, "com.calmetix.sas.WorkspaceServer");
		}
		
		Server server = new BridgeServer(SERVER_CLSID_SAS, hostname, port);
		// The manual configuration describes only this one server, so the factory connects to
		// exactly the given host and port.
		ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
		ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
		ConnectionInterface cx = cxf.getConnection(username, password);
		org.omg.CORBA.Object obj = cx.getObject();
		IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);

		// A null narrowing result is reported to the caller as null, not as an exception.
		if (iWorkspace != null)
		{
			if (MetadataServer.hasLogger())
			{
				MetadataServer.getLogger().info("Connection successful.", "com.calmetix.sas.WorkspaceServer");
			}
			return new IOMWorkspaceServer(iWorkspace, cxf, cx);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Connect to a SAS Workspace Server using a Logical Server identifier.
	 * @param logicalName
	 * @param username
	 * @param password
	 * @param authDomain
	 * @param oms
	 * @param reposId
	 * @return the connected server, or null if the workspace could not be obtained
	 */
	public static IOMWorkspaceServer ConnectByLogicalName(String logicalName, String username, String password, String authDomain, MetadataServer oms, String reposId)
		throws ServerNotFoundException, ConnectionFactoryException
	{
		if (MetadataServer.hasLogger())
		{
			MetadataServer.getLogger().info("ConnectByLogicalName to " + logicalName, "com.calmetix.sas.WorkspaceServer");
		}
		
		// We need a RepositoryInterface to look up the LogicalServerInterface metadata object.
		// Use the already-connected default repository from the OMS.
		RepositoryInterface defRepos = oms.getDefaultRepository();
		
		FilterInterface filter = new Filter("Name", FilterComponent.EQUALS, logicalName);
		filter.setType("LogicalServer");
		filter.setOMRFlags(8192);
		List matches = null;
        
        try
        {
            // A failed search is only logged and then treated like no match, so it surfaces as
            // ServerNotFoundException below.
            matches = defRepos.search(filter);
        }
        catch (Exception ex)
        {
			if (MetadataServer.hasLogger())
			{
		        MetadataServer.getLogger().error("Exception:  " + ex.getMessage(), "com.calmetix.sas.WorkspaceServer");
			}
        }
		
		if ((matches == null) || (matches.size() == 0))
		{
			throw new ServerNotFoundException();
		}
		else
		{
			// When several logical servers share the name, the first match is used.
			LogicalServerInterface iLogSvr = (LogicalServerInterface) matches.get(0);
			PlatformConnectionFactoryConfiguration pcxfConfig = new PlatformConnectionFactoryConfiguration(iLogSvr);
			PlatformConnectionFactoryInterface pcxf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(pcxfConfig);
            
			ConnectionInterface cx;
			// An empty username connects with the identities already held in the metadata server's
			// user context; otherwise the given username, password and authentication domain are
			// used.
			if (username.length() == 0)
			{
				cx = pcxf.getConnection(oms.getUserContext());
			}
			else
			{
				cx = pcxf.getConnection(username, password, authDomain);
			}
			
			org.omg.CORBA.Object obj = cx.getObject();
			IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);

			if (iWorkspace != null)
			{
				if (MetadataServer.hasLogger())
				{
					MetadataServer.getLogger().info("Connection successful.", "com.calmetix.sas.WorkspaceServer");
				}
				// The platform factory is stored as the connection factory of the new server.
				return new IOMWorkspaceServer(iWorkspace, pcxf, cx);
			}
			else
			{
				return null;
			}
		}
	}
}
