/*
 * Marshals MDXRTExecutionError over CORBA. write sends only the repository id, and read consumes
 * that string and returns a new MDXRTExecutionError. insert and extract carry the same form inside
 * an Any typed by type().
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class MDXRTExecutionErrorHelper
{
    /**
     * Cached TypeCode, null until type() first runs and reused after that.
     */
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:9e8f82ca-b9a6-3acc-9a78-492707bd7665:0";
    }

    /**
     * Synchronized so concurrent first calls share one TypeCode, whose member list is empty.
     */
    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_exception_tc(id(), "MDXRTExecutionError", new StructMember[0]);
        return _type;
    }

    public static MDXRTExecutionError read(InputStream in)
    {
        // The string read here is discarded, so the returned exception carries only the id and no
        // reason text.
        in.read_string();
        return new MDXRTExecutionError();
    }

    public static void write(OutputStream out, MDXRTExecutionError value)
    {
        out.write_string(id());
    }

    public static void insert(Any any, MDXRTExecutionError value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static MDXRTExecutionError extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
