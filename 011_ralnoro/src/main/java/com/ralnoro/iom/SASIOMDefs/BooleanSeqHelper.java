package com.ralnoro.iom.SASIOMDefs;

/**
 * Class that helps with the insertion and extraction of a BooleanSeq object in an any.
 *
 * Sequence of booleans
 *
 */
public abstract class BooleanSeqHelper {

    /**
     * Same count-prefixed form as write: a long length, then the booleans in one bulk read.
     */
    public static boolean[] read(org.omg.CORBA.portable.InputStream istream) {
        boolean[] result;
        int _len0 = istream.read_long();
        // The array is sized from the received count before the bulk read fills it. A count of 0
        // reads no booleans.
        result = new boolean[_len0];
        istream.read_boolean_array(result, 0, result.length);
        return result;
    }

    /**
     * The length goes first so read knows how many booleans follow.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, boolean[] value) {
        ostream.write_long(value.length);
        ostream.write_boolean_array(value, 0, value.length);
    }

    /**
     * Insert BooleanSeq into an any
     */
    public static void insert(org.omg.CORBA.Any any, boolean[] value) {
        org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
        write(ostream, value);
        any.read_value(ostream.create_input_stream(), type());
    }

    /**
     *  Extract BooleanSeq from an any
     */
    public static boolean[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return the BooleanSeq TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        // Cached after the first call. The sequence is unbounded (bound 0) and aliased under the
        // BooleanSeq id.
        if (_type == null) {
            org.omg.CORBA.TypeCode _seq_tmp = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
            _type = _orb().create_alias_tc(id(), "BooleanSeq", _seq_tmp);
        }
        return _type;
    }

    /**
     * Return the BooleanSeq repository id
     */
    public static String id() {
        return "IDL:SASIOMDefs/BooleanSeq:1.0";
    }

    /**
     * Get the client ORB for com.ralnoro.iom.SASIOMDefs.BooleanSeq helper
     */
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

}
