package com.ralnoro.svcs.authorization.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * Permission checks always apply to the current user, whose details getUserDetails returns;
 * callers pass only the object identity and permission.
 */
public interface AuthorizationService {

    /**
     * Returns true if the current user has the permission to access
     * the security object
     *
     * @param objId The ObjectIdentity of the security object.
     * @param perm The permission to check.
     * @return true if the user or the user's group has permission
     */
    boolean hasPermission(ObjectIdentity objId, Object perm);


    /**
     * Return current user details.
     */

    UserDetails getUserDetails();
}
