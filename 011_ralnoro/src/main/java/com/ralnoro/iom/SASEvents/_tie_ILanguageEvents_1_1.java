/*
 * Server-side tie for ILanguageEvents_1_1: the skeleton base class receives remote calls and this
 * class passes each one unchanged to a separate delegate object, so the implementation need not
 * extend the skeleton.
 */
package com.ralnoro.iom.SASEvents;

public class _tie_ILanguageEvents_1_1 extends com.ralnoro.iom.SASEvents._ILanguageEvents_1_1ImplBase
{

  // Constructor
   public _tie_ILanguageEvents_1_1 (ILanguageEvents_1_1Operations delegate)
  {
    // The field's null initializer runs before this line, so the delegate passed in is what stays
    // set; a null delegate makes every later call throw NullPointerException.
    this._delegate = delegate;
  }

  public void GlobalstmtComplete (String args)
  {
    this._delegate.GlobalstmtComplete (args);
  }

  public void GlobalstmtError (String args)
  {
    this._delegate.GlobalstmtError (args);
  }

  public void ProcStart (String args)
  {
    this._delegate.ProcStart (args);
  }

  public void SubmitComplete (int status)
  {
    this._delegate.SubmitComplete (status);
  }
	
  public void ProcComplete (String args)
  {
    this._delegate.ProcComplete (args);
  }
	
  public void DatastepStart()
  {
    this._delegate.DatastepStart();
  }
	
  public void DatastepComplete()
  {
    this._delegate.DatastepComplete();
  }
	
  public void StepError()
  {
    this._delegate.StepError();
  }

  private ILanguageEvents_1_1Operations _delegate = null;
} // class _tie_ILanguageEvents_1_1
