package com.ralnoro.services.user;

import java.io.Serializable;

/**
 * One identity of a user in one authentication domain: the principal (user id), the credential
 * (password) and whether it has been authenticated.
 */
public interface UserIdentityInterface extends Serializable {
    Object getPrincipal();
    Object getCredential();
    String getDomain();
    Object getUserIdentity();
    boolean isAuthenticated();
    void setAuthenticated(boolean authenticated);
}
