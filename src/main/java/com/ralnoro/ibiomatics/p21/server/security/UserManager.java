package com.ralnoro.ibiomatics.p21.server.security;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

import org.jdom.Document;

/**
 * Remote view of the user manager session bean; see UserManagerLocal.
 */
public interface UserManager extends EJBObject {

    public Document findByUsername(String username) throws Exception, RemoteException;

    public List createUsers(Document xml) throws Exception, RemoteException;
}
