package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The AppServerConnectionType class handles the processing of 
 * Application Server connections.
 */
public class AppServerConnectionType extends AbstractConnectionType implements ConnectionTypeInterface {
	private static final String TYPE_NAME = "Application Server"; //$NON-NLS-1$
	
	// ServerContext template with logical servers
	private static final String SERVER_TEMPLATE =  
			"<XMLSelect Search=\"*[@ClassIdentifier='SAS Application Server']\"/>" + //$NON-NLS-1$
			"<Templates><ServerContext Name=\"\"><UsingComponents/></ServerContext>" + //$NON-NLS-1$
			"<LogicalServer Name=\"\" ClassIdentifier=\"\"/></Templates>"; //$NON-NLS-1$
    
    /**
     * Keys are lowercase because the lookup at line 313 lowercases the class identifier. An
     * unknown identifier yields null, which is still passed to the message format.
     */
    private static Map<String, String> SERVER_TYPE_MAP = new HashMap<String, String>(4);
    static {
    	SERVER_TYPE_MAP.put("440196d4-90f0-11d0-9f41-00a024bb830c", RB.getStringResource("AppServerConnectionType.WorkspaceServer.txt")); //$NON-NLS-1$
    	SERVER_TYPE_MAP.put("15931e31-667f-11d5-8804-00c04f35ac8c", RB.getStringResource("AppServerConnectionType.StoredProcessServer.txt")); //$NON-NLS-1$
    	SERVER_TYPE_MAP.put("620963ee-32bf-4128-bf5f-4b0df8ff90eb", RB.getStringResource("AppServerConnectionType.PooledWorkspaceServer.txt")); //$NON-NLS-1$
    	SERVER_TYPE_MAP.put("f3f46472-1e31-11d5-87c2-00c04f38f9f6", RB.getStringResource("AppServerConnectionType.OLAPServer.txt")); //$NON-NLS-1$
    }
    
	/**
	 * Lazily built cache of source connections, reused once created, even when empty.
	 */
	private List<SourceConnectionInterface> _serverConnectionPoints; 
	
	/**
	 * Fully qualified name of this class, returned by getTypeClassName.
	 */
	private static String CLASS_NAME = AppServerConnectionType.class.getName();
	
	/**
	 * Constructs an Application server connection type
	 * @param operation
	 */
	public AppServerConnectionType(PromotionInterface operation) {
		super(operation);
	}

	/**
	 * Returns the connection type name.
	 * @return typeID
	 */
	public String getConnectionTypeName() {
		return TYPE_NAME;
	}
	
	/**
	 * Returns the class name of this connection type
	 */
	public static String getTypeClassName() {
		return CLASS_NAME;
	}

	/**
	 * Return the list of source connections - LogicalServer and ServerContext objects
	 * with ServerContext name as Source value and list of server connection points
	 */
	public List<SourceConnectionInterface> getSourceConnections() {
		if (_serverConnectionPoints == null) {
			_serverConnectionPoints = new ArrayList<SourceConnectionInterface>();
			List<ConnectionPointInterface> logicalServers = _connectionManager.getConnections(ConnectionObjectType.MetadataType, 
					"LogicalServer"); //$NON-NLS-1$
			List<ConnectionPointInterface> serverContexts = _connectionManager.getConnections(ConnectionObjectType.MetadataType, 
					"ServerContext"); //$NON-NLS-1$
			// With no LogicalServer or ServerContext points, the list stays empty.
			if (logicalServers.size() > 0 || serverContexts.size() > 0) {
				// Grouped by server context name in first-seen order, so a context and its logical
				// servers share one source connection.
				Map<String, SourceConnectionInterface> serverMap = new LinkedHashMap<String, SourceConnectionInterface>();
				List<ConnectionPointInterface> servers = new ArrayList<ConnectionPointInterface>();
				servers.addAll(logicalServers);
				servers.addAll(serverContexts);
			    
				for (ConnectionPointInterface pt : servers) {
					// Points not tied to a SAS Application Server context are dropped.
					if (isAppServerConnection(pt)) {
						// May be null when no name is found. LinkedHashMap accepts null, so such
						// points share one null-keyed source.
						String serverContextName = getServerContextName(pt);
						if (serverMap.containsKey(serverContextName)) {
							SourceConnectionInterface source = serverMap.get(serverContextName);
							source.addConnectionPoint(pt);
						}
						else {
							SourceConnectionInterface source = createSourceConnection(pt, serverContextName);
							serverMap.put(serverContextName, source);
						}
					}	
				}
				
				_serverConnectionPoints.addAll(serverMap.values());
			}
		}
	    return _serverConnectionPoints;
	}

