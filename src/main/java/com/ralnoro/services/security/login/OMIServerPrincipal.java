/*
 * Holds a signed-in user's person name together with that user's login on the server: user id,
 * password, host, port, domain, protocol and repository base, each set through its setter after
 * construction. SasLoginModule fills it on commit, with protocol "omi" and the base taken from its
 * repository option, and adds it to the subject. Equality extends PFSPrincipal's name equality
 * with port, host, protocol, domain and base; user id, password and description take no part.
 */
package com.ralnoro.services.security.login;

/**
 * The principal of a user logged in to a metadata server: the person's name and where and as whom
 * the server is reached (protocol, host, port, domain, repository), which the user context uses
 * to connect to the repository.
 */
public class OMIServerPrincipal extends PFSPrincipal implements ServerPrincipalInterface {

    private String _description;
    private String _userId;
    private String _password;
    private String _host;
    private int _port;
    private String _domain;
    private String _protocol;
    private String _base;

    public OMIServerPrincipal(String name) {
        super(name);
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        _description = description;
    }

    public String getUserId() {
        return _userId;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        _password = password;
    }

    public String getHost() {
        return _host;
    }

    public void setHost(String host) {
        _host = host;
    }

    /**
     * Boxes the int field, so an unset port reads as 0, never null.
     */
    public Integer getPort() {
        return Integer.valueOf(_port);
    }

    public void setPort(int port) {
        _port = port;
    }

    public String getDomain() {
        return _domain;
    }

    public void setDomain(String domain) {
        _domain = domain;
    }

    public String getProtocol() {
        return _protocol;
    }

    public void setProtocol(String protocol) {
        _protocol = protocol;
    }

    public String getBase() {
        return _base;
    }

    public void setBase(String base) {
        _base = base;
    }

    /** The same person on the same server and repository. */
    public boolean equals(Object other) {
        // The superclass test requires the exact same class and an equal name, so the cast below
        // cannot fail.
        if (!super.equals(other)) {
            return false;
        }
        OMIServerPrincipal that = (OMIServerPrincipal) other;
        // String.valueOf maps a null field to the text "null", so two null fields compare equal
        // without a separate null check.
        return _port == that._port && String.valueOf(_host).equals(String.valueOf(that._host))
            && String.valueOf(_protocol).equals(String.valueOf(that._protocol))
            && String.valueOf(_domain).equals(String.valueOf(that._domain))
            && String.valueOf(_base).equals(String.valueOf(that._base));
    }

    public int hashCode() {
        // Mixes in only the port beyond the name; equal principals still hash alike, because
        // equals compares both.
        return super.hashCode() ^ _port;
    }

    public String toString() {
        return getClass().getName() + "[" + getName() + ", " + _protocol + "://" + _host + ":" + _port + "]";
    }
}
