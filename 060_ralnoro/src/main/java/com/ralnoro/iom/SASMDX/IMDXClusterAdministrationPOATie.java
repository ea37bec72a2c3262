/*
 * Serves cluster administration requests by forwarding each one, arguments and holders unchanged,
 * to a replaceable IMDXClusterAdministrationOperations delegate. When the POA set at construction
 * is not null, _default_POA returns it; otherwise the superclass decides. Every operation can
 * raise ClusterAdministrationNotSupported as well as GenericError, and the query and rowset
 * listings can also raise ClusterSessionNoAdmin, all passed through as thrown.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.PortableServer.POA;

public class IMDXClusterAdministrationPOATie extends IMDXClusterAdministrationPOA
{
  //Constructors
  public IMDXClusterAdministrationPOATie (IMDXClusterAdministrationOperations delegate)
  {
    // The delegate must be set before the first request, because calls made while it is null throw
    // NullPointerException.
    this._delegate = delegate;
  }
  public IMDXClusterAdministrationPOATie (IMDXClusterAdministrationOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IMDXClusterAdministrationOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate (IMDXClusterAdministrationOperations delegate)
  {
    // Replacing the delegate redirects only calls that start after the assignment.
    this._delegate = delegate;
  }
  public POA _default_POA()
  {
    // A stored POA takes precedence over the inherited choice.
    if (this._poa != null)
      return this._poa;
    return super._default_POA();
  }
  public void ListMDXClusterSessions (String UserFilter, String CubeNameFilter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder ServerIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder SessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Owners, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Descriptions, com.ralnoro.iom.SASIOMDefs.LongSeqHolder SecondsInactive, com.ralnoro.iom.SASIOMDefs.LongSeqHolder OpenResults, com.ralnoro.iom.SASIOMDefs.LongSeqHolder NumCubeNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder CubeNames) throws com.ralnoro.iom.SASMDX.ClusterAdministrationNotSupported, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Eleven arguments go through in order: the two filters are the only inputs, and the nine
    // holders receive results.
    _delegate.ListMDXClusterSessions (UserFilter, CubeNameFilter, ServerIDs, SessionIDs, Owners, Names, Descriptions, SecondsInactive, OpenResults, NumCubeNames, CubeNames);
  } // ListMDXClusterSessions

  public void ListMDXClusterQueries (com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder ServerID, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder SessionID, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder QueryIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Queries, com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder Types, com.ralnoro.iom.SASIOMDefs.StringSeqHolder LastUpdateTimes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder NumRows, com.ralnoro.iom.SASIOMDefs.LongSeqHolder TotalCells, com.ralnoro.iom.SASIOMDefs.LongSeqHolder ReadCells) throws com.ralnoro.iom.SASMDX.ClusterAdministrationNotSupported, com.ralnoro.iom.SASMDX.ClusterSessionNoAdmin, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // ServerID and SessionID are passed as holders, not plain input values, so the delegate can
    // set them alongside the query data.
    _delegate.ListMDXClusterQueries (ServerID, SessionID, QueryIDs, Queries, Types, LastUpdateTimes, NumRows, TotalCells, ReadCells);
  } // ListMDXClusterQueries

  public void ListMDXClusterRowsets (com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder ServerID, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder SessionID, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder RowsetIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder RowsetNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder NumCubeNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder CubeNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder LastUpdateTimes) throws com.ralnoro.iom.SASMDX.ClusterAdministrationNotSupported, com.ralnoro.iom.SASMDX.ClusterSessionNoAdmin, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Takes the same leading pair of holders as ListMDXClusterQueries above.
    _delegate.ListMDXClusterRowsets (ServerID, SessionID, RowsetIDs, RowsetNames, NumCubeNames, CubeNames, LastUpdateTimes);
  } // ListMDXClusterRowsets

  public void ListClusterCubes (com.ralnoro.iom.SASIOMDefs.StringSeqHolder CubeNames, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder Enabled, com.ralnoro.iom.SASIOMDefs.LongSeqHolder OpenCount) throws com.ralnoro.iom.SASMDX.ClusterAdministrationNotSupported, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Returns names, enabled flags and open counts through three holders filled by the delegate.
    _delegate.ListClusterCubes (CubeNames, Enabled, OpenCount);
  } // ListClusterCubes

  public void EnableClusterCubes (String[] cubeNames) throws com.ralnoro.iom.SASMDX.ClusterAdministrationNotSupported, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Enable, disable and refresh each take only a cube name array and forward it without checks.
    _delegate.EnableClusterCubes (cubeNames);
  } // EnableClusterCubes

  public void DisableClusterCubes (String[] cubeNames) throws com.ralnoro.iom.SASMDX.ClusterAdministrationNotSupported, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.DisableClusterCubes (cubeNames);
  } // DisableClusterCubes

  public void RefreshClusterCubes (String[] cubeNames) throws com.ralnoro.iom.SASMDX.ClusterAdministrationNotSupported, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Refresh returns nothing, so any outcome other than success arrives as an exception.
    _delegate.RefreshClusterCubes (cubeNames);
  } // RefreshClusterCubes

  //Data Members
  private IMDXClusterAdministrationOperations _delegate = null;
  /**
   * Stays null unless the two-argument constructor sets it.
   */
  private POA _poa = null;
} // class IMDXClusterAdministrationPOATie
