/*
 * Declares what IMDDataSet_1_2 adds to IMDDataSet_1_1Operations: a CubeName accessor and
 * ReadCells_3. ReadCells_3 fills eight holder out-parameters for an ordinal range, returns an int,
 * and can raise EmptySet, InvalidCellOrdinal, InvalidCellRange or GenericError.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinal;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRange;

public interface IMDDataSet_1_2Operations extends IMDDataSet_1_1Operations
{
    String CubeName();
    int ReadCells_3(int startingOrdinal, int endingOrdinal, CellValueFormat returnFormat, LongSeqHolder ordinal, LongSeqHolder type, StringSeqHolder stringval, LongSeqHolder intval, DoubleSeqHolder value, OctetSeqHolder missing, StringSeqHolder formattedValue, StringSeqHolder formatString) throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError;
}
