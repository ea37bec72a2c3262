package com.ralnoro.services.information.metadata;

/**
 * The property group: the members its callers use.
 */
public interface PropertyGroupInterface {

}
