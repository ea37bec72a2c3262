/*
 * Remote home through which clients obtain ObjectModel beans.
 */
package com.ralnoro.ibiomatics.p21.server.model;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the object model session bean.
 */
public interface ObjectModelHome extends EJBHome {

    /**
     * COMP_NAME lives in the component environment namespace; JNDI_NAME is the server-wide binding
     * of the same home.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/ObjectModel";
    public static final String JNDI_NAME = "ejb/p21/ObjectModel";

    public ObjectModel create() throws CreateException, RemoteException;
}
