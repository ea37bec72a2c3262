package com.ralnoro.ibiomatics.framework.server;

/**
 * Base of the server applications that clients call through a remote interface; the subclass
 * names that interface.
 */
public abstract class RemoteResourceServerAdapter extends ResourceServerAdapter implements RemoteResourceServerInterface {

    public abstract String getRemotedInterface() throws Exception;
}
