package com.ralnoro.ibiomatics.p21.server.documenter;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the local home of the documenter session bean in JNDI and creates beans through it.
 */
public class DocumenterUtil {

    public static DocumenterLocalHome getLocalHome(String localhome) throws NamingException {
        InitialContext initialContext = new InitialContext();
        try {
            return (DocumenterLocalHome) initialContext.lookup(localhome);
        } finally {
            initialContext.close();
        }
    }

    public static DocumenterLocal createLocal(String localhome) throws CreateException, NamingException {
        return getLocalHome(localhome).create();
    }
}
