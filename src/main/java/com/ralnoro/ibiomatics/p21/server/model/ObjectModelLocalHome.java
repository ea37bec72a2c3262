/*
 * Local home through which code in the same server obtains ObjectModelLocal beans.
 */
package com.ralnoro.ibiomatics.p21.server.model;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the object model session bean.
 */
public interface ObjectModelLocalHome extends EJBLocalHome {

    /**
     * COMP_NAME needs a reference declared in the caller's component environment; JNDI_NAME is the
     * global binding.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/ObjectModelLocal";
    public static final String JNDI_NAME = "ejb/p21/ObjectModelLocal";

    public ObjectModelLocal create() throws CreateException;
}
