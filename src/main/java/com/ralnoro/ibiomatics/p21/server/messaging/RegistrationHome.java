package com.ralnoro.ibiomatics.p21.server.messaging;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the registration session bean.
 */
public interface RegistrationHome extends EJBHome {

    public Registration create() throws CreateException, RemoteException;
}
