/*
 * Holds CredentialPermission objects in the order they were added, and answers implies by asking
 * each held permission in turn.
 */
package com.ralnoro.services.user;

import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The collection of CredentialPermission objects granted to a protection domain.
 */
final class CredentialPermissionCollection extends PermissionCollection {

    private static final long serialVersionUID = 1L;

    private final Vector _permissions = new Vector();

    public void add(Permission permission) {
        // Rejects any other permission type, so every stored element is a CredentialPermission.
        if (!(permission instanceof CredentialPermission)) {
            throw new IllegalArgumentException(String.valueOf(permission));
        }
        // Once setReadOnly has been called, further adds fail with a SecurityException.
        if (isReadOnly()) {
            throw new SecurityException(String.valueOf(permission));
        }
        _permissions.add(permission);
    }

    public boolean implies(Permission permission) {
        // A linear scan that returns true as soon as one held permission implies the request; an
        // empty collection implies nothing.
        for (int i = 0; i < _permissions.size(); i++) {
            if (((Permission) _permissions.get(i)).implies(permission)) {
                return true;
            }
        }
        return false;
    }

    public Enumeration elements() {
        return Collections.enumeration(_permissions);
    }
}
