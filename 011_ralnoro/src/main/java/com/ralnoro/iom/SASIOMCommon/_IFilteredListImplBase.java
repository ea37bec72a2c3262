/*
 * Serves IFilteredList calls through the CORBA dynamic skeleton by mapping each operation name,
 * through _methodTable, to a case in invoke. Each case declares typed parameters in an NVList,
 * lets the ORB fill them through arguments(), and calls the abstract method. Results return
 * through set_result, out parameters through the NVList, and GenericError through set_exception.
 * The Filter attribute has a getter and a setter, GetAttribute and GetAttributes fill an AnySeq
 * out parameter through a holder, and SetValue accepts an arbitrary Any.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class _IFilteredListImplBase extends org.omg.CORBA.DynamicImplementation implements IFilteredList {

	public String[] _ids() { return __ids; }

	public void invoke(org.omg.CORBA.ServerRequest req) {
	    Integer opcode = (Integer) _methodTable.get(req.operation());
	    // An operation name not found in the table raises BAD_OPERATION before any decoding takes
	    // place.
	    if(opcode == null) throw new org.omg.CORBA.BAD_OPERATION(req.operation());
	    switch(opcode.intValue()) {
		case 0: { // _get_Filter
			org.omg.CORBA.NVList args = _orb().create_list(0);
			req.arguments(args);
			// The getter takes no parameters, and its string result is wrapped in an Any for the
			// reply.
			String result = Filter();
			org.omg.CORBA.Any resultAny = _orb().create_any();
			resultAny.insert_string(result);
			req.set_result(resultAny);
			break;
		}
		case 1: { // _set_Filter
			org.omg.CORBA.NVList args = _orb().create_list(0);
			org.omg.CORBA.Any arg0 = _orb().create_any();
			arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			args.add_value("Filter", arg0, org.omg.CORBA.ARG_IN.value);
			req.arguments(args);
			// The setter returns nothing, so no result is set.
			Filter(arg0.extract_string());
			break;
		}
		case 2: { // Close
			org.omg.CORBA.NVList args = _orb().create_list(0);
			req.arguments(args);
			try {
				Close();
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			}
			break;
		}
		case 3: { // GetAttribute
			org.omg.CORBA.NVList args = _orb().create_list(0);
			org.omg.CORBA.Any arg0 = _orb().create_any();
			arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			args.add_value("name", arg0, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any arg1 = _orb().create_any();
			arg1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			args.add_value("columns", arg1, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any arg2 = _orb().create_any();
			arg2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			// attr is declared ARG_OUT with the AnySeq type code. The ORB decodes nothing into it,
			// and the reply carries whatever is inserted after the call.
			args.add_value("attr", arg2, org.omg.CORBA.ARG_OUT.value);
			req.arguments(args);
			String name = arg0.extract_string();
			String columns = arg1.extract_string();
			// The holder collects the sequence that the implementation produces.
			com.ralnoro.iom.SASIOMDefs.AnySeqHolder attr = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
			try {
				GetAttribute(name, columns, attr);
				// Copying the holder's value into arg2 puts the out value into the reply. If
				// GetAttribute throws, this step is skipped and only the exception is returned.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(arg2, attr.value);
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			}
			break;
		}
		case 4: { // GetAttributes
			org.omg.CORBA.NVList args = _orb().create_list(0);
			org.omg.CORBA.Any arg0 = _orb().create_any();
			arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			args.add_value("columns", arg0, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any arg1 = _orb().create_any();
			arg1.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			// attrs works like attr in GetAttribute: it is declared as an out parameter and filled
			// after the call from the holder.
			args.add_value("attrs", arg1, org.omg.CORBA.ARG_OUT.value);
			req.arguments(args);
			String columns = arg0.extract_string();
			com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrs = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
			try {
				GetAttributes(columns, attrs);
				// The out value is inserted only when GetAttributes succeeds.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(arg1, attrs.value);
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError e) {
				org.omg.CORBA.Any exceptionAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exceptionAny,e);
				req.set_exception(exceptionAny);
			}
			break;
		}
		case 5: { // SetValue
			org.omg.CORBA.NVList args = _orb().create_list(0);
			org.omg.CORBA.Any arg0 = _orb().create_any();
			arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			args.add_value("name", arg0, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any arg1 = _orb().create_any();
			// tk_any means the argument is itself an Any, so extract_any yields the nested value,
			// which is passed as it is to SetValue.
			arg1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
			args.add_value("newValue", arg1, org.omg.CORBA.ARG_IN.value);
			req.arguments(args);
			String name = arg0.extract_string();
			org.omg.CORBA.Any newValue = arg1.extract_any();
			try {
				SetValue(name, newValue);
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
		IFilteredListHelper.id()};

	// Methods
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// The _get_ and _set_ entries are the accessors of the Filter attribute. Each opcode must
		// match its case label in invoke.
		_methodTable.put("_get_Filter", new Integer(0));
		_methodTable.put("_set_Filter", new Integer(1));
		_methodTable.put("Close", new Integer(2));
		_methodTable.put("GetAttribute", new Integer(3));
		_methodTable.put("GetAttributes", new Integer(4));
		_methodTable.put("SetValue", new Integer(5));
	}
}
