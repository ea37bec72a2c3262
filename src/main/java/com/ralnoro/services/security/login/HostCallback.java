/*
 * Carries the authentication server's address between a login module and its callback handler: the
 * module passes the host and port it already has as defaults, and the handler sets the host name
 * and port to use.
 */
package com.ralnoro.services.security.login;

import java.io.Serializable;

import javax.security.auth.callback.Callback;

/**
 * Asks the callback handler for the host and port of the authentication server, offering defaults.
 */
public class HostCallback implements Callback, Serializable {

    private static final long serialVersionUID = 1L;

    private final String _defaultHost;
    private final int _defaultPort;
    /**
     * Null and 0 mean the handler set nothing, and SasLoginModule then keeps its own values.
     */
    private String _hostName;
    private int _port;

    public HostCallback(String defaultHost, int defaultPort) {
        _defaultHost = defaultHost;
        _defaultPort = defaultPort;
    }

    public String getDefaultHost() {
        return _defaultHost;
    }

    public int getDefaultPort() {
        return _defaultPort;
    }

    public void setHostName(String hostName) {
        _hostName = hostName;
    }

    public String getHostName() {
        return _hostName;
    }

    public void setPort(int port) {
        _port = port;
    }

    public int getPort() {
        return _port;
    }
}
