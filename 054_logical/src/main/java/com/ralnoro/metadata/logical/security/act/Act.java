/*
 * Wraps an access control template as a logical object. It declares usage versions from 0.0 up to
 * CURRENT_VERSION as compatible and always permits renaming.
 */
package com.ralnoro.metadata.logical.security.act;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

public class Act extends LogicalObject {
	
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
	
	public Act(final AccessControlTemplate mdoAccessControlTemplate, TypeInterface type, Factory factory)
			throws RemoteException {
		super(mdoAccessControlTemplate, type, factory);
		// The upper bound is CURRENT_VERSION itself, so raising that constant widens the accepted
		// range.
		setCompatibility(new UsageVersion(0, 0), CURRENT_VERSION);
	}
	/**
	 * 
	 * @see com.ralnoro.metadata.logical.LogicalObject#isRenameAllowed()
	 */
	public boolean isRenameAllowed() throws LogicalTypeException {
		// Returns true with no check of the object's state.
		return true;
	}
}
