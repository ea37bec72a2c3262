/*
 * Serves the four ILibrefEvents member callbacks by forwarding each memberName to a separate
 * ILibrefEventsOperations object. The inherited invoke extracts the string argument and calls the
 * matching method here. A POA supplied at construction takes the place of the inherited default.
 */
package com.ralnoro.iom.SASEvents;

import org.omg.PortableServer.POA;

public class ILibrefEventsPOATie extends ILibrefEventsPOA
{
  /**
   * Target of every forwarded call. It has to be non-null before dispatch and can be changed
   * through _delegate(delegate).
   */
  private ILibrefEventsOperations _delegate = null;
  private POA _poa = null;
  
  public ILibrefEventsPOATie(ILibrefEventsOperations delegate) 
  {
    this._delegate = delegate;
  }
  
  public ILibrefEventsPOATie(ILibrefEventsOperations delegate, POA poa) 
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  
  public ILibrefEventsOperations _delegate() 
  {
    return this._delegate;
  }
  
  public void _delegate(ILibrefEventsOperations delegate) 
  {
    this._delegate = delegate;
  }
  
  /**
   * Returns the constructor's POA if one was given, otherwise the inherited default.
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

	public void MemberCreate ( String memberName  ) 
	{
		_delegate.MemberCreate(  memberName  );
	} // end MemberCreate
    
	public void MemberDelete ( String memberName  ) 
	{
		_delegate.MemberDelete(  memberName  );
	} // end MemberDelete
    
	public void MemberRename ( String memberName  ) 
	{
		_delegate.MemberRename(  memberName  );
	} // end MemberRename
    
	public void MemberReplace ( String memberName  ) 
	{
		_delegate.MemberReplace(  memberName  );
	} // end MemberReplace
    
} // end ILibrefEventsPOATie
