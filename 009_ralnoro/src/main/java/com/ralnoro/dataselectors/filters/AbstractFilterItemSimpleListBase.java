/*
 * Keeps an ordered list of filter test nodes, together with the filter item list those nodes draw
 * from, and exposes the nodes through List-style methods. Public mutators reach the node list
 * through four package-private helpers (setTestNodeAt, addTestNodeAt, removeTestNodeAt,
 * getTestNodeAt), so a subclass in this package can override them to keep another structure in
 * step; add, addAll, remove(Object), removeAll and clear all route through them. set, add and
 * addAll reject null and non-FilterLogicTestNodeInterface elements before changing anything.
 * Committing and the root filter object are left to subclasses.
 */
package com.ralnoro.dataselectors.filters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// =============================================================================
// AbstractFilterItemSimpleListBase
// =============================================================================
/**
 * Base class for implementing {@link SimpleLogicListInterface}.
 */
public abstract class AbstractFilterItemSimpleListBase
	implements SimpleLogicListInterface
{
	/**
	 * Holds the test nodes in order; the constructor creates it empty, so it is not null unless a
	 * subclass replaces it.
	 */
	protected List _filterTestNodeList = null;
	
	/**
	 * Stored as given at construction and returned unchanged by getFilterItemList; this class
	 * never reads into it.
	 */
	protected FilterItemListInterface _filterItemList = null;
	
	/**
	 * The node list always starts empty; filterItemList is kept as passed, null included.
	 */
	public AbstractFilterItemSimpleListBase(FilterItemListInterface filterItemList)
	{
		_filterTestNodeList = new ArrayList();
		_filterItemList = filterItemList;
	}
	
    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#commitChanges()
     */
    public abstract boolean commitChanges();
    
    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#getRootFilterObject()
     */
    public abstract Object getRootFilterObject();

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#getFilterItemList()
     */
    public FilterItemListInterface getFilterItemList()
    {
        return _filterItemList;
    }
	
    // -------------------------------------------------------------------------
    /**
     * Replaces the test node at the index in the internal list.
     */
    Object setTestNodeAt(int index, FilterLogicTestNodeInterface testNode)
    {
    	// Returns the node that was at the index; an index outside 0..size-1 makes the list throw
    	// IndexOutOfBoundsException.
    	return _filterTestNodeList.set(index, testNode);
    }
    
    // -------------------------------------------------------------------------
    /**
     * Inserts the test node at the index in the internal list.
     */
    void addTestNodeAt(int index, FilterLogicTestNodeInterface testNode)
    {
    	// The index may equal size to append; nodes at or after the index shift up by one.
    	_filterTestNodeList.add(index, testNode);
    }
    
    // -------------------------------------------------------------------------
    /**
     * Removes the test node at the index from the internal list.
     */
    Object removeTestNodeAt(int index)
    {
    	// Nodes after the index shift down by one; the removed node is returned.
    	return _filterTestNodeList.remove(index);
    }
    
    // -------------------------------------------------------------------------
    /**
     * Returns the test node at the index in the internal list.
     */
    Object getTestNodeAt(int index)
    {
    	// Returned as Object, so callers cast to FilterLogicTestNodeInterface themselves.
    	return _filterTestNodeList.get(index);
    }
    
    
    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#set(int,Object)
     */
	public Object set(int index, Object element) 
	{
        // The null check runs first so a null element reports IllegalArgumentException rather than
        // ClassCastException.
        if (element == null)
        {
            throw new IllegalArgumentException("attempt to add a null node"); //$NON-NLS-1$
        }
        
        if (!(element instanceof FilterLogicTestNodeInterface))
        {
            throw new ClassCastException("attempt to add node not of class FilterLogicTestNodeInterface"); //$NON-NLS-1$
        }
        // Goes through setTestNodeAt so an override of that helper sees every replacement.
        return setTestNodeAt(index, (FilterLogicTestNodeInterface)element);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#add(int,Object)
     */
	public void add(int index, Object element) 
	{
    	if (element == null)
    	{
    		throw new IllegalArgumentException("attempt to add a null node"); //$NON-NLS-1$
    	}
    	
    	if (!(element instanceof FilterLogicTestNodeInterface))
    	{
    		throw new ClassCastException("attempt to add node not of class FilterLogicTestNodeInterface"); //$NON-NLS-1$
    	}
		// Inserting through addTestNodeAt lets an overriding subclass track each insertion.
		addTestNodeAt(index, (FilterLogicTestNodeInterface)element);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#remove(int)
     */
	public Object remove(int index) 
	{
        return removeTestNodeAt(index);
	}


    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#get(int)
     */
	public Object get(int index) 
	{
        return getTestNodeAt(index);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#addAll(int,Collection)
     */
	public boolean addAll(int index, Collection collection) 
	{
    	// first check each item before adding.
        Iterator iter = collection.iterator();
        // The first pass only validates, so a bad element anywhere leaves the list unchanged; for
        // example [nodeA, null] throws before nodeA is inserted.
        Object element = null;
        while (iter.hasNext())
        {
        	element = iter.next();
    		if (element == null)
    		{
    			throw new IllegalArgumentException("attempt to add a null node"); //$NON-NLS-1$
    		}
        	
        	if (!(element instanceof FilterLogicTestNodeInterface))
        	{
        		throw new ClassCastException("attempt to add node not of class FilterLogicTestNodeInterface"); //$NON-NLS-1$
        	}
        }

        // The second pass inserts in collection order starting at index; with index 2 and three
        // nodes they land at positions 2, 3 and 4.
        iter = collection.iterator();
        int newIndex = index;
        while (iter.hasNext())
        {
            FilterLogicTestNodeInterface newElement = 
            	(FilterLogicTestNodeInterface)iter.next();
            // Calling add(int, Object) repeats the checks and runs any subclass override of add
            // for each node.
            add(newIndex, newElement);
            ++newIndex;
        }
		// True exactly when something was inserted, since an empty collection inserts nothing and
		// a non-empty one either throws or inserts all.
		return (!collection.isEmpty());
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#containsAll(Collection)
     */
	public boolean containsAll(Collection collection) 
	{
		Iterator iter = collection.iterator();
		while (iter.hasNext())
		{
			Object element = iter.next();
			// Stops at the first element not found; an empty collection yields true.
			if (!contains(element))
			{
				return false;
			}
		}
		return true;
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#removeAll(Collection)
     */
	public boolean removeAll(Collection collection) 
	{
		boolean changed = false;
		Iterator iter = collection.iterator();
		while (iter.hasNext())
		{
			Object element = iter.next();
			// remove is evaluated before the OR so every element is processed even after changed
			// is true; each call drops only the first equal node, so duplicates in the list can
			// remain.
			changed = remove(element) || changed;
		}
		return changed;
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#remove(Object)
     */
	public boolean remove(Object object) 
	{
		// Matching uses equals through indexOf, and only the first match is removed, through
		// remove(int) and so removeTestNodeAt.
		int index = indexOf(object);
		if (index < 0)
		{
			return false;
		}
		remove(index);
		return true;
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#add(Object)
     */
	public boolean add(Object element) 
	{
        // Appends at size(); add(int, Object) throws for null or wrong type, so reaching the
        // return means the node was inserted.
        add(size(), element);
        return true;
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#clear()
     */
	public void clear() 
	{
		// Removing one node at a time from the front sends every removal through removeTestNodeAt
		// instead of emptying the list in one step.
		while (!_filterTestNodeList.isEmpty())
		{
            remove(0);
		}
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#contains(Object)
     */
	public boolean contains(Object element) 
	{
		// Membership uses the nodes' equals, as in the java.util.List contract.
		return _filterTestNodeList.contains(element);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#iterator()
     */
	public Iterator iterator() 
	{
		// The iterator comes straight from the internal list, so removals made through it do not
		// pass through the helper methods.
		return _filterTestNodeList.iterator();
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#listIterator()
     */
	public ListIterator listIterator() 
	{
		// Like iterator, edits through this ListIterator act on the internal list directly,
		// including set and add without the type checks.
		return _filterTestNodeList.listIterator();
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#listIterator(int)
     */
	public ListIterator listIterator(int index) 
	{
		return _filterTestNodeList.listIterator(index);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#retainAll(Collection)
     */
	public boolean retainAll(Collection collection) 
	{
		// Works on the internal list directly, so removals here do not pass through
		// removeTestNodeAt.
		return _filterTestNodeList.retainAll(collection);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#addAll(Collection)
     */
	public boolean addAll(Collection collection) 
	{
		// Appends by delegating to addAll(int, Collection), which keeps the
		// validate-everything-first behavior.
		return addAll(size(), collection);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#subList(int,int)
     */
	public List subList(int startIndex, int endIndex) 
	{
		// Any call throws, whatever the indexes.
		throw new UnsupportedOperationException("subList is not supported for this list"); //$NON-NLS-1$
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#indexOf(Object)
     */
	public int indexOf(Object object) 
	{
		return _filterTestNodeList.indexOf(object);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#lastIndexOf(Object)
     */
	public int lastIndexOf(Object object) 
	{
		return _filterTestNodeList.lastIndexOf(object);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#equals(Object)
     */
	public boolean equals(Object object) 
	{
		// Equality and hashCode both come from the internal list, so two objects this method calls
		// equal get the same hash code.
		return _filterTestNodeList.equals(object);
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#hashCode()
     */
	public int hashCode() 
	{
		return _filterTestNodeList.hashCode();
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#isEmpty()
     */
	public boolean isEmpty() 
	{
		return _filterTestNodeList.isEmpty();
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#size()
     */
	public int size() 
	{
		return _filterTestNodeList.size();
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#toArray()
     */
	public Object[] toArray() 
	{
		return _filterTestNodeList.toArray();
	}

    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleLogicListInterface#toArray(Object[])
     */
	public Object[] toArray(Object[] array) 
	{
		// Follows List.toArray: the given array is filled if large enough, otherwise a new array
		// of its runtime type is returned.
		return _filterTestNodeList.toArray(array);
	}
}
