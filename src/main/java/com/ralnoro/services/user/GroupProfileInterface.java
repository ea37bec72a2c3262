package com.ralnoro.services.user;

/**
 * The group profile: the members its callers use.
 */
public interface GroupProfileInterface {

}
