package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.WsDecoratableIcon;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Mimics the structure of a tree node yet is really just a proxy.  It
 * lets us introduce the "User Folder" level between the root node
 * and the nodes below it.
 */
public class UserFolderTreeNode extends SimpleBrowseObjectTreeNode {
	/**
	 * Loaded once for the class from a resource next to this class. It replaces the icon the
	 * superclass computes.
	 */
	private static final Icon m_userFolderIcon = 
		new WsDecoratableIcon(new ImageIcon(UserFolderTreeNode.class.getResource("res/MyFolder.gif")));
	
	private IDataTreeNode m_delegateNode;
	
	
	/**
	 * Finds the user's home folder of the given type and fetches its browse metadata. Any failure
	 * goes to the constructor's caller.
	 */
	private static SimpleBrowseObject getHomeFolder(UserFolderType userFolderType, UserContextInterface user) throws RemoteException, ServiceException {
		ServerInterface server = user.getAuthServer();
		BrowseMetadataInterface metadataInterface = server.browseFetch(
				server.getHomeFolder(null, userFolderType, null).getEntityKey(), null);
		return new SimpleBrowseObjectImpl(metadataInterface);
	}
	
	public UserFolderTreeNode(UserFolderType userFolderType, UserContextInterface user, ITreeNodeFactory factory) throws RemoteException, ServiceException {
		// Static helper because the superclass call must come first and needs the browse object.
		super(getHomeFolder(userFolderType, user));
		// The factory must return an IDataTreeNode for the same browse object, or this cast fails.
		m_delegateNode = (IDataTreeNode) factory.createNode(m_simpleBrowseObject);
	}
	
	public Icon getIcon() {
		//override this from our super.  we have our own
		return m_userFolderIcon;
	}

	/**
	 * Dragging is always refused, whatever the delegate allows.
	 */
	public boolean isValidDragSource() {
		return false; // don't allow us to be dragged
	}

	//Delegates: this thing looks like a boring "My Folder"
	
	public boolean isValidDropTarget() {
		// Drop, rename and delete behave like the factory's own node for this folder. Only the
		// icon and dragging differ.
		return m_delegateNode.isValidDropTarget();
	}

	public boolean isValidDropTarget(Object[] objects) {
		return m_delegateNode.isValidDropTarget(objects);
	}

	public DropTargetResult getIsValidDropTargetResult(Object[] objects) {
		return m_delegateNode.getIsValidDropTargetResult(objects);
	}

	public void drop(Object[] objects) {
		m_delegateNode.drop(objects);
	}

	public boolean isRenameAllowed() {
		return m_delegateNode.isRenameAllowed();
	}

	@Override
	public boolean isValidName(String name) {
		return m_delegateNode.isValidName(name);
	}

	@Override
	public void rename(String newName) {
		m_delegateNode.rename(newName);
	}

	@Override
	public boolean isDeleteAllowed() {
		return m_delegateNode.isDeleteAllowed();
	}

	@Override
	public void delete() {
		m_delegateNode.delete();
	}
}
