/*
 * Opens a SAS workspace server connection and wraps it in this class, either directly by host and
 * port or by looking up a logical server in metadata. Both routes get a connection from a
 * connection factory, narrow its CORBA object to IWorkspace, and keep the factory and the
 * connection with the workspace. A failed narrow returns null instead of throwing. The
 * logical-name route finds the server through the metadata server's search, then connects with
 * either the user context or an explicit password credential.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.SASEnvironments;
import com.calmetix.sas.ServerNotFoundException;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

public class IOMWorkspaceServer extends com.calmetix.sas.iom.IOMWorkspaceServer {

	protected IOMWorkspaceServer(IWorkspace iWorkspace, ConnectionFactoryInterface cxf, ConnectionInterface cx) {
		super(iWorkspace, cxf, cx);
	}

	public static IOMWorkspaceServer ConnectByServer(String hostname, int port, String username, String password)
	throws ConnectionFactoryException {
		if (MetadataServer.hasLogger()) {
			MetadataServer.getLogger().info("ConnectByServer:");
			// Host, port and user name are logged, never the password.
			MetadataServer.getLogger().info("   "+hostname+", "+String.valueOf(port)+", "+username);
		}
		Server server = new BridgeServer(SERVER_CLSID_SAS, hostname, port);
		ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
		ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
		// Credentials go straight to the factory; no metadata server or user context is involved
		// on this route.
		ConnectionInterface cx = cxf.getConnection(username, password);
		org.omg.CORBA.Object obj = cx.getObject();
		IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
		if (iWorkspace != null) {
			if (MetadataServer.hasLogger())
				MetadataServer.getLogger().info("Connection successful.");
			return new IOMWorkspaceServer(iWorkspace, cxf, cx);
		} else {
			return null;
		}
	}
	
	public static IOMWorkspaceServer ConnectByLogicalName(String logicalName,  String username, String password, String authDomain, MetadataServer oms, String reposId)
			throws ServerNotFoundException, ConnectionFactoryException, RemoteException {
		if (MetadataServer.hasLogger())
			MetadataServer.getLogger().info("ConnectByLogicalName to "+logicalName);
		OMIServer server = oms.getOMIServer();
		// Matches Name exactly, limited to LogicalServer objects.
		FilterInterface filter = new Filter("Name", FilterComponent.EQUALS, logicalName);
		filter.setType("LogicalServer");
		filter.setOMRFlags(8192);
		List matches = null;
		try {
			// A search failure is only logged and leaves matches null, so it surfaces as
			// ServerNotFoundException below.
			matches = server.search(filter);
		} catch (Exception ex) {
			if (MetadataServer.hasLogger())
				MetadataServer.getLogger().error("Exception:  "+ex.getMessage());
		}
		if ((matches == null) || (matches.size() == 0))
			throw new ServerNotFoundException();
		
		// With several matches, the first is used.
		LogicalServerInterface iLogSvr = (LogicalServerInterface)matches.get(0);
		// An empty locale string is passed on, and getJavaLocale turns it into the locale used for
		// the connection.
		return ConnectLogicalServer(iLogSvr, oms.getUserContext(), username, password, authDomain, "");
	}
	static IOMWorkspaceServer ConnectLogicalServer(LogicalServerInterface iLogSvr,
			UserContextInterface userctx, String username, String password, String authDomain,
			String in_locale) throws ConnectionFactoryException, RemoteException {
		PlatformConnectionFactoryConfiguration pcxfConfig = new PlatformConnectionFactoryConfiguration(iLogSvr);
		PlatformConnectionFactoryInterface pcxf =
			PlatformConnectionFactoryManager.getPlatformConnectionFactory(pcxfConfig);
		
		// Connect to the server.
		ConnectionInterface cx;
		Locale locale = SASEnvironments.getJavaLocale(in_locale);
		// An empty user name connects with the user context's own identity. username must not be
		// null, or length() throws NullPointerException.
		if (username.length() == 0) {
			try {
				userctx.setLocale(locale);
			} catch (ServiceException sex) {
				// a locale failure is not fatal; continue with the connection
				sex.printStackTrace();
			}
			cx = pcxf.getConnection(userctx);
		} else {
			// Otherwise the given user name, password and auth domain form the credential, and the
			// locale is set on the credential instead of on the user context.
			PasswordCredential cred = new PasswordCredential(username, password, authDomain);
			cred.setLocale(locale);
			cx = pcxf.getConnection(cred);
		}
		org.omg.CORBA.Object obj = cx.getObject();
		IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
		if (iWorkspace != null) {
			if (MetadataServer.hasLogger())
				MetadataServer.getLogger().info("Connection successful.");
			// The platform factory is kept with the connection, as the manual factory is in
			// ConnectByServer.
			return new IOMWorkspaceServer(iWorkspace, pcxf, cx);
		} else {
			return null;
		}

	}

}
