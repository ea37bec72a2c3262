/*
 * Serves the IMDXAdmin_1_1 remote interface by tying its POA skeleton to an
 * IMDXAdmin_1_1Operations delegate. Besides the cube, query and rowset operations, it also relays
 * ListMDXSessions, CloseMDXSession, SetOptions and GetOptions with the same signatures as
 * IMDXAdminPOATie. Every method passes its arguments straight to the delegate, so results reach
 * the caller only through the holders the delegate fills and through its exceptions. The only
 * state is the delegate and an optional POA, and the delegate must be set before requests arrive.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.PortableServer.POA;

public class IMDXAdmin_1_1POATie extends IMDXAdmin_1_1POA
{
  public IMDXAdmin_1_1POATie (IMDXAdmin_1_1Operations delegate) { _delegate = delegate; }
  public IMDXAdmin_1_1POATie (IMDXAdmin_1_1Operations delegate, POA poa) { _delegate = delegate; _poa = poa; }
  public IMDXAdmin_1_1Operations _delegate() { return _delegate; }
  public void _delegate (IMDXAdmin_1_1Operations delegate) { _delegate = delegate; }
  /**
   * Picks the constructor-supplied POA when present; otherwise the superclass decides.
   */
  public POA _default_POA() { if (_poa != null) return _poa; else return super._default_POA(); }

  /**
   * EnableCubes and DisableCubes hand the same name array to the delegate and return nothing; the
   * only checked exception they declare is GenericError.
   */
  public void EnableCubes (java.lang.String[] cubeNames)
      throws GenericError
  {
    _delegate.EnableCubes (cubeNames);
  }

  public void DisableCubes (java.lang.String[] cubeNames)
      throws GenericError
  {
    _delegate.DisableCubes (cubeNames);
  }

  /**
   * Adds a cubeFilter argument and two trailing holders, numActiveCubes and cubeNames, to the
   * ListMDXSessions parameter list; the shared parameters keep their order.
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
      throws GenericError
  {
    _delegate.ListMDXSessions_2 (userFilter, cubeFilter, sessionIDs, owners, names, descriptions,
                                 secondsInactive, openResults, numActiveCubes, cubeNames);
  }

  /**
   * Takes no input and fills three holders through the delegate.
   */
  public void ListCubes (
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder cubeNames,
      com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder enabled,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder openCount)
      throws GenericError
  {
    _delegate.ListCubes (cubeNames, enabled, openCount);
  }

  /**
   * Takes one session ID in and returns seven sequences through holders; a NoSuchSession from the
   * delegate propagates to the caller.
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

  /**
   * Same shape as ListMDXQueries: a session ID goes in and five holders come out.
   */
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
   * Passes both IDs through unchanged; the caller learns the outcome only from whether an
   * exception is thrown.
   */
  public void CancelMDXResultSet (
      com.ralnoro.iom.SASIOMDefs.UUID sessionID,
      com.ralnoro.iom.SASIOMDefs.UUID resultsetID)
      throws com.ralnoro.iom.SASMDX.NoSuchSession,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.CancelMDXResultSet (sessionID, resultsetID);
  }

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
   * Declares the option exceptions from IMDXAdminPackage, the same ones IMDXAdminPOATie declares,
   * so callers can handle both interfaces alike.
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
   * Every relay dereferences this field, so a null here makes each call throw
   * NullPointerException.
   */
  private IMDXAdmin_1_1Operations _delegate = null;
  private POA _poa = null;
}
