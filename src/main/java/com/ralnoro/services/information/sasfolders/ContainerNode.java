/*
 * Keeps a container node's children in a list that is filled on first read. getChildren,
 * getChildAt and getChildCount each call populate, which asks the node's SASFoldersModelInterface
 * model to populateContainer; that model then calls insertChild for each shown node at its sorted
 * position. setPopulated(false) empties the list so that the next read fills it again. insertChild
 * and removeChild keep each child's container link in step with the list. newChild makes the
 * object on the server through the node's folder and appends its node.
 */
package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node that holds other nodes. Its children are read by its model (populateContainer) the first
 * time they are asked for; a container marked unpopulated drops them and reads them again.
 */
public class ContainerNode extends AbstractPublicObjectNode implements ContainerNodeInterface {

    /**
     * Holds children in insertion order; the list is final, so it is cleared rather than replaced.
     */
    protected final List<PublicObjectNodeInterface> _children = new ArrayList<PublicObjectNodeInterface>();

    /**
     * Starts false, so the first read of the children triggers population.
     */
    private boolean _populated;

    public ContainerNode(String id, String name, TypeDescriptorInterface type) {
        super(id, name, type);
    }

    public ContainerNode(PublicObjectInterface publicObject) throws ServiceException, RemoteException {
        super(publicObject);
    }

    public boolean isPopulated() {
        return _populated;
    }

    public void setPopulated(boolean populated) {
        // Clearing keeps a later population from adding the same children a second time.
        if (!populated) {
            _children.clear();
        }
        _populated = populated;
    }

    private void populate() throws ServiceException, RemoteException {
        SASFoldersModelInterface model = getFolderModel();
        // SASFoldersModel marks the container populated before it inserts children, so its own
        // getChildren calls while placing nodes do not re-enter. With no SASFoldersModelInterface
        // model, the flag stays false and the list holds only what was inserted by hand.
        if (!_populated && model != null) {
            model.populateContainer(this);
        }
    }

    public List<PublicObjectNodeInterface> getChildren() throws ServiceException, RemoteException {
        populate();
        // The copy keeps a returned list unchanged when the node is later refilled or cleared.
        return Collections.unmodifiableList(new ArrayList<PublicObjectNodeInterface>(_children));
    }

    /** The children of the public type. */
    public List<PublicObjectNodeInterface> getChildren(String type) throws ServiceException, RemoteException {
        List<PublicObjectNodeInterface> children = new ArrayList<PublicObjectNodeInterface>();
        for (PublicObjectNodeInterface child : getChildren()) {
            TypeDescriptorInterface descriptor = child.getTypeDescriptor();
            // Children with no type descriptor never match; the case of the type is ignored, so
            // "report" selects "Report" children.
            if (descriptor != null && descriptor.getTypeName().equalsIgnoreCase(type)) {
                children.add(child);
            }
        }
        return children;
    }

    public PublicObjectNodeInterface getChildAt(int index) throws ServiceException, RemoteException {
        populate();
        // An index outside 0..size-1 throws IndexOutOfBoundsException.
        return _children.get(index);
    }

    public int getChildCount() throws ServiceException, RemoteException {
        populate();
        return _children.size();
    }

    public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
        // Appends at the end, without sorting.
        insertChild(child, _children.size());
    }

    /** Puts the node (a PublicObjectNodeInterface) at the position; a node that is there already stays. */
    public void insertChild(PublicObjectInterface child, int position) throws ServiceException, RemoteException {
        if (!(child instanceof PublicObjectNodeInterface)) {
            throw new IllegalArgumentException("Only a node of a folders model can be a child of a node");
        }
        // Compares with equals; a child that is already present keeps its place.
        if (_children.contains(child)) {
            return;
        }
        PublicObjectNodeInterface node = (PublicObjectNodeInterface) child;
        node.setContainer(this);
        // A node that already belongs to a model keeps that model.
        if (_model != null && node.getFolderModel() == null) {
            node.setFolderModel(_model);
        }
        // Clamps the position: with 3 children, -2 becomes 0 and 7 becomes 3.
        _children.add(Math.min(Math.max(position, 0), _children.size()), node);
    }

    public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
        // Only a child that was actually in the list loses its container link.
        if (_children.remove(child)) {
            ((PublicObjectNodeInterface) child).setContainer(null);
        }
    }

    /**
     * Makes a new object in the folder that the node shows (a subfolder for the type Folder) and
     * adds its node.
     */
    public PublicObjectInterface newChild(String type, String name) throws ServiceException, RemoteException {
        if (!(_publicObject instanceof FolderInterface)) {
            throw new UnsupportedOperationException("Only a folder can make new objects");
        }
        FolderInterface folder = (FolderInterface) _publicObject;
        // The type is compared case-insensitively, so "folder" also makes a subfolder.
        MetadataInterface object = "Folder".equalsIgnoreCase(type) ? folder.makeSubfolder(name) : folder.addNewItem(name, type);
        SASFoldersModelInterface model = getFolderModel();
        // Through SASFoldersModel the node also gets its details processor; otherwise a bare node
        // is built, and addChild ties it to this node's model.
        PublicObjectNodeInterface node = model instanceof SASFoldersModel
            ? ((SASFoldersModel) model).getObjectNode(object)
            : (object instanceof FolderInterface ? new FolderNode((FolderInterface) object) : new MemberNode(object));
        addChild(node);
        return node;
    }
}
