/*
 * Dispatches dynamic CORBA requests for the IServerLog interface to abstract methods. These clear
 * an appender, get a filtered view of it, and read or replace a stream log configuration carried
 * as an octet sequence. invoke maps the operation name through _methodTable to a case that
 * registers parameters, calls the method and returns its result, or returns a GenericError as a
 * user exception.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public abstract class _IServerLogImplBase extends DynamicImplementation implements IServerLog
{

	public String[] _ids() { return __ids; }
	private static String[] __ids = {
		IServerLogHelper.id()
	};

	public void invoke (final ServerRequest r) {
		Any any;
		// For example, "SetStreamLogCfg" maps to 3; unknown names raise BAD_OPERATION.
		Integer opnum = (Integer)_methodTable.get( r.operation() );
		if (opnum == null)
		    throw new org.omg.CORBA.BAD_OPERATION(r.operation());

		switch( opnum.intValue() ) {
			case 0:	// ClearIOMServerAppender()
				r.arguments( _orb().create_list(0) );
				try {
					ClearIOMServerAppender();
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			// The filter string is decoded into filter_a only once r.arguments has been called.
			case 1:	// GetIOMServerAppenderView(  in string filter)
				NVList arg_list = _orb().create_list(0);
				Any filter_a = _orb().create_any();	
				filter_a.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				arg_list.add_value ("filter", filter_a, org.omg.CORBA.ARG_IN.value);
				r.arguments( arg_list );

				String filter_h = filter_a.extract_string();
				com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderView result_h = null;
				try {
					result_h = GetIOMServerAppenderView(filter_h);
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				any = _orb().create_any();
				// The returned view is an object reference, inserted through its helper as the
				// request result.
				com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewHelper.insert(any, result_h);
				r.set_result( any );
				break;

			case 2:	// GetStreamLogCfg()
				r.arguments( _orb().create_list(0) );
				// The configuration bytes go back as the return value, marshalled as an OctetSeq.
				byte[] _result_h = null;
				byte[] cfg_h = _result_h;
				try {
					cfg_h = GetStreamLogCfg();
				}				
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(any, cfg_h);
				r.set_result( any );
				break;

			case 3:	// SetStreamLogCfg( in com.ralnoro.iom.SASIOMDefs.OctetSeq logCfg)				
				// Reuses the arg_list declared under case 1; all switch cases share one scope, and
				// this assignment gives it a value on this path.
				arg_list = _orb().create_list(0);
				Any logCfg_a = _orb().create_any();
				logCfg_a.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				arg_list.add_value ("logCfg", logCfg_a, org.omg.CORBA.ARG_IN.value);
				r.arguments( arg_list );

				// The byte array is taken out through the OctetSeq helper because the parameter
				// was typed with that helper's TypeCode.
				byte[] logCfg_h = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(logCfg_a);

				try {
					SetStreamLogCfg(logCfg_h);
				}				
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;				
		}
	}

	private static Hashtable _methodTable = new Hashtable();
	
	static {
		// Each number must match the case label that handles the operation.
		_methodTable.put( "ClearIOMServerAppender", new Integer(0) );
		_methodTable.put( "GetIOMServerAppenderView", new Integer(1) );
		_methodTable.put( "GetStreamLogCfg", new Integer(2) );
		_methodTable.put( "SetStreamLogCfg", new Integer(3) );
	}

}
