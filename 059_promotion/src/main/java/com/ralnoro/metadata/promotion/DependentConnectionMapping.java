package com.ralnoro.metadata.promotion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A helper class used to manage mappings required for accessing dependent source connections
 */
public class DependentConnectionMapping
{
    /**
     * Map containing the parent SourceConnectionInterface as the key and its DependentConnectionInterface as value.
     */
    private Map _connectionMap = new LinkedHashMap();

    /**
     * Returns the parent connection that has the given child connection attached.
     * <p/>
     * will return null if no parent connection contains the child
     *
     * @param child the child connection used to find the parent connection
     *
     * @return the parent connection that has the given child connection attached, or null
     */
    public SourceConnectionInterface getDependentConnection(SourceConnectionInterface child)
    {
        // Keys are scanned in insertion order, so when a child is shared by several parents, the
        // parent added first is returned.
        Iterator iter = _connectionMap.keySet().iterator();

        while (iter.hasNext())
        {
            SourceConnectionInterface key = (SourceConnectionInterface) iter.next();
            DependentConnectionInterface parent = (DependentConnectionInterface) _connectionMap.get(key);

            if ((parent != null) && parent.containsChild(child))
            {
                // Returns the key connection the DependentConnection was built with, not the
                // child.
                return parent.getDependentConnection();
            }
        }

        return null;
    }

    /**
     * Adds a single child source connection to this mapping (the child may be shared by multiple parents).
     *
     * @param parent the parent to save as the mapping key
     * @param child  the child source connection object
     */
    public void addDependentConnection(SourceConnectionInterface parent, SourceConnectionInterface child)
    {
        // Parents are matched by equals and hashCode; a known parent gains the child, a new one is
        // appended after the existing entries.
        if (_connectionMap.containsKey(parent))
        {
            DependentConnectionInterface connection = (DependentConnectionInterface) _connectionMap.get(parent);
            connection.addChildConnection(child);
        }
        else
        {
            DependentConnectionInterface connection = new DependentConnection(parent);
            connection.addChildConnection(child);
            _connectionMap.put(parent, connection);
        }
    }

    /**
     * Adds a list of child source connections to the mapping (a child may be shared by multiple parents).
     *
     * @param parent    the parent to save as the mapping key
     * @param childList the child source connection objects
     */
    public void addDependentConnections(SourceConnectionInterface parent, List childList)
    {
        if (_connectionMap.containsKey(parent))
        {
            DependentConnectionInterface connection = (DependentConnectionInterface) _connectionMap.get(parent);
            // addChildConnections does not skip children already present, so repeats can occur
            // here, unlike addDependentConnection.
            connection.addChildConnections(childList);
        }
        else
        {
            DependentConnectionInterface connection = new DependentConnection(parent);
            connection.addChildConnections(childList);
            _connectionMap.put(parent, connection);
        }
    }

    /**
     * The number of parent connections
     *
     * @return the size() of the parent/child connection map, 0 if not set yet
     */
    public int size()
    {
        return _connectionMap.size();
    }

    /**
     * Returns the dependent connection at the given index or null.
     *
     * @return the DependentConnectionInterface at the given index, can be null
     */
    public DependentConnectionInterface getDependentConnection(int index)
    {
        // Walks values in insertion order, so cost grows with the index; an index below zero or at
        // least size() returns null.
        int counter = 0;
        Collection col = _connectionMap.values();
        Iterator iter = col.iterator();
        while (iter.hasNext())
        {
            DependentConnectionInterface connection = (DependentConnectionInterface) iter.next();
            if (counter == index)
            {
                return connection;
            }

            counter++;
        }

        return null;
    }

    /**
     * Returns a List of currently stored dependent connections, will not return null.
     *
     * @return a List of DependentConnectionInterface objects
     */
    public List getDependentConnections()
    {
        // A snapshot: parents added later do not appear in the returned list.
        return new ArrayList(_connectionMap.values());
    }

    /**
     * Local inner class used to define a mapping between a source connection and a collection of child connections.
     */
    class DependentConnection implements DependentConnectionInterface
    {
        private SourceConnectionInterface _parentConnection;
        private List _childList;

        /**
         * Inner, not static, so each instance keeps a reference to its enclosing mapping.
         */
        public DependentConnection(SourceConnectionInterface parent)
        {
            _parentConnection = parent;
            _childList = new ArrayList();
        }

        /**
         * Returns the list of child connections for this DependentConnection
         *
         * @return the list of child connections
         */
        public List getChildConnections()
        {
            // The live list; changes by the caller alter the mapping.
            return _childList;
        }

        /**
         * Returns the parent SourceConnectionInterface for this DependentConnection
         *
         * @return the parent source connection
         */
        public SourceConnectionInterface getDependentConnection()
        {
            return _parentConnection;
        }

        /**
         * Updates the list of children connections.
         */
        public void addChildConnection(SourceConnectionInterface child)
        {
            // Duplicates judged by equals are skipped.
            if (!_childList.contains(child))
            {
                _childList.add(child);
            }
        }

        /**
         * Updates the list of children connections.
         */
        public void addChildConnections(List children)
        {
            // No duplicate check here; a null list throws NullPointerException.
            _childList.addAll(children);
        }

        /**
         * Returns the length of the child connection list
         *
         * @return the size() of the child connection list
         */
        public int getChildCount()
        {
            return _childList.size();
        }

        /**
         * Returns true if this parent connection contains the given child connection.
         *
         * @param child the child connection to test
         *
         * @return true if this parent connection has the given child connection listed.
         */
        public boolean containsChild(SourceConnectionInterface child)
        {
            return _childList.contains(child);
        }
    }
}
