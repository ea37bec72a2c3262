package com.ralnoro.solutions.rcp.commons.core.logon;

/**
 * Logs the user on to a server.
 */
public interface ILogonHandler {

    void init(ILogonRegistry registry, IServerType serverType);

    /**
     * Asks the user for the logon profile and password until the server is connected or the user
     * cancels.
     *
     * @return the profile the server is connected with, or null when the user cancelled
     */
    ILogonProfile logon();
}
