package com.ralnoro.ibiomatics.p21.server.messaging;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the local home of the messaging session bean in JNDI; the first home found is cached.
 */
public class MessagingUtil {

    private static MessagingLocalHome cachedLocalHome = null;

    public static MessagingLocalHome getLocalHome(String localhome) throws NamingException {
        if (cachedLocalHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                cachedLocalHome = (MessagingLocalHome) initialContext.lookup(localhome);
            } finally {
                initialContext.close();
            }
        }
        return cachedLocalHome;
    }
}
