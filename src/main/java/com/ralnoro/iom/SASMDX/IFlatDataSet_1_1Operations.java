/*
 * Extends the flat data set operations with GetColumnInfo_2, which takes a start and a count and
 * returns column names, labels, types, maximum lengths and formats through five holders, or throws
 * GenericError.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public interface IFlatDataSet_1_1Operations extends IFlatDataSetOperations
{
    void GetColumnInfo_2(int start, int numToRead, StringSeqHolder names, StringSeqHolder labels, DataTypeSeqHolder types, LongSeqHolder maxLengths, StringSeqHolder formats) throws GenericError;
}
