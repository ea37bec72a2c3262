package com.ralnoro.iquery.execution;

import com.ralnoro.services.connection.ConnectionInterface;

/**
 * A connection kept for a user's session, around the connection it decorates.
 */
public interface UserSessionConnectionDecorator extends ConnectionInterface
{
    ConnectionInterface getComponent();
}
