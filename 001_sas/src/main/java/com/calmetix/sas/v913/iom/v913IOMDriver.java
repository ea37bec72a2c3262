/*
 * Exercises the 9.1.3 track from the command line. It connects to a metadata server and prints its
 * platform version. It then opens a workspace server by logical name through that connection and
 * uses a fileref server on that workspace to create a temporary file and directory. Finally it
 * prints the absolute paths behind every fileref and libref. The process exits with 0 on success
 * and -1 if any uncaught exception occurs.
 */
package com.calmetix.sas.v913.iom;

import com.calmetix.sas.ChainedFilenameFilter;
import com.calmetix.sas.FilenameExtensionFilter;
import com.calmetix.sas.FilerefServer;
import com.calmetix.sas.SASDependencies;
import com.calmetix.sas.SASFilenameFilter;
import com.calmetix.sas.SASVersionSupport;
import com.calmetix.sas.iom.IOMFilerefServer;

import java.io.FileNotFoundException;

public class v913IOMDriver {
	public static void main(String [] args) {
		String hostname="metadata.example";
		int port=8561;
		String username="admin_user";
		String password="<PASSWORD>";
		String authDomain="InternalAuth";
		boolean bUseIWA = false;

		try {
			// Selected before any connection is made, since Connect and the cast that follows
			// depend on the chosen track.
			SASDependencies.useServerTrack(SASVersionSupport.v913);
			MetadataServer oms = (MetadataServer)MetadataServer.Connect(hostname, port, username, password, authDomain, false);
			System.out.println(oms.getSASVersion());
			IOMWorkspaceServer ws = IOMWorkspaceServer.ConnectByLogicalName(hostname, username, password, authDomain, oms, null);
			System.gc();
			FilerefServer frs=IOMFilerefServer.getFilerefServer(ws.getIWorkspace());
			
			String[] filerefs = frs.listFilerefs();
			
			
			String tempFile = frs.createTempFile("jmp", null);
			System.out.println("Temp File: " + tempFile);

			String tempDirectory = frs.createTempDirectory("jmp", null);
			System.out.println("Temp Directory: " + tempDirectory);
			
			// The null check lets the loop run zero times when no filerefs are returned.
			for (int i=0;filerefs!=null && i<filerefs.length;i++) {
				System.out.println("Fileref: " + filerefs[i]);
				String[] paths = frs.getAbsolutePathsFromFileref(filerefs[i]);
				
				SASFilenameFilter filter = new ChainedFilenameFilter(new FilenameExtensionFilter("txt"),new FilenameExtensionFilter("log"));
				filter = new ChainedFilenameFilter(filter,new FilenameExtensionFilter("sas"));
				
				for (int j=0;paths!=null && j<paths.length;j++) {
					System.out.println(" Absolute Path: " + paths[j]);
				}
			}
			
			String[] librefs = frs.listLibrefs();
			for (int i=0; librefs!=null && i<librefs.length; i++) {
				try {
					System.out.println("Librefs: " + librefs[i]);
					String[] paths = frs.getAbsolutePathsFromLibref(librefs[i]);
					for (int j=0; j<paths.length; j++) {
						System.out.println(" Absolute Path: "+paths[j]);
					}
				} catch(FileNotFoundException fnfex) {
					fnfex.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		} 
		System.exit(0);
	}
}
