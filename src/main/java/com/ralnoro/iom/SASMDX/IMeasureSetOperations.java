/*
 * Declares what an IMeasureSet offers: its parent session, Close, reading rows from StartingRow up
 * to MaxRowsToRetrieve into thirteen out holders, getting and setting a current row, and an
 * inclusion mask returned as a boolean sequence.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public interface IMeasureSetOperations
{
    ISession Parent();
    void Close() throws GenericError;
    /**
     * Only ReadRows and SetCurrentRow declare InvalidRow besides GenericError.
     */
    int ReadRows(int StartingRow, int MaxRowsToRetrieve, StringSeqHolder Catalog, StringSeqHolder Schema, StringSeqHolder Cube, StringSeqHolder Name, StringSeqHolder UniqueName, StringSeqHolder Caption, UUIDSeqHolder GUID, LongSeqHolder Aggregator, LongSeqHolder DataType, ShortSeqHolder Precision, ShortSeqHolder Scale, StringSeqHolder Units, StringSeqHolder Description) throws InvalidRow, GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int RowNum) throws InvalidRow, GenericError;
    void GetInclusionMask(BooleanSeqHolder BoolArray) throws GenericError;
}
