/*
 * Tie servant for IFlatDataSetOperations: it extends the IFlatDataSetPOA skeleton and forwards
 * every operation, unchanged, to a delegate chosen at construction or later through the _delegate
 * setter. The only other state is an optional POA that overrides the superclass default.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import org.omg.PortableServer.POA;

public class IFlatDataSetPOATie
	extends IFlatDataSetPOA
{
	//
	// Constructors
	//
	public IFlatDataSetPOATie(IFlatDataSetOperations delegate)
	{
		this._delegate = delegate;
	}

	public IFlatDataSetPOATie(IFlatDataSetOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	//
	// public methods
	//
	public IFlatDataSetOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(IFlatDataSetOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Returns the POA passed to the two-argument constructor when there is one, and otherwise the
	 * superclass default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		return super._default_POA();
	}

	// implements IFlatDataSetOperations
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
	 * returnFormat is passed on without inspection; which of doubleValue, stringValue and
	 * longValue gets filled is decided by the delegate.
	 */
	public int ReadRows(int startRow, int numToRead, CellValueFormat returnFormat, VariableArray2dOfStringHolder exception, VariableArray2dOfDataTypeHolder dataType, VariableArray2dOfOctetHolder isMissing, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder doubleValue, StringSeqHolder stringValue, com.ralnoro.iom.SASIOMDefs.LongSeqHolder longValue)
		throws InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.ReadRows(startRow, numToRead, returnFormat, exception, dataType, isMissing, doubleValue, stringValue, longValue);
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

	/**
	 * All four holders are filled by the delegate; this method adds no checks and no defaults.
	 */
	public void GetColumnInfo(StringSeqHolder columnNames, StringSeqHolder columnLabels, DataTypeSeqHolder columnTypeNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder columnLengths)
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.GetColumnInfo(columnNames, columnLabels, columnTypeNames, columnLengths);
	}

	//
	// private members
	//   - IDL interface implementation
	private IFlatDataSetOperations _delegate = null;
	/**
	 * Null unless supplied at construction; no setter exists, so the POA choice is fixed for the
	 * servant's lifetime.
	 */
	private POA _poa = null;
}
