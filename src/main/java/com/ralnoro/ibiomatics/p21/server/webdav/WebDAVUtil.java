package com.ralnoro.ibiomatics.p21.server.webdav;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the local home of the WebDAV session bean in JNDI, on each call, and creates beans
 * through it.
 */
public class WebDAVUtil {

    public static WebDAVLocalHome getLocalHome() throws NamingException {
        return getLocalHome(WebDAVLocalHome.COMP_NAME);
    }

    public static WebDAVLocalHome getLocalHome(String localhome) throws NamingException {
        InitialContext initialContext = new InitialContext();
        try {
            return (WebDAVLocalHome) initialContext.lookup(localhome);
        } finally {
            initialContext.close();
        }
    }

    public static WebDAVLocal createLocal() throws CreateException, NamingException {
        return getLocalHome().create();
    }
}
