package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.MemberNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.RootFolderNode;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;

import java.rmi.RemoteException;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Implements methods to support the ExportTree.
 */
public class ExportTreeNode extends DefaultMutableTreeNode implements ExportTreeNodeInterface {

    /**
     * Set only by expand() or setPopulated. It tells the expansion listener whether the children
     * were already loaded.
     */
    protected boolean _populated = false;

    // The SAS public object node.
    protected PublicObjectNodeInterface _node;

    // The model that this node belongs to.
    protected ExportTreeModelInterface _model;

    /**
     * Create an ExportTreeNode using a PublicObjectNode. 
     * 
     * @param node meta tree node.
     */
    public ExportTreeNode(PublicObjectNodeInterface node) throws RemoteException 
    {
        // The user object is the name read at construction. getName returns that value and does
        // not ask the object again.
        super(node.getName());
        _node = node;
    }

    /**
     * Find the name of this node.
     * 
     * @return the name or null.
     */
    public String getName() {
        // Assumes the user object is still a String. Replacing it with another type makes this
        // cast throw.
        return (String)getUserObject();
    }

    /** 
     * Expands the children of this tree node.
     */
    public void expand() throws ServiceException, RemoteException {
        // Do nothing unless a node has been set
        if(!isPopulated() && _node != null && _model != null)
        {
            // Needs both a public object node and a model from setTreeModel, otherwise expand does
            // nothing. The flag is set only after addChildren returns, so a failed load can run
            // again.
            _model.addChildren(this);
            setPopulated(true);
        }
    }

    /**
     * Return the public object node for this tree node.
     * 
     * @return the public object node.
     */
    public PublicObjectNodeInterface getPublicObjectNode() { return _node; }

    /**
     * Return true if this node represents a folder.
     */
    public boolean isFolder() { return _node instanceof FolderNodeInterface; }

    /**
     * Return true if this node is a virtual folder. 
     */
    public boolean isVirtualFolder() { return _node instanceof VirtualFolderNodeInterface; }

    /**
     * Return true if this node is the root parent container.
     */
    public boolean isRoot() { return _node instanceof RootFolderNode; }

    /**
     * Sets the populated field.
     * 
     * @param populated true if this container has been populated 
     */
    public void setPopulated(boolean populated) {
        _populated = populated;
    }

    /**
     * Returns the populated field.
     * 
     * @return true if the node has been populated.
     */
    public boolean isPopulated() {
        return _populated;
    }

    /**
     * Sets the tree model associated with this node.
     * 
     * @param model the tree model.
     */
    public void setTreeModel(ExportTreeModelInterface model) {
        _model = model;
    }

    /**
     * Returns true if this node is a leaf.
     */
    public boolean isLeaf() { return _node instanceof MemberNodeInterface; }

    /**
     * Returns true if this node may have children.
     */
    public boolean getAllowsChildren() { return _node instanceof ContainerNodeInterface; }

    /**
     * Returns the object id for the metadata object node.
     * 
     * @return the object id.
     */
    public String getObjectID() throws ServiceException, RemoteException {
        return _node.getIdentifier();
    }

    /**
     * Returns the object name for the metadata object node.
     * 
     * @return the object name.
     */
    public String getObjectName() throws ServiceException, RemoteException {
        // Prefers the details processor's display name and falls back to the raw node name when no
        // processor is available.
        DetailsProcessorInterface details = (DetailsProcessorInterface)
        _node.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");  //$NON-NLS-1$
        if (details != null) 
        {
            return details.getDisplayName();
        }
        else
        {
            return _node.getName();
        }
    }

    /**
     * Returns the object type for the metadata object node.
     * 
     * @return the object type.
     */
    public String getObjectType() throws ServiceException, RemoteException {
        TypeDescriptorInterface type = _node.getTypeDescriptor();
        // Returns "Unknown" when the node has no type descriptor.
        return type == null ? "Unknown" : type.getTypeName(); //$NON-NLS-1$
    }

}
