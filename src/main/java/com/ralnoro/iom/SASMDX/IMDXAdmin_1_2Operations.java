/*
 * Adds ListMDXFilteredTotals to the IMDXAdmin_1_1 operations: a session id, a flag and a cube
 * filter in, four string sequences out through holders.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;

public interface IMDXAdmin_1_2Operations extends IMDXAdmin_1_1Operations
{
    void ListMDXFilteredTotals(UUID sessionID, boolean returnExpr, String[] cubeFilter, StringSeqHolder cubeNames, StringSeqHolder dimNames, StringSeqHolder hierNames, StringSeqHolder expr) throws GenericError;
}
