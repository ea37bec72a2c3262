/*
 * Adds three operations to the 1_1 set: a cube name read, a row read that also returns formatted
 * strings, and a column read that returns properties in place of formats.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

public interface IFlatDataSet_1_2Operations extends IFlatDataSet_1_1Operations
{
    String CubeName();
    /**
     * Unlike ReadRows in the skeletons, dataType comes back in a VariableArray2dOfLongHolder, and
     * formattedString is an extra out parameter.
     */
    int ReadRows_2(int startRow, int numToRead, CellValueFormat returnFormat, VariableArray2dOfStringHolder exception, VariableArray2dOfLongHolder dataType, VariableArray2dOfOctetHolder isMissing, DoubleSeqHolder doubleValue, StringSeqHolder stringValue, LongSeqHolder longValue, VariableArray2dOfStringHolder formattedString) throws InvalidRow, GenericError;
    void GetColumnInfo_3(int columnStart, int numToRead, StringSeqHolder names, StringSeqHolder labels, DataTypeSeqHolder types, LongSeqHolder maxLengths, StringSeqHolder properties) throws GenericError;
}
