package com.ralnoro.metadata.remote;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What a metadata factory keeps between calls: objects that its users put in under a name, the
 * type definitions read by public type, the name of the connected user, and an object store to
 * read them into.
 */
public class MdFactoryCache {

    private static final Map<MdFactory, MdFactoryCache> _caches = new WeakHashMap<MdFactory, MdFactoryCache>();

    private final WeakReference<MdFactory> _factory;
    private final Map<String, Object> _objects = new HashMap<String, Object>();
    private final Map<String, TypeDefinition> _typeDefinitions = new HashMap<String, TypeDefinition>();
    private MdObjectStore _store;
    private String _connectedUserName;

    private MdFactoryCache(MdFactory factory) {
        _factory = new WeakReference<MdFactory>(factory);
    }

    /** The cache of the factory (see MdFactory.getFactoryCache). */
    static synchronized MdFactoryCache getInstance(MdFactory factory) {
        MdFactoryCache cache = _caches.get(factory);
        if (cache == null) {
            cache = new MdFactoryCache(factory);
            _caches.put(factory, cache);
        }
        return cache;
    }

    public synchronized Object getObjectFromCache(String name) {
        return _objects.get(name);
    }

    public synchronized void addObjectToCache(String name, Object object) {
        _objects.put(name, object);
    }

    public synchronized MdObjectStore getObjectStore() throws RemoteException {
        if (_store == null) {
            _store = _factory.get().createObjectStore();
        }
        return _store;
    }

    /** The name of the identity that the factory's connection is made as, or null. */
    public synchronized String getConnectedUserName() throws MdException, RemoteException {
        if (_connectedUserName == null) {
            Identity identity = _factory.get().getOMIUtil().getIdentity(getObjectStore());
            if (identity != null) {
                _connectedUserName = identity.getName();
            }
        }
        return _connectedUserName;
    }

    /** The TypeDefinition of the public type in the foundation repository, or null. */
    public synchronized TypeDefinition getTypeDefinition(String publicType) throws MdException, RemoteException {
        if (!_typeDefinitions.containsKey(publicType)) {
            MdOMIUtil util = _factory.get().getOMIUtil();
            List found = util.getMetadataObjectsSubset(getObjectStore(), util.getFoundationReposID(), "TypeDefinition",
                    408, "<XMLSelect search=\"@Name='" + publicType + "'\"/>");
            _typeDefinitions.put(publicType, found.isEmpty() ? null : (TypeDefinition) found.get(0));
        }
        return _typeDefinitions.get(publicType);
    }
}
