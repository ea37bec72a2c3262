/*
 * Local home through which code in the same server obtains UserManagerLocal beans.
 */
package com.ralnoro.ibiomatics.p21.server.security;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the user manager session bean.
 */
public interface UserManagerLocalHome extends EJBLocalHome {

    /**
     * COMP_NAME is the caller's component environment reference; JNDI_NAME is the global binding.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/UserManagerLocal";
    public static final String JNDI_NAME = "ejb/p21/UserManagerLocal";

    public UserManagerLocal create() throws CreateException;
}
