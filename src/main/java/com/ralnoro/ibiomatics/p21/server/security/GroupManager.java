package com.ralnoro.ibiomatics.p21.server.security;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

import org.jdom.Document;

/**
 * Remote view of the group manager session bean; see GroupManagerLocal.
 */
public interface GroupManager extends EJBObject {

    public List createGroups(Document xml) throws Exception, RemoteException;
}
