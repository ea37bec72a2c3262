/*
 * Serves the eight ILanguageEvents_1_1 callbacks by forwarding each one to a separate
 * ILanguageEvents_1_1Operations object. The inherited invoke reads each request's arguments and
 * calls the matching method here, which passes them on unchanged. A POA given at construction
 * replaces the inherited default.
 */
package com.ralnoro.iom.SASEvents;

import org.omg.PortableServer.POA;

public class ILanguageEvents_1_1POATie extends ILanguageEvents_1_1POA
{
  /**
   * Receives every forwarded call. It must be non-null before any request is dispatched, because
   * each method calls it without a check. It can be swapped at run time through
   * _delegate(delegate).
   */
  private ILanguageEvents_1_1Operations _delegate = null;
  private POA _poa = null;
  
  public ILanguageEvents_1_1POATie(ILanguageEvents_1_1Operations delegate) 
  {
    this._delegate = delegate;
  }
  
  public ILanguageEvents_1_1POATie(ILanguageEvents_1_1Operations delegate, POA poa) 
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  
  public ILanguageEvents_1_1Operations _delegate() 
  {
    return this._delegate;
  }
  
  public void _delegate(ILanguageEvents_1_1Operations delegate) 
  {
    this._delegate = delegate;
  }
  
  /**
   * Returns the POA passed to the two-argument constructor, or the inherited default when none was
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

	public void GlobalstmtComplete ( String stmt  ) 
	{
		_delegate.GlobalstmtComplete(  stmt  );
	} // end GlobalstmtComplete
    
	public void GlobalstmtError ( String stmt  ) 
	{
		_delegate.GlobalstmtError(  stmt  );
	} // end GlobalstmtError
    
	public void ProcStart ( String procname  ) 
	{
		_delegate.ProcStart(  procname  );
	} // end ProcStart
    
	/**
	 * sasrc is decoded as a CORBA long, which maps to a Java int.
	 */
	public void SubmitComplete ( int sasrc  ) 
	{
		_delegate.SubmitComplete(  sasrc  );
	} // end SubmitComplete
    
	public void ProcComplete ( String procname  ) 
	{
		_delegate.ProcComplete(  procname  );
	} // end ProcComplete
    
	public void DatastepStart () 
	{
		_delegate.DatastepStart();
	} // end DatastepStart
    
	public void DatastepComplete () 
	{
		_delegate.DatastepComplete();
	} // end DatastepComplete
    
	public void StepError () 
	{
		_delegate.StepError();
	} // end StepError
} // end ILanguageEvents_1_1POATie