	/**
	 * Return the name used in the connection frame for this connection type
	 */
	public String getLocalizedTypeName() {
		return RB.getStringResource("AppServerConnectionType.TypeName.txt"); //$NON-NLS-1$
	}

	/**
	 * The name of the panel box that appears when a connection
	 * requires user input.
	 */
	public String getPanelName() {
		return "com.ralnoro.metadata.logical.server.AppServerConnectionPanel"; //$NON-NLS-1$
	}

	/**
	 * Analyze the source object to determine if it contains a connection of this type
	 * and that the connection is required.
	 * @return true if required
	 */
	public boolean isConnectionRequired(SourceConnectionInterface connection) {
		return true;
	}

	/**
	 * Returns the target connection ID. The target connection is a LogicalServer
	 * that may be selected using the panel associated with the connection. 
	 * @param pt
	 * @param targetValue
	 * @return targetID - ConnectionID associated with the target value  
	 */
	public String getTargetConnectionID(ConnectionPointInterface pt, TargetConnectionInterface targetValue) 
	throws MdException, RemoteException {
		// A ServerContext target matches ServerContext points directly. For LogicalServer points
		// it is resolved to one of its logical servers. A LogicalServer target matches only
		// LogicalServer points, and every other combination returns null.
		CMetadata meta = targetValue.getMetadataObject();
		if (meta instanceof ServerContext) {
			if ("ServerContext".equals(pt.getMetadataType())) //$NON-NLS-1$
				return targetValue.getTargetID();
			else if ("LogicalServer".equals(pt.getMetadataType())) { //$NON-NLS-1$
				ServerContext server = (ServerContext) meta;
				List logicalServers = server.getUsingComponents(false);
				// A chosen context without logical servers cannot satisfy a LogicalServer point.
				if (logicalServers.size() == 0) {
					String msg = Message.format(RB.getResources(),
							"AppServerConnectionType.NoLogicalServers.fmt.txt", server.getName()); //$NON-NLS-1$
					throw new MdException(msg);
				}
				// This is "" when the search string has no class identifier before its first ']'.
				String classID = AppServerConnectionType.getClassIdentifier(pt.getSourceSearchString());
				for (Iterator iter = logicalServers.iterator(); iter.hasNext();) {
					DeployedComponent comp = (DeployedComponent) iter.next();
					// The comparison ignores case, and the first logical server with the same
					// class identifier wins.
					if (comp.getClassIdentifier().equalsIgnoreCase(classID)) {
						return comp.getId();
					}
				}
				// Logical Server not found - throw exception with list of 
				// objects that are associated with this connection
				StringBuilder sb = new StringBuilder();
				String serverType = SERVER_TYPE_MAP.get(classID.toLowerCase());
				sb.append(Message.format(RB.getResources(), 
						"AppServerConnectionType.ServerNotFound.fmt.txt", 	//$NON-NLS-1$
						server.getName(), serverType));
				sb.append("\n"); //$NON-NLS-1$
				List objects = pt.getAssociatedObjects();
				// At most nine item names are listed. Once the ninth is appended, count is 9, so
				// "others" is added and the loop stops. Items with import state STATE_OFF are skipped.
				int count = 0;
				for (Iterator iter = objects.iterator(); iter.hasNext();) {
					ImportItemInterface item = (ImportItemInterface) iter.next();
					if (item.getImportState() != ImportItemInterface.STATE_OFF) {
						if (count++ > 0) 
							sb.append(", ");	//$NON-NLS-1$
						String object = Message.format(RB.getResources(), 
								"AppServerConnectionType.ObjectName.fmt.txt" ,  //$NON-NLS-1$
								item.getName(), item.getTypeInterface().getDisplayType());
						sb.append(object);
						if (count > 8) {
							sb.append(", ");	//$NON-NLS-1$
							sb.append(RB.getStringResource("AppServerConnectionType.Others.txt")); //$NON-NLS-1$
							break;
						}
					}
				} 
				throw new MdException(sb.toString());
			}
		}
		else if (meta instanceof LogicalServer) {
			if ("LogicalServer".equals(pt.getMetadataType())) //$NON-NLS-1$
				return targetValue.getTargetID();
		}
		return null;
	}
	
