package com.ralnoro.ibiomatics.framework.server;

/**
 * A server application that a resource supervisor creates for a user: it is handed the supervisor
 * once created, and told to quit when it is removed.
 */
public interface ResourceServerInterface {

    public void setResourceSupervisor(String userID, ResourceSupervisorInterface resourceSupervisor, String appID);

    public void Quit();

    /**
     * When the application was last used, in milliseconds since 1970.
     */
    public long getLastUsed();
}
