package com.ralnoro.metadata.remote;

/**
 * The OpenClientConnection metadata type as its clients see it: the accessors of its own attributes and
 * associations. OpenClientConnectionImpl implements it.
 */
public interface OpenClientConnection extends Connection {
}
