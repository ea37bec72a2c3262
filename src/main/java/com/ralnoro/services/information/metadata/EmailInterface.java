package com.ralnoro.services.information.metadata;

/**
 * The email: the members its callers use.
 */
public interface EmailInterface {

}
