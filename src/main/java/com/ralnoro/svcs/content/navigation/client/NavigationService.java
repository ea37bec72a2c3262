package com.ralnoro.svcs.content.navigation.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.List;

/**
 * Walks the folder tree of the content repository.
 */
public interface NavigationService {

	/**
	 * @param path a path such as "/" or "/Shared Data/Sales"
	 * @param depth how much of the object to fetch
	 * @return the node at the path, or null
	 */
	NavigationNode getObjectByPath(String path, long depth);

	/**
	 * @return the node of the object, or null
	 */
	NavigationNode getObjectById(ObjectIdentity identity);

	List<NavigationNode> getChildren(ContainerNode container) throws ObjectNotFoundException;

	/**
	 * @param types names of object types, such as "Library" or "StoredProcess"
	 * @return the children of the container that have one of the types
	 */
	List<NavigationNode> getChildrenOfTypes(ContainerNode container, String[] types) throws ObjectNotFoundException;
}
