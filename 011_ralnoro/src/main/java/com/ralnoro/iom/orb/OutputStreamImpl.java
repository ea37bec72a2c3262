package com.ralnoro.iom.orb;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This class defines the basic OutputStream for the
 * SAS ORB.  The written values are stored untyped in an
 * internal list, which create_input_stream hands to an
 * InputStreamImpl.
 * 
 * Integral values are stored as Long, floating point
 * values as Double, booleans as Boolean and characters
 * as Character.  Arrays are stored as copies of the
 * written range.
 */

public final class OutputStreamImpl extends OutputStream {

	private ORBBase orb;
	/**
	 * Null until the first write creates a LinkedList.
	 */
	private List stream;

	protected OutputStreamImpl(ORBBase orb) {
		super();
		this.orb = orb;
	}

	/**
	 * Copies into a snapshot, so writes made afterwards do not reach the returned stream. An
	 * unwritten stream yields an empty list.
	 */
	public synchronized InputStream create_input_stream() {
		int size = (stream != null) ? stream.size() : 0;
		List vector = new ArrayList(size);
		if(size > 0) {
			vector.addAll(stream);
		}
		return new InputStreamImpl(orb, vector);
	}
	
	//BOOLEAN - boolean value
	public synchronized void write_boolean(boolean value) {
		Boolean b = value ? AnyImpl.Btrue : AnyImpl.Bfalse;
		checkStream();
		stream.add(b);		
	}
	
	//CHAR - character
	public synchronized void write_char(char value) {
		Character c = new Character(value);
		checkStream();
		stream.add(c);
	}
	
	//CHAR - wide character
	public void write_wchar(char value) {
		write_char(value);
	}
	
	//LONG - octet value
	public void write_octet(byte value) {
		// Unsigned kinds are stored sign-extended. For example, a ushort 65535 passed as short -1
		// becomes Long -1, not 65535.
		write_longlong((long) value);
	}
	
	//LONG - short value
	public void write_short(short value) {
		write_longlong((long) value);
	}
	
	//LONG - unsigned short value
	public void write_ushort(short value) {
		write_longlong((long) value);
	}
	
   //LONG - long value
	public void write_long(int value) {
		write_longlong((long) value);
	}
	
  	//LONG - unsigned long value
	public void write_ulong(int value) {
		write_longlong((long) value);
	}
	
	//LONG - LongLong value
	public synchronized void write_longlong(long value) {
		Long l = new Long(value);
		checkStream();
		stream.add(l);
	}
	
	//LONG - unsigned LongLong value
	public void write_ulonglong(long value) {
		write_longlong(value);
	}
	
	//REAL - float
	public void write_float(float value) {
		// Float to double is exact, so the read-back value is unchanged.
		write_double((double) value);
	}

	//REAL - double
	public synchronized void write_double(double value) {
		Double d = new Double(value);
		checkStream();
		stream.add(d);
	}	
	
	//STRING
	public void write_string(String value) {
		writeObject(value);
	}
	//STRING - wide
	public void write_wstring(String value) {
		writeObject(value);
	}
	//BOOLEAN ARRAY
		public void write_boolean_array(boolean[] value, int offset, int length) {
			// A negative length fails while allocating the copy. A range past the end of value
			// fails in arraycopy. In both cases nothing is appended.
			boolean[] copyArray = new boolean[length];
			writeArray(value, offset, length, copyArray);
		}
	//CHAR ARRAY
		public void write_char_array(char[] value, int offset, int length) {
			char[] copyArray = new char[length];
			writeArray(value, offset, length, copyArray);
		}
			
	//WCHAR ARRAY
		public void write_wchar_array(char[] value, int offset, int length) {
			write_char_array(value, offset, length);
		}
			
	//OCTET ARRAY
		public void write_octet_array(byte[] value, int offset, int length) {
			byte[] copyArray = new byte[length];
			writeArray(value, offset, length, copyArray);
		}
				
	//SHORT ARRAY
		public void write_short_array(short[] value, int offset, int length) {
			short[] copyArray = new short[length];
			writeArray(value, offset, length, copyArray);
		}
			
	//USHORT ARRAY
		public void write_ushort_array(short[] value, int offset, int length) {
			write_short_array(value, offset, length);
		}

	//LONG ARRAY
		public void write_long_array(int[] value, int offset, int length) {
			int[] copyArray = new int[length];
			writeArray(value, offset, length, copyArray);
		}
			
	//ULONG ARRAY
		public void write_ulong_array(int[] value, int offset, int length) {
			write_long_array(value, offset, length);
		}

  //LONGLONG ARRAY
   	public void write_longlong_array(long[] value, int offset, int length) {
   		long[] copyArray = new long[length];
   		writeArray(value, offset, length, copyArray);
   	}

  //ULONGLONG ARRAY
   	public void write_ulonglong_array(long[] value, int offset, int length) {
   		write_longlong_array(value, offset, length);
   	}

	//FLOAT ARRAY
		public void write_float_array(float[] value, int offset, int length) {
			float[] copyArray = new float[length];
			writeArray(value, offset, length, copyArray);
		}
			
	//DOUBLE ARRAY
		public void write_double_array(double[] value, int offset, int length) {
			double[] copyArray = new double[length];
			writeArray(value, offset, length, copyArray);
		}
		
	//Objects
   public void write_Object(org.omg.CORBA.Object value) {
   	writeObject(value);
   }
   
	public void write_TypeCode(TypeCode value) {
		writeObject(value);
	}
	
	public void write_any(Any value) {
		writeObject(value);
	}

	/**
	 * The given list becomes the buffer itself, and later writes append to it.
	 */
	protected void setStream(List stream) {
		this.stream = stream;
	}

	protected List getStream() {
		return stream;
	}

	/**
	 * Not synchronized itself. Every caller holds the instance lock.
	 */
	private void checkStream() {
		if(stream == null) stream = new LinkedList();
		return;
	}

	private synchronized void writeObject(Object value) {
		checkStream();
		stream.add(value);
		return;
	}

	/**
	 * The copy is made outside the lock, so only the append is synchronized.
	 */
	private void writeArray(Object value, int offset, int length, Object copyArray) {
		//Store a copy so later changes to the caller's array don't affect the stream.
		System.arraycopy(value, offset, copyArray, 0, length);
		writeObject(copyArray);
		return;
	}

}
