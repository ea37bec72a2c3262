/*
 * Operations of an IActionSet, implemented on the server through IActionSetPOA subclasses.
 * ReadRows takes a start row and a count, fills eleven out holders and returns an int. ReadRows
 * and SetCurrentRow can raise InvalidRow, and every method except Parent can raise GenericError.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public interface IActionSetOperations
{
    ISession Parent();
    void Close() throws GenericError;
    int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder actionName, StringSeqHolder actionType, StringSeqHolder coordinate, LongSeqHolder coordinateType, StringSeqHolder caption, StringSeqHolder description, StringSeqHolder content, StringSeqHolder application) throws InvalidRow, GenericError;
    int GetCurrentRow() throws GenericError;
    void SetCurrentRow(int rowNum) throws InvalidRow, GenericError;
    void GetInclusionMask(BooleanSeqHolder inclusionMask) throws GenericError;
}
