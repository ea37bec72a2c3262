package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.logical.TransportableTypeInterface;

/**
 * The implementation of a nested export item.
 */
@SASScopeExtension("sas")
public class NestedExportItem extends DefaultExportItem implements
		NestedExportItemInterface {
	/**
	 * The parent of this nested export item.
	 */
	protected ExportItemInterface _parent;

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
	public NestedExportItem(String name, String id, TransportableTypeInterface type) {
		super(name, id, type);
	}

	/**
	 * Gets the parent of this nested export item. This method will return null
	 * until the parent is set.
	 *
	 * @return Parent object.
	 */
	public ExportItemInterface getParent() {
		return _parent;
	}

	/**
	 * Sets the parent of this nested export item.
	 *
	 * @param parent
	 *            The parent export item.
	 */
	public void setParent(ExportItemInterface parent) {
		_parent = parent;
		// Only a DefaultExportItem parent is told about this item through addNestedItem; other
		// parent types only get the back reference. A null parent clears the reference without
		// touching the previous parent.
		if (parent instanceof DefaultExportItem) {
			((DefaultExportItem) parent).addNestedItem(this);
		}
	}
}
