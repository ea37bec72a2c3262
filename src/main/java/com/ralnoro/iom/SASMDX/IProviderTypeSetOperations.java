/*
 * Declares what a provider-type-set object offers: its parent session, Close, a ReadRows that
 * takes a start row and a row count and fills twenty-one out-holders, one per column, a
 * current-row getter and setter, and a boolean inclusion mask.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public interface IProviderTypeSetOperations
{
    ISession Parent();
    void Close() throws GenericError;
    /**
     * Returns an int; each holder's value field is an out result the callee sets, and only guid
     * uses the UUID sequence type.
     */
    int ReadRows(int startRow, int numRowsToRead, StringSeqHolder typeName, LongSeqHolder dataType, LongSeqHolder colSize, StringSeqHolder literalPrefix, StringSeqHolder literalSuffix, StringSeqHolder createParams, BooleanSeqHolder isNullable, BooleanSeqHolder caseSensitive, LongSeqHolder searchable, BooleanSeqHolder isUnsigned, BooleanSeqHolder fixedPrecScale, BooleanSeqHolder autoUniqueValue, StringSeqHolder localTypeName, ShortSeqHolder minimumScale, ShortSeqHolder maximumScale, UUIDSeqHolder guid, StringSeqHolder typelib, StringSeqHolder definitionVersion, BooleanSeqHolder isLong, BooleanSeqHolder bestMatch, BooleanSeqHolder isFixedLength) throws InvalidRow, GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int rowNum) throws InvalidRow, GenericError;
    void GetInclusionMask(BooleanSeqHolder mask) throws GenericError;
}
