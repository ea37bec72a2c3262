package com.ralnoro.services.security.login;

import java.io.Serializable;

/**
 * A private credential that a login module puts on the subject: a user ID and password for one
 * authentication domain (the password may be encoded).
 */
public class PFSCredential implements Serializable {

    private final String _userId;
    private final String _password;
    private final String _domain;

    public PFSCredential(String userId, String password, String domain) {
        _userId = userId;
        _password = password;
        _domain = domain;
    }

    public String getUserId() {
        return _userId;
    }

    public String getPassword() {
        return _password;
    }

    public String getDomain() {
        return _domain;
    }

    public boolean equals(Object other) {
        if (!(other instanceof PFSCredential)) {
            return false;
        }
        PFSCredential that = (PFSCredential) other;
        return same(_userId, that._userId) && same(_password, that._password) && same(_domain, that._domain);
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode() {
        return (_userId == null ? 0 : _userId.hashCode()) ^ (_domain == null ? 0 : _domain.hashCode());
    }

    /** The password is left out. */
    public String toString() {
        return getClass().getName() + "[" + _userId + "@" + _domain + "]";
    }
}
