package com.ralnoro.services.security;

/**
 * The authenticator: the members its callers use.
 */
public interface AuthenticatorInterface {

}
