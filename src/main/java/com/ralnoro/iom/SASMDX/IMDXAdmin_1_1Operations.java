/*
 * Extends the IMDXAdmin operations with cube control and more detailed listings, so an implementer
 * must provide all eleven methods. ListMDXSessions_2 adds a cube filter and two more outputs to
 * the older session listing. The per-session query, rowset and cancel calls take a session id and
 * may throw NoSuchSession.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public interface IMDXAdmin_1_1Operations extends IMDXAdminOperations
{
    void EnableCubes(String[] cubeNames) throws GenericError;
    void DisableCubes(String[] cubeNames) throws GenericError;
    void ListMDXSessions_2(String userFilter, String cubeFilter, UUIDSeqHolder sessionIDs, StringSeqHolder owners, StringSeqHolder names, StringSeqHolder descriptions, LongSeqHolder secondsInactive, LongSeqHolder openResults, LongSeqHolder numActiveCubes, StringSeqHolder cubeNames) throws GenericError;
    /**
     * Three holders come back: cube names, enabled flags and open counts.
     */
    void ListCubes(StringSeqHolder cubeNames, BooleanSeqHolder enabled, LongSeqHolder openCount) throws GenericError;
    void ListMDXQueries(UUID sessionID, UUIDSeqHolder queryID, StringSeqHolder queryStmt, ResultSetTypeSeqHolder type, StringSeqHolder lastUpdateTime, LongSeqHolder size, LongSeqHolder totalCells, LongSeqHolder readCells) throws NoSuchSession, GenericError;
    void ListMDXRowsets(UUID sessionID, UUIDSeqHolder rowsetID, StringSeqHolder rowsetName, LongSeqHolder numCubes, StringSeqHolder cubeNames, StringSeqHolder lastUpdateTime) throws NoSuchSession, GenericError;
    /**
     * Needs both the session id and the id of the result set to cancel.
     */
    void CancelMDXResultSet(UUID sessionID, UUID resultsetID) throws NoSuchSession, GenericError;
}
