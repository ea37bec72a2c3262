/*
 * Looks up the Archive EJB home interfaces through JNDI and creates bean instances from them. The
 * remote and local homes found through the default InitialContext are kept in static fields. Only
 * the first call performs a lookup, and later calls reuse that home whatever name they pass. When
 * creating a bean fails, create and createLocal clear the matching cache and retry once with a
 * fresh lookup. The overloads that take an environment Hashtable always do a new lookup and never
 * read or fill the cache.
 */
package com.ralnoro.ibiomatics.p21.server.archive;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ArchiveUtil {

	/***** Private variables *****/
	private static ArchiveHome cachedRemoteHome = null;
	private static ArchiveLocalHome cachedLocalHome = null;

	/***** Access Methods *****/

	/****** Remote access methods ******/

	public static ArchiveHome getHome()
		throws NamingException {

		return getHome("java:comp/env/ejb/p21/Archive");
	}

	public static ArchiveHome getHome(String remotehome)
		throws NamingException {

		if ( cachedRemoteHome == null ) {
			InitialContext initialContext = new InitialContext();
			try {
				Object objRef = initialContext.lookup(remotehome);
				// A remote home must be narrowed because the lookup may return an RMI-IIOP stub
				// rather than a plain Java object. The local home lookup below only casts.
				cachedRemoteHome = (ArchiveHome)PortableRemoteObject.narrow(objRef, ArchiveHome.class);
			} finally {
				// Closing in finally releases the context even when the lookup or the narrow
				// throws.
				initialContext.close();
			}
		}

		return cachedRemoteHome;
	}

	public static Archive create()
		throws CreateException, RemoteException, NamingException {

		return create("java:comp/env/ejb/p21/Archive");
	}

	public static Archive create(String remotehome)
		throws CreateException, RemoteException, NamingException {

		try {
			return getHome(remotehome).create();
		} catch (Throwable t) {
			System.err.println("Cached remote home interface is invalid - recreating");
			cachedRemoteHome = null;
			return getHome(remotehome).create();
		}
	}

	/****** Local access methods *****/

	public static ArchiveLocal createLocal()
		throws CreateException,NamingException {

		return createLocal("java:comp/env/ejb/p21/ArchiveLocal");
	}

	public static ArchiveLocal createLocal(String localhome)
		throws CreateException,NamingException {

		try {
			return getLocalHome(localhome).create();
		} catch (Throwable t) {
			System.err.println("Cached local home interface is invalid - recreating");
			cachedLocalHome = null;
			return getLocalHome(localhome).create();
		}
	}

	/***** Remote and initial lookups *****/

	public static ArchiveHome getHome(Hashtable pEnv)
		throws NamingException {

		return getHome(pEnv, "java:comp/env/ejb/p21/Archive");
	}

	public static ArchiveHome getHome(Hashtable pEnv, String remotehome)
		throws NamingException {

		InitialContext initialContext = new InitialContext(pEnv);
		try {
			Object objRef = initialContext.lookup(remotehome);
			return (ArchiveHome)PortableRemoteObject.narrow(objRef, ArchiveHome.class);
		} finally {
			initialContext.close();
		}
	}

	/***** Local and initial lookups *****/

	public static ArchiveLocalHome getLocalHome()
		throws NamingException {

		return getLocalHome("java:comp/env/ejb/p21/ArchiveLocal");
	}

	public static ArchiveLocalHome getLocalHome(String localhome)
		throws NamingException {

		if ( cachedLocalHome == null ) {
			InitialContext initialContext = new InitialContext();
			try {
				cachedLocalHome = (ArchiveLocalHome)initialContext.lookup(localhome);
			} finally {
				initialContext.close();
			}
		}

		return cachedLocalHome;
	}

}
