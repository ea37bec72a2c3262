package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.models.SimpleBrowseObject;

import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * ITreeNode implementation that manages a SimpleBrowseObject.
 */
public class SimpleBrowseObjectTreeNode extends AbstractTreeNode implements
		IDataTreeNode {
	protected SimpleBrowseObject m_simpleBrowseObject;

	protected Icon m_icon;

	/**
	 * Construct a node with the given SimpleBrowseObject as user object.
	 * 
	 * @param simpleBrowseObject the browse object.
	 */
	public SimpleBrowseObjectTreeNode(SimpleBrowseObject simpleBrowseObject) {
		// The name and folder flag are read once here. Only update() refreshes the label.
		super(simpleBrowseObject.getName(), simpleBrowseObject.isAFolder());
		m_simpleBrowseObject = simpleBrowseObject;
		// The icon is computed once. It changes only when update() recomputes it.
		m_icon = WsAbstractIconFactory.getInstance()
				.getDecoratableIconForSimpleObject(simpleBrowseObject);
	}

	/**
	 * Answer the SimpleBrowseObject (the user object) of the node.
	 * 
	 * @return the SimpleBrowseObject.
	 */
	public SimpleBrowseObject getSimpleBrowseObject() {
		return m_simpleBrowseObject;
	}

	/**
	 * Answer the user object contained in this node.
	 * 
	 * @return the user object.
	 */
	public Object getData() {
		return m_simpleBrowseObject;
	}

	/**
	 * Answer the name of the browse object.
	 * 
	 * @return name of the object.
	 */
	public String getName() {
		return m_simpleBrowseObject.getName();
	}

	/**
	 * Answer the public type of the browse object.
	 * 
	 * @return type of the object.
	 */
	public String getType() {
		return m_simpleBrowseObject.getPublicType();
	}

	/**
	 * Answer the id of the browse object.
	 * 
	 * @return id of the object.
	 */
	public String getID() {
		return m_simpleBrowseObject.getID();
	}

	/**
	 * Answer the icon of the node.
	 */
	public Icon getIcon() {
		return m_icon;
	}

	/**
	 * Accepts any name. Rename and delete do nothing at this level, so subclasses such as
	 * UserFolderTreeNode supply the behaviour.
	 */
	public boolean isValidName(String name) {
		return true;
	}

	public boolean isRenameAllowed() {
		return isEditable();
	}

	public void rename(String newName) {
	}

	public boolean isDeleteAllowed() {
		return isEditable();
	}

	public void delete() {
	}

	/**
	 * Fetches the folder again by entity key from the auth server and refreshes the browse object,
	 * label and icon. On failure the node keeps its old state.
	 */
	public void update() {
		try {
			ServerInterface server = m_model.getUserContext().getAuthServer();
			Filter filter = new Filter();
			filter.setOMRTemplate("<Templates><Root Name=\"\" PublicType=\"\"><ParentTree/><SoftwareComponents/><Trees/></Root></Templates>");
			filter.setOMRFlags(-2147483628);
			BrowseMetadataInterface folder = server.browseFolder(
					m_simpleBrowseObject.getISEntityKey(), filter);
			m_simpleBrowseObject.setBrowseObject(folder);
			// userObject holds the display text, so the label follows a changed name.
			userObject = m_simpleBrowseObject.getName();
			m_icon = WsAbstractIconFactory.getInstance()
					.getDecoratableIconForSimpleObject(m_simpleBrowseObject);
		}
		catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		catch (ServiceException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
		}
	}
	
	public boolean isFolder() {
		return m_simpleBrowseObject.isAFolder();
	}
}
