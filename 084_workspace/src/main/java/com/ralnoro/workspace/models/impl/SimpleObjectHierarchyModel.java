package com.ralnoro.workspace.models.impl;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyElement;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands each call to the one element registered for the object's public type.
 */
public class SimpleObjectHierarchyModel implements ISimpleObjectHierarchyModel {
	private ServerInterface m_server;
	private Map m_elements = new HashMap();

	public SimpleObjectHierarchyModel(ServerInterface server) {
		m_server = server;
	}

	/**
	 * Adds a hierarchy element to the model for the given public type
	 * @param element the element to add
	 * @param type the public type the element handles
	 */
	public void addElement(ISimpleObjectHierarchyElement element, String type) {
		// The element is bound to this model's server, replacing any it had.
		element.setServer(m_server);
		// Only one element per type; adding another for the same type replaces the earlier one.
		m_elements.put(type, element);
	}

	/**
	 * Checks to see if the given simple object can have children
	 * @param parent the parent to check for children
	 */
	public boolean areChildrenAllowed(SimpleObject parent) {
		ISimpleObjectHierarchyElement element = (ISimpleObjectHierarchyElement) m_elements
			.get(parent.getPublicType());
		if (element != null) {
			return element.areChildrenAllowed(parent);
		}
		// Types with no registered element never allow children.
		return false;
	}

	/**
	 * Gets the children of the given simple object
	 * @param parent the parent to get the children of
	 */
	public SimpleBrowseObject[] getChildrenOf(SimpleObject parent) {
		ISimpleObjectHierarchyElement element = (ISimpleObjectHierarchyElement) m_elements
			.get(parent.getPublicType());
		if (element != null) {
			return element.getChildrenOf(parent);
		}
		// Types with no registered element get an empty array instead of null.
		return new SimpleBrowseObject[0];
	}

	/** 
	 * Gets the parents of the given simple object
	 * @param child the given simple object to get the parents of
	 */
	public SimpleBrowseObject[] getParentsOf(SimpleObject child) {
		ISimpleObjectHierarchyElement element = (ISimpleObjectHierarchyElement) m_elements
			.get(child.getPublicType());
		if (element != null) {
			return element.getParentsOf(child);
		}
		return new SimpleBrowseObject[0];
	}

}
