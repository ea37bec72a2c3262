/*
 * Serves the IMDXAdmin_1_2 remote interface through an IMDXAdmin_1_2Operations delegate, in the
 * same way as IMDXAdmin_1_1POATie. Its methods are that class's methods plus
 * ListMDXFilteredTotals, and each one forwards its arguments unchanged and returns or throws
 * whatever the delegate does. Results reach the caller only through the holders the delegate
 * fills. Construction fixes the delegate and optionally a POA; the delegate may be replaced later
 * and must be non-null whenever a request arrives.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.PortableServer.POA;

public class IMDXAdmin_1_2POATie extends IMDXAdmin_1_2POA
{
  /**
   * The one-argument form leaves _poa null, so the superclass picks the POA.
   */
  public IMDXAdmin_1_2POATie (IMDXAdmin_1_2Operations delegate) { _delegate = delegate; }
  /**
   * A non-null poa here overrides the superclass default in _default_POA.
   */
  public IMDXAdmin_1_2POATie (IMDXAdmin_1_2Operations delegate, POA poa) { _delegate = delegate; _poa = poa; }
  public IMDXAdmin_1_2Operations _delegate() { return _delegate; }
  /**
   * Switches the target for calls made afterwards; the POA choice is unaffected.
   */
  public void _delegate (IMDXAdmin_1_2Operations delegate) { _delegate = delegate; }
  public POA _default_POA() { if (_poa != null) return _poa; else return super._default_POA(); }

  /**
   * The only operation here that is not in IMDXAdmin_1_1POATie. Unlike ListMDXSessions_2, it takes
   * its cube filter as an array rather than a single string. Four holders come back, and
   * returnExpr is forwarded as given.
   */
  public void ListMDXFilteredTotals (
      com.ralnoro.iom.SASIOMDefs.UUID sessionID,
      boolean returnExpr,
      java.lang.String[] cubeFilter,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder cubeNames,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder dimNames,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder hierNames,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder expr)
      throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListMDXFilteredTotals (sessionID, returnExpr, cubeFilter, cubeNames, dimNames, hierNames,
                                     expr);
  }

  /**
   * Each cube-list call passes the caller's array reference itself, so the delegate sees exactly
   * the array that was sent.
   */
  public void EnableCubes (java.lang.String[] cubeNames)
      throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.EnableCubes (cubeNames);
  }

  public void DisableCubes (java.lang.String[] cubeNames)
      throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.DisableCubes (cubeNames);
  }

  /**
   * Same argument order as in IMDXAdmin_1_1POATie: user and cube filters go in and eight holders
   * come out.
   */
  public void ListMDXSessions_2 (
      java.lang.String userFilter,
      java.lang.String cubeFilter,
      com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder owners,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder names,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder secondsInactive,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder openResults,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder numActiveCubes,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder cubeNames)
      throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListMDXSessions_2 (userFilter, cubeFilter, sessionIDs, owners, names, descriptions,
                                 secondsInactive, openResults, numActiveCubes, cubeNames);
  }

  public void ListCubes (
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder cubeNames,
      com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder enabled,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder openCount)
      throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListCubes (cubeNames, enabled, openCount);
  }

  /**
   * Declares NoSuchSession as well as GenericError, as ListMDXRowsets, CancelMDXResultSet and
   * CloseMDXSession also do; these exceptions come straight from the delegate.
   */
  public void ListMDXQueries (
      com.ralnoro.iom.SASIOMDefs.UUID sessionID,
      com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder queryID,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder queryStmt,
      com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder type,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder lastUpdateTime,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder size,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder totalCells,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder readCells)
      throws com.ralnoro.iom.SASMDX.NoSuchSession,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListMDXQueries (sessionID, queryID, queryStmt, type, lastUpdateTime, size, totalCells,
                              readCells);
  }

  public void ListMDXRowsets (
      com.ralnoro.iom.SASIOMDefs.UUID sessionID,
      com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder rowsetID,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder rowsetName,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder numCubes,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder cubeNames,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder lastUpdateTime)
      throws com.ralnoro.iom.SASMDX.NoSuchSession,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListMDXRowsets (sessionID, rowsetID, rowsetName, numCubes, cubeNames, lastUpdateTime);
  }

  /**
   * Returns nothing; success shows only as the absence of an exception.
   */
  public void CancelMDXResultSet (
      com.ralnoro.iom.SASIOMDefs.UUID sessionID,
      com.ralnoro.iom.SASIOMDefs.UUID resultsetID)
      throws com.ralnoro.iom.SASMDX.NoSuchSession,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.CancelMDXResultSet (sessionID, resultsetID);
  }

  /**
   * Still offered alongside ListMDXSessions_2, taking only the user filter and six holders.
   */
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
   * Option names and values travel as two separate arrays, and pairing them up is left to the
   * delegate.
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
   * Read by every method; null until a constructor or the setter stores a delegate.
   */
  private IMDXAdmin_1_2Operations _delegate = null;
  /**
   * Stays null unless the two-argument constructor supplied a POA.
   */
  private POA _poa = null;
}
