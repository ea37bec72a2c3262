package com.ralnoro.services.information.metadata;

/**
 * The server component: the members its callers use.
 */
public interface ServerComponentInterface extends ServerInterface {

}
