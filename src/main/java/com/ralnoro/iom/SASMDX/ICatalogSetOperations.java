/*
 * Operations of an ICatalogSet, implemented through ICatalogSetPOA subclasses. ReadRows takes a
 * row count and a first implicit row number, fills two string-sequence holders and returns an int;
 * only it can raise EndOfRowset.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public interface ICatalogSetOperations
{
    ISession Parent();
    int ReadRows(int numRows, int firstImplicitRowNum, StringSeqHolder uniqueCatalogNames, StringSeqHolder catalogDesc) throws InvalidRow, EndOfRowset, GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int implicitRowNum) throws InvalidRow, GenericError;
    void GetInclusionMask(BooleanSeqHolder inclusionMask) throws GenericError;
    void Close() throws GenericError;
}
