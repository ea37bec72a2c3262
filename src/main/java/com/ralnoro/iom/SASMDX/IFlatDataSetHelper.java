/*
 * Marshals IFlatDataSet references: write and insert put one on a stream or into an Any, while
 * read, extract and narrow turn a generic CORBA object back into an IFlatDataSet, wrapping it in a
 * portable stub when needed.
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

public abstract class IFlatDataSetHelper
{
    /**
     * Built on the first type() call, under the class lock, so only one TypeCode is ever created.
     */
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:7dc9885a-64e3-333e-8782-656190097f63:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "IFlatDataSet");
        return _type;
    }

    public static IFlatDataSet narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IFlatDataSet read(InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, IFlatDataSet value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, IFlatDataSet value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static IFlatDataSet extract(Any any)
    {
        // The TypeCodes must match exactly, so an Any typed as IFlatDataSet_1_1 is rejected here.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static IFlatDataSet narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof IFlatDataSet)
            return (IFlatDataSet) obj;
        // Stream reads pass is_a as true and skip the remote _is_a query; public narrow returns
        // null when the object denies this id.
        if (!is_a && !obj._is_a(id()))
            return null;
        _portable_stub_IFlatDataSet stub = new _portable_stub_IFlatDataSet();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
