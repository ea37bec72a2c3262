/*
 * Serves the four ILanguageLogEvent callbacks by forwarding them to a separate
 * ILanguageLogEventOperations object. The inherited invoke unpacks each request into
 * carriage-control, line-type and string sequences, then calls the matching method here. That
 * method hands the three arrays to the delegate unchanged. A POA passed to the constructor
 * replaces the inherited default.
 */
package com.ralnoro.iom.SASEvents;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

import org.omg.PortableServer.POA;

public class ILanguageLogEventPOATie extends ILanguageLogEventPOA
{
  /**
   * Receives every forwarded call and must be set before requests are dispatched. It can be
   * replaced at run time with _delegate(delegate).
   */
  private ILanguageLogEventOperations _delegate = null;
  private POA _poa = null;
  
  public ILanguageLogEventPOATie(ILanguageLogEventOperations delegate) 
  {
    this._delegate = delegate;
  }
  
  public ILanguageLogEventPOATie(ILanguageLogEventOperations delegate, POA poa) 
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  
  public ILanguageLogEventOperations _delegate() 
  {
    return this._delegate;
  }
  
  public void _delegate(ILanguageLogEventOperations delegate) 
  {
    this._delegate = delegate;
  }
  
  /**
   * Uses the constructor's POA when one was supplied; otherwise it falls back to the inherited
   * one.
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

	/**
	 * The three arrays arrive exactly as decoded, with no check that their lengths agree.
	 */
	public void AbortLogLines (CarriageControl[] carriageControls , LineType[] lineTypes , String[] logLines  ) 
	{
		_delegate.AbortLogLines(  carriageControls ,  lineTypes ,  logLines  );
	} // end AbortLogLines
    
	public void AbortListLines (CarriageControl[] carriageControls , LineType[] lineTypes , String[] listLines  ) 
	{
		_delegate.AbortListLines(  carriageControls ,  lineTypes ,  listLines  );
	} // end AbortListLines
    
	public void StepLogLines (CarriageControl[] carriageControls , LineType[] lineTypes , String[] logLines  ) 
	{
		_delegate.StepLogLines(  carriageControls ,  lineTypes ,  logLines  );
	} // end StepLogLines
    
	public void StepListLines (CarriageControl[] carriageControls , LineType[] lineTypes , String[] listLines  ) 
	{
		_delegate.StepListLines(  carriageControls ,  lineTypes ,  listLines  );
	} // end StepListLines
    
} // end ILanguageLogEventPOATie
