package com.ralnoro.metadata.mgmt;

import com.ralnoro.metadata.mgmt.impl.MetadataManagerImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * MetadataManagerFactory to obtain a MetadataManager, given a Session Context.
 */
public final class MetadataManagerFactory {

    /* Table of loaded MetadataManagers */
    private static Map<Object, MetadataManager> _loadedManagers;
    
    /**
     * Returns a MetadataManager for a Session Context.
     * @param session  the MGMT Session Context through which to access 
     * remote server information. 
     * @return the metadata manager.
     * @throws ServiceException  if an error occurred while creating the service.
     */
    public static MetadataManager getMetadataManager(SessionContextInterface session) throws ServiceException {
        
        // Created lazily and recreated here after disposeAll() resets the table to null.
        if (_loadedManagers == null) {
            _loadedManagers = new HashMap<Object, MetadataManager>();
        }
        // This code ensures that the same session context does not get 
        // loaded a second time.
        else if (_loadedManagers.containsKey(session)) {
            MetadataManager service = _loadedManagers.get(session);
            
            // Reuse the cached manager unless it has been disposed.
            if (!service.isDisposed()) {
                return service;
            }
            else {
                // A disposed manager is dropped so that a fresh one is built for the same key
                // below.
                _loadedManagers.remove(session);
            }
        }
        // Reached on a first request for this key or after the cached manager was disposed.
        MetadataManager service = new MetadataManagerImpl(session);
        _loadedManagers.put(session, service);
        return service;
    }
    
    /**
     * Returns a MetadataManager for a metadata factory.
     * @param mdFactory  the metadata factory through which to access 
     * remote server information. 
     * @return the metadata manager.
     * @throws ServiceException  if an error occurred while creating the service.
     */
    public static MetadataManager getMetadataManager(MdFactory mdFactory) throws ServiceException {
        
        if (_loadedManagers == null) {
            _loadedManagers = new HashMap<Object, MetadataManager>();
        }
        // This code ensures that the same factory does not get 
        // loaded a second time.
        else if (_loadedManagers.containsKey(mdFactory)) {
            MetadataManager service = _loadedManagers.get(mdFactory);
            
            // Reuse the cached manager unless it has been disposed.
            if (!service.isDisposed()) {
                return service;
            }
            else {
                _loadedManagers.remove(mdFactory);
            }
        }
        MetadataManager service = new MetadataManagerImpl(mdFactory);
        _loadedManagers.put(mdFactory, service);
        return service;
    }
    
    /**
     * Tells all loaded MetadataManagers to dispose themselves.
     */
    public static void disposeAll() {
        if (_loadedManagers != null) {
            for (MetadataManager service : _loadedManagers.values()) {
                service.dispose();
            }
            // Dropping the table means later requests build new managers instead of returning the
            // disposed ones.
            _loadedManagers = null;
        }
    }
}
