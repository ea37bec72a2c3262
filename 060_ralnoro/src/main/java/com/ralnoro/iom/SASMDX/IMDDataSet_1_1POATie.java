/*
 * Lets an IMDDataSet_1_1Operations object serve as an IMDDataSet_1_1POA servant. It forwards two
 * groups of operations. The first is GetAxisInfo_2, ReadCells_2, FindTuple and FindCell. The
 * second is the Parent, Close, NumAxes, MaxFormattedString, GetAxisInfo, ReadTuples, ReadCells and
 * current-tuple calls that the IMDDataSet tie also forwards. Because one delegate field serves
 * both groups, that delegate must provide all of them. Each method is a one-line pass-through, and
 * results, filled holders and exceptions come back from the delegate unchanged. The tie's only
 * state is the delegate and an optional POA.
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

/**
  * Tie servant for IMDDataSet_1_1; every call is forwarded to the delegate.
  */
public class IMDDataSet_1_1POATie extends IMDDataSet_1_1POA
{

    // Constructors

    public IMDDataSet_1_1POATie (IMDDataSet_1_1Operations delegate) {
        this._delegate = delegate;
    }
    /**
     * Supplying a POA here makes _default_POA return it in place of the inherited default.
     */
    public IMDDataSet_1_1POATie (IMDDataSet_1_1Operations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }


    // get and set the delegate

    public IMDDataSet_1_1Operations _delegate () {
        return _delegate;
    }
    /**
     * Swaps the target for every later call. The tie carries nothing over, so state such as
     * current tuples comes from the new delegate.
     */
    public void _delegate (IMDDataSet_1_1Operations delegate) {
        this._delegate = delegate;
    }


    // Inherited method

