package com.ralnoro.services.information.metadata;

/**
 * The service type: the members its callers use.
 */
public interface ServiceTypeInterface {

}
