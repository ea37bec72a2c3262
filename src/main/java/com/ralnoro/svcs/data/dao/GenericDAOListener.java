package com.ralnoro.svcs.data.dao;

import java.util.Collection;

/**
 * Told by a {@link GenericDAOBase} before and after each of its operations.
 */
public interface GenericDAOListener<T> {

	void preCreate(T obj);

	void postCreate(T obj);

	void preUpdate(T obj);

	void postUpdate(T obj);

	void preDelete(T obj);

	void postDelete(T obj);

	void postFind(T obj);

	void postFind(Collection<T> objs);
}
