package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.logical.TransportableTypeInterface;

/**
 * The implementation of a nested import item.
 */
@SASScopeExtension("sas")
public class NestedImportItem extends DefaultImportItem implements
		NestedImportItemInterface {
	/**
	 * The parent of this nested import item.
	 */
	protected ImportItemInterface _parent;

	/**
	 * Constructor.
	 *
	 * @param name
	 *            The name.
	 * @param id
	 *            The ID.
	 * @param type
	 *            The type.
	 */
	public NestedImportItem(String name, String id, TransportableTypeInterface type) {
		super(name, id, type);
		// This runs after the superclass constructor, so every nested import item starts in
		// STATE_DEFAULT (-1) whatever state the superclass set.
		setImportState(STATE_DEFAULT);
	}

	/**
	 * Gets the parent of this nested import item. This method will return null
	 * until the parent is set.
	 *
	 * @return Parent object.
	 */
	public ImportItemInterface getParent() {
		return _parent;
	}

	/**
	 * Sets the parent of this nested import item.
	 *
	 * @param parent
	 *            The parent import item.
	 */
	public void setParent(ImportItemInterface parent) {
		_parent = parent;
		// Only a DefaultImportItem parent records this item through addNestedItem; other parent
		// types only get the back reference. A null parent clears the reference and leaves the
		// previous parent unchanged.
		if (parent instanceof DefaultImportItem) {
			((DefaultImportItem) parent).addNestedItem(this);
		}
	}
}
