/*
 * Tie servant that forwards each of the four session-administration operations unchanged to a
 * delegate, so an implementation can be served without extending the POA class. The delegate can
 * be replaced at any time, and each call goes to whichever delegate is set then. A POA given to
 * the two-argument constructor is what _default_POA returns.
 */
package com.ralnoro.iom.SASIOMCommon;

public class ISessionAdministrationPOATie extends ISessionAdministrationPOA
{

	// Constructors 
	public ISessionAdministrationPOATie (ISessionAdministrationOperations delegate)
	{
		// With this constructor _poa stays null, so _default_POA falls back to the superclass
		// result.
		_delegate = delegate;
	}
	public ISessionAdministrationPOATie (ISessionAdministrationOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public ISessionAdministrationOperations _delegate()
	{
		return _delegate;
	}
	public void _delegate (ISessionAdministrationOperations delegate)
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
	public void EndSession ()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
	    _delegate.EndSession ();
	} // EndSession

	public void ResetPerformanceCounters ()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
	    _delegate.ResetPerformanceCounters ();
	} // ResetPerformanceCounters

	public String[] ListCategories ()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.ListCategories ();
	} // ListCategories

	public com.ralnoro.iom.SASIOMCommon.IFilteredList UseCategory (String category, String filter)
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.UseCategory (category, filter);
	} // UseCategory

	private ISessionAdministrationOperations _delegate;
	private org.omg.PortableServer.POA _poa;
} // class ISessionAdministrationPOATie
