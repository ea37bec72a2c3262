package com.ralnoro.ibiomatics.framework.server;

import com.ralnoro.ibiomatics.framework.remote.Remotable;

/**
 * A server application that clients call through a remote interface.
 */
public interface RemoteResourceServerInterface extends ResourceServerInterface, Remotable {
}
