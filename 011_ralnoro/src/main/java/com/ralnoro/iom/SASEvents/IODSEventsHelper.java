/*
 * Marshals IODSEvents references into and out of CORBA Any values and streams, and narrows plain
 * object references to IODSEvents stubs. One repository id and one lazily created interface
 * TypeCode, built from ORBBase.getSingletonORB, drive the type checks and tagging.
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

public abstract class IODSEventsHelper {
		public IODSEventsHelper(){
		}
			
		/**
		 * Round-trips the reference through a scratch output stream so the Any ends up holding it
		 * under this interface's TypeCode.
		 */
		public static void insert( Any a, IODSEvents that ) {
			OutputStream out = a.create_output_stream();
			write( out, that );
			a.read_value( out.create_input_stream(), type() );
		}
						
		/**
		 * Throws BAD_TYPECODE when the Any's TypeCode is not equal to this interface's.
		 */
		public static IODSEvents extract( Any a ) {
			if ( !a.type().equal( type() ) ) {
				throw new BAD_TYPECODE();
			}
			return read( a.create_input_stream() );
		}
			
		private static TypeCode _type = null;
		/**
		 * Lazily builds and caches the TypeCode; synchronization keeps a second thread from
		 * creating another.
		 */
		public synchronized static TypeCode type() {
			if ( IODSEventsHelper._type == null ) {
				IODSEventsHelper._type = _orb().create_interface_tc( id(), "IODSEvents" );
			}
			return IODSEventsHelper._type;
		}
			
		public static String id() {
			return "DCE:508b1eda-0e86-11d1-9f6e-00a024bb85a3:0";
		}

				private static ORB _orb(){
	    		return ORBBase.getSingletonORB();
				}



		/**
		 * Uses the check-skipping narrow, so a reference read from the stream becomes an
		 * IODSEvents stub without an _is_a call. A nil reference yields null.
		 */
		public static IODSEvents read( InputStream istream ) {
			return narrow(istream.read_Object(), true );
		}

		public static void write(OutputStream ostream, IODSEvents value ) 
		{ 
    		ostream.write_Object(value);
		}
			
		public static IODSEvents narrow( org.omg.CORBA.Object obj ) {
				return narrow( obj, false );
		}

		/**
		 * Order matters: null first, then an existing IODSEvents instance, then the _is_a test
		 * (skipped when is_a is true). Only after these does it build a stub sharing obj's
		 * ObjectImpl delegate.
		 */
		private static IODSEvents narrow( org.omg.CORBA.Object obj,
											   boolean is_a ) {
			if ( obj == null )
				return null;
			if ( obj instanceof IODSEvents )
					return (IODSEvents)obj;
			if ( !is_a && !obj._is_a(id()) ) 
					return null;

				_portable_stub_IODSEvents stub = new _portable_stub_IODSEvents();
				stub._set_delegate(((ObjectImpl)obj)._get_delegate());
				return (IODSEvents) stub; 
		}
			
	} // end IODSEventsHelper
