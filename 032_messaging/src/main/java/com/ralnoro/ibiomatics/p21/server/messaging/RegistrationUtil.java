/*
 * Looks up the Registration bean's remote and local homes through JNDI and creates bean instances
 * from them, with the no-argument variants using the default component-environment names. Homes
 * looked up by name are cached in static fields and reused. The create methods retry once with a
 * fresh lookup when the first attempt throws anything. The environment-based lookup never caches.
 */
package com.ralnoro.ibiomatics.p21.server.messaging;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This is a utility class for the ejb
 */
public class RegistrationUtil {

    /**
     * Filled by the first successful getHome(String); later calls return it whatever name they
     * pass, until a failed create clears it.
     */
    private static RegistrationHome cachedRemoteHome = null;

    /**
     * The same caching for the local home, cleared by a failed createLocal.
     */
    private static RegistrationLocalHome cachedLocalHome = null;

    public static RegistrationHome getHome() throws NamingException {
        return getHome("java:comp/env/ejb/p21/Registration");
    }

    public static RegistrationHome getHome(String remotehome) //
            throws NamingException {
        if (cachedRemoteHome == null) {
            InitialContext initialContext = new InitialContext();
            // The context is closed in finally whether or not the lookup and narrowing succeed;
            // narrow turns the looked-up object into the remote home type as RMI-IIOP requires.
            try {
                Object objRef = initialContext.lookup(remotehome);
                cachedRemoteHome = (RegistrationHome) PortableRemoteObject
                        .narrow(objRef, RegistrationHome.class);
            } finally {
                initialContext.close();
            }
        }
        return cachedRemoteHome;
    }

    public static Registration create() throws CreateException, //
            RemoteException, NamingException {
        return create("java:comp/env/ejb/p21/Registration");
    }

    public static Registration create(String remotehome) //
            throws CreateException, RemoteException, NamingException {
        // Any Throwable from the first attempt, such as one from a stale cached home, clears the
        // cache and repeats the lookup and create once; a second failure goes to the caller.
        try {
            return getHome(remotehome).create();
        } catch (Throwable t) {
            System.err.println("Cached remote home interface is " +
                    "invalid - recreating");
            cachedRemoteHome = null;
            return getHome(remotehome).create();
        }
    }

    public static RegistrationLocal createLocal() throws CreateException, //
            NamingException {
        return createLocal("java:comp/env/ejb/p21/RegistrationLocal");
    }

    public static RegistrationLocal createLocal(String localhome) //
            throws CreateException, NamingException {
        try {
            return getLocalHome(localhome).create();
        } catch (Throwable t) {
            System.err.println("Cached local home interface is" +
                    " invalid - recreating");
            cachedLocalHome = null;
            return getLocalHome(localhome).create();
        }
    }

    public static RegistrationHome getHome(Hashtable environment) //
            throws NamingException {
        return getHome(environment, "java:comp/env/ejb/p21/Registration");
    }

    public static RegistrationHome getHome(Hashtable environment, //
            String remotehome) throws NamingException {
        // Builds a context from the given environment and neither reads nor fills the cache, so
        // every call performs a new lookup.
        InitialContext initialContext = new InitialContext(environment);
        try {
            Object objRef = initialContext.lookup(remotehome);
            return (RegistrationHome) PortableRemoteObject.narrow(objRef,
                    RegistrationHome.class);
        } finally {
            initialContext.close();
        }
    }

    public static RegistrationLocalHome getLocalHome() //
            throws NamingException {
        return getLocalHome("java:comp/env/ejb/p21/RegistrationLocal");
    }

    public static RegistrationLocalHome getLocalHome(String localhome) //
            throws NamingException {
        if (cachedLocalHome == null) {
            InitialContext initialContext = new InitialContext();
            try {
                // The local home is cast directly without narrowing, since local EJB interfaces
                // are reached in-process.
                cachedLocalHome = (RegistrationLocalHome) //
                        initialContext.lookup(localhome);
            } finally {
                initialContext.close();
            }
        }
        return cachedLocalHome;
    }
}
