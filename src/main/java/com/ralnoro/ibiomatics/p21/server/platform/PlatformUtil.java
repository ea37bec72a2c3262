package com.ralnoro.ibiomatics.p21.server.platform;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the local home of the platform session bean in JNDI and creates a bean through it.
 */
public class PlatformUtil {

    public static PlatformLocal createLocal() throws CreateException, NamingException {
        InitialContext initialContext = new InitialContext();
        try {
            return ((PlatformLocalHome) initialContext.lookup(PlatformLocalHome.COMP_NAME)).create();
        } finally {
            initialContext.close();
        }
    }
}
