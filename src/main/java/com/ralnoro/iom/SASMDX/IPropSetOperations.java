/*
 * Declares what a property-set object offers: its parent session, Close, a ReadRows that takes a
 * start row and a row count and fills one out-holder per column, a current-row getter and setter,
 * and a boolean inclusion mask.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public interface IPropSetOperations
{
    ISession Parent();
    void Close() throws GenericError;
    /**
     * Returns an int; each holder's value field is an out result set by the callee.
     */
    int ReadRows(int startRow, int numRowsToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder dimUniqName, StringSeqHolder heirUniqName, StringSeqHolder levUniqName, StringSeqHolder memUniqName, LongSeqHolder propType, StringSeqHolder name, StringSeqHolder caption, LongSeqHolder propDataType, LongSeqHolder charMaxLen, LongSeqHolder octetsMaxLen, ShortSeqHolder numericPrecision, ShortSeqHolder numericScale, StringSeqHolder NFStringData) throws InvalidRow, GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int rowNum) throws InvalidRow, GenericError;
    void GetInclusionMask(BooleanSeqHolder mask) throws GenericError;
}
