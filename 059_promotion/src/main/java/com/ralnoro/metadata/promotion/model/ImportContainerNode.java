package com.ralnoro.metadata.promotion.model;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class <code>ImportContainerNode</code> defines a container for the import
 * promotion objects.
 * <p>
 * 
 * 
 * @see com.ralnoro.services.information.sasfolders.AbstractPublicObjectNode
 * @see com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface
 * @see com.ralnoro.services.information.sasfolders.SASFoldersModelInterface
 * @see com.ralnoro.services.information.sasfolders.ContainerNodeInterface
 */
public class ImportContainerNode extends AbstractImportNode implements ContainerNodeInterface {

	/**
	 * Created on the first insert. Null means no children, and every reader treats it as empty.
	 */
	protected List<PublicObjectNodeInterface> _children;

	/**
	 * Instantiates an ImportContainerNode.
	 * 
	 * @param id
	 *            the object identifier for this object.
	 * @param name
	 *            the object name
	 * @param type
	 *            the type descriptor reflecting the object's metadata type.
	 */
	public ImportContainerNode(String id, String name, TypeDescriptorInterface type) {
		super(id, name, type);
	}

	/**
	 * Adds a new child to the end of this container.
	 * <p>
	 * 
	 * @param newChild
	 *            the public object node that will be added.
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public void addChild(PublicObjectInterface newChild) throws ServiceException, RemoteException {
		// Appends by inserting at the current count, so the duplicate and type rules of
		// insertChild apply.
		insertChild(newChild, getChildCount());
	}

	/**
	 * Returns a list of all the children.
	 * <p>
	 * 
	 * @return List of <code>PublicObjectNodeInterface</code> objects
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public List<PublicObjectNodeInterface> getChildren() throws ServiceException, RemoteException {
		if (_children == null) {
			// Both returns are read-only. The non-empty case is a live view, so later inserts and
			// removals show through it.
			return Collections.emptyList();
		}
		return Collections.unmodifiableList(_children);
	}

	/**
	 * Returns the child of this <code>ContainerNodeInterface</code> object at
	 * index.
	 * <p>
	 * 
	 * @param index
	 *            an integer specifying the child index
	 * @return the <code>PublicObjectNodeInterface</code> object at the position
	 *         specified in the list
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public PublicObjectNodeInterface getChildAt(int index) throws ServiceException, RemoteException {
		// An empty container throws ArrayIndexOutOfBoundsException. On a non-empty list, an index
		// outside 0..size-1 throws the list's IndexOutOfBoundsException.
		if (_children == null || _children.size() == 0) {
			throw new ArrayIndexOutOfBoundsException("The container has no children");
		}
		return _children.get(index);
	}

	/**
	 * Gets the number of children.
	 * <p>
	 * 
	 * @return the number of children
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public int getChildCount() throws ServiceException, RemoteException {
		return _children == null ? 0 : _children.size();
	}

	/**
	 * This method inserts a child at the specified location, pushing all other
	 * children down one.
	 * <p>
	 * 
	 * @param child
	 *            the child item to be added
	 * @param index
	 *            the location to insert the child in the list
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public void insertChild(PublicObjectInterface child, int index) throws ServiceException, RemoteException {
		if (child == null) {
			throw new IllegalArgumentException("Child item is null");
		}

		if (_children == null) {
			_children = new ArrayList<PublicObjectNodeInterface>();
		}

		// Duplicates are found with equals(), not by the identifier match that getChildIndex uses.
		// A child already present is ignored silently. A child that is not a
		// PublicObjectNodeInterface is also dropped without error. Index must lie in 0..child
		// count.
		if (!_children.contains(child)) {
			if (child instanceof PublicObjectNodeInterface) {
				((PublicObjectNodeInterface) child).setContainer(this);
				_children.add(index, (PublicObjectNodeInterface) child);
			}
		}
	}

	/**
	 * Removes the specified child from the container.
	 * <p>
	 * 
	 * @param child
	 *            the <code>PublicObjectNodeInterface</code> to remove from the
	 *            container
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
		if (child == null) {
			throw new IllegalArgumentException("Child item is null");
		}

		// Removes only the first child whose identifier matches, ignoring case. A missing child is
		// a no-op, and the removed node's container is left unchanged.
		int index = getChildIndex(child);
		if (index > -1) {
			_children.remove(index);
		}
	}

	/**
	 * Checks whether this container is populated.
	 * 
	 * @return Always <code>true</code>
	 */
	@Override
	public boolean isPopulated() {
		// Children exist only in memory, so the container always reports itself populated and
		// setPopulated has no effect.
		return true;
	}

	/**
	 * The implementation of this method is empty.
	 */
	@Override
	public void setPopulated(boolean populated) {
	}

	/**
	 * This method is not implemented in this class and will throw an
	 * <code>UnsupportedOperationException</code> when called.
	 * <p>
	 * 
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public PublicObjectInterface newChild(String type, String name) throws ServiceException, RemoteException {
		throw new UnsupportedOperationException("This method is not supported");
	}

	/**
	 * This method is not implemented in this class and will throw an
	 * <code>UnsupportedOperationException</code> when called. To get a list of
	 * objects contained in this container, use <I>getChildren()</I> instead.
	 * <p>
	 * 
	 * The parameter "type" will be ignored.
	 * 
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public List<?> getChildren(String type) throws ServiceException, RemoteException {
		throw new UnsupportedOperationException("This method is not supported");
	}

	/**
	 * Gets the index of the specified child.
	 * 
	 * @param child
	 *            the public object
	 * @return the index of the child in the container. -1 if not found.
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	protected int getChildIndex(PublicObjectInterface child) throws ServiceException, RemoteException {

		if (child != null) {
			// The identifier must be non-null, or the length check below throws.
			String objectID = child.getIdentifier();
			if (_children != null && !_children.isEmpty()) {
				int len = _children.size();

				for (int index = 0; index < len; index++) {
					PublicObjectInterface childItem = _children.get(index);
					// A virtual folder with an empty identifier cannot be told apart by ID, so it
					// is matched by equals(). All other children match by identifier ignoring
					// case, so "ab1" finds "AB1".
					if ((objectID.length() == 0) && child instanceof VirtualFolderNodeInterface) {
						if (child.equals(childItem)) {
							return index;
						}
					}
					else if (objectID.equalsIgnoreCase(childItem.getIdentifier())) {
						return index;
					}
				}
			}
		}

		return -1;
	}
}
