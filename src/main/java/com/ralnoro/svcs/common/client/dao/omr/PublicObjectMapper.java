package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

/**
 * Makes an object of the caller's from a public object of the information service.
 *
 * @param <T> the type of the object made
 */
public interface PublicObjectMapper<T> {
	T mapPublicObject(PublicObjectInterface publicObject);
}
