package com.ralnoro.analytics.mfg.warranty.coreapi.user.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

import java.util.Locale;

/**
 * The warranty analysis server's user service.
 */
public interface RemoteUserInterface {

    /**
     * Records in the server's audit trail that the session's user logged on.
     */
    void auditLogOn(SessionInfo sessInfo) throws WarrantyException;

    /**
     * @return the locale the session's user chose, or null when the user chose none
     */
    Locale getUserLocale(SessionInfo sessInfo) throws WarrantyException;
}
