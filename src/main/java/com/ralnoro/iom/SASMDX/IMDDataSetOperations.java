/*
 * Declares the IMDDataSet operations that IMDDataSetPOA dispatches to and that IMDDataSet
 * references expose. Results beyond an int return come back through Holder arguments whose value
 * fields the implementation must set. Parent, NumAxes and MaxFormattedString declare no
 * exceptions. The other operations can raise GenericError plus their own exceptions from
 * IMDDataSetPackage or EmptySet.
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
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBnd;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidMaxTupleBound;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidPropertyMask;

public interface IMDDataSetOperations
{
    ISession Parent();
    void Close() throws GenericError;
    int NumAxes();
    int MaxFormattedString();
    int GetAxisInfo(LongSeqHolder axisNumDims, StringSeqHolder axisDimNames, LongSeqHolder axisNumHiers, StringSeqHolder axisHierNames, LongSeqHolder axisNumTuples, LongSeqHolder axisDimNumProps, StringSeqHolder axisDimPropNames, DataTypeSeqHolder axisDimPropTypes, LongSeqHolder axisMaxDimPropSize) throws EmptySet, GenericError;
    /**
     * firstTuple, maxTuples and tuplePropInclusionMask are plain IN arrays. Results arrive only
     * through axisTupleProperties and axisNumRead, since the method returns nothing.
     */
    void ReadTuples(int[] firstTuple, int[] maxTuples, boolean[] tuplePropInclusionMask, StringSeqHolder axisTupleProperties, LongSeqHolder axisNumRead) throws EmptySet, InvalidCoordinate, InvalidPropertyMask, InvalidFirstTupleBnd, InvalidMaxTupleBound, GenericError;
    /**
     * returnFormat is the last IN argument. The seven holders after it are OUT, and the int is a
     * separate return value.
     */
    int ReadCells(int startingOrdinal, int endingOrdinal, CellValueFormat returnFormat, LongSeqHolder ordinal, DataTypeSeqHolder type, StringSeqHolder stringval, LongSeqHolder intval, DoubleSeqHolder value, OctetSeqHolder missing, StringSeqHolder formattedValue) throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError;
    int GetCurrentTuple(int axis) throws InvalidAxisNumber, GenericError;
    /**
     * Unlike GetCurrentTuple, this method declares no InvalidAxisNumber, only InvalidCoordinate
     * and GenericError.
     */
    void SetCurrentTuple(int axis, int coordinate) throws InvalidCoordinate, GenericError;
}
