package com.ralnoro.sasserver.treenodes;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;

/**
 * Remote interface of the system node.
 */
public interface _rprxRemoteSystemNode extends RMIBaseInterface
{
    // Remote constructor
    void _RemoteConstructor() throws Exception, RemoteException;
    /**
     * Returns value of TypeFilter
     */
    public String getTypeFilter() throws RemoteException;
    /**
     * Sets value of TypeFilter
     */
    public void setTypeFilter(String t1) throws RemoteException;
    /**
     * Internal method
     */
    public void _initialize(HListInterface list) throws RemoteException;
    /**
     * Internal method
     */
    public void _initialize(HListInterface list, int x, int y) throws RemoteException;
    /**
     * Internal method
     */
    public HListInterface _getNodeChildren(int x, int y) throws RemoteException;
    /**
     * Internal method
     */
    public String _getNodeExpandedText() throws RemoteException;
    /**
     * Internal method
     */
    public void _setNodeExpandedText(String s1) throws RemoteException;
    /**
     * Internal method
     */
    public String _getNodeText() throws RemoteException;
    /**
     * Internal method
     */
    public void _setNodeText(String s1) throws RemoteException;
    /**
     * Internal method
     */
    public String _getNodeType() throws RemoteException;
    /**
     * Internal method
     */
    public void _setNodeType(String s1) throws RemoteException;
    /**
     * Internal method
     */
    public int _getDefaultIcon() throws RemoteException;
    /**
     * Internal method
     */
    public void _setDefaultIcon(int s1) throws RemoteException;
    /**
     * Internal method
     */
    public int _getExpandedIcon() throws RemoteException;
    /**
     * Internal method
     */
    public void _setExpandedIcon(int s1) throws RemoteException;
    /**
     * Internal method
     */
    public int _getSelectedIcon() throws RemoteException;
    /**
     * Internal method
     */
    public void _setSelectedIcon(int s1) throws RemoteException;
    /**
     * Internal method
     */
    public int _getExpandedSelectedIcon() throws RemoteException;
    /**
     * Internal method
     */
    public void _setExpandedSelectedIcon(int s1) throws RemoteException;
    /**
     * Internal method
     */
    public boolean _isLeafNode() throws RemoteException;
    /**
     * Internal method
     */
    public int _countNodeChildren(int s1) throws RemoteException;
    /**
     * Internal method
     */
    public int _getNodeChildCount() throws RemoteException;
    /**
     * Internal method
     */
    public void _removeNodeChild(int s1) throws RemoteException;
    /**
     * Internal method
     */
    public HListInterface _getMembers() throws RemoteException;
    /**
     * Adds a contents changed listener to the model.
     */
    public void addContentsChangedListener(ContentsChangedListener c1) throws RemoteException;
    /**
     * Removes a contents changed listener from the model.
     */
    public void removeContentsChangedListener(ContentsChangedListener c1) throws RemoteException;
    /**
     * Returns value of Root
     */
    public NodeInterface getRoot() throws RemoteException;
    /**
     * Returns value of NodeExpandedText
     */
    public String getNodeExpandedText() throws RemoteException;
    /**
     * Returns value of NodeText
     */
    public String getNodeText() throws RemoteException;
    /**
     * Returns value of NodeType
     */
    public String getNodeType() throws RemoteException;
    /**
     * Counts the number of node children
     */
    public int countNodeChildren(int s1) throws RemoteException;
    /**
     * Returns value of NodeChildCount
     */
    public int getNodeChildCount() throws RemoteException;
    /**
     * Returns flag if this node is leaf
     */
    public boolean isLeafNode() throws RemoteException;
    /**
     * Gets one of the node children
     */
    public SimpleNodeInterface getNodeChild(int s1) throws RemoteException;
    /**
     * Gets a sub-set of the node children
     */
    public SimpleNodeInterface[] getNodeChildren(int n1, int s2) throws RemoteException;
    /**
     * Returns value of DefaultIcon
     */
    public IconInterface getDefaultIcon() throws RemoteException;
    /**
     * Returns value of ExpandedIcon
     */
    public IconInterface getExpandedIcon() throws RemoteException;
    /**
     * Returns value of SelectedIcon
     */
    public IconInterface getSelectedIcon() throws RemoteException;
    /**
     * Returns value of ExpandedSelectedIcon
     */
    public IconInterface getExpandedSelectedIcon() throws RemoteException;
    /**
     * Internal method
     * Gets the type filter in use at the current node.
     * @return returns the type filter value
     */
    public String _getTypeFilter() throws RemoteException;
    /**
     * Internal method
     */
    public void _setTypeFilter(String s1) throws RemoteException;
}
