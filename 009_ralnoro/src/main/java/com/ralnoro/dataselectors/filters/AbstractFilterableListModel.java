package com.ralnoro.dataselectors.filters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** ===========================================================================
 * Abstract {@link FilterableListModelInterface} base class.
 * 
 * @see FilterableListModelInterface
 */
public abstract class AbstractFilterableListModel
    implements FilterableListModelInterface
{
    /** The model or data source. */
    protected Object _dataSource = null;
    protected Object _initialFilter = null;
    
    protected Locale _locale;
    
	/** Denotes if the default model filters have been initialized. */
	protected boolean _initialized = false;
	/**
	 * Null until the first build from a non-null data source; getFilterableItems builds it lazily.
	 */
	protected List _filterableItems = null;
	
	/** Indicates the environment or application where the components resides.
     * Default is 0. */
    protected int environment = 0;
    
    
    // -------------------------------------------------------------------------
    /** 
     * Constructor.
     */
    public AbstractFilterableListModel()
    {
    }
	
	
	// -------------------------------------------------------------------------
	/**
     * Constructor to set model to the passed object.  Note that a model only
     * has to conform to the requirements of the subclass that implements this
     * interface.
     * 
     * @param dataSource the model object.
	 */
	public AbstractFilterableListModel(Object dataSource)
	{
		// setModel only stores the source and marks the list stale; the items are built on first
		// use.
		this();
        setModel(dataSource);
	}
	
	// -------------------------------------------------------------------------
	/**
     * Constructor to set model to the passed object and set the initial
     * filter.  Note that a model only has to conform to the requirements of
     * the subclass that implements this interface.
     * 
     * @param dataSource the model object.
     * @param initialFilter the initial filter.
	 */
	public AbstractFilterableListModel(Object dataSource, Object initialFilter)
	{
		this(dataSource);
        setInitialFilter(initialFilter);
	}
    
    /**
     * Constructor to specify the target application environment, and
     * then set model to the passed object.  Note that a model only
     * has to conform to the requirements of the subclass that implements this
     * interface.
     * 
     * @param dataSource the data source object (i.e. model object).
     * @param environment the target application environment.
     */
    public AbstractFilterableListModel(Object dataSource, int environment)
    {
        // The environment is set before setModel, so an overriding setModel already sees it.
        this();
        setEnvironment(environment);
        setModel(dataSource);
    }
	
	
	// -------------------------------------------------------------------------
    /**
     * @see FilterableListModelInterface#setInitialFilter(Object)
     */
    public void setInitialFilter(Object initialFilter)
    {
    	_initialFilter = initialFilter;
    }
    
	// -------------------------------------------------------------------------
    /**
     * @see FilterableListModelInterface#getInitialFilter()
     */
    public Object getInitialFilter()
    {
    	return _initialFilter;
    }
	
	// -------------------------------------------------------------------------
    /**
     * @see FilterableListModelInterface#getModel()
     */
    public Object getModel()
    {
        return _dataSource;
    }
    
    // -------------------------------------------------------------------------
    /**
     * @see FilterableListModelInterface#setModel(Object)
     */
    public void setModel(Object model)
    {
        // Reference comparison. Passing the same object again keeps the built items, while any
        // other object, including an equal one or null, forces a rebuild on next access.
        if (model != _dataSource)
        {
            _dataSource = model;
            _initialized = false;
            // will be initialized on demand in getFilterableItems.
        }
    }
    
	// -------------------------------------------------------------------------
    /**
     * @see FilterableListModelInterface#getFilterableItems()
     */
    public List getFilterableItems()
    {
        // _initialized is set even when the data source is null, so the build runs once per
        // setModel change, not on every call.
        if (!_initialized)
        {
            createFilterableItemList();
        }
        // Null if the list has never been built from a non-null data source.
        return _filterableItems;
    }

    // -------------------------------------------------------------------------
    /**
     * @see FilterableListModelInterface#getFilterableItem(Object)
     */
    public FilterableItemInterface getFilterableItem(Object filterable)
    {
        FilterableItemInterface item = null;
        List filterables = getFilterableItems();
        if (filterables != null)
        {
        	Iterator i = filterables.iterator();
        	FilterableItemInterface filterableItem = null;
        	while (i.hasNext())
        	{
        		filterableItem = (FilterableItemInterface)i.next();
        		// Matches by identity, not equals, and returns the first match, or null if none.
        		// Calling this builds the list if needed.
        		if (filterableItem.getFilterableItem() == filterable)
        		{
        			item = filterableItem;
        			break;
        		}
        	}
        }
        return item;
    }

    
    /**
     * This factory create method allocates the filterable queue and then
     * creates {@link FilterableItemInterface} objects to
     * be managed.
     */
    protected void createFilterableItemList()
    {
        // allocate data structures and get the filterable objects from the
        // data source.
        if (_dataSource != null)
        {
            // allocate collection
            _filterableItems = new ArrayList();
            
            // get the filterable objects from the model (data source).
            List filterables = getFilterableObjects();
            // A null result leaves an empty list, not null.
            if (filterables != null)
            {
                // create a filterable objects and add to list
                Iterator i = filterables.iterator();
                Object filterableObjectNew = null;
                FilterableItemInterface item = null;
                while (i.hasNext())
                {
                    // createFilterableItem must not return null. The result is added unchecked,
                    // and commitChanges, cancel, clearAll, clearFilter and setLocale call methods
                    // on every item.
                    filterableObjectNew = i.next();
                    // create a new filterable item wrapper for this object.
                    item = createFilterableItem(filterableObjectNew);
                    // add item.
                    _filterableItems.add(item);
                }
            }
            
        }
        
        // mark as initialized.
        _initialized = true;
    }

    // -------------------------------------------------------------------------
    /**
     * Returns the list of "domain specific objects" that can be
     * filtered.  The objects that are returned here can be used to create
     * a {@link FilterableItemInterface} object.
     * <p>
     * Subclasses must provide this implementation.
     * 
     * @return list of objects that can be filtered.
     */
    protected abstract List getFilterableObjects();

    // -------------------------------------------------------------------------
    /**
     * Create factory method that returns a new filterable item for the 
     * filterable object.
     * 
     * @param filterableObject the filterable object to create a filterable
     * item for.
     * @return a new {@link FilterableItemInterface} object.
     */
    protected abstract FilterableItemInterface createFilterableItem(
    		Object filterableObject);

    // -------------------------------------------------------------------------
    /**
     * Commits changes for all the {@link FilterableItemInterface}.  Calls 
     * commitChanges on the filter model of each filterable item.  All
     * attempts to commit are made.
     *
     * @return TRUE if all filterable items were committed
     * without an error; false if any commit failed or no filterable items
     * exist.
     */
    public boolean commitChanges()
    {
    	// commit each filterable item
    	List filterables = getFilterableItems();
    	// Stays false when there are no items, so an empty model reports failure.
    	boolean commitOk = false;
    	if (filterables != null && filterables.size() > 0)
    	{
    		boolean allCommit = true;
			Iterator i = filterables.iterator();
			FilterableItemInterface item = null;
    		while (i.hasNext())
    		{
    			item = (FilterableItemInterface)i.next();
    			// No early exit, so every item gets a commit attempt. Items returning true, false,
    			// true are all committed in turn, and the result is false.
    			if (!item.getFilterModel().commitChanges())
    			{
    				// we had a problem committing at least one item -- don't
    				// return;just set flag to no commited.
    				allCommit = false;
    			}
    		}
    		commitOk = allCommit;
    	}
        return commitOk;
    }
    
    
    // -------------------------------------------------------------------------
    /**
     * Cancel edits on all the {@link FilterableItemInterface}.  Calls 
     * cancel on the filter model of each filterable item.
     */
    public void cancel()
    {
    	// cancel each filterable item
    	List filterables = getFilterableItems();
        if (filterables != null && filterables.size() > 0)
        {
			Iterator i = filterables.iterator();
			FilterableItemInterface item = null;
    		while (i.hasNext())
    		{
    			item = (FilterableItemInterface)i.next();
    			item.getFilterModel().cancel();
    		}
        }
    }
    
    
    // -------------------------------------------------------------------------
    /**
     * Clears the filter of all the filterable items.
     */
    public void clearAll()
    {
    	List filterables = getFilterableItems();
    	if (filterables != null)
    	{
    		Iterator i = filterables.iterator();
    		FilterableItemInterface filterableItem  = null;
    		while (i.hasNext())
    		{
    			filterableItem = 
    					(FilterableItemInterface)i.next(); 
    			filterableItem.clearFilter();
    		}
    	}
    }
    
    // -------------------------------------------------------------------------
    /**
     * Clears the filter at the index.
     * 
     * @param index index of the filterable item to clear.
     */
    public void clearFilter(int index)
    {
    	List filterables = getFilterableItems();
    	if (filterables != null)
    	{
    		// The index is not checked; an out-of-range index throws IndexOutOfBoundsException
    		// from the list.
    		FilterableItemInterface filterableItem = 
    			(FilterableItemInterface)filterables.get(index);
    		filterableItem.clearFilter();
    	}
    }

	/**
	 * Null until setLocale is called.
	 */
	public Locale getLocale() {
		return _locale;
	}


	public void setLocale(Locale locale) {
		// Reference comparison; passing the current locale does nothing. Otherwise the locale is
		// pushed to the filter model of each existing item, building the list first if needed.
		if(locale!=_locale)
		{
			_locale=locale;
			List filterables = getFilterableItems();
			if (filterables != null)
			{
				Iterator i = filterables.iterator();
				FilterableItemInterface filterableItem  = null;
				while (i.hasNext())
				{
					filterableItem = 
						(FilterableItemInterface)i.next(); 
					filterableItem.getFilterModel().setLocale(locale);
				}
			}
		}
	}


    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.FilterableListModelInterface#setEnvironment(int)
     */
    public void setEnvironment(int environment)
    {
        // Only stores the value; items already built are not rebuilt.
        this.environment = environment;
    }
    
    // -------------------------------------------------------------------------
    /**
     * @see com.ralnoro.dataselectors.filters.FilterableListModelInterface#getEnvironment()
     */
    public int getEnvironment()
    {
        return environment;
    }
}
