package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.user.UserContextInterface;

/**
 * A connection factory of the platform, which also hands out connections for user contexts, using
 * the identities those contexts hold.
 */
public interface PlatformConnectionFactoryInterface extends ConnectionFactoryInterface {

    /**
     * Returns a connection for the user context without waiting.
     */
    ConnectionInterface getConnection(UserContextInterface userContext) throws ConnectionFactoryException;

    /**
     * Returns a connection for the user context, waiting up to wait milliseconds for one to become
     * available.
     */
    ConnectionInterface getConnection(UserContextInterface userContext, long wait)
        throws ConnectionFactoryException;
}
