/*
 * Serves IMeasureSet requests by forwarding each call, arguments unchanged, to a replaceable
 * IMeasureSetOperations delegate, with an optional POA returned from _default_POA when set.
 * Results flow back either as return values or through holders the delegate fills.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.PortableServer.POA;

public class IMeasureSetPOATie extends IMeasureSetPOA
{
  //Constructors
  public IMeasureSetPOATie (IMeasureSetOperations delegate)
  {
    // The constructor does not reject a null delegate, so the first request would then fail.
    this._delegate = delegate;
  }
  public IMeasureSetPOATie (IMeasureSetOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IMeasureSetOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate (IMeasureSetOperations delegate)
  {
    this._delegate = delegate;
  }
  public POA _default_POA()
  {
    // A stored POA takes precedence over the inherited choice.
    if (this._poa != null)
      return this._poa;
    return super._default_POA();
  }
  public com.ralnoro.iom.SASMDX.ISession Parent()
  {
    return _delegate.Parent ();
  } // Parent

  public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Close ();
  } // Close

  public int ReadRows(int StartingRow, int MaxRowsToRetrieve, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Catalog, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Schema, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Cube, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Name, com.ralnoro.iom.SASIOMDefs.StringSeqHolder UniqueName, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Caption, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder GUID, com.ralnoro.iom.SASIOMDefs.LongSeqHolder Aggregator, com.ralnoro.iom.SASIOMDefs.LongSeqHolder DataType, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder Precision, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder Scale, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Units, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Description) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Fifteen arguments pass through in order: StartingRow and MaxRowsToRetrieve are the two
    // inputs, thirteen holders receive column data, and the int the delegate returns is handed
    // back unchanged.
    return _delegate.ReadRows (StartingRow, MaxRowsToRetrieve, Catalog, Schema, Cube, Name, UniqueName, Caption, GUID, Aggregator, DataType, Precision, Scale, Units, Description);
  } // ReadRows

  public int GetCurrentRow() throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.GetCurrentRow ();
  } // GetCurrentRow

  public void SetCurrentRow(int RowNum) throws com.ralnoro.iom.SASMDX.InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Setting the row can raise InvalidRow, which passes through without translation, as
    // GenericError does.
    _delegate.SetCurrentRow (RowNum);
  } // SetCurrentRow

  public void GetInclusionMask(com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder BoolArray) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The mask comes back through the BoolArray holder, not through a return value.
    _delegate.GetInclusionMask (BoolArray);
  } // GetInclusionMask

  //Data Members
  private IMeasureSetOperations _delegate = null;
  /**
   * Null unless set by the two-argument constructor.
   */
  private POA _poa = null;
} // class IMeasureSetPOATie
