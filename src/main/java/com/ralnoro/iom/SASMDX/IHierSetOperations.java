/*
 * Declares the hierarchy-set cursor contract that servants implement through the skeleton. It
 * covers the parent session, close, getting and setting the current row, and an inclusion mask. A
 * batched ReadRows fills fourteen column holders, one of them a UUID sequence, and returns an int.
 * SetCurrentRow and ReadRows may both raise InvalidRow.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public interface IHierSetOperations
{
    ISession Parent();
    void Close() throws GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int rowNum) throws InvalidRow, GenericError;
    void GetInclusionMask(BooleanSeqHolder mask) throws GenericError;
    int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder dimUniqueName, StringSeqHolder name, StringSeqHolder uniqueName, UUIDSeqHolder GUID, StringSeqHolder caption, LongSeqHolder dimType, LongSeqHolder nMems, StringSeqHolder defaultMem, StringSeqHolder allMem, StringSeqHolder desc, LongSeqHolder structure) throws InvalidRow, GenericError;
}
