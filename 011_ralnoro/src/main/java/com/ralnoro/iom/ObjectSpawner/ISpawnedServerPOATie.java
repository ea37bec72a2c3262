/*
 * Tie servant for ISpawnedServer: each of its five operations forwards to a replaceable
 * ISpawnedServerOperations delegate, so an implementation class can serve requests without
 * inheriting from ISpawnedServerPOA.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;

import org.omg.PortableServer.POA;

public class ISpawnedServerPOATie extends ISpawnedServerPOA
{
	private ISpawnedServerOperations _delegate = null;
	private POA _poa = null;
	public ISpawnedServerPOATie(ISpawnedServerOperations delegate)
	{
		this._delegate = delegate;
	}

	public ISpawnedServerPOATie(ISpawnedServerOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	public ISpawnedServerOperations _delegate()
	{
		return this._delegate;
	}

	/**
	 * Calls made after this point go to the new delegate.
	 */
	public void _delegate(ISpawnedServerOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Uses the POA passed to the two-argument constructor, or the inherited default when none was
	 * given.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	public UUID Class()
	{
		return _delegate.Class();
	}

	public String LogicalServerName()
	{
		return _delegate.LogicalServerName();
	}

	public String ServerComponentName()
	{
		return _delegate.ServerComponentName();
	}

	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.Close();
	}

	public void KillServer() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.KillServer();
	}
}
