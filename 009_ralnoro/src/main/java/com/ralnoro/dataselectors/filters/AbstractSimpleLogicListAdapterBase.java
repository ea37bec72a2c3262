package com.ralnoro.dataselectors.filters;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// =============================================================================
// AbstractSimpleLogicListAdapterBase
// =============================================================================
/**
 * <p>
 * This model is the "standardized list view" of the filter.  This class
 * maintains 1 internal filter model which is a simple list; all list
 * operations are delegated to it.
 * </p>
 * <p>
 * The {@link SimpleLogicListAdapterInterface} interface provides 
 * java.util.List and SimpleLogicListInterface to interact with this model.
 * </p>
 * <p>
 * This model implements {@link FilterLogicListInterface}.
 * </p>
 * @see SimpleLogicListAdapterInterface
 */
public abstract class AbstractSimpleLogicListAdapterBase 
	extends DefaultFilterLogicList implements List, SimpleLogicListAdapterInterface
{
	// ====================================
	// Instance Members
	// ====================================
	/** The internal filter model (list) managed by this filter */
	SimpleLogicListInterface _filterItemSimpleList = null;
    
	/** The list to return from {@link #getFilterItemList()} */
	FilterItemListInterface _filterItemList = null;
    
	// ====================================
	// Instance Methods
	// ====================================	
    // -------------------------------------------------------------------------
    /**
     * Constructor 
     */
    public AbstractSimpleLogicListAdapterBase()
    {
    	// Both fields start null. Every List method below except hashCode delegates to
    	// _filterItemSimpleList, so setFilterList must be called first or they throw
    	// NullPointerException.
    	super();
    	_filterItemSimpleList = null;
    	_filterItemList = null;
    }

    // -------------------------------------------------------------------------
    /**
     * @see SimpleLogicListInterface#commitChanges()
     */
    public abstract boolean commitChanges();

    // -------------------------------------------------------------------------
    /**
     * @see SimpleLogicListAdapterInterface#getFilterLogicList()
     */
    public FilterLogicListInterface getFilterLogicList()
    {
    	// The adapter is its own logic list.
    	return this;
    }

    // -------------------------------------------------------------------------
    /**
     * @see SimpleLogicListAdapterInterface#getFilterItemList()
     */
    public FilterItemListInterface getFilterItemList()
    {
    	return _filterItemList;
    }
    
    /**
     *  Sets the {@link FilterItemListInterface} returned by
     *  {@link #getFilterItemList()}.
     *  
     *  @param filterItemList the FilterItemListInterface to use.
     */
    public void setFilterItemList(FilterItemListInterface filterItemList)
    {
    	// Stored as given; getFilterItemList returns null until this is called.
    	_filterItemList = filterItemList;
    }
	

    // -------------------------------------------------------------------------
    /**
     * @see SimpleLogicListAdapterInterface#getFilterList()
     */
    public List getFilterList()
    {
    	// Returns the internal list itself, so changes through it affect this adapter.
    	return _filterItemSimpleList;
    }
    
    // -------------------------------------------------------------------------
    /**
     * Set the internal list returned by {@link #getFilterList}.
     * 
     * @param model the new model that contains FilterLogicTestNodeInterface
     *              objects or subclass of FilterLogicTestNodeInterface.
     */
    public void setFilterList(SimpleLogicListInterface model)
    {
    	// Stores the given list by reference. SimpleLogicListInterface is also a List, so the
    	// overload depends on the argument's declared type: declared as SimpleLogicListInterface,
    	// it replaces the internal list; declared only as List, it copies the elements into the
    	// current one.
    	_filterItemSimpleList = model;
    }
    

	/**
	* Set the values in the filter list.
	* 
	* @param values the new values to set.
	*/
	public void setFilterList(List values)
	{
		// the _filterItemSimpleList has the actually internal list of values.
		if (values == _filterItemSimpleList)
			return;
		_filterItemSimpleList.clear();
		// The list is cleared before adding, so if addAll throws, the previous contents are
		// already gone. An internal list must have been set.
		_filterItemSimpleList.addAll(values);
	}

    // -------------------------------------------------------------------------
    /**
     * @see SimpleLogicListInterface#getRootFilterObject()
     */
    public Object getRootFilterObject()
    {
    	// Comes from the internal list.
    	return _filterItemSimpleList.getRootFilterObject();
    }
    
    // -------------------------------------------------------------------------
    /**
     * @see SimpleLogicListInterface#clear()
     */
	public void clear() 
	{
		_filterItemSimpleList.clear();
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#add(int, Object)
     */
	public void add(int index, Object element) 
	{
		// Null and type checks, if any, are left to the internal list.
		_filterItemSimpleList.add(index, element);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#set(int, Object)
     */
	public Object set(int index, Object element) 
	{
		return _filterItemSimpleList.set(index, element);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#remove(int)
     */
	public Object remove(int index) 
	{
		return _filterItemSimpleList.remove(index);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#get(int)
     */
	public Object get(int index) 
	{
		return _filterItemSimpleList.get(index); 
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#addAll(int, Collection)
     */
	public boolean addAll(int index, Collection collection) 
	{
		return _filterItemSimpleList.addAll(index, collection);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#containsAll(Collection)
     */
	public boolean containsAll(Collection collection) 
	{
		return _filterItemSimpleList.containsAll(collection);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#removeAll(Collection)
     */
	public boolean removeAll(Collection collection) 
	{
		return _filterItemSimpleList.removeAll(collection);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#remove(Object)
     */
	public boolean remove(Object object) 
	{
		return _filterItemSimpleList.remove(object);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#add(Object)
     */
	public boolean add(Object object) 
	{
		return _filterItemSimpleList.add(object);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#retainAll(Collection)
     */
	public boolean retainAll(Collection collection) 
	{
		return _filterItemSimpleList.retainAll(collection);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#addAll(Collection)
     */
	public boolean addAll(Collection collection) 
	{
		return _filterItemSimpleList.addAll(collection);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#subList(int, int)
     */
	public List subList(int startIndex, int endIndex) 
	{
		// With an AbstractFilterItemSimpleListBase as the internal list, this always throws
		// UnsupportedOperationException.
		return _filterItemSimpleList.subList(startIndex, endIndex);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#iterator()
     */
	public Iterator iterator() 
	{
		// Iterators come from the internal list, so changes through them follow that list's rules.
		return _filterItemSimpleList.iterator();
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#listIterator()
     */
	public ListIterator listIterator() 
	{
		return _filterItemSimpleList.listIterator();
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#listIterator(int)
     */
	public ListIterator listIterator(int index) 
	{
		return _filterItemSimpleList.listIterator(index);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#contains(Object)
     */
	public boolean contains(Object element) 
	{
		return _filterItemSimpleList.contains(element);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#indexOf(Object)
     */
	public int indexOf(Object element) 
	{
		return _filterItemSimpleList.indexOf(element);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#equals(Object)
     */
	public boolean equals(Object element) 
	{
		// Compares through the internal list; unlike hashCode, this throws NullPointerException
		// when no internal list is set.
		return _filterItemSimpleList.equals(element);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#isEmpty()
     */
	public boolean isEmpty() 
	{
		return _filterItemSimpleList.isEmpty();
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#lastIndexOf(Object)
     */
	public int lastIndexOf(Object element) 
	{
		return _filterItemSimpleList.lastIndexOf(element);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#size()
     */
	public int size() 
	{
		return _filterItemSimpleList.size();
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#toArray()
     */
	public Object[] toArray() 
	{
		return _filterItemSimpleList.toArray();
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#toArray(Object[])
     */
	public Object[] toArray(Object[] array) 
	{
		return _filterItemSimpleList.toArray(array);
	}

    // -------------------------------------------------------------------------
    /**
     * @see java.util.List#hashCode()
     */
	public int hashCode()
	{
		// Returns 0 when no internal list is set, so the adapter can be hashed before
		// setFilterList.
		return _filterItemSimpleList == null ? 0 : _filterItemSimpleList.hashCode();
	}
    // -------------------------------------------------------------------------
} // class
