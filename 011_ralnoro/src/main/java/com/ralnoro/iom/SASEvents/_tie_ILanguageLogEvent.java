/*
 * Server-side tie for ILanguageLogEvent that hands each of the four line-delivery operations, with
 * its three arrays untouched, to the delegate given at construction.
 */
package com.ralnoro.iom.SASEvents;

public class _tie_ILanguageLogEvent extends com.ralnoro.iom.SASEvents._ILanguageLogEventImplBase
{

  // Constructor
   public _tie_ILanguageLogEvent (ILanguageLogEventOperations delegate)
  {
    // Set once here and never changed; the field's null initializer runs first and is then
    // overwritten, and a null delegate makes each forwarded call throw NullPointerException.
    this._delegate = delegate;
  }

  public void AbortLogLines (com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq)
  {
    this._delegate.AbortLogLines (CCSeq, LTSeq, LineseSeq);
  }
 // methods from ILanguageLogEvent follow
  public void AbortListLines (com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq)
  {
    this._delegate.AbortListLines (CCSeq, LTSeq, LineseSeq);
  }
 // methods from ILanguageLogEvent follow
  public void StepLogLines (com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq)
  {
    this._delegate.StepLogLines (CCSeq, LTSeq, LineseSeq);
  }
 // methods from ILanguageLogEvent follow
  public void StepListLines (com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq)
  {
    this._delegate.StepListLines (CCSeq, LTSeq, LineseSeq);
  }

  /**
   * Holds the object that does the real work; the tie adds no behavior of its own.
   */
  private ILanguageLogEventOperations _delegate = null;
} // class _tie_ILanguageLogEvent
