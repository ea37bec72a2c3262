package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/**
 * The default implementation of PromotionItemInterface. 
 **/
public abstract class DefaultPromotionItem implements PromotionItemInterface {
    /** The name of the item. */
    protected String _name;

	/** The display name. */
	protected String _displayName;
    
    /** The item's object id. */
    protected String _sourceID;
    
    /** The item's transportable type. */
    protected TransportableTypeInterface _type;

    /** The usage version of this promotion item. */
	protected UsageVersion _version;

	/** The path of the object. */
	protected String[] _sourcePath;
	
	/** Whether or not this object is an orphan. */
	protected boolean _orphaned = false;

	/** The description of this item. */
	protected String _description;
	
	/** The user object for this promotion item. */
	protected Object _userObject;
	
	/** The list of connection points for this promotion item. */
	protected List<ConnectionPointInterface> _connectionPoints;
	
	/** The list of the items nested in this PromotionItemInterface. */
	protected List _nestedItemList = null;
	
	/**
	 * Constructor.
	 * @param name the name of the item
	 * @param id the unique identifier (technical id) of the item
	 * @param type the type of the item
	 */
	public DefaultPromotionItem(String name, String id, TransportableTypeInterface type) {
		_name = name;
		_sourceID = id;
		_type = type;
		// The connection point list is never null. getConnectionPoints() returns this live list,
		// so changes to it affect this item.
		_connectionPoints = new ArrayList<ConnectionPointInterface>();
	}
	
	public boolean containsNestedItems() {
		// Both a missing list and an empty list count as no nested items.
		return _nestedItemList != null && !_nestedItemList.isEmpty();
	}
	
	public List getNestedItems() {
		// When none are set, the new list returned is not stored, so adding to it does not affect
		// this item. Otherwise the live list is returned.
		return _nestedItemList == null 
			? new ArrayList()
			: _nestedItemList;
	}

	/**
	 * Adds the given nested item to this item's list of nested items.
	 */
	protected void addNestedItem(PromotionItemInterface nestedItem) {
		// Created on first use. Duplicates are not checked, unlike substitutions in
		// DefaultImportItem.
		if (_nestedItemList == null) {
			_nestedItemList = new ArrayList();
		}
		_nestedItemList.add(nestedItem);
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#getConnectionPoints()
	 */
	public List<ConnectionPointInterface> getConnectionPoints() {
		return _connectionPoints;
	}
	
	/**
	 * Adds the given connection point to this promotion item.
	 * @param pt the connection point to add
	 */
	protected void addConnectionPoint(ConnectionPointInterface pt) {
		_connectionPoints.add(pt);
	}
	
	/**
	 * Removes the given connection point from this promotion item.
	 * @param pt the connection point to remove
	 */
	protected void removeConnectionPoint(ConnectionPointInterface pt) {
		// Removes the first equal entry only; removing an absent point does nothing.
		_connectionPoints.remove(pt);
	}

	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#getDescription()
	 */
	public String getDescription() {
		return _description;
	}
	
	/**
	 * Sets the description of this item.
	 * @param desc the description of the item
	 */
	public void setDescription(String desc) {
		_description = desc;
	}

	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#getUsageVersion()
	 */
	public UsageVersion getUsageVersion() {
		return _version;
	}
    
	/** 
	 * Sets the usage version for this promotion item.
	 * 
	 * @param version the usage version value
	 */
	public void setUsageVersion(UsageVersion version) {
		_version = version;
	}

	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#getUserObject()
	 */
	public Object getUserObject() {
		return _userObject;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#setUserObject(java.lang.Object)
	 */
	public void setUserObject(Object userObject) {
		_userObject = userObject;
	}

	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#getName()
	 */
	public String getName() {
		return _name;
	}

	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#getID()
	 */
	public String getID() {
		return _sourceID;
	}
    
    /*
     * @see com.ralnoro.metadata.promotion.PromotionItemInterface#getTypeInterface()
     */
    public TypeInterface getTypeInterface() {
        return _type;
    }

	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#isOrphaned()
	 */
	public boolean isOrphaned() {
		return _orphaned;
	}

	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#setOrphaned(boolean)
	 */
	public void setOrphaned(boolean orphaned) {
		_orphaned = orphaned;
	}

	/*
	 * Returns the source path, or an empty array if none is set.
	 */
	public String[] getSourcePath() {
		// Returns an empty array when unset. The subclasses' toString() methods read the field
		// directly and treat null as "no path".
		return _sourcePath == null ? new String[0] : _sourcePath;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#setSourcePath(java.lang.String[])
	 */
	public void setSourcePath(String[] path) {
		_sourcePath = path;
	}

	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#getDisplayName()
	 */
	public String getDisplayName() {
		// Falls back to the name until a display name is set; setting null restores the fallback.
		return _displayName == null ? getName() : _displayName;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#setDisplayName(java.lang.String)
	 */
	public void setDisplayName(String display) {
		_displayName = display;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.PromotionItemInterface#getIcon()
	 */
	public Icon getIcon() {
		// No icon by default.
		return null;
	}
}
