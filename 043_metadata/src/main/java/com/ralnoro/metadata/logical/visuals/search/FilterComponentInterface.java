package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;

import java.rmi.RemoteException;

/**
 * Interface for search filters that can be used to search for metadata
 * objects.
 */
public interface FilterComponentInterface
{
   

    /**
     * Called once when the filter should initialize its data.
     * @throws ServiceException 
     * @throws RemoteException 
     */
    public void loadInitialData() throws ServiceException, RemoteException;


    /**
     * Sets the fields of the FilterComponent from a previous search filter.
     * @param sf The search filter.
     */  
    public void setPreviousValues(SearchFilter sf) throws ServiceException, RemoteException;
    
    /**
    * Sets the fields of the FilterComponent from a previous search.
    * @param s The search object
    */
   public void setPreviousValues(Search s) throws ServiceException, RemoteException;

 
   
    /**
     * Create a new search filter based on the data that is currently in the filter.
     * @return The search filter, or null if the filter has no data.
     * @throws ServiceException 
     * @throws RemoteException 
     */
    public SearchFilter createFilter() throws ServiceException, RemoteException;

    
    
    /**
     * Get the title or label that should be displayed for this filter 
     * @return The filter's label.
     */
    public String getLabel();
    
    
    /**
     * Resets the values in the FilterComponent. 
     */
    public void resetValues();
    
    
    /**
     * Returns whether this component should be resizable vertically. 
     * @return True if the component should be resized vertically to absorb any extra space in the dialog
     */
    public boolean isVerticallyResizable();
    
    
    /**
     * Adds the data of this filter to the given search.
     * @param search The search object
     */
    public void addToSearch(Search search) throws RemoteException, ServiceException;

    
    /**
     * Turns editable mode of the filter on/off. When set to editable, the filter allows the 
     * user to manipulate its contents. When set to non-editable, the filter does not allow
     * the user to change the data.
     * @param bEditable True to enable editable mode, False to turn off editable mode.
     */
    public void setEditable(boolean bEditable);
    
    /**
     * Refreshes the data of the filter.
     * @throws ServiceException 
     * @throws RemoteException 
     */
    public void refreshData() throws ServiceException, RemoteException;

}
