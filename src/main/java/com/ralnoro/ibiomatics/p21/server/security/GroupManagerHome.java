/*
 * Remote home through which clients obtain GroupManager beans.
 */
package com.ralnoro.ibiomatics.p21.server.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the group manager session bean.
 */
public interface GroupManagerHome extends EJBHome {

    /**
     * COMP_NAME is the component environment reference; JNDI_NAME is the server-wide name of the
     * same home.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/GroupManager";
    public static final String JNDI_NAME = "ejb/p21/GroupManager";

    public GroupManager create() throws CreateException, RemoteException;
}
