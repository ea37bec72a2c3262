/*
 * Tie servant that forwards Kill unchanged to a replaceable ISessionControlOperations delegate;
 * each call uses the delegate set at that moment. A POA given to the two-argument constructor is
 * returned by _default_POA; otherwise the superclass default is used.
 */
package com.ralnoro.iom.SASIOMCommon;

public class ISessionControlPOATie extends ISessionControlPOA
{

	// Constructors 
	public ISessionControlPOATie (ISessionControlOperations delegate)
	{
		_delegate = delegate;
	}
	public ISessionControlPOATie (ISessionControlOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public ISessionControlOperations _delegate()
	{
		return _delegate;
	}
	public void _delegate (ISessionControlOperations delegate)
	{
		_delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
	if (_poa != null)
	    		return _poa;
	else
	    		return super._default_POA();
	}
	public void Kill (int extremeKillTimer)
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
	    _delegate.Kill (extremeKillTimer);
	} // Kill

	private ISessionControlOperations _delegate;
	private org.omg.PortableServer.POA _poa;
} // class ISessionControlPOATie
