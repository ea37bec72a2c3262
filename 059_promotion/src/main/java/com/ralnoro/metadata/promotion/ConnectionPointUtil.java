/*
 * Finds or creates connection points in an operation's connection manager for objects that
 * exported or imported items depend on, then associates the item with the point. A point is first
 * looked up by public type and path, or by object ID. If none is found, it is built from server or
 * store metadata, from the import item found at that path, or made as an unknown connection. The
 * import variants also set the point's active flag from the connected item's import state before
 * associating. The export variants wrap any failure in a MetadataPromotionException.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.util.ArrayList;
import java.util.List;

public class ConnectionPointUtil {

	/**
	 * When the path or type is missing, the lookup is skipped and the object is read from the
	 * server. If the server has no such object and the type maps to no metadata type, null is
	 * returned and the item is associated with nothing.
	 */
	public static ConnectionPointInterface createExportConnectionPoint(ExportOperationInterface operation, ExportItemInterface exportItem, PathUrl pathUrl) throws MetadataPromotionException {
		ConnectionPointInterface pt = null;
		ConnectionManagerInterface manager = operation.getConnectionManager();
		String path = pathUrl.getAbsolutePath();
		String type = pathUrl.getType();
		
		if(path != null && type != null) {
			pt = manager.getConnectionByPath(ConnectionObjectType.PublicType, type, path);
		}
		
		if(pt == null) {
			try {
				ServerInterface server = operation.getServer();
				// A point built from the server object gets its name, description, repository ID
				// and public type from that object, not from the PathUrl.
				MetadataInterface mi = server.getObjectByPath(pathUrl);
				if(mi != null) {
					String metadataType = mi.getTypeDescriptor().getMetadataType();
					pt = manager.createConnection(metadataType, mi.getReposId(), mi.getName());
					pt.setDescription(mi.getDescription());
					pt.setPublicType(mi.getTypeDescriptor().getType());
					pt.setSourcePath(pathUrl.getAbsolutePath());
				}
				else {
					// The object is not on the server, so only a metadata type derived from the
					// URL's public type and the URL's name are known; the unknown connection
					// carries no ID.
					String metadataType = PromotionUtil.getMetadataTypeForPublicType(type);
					if(metadataType != null) {
						pt = manager.createUnknownConnection(metadataType, pathUrl.getName());
					}
				}

			} catch (Exception e) {
				// Any exception thrown while reading or creating is wrapped, so callers handle a
				// single exception type.
				throw new MetadataPromotionException(e);
			}
		}
		if(pt != null) {
			// The item is associated whether the point was reused or newly made, so many items can
			// share one point.
			pt.addAssociatedObject(exportItem);
		}
		return pt;
	}
	
	/**
	 * Looks up by object ID first; if that misses, it tries the operation's local store, then the
	 * server, and asks the server only for the Trees association, which is all the path step below
	 * needs.
	 */
	static ConnectionPointInterface createExportConnectionPoint(ExportOperationInterface operation, ExportItemInterface exportItem, String objectID, String metadataType) throws MetadataPromotionException {
		ConnectionManagerInterface manager = operation.getConnectionManager();
		ConnectionPointInterface pt = manager.getConnection(objectID);
		if(pt == null) {
			try {
				MdObjectStore store = operation.getStore();
				MdOMIUtil omiUtil = operation.getMetadataFactory().getOMIUtil();
				CMetadata meta = store.getObject(objectID);
				if(meta == null) {
					// get the object from the server, including only its Trees association
					List<String> assocList = new ArrayList<String>(1);
					assocList.add("Trees");
					meta = omiUtil.getMetadataAllDepths(store, metadataType, objectID, null, assocList, "", 8);
				}
				if(meta != null) {
					pt = manager.createConnection(metadataType, objectID, meta.getName());
					pt.setDescription(meta.getDesc());
					if(meta instanceof PrimaryType) {
						PrimaryType publicObject = (PrimaryType)meta;
						String publicType = publicObject.getPublicType();
						pt.setPublicType(publicType);
						// The path is computed only when the object belongs to at least one tree;
						// otherwise the source path stays null and later lookups by path cannot
						// find this point.
						if(publicObject.getTrees().size() > 0) {
							String path = omiUtil.getObjectPath(store, publicObject, true);
							pt.setSourcePath(path);
						}
					}
				}
			} catch (Exception e) {
				throw new MetadataPromotionException(e);
			}
		}
		if(pt != null) {
			pt.addAssociatedObject(exportItem);
		}
		return pt;
	}
	
	/**
	 * A null PathUrl returns null without touching the manager or associating the item.
	 */
	public static ConnectionPointInterface createImportConnectionPoint(ImportOperationInterface operation, ImportItemInterface importItem, PathUrl pathUrl) throws MetadataPromotionException {
		if(pathUrl == null) {
			return null;
		}
		
		ConnectionPointInterface pt = null;
		ConnectionManagerInterface manager = operation.getConnectionManager();
		// The item at this path is fetched even when an existing point is found, because
		// activateConnection needs it to set the active flag.
		ImportItemInterface connectionItem = (ImportItemInterface)operation.getPromotionItem(pathUrl, true);
		String path = pathUrl.getAbsolutePath();
		String type = pathUrl.getType();
		
		if(path != null && type != null) {
			pt = manager.getConnectionByPath(ConnectionObjectType.PublicType, type, path);
		}
		
		if(pt == null) {
			try {
				if(connectionItem != null) {
					String metadataType = connectionItem.getTypeInterface().getMetadataType();
					String sourceID = connectionItem.getID();
					String name = connectionItem.getOriginalName();
					pt = manager.createConnection(metadataType, sourceID, name);
				}
				else {
					String metadataType = PromotionUtil.getMetadataTypeForPublicType(type);
					if(metadataType != null) {
						pt = manager.createUnknownConnection(metadataType, pathUrl.getName());
					}
				}
				if(pt != null) {
					// Type and path from the URL are set only on a newly made point; a point
					// reused by path already matches them.
					if (type != null) {
						// take the public type from the PathUrl
						pt.setPublicType(type);
					}
					if(path != null) {
						pt.setSourcePath(path);
					}
				}
			} catch (Exception e) {
				throw new MetadataPromotionException(e);
			}
		}
		if(pt != null) {
			// The active flag is set before the item is associated, and this happens for reused
			// points too, so a later import item can flip a point that an earlier one set.
			activateConnection(connectionItem, pt);
			pt.addAssociatedObject(importItem);
		}
		return pt;
	}
	
	/**
	 * With no item, the point counts as unknown and is made active; an item in any state other
	 * than STATE_OFF makes it inactive; an item in STATE_OFF leaves the flag as it is. The flag
	 * changes only on ConnectionPoint instances.
	 */
	private static void activateConnection(ImportItemInterface connectionItem, ConnectionPointInterface pt) {
		if(connectionItem == null) {
			// Unknown connection
			if(!pt.isActive() && pt instanceof ConnectionPoint) {
				((ConnectionPoint)pt).setActive(true);
			}
		}
		else if(connectionItem.getImportState() != ImportItemInterface.STATE_OFF) {
			// Deactivate connections whose item has a non-zero import state
			if(pt.isActive() && pt instanceof ConnectionPoint) {
				((ConnectionPoint)pt).setActive(false);
			}
		}
	}
	
	/**
	 * Unlike the other variants this catches nothing. With an ID it reuses or creates a point by
	 * ID. Without one, it matches by path only when both path and public type are given, and
	 * otherwise always makes a new unknown connection.
	 */
	static ConnectionPointInterface createImportConnectionPoint(ImportOperationInterface operation, ImportItemInterface importItem, String objectID, String objectName, String metadataType, String publicType, String objectPath) {
		ConnectionPointInterface pt = null;
		ConnectionManagerInterface manager = operation.getConnectionManager();
		if(objectID != null) {
			// normal connection point with an ID
			pt = manager.getConnection(objectID);
			if(pt == null) {
				pt = manager.createConnection(metadataType, objectID, objectName);
				if(publicType != null) {
					pt.setPublicType(publicType);
				}
				if(objectPath != null) {
					pt.setSourcePath(objectPath);
				}
			}
		}
		else {
			// don't have an ID, try matching by path instead
			if(objectPath != null && publicType != null) {
				pt = manager.getConnectionByPath(ConnectionObjectType.PublicType, publicType, objectPath);
			}
			if(pt == null) {
				// didn't find an existing connection by path, create a new one
				pt = manager.createUnknownConnection(metadataType, objectName);
				if(publicType != null) {
					pt.setPublicType(publicType);
				}
				if(objectPath != null) {
					pt.setSourcePath(objectPath);
				}
			}
		}
		if(pt != null) {
			activateConnection(operation, pt);
			// associate this connection point with the import item in question
			pt.addAssociatedObject(importItem);
		}
		return pt;
	}
	
	/**
	 * The item is found only through the source ID, so a point without an ID always takes the
	 * unknown branch and is made active.
	 */
	private static void activateConnection(ImportOperationInterface operation, ConnectionPointInterface pt) {
		ImportItemInterface item = null;
		if(pt.getSourceID() != null) {
			// normal connection point with an ID
			item = operation.getImportItem(pt.getSourceID());
		}
		else if(pt.getSourcePath() != null) {
		}
		if(item == null) {
			// Unknown connection
			if(!pt.isActive()) {
				((ConnectionPoint)pt).setActive(true);
			}
		}
		else if(item.getImportState() != ImportItemInterface.STATE_OFF) {
			// Deactivate connections whose item has a non-zero import state
			if(pt.isActive()) {
				((ConnectionPoint)pt).setActive(false);
			}
		}
	}
}
