/*
 * Wraps a metadata folder and loads its stored-process and table members on demand through one of
 * three expand routes, caching them in m_Members. getMembers only reports what an earlier expand
 * call loaded, so callers must expand first. Each expand route fills the cache only while it is
 * still null, so the first route to run decides the contents. Subfolders are not cached: each call
 * builds fresh, unexpanded folder wrappers. Lists are ordered with Collections.sort, which uses
 * the natural ordering of the wrapper objects.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.v920.FolderMeta;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRPhysicalTable;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IOMFolderMeta extends IOMMetaBase implements FolderMeta
{
	private FolderInterface m_IFolder;
	private MetadataServer m_MetadataServer;
	/**
	 * Null means not yet expanded. Once any expand method sets it, it is never reloaded for this
	 * instance.
	 */
	private ArrayList m_Members;
	
	IOMFolderMeta(FolderInterface iFolder, MetadataServer oms)
	{
		super(iFolder,oms);
		m_Members = null;
		m_IFolder = iFolder;
		m_MetadataServer = oms;
	}
	
	FolderInterface getFolderInterface()
	{
		return m_IFolder;
	}
	
	/**
	 * Asks the server to browse the folder for four public types, but only StoredProcess and Table
	 * smart types become members. Items of the other two types are fetched and then dropped.
	 */
	void expandBrowseFolder()
		throws ServiceException, RemoteException
	{
		if (m_Members == null) {
	        Filter filter = new Filter();
	        FilterComponent comp1 = new FilterComponent("PublicType", FilterComponent.EQUALS,"StoredProcess");
	        FilterComponent comp2 = new FilterComponent("PublicType", FilterComponent.EQUALS,"Table");
	        // The later components are attached as children of comp1. The ANY_OF aggregation set
	        // below lets an item pass when it matches any one of the four types.
	        comp1.addComponent(comp2);
	        FilterComponent comp3 = new FilterComponent("PublicType", FilterComponent.EQUALS,"MiningProject");
	        comp1.addComponent(comp3);
	        FilterComponent comp4 = new FilterComponent("PublicType", FilterComponent.EQUALS,"MiningResults");
	        comp1.addComponent(comp4);
	        comp1.setAggregation(FilterComponent.ANY_OF);
	        filter.setFilterComponent(comp1);

			OMIServer omi = m_MetadataServer.getOMIServer();
			BrowseMetadataInterface bmiRoot = omi.browseFolder(m_IFolder.getEntityKey(),filter);
			List members = bmiRoot.getMembers();
			m_Members = new ArrayList(members.size());
			for (int i = 0; i < members.size(); i++) {
				BrowseMetadataInterface bmiMember = (BrowseMetadataInterface)members.get(i);
				String smartType = bmiMember.getSmartType();
				IOMMetaBase member = null;
				if ("StoredProcess".equals(smartType)) {
					member = new IOMStoredProcessMeta(bmiMember,getOMS());
				} else if ("Table".equals(smartType)) {
					member = new IOMTableMeta(bmiMember,getOMS());
				}
				if (member != null) {
					m_Members.add(member);
				}
			}
			Collections.sort(m_Members);
		}
	}
	
	void expandBrowseFetch(List<String> inclTypes)
			throws ServiceException, RemoteException
		{
			if (m_Members == null) {
				StringBuilder bldTemplate = new StringBuilder();
				bldTemplate.append("<Templates><Tree><Members search=\"");
				for (int k=0; k<inclTypes.size(); k++) {
					// Puts the " or " separator before every term except the first, so the terms
					// join without a leading or trailing operator.
					if (k > 0) {
						bldTemplate.append(" or ");
					}
					bldTemplate.append("@PublicType='"+inclTypes.get(k)+"'");
				}
				bldTemplate.append("\" /></Tree></Templates>");
				String template = bldTemplate.toString();
		        Filter filter = new Filter();
		        filter.setOMRTemplate(template);
		        
				OMIServer omi = m_MetadataServer.getOMIServer();
				String key = m_IFolder.getEntityKey();
				BrowseMetadataInterface bmiRoot = omi.browseFetch(key,filter);
				List members = bmiRoot.getMembers();
				m_Members = new ArrayList(members.size());
				for (int i = 0; i < members.size(); i++) {
					BrowseMetadataInterface bmiMember = (BrowseMetadataInterface)members.get(i);
					String smartType = bmiMember.getSmartType();
					bmiMember.getNativeType();
					IOMMetaBase member = null;
					if ("StoredProcess".equals(smartType)) {
						member = new IOMStoredProcessMeta(bmiMember,getOMS());
					} else if ("Table".equals(smartType)) {
						member = new IOMTableMeta(bmiMember,getOMS());
					}
					if (member != null) {
						m_Members.add(member);
					}
				}
				Collections.sort(m_Members);
			}
		}
	
	/**
	 * Public entry point; it always uses the browse-fetch route. Because the cache is checked
	 * first, a later call with different types does not reload the members.
	 */
	public void expand(List<String> inclTypes)
		throws ServiceException, RemoteException
	{
		expandBrowseFetch(inclTypes);
	}

	/**
	 * Reads the folder's items directly and chooses the wrapper by interface type rather than by
	 * smart-type string. Items that are neither stored processes nor physical tables are skipped.
	 */
	void expandGetItems()
		throws ServiceException, RemoteException
	{
		if (m_Members == null) {
			List list = m_IFolder.getItems();
			int count = list.size();
			m_Members = new ArrayList(count);
			for (int i = 0; i < count; i++) {
				MetadataInterface item = (MetadataInterface)list.get(i);
				if (item instanceof StoredProcessInterface) {
					m_Members.add(new IOMStoredProcessMeta((StoredProcessInterface)item,m_MetadataServer));
				} else if (item instanceof OMRPhysicalTable) {
					m_Members.add(new IOMTableMeta((OMRPhysicalTable)item,m_MetadataServer));
				}
			}
			Collections.sort(m_Members);
		}
	}
	
	public List getMembers()
		throws ServiceException, RemoteException
	{
		// Before expansion this returns a new empty list. Afterwards it returns the cached list
		// itself, so changes a caller makes to it alter this folder's members.
		if (m_Members == null) {
			return new ArrayList(0);
		} else {
			return m_Members;
		}
	}
	
	public List getSubFolders()
		throws ServiceException, RemoteException
	{
		// Fetched on every call; items that are not FolderInterface instances are skipped.
		List list = m_IFolder.getSubfolders();
		int count = list.size();
		ArrayList subfolders = new ArrayList(count);
		for (int i = 0; i < count; i++) {
			MetadataInterface item = (MetadataInterface)list.get(i);
			if (item instanceof FolderInterface) {
				subfolders.add(new IOMFolderMeta((FolderInterface)item,m_MetadataServer));
			}
		}
		Collections.sort(subfolders);
		return subfolders;
	}
	
	/**
	 * True only when a home folder exists and its id equals this folder's id exactly.
	 */
	public boolean isMyFolder()
		throws RemoteException, ServiceException
	{
		boolean retval = false;
		IOMFolderMeta homeFolder = m_MetadataServer.getHomeFolder();
		if (homeFolder != null) {
			String homeid = homeFolder.getId();
			if (getId().compareTo(homeid) == 0) {
				retval = true;
			}
		}
		return retval;
	}

	public FolderMeta addFolder(String folderName)
			throws RemoteException, ServiceException
	{
		return null;
	}

	public boolean canRename()
			throws RemoteException, ServiceException
	{
		return false;
	}

	public boolean rename(String newName)
			throws RemoteException, ServiceException
	{
		return false;
	}

	public boolean canDelete()
			throws RemoteException, ServiceException
	{
		return false;
	}

	public boolean delete()
			throws RemoteException, ServiceException
	{
		return false;
	}

}
