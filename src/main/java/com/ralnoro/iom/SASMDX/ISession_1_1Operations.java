/*
 * Declares the three operations the derived session adds to the base session operations; each one
 * reports failure as GenericError.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public interface ISession_1_1Operations extends ISessionOperations
{
    /**
     * Returns nothing directly; every result comes back through the seven holder out-parameters.
     */
    void ListQueries_2(UUIDSeqHolder queryID, StringSeqHolder queryStmt, ResultSetTypeSeqHolder type, StringSeqHolder lastUpdateTime, LongSeqHolder size, LongSeqHolder totalCells, LongSeqHolder readCells) throws GenericError;
    void ListRowsets(UUIDSeqHolder rowsetID, StringSeqHolder rowsetName, LongSeqHolder numCubes, StringSeqHolder cubeNames, StringSeqHolder lastUpdateTime) throws GenericError;
    void CloseResultSet(UUID resultSetID) throws GenericError;
}
