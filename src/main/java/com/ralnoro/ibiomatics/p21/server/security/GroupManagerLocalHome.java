/*
 * Local home through which code in the same server obtains GroupManagerLocal beans.
 */
package com.ralnoro.ibiomatics.p21.server.security;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the group manager session bean.
 */
public interface GroupManagerLocalHome extends EJBLocalHome {

    /**
     * COMP_NAME is the caller's component environment reference; JNDI_NAME is the global binding.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/GroupManagerLocal";
    public static final String JNDI_NAME = "ejb/p21/GroupManagerLocal";

    public GroupManagerLocal create() throws CreateException;
}
