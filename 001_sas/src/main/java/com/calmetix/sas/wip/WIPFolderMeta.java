/*
 * Wraps a folder node from the navigation service. expand loads its children once: container nodes
 * become subfolder wrappers, and all other children become typed member wrappers that are then
 * sorted. getMembers and getSubFolders read these cached lists. isMyFolder compares this folder's
 * id with the user's own folder, whose identity is cached on the shared connection. addFolder,
 * canRename, rename, canDelete and delete call the folder service and turn the exceptions they
 * catch into null or false rather than throwing them.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.v920.FolderMeta;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.client.ObjectIdentityUtils;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.folder.client.FolderService;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.UserFolderType;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WIPFolderMeta extends WIPMetaBase implements FolderMeta 
{
	/**
	 * The same node that is passed to the superclass, kept typed as a container so child queries
	 * can be made on it.
	 */
	private ContainerNode m_FolderNode;
	
	/**
	 * Both lists stay null until expand builds them; until then the getters return a new empty
	 * list.
	 */
	private ArrayList<WIPMetaBase> m_Members = null;
	private ArrayList<WIPMetaBase> m_SubFolders = null;

	/**
	 * Cache key on the connection, qualified with the class name so it is distinct from other
	 * keys.
	 */
	private static final String MY_FOLDER = WIPFolderMeta.class.getName() + ":MY_FOLDER";
	
	WIPFolderMeta (WIPConnection wip, ContainerNode node)
	{
		super (wip, node);
		m_FolderNode = node;
		
		// Each new folder object clears the cached user-folder identity, so the next isMyFolder
		// call looks it up again.
		wip.putCacheValue (MY_FOLDER, null);
	}
	
	public void expand (List<String> inclTypes) throws ServiceException, RemoteException
	{
		WIPConnection wip = getWipConnection ();
		
		// Loads only once per object. A later call with different inclTypes returns without
		// reloading.
		if (m_Members==null) 
		{
			try
			{
				int size = (inclTypes!=null ? inclTypes.size() : 0);
				
				// A null or empty inclTypes gives an empty array, which selects the unfiltered
				// getChildren call below.
				String[] typesArray = (size>0 ? inclTypes.toArray (new String[size]) : new String[0]);

				NavigationService nav = wip.getNavService ();
				List<NavigationNode> children = (typesArray.length>0 ? nav.getChildrenOfTypes (m_FolderNode, typesArray) : nav.getChildren (m_FolderNode));
				
				m_Members = new ArrayList <WIPMetaBase> ();
				m_SubFolders = new ArrayList <WIPMetaBase> ();
				
				for (NavigationNode child: children) {
					String objectTypeName = child.getContentObject().getObjectTypeName();

					// The container check comes first, so any container node is a subfolder
					// whatever its type name.
					if (child instanceof ContainerNode) {
						m_SubFolders.add (new WIPFolderMeta (wip, (ContainerNode)child));
						continue;
					}
					
					if ("Table".equals(objectTypeName)) {
						m_Members.add (new WIPTableMeta (wip, child));
						continue;
					}
					
					if ("StoredProcess".equals(objectTypeName)) {
						m_Members.add (new WIPStoredProcessMeta (wip, child));
						continue;
					}

					// Any other type name gets the plain base wrapper.
					m_Members.add ( new WIPMetaBase (wip, child));
				}
				
				// Only the members are sorted; the subfolders keep the order the service returned.
				Collections.sort (m_Members);
			
			} catch (ObjectNotFoundException e) {
				// The stack trace is printed and nothing is rethrown. If the node was missing
				// before the lists were created, they stay null and a later expand tries again.
				e.printStackTrace ();
			}
		}
	}

	public List<WIPMetaBase> getMembers () throws ServiceException, RemoteException {
		if (m_Members==null)
			return new ArrayList<WIPMetaBase> (0);
		
		// Returns the cached list itself, so a caller's changes are seen by later calls.
		return m_Members;
	}

	public List<WIPMetaBase> getSubFolders () throws ServiceException, RemoteException {
		if (m_SubFolders==null)
			return new ArrayList<WIPMetaBase> (0);
		
		return m_SubFolders;
	}

	public boolean isMyFolder () throws RemoteException, ServiceException {
		WIPConnection wip = getWipConnection ();
		ObjectIdentity myFolderIdentity = (ObjectIdentity) wip.getCacheValue (MY_FOLDER);
		
		// Looked up only when the cache holds nothing. If the first request returns null, it is
		// repeated with the flag set to true.
		if (myFolderIdentity==null) {
			FolderService fs = wip.getFolderService ();
			Folder f = fs.getUserFolder (UserFolderType.MY_FOLDER, false);
			f = (f==null ? fs.getUserFolder (UserFolderType.MY_FOLDER, true) : f);
			myFolderIdentity = ObjectIdentityUtils.createObjectIdentity (f);
			wip.putCacheValue (MY_FOLDER, myFolderIdentity);
		}

		// Compares ids only, not object types.
		return getObjectIdentity ().getId ().equals (myFolderIdentity.getId ());
	}
	
	public FolderMeta addFolder (String folderName) throws RemoteException, ServiceException {
		FolderMeta retval = null;
		WIPConnection wip = getWipConnection ();
		FolderService folderService = wip.getFolderService ();
		Folder folder=null;
		try
		{
			// The cast through Object is not checked at compile time; it succeeds only if the
			// content component is a Folder at runtime. An empty description is passed.
			folder = folderService.createFolder ((Folder) (Object) getContentComponent (), folderName, "");
		}
		catch (ValidationException vex) {}
		catch (ObjectExistsException oeex) {}
		catch (ObjectNotFoundException onfex) {}
		
		// Validation, already-exists and not-found errors leave folder null, so the method returns
		// null instead of throwing.
		if (folder!=null)
		{
			// The new folder's id and type are copied into an identity so the navigation service
			// can return it as a container node to wrap.
			ObjectIdentity nfIdent = new ObjectIdentity ();
			nfIdent.setId (((ContentComponent) (Object) folder).getId ());
			nfIdent.setObjectType (((ContentComponent) (Object) folder).getObjectType ());
			NavigationService ns = wip.getNavService ();
			ContainerNode containerNode = (ContainerNode) ns.getObjectById (nfIdent);
			retval = new WIPFolderMeta (wip, containerNode );
		}
		
		return retval;
	}

	public boolean canRename () throws RemoteException, ServiceException {
		boolean retval = false;
		WIPConnection wip = getWipConnection ();
		FolderService folderService = wip.getFolderService ();
		try
		{
			// A folder that is not found is reported as false.
			retval = folderService.canRenameFolder ((Folder) (Object) getContentComponent ());
		}
		catch (ObjectNotFoundException onfex) {}
		
		return retval;
	}
	
	public boolean rename (String newName) throws RemoteException, ServiceException {
		boolean retval = false;
		WIPConnection wip = getWipConnection ();
		FolderService folderService = wip.getFolderService ();
		try
		{
			folderService.renameFolder ((Folder) (Object) getContentComponent (), newName);
			// Set to true only when renameFolder returns without throwing; validation and
			// not-found errors leave it false.
			retval = true;
		}
		catch (ValidationException vex) {}
		catch (ObjectNotFoundException onfex) {}
		
		return retval;
	}
	
	public boolean canDelete () throws RemoteException, ServiceException {
		boolean retval = false;
		WIPConnection wip = getWipConnection ();
		FolderService folderService = wip.getFolderService ();
		try
		{
			retval = folderService.canDeleteFolder ((Folder) (Object) getContentComponent ());
		}
		catch (ObjectNotFoundException onfex) {}
		
		return retval;
	}
	
	public boolean delete () throws RemoteException, ServiceException {
		boolean retval = false;
		WIPConnection wip = getWipConnection ();
		FolderService folderService = wip.getFolderService ();
		try
		{
			folderService.deleteFolder ((Folder) (Object) getContentComponent ());
			// Set to true only when deleteFolder returns; not-found leaves it false.
			retval = true;
		}
		catch (ObjectNotFoundException onfex) {}
		
		return retval;
	}

}
