/*
 * Tie servant for IFlatDataSet_1_1Operations: it extends the IFlatDataSet_1_1POA skeleton and
 * sends every call straight to the delegate. On top of the operations that IFlatDataSetPOATie
 * forwards, it also forwards GetColumnInfo_2. The delegate can be replaced at any time, and an
 * optional POA fixed at construction overrides the superclass default.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import org.omg.PortableServer.POA;

public class IFlatDataSet_1_1POATie
	extends IFlatDataSet_1_1POA
{
	//
	// Constructors
	//
	public IFlatDataSet_1_1POATie(IFlatDataSet_1_1Operations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Records both the delegate and the POA; a null poa leaves _default_POA on the superclass
	 * default.
	 */
	public IFlatDataSet_1_1POATie(IFlatDataSet_1_1Operations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	//
	// public methods
	//
	public IFlatDataSet_1_1Operations _delegate()
	{
		return _delegate;
	}

	public void _delegate(IFlatDataSet_1_1Operations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Uses the explicit POA when one is set, and otherwise defers to the superclass.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		return super._default_POA();
	}

	// implements IFlatDataSet_1_1Operations
	public void GetColumnInfo_2(int start, int numToRead, StringSeqHolder names, StringSeqHolder labels, DataTypeSeqHolder types, com.ralnoro.iom.SASIOMDefs.LongSeqHolder maxLengths, StringSeqHolder formats)
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.GetColumnInfo_2(start, numToRead, names, labels, types, maxLengths, formats);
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
	 * The holder named dateType is handed to the delegate as the same
	 * VariableArray2dOfDataTypeHolder that GetColumnInfo's siblings use.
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
	private IFlatDataSet_1_1Operations _delegate = null;
	/**
	 * Null unless the two-argument constructor was used; only _default_POA reads it.
	 */
	private POA _poa = null;
}
