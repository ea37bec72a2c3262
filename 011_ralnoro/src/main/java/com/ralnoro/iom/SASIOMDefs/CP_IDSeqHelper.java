package com.ralnoro.iom.SASIOMDefs;

/**
 * Class that helps with the insertion and extraction of a CP_IDSeq object in an any.
 *
 * Sequence of CP_IDs
 *
 */
public abstract class CP_IDSeqHelper {

    /**
     * Count-prefixed sequence. Each element's fields take 4+2+2+8 = 16 bytes before any alignment
     * padding.
     */
    public static CP_ID[] read(org.omg.CORBA.portable.InputStream istream) {
        CP_ID[] result;
        int _len0 = istream.read_long();
        result = new CP_ID[_len0];
        for (int _o1 = 0; _o1 < result.length; ++_o1)
            result[_o1] = CP_IDHelper.read(istream);
        return result;
    }

    /**
     * A null element throws NullPointerException inside CP_IDHelper.write.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, CP_ID[] value) {
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            CP_IDHelper.write(ostream, value[_i0]);
    }

    /**
     * Insert CP_IDSeq into an any
     */
    public static void insert(org.omg.CORBA.Any any, CP_ID[] value) {
        org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
        write(ostream, value);
        any.read_value(ostream.create_input_stream(), type());
    }

    /**
     *  Extract CP_IDSeq from an any
     */
    public static CP_ID[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return the CP_IDSeq TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // The element TypeCode comes from CP_IDHelper.type(), which builds and caches it first
            // if needed.
            org.omg.CORBA.TypeCode _seq_tmp = _orb().create_sequence_tc(0, com.ralnoro.iom.SASIOMDefs.CP_IDHelper.type());
            _type = _orb().create_alias_tc(id(), "CP_IDSeq", _seq_tmp);
        }
        return _type;
    }

    /**
     * Return the CP_IDSeq repository id
     */
    public static String id() {
        return "IDL:SASIOMDefs/CP_IDSeq:1.0";
    }

    /**
     * Get the client ORB for com.ralnoro.iom.SASIOMDefs.CP_IDSeq helper
     */
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

}
