/*
 * Shows an import's missing resources as source connections on a dedicated panel.
 * getSourceConnections builds one MissingResourceConnection for each entry in the import's
 * resource handler and caches the list until objectsSelected clears it on a new selection. Other
 * kinds of operation get an empty list. No target connections are offered, and no source
 * connection is required.
 */
package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MissingResourceHandler;
import com.ralnoro.metadata.promotion.MissingResourceInterface;
import com.ralnoro.metadata.promotion.ObjectsSelectedListener;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *
 *         The MissingResourceConnectionType class handles missing metadata connections for promotion/replication
 *         operations.
 */
public class MissingResourceConnectionType extends AbstractConnectionType implements ConnectionTypeInterface, ObjectsSelectedListener {

	private static final String TYPE_NAME = "Missing Resources";

	/**
	 * Null means the list must be rebuilt. Once built it stays non-null, even when empty, until
	 * the next selection.
	 */
	private List _missingResources;

	public MissingResourceConnectionType(PromotionInterface operation) {
		super(operation);
		operation.addObjectsSelectedListener(this);
	}

	public String getConnectionTypeName() {
		return TYPE_NAME;
	}

	public String getLocalizedTypeName() {
		return RB.getStringResource("MissingResourceConnectionType.TypeName.txt");
	}
 

	public String getPanelName() {
		return "com.ralnoro.metadata.promotion.visuals.connections.MissingResourceConnectionPanel";
	}

	@SuppressWarnings("unchecked")
	public List getSourceConnections() {
		if (this._missingResources == null) {
			_missingResources = new ArrayList();
			// A non-import operation gets an empty list, which is cached like any other.
			if (_operation instanceof ImportOperationInterface) {
				ImportOperationInterface importOperation = (ImportOperationInterface) _operation;
				MissingResourceHandler resourceHandler = importOperation.getResourceHandler();
				int size = resourceHandler.getResourceCount();
				// When the count is zero the map is never fetched and the list stays empty.
				if (size > 0) {
					Map map = resourceHandler.getMissingResources();
					Iterator iter = map.entrySet().iterator();
					while (iter.hasNext()) {
						// Only the map values are used. The order of the connections follows the
						// map's own iteration order.
						Map.Entry me = (Map.Entry) iter.next();
						MissingResourceInterface resource = (MissingResourceInterface) me.getValue();
						// Each connection is given this type as its owner, so its type label and
						// panel come from here.
						this._missingResources.add(new MissingResourceConnection(resource, this));
					}
				}
			}
		}
		return _missingResources;
	}

	public List getTargetConnections() throws MdException, RemoteException {
		// No Target Connections Needed
		return null;
	}

	public boolean isConnectionRequired(SourceConnectionInterface connection) {
		return false; // Don't make Source Connection Required
	}

	public void objectsSelected(Map selectedItems) {
		// Clear the missing resource connections when a new selection of objects is made
		this._missingResources = null;
	}
}
