package com.ralnoro.ibiomatics.p21.server.webdav;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the local home of the WebDAV session bean in JNDI and creates beans through it. The
 * first home found is cached and returned on every later call.
 */
public class WebDAVUtil {

    private static WebDAVLocalHome cachedLocalHome = null;

    public static WebDAVLocalHome getLocalHome() throws NamingException {
        return getLocalHome(WebDAVLocalHome.COMP_NAME);
    }

    public static WebDAVLocalHome getLocalHome(String localhome) throws NamingException {
        if (cachedLocalHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                cachedLocalHome = (WebDAVLocalHome) initialContext.lookup(localhome);
            } finally {
                initialContext.close();
            }
        }
        return cachedLocalHome;
    }

    /**
     * A failure with the cached home clears it and retries once with a fresh lookup.
     */
    public static WebDAVLocal createLocal() throws CreateException, NamingException {
        try {
            return getLocalHome().create();
        } catch (Throwable t) {
            cachedLocalHome = null;
            return getLocalHome().create();
        }
    }
}
