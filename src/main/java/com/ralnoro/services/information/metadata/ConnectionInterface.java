package com.ralnoro.services.information.metadata;

/**
 * The connection: the members its callers use.
 */
public interface ConnectionInterface {

}
