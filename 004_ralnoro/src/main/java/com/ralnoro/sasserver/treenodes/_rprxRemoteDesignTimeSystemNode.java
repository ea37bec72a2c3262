package com.ralnoro.sasserver.treenodes;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.sasserver.tree.ServerNodeInterface;
import com.ralnoro.visuals.IconInterface;

/**
 * Design-time client proxy for the remote system node.
 */
public class _rprxRemoteDesignTimeSystemNode extends RemoteDesignTimeBaseClient implements SystemNodeInterface, ServerNodeInterface, RemoteSystemNodeInterface
{
    /**
     * Changing this value breaks deserialization of instances serialized with the old value.
     */
    static final long serialVersionUID = 4392522388994828023L;

    String m_proxy1 = "com.ralnoro.sasserver.treenodes._rprxJ2SystemNode";
    String m_proxy2 = "com.ralnoro.sasserver.treenodes._rprxRSCLSystemNode";

    /**
     * Constructor.
     */
    public _rprxRemoteDesignTimeSystemNode() 
    { 
        // Catalog and name identify the remote class. The catalog equals
        // SystemNodeInterface.contextClasspath.
        _RemoteObject_setCatalog("SASHELP.RSASMOD.SYSTEMNODE.CLASS"); 
        _RemoteObject_setName("SystemNode"); 
    }
    /**
     * Returns the version of the remoteobject. 
     */
    public int _RemoteObject_version() 
    { 
        // A fixed value returned locally, not read from the remote side.
        return (12); 
    }
    /**
     * Cloning is not supported.
     * @throws CloneNotSupportedException always
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Always throws, so no copy of this proxy is ever made.
        throw new CloneNotSupportedException();
    }
    /**
     * Returns value of TypeFilter
     */
    public String getTypeFilter()
    { 
        // Keys join the property name and its Java type. This key must match the one used in
        // setTypeFilter.
        return (String) _getValue("TypeFilter.java.lang.String"); 
    }
    /**
     * Sets value of TypeFilter
     */
    public void setTypeFilter(String t1)
    { 
        // Stores under the same key that getTypeFilter reads.
        _setValue("TypeFilter.java.lang.String", t1); 
    }
    /**
     * Internal method
     */
    public void _initialize(HListInterface list) {}
    /**
     * Internal method
     */
    public void _initialize(HListInterface list, int x, int y) {}
    /**
     * Internal method
     */
    public HListInterface _getNodeChildren(int x, int y) { return null; }
    /**
     * Internal method
     */
    public String _getNodeExpandedText() { return null; }
    /**
     * Internal method
     */
    public void _setNodeExpandedText(String s1) {}
    /**
     * Internal method
     */
    public String _getNodeText() { return null; }
    /**
     * Internal method
     */
    public void _setNodeText(String s1) {}
    /**
     * Internal method
     */
    public String _getNodeType() { return null; }
    /**
     * Internal method
     */
    public void _setNodeType(String s1) {}
    /**
     * Internal method
     */
    public int _getDefaultIcon() { return 0; }
    /**
     * Internal method
     */
    public void _setDefaultIcon(int s1) {}
    /**
     * Internal method
     */
    public int _getExpandedIcon() { return 0; }
    /**
     * Internal method
     */
    public void _setExpandedIcon(int s1) {}
    /**
     * Internal method
     */
    public int _getSelectedIcon() { return 0; }
    /**
     * Internal method
     */
    public void _setSelectedIcon(int s1) {}
    /**
     * Internal method
     */
    public int _getExpandedSelectedIcon() { return 0; }
    /**
     * Internal method
     */
    public void _setExpandedSelectedIcon(int s1) {}
    /**
     * Internal method
     */
    public boolean _isLeafNode() { return false; }
    /**
     * Internal method
     */
    public int _countNodeChildren(int s1) { return 0; }
    /**
     * Internal method
     */
    public int _getNodeChildCount() { return 0; }
    /**
     * Internal method
     */
    public void _removeNodeChild(int s1) {}
    /**
     * Internal method
     */
    public HListInterface _getMembers() { return null; }
    /**
     * Adds a contents changed listener; does nothing at design time.
     */
    public void addContentsChangedListener(ContentsChangedListener c1) {}
    /**
     * Removes a contents changed listener; does nothing at design time.
     */
    public void removeContentsChangedListener(ContentsChangedListener c1) {}
    /**
     * Returns value of Root
     */
    public NodeInterface getRoot()
    { 
        // The stored value is cast. A value of another type throws ClassCastException.
        return (NodeInterface) _getValue("Root.com.sas.models.NodeInterface"); 
    }
    /**
     * Returns value of NodeExpandedText
     */
    public String getNodeExpandedText()
    { 
        return (String) _getValue("NodeExpandedText.java.lang.String"); 
    }
    /**
     * Returns value of NodeText
     */
    public String getNodeText()
    { 
        return (String) _getValue("NodeText.java.lang.String"); 
    }
    /**
     * Returns value of NodeType
     */
    public String getNodeType()
    { 
        return (String) _getValue("NodeType.java.lang.String"); 
    }
    /**
     * Counts the number of node children
     */
    public int countNodeChildren(int s1) 
    { 
        // Always 0, whatever the stored NodeChildCount holds.
        return 0; 
    }
    /**
     * Returns value of NodeChildCount
     */
    public int getNodeChildCount()
    { 
        // Read from stored values, unlike countNodeChildren and _getNodeChildCount, which are
        // fixed at 0.
        return _getIntValue("NodeChildCount.int"); 
    }
    /**
     * Returns flag if this node is leaf
     */
    public boolean isLeafNode()
    { 
        // Read from stored values, independently of _isLeafNode, which always returns false.
        return _getBooleanValue("LeafNode.boolean"); 
    }
    /**
     * Gets one of the node children
     */
    public SimpleNodeInterface getNodeChild(int s1) 
    {
        // Returns null for every index. Callers must handle null rather than expect a node.
        return null; 
    }
    /**
     * Gets a sub-set of the node children
     */
    public SimpleNodeInterface[] getNodeChildren(int n1, int s2) 
    {
        // Returns null, not an empty array. Callers must check for null.
        return null;
    }
    /**
     * Returns value of DefaultIcon
     */
    public IconInterface getDefaultIcon()
    { 
        // The icon getters read stored values whose keys name the IconInterface type. A stored
        // value of another type fails the cast.
        return (IconInterface) _getValue("DefaultIcon.com.sas.visuals.IconInterface"); 
    }
    /**
     * Returns value of ExpandedIcon
     */
    public IconInterface getExpandedIcon()
    { 
        return (IconInterface) _getValue("ExpandedIcon.com.sas.visuals.IconInterface"); 
    }
    /**
     * Returns value of SelectedIcon
     */
    public IconInterface getSelectedIcon()
    { 
        return (IconInterface) _getValue("SelectedIcon.com.sas.visuals.IconInterface"); 
    }
    /**
     * Returns value of ExpandedSelectedIcon
     */
    public IconInterface getExpandedSelectedIcon()
    { 
        // The _getTypeFilter and _setTypeFilter methods below do nothing at design time. Only the
        // keyed TypeFilter value holds the filter.
        return (IconInterface) _getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface"); 
    }
    /**
     * Internal method
     * @return always null at design time
     */
    public String _getTypeFilter() { return null; }
    /**
     * Internal method
     */
    public void _setTypeFilter(String s1) {}
    }
