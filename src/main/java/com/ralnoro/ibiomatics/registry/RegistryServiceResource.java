/*
 * Serves the main registry (name "") to a user as a server application. setResourceSupervisor
 * binds the registry, and each interface method then calls setLastUsed and delegates to it
 * unchanged. Until setResourceSupervisor has run, the registry field is null.
 */
package com.ralnoro.ibiomatics.registry;

import com.ralnoro.ibiomatics.framework.server.ResourceServerAdapter;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;

/**
 * The main registry as a server application that a resource supervisor creates for a user.
 */
public class RegistryServiceResource extends ResourceServerAdapter implements RegistryInterface {

    private RegistryInterface registry = null;

    public void setResourceSupervisor(String userID, ResourceSupervisorInterface resourceSupervisor, String appID) {
        // The superclass records user, supervisor and application id before the registry is bound.
        super.setResourceSupervisor(userID, resourceSupervisor, appID);
        try {
            registry = RegistryService.getInstance("");
        } catch (Exception e) {
            // getInstance declares Exception, which this method cannot throw, so it is wrapped
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public String getValue(String branch, String key) throws Exception {
        // setLastUsed runs before the delegate call, so it happens even when that call then
        // throws.
        setLastUsed();
        return registry.getValue(branch, key);
    }

    public String[][] getValues(String branch) throws Exception {
        setLastUsed();
        return registry.getValues(branch);
    }

    public String[] getValues(String branch, String[] keys) throws Exception {
        setLastUsed();
        return registry.getValues(branch, keys);
    }

    public String[] getBranches(String branch) throws Exception {
        setLastUsed();
        return registry.getBranches(branch);
    }

    public boolean keyExists(String branch, String key) throws Exception {
        setLastUsed();
        return registry.keyExists(branch, key);
    }

    public void setValue(String branch, String key, String value) throws Exception {
        setLastUsed();
        registry.setValue(branch, key, value);
    }

    public void addKey(String branch, String key, String value) throws Exception {
        setLastUsed();
        // In RegistryService, addKey is the same as setValue: it overwrites an existing value.
        registry.addKey(branch, key, value);
    }

    public void addKeys(String branch, String[][] keys) throws Exception {
        setLastUsed();
        // A pair whose value is null removes that key.
        registry.addKeys(branch, keys);
    }
}
