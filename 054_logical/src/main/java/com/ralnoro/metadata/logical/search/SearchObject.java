package com.ralnoro.metadata.logical.search;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Search;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * <p>Implements Metadata Layer behavior for operations on instances of the Search
 * Platform Object.</p>
 */
public class SearchObject extends LogicalObject implements MemberInterface
{
	/**
	 * <p>Current version of this Object maintained by the Metadata Layer.</p>
	 */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
    
    /**
	 * <p>Constructor receives the MDO instance for this Object.</p>
	 * 
	 * @param mdoSearch An instance of Search.
	 * <br>
     * @param type A TypeInterface instance initialized for this specific object.
     * <br>
     * @param factory A Factory instance.
	 * <br><br>
	 * @exception RemoteException
	 */
	public SearchObject(Search mdoSearch, TypeInterface type, Factory factory) throws RemoteException
	{
		super(mdoSearch, type, factory);
		
		// Passes version 0.0 as the lower bound and CURRENT_VERSION as the upper bound. Raising
		// CURRENT_VERSION therefore widens the range passed here.
		this.setCompatibility(new UsageVersion(0,0), CURRENT_VERSION);
	}


}
