/*
 * Tie servant that plugs any ISpawnerInformationOperations object into the skeleton. The parent's
 * invoke() decodes a request and calls one of the operation methods here, and each one passes its
 * arguments unchanged to the delegate. The delegate can be replaced at run time, and an optional
 * POA given at construction becomes the servant's default POA.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public class ISpawnerInformationPOATie
	extends ISpawnerInformationPOA
{
	// Constructors

	public ISpawnerInformationPOATie(ISpawnerInformationOperations delegate)
	{
		// A null delegate is accepted here, but operation calls then throw NullPointerException
		// until _delegate(...) sets one.
		this.delegate 
			= delegate;
	}


	public ISpawnerInformationPOATie(ISpawnerInformationOperations delegate, org.omg.PortableServer.POA POA)
	{
		this.delegate 
			= delegate;
		this.poa
			= POA;
	}

	
	// Methods

	public ISpawnerInformationOperations _delegate() 
	{
		return delegate;
	}

	
	/**
	 * Replaces the target for all later operation calls.
	 */
	public void _delegate(ISpawnerInformationOperations delegate)
	{
		this.delegate 
			= delegate;
	}

	
	/**
	 * Used by _this() and implicit activation. With no POA given, the superclass default, normally
	 * the ORB's root POA, is used.
	 */
	public org.omg.PortableServer.POA _default_POA() 
	{
		if (poa != null)
			return poa;
  		else 
			return super._default_POA();
  	}

	
	public void ListDefinedServers(String serverFilter, StringSeqHolder logicalServers, StringSeqHolder serverComponents, UUIDSeqHolder serverClasses)
		throws  GenericError
	{
			// The holders are passed through, so the delegate writes out-values straight into the
			// objects that invoke() reads afterwards. A GenericError propagates back to invoke().
			delegate.ListDefinedServers(serverFilter, logicalServers, serverComponents, serverClasses);
	}


	public void ListLaunchedServers(String serverFilter, StringSeqHolder logicalServers, StringSeqHolder serverComponents, UUIDSeqHolder serverClasses, StringSeqHolder processOwners, UUIDSeqHolder serverIDs)
		throws  GenericError
	{
			delegate.ListLaunchedServers(serverFilter, logicalServers, serverComponents, serverClasses, processOwners, serverIDs);
	}


	public void ListAbandonedServers(String serverFilter, StringSeqHolder logicalServers, StringSeqHolder serverComponents, UUIDSeqHolder serverClasses, StringSeqHolder processOwners, UUIDSeqHolder serverIDs)
		throws  GenericError
	{
			delegate.ListAbandonedServers(serverFilter, logicalServers, serverComponents, serverClasses, processOwners, serverIDs);
	}


	public ISpawnedServer GetSpawnedServer(UUID serverID)
		throws  GenericError
	{
		return delegate.GetSpawnedServer(serverID);
	}


	public IPersistentServerAdministration GetPersistentServerAdmin(String serverComponent)
		throws  GenericError
	{
		return delegate.GetPersistentServerAdmin(serverComponent);
	}


	// Members

	private ISpawnerInformationOperations delegate 
		= null;

	private org.omg.PortableServer.POA poa 
		= null;
}
