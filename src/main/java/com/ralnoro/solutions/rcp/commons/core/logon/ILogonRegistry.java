package com.ralnoro.solutions.rcp.commons.core.logon;

/**
 * The servers a client logs on to, by their ids, with their logon handlers.
 */
public interface ILogonRegistry {

    ILogonHandler getLogonHandler(String serverID);

    IServerType getServerType(String serverID);

    /**
     * Has the server's handler log the user on unless the server is connected.
     *
     * @return the profile the server is connected with, or null when the user cancelled the logon
     */
    ILogonProfile ensureConnected(String serverID);
}
