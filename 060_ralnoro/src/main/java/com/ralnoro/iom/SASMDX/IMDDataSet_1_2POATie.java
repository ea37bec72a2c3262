/*
 * Serves the IMDDataSet_1_2 remote interface by tying the POA skeleton to a separate
 * IMDDataSet_1_2Operations object, so the implementation does not have to extend the skeleton
 * itself. Each remote operation passes its arguments straight to that delegate, including the
 * holder objects that carry results back to the caller, and returns or throws whatever the
 * delegate does. The only state is the delegate and an optional POA. Both are set through the
 * constructors, and the delegate can be swapped later. A delegate must be in place before any
 * request arrives, because every method dereferences it.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinal;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRange;

import org.omg.PortableServer.POA;

/**
 * Adds no logic of its own: skeleton dispatch lands here and is relayed to _delegate with no
 * checks or conversions.
 */
public class IMDDataSet_1_2POATie extends IMDDataSet_1_2POA
{
  /**
   * Leaves _poa null, so _default_POA falls back to the superclass choice.
   */
  public IMDDataSet_1_2POATie (IMDDataSet_1_2Operations delegate) { _delegate = delegate; }
  /**
   * Keeps the given POA so that _default_POA returns it instead of the superclass default; passing
   * null here behaves like the one-argument constructor.
   */
  public IMDDataSet_1_2POATie (IMDDataSet_1_2Operations delegate, POA poa) { _delegate = delegate; _poa = poa; }
  public IMDDataSet_1_2Operations _delegate() { return _delegate; }
  /**
   * Replaces the target for every call made after it; a null here makes later calls throw
   * NullPointerException.
   */
  public void _delegate (IMDDataSet_1_2Operations delegate) { _delegate = delegate; }
  /**
   * Prefers the POA given to the two-argument constructor and defers to the superclass only when
   * none was supplied.
   */
  public POA _default_POA() { if (_poa != null) return _poa; else return super._default_POA(); }

  public String CubeName () { return _delegate.CubeName (); }

  /**
   * Same relay as ReadCells_2, except that cell types come back in a LongSeqHolder rather than a
   * DataTypeSeqHolder; the int result is the delegate's, unchanged.
   */
  public int ReadCells_3 (
      int startingOrdinal,
      int endingOrdinal,
      com.ralnoro.iom.SASMDX.CellValueFormat returnFormat,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder ordinal,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder type,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringval,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder intval,
      com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder value,
      com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missing,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder formattedValue,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder formatString)
      throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError
  {
    // The holders are handed over as the same objects so the delegate can fill their value fields;
    // the tie reads none of them.
    return _delegate.ReadCells_3 (startingOrdinal, endingOrdinal, returnFormat, ordinal, type,
                                  stringval, intval, value, missing, formattedValue, formatString);
  }

  /**
   * Extends GetAxisInfo with two more holders, AxisNumLevels and AxisLevelNames, and passes the
   * other nine in the same order.
   */
  public int GetAxisInfo_2 (
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumDims,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisDimNames,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumHiers,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisHierNames,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumTuples,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisDimNumProps,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisDimPropNames,
      com.ralnoro.iom.SASMDX.DataTypeSeqHolder axisDimPropTypes,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisMaxDimPropSize,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder AxisNumLevels,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder AxisLevelNames)
      throws EmptySet, GenericError
  {
    return _delegate.GetAxisInfo_2 (axisNumDims, axisDimNames, axisNumHiers, axisHierNames,
                                    axisNumTuples, axisDimNumProps, axisDimPropNames,
                                    axisDimPropTypes, axisMaxDimPropSize, AxisNumLevels,
                                    AxisLevelNames);
  }

