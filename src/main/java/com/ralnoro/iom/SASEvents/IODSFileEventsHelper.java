/*
 * Converts IODSFileEvents references between the generic CORBA Object form, CDR streams and Any
 * values. A foreign reference is wrapped in a _portable_stub_IODSFileEvents that reuses its
 * delegate. The TypeCode is built from id() on first use through the ORB from ORBBase and then
 * cached. read and extract trust the incoming data and skip the _is_a query that the public narrow
 * makes.
 */
package com.ralnoro.iom.SASEvents;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Conversions between CORBA references, CDR streams and Any values for IODSFileEvents.
 */
public abstract class IODSFileEventsHelper
{
    /**
     * The remote object must confirm id() through _is_a; if it does not, the result is null and no
     * exception is raised.
     */
    public static IODSFileEvents narrow (org.omg.CORBA.Object obj)
    {
        return narrow (obj, false);
    }

    public static IODSFileEvents read (InputStream in)
    {
        // true bypasses _is_a, since the stream is expected to hold a reference of this interface.
        return narrow (in.read_Object (), true);
    }

    public static void write (OutputStream out, IODSFileEvents that)
    {
        out.write_Object (that);
    }

    public static void insert (Any a, IODSFileEvents that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        // The round trip through the Any's own streams leaves it holding the reference under this
        // interface's TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static IODSFileEvents extract (Any a)
    {
        // An Any of any other type fails with BAD_TYPECODE before decoding begins.
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        // The synchronized lazy initialisation creates the TypeCode once and shares it across
        // threads.
        if (_type == null)
            _type = _orb ().create_interface_tc (id (), "IODSFileEvents");
        return _type;
    }

    public static String id ()
    {
        return "DCE:12cd2e71-423d-53b6-90de-7f61df86e41e:0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }

    private static IODSFileEvents narrow (org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof IODSFileEvents)
            return (IODSFileEvents) obj;
        if (!is_a && !obj._is_a (id ()))
            return null;
        _portable_stub_IODSFileEvents stub = new _portable_stub_IODSFileEvents ();
        // obj must be an ObjectImpl for this cast; the stub forwards calls through the same
        // delegate.
        stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
        return stub;
    }
}
