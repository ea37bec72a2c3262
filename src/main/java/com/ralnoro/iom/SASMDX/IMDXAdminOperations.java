/*
 * Lists the operations that an IMDXAdmin server implements and a client stub calls; out parameters
 * travel through holder objects whose value field the implementation sets.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue;

public interface IMDXAdminOperations
{
    /**
     * userFilter is the only input; the six holders carry the results back to the caller.
     */
    void ListMDXSessions(String userFilter, UUIDSeqHolder sessionIDs, StringSeqHolder owners, StringSeqHolder names, StringSeqHolder descriptions, LongSeqHolder secondsInactive, LongSeqHolder openResults) throws GenericError;
    void CloseMDXSession(UUID sessionID, boolean abrupt) throws NoSuchSession, GenericError;
    void SetOptions(String[] optionNames, String[] optionValues) throws InvalidOptionName, InvalidOptionValue, GenericError;
    void GetOptions(String[] optionNames, StringSeqHolder optionValues, DataTypeSeqHolder optionTypes) throws InvalidOptionName, InvalidOptionValue, GenericError;
}
