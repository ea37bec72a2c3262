/*
 * Adds one operation to the inherited measure-set operations.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public interface IMeasureSet_1_1Operations extends IMeasureSetOperations
{
    /**
     * Takes two int inputs, fills fourteen sequence holders as outputs, returns an int, and may
     * raise InvalidRow or GenericError.
     */
    int ReadRows_2(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder name, StringSeqHolder uniqueName, StringSeqHolder caption, UUIDSeqHolder GUID, LongSeqHolder aggregator, LongSeqHolder dataType, ShortSeqHolder precision, ShortSeqHolder scale, StringSeqHolder units, StringSeqHolder desc, StringSeqHolder expr) throws InvalidRow, GenericError;
}
