/*
 * Marshals the CP_ID struct to and from CDR streams and anys. read and write use the field order
 * ulong, ushort, ushort, then exactly eight octets. insert writes the value and reloads it into
 * the any with this struct's type code, while extract refuses any any whose type code differs.
 * type builds that code once and caches it in a static field.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Class that helps with the insertion and extraction of a CP_ID object in an any.
 *
 * Structure to represent an interface id for connection points
 *
 */
public abstract class CP_IDHelper {

    public static CP_ID read(org.omg.CORBA.portable.InputStream istream) {
        CP_ID result = new CP_ID();

        // read_ulong returns a Java int, so values at or above 2^31 show up as negative numbers;
        // the ushort fields likewise come back as shorts.
        result.Data1 = istream.read_ulong();

        result.Data2 = istream.read_ushort();

        result.Data3 = istream.read_ushort();
        result.Data4 = new byte[8];
        for (int _o1 = 0; _o1 < 8; ++_o1) {
            result.Data4[_o1] = istream.read_octet();
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, CP_ID value) {
        ostream.write_ulong(value.Data1);
        ostream.write_ushort(value.Data2);
        ostream.write_ushort(value.Data3);
        // A Data4 array of any length other than eight is rejected with BAD_PARAM, after the first
        // three fields have already gone to the stream.
        if (value.Data4.length != 8)
            throw new org.omg.CORBA.BAD_PARAM();
        for (int _i1 = 0; _i1 < 8; ++_i1)
            ostream.write_octet(value.Data4[_i1]);
    }

    /**
     * Insert CP_ID into an any
     */
    public static void insert(org.omg.CORBA.Any any, CP_ID value) {
        org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
        write(ostream, value);
        any.read_value(ostream.create_input_stream(), type());
    }

    /**
     *  Extract CP_ID from an any
     */
    public static CP_ID extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return the CP_ID TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        // The method is synchronized, so concurrent first callers build the type code only once;
        // later calls return the cached instance.
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];

            _members[0] = new org.omg.CORBA.StructMember("Data1", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null);

            _members[1] = new org.omg.CORBA.StructMember("Data2", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ushort), null);

            _members[2] = new org.omg.CORBA.StructMember("Data3", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ushort), null);

            // Data4 is described as a fixed array of 8 octets to match read and write, so the
            // field data totals 4 + 2 + 2 + 8 = 16 bytes.
            org.omg.CORBA.TypeCode _arr_tmp1 = _orb().create_array_tc(8, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
            _members[3] = new org.omg.CORBA.StructMember("Data4", _arr_tmp1, null);

            _type = _orb().create_struct_tc(id(), "CP_ID", _members);
        }
        return _type;
    }

    /**
     * Return the CP_ID repository id
     */
    public static String id() {
        return "IDL:SASIOMDefs/CP_ID:1.0";
    }

    /**
     * Get the client ORB for com.ralnoro.iom.SASIOMDefs.CP_ID helper
     */
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

}
