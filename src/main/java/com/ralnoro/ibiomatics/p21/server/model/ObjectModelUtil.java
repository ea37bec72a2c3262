/*
 * Keeps one remote home and one local home in static fields, so JNDI is searched only until a
 * lookup succeeds. The create methods recover from a stale home by clearing its field and looking
 * up once more. The remote home is narrowed through PortableRemoteObject, while the local home is
 * a plain cast. Concurrent first calls may each do a lookup, and whichever home is stored last is
 * kept.
 */
package com.ralnoro.ibiomatics.p21.server.model;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Looks up the homes of the ObjectModel session bean in JNDI and creates beans through them. The
 * first home found is cached and returned on every later call.
 */
public class ObjectModelUtil {

    private static ObjectModelHome cachedRemoteHome = null;
    private static ObjectModelLocalHome cachedLocalHome = null;

    public static ObjectModelHome getHome(String remotehome) throws NamingException {
        // The name argument is used only while nothing is cached, so a later call with another
        // name still returns the first home.
        if (cachedRemoteHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                Object objRef = initialContext.lookup(remotehome);
                // An RMI-IIOP stub must be narrowed; a plain Java cast of the looked-up object may
                // fail.
                cachedRemoteHome = (ObjectModelHome) PortableRemoteObject.narrow(objRef, ObjectModelHome.class);
            } finally {
                // The context is closed on success and on failure alike; a failed lookup leaves
                // the cache null for the next call.
                initialContext.close();
            }
        }
        return cachedRemoteHome;
    }

    /**
     * A failure with the cached home clears it and retries once with a fresh lookup.
     */
    public static ObjectModel create(String remotehome) throws CreateException, RemoteException, NamingException {
        try {
            return getHome(remotehome).create();
        } catch (Throwable t) {
            cachedRemoteHome = null;
            return getHome(remotehome).create();
        }
    }

    public static ObjectModelLocalHome getLocalHome(String localhome) throws NamingException {
        if (cachedLocalHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                // Local homes are plain Java references, so a cast is enough here.
                cachedLocalHome = (ObjectModelLocalHome) initialContext.lookup(localhome);
            } finally {
                initialContext.close();
            }
        }
        return cachedLocalHome;
    }

    public static ObjectModelLocal createLocal() throws CreateException, NamingException {
        // The default name resolves only inside a component that declares this local EJB
        // reference.
        return createLocal(ObjectModelLocalHome.COMP_NAME);
    }

    public static ObjectModelLocal createLocal(String localhome) throws CreateException, NamingException {
        try {
            return getLocalHome(localhome).create();
        } catch (Throwable t) {
            cachedLocalHome = null;
            return getLocalHome(localhome).create();
        }
    }
}
