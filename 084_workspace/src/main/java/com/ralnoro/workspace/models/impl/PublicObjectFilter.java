package com.ralnoro.workspace.models.impl;

import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleObject;

/**
 * PublicObjectFilter filters simple objects returning true if the simple object
 * is a public object. 
 */
public class PublicObjectFilter implements ISimpleObjectFilter {
	/**
	 * One filter is shared by every instance; it decides purely on the object's public type.
	 */
	private static PublicTypeFilter m_typeFilter = new PublicTypeFilter();

	/**
	 * Tests to see if the given simple object is a public object
	 * @param object The simple object to test
	 * @return true if the given simple object is a public object (has a public type)
	 */
	@Override
	public boolean accept(SimpleObject object) {
		// A null public type is rejected by the type filter.
		return m_typeFilter.accept(object.getPublicType());
	}
}
