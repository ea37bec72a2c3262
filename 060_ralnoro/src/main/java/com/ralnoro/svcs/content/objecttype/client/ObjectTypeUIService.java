package com.ralnoro.svcs.content.objecttype.client;

import java.util.List;

/**
 * The Interface ObjectTypeUIService provides methods for retrieving object type descriptors.
 */
public interface ObjectTypeUIService {
	
	/**
	 * Gets the object type descriptor by id.
	 *
	 * @param id the id
	 * @return the object type descriptor
	 */
	public ObjectTypeUIDescriptor getObjectTypeDescriptor(long id);
	
	/**
	 * Gets the object type descriptor by name.
	 *
	 * @param name the name
	 * @return the object type descriptor by name
	 */
	public ObjectTypeUIDescriptor getObjectTypeDescriptorByName(String name);
	
	/**
	 * Gets the full list of available object type descriptors.
	 *
	 * @return the all object type descriptors
	 */
	public List<ObjectTypeUIDescriptor> getAllObjectTypeDescriptors();

}
