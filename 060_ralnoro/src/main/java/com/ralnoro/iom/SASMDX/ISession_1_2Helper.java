/*
 * Converts between generic CORBA objects, streams or Any values and ISession_1_2 references, keyed
 * on the repository id returned by id(). The public narrow and read share one private narrow. When
 * a foreign object narrows successfully, its delegate is wrapped in a new
 * _portable_stub_ISession_1_2. The TypeCode is built once from the singleton ORB and cached.
 */
package com.ralnoro.iom.SASMDX;

public abstract class ISession_1_2Helper
{
    /**
     * Public narrow asks the remote object via _is_a first and returns null on a type mismatch.
     */
    public static ISession_1_2 narrow( org.omg.CORBA.Object obj )
    {
        return narrow( obj, false );
    }

    public static ISession_1_2 read( org.omg.CORBA.portable.InputStream istream )
    {
        // Skips the _is_a round trip, treating an object read from the stream as already of this
        // type.
        return narrow( istream.read_Object(), true );
    }

    public static void write( org.omg.CORBA.portable.OutputStream ostream, ISession_1_2 value )
    {
        ostream.write_Object( value );
    }

    public static void insert( org.omg.CORBA.Any any, ISession_1_2 value )
    {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        ISession_1_2Helper.write( os, value );
        // Reads the just-written bytes back into the Any together with the TypeCode, storing the
        // value and its type there.
        any.read_value( os.create_input_stream(),
                        ISession_1_2Helper.type() );
    }

    public static ISession_1_2 extract( org.omg.CORBA.Any any )
    {
        // Any holding another type is rejected with BAD_TYPECODE before anything is read.
        if (!any.type().equal(ISession_1_2Helper.type()))
        {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        final org.omg.CORBA.portable.InputStream is = any.create_input_stream();
        return ISession_1_2Helper.read( is );
    }

    /**
     * Synchronized so that concurrent first calls create and cache the TypeCode only once.
     */
    public synchronized static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            _type = _orb().create_interface_tc( ISession_1_2Helper.id(),
                                                "ISession_1_2");
        }
        return _type;
    }

    public static String id()
    {
        return "DCE:e8c5c1d1-ff2a-4905-87aa-9c3f07ee1f52:0";
    }
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * Order matters: null yields null, a local ISession_1_2 is returned as is, otherwise the
     * optional id check runs and a new stub sharing the object's delegate is returned.
     */
    private static ISession_1_2 narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof ISession_1_2)
            return (ISession_1_2)obj;
        if (!is_a && !obj._is_a(id()))
        {
            return null;
        }
        _portable_stub_ISession_1_2 stub = new _portable_stub_ISession_1_2();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return (ISession_1_2)stub;
    }
}
