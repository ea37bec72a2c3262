package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The connections of imported objects to servers other than application servers and spawners
 * (WebDAV, DBMS, SAS/SHARE servers...): the ServerComponent connection points of the import.
 * Each such server of the package is mapped, on the import wizard's OtherServerConnectionPanel,
 * to a server of the target repository. The import listeners of libraries, external files and
 * stored processes name this type in getConnectionTypes; validators (LibraryOtherServerConnection-
 * Validator) are tied to it by its class name.
 */
public class OtherServerConnectionType extends AbstractConnectionType implements ConnectionTypeInterface {
	private static final String TYPE_NAME = "Other Server"; //$NON-NLS-1$

	/** Spawners have their own connection type (AbstractSpawnerConnectionType). */
	private static final String SPAWNER_PUBLIC_TYPE = "Spawner."; //$NON-NLS-1$

	private static final String SERVER_TEMPLATE = "<Templates><ServerComponent Name=\"\" PublicType=\"\"/></Templates>"; //$NON-NLS-1$

	/** Built on the first call and reused. */
	private List<SourceConnectionInterface> _serverConnections;

	public OtherServerConnectionType(PromotionInterface operation) {
		super(operation);
	}

	public String getConnectionTypeName() {
		return TYPE_NAME;
	}

	/**
	 * The name under which the import operation holds this type (getConnectionType).
	 */
	public static String getTypeClassName() {
		return OtherServerConnectionType.class.getName();
	}

	public String getLocalizedTypeName() {
		return RB.getStringResource("OtherServerConnectionType.TypeName.txt"); //$NON-NLS-1$
	}

	public String getPanelName() {
		return OtherServerConnectionPanel.class.getName();
	}

	/**
	 * One source connection for each ServerComponent point that is no spawner, shown under the
	 * server's name.
	 */
	public List<SourceConnectionInterface> getSourceConnections() {
		if (_serverConnections == null) {
			_serverConnections = new ArrayList<SourceConnectionInterface>();
			for (ConnectionPointInterface pt : _connectionManager.getConnections(ConnectionObjectType.MetadataType, "ServerComponent")) { //$NON-NLS-1$
				if (!isSpawner(pt.getPublicType()))
					_serverConnections.add(createSourceConnection(pt, pt.getName()));
			}
		}
		return _serverConnections;
	}

	public boolean isConnectionRequired(SourceConnectionInterface connection) {
		return true;
	}

	/**
	 * The servers of the target repository that are no spawners, each under its name.
	 */
	public List<TargetConnectionInterface> getTargetConnections() throws MdException, RemoteException {
		MdFactory factory = _operation.getMetadataFactory();
		int flags = 8452;
		List servers = factory.getOMIUtil().getMetadataObjectsSubset(_operation.getStore(), _operation.getRepositoryID(),
				"ServerComponent", flags, SERVER_TEMPLATE, false); //$NON-NLS-1$
		List<TargetConnectionInterface> targets = new ArrayList<TargetConnectionInterface>(servers.size());
		for (Iterator iter = servers.iterator(); iter.hasNext();) {
			ServerComponent server = (ServerComponent) iter.next();
			if (!isSpawner(server.getPublicType()))
				targets.add(createTargetConnection(server, server.getName()));
		}
		return targets;
	}

	private static boolean isSpawner(String publicType) {
		return publicType != null && publicType.startsWith(SPAWNER_PUBLIC_TYPE);
	}
}
