/*
 * Holds one remote home and one local home in static fields, filled by the first successful lookup
 * and reused afterwards. The create methods treat any failure as a possibly stale home: they clear
 * the field, look up again and try once more. The remote home is narrowed through
 * PortableRemoteObject, while the local home is simply cast. Concurrent first calls may each look
 * up, and the last stored home is kept.
 */
package com.ralnoro.ibiomatics.p21.server.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Looks up the homes of the GroupManager session bean in JNDI and creates beans through them. The
 * first home found is cached and returned on every later call.
 */
public class GroupManagerUtil {

    private static GroupManagerHome cachedRemoteHome = null;
    private static GroupManagerLocalHome cachedLocalHome = null;

    public static GroupManagerHome getHome(String remotehome) throws NamingException {
        // Once a home is cached, remotehome is ignored, so callers passing different names all get
        // the first home found.
        if (cachedRemoteHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                Object objRef = initialContext.lookup(remotehome);
                // Narrowing is needed because the lookup may return an RMI-IIOP stub that a plain
                // cast would reject.
                cachedRemoteHome = (GroupManagerHome) PortableRemoteObject.narrow(objRef, GroupManagerHome.class);
            } finally {
                // Closing in finally releases the context even when the lookup throws, and the
                // cache then stays null.
                initialContext.close();
            }
        }
        return cachedRemoteHome;
    }

    /**
     * A failure with the cached home clears it and retries once with a fresh lookup.
     */
    public static GroupManager create(String remotehome) throws CreateException, RemoteException, NamingException {
        try {
            return getHome(remotehome).create();
        } catch (Throwable t) {
            cachedRemoteHome = null;
            return getHome(remotehome).create();
        }
    }

    public static GroupManagerLocalHome getLocalHome(String localhome) throws NamingException {
        if (cachedLocalHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                // A local home is an ordinary in-server reference, so no narrowing is done.
                cachedLocalHome = (GroupManagerLocalHome) initialContext.lookup(localhome);
            } finally {
                initialContext.close();
            }
        }
        return cachedLocalHome;
    }

    public static GroupManagerLocal createLocal() throws CreateException, NamingException {
        // The default name works only where the calling component declares the GroupManagerLocal
        // reference.
        return createLocal(GroupManagerLocalHome.COMP_NAME);
    }

    public static GroupManagerLocal createLocal(String localhome) throws CreateException, NamingException {
        try {
            return getLocalHome(localhome).create();
        } catch (Throwable t) {
            cachedLocalHome = null;
            return getLocalHome(localhome).create();
        }
    }
}
