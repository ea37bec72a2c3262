/*
 * Lists what a schema row set offers: its parent session, reading and positioning rows, the
 * inclusion mask, and Close. ISchemaSetPOA dispatches remote calls to these methods.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public interface ISchemaSetOperations
{
    ISession Parent();
    /**
     * The six holders are out slots; the skeleton sends back whatever each one holds after the
     * call.
     */
    int ReadRows(int startRow, int numRowsToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder schemaOwner, StringSeqHolder defCharacterSetCat, StringSeqHolder defCharacterSetSch, StringSeqHolder defCharacterSetName) throws InvalidRow, GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int rowNum) throws InvalidRow, GenericError;
    void GetInclusionMask(BooleanSeqHolder mask) throws GenericError;
    void Close() throws GenericError;
}
