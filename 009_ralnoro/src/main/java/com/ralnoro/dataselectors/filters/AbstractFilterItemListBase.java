package com.ralnoro.dataselectors.filters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// =============================================================================
// AbstractFilterItemListBase
// =============================================================================
/**
 * Base class to manage a list of {@link FilterItemInterface}.  This class
 * implements {@link FilterItemLookupInterface}.
 * <p>
 * The label and the list of items are delegated to a
 * {@link DefaultFilterItemList} set through {@link #setFilterItemList}.
 * <p>
 * Subclasses need to provide the method to update the Map that keeps
 * track of the {FilterItemInterface} and there associated look up object.  
 *
 */
public abstract class AbstractFilterItemListBase
	implements FilterItemListInterface, FilterItemLookupInterface
{
	/** The lookup map of FilterItems */
	Map _filterItemLookup = new HashMap();
	
	/** The list of FilterItems */
	DefaultFilterItemList _filterItemList = null;
	
    // -------------------------------------------------------------------------
    /**
     * Get the filter item for the lookup object.
     * 
     * @param value the lookup object.
     * @return the filter item or null if none is mapped.
     */
    public FilterItemInterface lookupFilterItem(Object value)
    {
        // Returns null when the value has no mapping. The map is whatever setFilterItemLookupMap
        // last stored, so a null map there makes this throw NullPointerException.
        return (FilterItemInterface)_filterItemLookup.get(value);
    }
	
    // -------------------------------------------------------------------------
    /**
     * Get the list of {@link FilterItemInterface}.
     * 
     * @return the {@link FilterItemInterface}.
     */
    public List getFilterItemList()
    {
    	// Null until a subclass calls setFilterItemList.
    	if (_filterItemList == null)
    	{
    		return null;
    	}
        return _filterItemList.getFilterItemList();
    }
	
    // -------------------------------------------------------------------------
    /**
     * Get the label of the item list, or null if no list is set.
     */
    public String getFilterItemListLabel()
    {
    	if (_filterItemList == null)
    	{
    		return null;
    	}
    	return _filterItemList.getFilterItemListLabel();
    }
    
    // -------------------------------------------------------------------------
    /**
     * Set the label of the item list; does nothing if no list is set.
     */
    public void setFilterItemListLabel(String label)
    {
    	// A label set before setFilterItemList is dropped. The label is held by the list holder,
    	// and each setFilterItemList call replaces that holder with a new one built only from the
    	// item list.
    	if (_filterItemList == null)
    	{
    		return;
    	}
    	_filterItemList.setFilterItemListLabel(label);
    }
    
    // -------------------------------------------------------------------------
    /**
     * Set the internal {@link Map} that maps a filter value to it's
     * FilterItem.
     * 
     * @param newMap the new {@link Map} that has object of the type FilterItemInterface
     * the key is the filterItemInterface.getFilterValue().
     */
    protected void setFilterItemLookupMap(Map newMap)
    {
        // Stores the caller's map itself, so later changes to it show up in lookupFilterItem.
        _filterItemLookup = newMap;
    }
    
    // -------------------------------------------------------------------------
    /**
     * Get the internal {@link Map} of the lookup map of filterItems with the
     * filter value as the key.
     * 
     * @return the {@link Map} that can be used to lookup filterItems.
     */
    protected Map getFilterItemLookupMap()
    {
        // Returns the live map, not a copy; subclasses update lookups by changing it directly.
        return _filterItemLookup;
    }
    
    // -------------------------------------------------------------------------
    /**
     * sets the simple list of filterItems.  It will use the default {@link
     * DefaultFilterItemList} object to manage the list.
     * 
     * @param listOfItems the list of items.
     */
    protected void setFilterItemList(List listOfItems)
    {
    	// create the default item.
    	_filterItemList = new DefaultFilterItemList(listOfItems);
    }
}
