package com.ralnoro.ibiomatics.p21.server.archive;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The ArchiveLocal EJB local home interface holds the local create and
 * remove methods for the ArchiveLocal EJB object.
 */
public interface ArchiveLocalHome extends EJBLocalHome {
    /**
     * The local home is cast directly after lookup, with no narrow, as ArchiveUtil.getLocalHome
     * does.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/ArchiveLocal";
    public static final String JNDI_NAME = "ejb/p21/ArchiveLocal";

	public ArchiveLocal create() throws CreateException;
}
