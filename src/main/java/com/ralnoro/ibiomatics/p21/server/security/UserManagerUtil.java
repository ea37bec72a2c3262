/*
 * Caches the remote and local UserManager homes in static fields after their first successful
 * lookup and reuses them on every later call. Each create method, on any failure, clears the
 * matching field, looks up afresh and tries exactly once more. The remote home is narrowed through
 * PortableRemoteObject, while the local home is cast directly. Concurrent first calls can each
 * perform a lookup, and the home stored last stays cached.
 */
package com.ralnoro.ibiomatics.p21.server.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Looks up the homes of the UserManager session bean in JNDI and creates beans through them. The
 * first home found is cached and returned on every later call.
 */
public class UserManagerUtil {

    private static UserManagerHome cachedRemoteHome = null;
    private static UserManagerLocalHome cachedLocalHome = null;

    public static UserManagerHome getHome(String remotehome) throws NamingException {
        // The name is consulted only when the cache is empty, so a later call with a different
        // name gets the home already cached.
        if (cachedRemoteHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                Object objRef = initialContext.lookup(remotehome);
                // Narrowing converts an RMI-IIOP stub to the home interface where a plain cast
                // could fail.
                cachedRemoteHome = (UserManagerHome) PortableRemoteObject.narrow(objRef, UserManagerHome.class);
            } finally {
                // The context is closed whether or not the lookup succeeds, and a failed lookup
                // leaves the cache null.
                initialContext.close();
            }
        }
        return cachedRemoteHome;
    }

    /**
     * A failure with the cached home clears it and retries once with a fresh lookup.
     */
    public static UserManager create(String remotehome) throws CreateException, RemoteException, NamingException {
        try {
            return getHome(remotehome).create();
        } catch (Throwable t) {
            cachedRemoteHome = null;
            return getHome(remotehome).create();
        }
    }

    public static UserManagerLocalHome getLocalHome() throws NamingException {
        // Only this class offers a no-argument getLocalHome; it uses the component environment
        // name, so the caller's component must declare that reference.
        return getLocalHome(UserManagerLocalHome.COMP_NAME);
    }

    public static UserManagerLocalHome getLocalHome(String localhome) throws NamingException {
        if (cachedLocalHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                // A local home needs no narrowing, only a cast.
                cachedLocalHome = (UserManagerLocalHome) initialContext.lookup(localhome);
            } finally {
                initialContext.close();
            }
        }
        return cachedLocalHome;
    }

    public static UserManagerLocal createLocal() throws CreateException, NamingException {
        // Like getLocalHome(), this relies on the caller's component declaring the
        // UserManagerLocal reference.
        return createLocal(UserManagerLocalHome.COMP_NAME);
    }

    public static UserManagerLocal createLocal(String localhome) throws CreateException, NamingException {
        try {
            return getLocalHome(localhome).create();
        } catch (Throwable t) {
            // Clearing the field forces getLocalHome to look up again instead of returning the
            // home that just failed.
            cachedLocalHome = null;
            return getLocalHome(localhome).create();
        }
    }
}
