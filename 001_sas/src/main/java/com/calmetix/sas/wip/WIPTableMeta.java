/*
 * Wraps a table node. The full Table is loaded lazily by identity through the registered table
 * service and resolved with TableServiceUtil. getLibrary looks up the table's library and wraps it
 * as library metadata, with no workspace server meta.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.v920.LibraryMeta;
import com.calmetix.sas.v920.TableMeta;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.platform.di.client.Library;
import com.ralnoro.svcs.content.platform.di.client.Table;
import com.ralnoro.svcs.content.platform.di.client.TableService;

import java.rmi.RemoteException;

public class WIPTableMeta extends WIPMetaBase implements TableMeta
{
	/**
	 * Package-private, and null until getTable succeeds.
	 */
	Table m_Table = null;
	
	public WIPTableMeta (WIPConnection wip, NavigationNode tableNode)
	{
		super (wip, tableNode);
	}

	public String getTableName () throws ServiceException, RemoteException
	{
		return getContentComponent ().getName ();
	}
	
	public Table getTable ()
	{
		if (m_Table==null)
		{
			try
			{
				WIPConnection wip = getWipConnection ();
				ObjectIdentity ident = getObjectIdentity ();
				TableService tableService = (TableService) wip.loadRegisteredService (TableService.class);
				
				m_Table = TableServiceUtil.resolveTable (wip, tableService.getTableById (ident));
				
			} catch (Exception e) {
				// Any failure is printed and swallowed, so getTable returns null and the next call
				// tries again.
				e.printStackTrace ();
			}
		}
		return m_Table;
	}

	public LibraryMeta getLibrary () throws ServiceException, RemoteException
	{
		WIPConnection wip = getWipConnection ();
		Library library = TableServiceUtil.getLibrary (wip, getTable ());

		// Returns null when no library is found for the table.
		return (library!=null ? new WIPLibraryMeta (wip, null, library) : null);
	}
}
