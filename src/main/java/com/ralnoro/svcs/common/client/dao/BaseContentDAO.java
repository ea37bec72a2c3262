package com.ralnoro.svcs.common.client.dao;

import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.util.List;

/**
 * Reads and writes the content objects of one kind.
 *
 * @param <T> the kind of content object
 */
public interface BaseContentDAO<T extends ContentObject> {

	/**
	 * Returns the object of this id, or null when there is none.
	 */
	T findById(String id);

	/**
	 * Returns the named version of the object of this id, or null when there is none.
	 */
	T findById(String id, String versionName);

	/**
	 * Returns the descriptors of all objects of this kind.
	 */
	List<T> findAll();

	/**
	 * Returns the descriptor of the object of this id, or null when there is none.
	 */
	T findDescriptorById(String id);

	boolean delete(T contentObject) throws ObjectNotFoundException;

	boolean deleteById(String id) throws ObjectNotFoundException;

	/**
	 * Writes the object back; its internal version must be the stored one.
	 */
	T update(T contentObject) throws ObjectNotFoundException, ObjectModifiedException;

	T rename(T contentObject, String newName)
		throws ObjectNotFoundException, ObjectExistsException, ObjectModifiedException, ValidationException;
}
