/*
 * Holds one connection point: the source object's type, name and ID, an optional mapping to a
 * target ID and path, source and target search strings, user-defined properties, status flags and
 * the promotion items that depend on it. Items are linked in both directions, since adding or
 * removing a DefaultPromotionItem also updates that item's own connection points. The target
 * search list and the property map are created only on first write, so their getters must cope
 * with an unset state. Items and properties keep insertion order through the linked collections.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Describes a metadata object (and its dependencies) required by exported metadata objects, and represents the targets contained
 * within those dependencies. A connection point represents a connection from the source deployment to a target location in the target deployment.
 */
@SASScope
public class ConnectionPoint implements ConnectionPointInterface {

	private String _metadataType;
	private String _name;
	private String _publicType;
	private String _description;
	private String _sourceID;
	private String _targetID;
	private String _sourcePath;
	private String _targetPath;
	private List<String> _sourceSearchList;
	private List<String> _targetSearchList;
	private Map<String,String> _propertyMap;
	private Set<PromotionItemInterface> _associatedObjects;
	/**
	 * Connection points start active; the import utilities switch this flag according to the
	 * import state of the matching item.
	 */
	private boolean _active = true;
	private boolean _automapped = false;
	private boolean _direct = true;
	private boolean _internalConnection = false;
	private boolean _unknown = false;
	private boolean _conflict = false;
	/**
	 * Holds one of the CONNECTION_ACTION_* constants; nothing here checks the range, so any int
	 * set is returned as is.
	 */
	private int _action = ConnectionPointInterface.CONNECTION_ACTION_DEFAULT;
	
	/**
	 * Only the source search list is created here, so addSourceSearch needs no null check while
	 * addTargetSearch creates its list on demand.
	 */
	protected ConnectionPoint(String name, String type, String id) {
		_name = name;
		_metadataType = type;
		_sourceID = id;
		_associatedObjects = new LinkedHashSet<PromotionItemInterface>();
		_sourceSearchList = new ArrayList<String>(1);
	}
	
	public String getName() {
		return _name;
	}
	
	public String getMetadataType() {
		return _metadataType;
	}
	
	public String getPublicType() {
		return _publicType;
	}
	
	public String getSourceID() {
		return _sourceID;
	}
	
	public String getTargetID() {
		return _targetID;
	}
	
	public String getSourcePath() {
		return _sourcePath;
	}
	
	public String getTargetPath() {
		return _targetPath;
	}
	
	public List<String> getSourceSearchList() {
		return _sourceSearchList;
	}
	
	/**
	 * With no target search added yet, this returns a shared empty list that cannot be modified,
	 * so callers must use addTargetSearch rather than adding to the result.
	 */
	public List<String> getTargetSearchList() {
		if(_targetSearchList == null) {
			return Collections.emptyList();
		}
		return _targetSearchList;
	}
	
	/**
	 * Returns the earliest added search: after addSourceSearch("a") and addSourceSearch("b") the
	 * result is "a"; with none added it returns null.
	 */
	public String getSourceSearchString() {
		if(_sourceSearchList != null && _sourceSearchList.size() != 0) {
			return _sourceSearchList.get(0);
		}
		return null;
	}
	
	public String getTargetSearchString() {
		if(_targetSearchList != null && _targetSearchList.size() != 0) {
			return _targetSearchList.get(0);
		}
		return null;
	}
	
	public String getDescription() {
		return _description;
	}
	
	public void setPublicType(String type) {
		_publicType = type;
	}
	
	public void setTargetID(String targetID) {
		_targetID = targetID;
	}
	
	public void setSourcePath(String path) {
		_sourcePath = path;
	}
	
	public void setTargetPath(String path) {
		_targetPath = path;
	}
	
	public void addSourceSearch(String search) {
		_sourceSearchList.add(search);
	}
	
	public void addTargetSearch(String search) {
		if(_targetSearchList == null) {
			_targetSearchList = new ArrayList<String>(1);
		}
		_targetSearchList.add(search);
	}

	public void setDescription(String desc) {
		_description = desc;
	}
	
	/**
	 * Does nothing unless the item is present, so a second removal, or one made back from the
	 * item, does not unlink it again.
	 */
	protected void removeAssociatedObject(PromotionItemInterface item) {
		if(_associatedObjects.contains(item)) {
			_associatedObjects.remove(item);
			if(item instanceof DefaultPromotionItem) {
				((DefaultPromotionItem)item).removeConnectionPoint(this);
			}
		}
	}
	
