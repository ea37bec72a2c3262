/*
 * Local home of the messaging bean, with two lookup names: a component-environment reference and
 * the plain JNDI name.
 */
package com.ralnoro.ibiomatics.p21.server.messaging;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the messaging session bean.
 */
public interface MessagingLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/p21/MessagingLocal";
    public static final String JNDI_NAME = "ejb/p21/MessagingLocal";

    public MessagingLocal create() throws CreateException;
}
