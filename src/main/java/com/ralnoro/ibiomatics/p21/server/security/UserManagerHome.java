/*
 * Remote home through which clients obtain UserManager beans.
 */
package com.ralnoro.ibiomatics.p21.server.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the user manager session bean.
 */
public interface UserManagerHome extends EJBHome {

    /**
     * COMP_NAME is the component environment reference; JNDI_NAME is the server-wide name of the
     * same home.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/UserManager";
    public static final String JNDI_NAME = "ejb/p21/UserManager";

    public UserManager create() throws CreateException, RemoteException;
}
