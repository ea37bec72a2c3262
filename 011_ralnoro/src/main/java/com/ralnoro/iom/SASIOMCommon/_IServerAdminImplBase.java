/*
 * Dispatches incoming dynamic CORBA requests for the IServerAdmin interface to abstract methods
 * that a concrete subclass implements. invoke looks up the request's operation name in the static
 * _methodTable to get an operation number. The matching switch case builds an NVList describing
 * that operation's parameters and hands it to the ServerRequest. It then calls the subclass method
 * and writes the return value, out parameters or raised user exception back into the request. The
 * table and the switch must agree number for number, and a name missing from the table is rejected
 * with BAD_OPERATION before any case runs.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public abstract class _IServerAdminImplBase extends DynamicImplementation implements IServerAdmin {

	/**
	 * Gives the ORB the repository IDs this servant supports; the same static single-entry array
	 * is returned on every call.
	 */
	public String[] _ids() { return __ids; }
	private static String[] __ids = {
		IServerAdminHelper.id()
	};

	/**
	 * The ORB calls this once per incoming request. Each case calls r.arguments once, before
	 * reading in values or setting a result, because the ORB fills in parameters and accepts
	 * results only after it has been given the list. For example, an operation named
	 * "ServerAdminPause" maps to 3 and reaches case 3 below.
	 */
	public void invoke (final ServerRequest r) {
		Object result;
		// Scratch Any reused by every case for the return value or the exception being sent back.
		Any any;
		// A name not in the table yields null here, such as a misspelt operation or one belonging
		// to another interface.
		Integer opnum = (Integer)_methodTable.get( r.operation() );
		if (opnum == null)
		    throw new org.omg.CORBA.BAD_OPERATION(r.operation());

		switch( opnum.intValue() ) {
			case 0:	// ServerAdminStart()
				// An empty list tells the ORB the operation takes no parameters; it must still be
				// supplied before a result or exception can be set.
				r.arguments( _orb().create_list(0) );
				try {
					ServerAdminStart();
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					// A GenericError from the implementation is wrapped in an Any through its
					// helper and reported to the client as a user exception instead of propagating
					// out of invoke.
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			case 1:	// ServerAdminStop()
				r.arguments( _orb().create_list(0) );
				try {
					ServerAdminStop();
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			case 2:	// ServerAdminDeferredStop()
				r.arguments( _orb().create_list(0) );
				try {
					ServerAdminDeferredStop();
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			case 3:	// ServerAdminPause()
				r.arguments( _orb().create_list(0) );
				try {
					ServerAdminPause();
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			case 4:	// ServerAdminContinue()
				r.arguments( _orb().create_list(0) );
				try {
					ServerAdminContinue();
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			// Attribute reads arrive as operations with a _get_ prefix; the value goes back as the
			// request's return value, not as an out parameter.
			case 5:	// _get_ServerAdminUniqueID()
				r.arguments( _orb().create_list(0) );
				// The zero-argument ServerAdminUniqueID() is the attribute getter; its String
				// result is held in the shared Object variable and cast back for insertion.
				result = ServerAdminUniqueID();
				any = _orb().create_any();
				any.insert_string ((String)result);
				r.set_result( any );
				break;

			case 6:	// _get_ServerAdminName()
				r.arguments( _orb().create_list(0) );
				result = ServerAdminName();
				any = _orb().create_any();
				any.insert_string ((String)result);
				r.set_result( any );
				break;

			// Attribute write: the new value arrives as a single string in parameter, and because
			// nothing is returned, no result is set.
			case 7:	// _set_ServerAdminName()
				NVList arg_list = _orb().create_list(0);
				Any value = this._orb ().create_any ();
				// Setting the TypeCode before r.arguments tells the ORB how to decode the incoming
				// value into this Any.
				value.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
				arg_list.add_value ("ServerAdminName", value, org.omg.CORBA.ARG_IN.value);
				r.arguments( arg_list);

				// The string can be extracted only because r.arguments has already filled value
				// from the request.
				this.ServerAdminName( value.extract_string () );
				break;

			case 8:	// ResetServerPerformance()
				r.arguments( _orb().create_list(0) );
				try {
					ResetServerPerformance();
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				break;

			// value1 is an out parameter: the ORB keeps the NVList given to r.arguments, so
			// inserting into value1 afterwards is what delivers the sequence to the caller.
			case 9:	// GetServerPerformance( out com.ralnoro.iom.SASIOMDefs.DoubleSeq values)
				NVList arg_list1 = this._orb ().create_list (0);
				Any value1 = this._orb ().create_any();
				value1.type (com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type ());
				arg_list1.add_value ("values", value1, org.omg.CORBA.ARG_OUT.value);
				r.arguments (arg_list1);
				// The holder is the Java out-parameter slot that GetServerPerformance fills in.
				com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder values_h = new com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder();
				try {
					this.GetServerPerformance (values_h);
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					// Breaking here skips the insertion below, so on error only the exception goes
					// back and the out Any holds no value.
					break;
				}
				// Copies the filled sequence into the Any already registered in the list, which
				// completes the out parameter.
				com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert (value1, values_h.value);
				break;

			// Two out parameters are registered in order, softwareInfo then hardwareInfo, and that
			// order sets their positions in the request's parameter list.
			case 10:	// ServerAdminGetInfo( out com.ralnoro.iom.SASIOMDefs.StringSeq softwareInfo, out com.ralnoro.iom.SASIOMDefs.VariableArray2dOfString hardwareInfo)
				NVList arg_list2 = _orb().create_list(0);
				Any softwareInfo_a = _orb().create_any();
				softwareInfo_a.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				arg_list2.add_value ("softwareInfo", softwareInfo_a, org.omg.CORBA.ARG_OUT.value);
				Any hardwareInfo_a = _orb().create_any();
				hardwareInfo_a.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				arg_list2.add_value ("hardwareInfo", hardwareInfo_a, org.omg.CORBA.ARG_OUT.value);
				r.arguments(arg_list2);

				com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo_h = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo_h = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
				try {
					ServerAdminGetInfo(softwareInfo_h, hardwareInfo_h);
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				// Both outputs are written only after the call returns normally.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(softwareInfo_a, softwareInfo_h.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(hardwareInfo_a, hardwareInfo_h.value);
				break;

			// Five boolean out parameters, each with its own Any and BooleanHolder; each Any is
			// paired with the holder of the same name when the values are copied back.
			case 11:	// ServerAdminControlInfo( out boolean supportsStart, out boolean supportsStop, out boolean supportsDStop, out boolean supportsPause, out boolean supportsContinue)
				NVList arg_list3 = _orb().create_list(0);
				Any supportsStart_a = _orb().create_any();
				supportsStart_a.type(_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
				arg_list3.add_value ("supportsStart", supportsStart_a, org.omg.CORBA.ARG_OUT.value);
				Any supportsStop_a = _orb().create_any();
				supportsStop_a.type(_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
				arg_list3.add_value ("supportsStop", supportsStop_a, org.omg.CORBA.ARG_OUT.value);
				Any supportsDStop_a = _orb().create_any();
				supportsDStop_a.type(_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
				arg_list3.add_value ("supportsDStop", supportsDStop_a, org.omg.CORBA.ARG_OUT.value);
				Any supportsPause_a = _orb().create_any();
				supportsPause_a.type(_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
				arg_list3.add_value ("supportsPause", supportsPause_a, org.omg.CORBA.ARG_OUT.value);
				Any supportsContinue_a = _orb().create_any();
				supportsContinue_a.type(_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
				arg_list3.add_value ("supportsContinue", supportsContinue_a, org.omg.CORBA.ARG_OUT.value);
				r.arguments( arg_list3 );

				BooleanHolder supportsStart_h = new BooleanHolder();
				BooleanHolder supportsStop_h = new BooleanHolder();
				BooleanHolder supportsDStop_h = new BooleanHolder();
				BooleanHolder supportsPause_h = new BooleanHolder();
				BooleanHolder supportsContinue_h = new BooleanHolder();
				try {
					ServerAdminControlInfo(supportsStart_h, supportsStop_h, supportsDStop_h, supportsPause_h, supportsContinue_h);
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				// Each holder's value is copied into its registered Any; a holder the
				// implementation did not set still sends false, the BooleanHolder default.
				supportsStart_a.insert_boolean (supportsStart_h.value);
				supportsStop_a.insert_boolean (supportsStop_h.value);
				supportsDStop_a.insert_boolean (supportsDStop_h.value);
				supportsPause_a.insert_boolean (supportsPause_h.value);
				supportsContinue_a.insert_boolean (supportsContinue_h.value);
				break;

			// Three in parameters and two out parameters share one list. The in values are read
			// only after r.arguments, and the out Anys are filled only on success.
			case 12:	// JnlAccess( in long startPos, in long recsRequested, in boolean backwardFlag, out com.ralnoro.iom.SASIOMDefs.StringSeq jnlRecs, out long lastRec)
				NVList arg_list4 = _orb().create_list(0);
				Any startPos_a = _orb().create_any();
				// IDL long is 32 bits, so startPos and recsRequested are extracted as Java int; a
				// client startPos of 10 becomes int 10.
				startPos_a.type(_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
				arg_list4.add_value ("startPos", startPos_a, org.omg.CORBA.ARG_IN.value);
				Any recsRequested_a = _orb().create_any();
				recsRequested_a.type(_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
				arg_list4.add_value ("recsRequested", recsRequested_a, org.omg.CORBA.ARG_IN.value);
				Any backwardFlag_a = _orb().create_any();
				backwardFlag_a.type(_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
				arg_list4.add_value ("backwardFlag", backwardFlag_a, org.omg.CORBA.ARG_IN.value);
				Any jnlRecs_a = _orb().create_any();
				jnlRecs_a.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				arg_list4.add_value ("jnlRecs", jnlRecs_a, org.omg.CORBA.ARG_OUT.value);
				Any lastRec_a = _orb().create_any();
				lastRec_a.type(_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
				arg_list4.add_value ("lastRec", lastRec_a, org.omg.CORBA.ARG_OUT.value);
				r.arguments( arg_list4 );

				int startPos_h = startPos_a.extract_long ();
				int recsRequested_h = recsRequested_a.extract_long ();
				boolean backwardFlag_h = backwardFlag_a.extract_boolean ();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder jnlRecs_h = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				org.omg.CORBA.IntHolder lastRec_h = new org.omg.CORBA.IntHolder();
				try {
					// Worked case: startPos 10, recsRequested 5 and backwardFlag false are passed
					// straight through, and whatever the implementation puts in jnlRecs_h and
					// lastRec_h goes back to the client.
					JnlAccess(startPos_h,recsRequested_h,backwardFlag_h,jnlRecs_h,lastRec_h);
				}
				catch (com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvailHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				catch (com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExistHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				catch (com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEndHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
					any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert (any, ex );
					r.set_exception( any );
					break;
				}
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(jnlRecs_a, jnlRecs_h.value);
				// lastRec travels as an IDL long, matching the tk_long TypeCode set on lastRec_a.
				lastRec_a.insert_long (lastRec_h.value);
				break;
		}
	}

	/**
	 * Maps each operation name to its case number in invoke's switch; filled once in the static
	 * block and only read afterwards.
	 */
	private static Hashtable _methodTable = new Hashtable();
	
	static {
		// Names must match the operation names on the wire exactly, including the _get_ and _set_
		// attribute prefixes, and each number must match a case label.
		_methodTable.put( "ServerAdminStart", new Integer(0) );
		_methodTable.put( "ServerAdminStop", new Integer(1) );
		_methodTable.put( "ServerAdminDeferredStop", new Integer(2) );
		_methodTable.put( "ServerAdminPause", new Integer(3) );
		_methodTable.put( "ServerAdminContinue", new Integer(4) );
		_methodTable.put( "_get_ServerAdminUniqueID", new Integer(5) );
		_methodTable.put( "_get_ServerAdminName", new Integer(6) );
		_methodTable.put( "_set_ServerAdminName", new Integer(7) );
		_methodTable.put( "ResetServerPerformance", new Integer(8) );
		_methodTable.put( "GetServerPerformance", new Integer(9) );
		_methodTable.put( "ServerAdminGetInfo", new Integer(10) );
		_methodTable.put( "ServerAdminControlInfo", new Integer(11) );
		_methodTable.put( "JnlAccess", new Integer(12) );
	}

}
