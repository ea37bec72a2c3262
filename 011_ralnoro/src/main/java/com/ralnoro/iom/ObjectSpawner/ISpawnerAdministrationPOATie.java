/*
 * Tie servant for ISpawnerAdministration. It forwards Refresh and KillSpawnedServer, including the
 * serverID argument and any GenericError, to a delegate that is set at construction or later
 * through _delegate.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;

import org.omg.PortableServer.POA;

public class ISpawnerAdministrationPOATie extends ISpawnerAdministrationPOA
{
	private ISpawnerAdministrationOperations _delegate = null;
	private POA _poa = null;
	public ISpawnerAdministrationPOATie(ISpawnerAdministrationOperations delegate)
	{
		this._delegate = delegate;
	}

	public ISpawnerAdministrationPOATie(ISpawnerAdministrationOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	public ISpawnerAdministrationOperations _delegate()
	{
		return this._delegate;
	}

	public void _delegate(ISpawnerAdministrationOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Returns the POA given to the constructor, falling back to the inherited default POA if it is
	 * null.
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

	public void Refresh() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.Refresh();
	}

	public void KillSpawnedServer(UUID serverID) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.KillSpawnedServer(serverID);
	}
}
