/*
 * Moves IMeasureSet references between their typed form and the CORBA forms used to carry them:
 * stream reads and writes, Any values and plain object references. All routes to an IMeasureSet
 * end in the private narrow, which hands back an object already of that type or builds a
 * _portable_stub_IMeasureSet sharing the reference's delegate. insert and extract both rely on the
 * one TypeCode that type() builds from id().
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IMeasureSetHelper
{
    /**
     * Built lazily under type()'s lock.
     */
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:b8d30471-dca0-3ed4-84ee-d120c5289960:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "IMeasureSet");
        return _type;
    }

    /**
     * With false, a reference of another class is first asked _is_a, and a mismatch returns null.
     */
    public static IMeasureSet narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IMeasureSet read(InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, IMeasureSet value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, IMeasureSet value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static IMeasureSet extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static IMeasureSet narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof IMeasureSet)
            return (IMeasureSet) obj;
        if (!is_a && !obj._is_a(id()))
            return null;
        _portable_stub_IMeasureSet stub = new _portable_stub_IMeasureSet();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
