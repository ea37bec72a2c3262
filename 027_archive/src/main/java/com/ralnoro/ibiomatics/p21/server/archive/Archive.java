/*
 * Remote EJB interface for submitting an archive job as a table of string parameters.
 */
package com.ralnoro.ibiomatics.p21.server.archive;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Archive remote interface.
 */
public interface Archive extends EJBObject {

	public String submitArchiveJob(String[][] parms) throws RemoteException;

}
