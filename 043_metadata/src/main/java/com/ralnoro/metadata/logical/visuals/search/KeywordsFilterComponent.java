package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.KeywordFilter;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides a widget for allowing the user to enter in keywords to search for metadata objects.
 */
public class KeywordsFilterComponent extends AbstractFilterComponent
{
    private static final long serialVersionUID = 1L;

    /**
     * Holds a single keyword string. Its trimmed text becomes the only entry of a KeywordFilter.
     */
    protected WATextField _keywordsTextField;
    
    /**
     * Perform any initialization that is needed here.
     */
    @Override
    protected void initialize()
    {
        super.initialize();
        _keywordsTextField = new WATextField();
        _keywordsTextField.setColumns(40);
        
        // we will limit the characters that can be entered into this field.
        _keywordsTextField.setMaxCharacters(60);
    }

    @Override
    protected void layoutWidgets()
    {
      super.layoutWidgets();
      setLayout(new GridBagLayout());
      add(_keywordsTextField,      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 
                                                          GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                                                          new Insets(5, 5, 5, 5), 0, 0));
    }

    /**
     * Get the title or label that should be displayed for this filter 
     * @return The filter's label.
     * @see {@link FilterComponentInterface#getLabel()}
     */
    @Override
    public String getLabel()
    {
        return RB.getStringResource("KeywordsFilterComponent.Label.txt");
    }

    /**
     * Perform any initialization.
     * @see {@link FilterComponentInterface#loadInitialData()}
     */
    @Override
    public void loadInitialData() throws ServiceException, RemoteException
    {
    }
    /**
     *  Sets the fields of the FilterComponent from a previous search filter.
     * @see {@link FilterComponentInterface#setPreviousValues(SearchFilter)}
     */
    @Override
	public void setPreviousValues(SearchFilter filter) throws ServiceException, RemoteException {
    	
    	// A null filter or one of another type clears the field. A KeywordFilter with no keywords
    	// leaves the field as it was.
    	if (filter instanceof KeywordFilter){
    		List<String> keys = ((KeywordFilter)filter).getKeywords();
    		if (keys != null && keys.size() > 0){
    				// Only the first keyword is shown; any further keywords are dropped.
    				_keywordsTextField.setText(keys.get(0));
    			}
    		}
    	else{
    		resetValues();
    	}
	}

	/**
     * Resets the values in the FilterComponent. 
     */
	@Override
    public void resetValues()
    {
        _keywordsTextField.setText( "" );        
    }

    /**
     * Create a new search filter based on the data that is currently in the panel.
     * @return The search filter.
     * @see {@link FilterComponentInterface#createFilter()}
     */
    @Override
    public SearchFilter createFilter() throws ServiceException, RemoteException
    {
        SearchFilter filter = null;
        // Text is trimmed and kept as one keyword. For example, "  sales report " gives ["sales
        // report"], and blank text gives no filter.
        String keyValue = _keywordsTextField.getText().trim();

        if ( keyValue.length() > 0)
        {
            List<String> keys = new ArrayList<String>(1);
            keys.add( keyValue );
            filter = new KeywordFilter( keys );
        }
        
        return filter;
    }

    /**
     *  Called to set the fields of the FilterComponent.
     * @see {@link FilterComponentInterface#setPreviousValues(Search)}
     */
	@Override
	public void setPreviousValues(Search search) throws ServiceException, RemoteException {
		
		// A null filter list, or a list with no KeywordFilter, leaves the field untouched. Only
		// the first KeywordFilter is used.
		List<SearchFilter> filters = search.getFilters();
		 
		if (filters == null){
			 return;
		 }
		
		for (SearchFilter filter : filters) {
			if (filter instanceof KeywordFilter) {
				setPreviousValues(filter);
				break;
			}
		}
	}

	/** 
	 * @see com.ralnoro.metadata.logical.visuals.search.FilterComponentInterface#setEditable(boolean)
	 */
	@Override
	public void setEditable(boolean bEditable)
	{
		if (_keywordsTextField != null)
		{
			// Only editing is switched off; the field itself stays enabled.
			_keywordsTextField.setEditable(bEditable);
		}
	}
}
