package com.ralnoro.metadata.promotion;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the default implementation for the MissingResourceInterface.
 * Refer to the <code>MissingResourceInterface</code> Javadocs for additional details.
 * 
 */
public class MissingResource implements MissingResourceInterface {

	/* Resource type */
	private String _type;
	
	/* Resource path */
	private String _path;

	/* Import items dependent on this resource */
	private List _dependentObjects;

	/**
	 * Create a new instance of a MissingResource. Since these two parameters are the
	 * key identifier information, they are not mutable.
	 * 
	 * @param type  The type of this resource
	 * @param path  The path to this resource
	 */
	public MissingResource(final String type, final String path) {
		// Type and path have no setters, so they stay fixed as the identity of this resource. The
		// dependent list starts empty and is never null.
		_type = type;
		_path = path;
		_dependentObjects = new ArrayList();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.MissingResourceInterface#getType()
	 */
	public String getType() {
		return _type;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.MissingResourceInterface#getPath()
	 */
	public String getPath() {
		return _path;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.MissingResourceInterface#getDependentObjects()
	 */
	public List getDependentObjects() {
		// Returns the live list, so changes made by the caller show up in this resource.
		return _dependentObjects;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.MissingResourceInterface#addDependentObject(com.ralnoro.metadata.promotion.ImportItemInterface)
	 */
	public void addDependentObject(final ImportItemInterface importItem) {
		// An item already present (by equals) is not added again, so each dependent appears once.
		if (!_dependentObjects.contains(importItem)) {
			_dependentObjects.add(importItem);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.MissingResourceInterface#addDependentObjects(java.util.List)
	 */
	public void addDependentObjects(final List importItems) {
		// A null list throws NullPointerException. Elements that are not import items are skipped
		// without error, and duplicates are filtered by addDependentObject.
		final int length = importItems.size();
		
		for (int i = 0; i < length; i++) {
			Object item = importItems.get(i);
			
			if (item instanceof ImportItemInterface) {
				addDependentObject((ImportItemInterface) item);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.MissingResourceInterface#removeDependentObject(com.ralnoro.metadata.promotion.ImportItemInterface)
	 */
	public void removeDependentObject(final ImportItemInterface importItem) {
		// Removes the first equal occurrence. An item that is absent leaves the list unchanged.
		_dependentObjects.remove(importItem);
	}

}
