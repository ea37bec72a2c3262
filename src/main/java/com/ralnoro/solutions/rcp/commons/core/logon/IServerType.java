package com.ralnoro.solutions.rcp.commons.core.logon;

/**
 * A server that the client logs on to.
 */
public interface IServerType {

    String getID();

    String getName();

    /**
     * Logs on with the profile's address and user and the password.
     *
     * @throws Exception when the logon fails; the server is then not connected
     */
    void connect(ILogonProfile profile, String password) throws Exception;

    /**
     * @return the profile the server is connected with, or null when it is not connected
     */
    ILogonProfile getLogonProfile();
}
