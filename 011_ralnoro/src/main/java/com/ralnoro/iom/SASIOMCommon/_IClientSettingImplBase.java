/*
 * Serves IClientSetting calls through the CORBA dynamic skeleton. invoke maps the operation name
 * to an opcode through _methodTable, lets the ORB decode the arguments into an NVList, and calls
 * the subclass's UseXMLErrorInfo getter or setter. For the getter it wraps the boolean result in
 * an Any.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class _IClientSettingImplBase extends org.omg.CORBA.DynamicImplementation implements IClientSetting {

	public String[] _ids() { return __ids; }

	public void invoke(org.omg.CORBA.ServerRequest req) {
	    Integer opcode = (Integer) _methodTable.get(req.operation());
	    // An operation name missing from the table is rejected with BAD_OPERATION, which carries
	    // that name.
	    if(opcode == null) throw new org.omg.CORBA.BAD_OPERATION(req.operation());
	    switch(opcode.intValue()) {
		case 0: { // _get_UseXMLErrorInfo
			org.omg.CORBA.NVList args = _orb().create_list(0);
			req.arguments(args);
			boolean result = UseXMLErrorInfo();
			org.omg.CORBA.Any resultAny = _orb().create_any();
			resultAny.insert_boolean(result);
			req.set_result(resultAny);
			break;
		}
		case 1: { // _set_UseXMLErrorInfo
			org.omg.CORBA.NVList args = _orb().create_list(0);
			org.omg.CORBA.Any arg0 = _orb().create_any();
			// The boolean type code is set before arguments() so that the ORB knows how to decode
			// the incoming value.
			arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
			args.add_value("UseXMLErrorInfo", arg0, org.omg.CORBA.ARG_IN.value);
			req.arguments(args);
			UseXMLErrorInfo(arg0.extract_boolean());
			break;
		}
		default:
			break;
	    }
	}

	// Data members
	private static String[] __ids = {
		IClientSettingHelper.id()};

	// Methods
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("_get_UseXMLErrorInfo", new Integer(0));
		_methodTable.put("_set_UseXMLErrorInfo", new Integer(1));
	}
}
