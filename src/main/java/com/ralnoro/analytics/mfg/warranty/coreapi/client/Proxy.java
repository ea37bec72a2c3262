package com.ralnoro.analytics.mfg.warranty.coreapi.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

/**
 * Client side of a remote warranty service: it holds the session and the remote delegate (the
 * HTTP invoker proxy of the service), and passes the session on each call.
 */
public abstract class Proxy {

    protected SessionInfo _sessionInfo;

    private Object _remoteDelegate;

    protected Proxy(SessionInfo sessInfo) throws WarrantyException {
        _sessionInfo = sessInfo;
    }

    public void setRemoteDelegate(Object remoteDelegate) {
        _remoteDelegate = remoteDelegate;
    }

    public Object getRemoteDelegate() {
        return _remoteDelegate;
    }

    public void close() {
        doClose();
    }

    protected abstract void doClose();
}
