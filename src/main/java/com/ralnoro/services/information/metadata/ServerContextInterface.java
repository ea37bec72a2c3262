package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;

/**
 * The server context: the members its callers use.
 */
public interface ServerContextInterface extends PublicObjectContainerInterface, ServerInterface {

}
