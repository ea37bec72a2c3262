/*
 * Tie servant that implements the dispatcher's abstract operations by forwarding each call to a
 * separate IPersistentServerAdministrationOperations object, so the implementation need not extend
 * the POA class. The delegate can be swapped at runtime, and an optional POA given at construction
 * overrides the default one.
 */
package com.ralnoro.iom.ObjectSpawner;

import org.omg.PortableServer.POA;

public class IPersistentServerAdministrationPOATie extends IPersistentServerAdministrationPOA
{
	private IPersistentServerAdministrationOperations _delegate = null;
	private POA _poa = null;
	public IPersistentServerAdministrationPOATie(IPersistentServerAdministrationOperations delegate)
	{
		this._delegate = delegate;
	}

	public IPersistentServerAdministrationPOATie(IPersistentServerAdministrationOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	public IPersistentServerAdministrationOperations _delegate()
	{
		return this._delegate;
	}

	public void _delegate(IPersistentServerAdministrationOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Falls back to the inherited default POA when none was supplied.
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

	public void Start() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.Start();
	}
}
