package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.metadata.ServerInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * AbstractSpawnerConnectionType is the abstract class which takes care of Spawner connections.
 */
public abstract class AbstractSpawnerConnectionType extends AbstractConnectionType implements ConnectionTypeInterface {
	
	public static final String TYPE_NAME = "Spawner";
	
	/**
	 * Built once by getSourceConnections and then reused, even when it stays empty.
	 */
	private List<SourceConnectionInterface> _spawnerConnectionPoints; 
	
	/**
	 * Constructs a spawner connection type
	 * @param operation
	 */
	public AbstractSpawnerConnectionType(PromotionInterface operation) {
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
	 * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getLocalizedTypeName()
	 */
	public String getLocalizedTypeName()
	{
		return RB.getStringResource("ObjectSpawnerConnectionType.Spawner.txt"); //$NON-NLS-1$
	}

	/**
	 * @return The connection panel name
	 */
	public String getPanelName() {
		return "com.ralnoro.metadata.logical.server.ObjectSpawnerConnectionPanel"; //$NON-NLS-1$
	}
	
	/**
	 * @see com.ralnoro.metadata.promotion.AbstractConnectionType#getSourceConnections()
	 */
	public List<SourceConnectionInterface> getSourceConnections() {
		// The list is built only on the first call. Later calls return the same list without
		// querying again.
		if (_spawnerConnectionPoints == null) {
			_spawnerConnectionPoints = new ArrayList<SourceConnectionInterface>();
			List ObjectSpawners = _connectionManager.getConnections(ConnectionObjectType.PublicType, "Spawner.IOM"); //$NON-NLS-1$
			List connectSpawners = _connectionManager.getConnections(ConnectionObjectType.PublicType, "Spawner.Connect"); //$NON-NLS-1$
			// With no spawner connection points of either type, the list stays empty and no source
			// connection is created.
			if (ObjectSpawners.size() > 0 || connectSpawners.size() > 0) {
				// LinkedHashMap keeps insertion order, so the sources come out in the order each
				// spawner name is first seen.
				Map serverMap = new LinkedHashMap();
				ConnectionPointInterface pt;
				List servers = new ArrayList();
				servers.addAll(ObjectSpawners);
				servers.addAll(connectSpawners);
				for (Iterator iter = servers.iterator(); iter.hasNext();) {
					pt = (ConnectionPointInterface) iter.next();
					String spawnerName = getSpawnerName(pt);
					// Each connection point is grouped under its named spawner
					if (serverMap.containsKey(spawnerName)) {
						SourceConnectionInterface source = (SourceConnectionInterface) serverMap.get(spawnerName);
						source.addConnectionPoint(pt);
					}
					else {
						// The first point for a spawner name creates its source, and later points
						// with the same name are appended to it.
						SourceConnectionInterface source = createSourceConnection(pt, spawnerName);
						serverMap.put(spawnerName, source);
					}
				}
				_spawnerConnectionPoints.addAll(serverMap.values());
				
			}
		}
	    return _spawnerConnectionPoints;
	}

	/**
	 * Utility method to retrieve spawner name from connection	 
	 */
	public static String getSpawnerName(ConnectionPointInterface pt) {		
		// The search string must not be null, and a closing quote must follow the name or
		// substring throws.
		String searchAttribute = pt.getSourceSearchString();
		int index = searchAttribute.indexOf("@Name='");		//$NON-NLS-1$
		// The 7 skips the "@Name='" marker. For "*[@Name='SP1']" the index is 2, so the result is
		// substring(9, 12) = "SP1". Only the first occurrence is read.
		return  searchAttribute.substring(index + 7, searchAttribute.indexOf('\'', index + 7));
	}

	/**
	 * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#isConnectionRequired(com.ralnoro.metadata.promotion.SourceConnectionInterface)
	 */
	public boolean isConnectionRequired(SourceConnectionInterface connection) {
		// All spawner connections are required
		return true;
	}

	/**
	 * @see com.ralnoro.metadata.promotion.AbstractConnectionType#getTargetConnections()
	 */
	public List getTargetConnections() throws MdException, RemoteException {
		// If the search returns null, the method returns null rather than an empty list.
		List<ServerInterface> spawners = null;
		List<TargetConnectionInterface> targetSpawners = null;
		try{
			Filter f = new Filter();
			// The subclass's getSpawnerType value decides which PublicType is listed as a target.
			f.setFilterComponent(new FilterComponent("PublicType", FilterComponent.EQUALS, getSpawnerType()));		//$NON-NLS-1$

			spawners = _operation.getServer().search(f);
			if (spawners != null){
				targetSpawners = new ArrayList<TargetConnectionInterface>(spawners.size());
				for (ServerInterface server : spawners) {
					targetSpawners.add(createTargetConnection(server.getIdentifier(), "ServerComponent", server.getName()));		//$NON-NLS-1$
				}
				
			}
		}catch (ServiceException ex){
			// ServiceException is wrapped so callers only handle MdException and RemoteException.
			throw new MdException(ex);
		}
		return targetSpawners;
	}

	/**
	 * Matched against PublicType when searching for target spawners.
	 */
	public abstract String getSpawnerType();

}
