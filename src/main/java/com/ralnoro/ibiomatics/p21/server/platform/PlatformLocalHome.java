/*
 * Local home through which code in the same server obtains PlatformLocal beans.
 */
package com.ralnoro.ibiomatics.p21.server.platform;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the platform session bean.
 */
public interface PlatformLocalHome extends EJBLocalHome {

    /**
     * COMP_NAME is resolved in the caller's component environment; JNDI_NAME is the global
     * binding.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/PlatformLocal";
    public static final String JNDI_NAME = "ejb/p21/PlatformLocal";

    public PlatformLocal create() throws CreateException;
}
