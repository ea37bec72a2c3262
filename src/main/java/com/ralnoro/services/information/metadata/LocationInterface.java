package com.ralnoro.services.information.metadata;

/**
 * The location: the members its callers use.
 */
public interface LocationInterface {

}
