package com.ralnoro.services.information.metadata;

/**
 * The authorization util: the members its callers use.
 */
public interface AuthorizationUtilInterface {

}
