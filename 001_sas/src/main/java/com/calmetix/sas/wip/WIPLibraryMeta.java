/*
 * Exposes a library's settings through LibraryMeta. The Library object is loaded lazily from the
 * registered library service, using this object's identity. When no library is found, the
 * accessors return an empty string, false, an empty list or fixed defaults instead of null.
 * getLibnameStatement asks the connection to build the statement from the library and the
 * workspace server meta given at construction.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.v920.LibraryMeta;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.platform.di.client.Library;
import com.ralnoro.svcs.content.platform.di.client.LibraryService;
import com.ralnoro.svcs.content.platform.di.client.MissingCredentialException;
import com.ralnoro.svcs.resource.platform.server.client.ServerContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class WIPLibraryMeta extends WIPMetaBase implements LibraryMeta
{

	/**
	 * Cached after the first non-null lookup. A null result is not cached, so each call tries
	 * again.
	 */
	private Library _library;
	/**
	 * Passed to generateLibnameStatement. WIPTableMeta.getLibrary builds this class with null
	 * here.
	 */
	private WIPWorkspaceServerMeta _meta;

	public WIPLibraryMeta (WIPConnection wip, WIPWorkspaceServerMeta meta, ContentComponent libNode) {
		super (wip, libNode);
		_meta = meta;
	}

	protected Library getLibrary ()
	{
		if (_library==null)
		{
			LibraryService libraryService = (LibraryService) getWipConnection ().loadRegisteredService (LibraryService.class);
			ObjectIdentity ident = getObjectIdentity ();
			_library = libraryService.getLibraryById (ident);
		}
		return _library;
	}

	/**
	 * IsPreassigned and IsDBMSLibname are read from the library as "1" or "0". Other names come
	 * from values stored earlier in the base class. A value found is stored back through
	 * setAttribute. The base's UnsupportedOperationException for an unknown name becomes "".
	 */
	public String getAttribute (String attr) throws RemoteException, ServiceException
	{
		Library library = getLibrary ();
		if (library==null) return "";
		
		String value; 
		
		try {
			value = null;
			
			if ("IsPreassigned".equals (attr))
				value = (library.isPreassigned () ? "1" : "0");
			
			else if ("IsDBMSLibname".equals (attr))
				value = (library.isDbmsLibName () ? "1" : "0");

			else
				value = super.getAttribute(attr);

			if (value!=null)
				setAttribute (attr, value);

		} catch (UnsupportedOperationException e) {
			value = null;
		}

		return (value==null ? "" : value);
	}
	
	/**
	 * Returns 3 for a preassigned library and 2 otherwise, including when the library cannot be
	 * loaded.
	 */
	public int getAssignMode ()
	{
		Library library = getLibrary ();
		if (library!=null && library.isPreassigned())
			return 3;

		return 2;
	}

	public String getConnectionOptions () throws ServiceException, RemoteException
	{
		return "";
	}

	public String getEngine () throws ServiceException, RemoteException
	{
		Library library = getLibrary ();
		return (library!=null ? library.getEngine () : "");
	}

	public String getLibnameStatement () throws ServiceException, RemoteException
	{
		Library library = getLibrary ();
		if (library==null) return "";
		
		try {
			WIPConnection wip = getWipConnection ();
			return wip.generateLibnameStatement (_meta, library);

		} catch (MissingCredentialException e) {
			throw new ServiceException (e.getMessage ());
		}
	}

	public String getLibref () throws ServiceException, RemoteException
	{
		Library library = getLibrary ();
		if (library==null) return "";
		return library.getLibref ();
	}

	public int getLoginMode ()
	{
		return 0;
	}

	/**
	 * Example: for the directories [/a, /b], "/a" is appended, then "' '/b", giving "/a' '/b"; the
	 * wrapping then makes it "('/a' '/b')". A single directory is returned unquoted, and no
	 * directories gives "".
	 */
	public String getPath () throws ServiceException, RemoteException
	{
		Library library = getLibrary ();
		if (library==null) return "";

		List<String> list = library.getDirectories ();
		StringBuffer path = new StringBuffer ();
		int size = (list!=null ? list.size () : 0);
		
		int i=0;
		if (size>0) path.append (list.get (i++));
		for (; i<size; i++) {
			path.append ("' '");
			path.append (list.get (i));
		}
		
		if (size>1) {
			path.insert (0, "('");
			path.append ("')");
		}
		
		return path.toString ();
	}

	public List<String> getSASServerNames () throws ServiceException, RemoteException
	{
		List<String> serverNames = new ArrayList<String> ();
		
		Library library = getLibrary ();
		if (library==null) return serverNames;
		
		// Collects the names of all linked server contexts, then sorts them alphabetically.
		ReferenceList<ServerContext> referenceList = library.getServerContexts ();
		Collection<ServerContext> contents = referenceList.getTargetList ();
		
		for (Iterator<ServerContext> iterator = contents.iterator (); iterator.hasNext ();) {
			ServerContext context = iterator.next ();
			serverNames.add (context.getName ());
		}
		
		Collections.sort (serverNames);
		return serverNames;
	}

	public boolean isDBMSLibname () throws ServiceException, RemoteException
	{
		Library library = getLibrary ();
		return (library!=null ? library.isDbmsLibName () : false);
	}

	public boolean isPreassigned () throws ServiceException, RemoteException
	{
		Library library = getLibrary ();
		return (library!=null ? library.isPreassigned () : false);
	}
}
