package com.ralnoro.services.security.login;

import java.io.Serializable;

import javax.security.auth.callback.Callback;

/**
 * Asks the callback handler for the authentication domain of the user signing in.
 */
public class DomainCallback implements Callback, Serializable {

    private static final long serialVersionUID = 1L;

    private String _domain;

    public void setDomain(String domain) {
        _domain = domain;
    }

    public String getDomain() {
        return _domain;
    }
}
