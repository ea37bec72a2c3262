/*
 * Declares the seven administration operations that the skeleton dispatches to and that servants
 * implement. Every method returns void, so the list operations hand back results only through
 * holder arguments whose value fields the implementation assigns. EnableClusterCubes,
 * DisableClusterCubes and RefreshClusterCubes take plain arrays of cube names as inputs and return
 * nothing.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public interface IMDXClusterAdministrationOperations
{
    void ListMDXClusterSessions(String UserFilter, String CubeNameFilter, UUIDSeqHolder ServerIDs, UUIDSeqHolder SessionIDs, StringSeqHolder Owners, StringSeqHolder Names, StringSeqHolder Descriptions, LongSeqHolder SecondsInactive, LongSeqHolder OpenResults, LongSeqHolder NumCubeNames, StringSeqHolder CubeNames) throws ClusterAdministrationNotSupported, GenericError;
    /**
     * Takes no inputs: ServerID and SessionID are holders filled on return like the rest.
     * ClusterSessionNoAdmin is declared here and on ListMDXClusterRowsets but on no other
     * operation.
     */
    void ListMDXClusterQueries(UUIDSeqHolder ServerID, UUIDSeqHolder SessionID, UUIDSeqHolder QueryIDs, StringSeqHolder Queries, ResultSetTypeSeqHolder Types, StringSeqHolder LastUpdateTimes, LongSeqHolder NumRows, LongSeqHolder TotalCells, LongSeqHolder ReadCells) throws ClusterAdministrationNotSupported, ClusterSessionNoAdmin, GenericError;
    void ListMDXClusterRowsets(UUIDSeqHolder ServerID, UUIDSeqHolder SessionID, UUIDSeqHolder RowsetIDs, StringSeqHolder RowsetNames, LongSeqHolder NumCubeNames, StringSeqHolder CubeNames, StringSeqHolder LastUpdateTimes) throws ClusterAdministrationNotSupported, ClusterSessionNoAdmin, GenericError;
    void ListClusterCubes(StringSeqHolder CubeNames, BooleanSeqHolder Enabled, LongSeqHolder OpenCount) throws ClusterAdministrationNotSupported, GenericError;
    void EnableClusterCubes(String[] cubeNames) throws ClusterAdministrationNotSupported, GenericError;
    void DisableClusterCubes(String[] cubeNames) throws ClusterAdministrationNotSupported, GenericError;
    void RefreshClusterCubes(String[] cubeNames) throws ClusterAdministrationNotSupported, GenericError;
}
