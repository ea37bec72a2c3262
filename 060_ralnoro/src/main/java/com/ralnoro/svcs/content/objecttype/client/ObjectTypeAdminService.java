package com.ralnoro.svcs.content.objecttype.client;

import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.Map;

/**
 * The Interface ObjectTypeAdminService provides administrative methods for managing object types.
 */
public interface ObjectTypeAdminService {
	
	/**
	 * Sets the localized names for an object type.
	 *
	 * @param objectTypeId the object type identifier
	 * @param localizedNames a map of locale-to-localized name mappings
	 * @throws ObjectNotFoundException the object not found exception
	 */
	public void setObjectTypeLocalizedNames(long objectTypeId, Map<String, String> localizedNames) throws ObjectNotFoundException;
	
	/**
	 * Sets the icon for an object type.
	 *
	 * @param objectTypeId the object type identifier
	 * @param iconData the icon image data as a byte array
	 * @param iconName the name of the icon file
	 * @throws ObjectNotFoundException the object not found exception
	 */
	public void setObjectTypeIcon(long objectTypeId, byte[] iconData, String iconName) throws ObjectNotFoundException;
	
	/**
	 * Creates a new object type.
	 *
	 * @param objectType the object type to create
	 * @throws ObjectExistsException the object exists exception
	 */
	public void createObjectType(ObjectType objectType) throws ObjectExistsException;
	
	/**
	 * Updates an existing object type.
	 *
	 * @param objectType the object type to update
	 * @throws ObjectNotFoundException the object not found exception
	 */
	public void updateObjectType(ObjectType objectType) throws ObjectNotFoundException;

}
