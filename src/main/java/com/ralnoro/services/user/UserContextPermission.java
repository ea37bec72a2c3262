package com.ralnoro.services.user;

import java.security.BasicPermission;

/**
 * The permission to reach the user context of the named user (action "read").
 */
public final class UserContextPermission extends BasicPermission {

    private static final long serialVersionUID = 1L;

    public UserContextPermission(String name, String actions) {
        super(name, actions);
    }
}
