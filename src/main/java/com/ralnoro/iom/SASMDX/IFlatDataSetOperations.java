/*
 * Declares the calls a flat data set object serves: parent session, maximum formatted string size,
 * row reading and positioning, column metadata and Close, with InvalidRow and GenericError as
 * failures.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

public interface IFlatDataSetOperations
{
    ISession Parent();
    int MaxFormattedString();
    void Close() throws GenericError;
    /**
     * The first three arguments are inputs; the six holders are out values that the implementation
     * fills.
     */
    int ReadRows(int startRow, int numToRead, CellValueFormat returnFormat, VariableArray2dOfStringHolder exception, VariableArray2dOfDataTypeHolder dataType, VariableArray2dOfOctetHolder isMissing, DoubleSeqHolder doubleValue, StringSeqHolder stringValue, LongSeqHolder longValue) throws InvalidRow, GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int rowNum) throws InvalidRow, GenericError;
    void GetColumnInfo(StringSeqHolder columnNames, StringSeqHolder columnLabels, DataTypeSeqHolder columnTypeNames, LongSeqHolder columnLengths) throws GenericError;
}
