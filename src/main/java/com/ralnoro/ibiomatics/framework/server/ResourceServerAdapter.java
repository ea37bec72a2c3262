package com.ralnoro.ibiomatics.framework.server;

/**
 * Keeps what a resource supervisor hands to the application it creates, and the time of its
 * last use.
 */
public class ResourceServerAdapter implements ResourceServerInterface {

    protected ResourceSupervisorInterface resourceSupervisor = null;

    protected String userID = null;

    protected String appID = null;

    private long lastUsed = System.currentTimeMillis();

    public void setResourceSupervisor(String userID, ResourceSupervisorInterface resourceSupervisor, String appID) {
        this.userID = userID;
        this.resourceSupervisor = resourceSupervisor;
        this.appID = appID;
        setLastUsed();
    }

    public void Quit() {
    }

    public long getLastUsed() {
        return lastUsed;
    }

    protected void setLastUsed() {
        lastUsed = System.currentTimeMillis();
    }
}