	/**
	 * Returns the list of target connections that may be selected using
	 * the panel associated with the connection.
	 * @return List of TargetConnections
	 */
	public List<TargetConnectionInterface> getTargetConnections() throws MdException, RemoteException {
		MdFactory factory = _operation.getMetadataFactory();
		int flags = 8580; 
		List targetServers = factory.getOMIUtil().getMetadataObjectsSubset(_operation.getStore(),
				_operation.getRepositoryID(),
				"ServerContext", flags, SERVER_TEMPLATE, false); //$NON-NLS-1$
		
		// One target per ServerContext returned by the template query, labeled with the context's
		// name.
		List<TargetConnectionInterface> servers = new ArrayList<TargetConnectionInterface>(targetServers.size());
		for (Iterator iter = targetServers.iterator(); iter.hasNext();) {
			ServerContext server = (ServerContext) iter.next();
			servers.add(createTargetConnection(server, server.getName()));
		}
		return servers;
	}
	
	/**
	 * Only LogicalServer and ServerContext points qualify, and a null search string gives false.
	 * For a LogicalServer, the class identifier is read after "UsedByComponents", so a point
	 * without that marker gives null and false.
	 */
	private static boolean isAppServerConnection(ConnectionPointInterface pt) {
		if ("LogicalServer".equals(pt.getMetadataType())) { //$NON-NLS-1$
			String attr = pt.getSourceSearchString();
			if (attr != null){
				int startIndex = attr.indexOf("UsedByComponents"); //$NON-NLS-1$
				return "SAS Application Server".equals( //$NON-NLS-1$
						getServerContextClassID(attr, startIndex));
			}
		}
		else if ("ServerContext".equals(pt.getMetadataType())) { //$NON-NLS-1$
			String attr = pt.getSourceSearchString();
			if (attr != null) {
				return "SAS Application Server".equals( //$NON-NLS-1$
						getServerContextClassID(attr, 0));
			}
		}		
		return false;
	}
	
	/**
	 * Called after isAppServerConnection, which guarantees a non-null search string. If
	 * "UsedByComponents" is absent, startIndex is -1 and indexOf treats it as 0, searching from
	 * the start.
	 */
	public static String getServerContextName(ConnectionPointInterface pt) {		
		String searchAttribute = pt.getSourceSearchString();
		int startIndex = searchAttribute.indexOf("UsedByComponents"); //$NON-NLS-1$
		int index = searchAttribute.indexOf("@Name='", startIndex);		//$NON-NLS-1$
		if (index > -1)
			return  searchAttribute.substring(index + 7, searchAttribute.indexOf('\'', index + 7));
		return null;
	}
	
	/**
	 * Reads the name following "DeployedComponents" in the first point's search string. Returns
	 * null when there are no points or no name is found.
	 */
	public static String getServerContextName(SourceConnectionInterface source) {
		List<ConnectionPointInterface> connections = source.getConnectionPoints();
		if (connections.size() > 0) {
			ConnectionPointInterface pt = connections.get(0);
			String searchAttribute = pt.getSourceSearchString();
			int startIndex = searchAttribute.indexOf("DeployedComponents"); //$NON-NLS-1$
			int index = searchAttribute.indexOf("@Name='", startIndex);		//$NON-NLS-1$
			if (index > -1)
				return  searchAttribute.substring(index + 7, searchAttribute.indexOf('\'', index + 7));
		}
		return null;
	}

	/**
	 * A negative startPos returns null instead of searching from the start.
	 */
	private static String getServerContextClassID(String attr, int startPos){
		if (startPos > -1) {
			int index = attr.indexOf("@ClassIdentifier='", startPos); //$NON-NLS-1$
			if (index > - 1){
				// The 18 is the length of "@ClassIdentifier='". Returns the text up to the next
				// quote and throws if no closing quote follows.
				return attr.substring(index + 18, attr.indexOf('\'', index + 18));
			}
		}
		return null;
	}
	
	/**
	 * Only a class identifier before the first ']' counts. With no ']' at all, endIndex is -1 and
	 * "" is returned.
	 */
	private static String getClassIdentifier(String searchAttribute) {
		int endIndex = searchAttribute.indexOf(']');
		int index = searchAttribute.indexOf("@ClassIdentifier='"); //$NON-NLS-1$
		if (index < endIndex && index > -1)
			return searchAttribute.substring(index + 18, searchAttribute.indexOf('\'', index + 18));
		return ""; //$NON-NLS-1$
	}
}
