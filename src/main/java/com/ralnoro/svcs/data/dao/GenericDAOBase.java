/*
 * Subclasses implement the five storage operations and call the protected fire methods around
 * them; the base class only keeps the id generator and the listener list those fire methods walk.
 * Each fire method calls every listener in the order it was added, one after another on the
 * caller's thread, and an exception from one listener stops the rest and reaches the caller.
 */
package com.ralnoro.svcs.data.dao;

import com.ralnoro.svcs.commons.ObjectNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Base of the DAOs that store one kind of object by its id: the operations, the id generator and
 * the listeners told around each operation, in the order they were added.
 */
public abstract class GenericDAOBase<T> {

	/**
	 * The default gives a new random UUID string on each call. The base class never calls it
	 * itself; subclasses reach it through getIdGenerator, since the field is private.
	 */
	private IdGenerator idGenerator = new IdGenerator() {
		public String generateId() {
			return UUID.randomUUID().toString();
		}
	};

	/**
	 * There is no way to remove a listener, and adding the same listener twice makes it run twice
	 * for each event.
	 */
	private final List<GenericDAOListener<T>> listeners = new ArrayList<GenericDAOListener<T>>();

	public abstract T create(T obj);

	public abstract void delete(T obj) throws ObjectNotFoundException;

	public abstract T find(String id);

	public abstract T update(T obj) throws ObjectNotFoundException;

	public abstract Collection<T> findAll();

	public IdGenerator getIdGenerator() {
		return idGenerator;
	}

	public void setIdGenerator(IdGenerator idGenerator) {
		this.idGenerator = idGenerator;
	}

	public void addListener(GenericDAOListener<T> listener) {
		listeners.add(listener);
	}

	protected void firePreCreate(T obj) {
		for (GenericDAOListener<T> listener : listeners) {
			listener.preCreate(obj);
		}
	}

	protected void firePostCreate(T obj) {
		for (GenericDAOListener<T> listener : listeners) {
			listener.postCreate(obj);
		}
	}

	protected void firePreUpdate(T obj) {
		for (GenericDAOListener<T> listener : listeners) {
			listener.preUpdate(obj);
		}
	}

	protected void firePostUpdate(T obj) {
		for (GenericDAOListener<T> listener : listeners) {
			listener.postUpdate(obj);
		}
	}

	protected void firePreDelete(T obj) {
		for (GenericDAOListener<T> listener : listeners) {
			listener.preDelete(obj);
		}
	}

	protected void firePostDelete(T obj) {
		for (GenericDAOListener<T> listener : listeners) {
			listener.postDelete(obj);
		}
	}

	protected void firePostFind(T obj) {
		for (GenericDAOListener<T> listener : listeners) {
			listener.postFind(obj);
		}
	}

	protected void firePostFind(Collection<T> objs) {
		for (GenericDAOListener<T> listener : listeners) {
			listener.postFind(objs);
		}
	}
}
