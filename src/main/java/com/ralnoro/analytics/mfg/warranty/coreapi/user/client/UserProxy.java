/*
 * Calls the server's user service for one session. Each public call fetches the remote delegate,
 * casts it to RemoteUserInterface and passes along the session info that the base proxy keeps.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.user.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.Proxy;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

import java.util.Locale;

/**
 * Client side of the user service, for the session's user.
 */
public class UserProxy extends Proxy {

    public UserProxy(SessionInfo sessInfo) throws WarrantyException {
        super(sessInfo);
    }

    public void auditLogOn() throws WarrantyException {
        // Whatever WarrantyException the remote service throws reaches the caller unchanged.
        delegate().auditLogOn(_sessionInfo);
    }

    public Locale getUserLocale() throws WarrantyException {
        return delegate().getUserLocale(_sessionInfo);
    }

    @Override
    protected void doClose() {
    }

    /**
     * Throws ClassCastException if the delegate set on this proxy is not a RemoteUserInterface.
     */
    private RemoteUserInterface delegate() {
        return (RemoteUserInterface) getRemoteDelegate();
    }
}
