package com.ralnoro.metadata.logical.report.scheduling;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class reads the metadata and returns the list of java batch servers
 * according to the specified platform object store and repository.
 */
public class BatchServers 
{
	static final Logger log = Logger.getLogger(BatchServers.class.getName());

	private List _servers;
	private int _selectedServerIndex;
	
	public BatchServers(MdStore objStore, String reposID) throws MdException, RemoteException
	{
		log.fine("constructor called");
		
        // Servers are read from the store and repository passed in; the two numeric arguments are
        // passed to MetaUtilities as they stand.
        _servers = MetaUtilities.getBatchServers(2
        		, 11
        		, objStore, reposID);       
        // A null result becomes an empty list, so size() returns 0 and getServers() returns a
        // zero-length array instead of failing.
        if (_servers == null) _servers = Collections.EMPTY_LIST; // EMPTY for null
	}
	
	/**
	 * Returns the number of available java batch servers.
	 */
    public int size()
    {
    	return _servers.size();
    }

    /**
     * Returns the server component at the specified index.
     * @param serverIndex Index representing the n'th Java Batch Server in the 
     * list.
     */
    public ServerComponent get(int serverIndex)
    {
    	// Throws IndexOutOfBoundsException outside 0..size()-1; the cast assumes every element is
    	// a ServerComponent.
    	return (ServerComponent)_servers.get(serverIndex);
    }
    
    /**
     * Retrieves a list of java batch servers to submit jobs to.
     * 
     * @return An array of server components that can be used to discover 
     * their attributes.
     */
    public ServerComponent[] getServers()
    {
    	log.fine("entering");
    	// The array is newly allocated, so reordering it leaves this list unchanged; the
    	// components themselves are shared.
    	ServerComponent[] retVal = 
    		(ServerComponent[])_servers.toArray(new ServerComponent[0]);
    	
    	// Skips building the per-server strings when FINE logging is off.
    	if (log.isLoggable(Level.FINE)) {
	    	for (int i = 0; i < retVal.length; i++) {
	    		log.fine("servers[" + i + "] = " + retVal[i]);
	    	}
    	}
    	
    	return retVal;
    }
    
    /**
     * Sets the selected server using a zero-based index of the list of servers.
     */
    public void setSelectedIndex(int index)
    {
    	// No range check here; the index is only applied when the combo box selection is set.
    	_selectedServerIndex = index;
    }

    /**
     * Gets the selected server as a zero-based index of the list of servers;
     * 0 unless set otherwise.
     */
    public int getSelectedIndex()
    {
    	return _selectedServerIndex;
    }
}
