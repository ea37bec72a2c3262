/*
 * Lets an IMDDataSetOperations object act as an IMDDataSetPOA servant by turning each operation
 * into one call on the delegate. The tie adds no checks or caching. Axis metadata, tuple reads,
 * cell reads and the per-axis current tuple all come from the delegate, and its exceptions reach
 * the caller unchanged. The delegate can be replaced through the setter. An optional POA given at
 * construction overrides the inherited default.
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
  * Tie servant for IMDDataSet; every call is forwarded to the delegate.
  */
public class IMDDataSetPOATie extends IMDDataSetPOA
{

    // Constructors

    public IMDDataSetPOATie (IMDDataSetOperations delegate) {
        this._delegate = delegate;
    }
    public IMDDataSetPOATie (IMDDataSetOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }


    // get and set the delegate

    public IMDDataSetOperations _delegate () {
        return _delegate;
    }
    /**
     * Replaces the target of every later call; the tie copies nothing across, so per-axis
     * current-tuple positions come from the new delegate.
     */
    public void _delegate (IMDDataSetOperations delegate) {
        this._delegate = delegate;
    }


    // Inherited method

    public org.omg.PortableServer.POA _default_POA () {
        // A POA passed to the two-argument constructor is returned; otherwise the superclass picks
        // the POA.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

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
    // The nine holders are matched by position. Five of them are LongSeqHolder and three are
    // StringSeqHolder, so reordering them would still compile but would swap the results.
    return _delegate.GetAxisInfo (axisNumDims, axisDimNames, axisNumHiers, axisHierNames, axisNumTuples, 
    axisDimNumProps, axisDimPropNames, axisDimPropTypes, axisMaxDimPropSize);
  } // GetAxisInfo

  public void ReadTuples (int[] firstTuple, int[] maxTuples, boolean[] tuplePropInclusionMask, StringSeqHolder axisTupleProperties, LongSeqHolder axisNumRead) throws EmptySet, InvalidCoordinate, InvalidPropertyMask, InvalidFirstTupleBnd, InvalidMaxTupleBound, GenericError
    {
    // The three arrays are passed by reference, not copied. Only axisTupleProperties and
    // axisNumRead are holders that can carry results back to the caller.
    _delegate.ReadTuples (firstTuple, maxTuples, tuplePropInclusionMask, axisTupleProperties, axisNumRead);
  } // ReadTuples

  public int ReadCells (int startingOrdinal, int endingOrdinal, CellValueFormat returnFormat, LongSeqHolder ordinal, DataTypeSeqHolder type, StringSeqHolder stringval, LongSeqHolder intval, DoubleSeqHolder value, OctetSeqHolder missing, StringSeqHolder formattedValue) throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError
    {
    // startingOrdinal, endingOrdinal and returnFormat go in unchanged, and seven out holders
    // follow. ordinal and intval are both LongSeqHolder, and stringval and formattedValue are both
    // StringSeqHolder, so their order matters.
    return _delegate.ReadCells (startingOrdinal, endingOrdinal, returnFormat, ordinal, type, 
    stringval, intval, value, missing, formattedValue);
  } // ReadCells

  public int GetCurrentTuple (int axis) throws InvalidAxisNumber, GenericError
    {
    // The tie keeps no cursor. The tuple returned for axis is whatever the delegate currently
    // holds, and the delegate raises InvalidAxisNumber for a bad axis.
    return _delegate.GetCurrentTuple (axis);
  } // GetCurrentTuple

  public void SetCurrentTuple (int axis, int coordinate) throws InvalidCoordinate, GenericError
    {
    // The new position is stored only in the delegate, so a later GetCurrentTuple on the same axis
    // reads it back from there.
    _delegate.SetCurrentTuple (axis, coordinate);
  } // SetCurrentTuple

    // Data members
    
    private IMDDataSetOperations _delegate = null;
    /**
     * Null unless the two-argument constructor supplied a POA.
     */
    private org.omg.PortableServer.POA _poa = null;
} // class IMDDataSetPOATie
