package com.ralnoro.iom.orb;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

/**
 * implementation of a CORBA input stream
 */
public final class InputStreamImpl extends InputStream {

	/**
	 * creates a stream that reads the given list of objects.
	 * 
	 * @param orb
	 *            the ORB associated with this stream; not used
	 * @param stream
	 *            the List of objects to read, in sequential order
	 */
	protected InputStreamImpl(ORBBase orb, List stream) {
		// The list is held as given and read front to back, one element per read call. The ORB
		// argument is ignored.
		this.stream = stream;
	}

	/**
	 * reads the next Boolean object from the stream
	 */
	public boolean read_boolean() {
		// A null element unboxes to a NullPointerException here, not MARSHAL, because only
		// ClassCastException is caught.
		Object obj = next();

		try {
			return ((Boolean) obj).booleanValue();
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads the next Character object from the stream
	 */
	public char read_char() {
		Object obj = next();

		try {
			// Only a Character element is accepted. Any other type becomes MARSHAL.
			return ((Character) obj).charValue();
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads the next Character object from the stream
	 */
	public char read_wchar() {
		// Wide and narrow chars share one representation, so the writer must have stored a
		// Character either way.
		return read_char();
	}

	/**
	 * reads the next fixed point numeric object from the stream, and converts
	 * it to a byte value.
	 * 
	 * the conversion may lose precision.
	 */
	public byte read_octet() {
		// All integral values are stored as Long, so an Integer element fails the cast with
		// MARSHAL. The narrowing keeps the low 8 bits, so 300 reads as 44.
		return readFixed().byteValue();
	}

	/**
	 * reads the next fixed point numeric object from the stream, and converts
	 * it to a short value.
	 * 
	 * the conversion may lose precision.
	 */
	public short read_short() {
		// Keeps the low 16 bits, so 70000 reads as 4464.
		return readFixed().shortValue();
	}

	/**
	 * reads the next fixed point numeric object from the stream, and converts
	 * it to a short value.
	 */
	public short read_ushort() {
		// No unsigned handling: 40000 stored as a Long reads back as -25536.
		return read_short();
	}

	/**
	 * reads the next fixed point numeric object from the stream, and converts
	 * it to a int value.
	 * 
	 */
	public synchronized int read_long() {
		// Keeps the low 32 bits, so 4294967301 (2^32 + 5) reads as 5.
		return readFixed().intValue();
	}

	/**
	 * reads the next fixed point numeric object from the stream, and converts
	 * it to a int value.
	 */
	public int read_ulong() {
		// Values above Integer.MAX_VALUE come back negative, as in read_long.
		return read_long();
	}

	/**
	 * reads the next fixed point numeric object from the stream, and converts
	 * it to a long value.
	 * 
	 */
	public synchronized long read_longlong() {
		// Auto-unboxes the Long. A null element therefore gives a NullPointerException.
		return readFixed();
	}

	/**
	 * reads the next fixed point numeric object from the stream, and converts
	 * it to a long value.
	 */
	public long read_ulonglong() {
		return read_longlong();
	}

	/**
	 * reads the next floating point object from the stream, and converts it to
	 * a float value.
	 * 
	 */
	public float read_float() {
		// The element must be a Double; a Float element fails with MARSHAL. The double is then
		// narrowed to float.
		return readFloating().floatValue();
	}

	/**
	 * reads the next floating point object from the stream, and converts it to
	 * a double value.
	 * 
	 */
	public double read_double() {
		return readFloating();
	}

	/**
	 * reads the next String from the stream
	 */
	public String read_string() {
		Object obj = next();

		try {
			// A null element passes the cast and is returned as null.
			return (String) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads the next String from the stream
	 */
	public String read_wstring() {
		return read_string();
	}

	/**
	 * reads an array of Boolean objects from the stream
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_boolean_array(boolean[] value, int offset, int length) {
		// The whole array is one stream element. It is consumed even when the length check below
		// fails.
		boolean[] localValue = getBooleanArray();

		// The stored length must equal the requested length exactly. A shorter or longer array is
		// MARSHAL, not a partial read.
		if (localValue.length != length)
			throw new org.omg.CORBA.MARSHAL();

		// Copy received array to supplied array
		System.arraycopy(localValue, 0, value, offset, length);
	}

	/**
	 * reads an array of Boolean objects from the stream
	 * 
	 * @return the next array of boolean objects that was written; removed from
	 *         stream
	 */
	public boolean[] getBooleanArray() {
		Object obj = next();

		try {
			// Returns the stored array itself, so changes to it are visible through getStream().
			return (boolean[]) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads an array of Character objects from the stream
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_char_array(char[] value, int offset, int length) {
		char[] localValue = getCharArray();

		if (localValue.length != length)
			throw new org.omg.CORBA.MARSHAL();

		// Copy received array to supplied array
		System.arraycopy(localValue, 0, value, offset, length);
	}

	/**
	 * reads an array of Character objects from the stream
	 * 
	 * @return the next array of objects as chars; removed from the stream
	 */
	public char[] getCharArray() {
		Object obj = next();

		try {
			return (char[]) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads an array of Character objects from the stream
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_wchar_array(char[] value, int offset, int length) {
		read_char_array(value, offset, length);
	}

	/**
	 * reads an array of bytes from the stream.
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_octet_array(byte[] value, int offset, int length) {
		// Same rule as read_boolean_array: one element holds the whole array, and its length must
		// match. If value cannot hold offset + length entries, System.arraycopy throws
		// IndexOutOfBoundsException.
		byte[] localValue = getByteArray();

		if (localValue.length != length)
			throw new org.omg.CORBA.MARSHAL();

		// Copy received array to supplied array
		System.arraycopy(localValue, 0, value, offset, length);
	}

	/**
	 * gets an array of bytes from the stream.
	 * 
	 * @return the next array of objects as bytes; removed from the stream.
	 */
	public byte[] getByteArray() {
		Object obj = next();

		try {
			// The byte[] must be stored as is. A Byte[] or a list of numbers fails with MARSHAL.
			return (byte[]) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads an array of shorts from the stream.
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_short_array(short[] value, int offset, int length) {
		short[] localValue = getShortArray();

		if (localValue.length != length)
			throw new org.omg.CORBA.MARSHAL();

		// Copy received array to supplied array
		System.arraycopy(localValue, 0, value, offset, length);
	}

	/**
	 * gets an array of shorts from the stream.
	 * 
	 * @return the next array of objects as shorts; removed from the stream.
	 */
	public short[] getShortArray() {
		Object obj = next();

		try {
			return (short[]) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads an array of shorts from the stream.
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_ushort_array(short[] value, int offset, int length) {
		// Shares the signed path, so unsigned values over 32767 appear negative.
		read_short_array(value, offset, length);
	}

	/**
	 * reads an array of ints from the stream.
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_long_array(int[] value, int offset, int length) {
		int[] localValue = getLongArray();

		if (localValue.length != length)
			throw new org.omg.CORBA.MARSHAL();

		// Copy received array to supplied array
		System.arraycopy(localValue, 0, value, offset, length);
	}

	/**
	 * gets an array of ints from the stream.
	 * 
	 * @return the next array of objects as ints; removed from the stream.
	 */
	public synchronized int[] getLongArray() {
		Object obj = next();

		try {
			return (int[]) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads an array of ints from the stream.
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_ulong_array(int[] value, int offset, int length) {
		read_long_array(value, offset, length);
	}

	/**
	 * reads an array of longs from the stream.
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_longlong_array(long[] value, int offset, int length) {
		long[] localValue = getLongLongArray();

		if (localValue.length != length)
			throw new org.omg.CORBA.MARSHAL();

		// Copy received array to supplied array
		System.arraycopy(localValue, 0, value, offset, length);
	}

	/**
	 * gets an array of longs from the stream.
	 * 
	 * @return the next array of objects as longs; removed from the stream
	 */
	public long[] getLongLongArray() {
		Object obj = next();

		try {
			return (long[]) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads an array of longs from the stream.
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_ulonglong_array(long[] value, int offset, int length) {
		// Shares the signed path. Values above Long.MAX_VALUE appear negative.
		read_longlong_array(value, offset, length);
	}

	/**
	 * reads an array of floats from the stream.
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_float_array(float[] value, int offset, int length) {
		float[] localValue = getFloatArray();

		if (localValue.length != length)
			throw new org.omg.CORBA.MARSHAL();

		// Copy received array to supplied array
		System.arraycopy(localValue, 0, value, offset, length);
	}

	/**
	 * gets an array of floats from the stream.
	 * 
	 * @return the next array of objects as floats; removed from the stream
	 */
	public float[] getFloatArray() {
		Object obj = next();

		try {
			return (float[]) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads an array of doubles from the stream.
	 * 
	 * @param value
	 *            array of objects read from this stream
	 * @param offset
	 *            start index of array to fill from stream contents
	 * @param length
	 *            number of elements to read from stream
	 */
	public void read_double_array(double[] value, int offset, int length) {
		double[] localValue = getDoubleArray();

		if (localValue.length != length)
			throw new org.omg.CORBA.MARSHAL();

		// Copy received array to supplied array
		System.arraycopy(localValue, 0, value, offset, length);
	}

	/**
	 * gets an array of doubles from the stream.
	 * 
	 * @return the next array of objects as double; removed from the stream
	 */
	public double[] getDoubleArray() {
		Object obj = next();

		try {
			return (double[]) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads the next Object from the stream
	 */
	public org.omg.CORBA.Object read_Object() {
		Object obj = next();

		try {
			return (org.omg.CORBA.Object) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads the next TypeCode from the stream
	 */
	public TypeCode read_TypeCode() {
		Object obj = next();

		try {
			return (TypeCode) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * reads the next Any from the stream
	 */
	public Any read_any() {
		Object obj = next();

		try {
			// The Any is returned as stored, with no type check of its contents.
			return (Any) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * returns the list of objects backing this stream.
	 */
	protected List getStream() {
		// Returns the live backing list, including elements already read.
		return stream;
	}

	private void checkItr() {
		if (null == streamItr) {
			// Created lazily, so elements added to the list before the first read are still seen.
			streamItr = stream.iterator();
		}
	}

	/**
	 * safely returns the next object in the stream
	 * 
	 * @return the next marshalled object in the stream
	 */
	synchronized private Object next() {
		// Every typed read goes through here and advances by exactly one element. Reads must
		// therefore follow the write order one for one. Being synchronized, two threads never
		// receive the same element.
		checkItr();

		try {
			return streamItr.next();
		} catch (NoSuchElementException e) {
			// Reading past the end is reported as a CORBA MARSHAL rather than a Java exception.
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * read the next fixed point object from the stream
	 * 
	 * @return the value of the next object in the stream
	 */
	private Long readFixed() {
		Object obj = next();

		try {
			// Narrower boxed integers are not widened. The element must be a Long.
			return (Long) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * read the next floating object in the stream
	 * 
	 * @return the value of the next object in the stream
	 */
	private Double readFloating() {
		Object obj = next();

		try {
			// Likewise, only a Double is accepted for both float and double reads.
			return (Double) obj;
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/** storage for the input stream **/
	private List stream;

	/** read position in the stream, created on first read **/
	private Iterator streamItr;
}
