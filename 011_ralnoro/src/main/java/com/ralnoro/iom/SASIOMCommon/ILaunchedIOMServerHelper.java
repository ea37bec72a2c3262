/*
 * Converts between plain CORBA objects, streams and Anys on one side and typed ILaunchedIOMServer
 * references on the other. Every path that yields a reference goes through the private narrow,
 * which puts the object's delegate into a new _portable_stub_ILaunchedIOMServer. The interface
 * TypeCode is created on first use from id() and reused afterwards.
 */
package com.ralnoro.iom.SASIOMCommon;

// Helper for reading, writing and narrowing ILaunchedIOMServer references.
public abstract class ILaunchedIOMServerHelper
{
  public static ILaunchedIOMServer narrow( org.omg.CORBA.Object obj )
	{
	// Checked narrowing: an untyped reference that fails _is_a for this repository id gives null
	// rather than an exception.
	return narrow(obj, false);
	}

	public static ILaunchedIOMServer read( org.omg.CORBA.portable.InputStream istream)
	{
	return narrow(istream.read_Object(), true);
	}

	public static void write( org.omg.CORBA.portable.OutputStream ostream, ILaunchedIOMServer value)
	{
	ostream.write_Object(value);
	}

	public static void insert( org.omg.CORBA.Any any, ILaunchedIOMServer value)
	{
    	org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
    	write(ostream, value);
    	// The Any receives the reference as marshalled stream data, labelled with the interface
    	// TypeCode from type().
    	any.read_value( ostream.create_input_stream(), type());
	}

	public static ILaunchedIOMServer extract( org.omg.CORBA.Any any)
	{
    	// A mismatched TypeCode raises BAD_TYPECODE, so only Anys made for this interface are
    	// read.
    	if ( !any.type().equal(type()) ) {
      		 throw new org.omg.CORBA.BAD_TYPECODE();
  	 	}
    	return read(any.create_input_stream());
	}

  public static synchronized org.omg.CORBA.TypeCode type()
	{
    	if (_type == null)  {
			// The TypeCode is built once by the singleton ORB, and synchronization keeps
			// concurrent first calls from building it twice.
			_type = _orb().create_interface_tc( id(), "ILaunchedIOMServer");
        }
    	return _type;
	} // type


  public static java.lang.String id()
	{
		return "DCE:9db2075c-8a87-4ac6-93e6-2040ec891b2b:0";
  }
	    
  private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
	  return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}


	// unchecked skips the _is_a check, as for references read from a stream
  private static ILaunchedIOMServer narrow( org.omg.CORBA.Object obj, boolean unchecked )
	{
    	if (obj == null) return null;

    	if (obj instanceof ILaunchedIOMServer)
    	    return (ILaunchedIOMServer) obj;

    	if (!unchecked && !obj._is_a(id())) return null;

    	_portable_stub_ILaunchedIOMServer stub = new _portable_stub_ILaunchedIOMServer();
    	// The stub reuses the original reference's delegate, so both point at the same target
    	// object.
    	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return  stub;
	}
} // class ILaunchedIOMServerHelper
