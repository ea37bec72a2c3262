package com.ralnoro.metadata.promotion.model;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.AbstractPublicObjectNode;
import com.ralnoro.services.information.sasfolders.RootFolderNode;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The abstract class <code>AbstractImportNode</code> contains the base
 * functionality for the promotion import nodes.
 * <p>
 * 
 * 
 * @see com.ralnoro.services.information.sasfolders.AbstractPublicObjectNode
 * @see com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface
 * @see com.ralnoro.services.information.sasfolders.SASFoldersModelInterface
 */

abstract public class AbstractImportNode extends AbstractPublicObjectNode {

	/**
	 * Instantiates a new <code>AbstractImportNode</code> object.
	 * 
	 * @param id
	 *            the identifier of the Metadata object that will be represented
	 *            by this object instance.
	 * @param name
	 *            the name of the object.
	 * @param type
	 *            the <code>TypeDescriptorInterface</code> object that
	 *            describes the object type.
	 * 
	 * @see com.ralnoro.services.information.publicobject.PublicObjectInterface
	 * @see com.ralnoro.services.information.publicobject.TypeDescriptorInterface
	 */
	public AbstractImportNode(String id, String name, TypeDescriptorInterface type) {
		super(id, name, type);
	}

	/**
	 * Returns the absolute path to this object node.
	 * 
	 * @return the absolute path to the node
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public String getAbsolutePath() throws ServiceException, RemoteException {
		StringBuilder sb = new StringBuilder(100);
		List<PublicObjectContainerInterface> parentPath = getParentContainerPath();

		// A null parent path is handled like an empty one, so a node without containers gets the
		// path "/" followed by its own name.
		int length = (parentPath == null) ? 0 : parentPath.size();
		if (length == 0) {
			sb.append('/');
		}
		else {
			int containerIndex = 0;

			for (PublicObjectContainerInterface container : parentPath) {
				// Only the first container, when it is a RootFolderNode, adds a bare "/" instead
				// of its name. Every other container adds its name and a trailing "/".
				if (containerIndex == 0 && container instanceof RootFolderNode) {
					sb.append('/');
					containerIndex++;
				}
				else {
					sb.append(container.getName());
					sb.append('/');
				}
			}
		}

		if (sb.charAt(sb.length() - 1) != '/') {
			sb.append('/');
		}

		sb.append(getName());

		TypeDescriptorInterface type = getTypeDescriptor();
		// The type name is cut at its first '.', so "Report.BI" becomes "Report". Example:
		// containers root, "Shared", "Sales" and node "Q1" give "/Shared/Sales/Q1(Report)". A
		// missing descriptor gives "(Unknown)", and a null type name leaves out the suffix.
		String publicType = (type == null) ? "Unknown" : type.getTypeName();
		if (publicType != null) {
			int index = publicType.indexOf('.');
			if (index > -1) {
				publicType = publicType.substring(0, index);
			}
			sb.append("(");
			sb.append(publicType);
			sb.append(")");
		}
		return sb.toString();
	}

	/**
	 * Returns the Metadata Open URL for the object node.
	 * 
	 * @return the Metadata Open URL for the object node
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public PathUrl getPathUrl() throws ServiceException, RemoteException {
		String path = getAbsolutePath();
		return PathUrl.newPathUrlFromAbsolutePath(_model.getServer(), path);
	}

	/**
	 * The implementation of this method is empty.
	 */
	@Override
	public void refresh() {
	}

	/**
	 * Returns a <code>String</code> representation of the promotion object node.
	 * 
	 * @return A <code>String</code> representation of this object node.
	 */
	@Override
	public String toString() {
		// The path is built only once the node has a container. Any failure falls back to
		// super.toString(), so toString never throws.
		if (_container != null) {
			try {
				return getAbsolutePath();
			}
			catch (Exception e) {
			}
		}
		return super.toString();

	}
}