	/**
	 * The item is added to the set before the item is told about this point, so if the item calls
	 * back here the contains check finds it and stops the loop; adding a duplicate has no effect.
	 */
	public void addAssociatedObject(PromotionItemInterface item) {
		if(!_associatedObjects.contains(item)) {
			_associatedObjects.add(item);
			if(item instanceof DefaultPromotionItem) {
				((DefaultPromotionItem)item).addConnectionPoint(this);
			}
		}
	}
	
	public void addAssociatedObjects(List<? extends PromotionItemInterface> targetList) {
		for(PromotionItemInterface item: targetList) {
			addAssociatedObject(item);
		}
	}
	
	/**
	 * Returns a copy in insertion order, so changes to the list do not change the associations;
	 * use add or remove to change them.
	 */
	public List<PromotionItemInterface> getAssociatedObjects() {
		return new ArrayList<PromotionItemInterface>(_associatedObjects);
	}
	
	/**
	 * A null type, or an inactive point, gives false even when an associated item matches;
	 * otherwise the public type of each item's type is compared, ignoring case, and the first
	 * match returns true.
	 */
	public boolean isConnectionForImportType(String publicType) {
		if(publicType == null) {
			return false;
		}
		
		if(_active && _associatedObjects != null) {
			for(PromotionItemInterface item: _associatedObjects) {
				if(publicType.equalsIgnoreCase(item.getTypeInterface().getPublicType())) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	public int getConnectionAction() {
		return _action;
	}
	
	public void setConnectionAction(int action) {
		_action = action;
	}
	
	public boolean isActive() {
		return _active;
	}
	
	public void setActive(boolean active) {
		_active = active;
	}
	
	public boolean isAutoMapped() {
		return _automapped;
	}
	
	public void setAutoMapped(boolean automapped) {
		_automapped = automapped;
	}
	
	public boolean isDirectConnection() {
		return _direct;
	}
	
	public void setDirectConnection(boolean direct) {
		_direct = direct;
	}
	
	public boolean isUnknown() {
		return _unknown;
	}
	
	protected void setUnknownConnection(boolean unknown) {
		_unknown = unknown;
	}
	
	/**
	 * The one-argument property accessors read and write the fixed key "temp key" in the same map
	 * as the keyed properties, so a keyed call with that key reaches the same value.
	 */
	public String getUserDefinedProperty() {
		return getUserDefinedProperty("temp key");
	}
	
	public void setUserDefinedProperty(String property) {
		addUserDefinedProperty("temp key", property);
	}
	
	/**
	 * Creates the map on first use; putting an existing key replaces its value and keeps its
	 * original position in iteration order.
	 */
	public void addUserDefinedProperty(String propertyKey, String propertyValue) {
		if(_propertyMap == null) {
			_propertyMap = new LinkedHashMap<String,String>(5);
		}
		_propertyMap.put(propertyKey, propertyValue);
	}
	
	public String getUserDefinedProperty(String propertyKey) {
		if(_propertyMap == null) {
			return null;
		}
		return _propertyMap.get(propertyKey);
	}
	
	public void removeUserDefinedProperty(String propertyKey) {
		if(_propertyMap != null) {
			_propertyMap.remove(propertyKey);
		}
	}
	
	/**
	 * Returns the live map, or null if no property was ever added; changes made through it change
	 * this point.
	 */
	public Map<String,String> getUserDefinedProperties() {
		return _propertyMap;
	}
	
	public void setInternalConnection(boolean internal) {
		_internalConnection = internal;
	}
	
	public void setConflict(boolean conflict) {
		_conflict = conflict;
	}
	
	public boolean hasConflict() {
		return _conflict;
	}
	
	public boolean isInternalConnection() {
		return _internalConnection;
	}
	
	/**
	 * Prefers the public type over the metadata type as the prefix: public type "Table", name
	 * "Sales" and ID "A1" give "Table: Sales (A1)".
	 */
	public String toString() {
		if(_publicType != null) {
			return (_publicType + ": " + _name + " (" + _sourceID + ")");
		}
		return (_metadataType + ": " + _name + " (" + _sourceID + ")");
	}

}
