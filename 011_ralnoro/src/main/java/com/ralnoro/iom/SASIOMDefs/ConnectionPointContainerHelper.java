package com.ralnoro.iom.SASIOMDefs;

/**
 * Class that helps with the insertion and extraction of a ConnectionPointContainer object in an any.
 *
 * Interface to get a connection point by its interface id
 *
 */
public abstract class ConnectionPointContainerHelper {

    public static ConnectionPointContainer narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * The reference comes from a stream typed for this interface, so narrow skips the remote _is_a
     * check.
     */
    public static ConnectionPointContainer read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(istream.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, ConnectionPointContainer value) {
        ostream.write_Object(value);
    }

    /**
     * Insert ConnectionPointContainer into an any
     */
    public static void insert(org.omg.CORBA.Any any, ConnectionPointContainer value) {
        org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
        write(ostream, value);
        any.read_value(ostream.create_input_stream(), type());
    }

    /**
     *  Extract ConnectionPointContainer from an any
     */
    public static ConnectionPointContainer extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return the ConnectionPointContainer TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        // The interface TypeCode is created once and cached for later calls.
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "ConnectionPointContainer");
        }
        return _type;
    }

    /**
     * Return the ConnectionPointContainer repository id
     */
    public static String id() {
        // The _is_a check in narrow compares against this exact string.
        return "DCE:b196b284-bab4-101a-b69c-00aa00241d07:1";
    }

    /**
     * Get the client ORB for com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer helper
     */
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * A null input returns null. An object that already implements the interface is returned as
     * is. Otherwise a new stub shares obj's delegate. A failed _is_a check gives null, not an
     * exception.
     */
    private static ConnectionPointContainer narrow(org.omg.CORBA.Object obj, boolean is_a_not_needed) {
        if (obj == null)
            return null;
        if (obj instanceof ConnectionPointContainer)
            return (ConnectionPointContainer) obj;

        if (is_a_not_needed || obj._is_a(id())) {
            _portable_stub_ConnectionPointContainer stub = new _portable_stub_ConnectionPointContainer();
            // obj must be an ObjectImpl. Any other object type throws ClassCastException here.
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return stub;
        }

        return null;
    }

}
