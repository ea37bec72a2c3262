package com.ralnoro.services.security.login;

/**
 * Values of the login modules' JAAS options (such as debug and holdopenconnection).
 */
public final class LoginPropertyConstants {
    public static final String PROPERTYVALUE_TRUE = "true";
    public static final String PROPERTYVALUE_FALSE = "false";

    private LoginPropertyConstants() {
    }
}
