package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a metadata factory keeps between calls: objects that its users put in under a name, the
 * type definitions read by public type, the name of the connected user, and an object store to
 * read them into.
 */
public class MdFactoryCache {

    private final MdFactory _factory;
    private final Map<String, Object> _objects = new HashMap<String, Object>();
    private final Map<String, TypeDefinition> _typeDefinitions = new HashMap<String, TypeDefinition>();
    private MdObjectStore _store;
    private String _connectedUserName;

    /** The cache of the factory; the factory holds it (see MdFactory.getFactoryCache). */
    MdFactoryCache(MdFactory factory) {
        _factory = factory;
    }

    public synchronized Object getObjectFromCache(String name) {
        return _objects.get(name);
    }

    public synchronized void addObjectToCache(String name, Object object) {
        _objects.put(name, object);
    }

    public synchronized MdObjectStore getObjectStore() throws RemoteException {
        if (_store == null) {
            _store = _factory.createObjectStore();
        }
        return _store;
    }

    /** The name of the identity that the factory's connection is made as, or null. */
    public synchronized String getConnectedUserName() throws MdException, RemoteException {
        if (_connectedUserName == null) {
            Identity identity = _factory.getOMIUtil().getIdentity(getObjectStore());
            if (identity != null) {
                _connectedUserName = identity.getName();
            }
        }
        return _connectedUserName;
    }

    /** The TypeDefinition of the public type in the foundation repository, or null. */
    public synchronized TypeDefinition getTypeDefinition(String publicType) throws MdException, RemoteException {
        if (!_typeDefinitions.containsKey(publicType)) {
            MdOMIUtil util = _factory.getOMIUtil();
            List found = util.getMetadataObjectsSubset(getObjectStore(), util.getFoundationReposID(), "TypeDefinition",
                    408, "<XMLSelect search=\"@Name='" + publicType + "'\"/>");
            _typeDefinitions.put(publicType, found.isEmpty() ? null : (TypeDefinition) found.get(0));
        }
        return _typeDefinitions.get(publicType);
    }
}
