package com.ralnoro.services.security.login;

import java.io.Serializable;
import java.security.Principal;

/**
 * A principal that a login module puts on the subject: the user as user@domain, or a group or
 * role by its name. The user context marks each principal once it has processed it.
 */
public class PFSPrincipal implements Principal, PFSPrincipalInterface, Serializable {

    private final String _name;
    private boolean _processed;

    public PFSPrincipal(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public boolean isProcessed() {
        return _processed;
    }

    public void setProcessed() {
        _processed = true;
    }

    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && _name.equals(((PFSPrincipal) other)._name);
    }

    public int hashCode() {
        return _name.hashCode();
    }

    public String toString() {
        return getClass().getName() + "[" + _name + "]";
    }
}
