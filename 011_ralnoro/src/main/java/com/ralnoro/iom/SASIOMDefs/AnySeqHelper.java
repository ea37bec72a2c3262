package com.ralnoro.iom.SASIOMDefs;

/**
 * Class that helps with the insertion and extraction of a AnySeq object in an any.
 *
 * Sequence of Anys
 *
 */
public abstract class AnySeqHelper {

    /**
     * The wire form is a long element count followed by that many Anys. A count of 0 gives an
     * empty array.
     */
    public static org.omg.CORBA.Any[] read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Any[] result;
        int _len0 = istream.read_long();
        // A negative count makes this allocation throw NegativeArraySizeException.
        result = new org.omg.CORBA.Any[_len0];
        for (int _o1 = 0; _o1 < result.length; ++_o1)
            result[_o1] = istream.read_any();
        return result;
    }

    /**
     * The count is written first so read can size its array. A null array throws
     * NullPointerException at value.length.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, org.omg.CORBA.Any[] value) {
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            ostream.write_any(value[_i0]);
    }

    /**
     * Insert AnySeq into an any
     */
    public static void insert(org.omg.CORBA.Any any, org.omg.CORBA.Any[] value) {
        org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
        write(ostream, value);
        any.read_value(ostream.create_input_stream(), type());
    }

    /**
     *  Extract AnySeq from an any
     */
    public static org.omg.CORBA.Any[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return the AnySeq TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // A bound of 0 means an unbounded sequence. The alias ties it to the AnySeq repository
            // id.
            org.omg.CORBA.TypeCode _seq_tmp = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
            _type = _orb().create_alias_tc(id(), "AnySeq", _seq_tmp);
        }
        return _type;
    }

    /**
     * Return the AnySeq repository id
     */
    public static String id() {
        return "IDL:SASIOMDefs/AnySeq:1.0";
    }

    /**
     * Get the client ORB for com.ralnoro.iom.SASIOMDefs.AnySeq helper
     */
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

}
