/*
 * Serves the IMDXAdmin remote interface by relaying every operation to an IMDXAdminOperations
 * delegate, using the same constructor, delegate-swap and POA-selection rules as the other tie
 * classes here. Holder arguments go through untouched so the delegate can fill them, and
 * exceptions such as NoSuchSession or InvalidOptionName pass back to the caller unchanged.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.PortableServer.POA;

public class IMDXAdminPOATie extends IMDXAdminPOA
{
  public IMDXAdminPOATie (IMDXAdminOperations delegate) { _delegate = delegate; }
  public IMDXAdminPOATie (IMDXAdminOperations delegate, POA poa) { _delegate = delegate; _poa = poa; }
  public IMDXAdminOperations _delegate() { return _delegate; }
  public void _delegate (IMDXAdminOperations delegate) { _delegate = delegate; }
  /**
   * Uses the constructor-supplied POA when one exists, otherwise the superclass default.
   */
  public POA _default_POA() { if (_poa != null) return _poa; else return super._default_POA(); }

  public void ListMDXSessions (
      String userFilter,
      com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder owners,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder names,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder secondsInactive,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder openResults)
      throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListMDXSessions (userFilter, sessionIDs, owners, names, descriptions,
                               secondsInactive, openResults);
  }

  public void CloseMDXSession (
      com.ralnoro.iom.SASIOMDefs.UUID sessionID,
      boolean abrupt)
      throws com.ralnoro.iom.SASMDX.NoSuchSession,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.CloseMDXSession (sessionID, abrupt);
  }

  /**
   * Names and values are passed as the same two array references; any matching of their lengths is
   * up to the delegate.
   */
  public void SetOptions (
      String optionNames[],
      String optionValues[])
      throws com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName,
             com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.SetOptions (optionNames, optionValues);
  }

  /**
   * Names go in as an array; values and types come back only through the two holders the delegate
   * fills.
   */
  public void GetOptions (
      String optionNames[],
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder optionValues,
      com.ralnoro.iom.SASMDX.DataTypeSeqHolder optionTypes)
      throws com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName,
             com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetOptions (optionNames, optionValues, optionTypes);
  }

  /**
   * Must be non-null before the first request, since each method calls through it.
   */
  private IMDXAdminOperations _delegate = null;
  private POA _poa = null;
}
