package com.ralnoro.services.information.metadata;


/**
 * The server context: the members its callers use.
 */
public interface ServerContextInterface extends ServerInterface {

}
