package com.ralnoro.analytics.mfg.warranty.coreapi.client;

import java.io.Serializable;
import java.util.Locale;

/**
 * Identifies a client's session with the warranty analysis server. The server opens it at logon
 * and every remote call names it.
 */
public class SessionInfo implements Serializable {

    private static final long serialVersionUID = 16448L;

    private final String _sessionId;
    private final String _userId;
    private final Locale _locale;
    private final int _clientType;

    public SessionInfo(String sessionId, String userId, Locale locale, int clientType) {
        _sessionId = sessionId;
        _userId = userId;
        _locale = locale;
        _clientType = clientType;
    }

    public String getSessionId() {
        return _sessionId;
    }

    public String getUserId() {
        return _userId;
    }

    public Locale getLocale() {
        return _locale;
    }

    public int getClientType() {
        return _clientType;
    }
}
