/*
 * Marshals ServerState arrays as the ServerStateSeq alias: a long count, then each element through
 * ServerStateHelper. Its type code is an alias around an unbounded sequence of the ServerState
 * enum type, and it is built once under the class lock.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes the ServerStateSeq alias: a long element count followed by the elements.
 */
public abstract class ServerStateSeqHelper
{
    public static ServerState [] read (InputStream in)
    {
        // The count is used directly as the array size, so a negative count makes the allocation
        // throw NegativeArraySizeException.
        int len0 = in.read_long ();
        ServerState [] value = new ServerState [len0];
        for (int i = 0; i < value.length; i++)
            value [i] = ServerStateHelper.read (in);
        return value;
    }

    public static void write (OutputStream out, ServerState [] that)
    {
        // For [ServerStateRunning, ServerStateStopped], this writes the longs 2, 0 and 3.
        out.write_long (that.length);
        for (int i = 0; i < that.length; i++)
            ServerStateHelper.write (out, that [i]);
    }

    public static void insert (Any a, ServerState [] that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static ServerState [] extract (Any a)
    {
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        if (_type == null)
        {
            // A bound of 0 means unbounded. The element type comes from ServerStateHelper, which
            // builds its own type code on first use.
            TypeCode seqType = _orb ().create_sequence_tc (0, ServerStateHelper.type ());
            _type = _orb ().create_alias_tc (id (), "ServerStateSeq", seqType);
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:SASIOMCommon/ServerStateSeq:1.0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
