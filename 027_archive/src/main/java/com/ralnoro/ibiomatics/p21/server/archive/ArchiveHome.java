package com.ralnoro.ibiomatics.p21.server.archive;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Archive remote home - Archive is used to submit the archive job
 */
public interface ArchiveHome extends EJBHome {
    /**
     * COMP_NAME is the component environment name; JNDI_NAME is the global name that ArchiveAction
     * looks up.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/Archive";
    public static final String JNDI_NAME = "ejb/p21/Archive";

	public Archive create()	throws CreateException, RemoteException;

}
