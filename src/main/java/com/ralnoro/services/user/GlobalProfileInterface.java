package com.ralnoro.services.user;

/**
 * The global profile: the members its callers use.
 */
public interface GlobalProfileInterface {

}
