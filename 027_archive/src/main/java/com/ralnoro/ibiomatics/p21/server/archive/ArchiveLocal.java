package com.ralnoro.ibiomatics.p21.server.archive;

import java.io.PrintWriter;

import javax.ejb.EJBLocalObject;

import org.jdom.Document;

/**
 * The ArchiveLocal EJB local interface holds all the methods available
 * to users of the ArchiveLocal EJB object OTHER than the basic create and
 * remove methods.
 * Only use a local interface if the accessing bean is on the server.
 */
public interface ArchiveLocal extends EJBLocalObject {
	public Document getAllChildrenByType(String[] pConcat, String pAddress, PrintWriter log)
		throws ArchiveException;
	public boolean createJarFile(String folder, String archiveFileName)
		throws ArchiveException;
	/**
	 * Takes the same parameter layout as the remote method, but declares no RemoteException
	 * because local calls stay inside the server.
	 */
	public String submitArchiveJob(String[][] parms);
}
