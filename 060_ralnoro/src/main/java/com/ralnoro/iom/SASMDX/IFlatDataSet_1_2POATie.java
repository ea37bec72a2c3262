/*
 * Tie servant for IFlatDataSet_1_2Operations that forwards every operation to a replaceable
 * delegate. On top of the IFlatDataSet_1_1 set it forwards CubeName, ReadRows_2 and
 * GetColumnInfo_3, and both older read and column-info forms stay available alongside the new
 * ones. The only state is the delegate and an optional POA that _default_POA prefers over the
 * superclass default.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import org.omg.PortableServer.POA;

public class IFlatDataSet_1_2POATie
	extends IFlatDataSet_1_2POA
{
	//
	// Constructors
	//
	public IFlatDataSet_1_2POATie(IFlatDataSet_1_2Operations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Binds the servant to the given POA as well as the delegate; a null POA behaves like the
	 * one-argument constructor.
	 */
	public IFlatDataSet_1_2POATie(IFlatDataSet_1_2Operations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	//
	// public methods
	//
	public IFlatDataSet_1_2Operations _delegate()
	{
		return _delegate;
	}

	/**
	 * Later calls go to the new delegate; calls already running keep the one they started with.
	 */
	public void _delegate(IFlatDataSet_1_2Operations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Prefers the explicit POA and otherwise falls back to the superclass's choice.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		return super._default_POA();
	}

	// implements IFlatDataSet_1_2Operations
	public String CubeName()
	{
		return _delegate.CubeName();
	}

	/**
	 * Differs from ReadRows in two ways: dataType is a VariableArray2dOfLongHolder rather than
	 * VariableArray2dOfDataTypeHolder, and an extra formattedString holder comes last, making ten
	 * arguments forwarded in order.
	 */
	public int ReadRows_2(int startRow, int numToRead, CellValueFormat returnFormat, VariableArray2dOfStringHolder exception, VariableArray2dOfLongHolder dataType, VariableArray2dOfOctetHolder isMissing, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder doubleValue, StringSeqHolder stringValue, com.ralnoro.iom.SASIOMDefs.LongSeqHolder longValue, VariableArray2dOfStringHolder formattedString)
		throws InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.ReadRows_2(startRow, numToRead, returnFormat, exception, dataType, isMissing, doubleValue, stringValue, longValue, formattedString);
	}

	/**
	 * Same shape as GetColumnInfo_2, except that the last holder is named properties instead of
	 * formatStrings; the delegate decides what each one contains.
	 */
	public void GetColumnInfo_3(int columnStart, int numToRead, StringSeqHolder names, StringSeqHolder labels, DataTypeSeqHolder types, com.ralnoro.iom.SASIOMDefs.LongSeqHolder maxLengths, StringSeqHolder properties)
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.GetColumnInfo_3(columnStart, numToRead, names, labels, types, maxLengths, properties);
	}

	public void GetColumnInfo_2(int start, int numToRead, StringSeqHolder names, StringSeqHolder labels, DataTypeSeqHolder types, com.ralnoro.iom.SASIOMDefs.LongSeqHolder maxLengths, StringSeqHolder formatStrings)
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.GetColumnInfo_2(start, numToRead, names, labels, types, maxLengths, formatStrings);
	}

	public ISession Parent()
	{
		return _delegate.Parent();
	}

	public int MaxFormattedString()
	{
		return _delegate.MaxFormattedString();
	}

	public void Close()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.Close();
	}

	/**
	 * Keeps the older signature with the DataType holder, so existing callers still work next to
	 * ReadRows_2.
	 */
	public int ReadRows(int startRow, int numToRead, CellValueFormat returnFormat, VariableArray2dOfStringHolder exception, VariableArray2dOfDataTypeHolder dateType, VariableArray2dOfOctetHolder isMissing, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder doubleValue, StringSeqHolder stringValue, com.ralnoro.iom.SASIOMDefs.LongSeqHolder longValue)
		throws InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.ReadRows(startRow, numToRead, returnFormat, exception, dateType, isMissing, doubleValue, stringValue, longValue);
	}

	public int GetCurrentRow()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.GetCurrentRow();
	}

	public void SetCurrentRow(int rowNum)
		throws InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.SetCurrentRow(rowNum);
	}

	public void GetColumnInfo(StringSeqHolder columnNames, StringSeqHolder columnLabels, DataTypeSeqHolder columnTypeNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder columnLengths)
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.GetColumnInfo(columnNames, columnLabels, columnTypeNames, columnLengths);
	}

	//
	// private members
	//   - IDL interface implementation
	private IFlatDataSet_1_2Operations _delegate = null;
	/**
	 * Null unless given to the two-argument constructor; it never changes after construction.
	 */
	private POA _poa = null;
}
