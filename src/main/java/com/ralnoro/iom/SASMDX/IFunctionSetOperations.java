/*
 * Declares the function-set cursor contract that servants implement through the skeleton. It
 * covers the parent session, close, getting and setting the current row, an inclusion mask, and a
 * batched ReadRows that fills one holder per column and returns an int. SetCurrentRow here
 * declares only GenericError.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public interface IFunctionSetOperations
{
    ISession Parent();
    void Close() throws GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int rowNum) throws GenericError;
    void GetInclusionMask(BooleanSeqHolder mask) throws GenericError;
    int ReadRows(int startRow, int numToRead, StringSeqHolder name, StringSeqHolder paramList, LongSeqHolder returnType, LongSeqHolder origin, StringSeqHolder interfaceName, StringSeqHolder libraryName, StringSeqHolder dllName, StringSeqHolder helpFile, LongSeqHolder helpContext, StringSeqHolder functionObject, StringSeqHolder desc) throws InvalidRow, EndOfRowset, GenericError;
}
