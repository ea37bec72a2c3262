/*
 * Converts generic object references, streams and Any values into the typed ISpawnerEvents
 * interface; narrow, read and extract all end in the private narrow, which wraps a foreign
 * reference in a _portable_stub_ISpawnerEvents.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

abstract public class ISpawnerEventsHelper
{
    public static ISpawnerEvents narrow(final org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static ISpawnerEvents read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Passes is_a as true, so a reference read from a stream is wrapped without the remote
        // _is_a query.
        return narrow(istream.read_Object(), true);
    }

    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final ISpawnerEvents obj)
    {
        ostream.write_Object(obj);
    }

    public static void insert(final org.omg.CORBA.Any a, final ISpawnerEvents that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static ISpawnerEvents extract(final org.omg.CORBA.Any a)
    {
        // An Any holding any other type is rejected with BAD_TYPECODE instead of being misread.
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    private static org.omg.CORBA.ORB _orb()
    {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * Built on first call from the singleton ORB; synchronized so that concurrent first calls
     * still leave one TypeCode.
     */
    public synchronized static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            _type = _orb().create_interface_tc(id(), "ISpawnerEvents");
        }
        return _type;
    }

    public static String id()
    {
        return "DCE:3abdfdc4-a2a1-41e5-b4ee-67c4ddfcd690:0";
    }

    private static ISpawnerEvents narrow(final org.omg.CORBA.Object obj, final boolean is_a)
    {
        if (obj == null)
            return null;
        else if (obj instanceof ISpawnerEvents)
            return (ISpawnerEvents)obj;
        else if (!is_a && !obj._is_a(id()))
            return null;
        else
        {
            _portable_stub_ISpawnerEvents stub = new _portable_stub_ISpawnerEvents();
            // The new stub reuses the original reference's delegate, so its calls reach the same
            // remote object.
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
