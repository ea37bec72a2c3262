/*
 * Stand-in for the Xythos storage server's API (served by no registry): the base session
 * manager, which a plug-in extends. A request authenticates with HTTP Basic credentials of a
 * user of the default virtual server; its session is the servlet container's HTTP session,
 * which the manager maps to the user's principal ID.
 */
package com.xythos.security.api;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.webdav.api.BadRequestException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SessionManagerBase {

    /** The cookie that tells the client its session. */
    public static final String SESSION_COOKIE = "XythosSessionID";

    private static final Map<String, String> sessions = new LinkedHashMap<>();

    /** Opens an HTTP session of the request for the user; returns its ID. */
    public String createSession(UserBase user, HttpServletRequest request) throws WFSSecurityException {
        HttpSession session = request.getSession(true);
        synchronized (sessions) {
            sessions.put(session.getId(), user.getPrincipalID());
        }
        return session.getId();
    }

    /** A session of the user that is open, or null. */
    public String findValidSession(UserBase user) throws WFSSecurityException {
        synchronized (sessions) {
            for (Map.Entry<String, String> e : sessions.entrySet())
                if (e.getValue().equals(user.getPrincipalID()))
                    return e.getKey();
        }
        return null;
    }

    public String getPrincipalIDFromSessionID(String sessionID) throws WFSSecurityException {
        synchronized (sessions) {
            return sessions.get(sessionID);
        }
    }

    /** The session the request comes in, or null when it names none still open. */
    public String getSessionID(HttpServletRequest request) throws WFSSecurityException {
        HttpSession session = request.getSession(false);
        return (session == null) ? null : session.getId();
    }

    /** Ends the sessions of the principal, and the request's own when it is one of them. */
    public void deleteSession(String principalID, HttpServletRequest request) throws WFSSecurityException {
        synchronized (sessions) {
            for (Iterator<Map.Entry<String, String>> it = sessions.entrySet().iterator(); it.hasNext();)
                if (it.next().getValue().equals(principalID))
                    it.remove();
        }
        HttpSession session = request.getSession(false);
        if (session != null)
            session.invalidate();
    }

    public void addSessionToResponse(HttpServletRequest request, HttpServletResponse response, String sessionID) {
        Cookie cookie = new Cookie(SESSION_COOKIE, sessionID);
        cookie.setPath(request.getContextPath().isEmpty() ? "/" : request.getContextPath());
        response.addCookie(cookie);
    }

    public void removeSessionFromResponse(HttpServletRequest request, HttpServletResponse response) {
        Cookie cookie = new Cookie(SESSION_COOKIE, "");
        cookie.setPath(request.getContextPath().isEmpty() ? "/" : request.getContextPath());
        cookie.setMaxAge(0);
        response.addCookie(cookie);
    }

    /** Asks the client for credentials; returns the status sent. */
    public int generateHttpLoginResponse(XythosServletContext context) throws WFSSecurityException {
        HttpServletResponse response = context.getResponse();
        response.setHeader("WWW-Authenticate", "Basic realm=\"" + VirtualServer.getDefaultVirtualServer().getName() + "\"");
        response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        return HttpServletResponse.SC_UNAUTHORIZED;
    }

    /** The user whose HTTP Basic credentials the request carries. */
    public UserBase getUserFromAuthentication(HttpServletRequest request)
            throws AuthenticationException, WFSSecurityException, BadRequestException {
        String header = request.getHeader("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6))
            throw new AuthenticationException("No credentials");
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new BadRequestException("Credentials not in Base64");
        }
        int colon = credentials.indexOf(':');
        if (colon < 0)
            throw new BadRequestException("Credentials without a password");
        UserBase user;
        try {
            user = PrincipalManager.findUser(credentials.substring(0, colon),
                VirtualServer.getDefaultVirtualServer().getName());
        } catch (WFSSecurityException e) {
            throw e;
        } catch (XythosException e) {
            throw new WFSSecurityException("Finding the user", e);
        }
        if (user == null || !user.isAuthenticator(credentials.substring(colon + 1).getBytes(StandardCharsets.UTF_8)))
            throw new AuthenticationException("Wrong user or password");
        return user;
    }
}
