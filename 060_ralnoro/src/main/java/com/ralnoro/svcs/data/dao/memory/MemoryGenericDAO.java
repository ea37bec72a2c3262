/*
 * Keeps objects in memory in a HashMap keyed by id. It assigns ids from the inherited generator
 * and fires GenericDAOBase's pre and post hooks around each create, update, delete and find.
 */
package com.ralnoro.svcs.data.dao.memory;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectNotFoundException;
import com.ralnoro.svcs.data.dao.GenericDAOBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * A memory only implementation of GenericDAO.
 */
public class MemoryGenericDAO<T extends Identifiable> extends GenericDAOBase<T> {
    private HashMap<String,T> objs = new HashMap<String,T>();

    /**
     * Returns the live map, so changes made through it skip id generation and all hooks.
     */
    public HashMap<String,T> getObjectMap() {
        return objs;
    }

    @Override
    public T create( final T obj ) {
        firePreCreate(obj);
        // Any id the object already has is overwritten.
        obj.setId(getIdGenerator().generateId());
        objs.put(obj.getId(),obj);
        firePostCreate(obj);
        return obj;
    }

    @Override
    public void delete( final T obj ) throws ObjectNotFoundException {
        // The pre-delete hook fires even for an unknown object, which is then rejected with an
        // exception.
        firePreDelete( obj );
        final T deleted = objs.remove( obj.getId() );
        if( deleted == null ) throw new ObjectNotFoundException( "Object not found: " + obj );
        firePostDelete( obj );
    }

    @Override
    public T find(String id) {
        final T ret = objs.get(id);
        // An unknown id returns null, and the hook is called with null.
        firePostFind(ret);    //not a collection
        return ret;
    }

    @Override
    public T update( final T obj ) throws ObjectNotFoundException {
        if( null == objs.get(obj.getId()) ) throw new ObjectNotFoundException( "Object not found: " + obj );
        firePreUpdate( obj );
        objs.put( obj.getId(), obj);
        firePostUpdate(obj);
        return obj;
    }

    @Override
    public Collection<T> findAll() {
        // A copy, so changes to the returned collection leave the stored objects unchanged.
        final Collection<T> ret = new ArrayList<T>(objs.values());
        firePostFind(ret);
        return ret;
    }

}
