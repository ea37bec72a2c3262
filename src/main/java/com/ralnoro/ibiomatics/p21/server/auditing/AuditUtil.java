package com.ralnoro.ibiomatics.p21.server.auditing;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the local home of the audit session bean in JNDI; the first home found is cached.
 */
public class AuditUtil {

    private static AuditLocalHome cachedLocalHome = null;

    public static AuditLocalHome getLocalHome(String localhome) throws NamingException {
        if (cachedLocalHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                cachedLocalHome = (AuditLocalHome) initialContext.lookup(localhome);
            } finally {
                initialContext.close();
            }
        }
        return cachedLocalHome;
    }
}
