/*
 * Runs a metadata connection end to end from the command line. It lists the environments at a
 * fixed host and port and connects to the first one. For each logical workspace server it opens a
 * workspace, tries to make every metadata library usable, then prints level information for each
 * libref. The static helpers walk the folder tree from the root folder, either recursively, to
 * collect stored processes or tables, or one path segment at a time, to resolve a folder. Any
 * Throwable in main sets the exit status to -1, and the connection is disconnected before
 * System.exit on both paths.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.v920.FolderMeta;
import com.calmetix.sas.v920.LibraryMeta;
import com.calmetix.sas.v920.MetaBase;
import com.calmetix.sas.v920.StoredProcess;
import com.calmetix.sas.v920.WorkspaceServerMeta;
import com.calmetix.sas.v930.SASEnvironments;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.environment.Environment;
import com.ralnoro.svcs.workspace.client.DataServiceInterface;
import com.ralnoro.svcs.workspace.client.LanguageServiceInterface;
import com.ralnoro.svcs.workspace.client.LibrefServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.AssignLibrefType;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.LevelInfoResponseType;
import com.ralnoro.svcs.workspace.client.types.LevelInfoType;
import com.ralnoro.svcs.workspace.client.types.UseLibref;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JFrame;

import org.omg.CORBA.StringHolder;

public class WIPDriver {

	public static void main (String[] args) 
	{
		// Exit code passed to System.exit; it stays 0 unless a Throwable reaches the outer catch,
		// which sets it to -1.
		int status = 0;
		// Declared outside the try so the disconnect after the catch can reach it; it stays null
		// if the failure happens before the connect call returns.
		WIPConnection connection = null;
		try 
		{
			String host = "metadata-host.example";
			int port = 8080;
			
			SASEnvironments.getURLs();
			// The same URL is used both to list the environments and for the direct connect below.
			String url = SASEnvironments.getDefaultEnvironmentURL(host, port);
			List<Environment> environments = SASEnvironments.getEnvironments(url);
			for(int i = 0; i < environments.size(); i++) {
				System.out.println("Environment: " + environments.get(i).getName());
			}
			
			// With no environments nothing connects, and the program exits with status 0.
			if (environments.size() > 0)
			{
				// Only the first environment in the list is used.
				String environment = environments.get(0).getName();
				String username = "demo_user";
				String password = "<PASSWORD>";

				StringHolder failureCode = new StringHolder();

				connection = WIPConnection.directEnvironmentConnect(url, environment, username, password, failureCode);
				connection.getSASVersion();
				
    		    String path = "/BIP Tree/Sleepy Diameter";
    		    WIPStoredProcessMeta m = null;
    		    if (m != null) {
        		    StoredProcess stp = m.createStoredProcess();
        		    stp.setClientName(username);
        		    if (stp.hasParameters()) {
            		    stp.setJMPFrame(new JFrame());
            		    stp.prompt(1, true, "en");        		    	
        		    }
        		    else {
    					try {
    						File temp = File.createTempFile("jmp_", null);
    						String resultsFolderName = temp.getParentFile().getAbsolutePath();
    						temp.delete();
    						stp.Execute(resultsFolderName);        				        				
    					} catch (Exception e) {
    						e.printStackTrace();
    					}					
        		    } 
        		    
    		    	while(stp.isExecuting()) {
    		    		Thread.sleep(500);
    		    	}        		    
    		    }				
				
				
				// Both variables are reused across servers, and each iteration overwrites them.
				WIPWorkspaceServer wip = null;
				WorkspaceServiceInterface wsi = null;
				
				
				System.out.print("MetadataIdentity: " + connection.getMetadataIdentity());
				List<WorkspaceServerMeta> wsme = connection.getLogicalServers();

				for(int i = 0; i < wsme.size(); i++) {
					System.out.println("Name:  " + wsme.get(i).getName());
					wsme.get(i).getAuthDomains();
					// If a logical server is not a WIPWorkspaceServerMeta, the resulting
					// ClassCastException reaches the outer catch and ends the whole run with
					// status -1.
					WIPWorkspaceServerMeta wwme = (WIPWorkspaceServerMeta) wsme.get(i);
					try {
						// A server whose domain lacks an identity throws here, and the continue
						// skips it before any workspace calls.
						wip = wwme.connect(null, null, null, null);
						wsi = wip.getWorkspace();
					}catch (MissingIdentityForDomainException e) {
						// No credentials for this server's domain; skip it
						continue;
					}
					
					System.out.println(wsi);
					DataServiceInterface dsi = wsi.getDataService(null);
					// Holds only the most recent libname statement submitted by the last fallback
					// step.
					String libname = "";
					
					LanguageServiceEventsProfileType profile = new LanguageServiceEventsProfileType();
					LanguageServiceInterface ls = wsi.getLanguageService(profile);
		        	
					List<LibraryMeta> ml = wsme.get(i).getMetaLibraries();
					// Each library gets up to three attempts: use the libref by name, then assign
					// it with the META engine from its libref, connection options and path, then
					// submit its libname statement and retry the use. Each failure is only
					// printed.
					for(int j = 0; j < ml.size(); j++) {
						System.out.println("Library: " + ml.get(j));
						
						// A failure while building the libname statement is printed here, so the
						// loop still tries to assign the library.
						try {
							System.out.println("Libname Statement: " + ml.get(j).getLibnameStatement());
						}catch(Exception e) {
							e.printStackTrace();
						}
						System.out.println("Library Server Names: " + ml.get(j).getSASServerNames());
						
						// Try to use the library via the DataService
						try {
							UseLibref ulr = new UseLibref();
							ulr.setLibrefName(ml.get(j).getLibref());
							dsi.useLibref(ulr);
						} catch (Exception e) {							
							// Fall back to assigning it with the META engine
							try {
								AssignLibrefType alt = new AssignLibrefType();
								alt.setEngine("META");
								alt.setLibrefName(ml.get(j).getLibref());
								alt.setOptions(ml.get(j).getConnectionOptions());
								alt.setPath(ml.get(j).getPath());
								dsi.assignLibref(alt);
							}catch(Exception ex) {
								System.out.println("We still failed.. assign it using the LanguageService");

								libname = ml.get(j).getLibnameStatement();
								// This submit sits inside a catch block with no try of its own, so
								// an exception it throws escapes both catches and the server loop
								// and reaches the outer catch.
								ls.submit(SubmitTypeFactory.getSubmitType(libname));
								
								try {
									UseLibref ulr = new UseLibref();
									ulr.setLibrefName(ml.get(j).getLibref());
									dsi.useLibref(ulr);
									System.out.println("Yahoo!!!! " + ml.get(j).getLibref() + " is assigned");		
								} catch (Exception exc) {
									System.out.println("Bummer!!!! " + ml.get(j).getLibref() + " is not assigned");
								}
							}								
						}
					}
										
					System.out.println(wwme);
					
					// Runs after the assignment loop, so librefs assigned above can appear in the
					// list.
					List<String> librefs = dsi.listLibrefs();
					for(String libref : librefs) {
						// Asks for every optional part of the level info: engine attributes and
						// name, info property names and values, library attributes and physical
						// name.
						LevelInfoType lit = new LevelInfoType();
						lit.setIncludeEngineAttrs(true);
						lit.setIncludeEngineName(true);
						lit.setIncludeInfoPropertyNames(true);
						lit.setIncludeInfoPropertyValues(true);
						lit.setIncludeLibraryAttrs(true);
						lit.setIncludePhysicalName(true);
						UseLibref ulr = new UseLibref();
						ulr.setLibrefName(libref);
						// A failure on one libref is printed and the loop moves on to the next.
						try {
							LibrefServiceInterface lsi = dsi.useLibref(ulr);
							LevelInfoResponseType litr = lsi.levelInfo(lit);
							System.out.println(litr);
							wsi.getFileService();
						}catch(Exception e) {
							e.printStackTrace();
							System.out.println("keep on truckin'");
						}
					}
					// Destroys this server's workspace before the next server; servers skipped by
					// the continue never reach this line.
					if(wsi != null) wsi.destroy();
				}
				
				
				System.out.println("MetadataIdentity: " + connection.getMetadataIdentity());
				List<FolderMeta> fme = connection.getSASFolders();
				for(int i = 0; i < fme.size(); i++) {
					fme.get(i).getMembers();
					fme.get(i).getSubFolders();
					fme.get(i).isMyFolder();
				}
			}
		}catch(Throwable t) {
			t.printStackTrace();
			status = -1;
		}
		
		if (connection != null) connection.disconnect();
	    System.exit(status);
	}
	
	/**
	 * Starts the recursive collection at the root folder with a fresh list; the root must be a
	 * WIPFolderMeta for the cast to succeed.
	 */
	protected static List<WIPStoredProcessMeta> getAllStoredProcessMeta(WIPConnection wip) throws ServiceException, RemoteException {
		List<WIPStoredProcessMeta> stps = new ArrayList<WIPStoredProcessMeta>();
		FolderMeta meta = wip.getRootFolder();
		getAllStoredProcessMeta((WIPFolderMeta) meta, stps);
		return stps;
	}
	
	/**
	 * Depth-first walk: it expands the folder filtered to stored processes, appends matching
	 * members, then recurses into each subfolder, so a folder's own entries come before its
	 * subfolders'. It fills and returns the same list it is given, and null members or subfolders
	 * count as empty.
	 */
	protected static List<WIPStoredProcessMeta> getAllStoredProcessMeta(WIPFolderMeta folder, List<WIPStoredProcessMeta> stps) throws ServiceException, RemoteException {

		List<String> incl;
		List<WIPMetaBase> members;
		List<WIPMetaBase> folders;
		WIPMetaBase m;
		WIPFolderMeta f;
		int size;
		
		incl = Arrays.asList("StoredProcess");
		folder.expand(incl);
		members = folder.getMembers();
		folders = folder.getSubFolders();

		size = (members != null) ? members.size() : 0;
		for (int i = 0; i < size; i++) {
			m = members.get(i);
			if (m instanceof WIPStoredProcessMeta) {
				stps.add((WIPStoredProcessMeta) m);
			}
		}

		size = (folders != null) ? folders.size() : 0;
		for (int i = 0; i < size; i++) {
			f = (WIPFolderMeta) folders.get(i);
			getAllStoredProcessMeta(f, stps);
		}
		
		return stps;
	}
	
	/**
	 * Splits at the last slash after turning backslashes into slashes, so "/A/B/Name" gives folder
	 * "/A/B" and name "Name". It returns the first member with exactly that name, or null. A path
	 * with no slash makes substring(0, -1) throw.
	 */
	protected static WIPStoredProcessMeta findStoredProcessMeta(WIPConnection wip, String path) throws ServiceException, RemoteException {
		
		int offset;
		String stp;
		String folderPath;
		
		path = path.replace("\\", "/");
		offset =  path.lastIndexOf("/");
		stp = path.substring(offset + 1);
		folderPath = path.substring(0, offset);

		FolderMeta folder = findFolderMeta(wip, folderPath);
		List<String> incl = Arrays.asList("StoredProcess");		
		folder.expand(incl);
		List<MetaBase> members = folder.getMembers();
		for(int i = 0; i < members.size(); i++) {
			if (members.get(i).getName().equals(stp)) {				
				// Assumes a member with a matching name is a WIPStoredProcessMeta; otherwise the
				// cast throws.
				return (WIPStoredProcessMeta) members.get(i);
			}
		}
			
		return null;
	}	
	
	/**
	 * Descends from the root one token at a time, and StringTokenizer drops empty tokens from
	 * leading or doubled slashes. A token with no matching subfolder is skipped while the walk
	 * stays at the same level, so "/A/X/C" with no X under A returns A's subfolder C, and no
	 * matches at all returns the root.
	 */
	protected static FolderMeta findFolderMeta(WIPConnection wip, String path) throws ServiceException, RemoteException {
		String name;
		StringTokenizer st;
		
		path = path.replace("\\", "/");
		st = new StringTokenizer(path, "/");
		
		List<String> incl = Collections.emptyList();
		FolderMeta folder = wip.getRootFolder();
		folder.expand(incl);
		List<FolderMeta> folders = folder.getSubFolders();

		while(st.hasMoreTokens()) {
			name = st.nextToken();			
			for(int i = 0; i < folders.size(); i++) {
				if (folders.get(i).getName().equals(name)) {
					folder = folders.get(i);
					folder.expand(incl);
					folders = folder.getSubFolders();
					break;
				}
			}
		}
		
		return folder;		
	}

	/**
	 * Table counterpart of getAllStoredProcessMeta: it starts at the root folder with a fresh
	 * list.
	 */
	protected static List<WIPTableMeta> getAllTableMeta(WIPConnection wip) throws ServiceException, RemoteException {
		List<WIPTableMeta> tables = new ArrayList<WIPTableMeta>();
		FolderMeta meta = wip.getRootFolder();
		getAllTableMeta((WIPFolderMeta) meta, tables);
		return tables;
	}
	
	/**
	 * Same depth-first walk as the stored process version, but it expands with the "Table" type
	 * and keeps WIPTableMeta members.
	 */
	protected static List<WIPTableMeta> getAllTableMeta(WIPFolderMeta folder, List<WIPTableMeta> tables) throws ServiceException, RemoteException {

		List<String> incl;
		List<WIPMetaBase> members;
		List<WIPMetaBase> folders;
		WIPMetaBase m;
		WIPFolderMeta f;
		int size;
		
		incl = Arrays.asList("Table");
		folder.expand(incl);
		members = folder.getMembers();
		folders = folder.getSubFolders();

		size = (members != null) ? members.size() : 0;
		for (int i = 0; i < size; i++) {
			m = members.get(i);
			if (m instanceof WIPTableMeta) {
				tables.add((WIPTableMeta) m);
			}
		}

		size = (folders != null) ? folders.size() : 0;
		for (int i = 0; i < size; i++) {
			f = (WIPFolderMeta) folders.get(i);
			getAllTableMeta(f, tables);
		}
		
		return tables;
	}
	
	/**
	 * Collects every table under the root, then returns the first whose getPath equals the
	 * argument exactly, or null. Unlike the other finders it does not turn backslashes into
	 * slashes, and each call walks the whole tree.
	 */
	protected static WIPTableMeta findTableMeta(WIPConnection wip, String path) throws ServiceException, RemoteException {
		WIPTableMeta m;
		List<WIPTableMeta> tables;
		int size;

		tables = getAllTableMeta(wip);
		size = (tables != null) ? tables.size() : 0;
		for (int i = 0; i < size; i++) {
			m = tables.get(i);
			if (m.getPath().equals(path)) {
				return m;
			}
		}
		
		return null;
	}
		
}
