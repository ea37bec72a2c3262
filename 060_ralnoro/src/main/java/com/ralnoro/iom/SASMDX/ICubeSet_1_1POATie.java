/*
 * Server-side tie that lets a plain ICubeSet_1_1Operations object serve as a CORBA servant by
 * extending the ICubeSet_1_1POA skeleton. Every operation method passes its arguments unchanged to
 * the held delegate, then returns the delegate's result or lets its exception propagate. The
 * delegate and an optional POA are set at construction, and the delegate can be swapped later
 * through _delegate(ICubeSet_1_1Operations). No state is kept beyond those two fields, so the
 * current row and the rowset contents live wholly in the delegate.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.PortableServer.POA;

public class ICubeSet_1_1POATie
	extends ICubeSet_1_1POA
{
	//
	// Constructors
	//
	public ICubeSet_1_1POATie(ICubeSet_1_1Operations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Pins the servant to the given POA, which _default_POA then returns instead of the superclass
	 * default; passing null gives the same behaviour as the one-argument constructor.
	 */
	public ICubeSet_1_1POATie(ICubeSet_1_1Operations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	//
	// public methods
	//
	public ICubeSet_1_1Operations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replaces the target of all later forwarded calls; with a null delegate, each operation
	 * method throws NullPointerException.
	 */
	public void _delegate(ICubeSet_1_1Operations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * A non-null _poa takes precedence; otherwise the choice falls back to the superclass's
	 * _default_POA.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		return super._default_POA();
	}

	// implements ICubeSet_1_1Operations
	public int ReadRows_2(int startRow, int numToRead, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder cubeTypes, UUIDSeqHolder cubeGUIDs, org.omg.CORBA.ShortHolder creationTimeDisplacement, DateTimeSeqHolder creationTimes, StringSeqHolder creationUserIDs, org.omg.CORBA.ShortHolder schemaTimeDisplacement, DateTimeSeqHolder schemaTimes, StringSeqHolder schemaUserIDs, org.omg.CORBA.ShortHolder dataTimeDisplacement, DateTimeSeqHolder dataTimes, StringSeqHolder dataUserIDs, StringSeqHolder descriptions, ShortSeqHolder isDrillthrough, ShortSeqHolder isWriteEnabled, StringSeqHolder factTableNames, StringSeqHolder dtTableNames)
		throws InvalidRow, EndOfRowset, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Passes all twenty-one arguments (two ints and nineteen holders) in the same order; the
		// holders are filled by the delegate, not by this class.
		return _delegate.ReadRows_2(startRow, numToRead, catalogNames, schemaNames, cubeNames, cubeTypes, cubeGUIDs, creationTimeDisplacement, creationTimes, creationUserIDs, schemaTimeDisplacement, schemaTimes, schemaUserIDs, dataTimeDisplacement, dataTimes, dataUserIDs, descriptions, isDrillthrough, isWriteEnabled, factTableNames, dtTableNames);
	}

	public ISession Parent()
	{
		return _delegate.Parent();
	}

	public void Close()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.Close();
	}

	public int ReadRows(int startRow, int numToRead, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder cubeTypes, UUIDSeqHolder cubeGUIDs, org.omg.CORBA.ShortHolder creationTimeDisplacement, DateTimeSeqHolder creationTimes, StringSeqHolder creationUserIDs, org.omg.CORBA.ShortHolder schemaTimeDisplacement, DateTimeSeqHolder schemaTimes, StringSeqHolder schemaUserIDs, org.omg.CORBA.ShortHolder dataTimeDisplacement, DateTimeSeqHolder dataTimes, StringSeqHolder dataUserIDs, StringSeqHolder descriptions, ShortSeqHolder isDrillthrough)
		throws InvalidRow, EndOfRowset, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Older read: the same leading eighteen arguments as ReadRows_2, without isWriteEnabled,
		// factTableNames and dtTableNames.
		return _delegate.ReadRows(startRow, numToRead, catalogNames, schemaNames, cubeNames, cubeTypes, cubeGUIDs, creationTimeDisplacement, creationTimes, creationUserIDs, schemaTimeDisplacement, schemaTimes, schemaUserIDs, dataTimeDisplacement, dataTimes, dataUserIDs, descriptions, isDrillthrough);
	}

	public int GetCurrentRow()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.GetCurrentRow();
	}

	public void SetCurrentRow(int row)
		throws InvalidRow, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.SetCurrentRow(row);
	}

	public void GetInclusionMask(BooleanSeqHolder mask)
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.GetInclusionMask(mask);
	}

	//
	// private members
	//   - IDL interface implementation
	private ICubeSet_1_1Operations _delegate = null;
	/**
	 * Stays null unless the two-argument constructor supplied a POA; only _default_POA reads it.
	 */
	private POA _poa = null;
}
