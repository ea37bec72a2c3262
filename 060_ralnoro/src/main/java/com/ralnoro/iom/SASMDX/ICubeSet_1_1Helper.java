package com.ralnoro.iom.SASMDX;

//
// Helper class for interface ICubeSet_1_1
//
public abstract class ICubeSet_1_1Helper
{
    //
    // Narrow a CORBA object to this type
    //
    public static ICubeSet_1_1 narrow(org.omg.CORBA.Object obj) {
        // Asks the remote object via _is_a and returns null, not an exception, when it denies the
        // type.
        return narrow(obj, false);
    }
    //
    // Helper read method
    //
    public static ICubeSet_1_1 read(org.omg.CORBA.portable.InputStream instream) {
        // Skips the _is_a round trip. Any non-null reference read from the stream is wrapped as
        // this type.
        return narrow(instream.read_Object(), true);
    }
    //
    // Helper write method
    //
    public static void write(org.omg.CORBA.portable.OutputStream outstream, ICubeSet_1_1 value) {
        outstream.write_Object(value);
    }
    //
    // Helper insert method
    //
    public static void insert(org.omg.CORBA.Any any, ICubeSet_1_1 value) {
        org.omg.CORBA.portable.OutputStream outstream = any.create_output_stream();
        write(outstream, value);
        // Marshals and reads back so the Any holds the encoded reference tagged with this
        // TypeCode.
        any.read_value(outstream.create_input_stream(), type());
    }
    //
    // Helper extract method
    //
    public static ICubeSet_1_1 extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode equals this interface's is accepted; anything else throws
        // BAD_TYPECODE.
        if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    //
    // Helper type method
    //
    public static synchronized org.omg.CORBA.TypeCode type() {
        // Built once from the singleton ORB; synchronized so concurrent first calls share one
        // TypeCode.
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "ICubeSet_1_1");
        }
        return _type;
    }
    //
    // Repository ID method
    //
    public static String id() {
        // Matched by _is_a and embedded in the TypeCode. Client and server must agree on it
        // exactly.
        return "DCE:27551938-e7a9-4679-afec-3c88e34b7d0d:0";
    }
    // Internal ORB instance
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }
    // Narrow, skipping the repository id check when is_a is set
    private static ICubeSet_1_1 narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        }
        // A local object that already implements the interface is returned without a stub.
        if (obj instanceof ICubeSet_1_1) {
            return (ICubeSet_1_1)obj;
        }
        if (!is_a && !obj._is_a(id())) {
            return null;
        }
        _portable_stub_ICubeSet_1_1 stub = new _portable_stub_ICubeSet_1_1();
        // The stub shares the original delegate, so calls reach the same remote target. A
        // reference that is not an ObjectImpl throws ClassCastException here.
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }
    //
    // Data members
    //
    private static org.omg.CORBA.TypeCode _type = null;
}
