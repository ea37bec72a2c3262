package com.ralnoro.iom.SASIOMDefs;

/**
 * Class that helps with the insertion and extraction of a ConnectionPointContainer_1_1 object in an any.
 *
 * Interface to get a connection point by its interface id
 *
 */
public abstract class ConnectionPointContainer_1_1Helper {

    public static ConnectionPointContainer_1_1 narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * The stream is already typed for ConnectionPointContainer_1_1, so narrow is told to skip the
     * remote _is_a call.
     */
    public static ConnectionPointContainer_1_1 read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(istream.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, ConnectionPointContainer_1_1 value) {
        ostream.write_Object(value);
    }

    /**
     * Insert ConnectionPointContainer_1_1 into an any
     */
    public static void insert(org.omg.CORBA.Any any, ConnectionPointContainer_1_1 value) {
        org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
        write(ostream, value);
        any.read_value(ostream.create_input_stream(), type());
    }

    /**
     *  Extract ConnectionPointContainer_1_1 from an any
     */
    public static ConnectionPointContainer_1_1 extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return the ConnectionPointContainer_1_1 TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Interface TypeCode built on the first call and cached afterwards.
            _type = _orb().create_interface_tc(id(), "ConnectionPointContainer_1_1");
        }
        return _type;
    }

    /**
     * Return the ConnectionPointContainer_1_1 repository id
     */
    public static String id() {
        // narrow's _is_a check uses this exact id string.
        return "DCE:1cb0e450-0116-4a1a-805e-027db36773f7:1";
    }

    /**
     * Get the client ORB for com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1 helper
     */
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * Null maps to null, and a local implementation is returned without wrapping. Otherwise a stub
     * is made only if the check is skipped or _is_a succeeds, and null is returned when it fails.
     */
    private static ConnectionPointContainer_1_1 narrow(org.omg.CORBA.Object obj, boolean is_a_not_needed) {
        if (obj == null)
            return null;
        if (obj instanceof ConnectionPointContainer_1_1)
            return (ConnectionPointContainer_1_1) obj;

        if (is_a_not_needed || obj._is_a(id())) {
            _portable_stub_ConnectionPointContainer_1_1 stub = new _portable_stub_ConnectionPointContainer_1_1();
            // The new stub reuses obj's delegate, so both refer to the same remote object. obj
            // must be an ObjectImpl, or the cast throws ClassCastException.
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return stub;
        }

        return null;
    }

}
