package com.ralnoro.analytics.mfg.warranty.coreapi.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;
import com.ralnoro.svcs.authentication.client.SecurityContext;

import java.util.Locale;

/**
 * The warranty analysis server's session service: a logged-on user opens a session, which every
 * other service call names, and closes it at the end.
 */
public interface RemoteSessionInterface {

    SessionInfo openSession(SecurityContext sc, Locale locale, int clientType) throws WarrantyException;

    void closeSession(SessionInfo sessInfo) throws WarrantyException;
}
