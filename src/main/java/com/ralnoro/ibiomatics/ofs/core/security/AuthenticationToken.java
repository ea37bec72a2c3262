package com.ralnoro.ibiomatics.ofs.core.security;

import java.util.Map;

/**
 * The information a user gives at login: AuthenticationEntry items by key.
 */
public class AuthenticationToken {

    private final Map authenticationInfo;

    public AuthenticationToken(Map authenticationInfo) {
        this.authenticationInfo = authenticationInfo;
    }

    public Map getAuthenticationInfo() {
        return authenticationInfo;
    }
}
