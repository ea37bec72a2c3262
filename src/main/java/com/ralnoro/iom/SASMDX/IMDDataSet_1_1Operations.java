/*
 * Declares the four operations that IMDDataSet_1_1 adds to IMDDataSetOperations. The
 * IMDDataSet_1_1POA skeleton calls them after unpacking a request and marshals their holders and
 * int results into the reply.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumber;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinal;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRange;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinate;

public interface IMDDataSet_1_1Operations extends IMDDataSetOperations
{
    /**
     * Every argument is an output holder; the skeleton passes fresh holders and sends their values
     * back only after a normal return.
     */
    int GetAxisInfo_2(LongSeqHolder axisNumDims, StringSeqHolder axisDimNames, LongSeqHolder axisNumHiers, StringSeqHolder axisHierNames, LongSeqHolder axisNumTuples, LongSeqHolder axisDimNumProps, StringSeqHolder axisDimPropNames, DataTypeSeqHolder axisDimPropTypes, LongSeqHolder axisMaxDimPropSize, LongSeqHolder AxisNumLevels, StringSeqHolder AxisLevelNames) throws EmptySet, GenericError;
    /**
     * The two ordinals and the format are inputs and the eight holders are outputs, one more than
     * ReadCells has: formatString.
     */
    int ReadCells_2(int startingOrdinal, int endingOrdinal, CellValueFormat returnFormat, LongSeqHolder ordinal, DataTypeSeqHolder type, StringSeqHolder stringval, LongSeqHolder intval, DoubleSeqHolder value, OctetSeqHolder missing, StringSeqHolder formattedValue, StringSeqHolder formatString) throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError;
    int FindTuple(int AxisNum, int StartingOrdinal, String[] members) throws InvalidCoordinate, InvalidAxisNumber, GenericError;
    int FindCell(int StartingOrdinal, String[] members) throws InvalidCoordinate, GenericError;
}