    public org.omg.PortableServer.POA _default_POA () {
        // Returns the POA stored at construction when there is one; otherwise the superclass
        // supplies it.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

  public int GetAxisInfo_2 (LongSeqHolder axisNumDims, StringSeqHolder axisDimNames, LongSeqHolder axisNumHiers, StringSeqHolder axisHierNames, LongSeqHolder axisNumTuples, LongSeqHolder axisDimNumProps, StringSeqHolder axisDimPropNames, DataTypeSeqHolder axisDimPropTypes, LongSeqHolder axisMaxDimPropSize, LongSeqHolder AxisNumLevels, StringSeqHolder AxisLevelNames) throws EmptySet, GenericError
    {
    // Takes the same nine holders as GetAxisInfo in the same order, then appends AxisNumLevels and
    // AxisLevelNames as the tenth and eleventh. Both methods reach the delegate separately.
    return _delegate.GetAxisInfo_2 (axisNumDims, axisDimNames, axisNumHiers, axisHierNames, axisNumTuples, 
    axisDimNumProps, axisDimPropNames, axisDimPropTypes, axisMaxDimPropSize, AxisNumLevels, AxisLevelNames);
  } // GetAxisInfo_2

  public int ReadCells_2 (int startingOrdinal, int endingOrdinal, CellValueFormat returnFormat, LongSeqHolder ordinal, DataTypeSeqHolder type, StringSeqHolder stringval, LongSeqHolder intval, DoubleSeqHolder value, OctetSeqHolder missing, StringSeqHolder formattedValue, StringSeqHolder formatString) throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError
    {
    // Matches ReadCells but adds formatString after formattedValue. Because those two share
    // StringSeqHolder, only their position tells them apart.
    return _delegate.ReadCells_2 (startingOrdinal, endingOrdinal, returnFormat, ordinal, type, 
    stringval, intval, value, missing, formattedValue, formatString);
  } // ReadCells_2

  public int FindTuple (int AxisNum, int StartingOrdinal, String[] members) throws InvalidCoordinate, InvalidAxisNumber, GenericError
    {
    // AxisNum, StartingOrdinal and the members array are passed on unchanged, and the array is not
    // copied. The tie does no range or length check, so any InvalidAxisNumber or InvalidCoordinate
    // comes from the delegate.
    return _delegate.FindTuple (AxisNum, StartingOrdinal, members);
  } // FindTuple

  public int FindCell (int StartingOrdinal, String[] members) throws InvalidCoordinate, GenericError
    {
    // Works like FindTuple but without an axis number, so InvalidAxisNumber is not declared; the
    // delegate can still raise InvalidCoordinate or GenericError.
    return _delegate.FindCell (StartingOrdinal, members);
  } // FindCell

    public ISession Parent () {
        return _delegate.Parent();
    } // Parent

    public void Close () throws com.ralnoro.iom.SASIOMDefs.GenericError {
        _delegate.Close();
    } // Close

    public int NumAxes () {
        return _delegate.NumAxes();
    } // NumAxes

    public int MaxFormattedString () {
        return _delegate.MaxFormattedString();
    } // MaxFormattedString

  public int GetAxisInfo (LongSeqHolder axisNumDims, StringSeqHolder axisDimNames, LongSeqHolder axisNumHiers, StringSeqHolder axisHierNames, LongSeqHolder axisNumTuples, LongSeqHolder axisDimNumProps, StringSeqHolder axisDimPropNames, DataTypeSeqHolder axisDimPropTypes, LongSeqHolder axisMaxDimPropSize) throws EmptySet, GenericError
    {
    // This is the nine-holder form; it reaches the delegate's GetAxisInfo, not GetAxisInfo_2, so
    // the level holders are not involved.
    return _delegate.GetAxisInfo (axisNumDims, axisDimNames, axisNumHiers, axisHierNames, axisNumTuples, 
    axisDimNumProps, axisDimPropNames, axisDimPropTypes, axisMaxDimPropSize);
  } // GetAxisInfo

  public void ReadTuples (int[] firstTuple, int[] maxTuples, boolean[] tuplePropInclusionMask, StringSeqHolder axisTupleProperties, LongSeqHolder axisNumRead) throws EmptySet, InvalidCoordinate, InvalidPropertyMask, InvalidFirstTupleBnd, InvalidMaxTupleBound, GenericError
    {
    // The firstTuple, maxTuples and tuplePropInclusionMask arrays are passed by reference. Results
    // return only through the two holders.
    _delegate.ReadTuples (firstTuple, maxTuples, tuplePropInclusionMask, axisTupleProperties, axisNumRead);
  } // ReadTuples

  public int ReadCells (int startingOrdinal, int endingOrdinal, CellValueFormat returnFormat, LongSeqHolder ordinal, DataTypeSeqHolder type, StringSeqHolder stringval, LongSeqHolder intval, DoubleSeqHolder value, OctetSeqHolder missing, StringSeqHolder formattedValue) throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError
    {
    // Calls the delegate's ReadCells, not ReadCells_2, so no format string is produced on this
    // path.
    return _delegate.ReadCells (startingOrdinal, endingOrdinal, returnFormat, ordinal, type, 
    stringval, intval, value, missing, formattedValue);
  } // ReadCells

  public int GetCurrentTuple (int axis) throws InvalidAxisNumber, GenericError
    {
    // The current tuple for axis lives in the delegate. The tie neither caches it nor checks axis.
    return _delegate.GetCurrentTuple (axis);
  } // GetCurrentTuple

  public void SetCurrentTuple (int axis, int coordinate) throws InvalidCoordinate, GenericError
    {
    // Only the delegate records the new coordinate. A following GetCurrentTuple on the same axis
    // asks the same delegate, unless it has been replaced in between.
    _delegate.SetCurrentTuple (axis, coordinate);
  } // SetCurrentTuple

    // Data members
    
    private IMDDataSet_1_1Operations _delegate = null;
    /**
     * Null unless the two-argument constructor set it; _default_POA tests it on every call.
     */
    private org.omg.PortableServer.POA _poa = null;
} // class IMDDataSet_1_1POATie
