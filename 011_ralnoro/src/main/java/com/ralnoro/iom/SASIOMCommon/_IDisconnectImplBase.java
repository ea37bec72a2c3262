/*
 * Serves IDisconnect calls through the CORBA dynamic skeleton. invoke looks up the operation name
 * in _methodTable, declares the expected parameters in an NVList and hands it to the request so
 * the ORB decodes the values, then calls the matching abstract method. A normal return sets a
 * string result for EnableDisconnect and nothing for the other two operations. Each listed user
 * exception is converted by its helper into an Any and reported through set_exception.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class _IDisconnectImplBase extends org.omg.CORBA.DynamicImplementation implements IDisconnect {

	public String[] _ids() { return __ids; }

	public void invoke(org.omg.CORBA.ServerRequest req) {
	    Integer opcode = (Integer) _methodTable.get(req.operation());
	    // An unknown operation name raises BAD_OPERATION carrying that name, before any arguments
	    // are read.
	    if(opcode == null) throw new org.omg.CORBA.BAD_OPERATION(req.operation());
	    switch(opcode.intValue()) {
		case 0: { // EnableDisconnect
			org.omg.CORBA.NVList args = _orb().create_list(0);
			org.omg.CORBA.Any arg0 = _orb().create_any();
			// Each Any gets its type code before it is added, so the ORB decodes timeoutInMinutes
			// as a 32-bit long and captureEvents as a boolean.
			arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			args.add_value("timeoutInMinutes", arg0, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any arg1 = _orb().create_any();
			arg1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
			args.add_value("captureEvents", arg1, org.omg.CORBA.ARG_IN.value);
			// The values are extracted only after arguments() has filled the Anys with the decoded
			// parameters.
			req.arguments(args);
			String result = new String();
			try {
				result = EnableDisconnect(arg0.extract_long(), arg1.extract_boolean());
				// The result is set only when EnableDisconnect returns normally, so the request
				// ends with either a result or an exception.
				org.omg.CORBA.Any resultAny = _orb().create_any();
				resultAny.insert_string(result);
				req.set_result(resultAny);
			} catch ( com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed e) {
				// Every catch follows one pattern: a new Any, the exception's helper inserts the
				// exception into it, and set_exception sends it as the reply.
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowedHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			} catch ( com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeoutHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			} catch ( com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabledHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			} catch ( com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailedHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			} catch ( com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailableHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError e) {
				// GenericError comes from SASIOMDefs and is caught by all three operations.
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			}
			break;
		}
		case 1: { // DisableDisconnect
			// This operation takes no parameters, but an empty list is still passed to
			// arguments().
			org.omg.CORBA.NVList args = _orb().create_list(0);
			req.arguments(args);
			try {
				// When the call succeeds nothing is set, so the reply carries no value.
				DisableDisconnect();
			} catch ( com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailedHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			}
			break;
		}
		case 2: { // ReplayEvents
			org.omg.CORBA.NVList args = _orb().create_list(0);
			req.arguments(args);
			try {
				// Failures are reported as iomReplayFailed or GenericError, in the same way as
				// DisableDisconnect.
				ReplayEvents();
			} catch ( com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailedHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			}
			break;
		}
		default:
			break;
	    }
	}

	// Data members
	private static String[] __ids = {
		IDisconnectHelper.id()};

	// Methods
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Each opcode must match a case label in invoke. Each key is the exact operation name the
		// ORB delivers.
		_methodTable.put("EnableDisconnect", new Integer(0));
		_methodTable.put("DisableDisconnect", new Integer(1));
		_methodTable.put("ReplayEvents", new Integer(2));
	}
}
