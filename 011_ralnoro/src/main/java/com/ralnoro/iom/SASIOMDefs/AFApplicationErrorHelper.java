package com.ralnoro.iom.SASIOMDefs;

/**
 * Class that helps with the insertion and extraction of a AFApplicationError object in an any.
 */
public abstract class AFApplicationErrorHelper {

    /**
     * Reads the layout produced by write: the repository id string, then ErrorText.
     */
    public static AFApplicationError read(org.omg.CORBA.portable.InputStream istream) {
        AFApplicationError result = new AFApplicationError();

        // The leading id must match exactly. Otherwise MARSHAL is thrown and ErrorText is never
        // read.
        if (!(istream.read_string().equals(id())))
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

        result.ErrorText = istream.read_string();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, AFApplicationError value) {
        ostream.write_string(id());
        ostream.write_string(value.ErrorText);
    }

    /**
     * Insert AFApplicationError into an any
     */
    public static void insert(org.omg.CORBA.Any any, AFApplicationError value) {
        org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
        write(ostream, value);
        // The value is marshalled into a buffer, then that buffer is loaded into the Any with this
        // TypeCode, so the Any holds the encoded form.
        any.read_value(ostream.create_input_stream(), type());
    }

    /**
     *  Extract AFApplicationError from an any
     */
    public static AFApplicationError extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode equals this one is accepted. Any other type gives
        // BAD_TYPECODE.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return the AFApplicationError TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
            _members[0] = new org.omg.CORBA.StructMember("ErrorText", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

            // This is an exception TypeCode, not a struct TypeCode, with the single string member
            // ErrorText.
            _type = _orb().create_exception_tc(id(), "AFApplicationError", _members);
        }
        return _type;
    }

    /**
     * Return the AFApplicationError exception repository id
     */
    public static String id() {
        return "IDL:SASIOMDefs/AFApplicationError:1.0";
    }

    /**
     * Get the client ORB for com.ralnoro.iom.SASIOMDefs.AFApplicationError helper
     */
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

}
