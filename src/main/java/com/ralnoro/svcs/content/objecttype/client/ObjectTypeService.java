package com.ralnoro.svcs.content.objecttype.client;

/**
 * The object type service: the object types of the content repository, by id and by name.
 */
public interface ObjectTypeService {

	/**
	 * Returns the object type of this name, or null when there is none.
	 */
	ObjectType getTypeByName(String name);

	/**
	 * Returns the object type of this id, or null when there is none.
	 */
	ObjectType getTypeById(long id);
}
