/*
 * Serves IMDXAdmin_1_3 requests by handing every operation to a separate implementation object, so
 * that object need not extend the POA skeleton. Each method passes its arguments to the stored
 * delegate unchanged, holders included, so the delegate fills the holders the caller sees and any
 * declared exception propagates as thrown. The delegate and an optional POA are the only state.
 * The delegate can be replaced at any time, and later calls go to the new one.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.PortableServer.POA;

public class IMDXAdmin_1_3POATie extends IMDXAdmin_1_3POA
{
  //Constructors
  public IMDXAdmin_1_3POATie (IMDXAdmin_1_3Operations delegate)
  {
    // Without a POA argument, _poa stays null and _default_POA falls back to the inherited choice.
    this._delegate = delegate;
  }
  public IMDXAdmin_1_3POATie (IMDXAdmin_1_3Operations delegate, POA poa)
  {
    this._delegate = delegate;
    // A POA given here is returned by _default_POA in place of the inherited default.
    this._poa = poa;
  }
  public IMDXAdmin_1_3Operations _delegate()
  {
    return this._delegate;
  }
  public void _delegate (IMDXAdmin_1_3Operations delegate)
  {
    // Swapping the delegate affects only requests dispatched afterward; a null delegate makes
    // every later operation fail with NullPointerException.
    this._delegate = delegate;
  }
  public POA _default_POA()
  {
    // This is the POA consulted when the servant is activated implicitly; a stored one wins,
    // otherwise the superclass decides.
    if (this._poa != null)
      return this._poa;
    return super._default_POA();
  }
  public void ListCubes_2 (String[] Filter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder CubeNames, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder Enabled, com.ralnoro.iom.SASIOMDefs.LongSeqHolder OpenCount) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // ListCubes_2 and GetUserFormats are the two operations this interface adds; the rest below
    // are reached through IMDXAdmin_1_2Operations.
    _delegate.ListCubes_2 (Filter, CubeNames, Enabled, OpenCount);
  } // ListCubes_2

  public void GetUserFormats (String[] NameFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder MinWidth, com.ralnoro.iom.SASIOMDefs.LongSeqHolder MaxWidth, com.ralnoro.iom.SASIOMDefs.LongSeqHolder DefaultWidth, com.ralnoro.iom.SASIOMDefs.LongSeqHolder MinDecimal, com.ralnoro.iom.SASIOMDefs.LongSeqHolder MaxDecimal, com.ralnoro.iom.SASIOMDefs.LongSeqHolder DefaultDecimal) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetUserFormats (NameFilter, Names, MinWidth, MaxWidth, DefaultWidth, MinDecimal, MaxDecimal, DefaultDecimal);
  } // GetUserFormats

  public void ListMDXFilteredTotals (com.ralnoro.iom.SASIOMDefs.UUID SessionID, boolean ReturnExpr, String[] cubeNameFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder CubeNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder DimensionNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder HierarchyNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder dataMemberExpression) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // ReturnExpr and cubeNameFilter go through untouched, and only the delegate decides how they
    // shape the four result sequences.
    _delegate.ListMDXFilteredTotals (SessionID, ReturnExpr, cubeNameFilter, CubeNames, DimensionNames, HierarchyNames, dataMemberExpression);
  } // ListMDXFilteredTotals

  public void EnableCubes (String[] cubeNames) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Enabling and disabling take the same cube name array, and an empty or null array is passed
    // on as is, with no check here.
    _delegate.EnableCubes (cubeNames);
  } // EnableCubes

  public void DisableCubes (String[] cubeNames) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.DisableCubes (cubeNames);
  } // DisableCubes

  public void ListMDXSessions_2 (String UserFilter, String CubeNameFilter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder SessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Owners, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Descriptions, com.ralnoro.iom.SASIOMDefs.LongSeqHolder SecondsInactive, com.ralnoro.iom.SASIOMDefs.LongSeqHolder OpenResults, com.ralnoro.iom.SASIOMDefs.LongSeqHolder NumActiveCubes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder ActiveCubeNames) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Unlike ListMDXSessions below, this variant takes a cube name filter and returns two extra
    // result holders for active cubes.
    _delegate.ListMDXSessions_2 (UserFilter, CubeNameFilter, SessionIDs, Owners, Names, Descriptions, SecondsInactive, OpenResults, NumActiveCubes, ActiveCubeNames);
  } // ListMDXSessions_2

  public void ListCubes (com.ralnoro.iom.SASIOMDefs.StringSeqHolder CubeNames, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder Enabled, com.ralnoro.iom.SASIOMDefs.LongSeqHolder OpenCount) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListCubes (CubeNames, Enabled, OpenCount);
  } // ListCubes

  public void ListMDXQueries (com.ralnoro.iom.SASIOMDefs.UUID SessionID, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder QueryIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Queries, com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder Types, com.ralnoro.iom.SASIOMDefs.StringSeqHolder LastUpdateTimes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder NumRows, com.ralnoro.iom.SASIOMDefs.LongSeqHolder TotalCells, com.ralnoro.iom.SASIOMDefs.LongSeqHolder ReadCells) throws com.ralnoro.iom.SASMDX.NoSuchSession, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // NoSuchSession is declared alongside GenericError for operations keyed by a SessionID, and it
    // is rethrown here without translation.
    _delegate.ListMDXQueries (SessionID, QueryIDs, Queries, Types, LastUpdateTimes, NumRows, TotalCells, ReadCells);
  } // ListMDXQueries

  public void ListMDXRowsets (com.ralnoro.iom.SASIOMDefs.UUID SessionID, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder RowsetIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder RowsetNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder NumCubeNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder CubeNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder LastUpdateTimes) throws com.ralnoro.iom.SASMDX.NoSuchSession, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListMDXRowsets (SessionID, RowsetIDs, RowsetNames, NumCubeNames, CubeNames, LastUpdateTimes);
  } // ListMDXRowsets

  public void CancelMDXResultSet (com.ralnoro.iom.SASIOMDefs.UUID SessionID, com.ralnoro.iom.SASIOMDefs.UUID resultSetID) throws com.ralnoro.iom.SASMDX.NoSuchSession, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Both UUIDs are forwarded as given, and this class does not check that the result set belongs
    // to the session.
    _delegate.CancelMDXResultSet (SessionID, resultSetID);
  } // CancelMDXResultSet

  public void ListMDXSessions (String UserFilter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder SessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Owners, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Descriptions, com.ralnoro.iom.SASIOMDefs.LongSeqHolder SecondsInactive, com.ralnoro.iom.SASIOMDefs.LongSeqHolder OpenResults) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListMDXSessions (UserFilter, SessionIDs, Owners, Names, Descriptions, SecondsInactive, OpenResults);
  } // ListMDXSessions

  public void CloseMDXSession (com.ralnoro.iom.SASIOMDefs.UUID SessionID, boolean Force) throws com.ralnoro.iom.SASMDX.NoSuchSession, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Force is forwarded as is, and its effect on a session with open results is up to the
    // delegate.
    _delegate.CloseMDXSession (SessionID, Force);
  } // CloseMDXSession

  public void SetOptions (String[] optionNames, String[] optionValues) throws com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName, com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Any pairing of names with values is left to the delegate, which may raise InvalidOptionName
    // or InvalidOptionValue.
    _delegate.SetOptions (optionNames, optionValues);
  } // SetOptions

  public void GetOptions (String[] optionNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder optionValues, com.ralnoro.iom.SASMDX.DataTypeSeqHolder optionTypes) throws com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName, com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetOptions (optionNames, optionValues, optionTypes);
  } // GetOptions

  //Data Members
  private IMDXAdmin_1_3Operations _delegate = null;
  /**
   * Set only by the two-argument constructor; null means no override.
   */
  private POA _poa = null;
} // class IMDXAdmin_1_3POATie
