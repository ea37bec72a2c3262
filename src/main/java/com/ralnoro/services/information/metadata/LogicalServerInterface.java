package com.ralnoro.services.information.metadata;

/**
 * The logical server: the members its callers use.
 */
public interface LogicalServerInterface extends ServerInterface {

}
