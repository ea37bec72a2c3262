package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.NotesFilter;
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
 * Provides a widget for allowing the user to enter in notes to search for metadata objects.
 * 
 */
public class NotesFilterComponent extends AbstractFilterComponent
{
    

    private static final long serialVersionUID = 1L;
    /**
     * Holds one notes string. Its trimmed text becomes the only entry of a NotesFilter.
     */
    protected WATextField _notesTextField;

    /**
     * Perform any initialization that is needed here.
     */
    @Override
    protected void initialize()
    {
        super.initialize();
        _notesTextField = new WATextField();
        _notesTextField.setColumns(40);
    }

    @Override
    protected void layoutWidgets()
    {
        super.layoutWidgets();
        setLayout(new GridBagLayout());
        add(_notesTextField,      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 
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
        return RB.getStringResource("NotesFilterComponent.Label.txt");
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
	public void setPreviousValues(SearchFilter sf) throws ServiceException, RemoteException {
    	
    	// A null filter or one of another type clears the field. A NotesFilter with no notes
    	// leaves the field as it was.
    	if (sf instanceof NotesFilter){
    		List<String> notes = ((NotesFilter)sf).getNotes();
    		if (notes != null && notes.size() > 0){
				// Only the first note is shown; any further notes are dropped.
				_notesTextField.setText(notes.get(0));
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
        _notesTextField.setText("");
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
        // Text is trimmed and kept whole as one note. For example, "  needs review " gives ["needs
        // review"], and blank text gives no filter.
        String noteValue = _notesTextField.getText().trim();

        if (noteValue.length() > 0)
        {
            List<String> notes = new ArrayList<String>(1);
            notes.add(noteValue);
            filter = new NotesFilter( notes);
        }
        
        return filter;
    }
    
    /**
     *  Called to set the fields of the FilterComponent.
     * @see {@link FilterComponentInterface#setPreviousValues(Search)}
     */
	@Override
	public void setPreviousValues(Search search) throws ServiceException,RemoteException {
		
		// A null filter list, or a list with no NotesFilter, leaves the field untouched. Only the
		// first NotesFilter is used.
		List<SearchFilter> filters = search.getFilters();
		if (filters == null) {
            return;
		}
		
		for (SearchFilter filter : filters ) {
			if (filter instanceof NotesFilter) {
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
		if (_notesTextField != null)
		{
		    // Only editing is switched off; the field itself stays enabled.
		    _notesTextField.setEditable(bEditable);
		}
	}

	 
}
