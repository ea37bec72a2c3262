/*
 * Holds a CORBA Any value in two forms: a plain Java object with an integer IOM type, and a list
 * of the objects that would go into a stream. Insert methods set the object and type codes and
 * drop the list. The list is rebuilt lazily by iomValueToStream when equal, write_value or
 * create_input_stream needs it. read_value goes the other way: it takes the list from an
 * InputStreamImpl and decodes the object with iomValueFromStream. Most setters derive the IOM type
 * from the TypeCode, while insertIOM takes both from its caller.
 */
package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfBooleanHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfFloatHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfShortHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfUUIDHelper;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * @exclude
 */

public final class AnyImpl
	extends org.omg.CORBA.Any
	implements
		java.lang.Cloneable
{

	private static final long serialVersionUID = -5791154914191851964L;

	/**
	 * A new Any holds the null value: tk_null with IOM type IT_NULL, which is the type
	 * iomValueFromStream decodes to null from an empty stream.
	 */
	protected AnyImpl(ORBBase orb)
	{
		_orb    = orb;
		_orbTC  = orb.get_primitive_tc(TCKind.tk_null);
		_iomTC  = TypeCodeImpl.IT_NULL;    // IOM type of the null value
	}


	/* clone method: the copy re-reads its value from this Any's stream */
	public java.lang.Object clone()
	{
		try
		{
			// super.clone copies the fields shallowly; read_value then resets the copy's list and
			// type codes from an input stream over this Any's list and decodes the copy's value
			// from it.
			AnyImpl	anyClone    = (AnyImpl)super.clone();
			anyClone.read_value
			(
				this.create_input_stream(),
				_orbTC
			);
			return anyClone;
		}
		catch (CloneNotSupportedException cloneNotSupportedException)
		{
			// The class implements Cloneable, so this is not expected; it is wrapped in an Error
			// rather than declared.
			throw new Error(cloneNotSupportedException);
		}
	}


	public boolean equals(Object obj)
	{
		if (obj instanceof Any)
		{
			// Delegating to equal means an Any of another implementation with the same non-null
			// type raises NO_IMPLEMENT instead of returning false.
			return equal((Any)obj);
		}
		return false;
	}


	public boolean equal(
	Any testAny)
	{
		if (null == testAny)
		{
			return false;
		}
		TypeCode	typeCode	= testAny.type();
		// Types are compared first; two Anys of the null kind are equal without looking at any
		// value.
		if (! _orbTC.equal(typeCode))
		{
			return false;
		}
		if (TCKind.tk_null.equals(_orbTC.kind()))
		{
			return true;
		}

		// In general, the testing of "equal" is not symmetrical because the
		// testAny could be some implementation other than ours. We do,
		// however, expect the intended use of this method to be comparing
		// two instantiations of this object, which are inherently
		// symmetrical.

		if (testAny instanceof AnyImpl)
		{
			/* first create the streams of both values	*/
			if (null == _stream)
			{
				// The list built here is cached on this Any, the same cache that write_value and
				// create_input_stream fill.
				_stream	= iomValueToStream(_orb, _iomVal, _iomTC);
			}
			AnyImpl	testAnyImpl	= (AnyImpl)testAny;
			List		testStream;
			if (null != testAnyImpl._stream)
			{
				testStream	= testAnyImpl._stream;
			}
			else
			{
				// The other Any's list is built for this comparison only and is not stored back
				// into it.
				testStream	=
					iomValueToStream
					(
						testAnyImpl._orb,
						testAnyImpl._iomVal,
						testAnyImpl._iomTC
					);
			}

			Iterator	thisIterator	= _stream.iterator();
			Iterator	testIterator	= testStream.iterator();

			// Lists are compared entry by entry, and array entries are compared by content through
			// objectsEqual.
			while (thisIterator.hasNext() && testIterator.hasNext())
			{
				Object	thisObj	= thisIterator.next();
				Object	testObj	= testIterator.next();
				if (! objectsEqual(thisObj, testObj))
				{
					return false;
				}
			}

			// A list that is a prefix of the other is unequal, e.g. [2, a] against [2, a, b].
			return ! thisIterator.hasNext() && ! testIterator.hasNext();
		}
		else
		{
			throw new NO_IMPLEMENT();
		}
	}


	public TypeCode type()
	{
		return _orbTC;
	}


	public void type(
	TypeCode typeCode)
	{
		// Only the type codes change; the stored value and cached list are kept as they are.
		_orbTC  = typeCode;
		_iomTC  = TypeCodeImpl.typeCodeToIOMType(typeCode);
	}


	/**
	 * Only InputStreamImpl is accepted because its backing list is taken over directly as this
	 * Any's cache.
	 */
	public synchronized void read_value(
	InputStream		inStream,
	TypeCode			typeCode)
	throws MARSHAL
	{
		if (! (inStream instanceof InputStreamImpl))
		{
			throw new NO_IMPLEMENT();
		}
		_stream	= ((InputStreamImpl)inStream).getStream();
		_orbTC  = typeCode;
		_iomTC  = TypeCodeImpl.typeCodeToIOMType(typeCode);
		// REMEMBER: not to worry about invalid IOM objects here, they will be
		// caught if they cause a problem.
		_iomVal = iomValueFromStream(_orb, _stream, _iomTC);
	}


	public synchronized void write_value(
	OutputStream	outStream)
	{
		if (! (outStream instanceof OutputStreamImpl))
		{
			throw new NO_IMPLEMENT();
		}
		if (null == _stream)
		{
			// The cached list object itself is handed to the output stream, built first if an
			// insert has dropped it.
			_stream	= iomValueToStream(_orb, _iomVal, _iomTC);
		}
		((OutputStreamImpl)outStream).setStream(_stream);
	}


	public org.omg.CORBA.portable.OutputStream create_output_stream()
	{
		// The output stream comes from the ORB and holds nothing of this Any.
		return _orb.create_output_stream();
	}


	public org.omg.CORBA.portable.InputStream create_input_stream()
	{
		if (null == _stream)
		{
			_stream	= iomValueToStream(_orb, _iomVal, _iomTC);
		}
		// Each call gives a new InputStreamImpl over the same cached list.
		return new InputStreamImpl(_orb, _stream);
	}


	public synchronized short extract_short()
	throws BAD_OPERATION
	{
		// checkType throws BAD_OPERATION unless the stored TypeCode equals the ORB's primitive
		// short TypeCode, so the cast below only runs on a matching type.
		checkType(_orb.get_primitive_tc(TCKind.tk_short));
		// All integer kinds are stored as Long; shortValue narrows, so a Long of 70000 would come
		// back as 4464.
		return ((Long)_iomVal).shortValue();
	}


	public void insert_short(short sVal)
	{
		// The short is widened to Long, the common holder for every integer kind.
		insert
		(
			new Long(sVal),
			_orb.get_primitive_tc(TCKind.tk_short)
		);
	}


	public synchronized int extract_long()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_long));
		return ((Long)_iomVal).intValue();
	}


	public void insert_long(int lVal)
	{
		insert
		(
			new Long(lVal),
			_orb.get_primitive_tc(TCKind.tk_long)
		);
	}


	public synchronized long extract_longlong()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_longlong));
		return ((Long)_iomVal).longValue();
	}


	public void insert_longlong(long llVal)
	{
		insert
		(
			new Long(llVal),
			_orb.get_primitive_tc(TCKind.tk_longlong)
		);
	}


	public short extract_ushort()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_ushort));
		// Unsigned shorts are stored sign-extended: a short of -1 (all bits set) goes in as Long
		// -1 and comes back as -1.
		return ((Long)_iomVal).shortValue();
	}


	public void insert_ushort(short usVal)
	{
		insert
		(
			new Long(usVal),
			_orb.get_primitive_tc(TCKind.tk_ushort)
		);
	}


	public int extract_ulong()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_ulong));
		// As with ushort, the unsigned value travels in Java's signed int and is returned as the
		// same bits.
		return ((Long)_iomVal).intValue();
	}


	public void insert_ulong(int ulVal)
	{
		insert
		(
			new Long(ulVal),
			_orb.get_primitive_tc(TCKind.tk_ulong)
		);
	}


	public long extract_ulonglong()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_ulonglong));
		return ((Long)_iomVal).longValue();
	}


	public void insert_ulonglong(long ullVal)
	{
		insert
		(
			new Long(ullVal),
			_orb.get_primitive_tc(TCKind.tk_ulonglong)
		);
	}


	public synchronized float extract_float()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_float));
		// Floats are held as Double; a float widened to double narrows back to the same float.
		return ((Double)_iomVal).floatValue();
	}


	public void insert_float(float fVal)
	{
		insert
		(
			new Double(fVal),
			_orb.get_primitive_tc(TCKind.tk_float)
		);
	}


	public synchronized double extract_double()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_double));
		return ((Double)_iomVal).doubleValue();
	}


	public void insert_double(double dVal)
	{
		insert
		(
			new Double(dVal),
			_orb.get_primitive_tc(TCKind.tk_double)
		);
	}


	public synchronized boolean extract_boolean()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_boolean));
		return ((Boolean)_iomVal).booleanValue();
	}


	public void insert_boolean(boolean boolVal)
	{
		Object	iomVal;
		if (boolVal)
		{
			// The shared Boolean constants are stored, not new instances.
			iomVal	= Btrue;
		}
		else
		{
			iomVal	= Bfalse;
		}
		insert
		(
			iomVal,
			_orb.get_primitive_tc(TCKind.tk_boolean)
		);
	}


	public synchronized char extract_char()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_char));
		return ((Character)_iomVal).charValue();
	}


	public void insert_char(char cVal)
	throws DATA_CONVERSION
	{
		insert
		(
			new Character(cVal),
			_orb.get_primitive_tc(TCKind.tk_char)
		);
	}


	public char extract_wchar()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_wchar));
		return ((Character)_iomVal).charValue();
	}


	public void insert_wchar(char wcVal)
	{
		insert
		(
			new Character(wcVal),
			_orb.get_primitive_tc(TCKind.tk_wchar)
		);
	}


	public synchronized byte extract_octet()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_octet));
		// Octets are also Long; byteValue returns the original byte that insert_octet widened.
		return ((Long)_iomVal).byteValue();
	}


	public void insert_octet(byte octetVal)
	{
		insert
		(
			new Long(octetVal),
			_orb.get_primitive_tc(TCKind.tk_octet)
		);
	}


	public synchronized Any extract_any()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_any));
		// The stored Any is returned as it was inserted, by reference.
		return (Any)_iomVal;
	}


	public void insert_any(Any anyVal)
	{
		insert
		(
			anyVal,
			_orb.get_primitive_tc(TCKind.tk_any)
		);
	}


	public synchronized org.omg.CORBA.Object extract_Object()
	throws BAD_OPERATION
	{
		ObjectImpl	objectImpl;
		try
		{
			// No checkType here: any stored value that is an ObjectImpl is accepted, and any other
			// class gives BAD_OPERATION.
			objectImpl	= (ObjectImpl)_iomVal;
		}
		catch (ClassCastException classCastException)
		{
			throw new BAD_OPERATION();
		}
		// The object may have been written in another JVM, so make sure
		// it has a local delegate.
		try
		{
			objectImpl._get_delegate();
		}
		catch (BAD_OPERATION badOperation)
		{
			// The object gets a DelegateLocal bound to this Any's ORB.
			objectImpl._set_delegate(new DelegateLocal(_orb));
		}
		return objectImpl;
	}


	public void insert_Object(org.omg.CORBA.Object objectVal)
	{
		insert
		(
			objectVal,
			_orb.get_primitive_tc(TCKind.tk_objref)
		);
	}


	public void insert_Object(
	org.omg.CORBA.Object	objectVal,
	TypeCode					typeCode)
	throws
		BAD_PARAM
	{
		// The caller's TypeCode is stored, and the IOM type is derived from it in insert.
		insert(objectVal, typeCode);
	}


	public Serializable extract_Value()
	throws BAD_OPERATION
	{
		// Value types are not supported; both insert_Value forms also throw NO_IMPLEMENT.
		throw new NO_IMPLEMENT();
	}


	public void insert_Value(Serializable valueObj)
	{
		throw new NO_IMPLEMENT();
	}


	public void insert_Value(
	Serializable	valueObj,
	TypeCode			typeCode)
	throws
		MARSHAL
	{
		throw new NO_IMPLEMENT();
	}


	public synchronized String extract_string()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_string));
		return (String)_iomVal;
	}


	public synchronized void insert_string(String sVal)
	throws
		DATA_CONVERSION,
		MARSHAL
	{
		insert
		(
			sVal,
			_orb.get_primitive_tc(TCKind.tk_string)
		);
	}


	public String extract_wstring()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_wstring));
		return (String)_iomVal;
	}


	public void insert_wstring(String wsVal)
	throws
		MARSHAL
	{
		insert
		(
			wsVal,
			_orb.get_primitive_tc(TCKind.tk_wstring)
		);
	}


	public synchronized TypeCode extract_TypeCode()
	throws BAD_OPERATION
	{
		checkType(_orb.get_primitive_tc(TCKind.tk_TypeCode));
		return (TypeCode)_iomVal;
	}


	public synchronized void insert_TypeCode(TypeCode typeCodeVal)
	{
		insert
		(
			typeCodeVal,
			_orb.get_primitive_tc(TCKind.tk_TypeCode)
		);
	}


	public int iomType()
	{
		// The IOM type is the integer code kept alongside the ORB TypeCode.
		return _iomTC;
	}


	public Object extractIOM()
	{
		// The raw value is returned with no type check.
		return _iomVal;
	}


	public void insertIOM(
	int	iomType,
	Object	iomVal)
	{
		// The TypeCode is derived from the IOM type.
		TypeCode	typeCode	= TypeCodeImpl.iomTypeToTypeCode(_orb, iomType);
		insertIOM(iomType, iomVal, typeCode);
	}


	public synchronized void insertIOM(
	int		iomType,
	Object	iomVal,
	TypeCode	typeCode)
	{
		// The three arguments are stored without checking that they agree; the cached list is
		// dropped so the next stream is encoded from the new value.
		_iomTC	= iomType;
		_iomVal	= iomVal;
		_orbTC	= typeCode;
		_stream	= null;
	}


	public synchronized void clear()
	{
		// Returns the Any to the same null state the constructor sets.
		_orbTC  = _orb.get_primitive_tc(TCKind.tk_null);
		_iomTC  = TypeCodeImpl.IT_NULL;
		_iomVal = null;
		// The list is dropped rather than emptied in place, since it may be shared. IT_NULL accepts
		// only a null or empty stream, so it stays consistent with the null type.
		if (null != _stream)
		{
			_stream = null;
		}
	}



	/*
	 * Static, class (and instance) variable definitions.
	 */

	protected static final Boolean Bfalse = Boolean.FALSE;
	protected static final Boolean Btrue  = Boolean.TRUE;

	/*
	 * Instance variable definitions.
	 */

	/**
	 * The ORB
	 */
	private transient ORBBase	_orb;

	/*	the orb type code stored in this Any	*/
	private TypeCode	_orbTC;

	/*	the iom type code stored in this Any	*/
	private int			_iomTC;

	/*	the Java object representing this out-of-band IOM value	*/
	private transient Object	_iomVal;

	/*
	 * The iomStream is a list of the objects which were (or will be)
	 * written to the stream. This list is used just as we would use
	 * the information in the stream to extractObject() the Any obj.
	 */

	private transient List	_stream;



	/*
	 * Stores a value together with its type codes.
	 */

	private synchronized void insert(
	Object	iomVal,
	TypeCode	typeCode)
	{
		// The value is stored by reference; clearing the list forces the next stream request to
		// re-encode it.
		_iomVal	= iomVal;
		_orbTC	= typeCode;
		_iomTC	= TypeCodeImpl.typeCodeToIOMType(typeCode);
		_stream	= null;
	}


	private void checkType(
	TypeCode	typeCode)
	{
		// Uses equals rather than equal; any mismatch throws BAD_OPERATION before the caller casts
		// the value.
		if (! _orbTC.equals(typeCode))
		{
			throw new BAD_OPERATION();
		}
	}


	private static Object iomValueFromStream(
	ORBBase	orb,
	List		stream,
	int		iomType)
	{
		// Type 39 takes a null or empty list and gives null; a list with entries is rejected.
		if (39 == iomType)
		{
			if ((null != stream) && (0 < stream.size()))
			{
				throw new BAD_OPERATION();
			}
			return null;
		}
		// Every other type needs at least one entry.
		if ((null == stream) || (0 == stream.size()))
		{
			throw new BAD_OPERATION();
		}
		switch (iomType)
		{
			// These two types decode to null, though they still need a non-empty list.
			case -2:
			case -1:
			{
				return null;
			}
			case 0:
			case 3:
			case 6:
			case 9:
			case 12:
			case 15:
			case 18:
			case 21:
			case 24:
			case 27:
			case 33:
			case 36:
			{
				// Single-value types take the first entry; extra entries are not looked at.
				return stream.get(0);
			}
			case 1:
			case 4:
			case 7:
			case 10:
			case 13:
			case 16:
			case 37:
			{
				// These are stored as [length, array] by iomValueToStream, so exactly two entries
				// are needed; the length entry is not checked against the array.
				if (2 != stream.size())
				{
					throw new BAD_OPERATION();
				}
				return stream.get(1);
			}
			case 2:
			{
				// The list is wrapped in an InputStreamImpl and the helper reads the value from
				// it.
				return
					VariableArray2dOfBooleanHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 5:
			{
				return
					VariableArray2dOfOctetHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 8:
			{
				return
					VariableArray2dOfShortHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 11:
			{
				return
					VariableArray2dOfLongHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 14:
			{
				return
					VariableArray2dOfFloatHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 17:
			{
				return
					VariableArray2dOfDoubleHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 19:
			{
				return
					StringSeqHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 20:
			{
				return
					VariableArray2dOfStringHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 22:
			{
				Iterator	iterator				= stream.iterator();
				// The first entry is the count and the rest are values: [3, 7, 8, 9] gives
				// int[]{7, 8, 9}, and a size other than count + 1 throws.
				int		dim				= ((Long)iterator.next()).intValue();
				if (stream.size() != (dim + 1))
				{
					throw new BAD_OPERATION();
				}
				int[]	valIntArr1d	= new int[dim];
				for (int i = 0; i < dim; ++i)
				{
					valIntArr1d[i]
						= ((Long)iterator.next()).intValue();
				}
				return valIntArr1d;
			}
			case 23:
			{
				Iterator	iterator				= stream.iterator();
				int		arrSize		= ((Long)iterator.next()).intValue();
				// The layout is [rows, len0, values..., len1, values...]: [2, 1, 5, 2, 6, 7] gives
				// {{5}, {6, 7}}; running out throws, but trailing extra entries are ignored.
				int[][]	valInt2Arr1d	= new int[arrSize][];
				for (int arrI = 0; arrI < arrSize; ++arrI)
				{
					if (! iterator.hasNext())
					{
						throw new BAD_OPERATION();
					}
					int dim				= ((Long)iterator.next()).intValue();
					valInt2Arr1d[arrI]	= new int[dim];
					for (int i = 0; i < dim; ++i)
					{
						if (! iterator.hasNext())
						{
							throw new BAD_OPERATION();
						}
						Long	intObj
							= (Long)iterator.next();
						valInt2Arr1d[arrI][i]
							= intObj.intValue();
					}
				}
				return valInt2Arr1d;
			}
			case 28:
			{
				return
					DateTimeSeqHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 29:
			{
				return
					VariableArray2dOfDateTimeHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 31:
			{
				return
					UUIDSeqHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 32:
			{
				return
					VariableArray2dOfUUIDHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 30:
			{
				return
					UUIDHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 35:
			{
				return
					VariableArray2dOfAnyHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 34:
			{
				return
					AnySeqHelper.read(
					new InputStreamImpl(orb, stream));
			}
			case 38:
			{
				return
					VariableArray2dOfLongLongHelper.read(
					new InputStreamImpl(orb, stream));
			}
			default:
				/* unknown type */
			{
				// An unknown type is reported as INTERNAL.
				throw new INTERNAL();
			}
		}
	}


	private static List iomValueToStream(
	ORBBase	orb,
	Object	iomValue,
	int		iomType)
	{
		List	stream	= null;
		switch (iomType)
		{
			// Builds the list form of a value, the inverse of iomValueFromStream for the types
			// both handle.
			case 0:
			{
				/* a single primitive, we simply wrap it in a list	*/
				if (null == stream)
				{
					stream	= new ArrayList(1);
				}
				stream.add(iomValue);
				break;
			}
			case 3:
			case 6:
			case 9:
			case 12:
			case 15:
			case 18:
			case 21:
			case 24:
			case 27:
			case 33:
			case 36:
			{
				/* all other single values are just one object	*/
				if (null == stream)
				{
					stream	= new ArrayList(1);
				}
				stream.add(iomValue);
				break;
			}
			case 1:
			case 4:
			case 7:
			case 10:
			case 13:
			case 16:
			case 37:
			{
				if (null == stream)
				{
					stream	= new ArrayList(2);
				}
				// The array is stored as [length, array], e.g. an int[4] gives [4, that array];
				// the array itself goes in, not a copy.
				int length	= Array.getLength(iomValue);
				stream.add(new Long(length));
				stream.add(iomValue);
				break;
			}
			case 2:
			case 5:
			case 8:
			case 11:
			case 14:
			case 17:
			case 38:
			{
				// Two-level arrays give [rows, len0, row0, len1, row1, ...], so two rows of three
				// give [2, 3, row0, 3, row1]; the capacity 2 * rows + 1 fits that exactly.
				int length	= Array.getLength(iomValue);
				if (null == stream)
				{
					stream	= new ArrayList((length * 2) + 1);
				}
				stream.add(new Long(length));
				for (int arrI = 0; arrI < length; ++arrI)
				{
					Object	innerObj		= Array.get(iomValue, arrI);
					int		innerLength	= Array.getLength(innerObj);
					stream.add(new Long(innerLength));
					stream.add(innerObj);
				}
				break;
			}
			case 19:
			{
				String[]			sarray	= (String[])iomValue;
				// The value is written with its helper to an OutputStreamImpl, and that stream's
				// list is taken as the result.
				OutputStreamImpl	out	= new OutputStreamImpl(orb);
				StringSeqHelper.write(out, sarray);
				stream	= out.getStream();
				break;
			}
			case 20:
			{
				String[][]			sarray	= (String[][])iomValue;
				OutputStreamImpl	out	= new OutputStreamImpl(orb);
				VariableArray2dOfStringHelper.write(out, sarray);
				stream	= out.getStream();
				break;
			}
			case 22:
			{
				int[]	intArr1d	= (int[])iomValue;
				if (null == stream)
				{
					stream	= new ArrayList(intArr1d.length + 1);
				}
				// The count leads, then one Long per value, so {7, 8, 9} becomes [3, 7, 8, 9] as
				// case 22 of the decoder expects.
				stream.add(new Long(intArr1d.length));
				for (int i = 0; i < intArr1d.length; ++i)
				{
					stream.add(new Long(intArr1d[i]));
				}
				break;
			}
			case 23:
			{
				int[][]	intArr2d		= (int[][])iomValue;
				int		isize			= intArr2d.length;
				int		jsize			= 0;
				if (isize > 0)
				{
					// The length of row 0 only sizes the list. Each row is written with its own
					// length.
					jsize	= intArr2d[0].length;
				}
				if (null == stream)
				{
					// Only the initial capacity is sized this way: two rows with row 0 of length 3
					// give 2 * 4 + 1 = 9, and the list grows if later rows are longer.
					int tsize	= (isize * (jsize + 1)) + 1;
					stream	= new ArrayList(tsize);
				}
				// The output matches case 23 of the decoder: the row count, then each row's length
				// followed by its values.
				stream.add(new Long(isize));
				if (isize > 0)
				{
					for (int i = 0; i < isize; ++i)
					{
						stream.add(new Long(intArr2d[i].length));
						for (int j = 0; j < intArr2d[i].length; ++j)
						{
							stream.add(new Long(intArr2d[i][j]));
						}
					}
				}
				break;
			}
			case 28:
			{
				long[]				dt64arr	= (long[])iomValue;
				OutputStreamImpl	out	= new OutputStreamImpl(orb);
				DateTimeSeqHelper.write(out, dt64arr);
				stream	= out.getStream();
				break;
			}
			case 29:
			{
				long[][]				dt64arr1	= (long[][])iomValue;
				OutputStreamImpl	out	= new OutputStreamImpl(orb);
				VariableArray2dOfDateTimeHelper.write(out, dt64arr1);
				stream	= out.getStream();
				break;
			}
			case 30:
			{
				UUID				uuid	= (UUID)iomValue;
				OutputStreamImpl	out	= new OutputStreamImpl(orb);
				UUIDHelper.write(out, uuid);
				stream	= out.getStream();
				break;
			}
			case 31:
			{
				UUID[]			uuidarr	= (UUID[])iomValue;
				OutputStreamImpl	out	= new OutputStreamImpl(orb);
				UUIDSeqHelper.write(out, uuidarr);
				stream	= out.getStream();
				break;
			}
			case 32:
			{
				UUID[][]				uuidarr	= (UUID[][])iomValue;
				OutputStreamImpl	out	= new OutputStreamImpl(orb);
				VariableArray2dOfUUIDHelper.write(out, uuidarr);
				stream	= out.getStream();
				break;
			}
			case 34:
			{
				Any[]				anyarr	= (Any[])iomValue;
				OutputStreamImpl	out	= new OutputStreamImpl(orb);
				AnySeqHelper.write(out, anyarr);
				stream	= out.getStream();
				break;
			}
			case 35:
			{
				Any[][]				anyarr	= (Any[][])iomValue;
				OutputStreamImpl	out	= new OutputStreamImpl(orb);
				VariableArray2dOfAnyHelper.write(out, anyarr);
				stream	= out.getStream();
				break;
			}
			// Unknown types leave the list null, and null is what the method returns.
			default:
				/* unknown type */
			{
			}
		}
		return stream;
	}


	private static boolean objectsEqual(
	Object objA, Object objB)
	{
		// The same reference, including two nulls, is equal.
		if (objA == objB)
		{
			return true;
		}
		if ((null == objA) || (null == objB))
		{
			return false;
		}
		// An array is never equal to a non-array; two arrays are compared element by element, so
		// nested arrays are compared by content.
		if (objA.getClass().isArray())
		{
			if (! objB.getClass().isArray())
			{
				return false;
			}
			return arraysEqual(objA, objB);
		}
		else
		{
			return objA.equals(objB);
		}
	}


	private static boolean arraysEqual(Object arrayA, Object arrayB)
	{
		int	size	= Array.getLength(arrayA);
		if (size != Array.getLength(arrayB))
		{
			return false;
		}
		for (int i = 0; i < size; ++i)
		{
			// Array.get boxes primitives, so int[]{1} and long[]{1} differ because Integer 1 does
			// not equal Long 1.
			Object	objA	= Array.get(arrayA, i);
			Object	objB	= Array.get(arrayB, i);
			if (! objectsEqual(objA, objB))
			{
				return false;
			}
		}
		return true;
	}
}