  /**
   * Differs from ReadCells only by the extra formatString holder at the end.
   */
  public int ReadCells_2 (
      int startingOrdinal,
      int endingOrdinal,
      com.ralnoro.iom.SASMDX.CellValueFormat returnFormat,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder ordinal,
      com.ralnoro.iom.SASMDX.DataTypeSeqHolder type,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringval,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder intval,
      com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder value,
      com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missing,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder formattedValue,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder formatString)
      throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError
  {
    return _delegate.ReadCells_2 (startingOrdinal, endingOrdinal, returnFormat, ordinal, type,
                                  stringval, intval, value, missing, formattedValue, formatString);
  }

  /**
   * Forwards the axis number, start ordinal and member names as given; any InvalidAxisNumber or
   * InvalidCoordinate raised by the delegate reaches the caller unchanged.
   */
  public int FindTuple (
      int AxisNum,
      int StartingOrdinal,
      String members[])
      throws com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinate,
             com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumber,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.FindTuple (AxisNum, StartingOrdinal, members);
  }

  /**
   * Like FindTuple but without an axis argument; the members array is handed over as the same
   * reference, not copied.
   */
  public int FindCell (
      int StartingOrdinal,
      String members[])
      throws com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinate,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.FindCell (StartingOrdinal, members);
  }

  public ISession Parent () { return _delegate.Parent (); }

  /**
   * Only forwards the request; this tie holds no data-set state of its own that would need
   * releasing here.
   */
  public void Close ()
      throws GenericError
  {
    _delegate.Close ();
  }

  public int NumAxes () { return _delegate.NumAxes (); }

  public int MaxFormattedString () { return _delegate.MaxFormattedString (); }

  public int GetAxisInfo (
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumDims,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisDimNames,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumHiers,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisHierNames,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumTuples,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisDimNumProps,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisDimPropNames,
      com.ralnoro.iom.SASMDX.DataTypeSeqHolder axisDimPropTypes,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisMaxDimPropSize)
      throws EmptySet, GenericError
  {
    return _delegate.GetAxisInfo (axisNumDims, axisDimNames, axisNumHiers, axisHierNames,
                                  axisNumTuples, axisDimNumProps, axisDimPropNames,
                                  axisDimPropTypes, axisMaxDimPropSize);
  }

  /**
   * Returns nothing itself: everything read comes back through the two holders, while the three
   * arrays are handed in as the same references.
   */
  public void ReadTuples (
      int firstTuple[],
      int maxTuples[],
      boolean tuplePropInclusionMask[],
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisTupleProperties,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumRead)
      throws EmptySet,
             com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinate,
             com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidPropertyMask,
             com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBnd,
             com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidMaxTupleBound,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ReadTuples (firstTuple, maxTuples, tuplePropInclusionMask, axisTupleProperties,
                          axisNumRead);
  }

  public int ReadCells (
      int startingOrdinal,
      int endingOrdinal,
      com.ralnoro.iom.SASMDX.CellValueFormat returnFormat,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder ordinal,
      com.ralnoro.iom.SASMDX.DataTypeSeqHolder type,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringval,
      com.ralnoro.iom.SASIOMDefs.LongSeqHolder intval,
      com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder value,
      com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missing,
      com.ralnoro.iom.SASIOMDefs.StringSeqHolder formattedValue)
      throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError
  {
    return _delegate.ReadCells (startingOrdinal, endingOrdinal, returnFormat, ordinal, type,
                                stringval, intval, value, missing, formattedValue);
  }

  /**
   * GetCurrentTuple and SetCurrentTuple are paired pass-throughs, so any current position lives in
   * the delegate, not in this tie.
   */
  public int GetCurrentTuple (int axis)
      throws com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumber,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.GetCurrentTuple (axis);
  }

  public void SetCurrentTuple (
      int axis,
      int coordinate)
      throws com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinate,
             com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.SetCurrentTuple (axis, coordinate);
  }

  /**
   * Set only by the constructors or the setter; a call made while it is still null throws
   * NullPointerException.
   */
  private IMDDataSet_1_2Operations _delegate = null;
  /**
   * Null unless the two-argument constructor supplied it; nothing else in the class assigns it.
   */
  private POA _poa = null;
}
