/*
 * Converts between generic CORBA objects, streams and Anys on one side and the typed
 * IIOMServerAppenderView reference on the other. read and extract both go through the private
 * narrow, which wraps the object's delegate in a _portable_stub_IIOMServerAppenderView. write and
 * insert send the reference as a plain object. The TypeCode is built lazily from id() by the
 * singleton ORB and then cached.
 */
package com.ralnoro.iom.SASIOMCommon;

// Helper for reading, writing and narrowing IIOMServerAppenderView references.
public abstract class IIOMServerAppenderViewHelper
{
  public static IIOMServerAppenderView narrow( org.omg.CORBA.Object obj )
	{
	// This is checked narrowing: a reference that is not already typed must pass _is_a on the
	// repository id, otherwise null is returned.
	return narrow(obj, false);
	}

	public static IIOMServerAppenderView read( org.omg.CORBA.portable.InputStream istream)
	{
	return narrow(istream.read_Object(), true);
	}

	public static void write( org.omg.CORBA.portable.OutputStream ostream, IIOMServerAppenderView value)
	{
	ostream.write_Object(value);
	}

	public static void insert( org.omg.CORBA.Any any, IIOMServerAppenderView value)
	{
    	org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
    	write(ostream, value);
    	// Writing to a stream and reading it back with type() leaves the Any holding the
    	// marshalled reference, tagged with this interface's TypeCode.
    	any.read_value( ostream.create_input_stream(), type());
	}

	public static IIOMServerAppenderView extract( org.omg.CORBA.Any any)
	{
    	// TypeCode equality guards extraction: an Any holding any other type fails with
    	// BAD_TYPECODE instead of being misread from its stream.
    	if ( !any.type().equal(type()) ) {
      		 throw new org.omg.CORBA.BAD_TYPECODE();
  	 	}
    	return read(any.create_input_stream());
	}

  public static synchronized org.omg.CORBA.TypeCode type()
	{
    	// Creation is synchronized and lazy, so the TypeCode is built once even when several
    	// threads make the first call together.
    	if (_type == null)  {
			_type = _orb().create_interface_tc( id(), "IIOMServerAppenderView");
        }
    	return _type;
	} // type


  public static java.lang.String id()
	{
		return "DCE:60dd96a0-70a4-46c8-bcfe-3c84b1cf1d75:0";
  }
	    
  private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
	  return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}


	// unchecked skips the _is_a check, as for references read from a stream
  private static IIOMServerAppenderView narrow( org.omg.CORBA.Object obj, boolean unchecked )
	{
    	if (obj == null) return null;

    	if (obj instanceof IIOMServerAppenderView)
    	    return (IIOMServerAppenderView) obj;

    	if (!unchecked && !obj._is_a(id())) return null;

    	_portable_stub_IIOMServerAppenderView stub = new _portable_stub_IIOMServerAppenderView();
    	// The new stub takes over the original object's delegate, so both refer to the same target
    	// object.
    	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return  stub;
	}
} // class IIOMServerAppenderViewHelper
