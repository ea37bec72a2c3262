/*
 * Converts between a Java two-dimensional array of ServerState and its CORBA form, an unbounded
 * sequence of ServerState sequences. read and write handle the count-prefixed stream layout and
 * delegate each row to ServerStateSeqHelper. insert and extract move the same bytes into and out
 * of an Any, tagged with the type code from type().
 */
package com.ralnoro.iom.SASIOMCommon;

abstract public class VariableArray2dOfServerStateHelper {
	public VariableArray2dOfServerStateHelper() {
	}

	public static com.ralnoro.iom.SASIOMCommon.ServerState[][] read(org.omg.CORBA.portable.InputStream _is) {
		// A negative count read here makes the allocation throw NegativeArraySizeException.
		int _len0 = _is.read_long();
		com.ralnoro.iom.SASIOMCommon.ServerState _value[][] = new com.ralnoro.iom.SASIOMCommon.ServerState[_len0][];
		for (int _o1 = 0; _o1 < _value.length; ++_o1)
		    _value[_o1] = com.ralnoro.iom.SASIOMCommon.ServerStateSeqHelper.read(_is);
		return _value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, final com.ralnoro.iom.SASIOMCommon.ServerState[][] _value) {
		// Passing a null outer array throws NullPointerException here, before anything is written.
		_os.write_long(_value.length);
		for (int _i0 = 0; _i0 < _value.length; ++_i0)
		    com.ralnoro.iom.SASIOMCommon.ServerStateSeqHelper.write(_os, _value[_i0]);
	}

	public static void insert(org.omg.CORBA.Any any, final com.ralnoro.iom.SASIOMCommon.ServerState[][] value) {
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		write(os, value);
		any.read_value(os.create_input_stream(), type());
	}

	public static com.ralnoro.iom.SASIOMCommon.ServerState[][] extract(final org.omg.CORBA.Any any) {
		// A mismatched type code raises BAD_TYPECODE, and nothing is read.
		if(!any.type().equal(type())) {
		    throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	synchronized public static org.omg.CORBA.TypeCode type() {
		// Built on first use under the class lock. The bound of 0 means the sequence is unbounded.
		if(_type == null) {
		    org.omg.CORBA.ORB orb = _orb();
		    org.omg.CORBA.TypeCode _tmp = orb.create_sequence_tc(0,
		        com.ralnoro.iom.SASIOMCommon.ServerStateSeqHelper.type());
		    _type = orb.create_alias_tc(id(), "VariableArray2dOfServerState", _tmp);
		}
		return _type;
	}

	public static String id() {
	return "IDL:SASIOMCommon/VariableArray2dOfServerState:1.0";
	}

	private static org.omg.CORBA.ORB _orb() {
	    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

}
