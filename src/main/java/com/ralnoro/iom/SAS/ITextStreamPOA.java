/*
 * Serves ITextStream requests through the dynamic skeleton interface. invoke maps the operation
 * name to a case, declares typed Any values for in and out parameters, lets arguments() decode the
 * in values, calls ReadLines, Write, WriteLines or Close on the subclass, and then fills out Any
 * values or sets a GenericError as a user exception. None of the four operations sets a result
 * value.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the ITextStream interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class ITextStreamPOA extends org.omg.PortableServer.DynamicImplementation implements ITextStreamOperations {

	public ITextStream _this() {
		return ITextStreamHelper.narrow(_this_object());
	}

	public ITextStream _this(org.omg.CORBA.ORB orb) {
		return ITextStreamHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// A name not in the table raises BAD_OPERATION carrying that name.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // ReadLines
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _numLinesRequested = _orb().create_any();
			// The in Any is typed as a CORBA long so arguments() can decode the request value into
			// it.
			_numLinesRequested.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("numLinesRequested", _numLinesRequested, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _truncatedLines = _orb().create_any();
			_truncatedLines.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("truncatedLines", _truncatedLines, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _lines = _orb().create_any();
			_lines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("lines", _lines, org.omg.CORBA.ARG_OUT.value);
			// Must run before extract_long below, because this call is what fills the in Any.
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder lines = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			try {
				// extract_long reads the count decoded by arguments; the two holders start empty
				// and are filled by the servant.
				ReadLines(_numLinesRequested.extract_long(), truncatedLines, lines);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_truncatedLines, truncatedLines.value);
				// Out values are inserted only on a normal return, truncatedLines first.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_lines, lines.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 1: // Write
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _text = _orb().create_any();
			// Typed as an unbounded string so the text argument can be decoded.
			_text.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("text", _text, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				Write(_text.extract_string());
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 2: // WriteLines
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _lines = _orb().create_any();
			_lines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			// In this operation lines is an in sequence, typed with StringSeqHelper for decoding,
			// while truncatedLines is an out parameter.
			_params.add_value("lines", _lines, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _truncatedLines = _orb().create_any();
			_truncatedLines.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("truncatedLines", _truncatedLines, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			try {
				// The decoded lines go straight to the servant, which fills the truncatedLines
				// holder.
				WriteLines(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_lines), truncatedLines);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_truncatedLines, truncatedLines.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 3: // Close
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// Close has no arguments but still passes an empty list; no result is set, so only an
			// exception can be.
			request.arguments(_params);
			try {
				Close();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				// A GenericError becomes a user exception Any; any other exception from the
				// servant propagates out of invoke.
				request.set_exception(_except);
			}
			break;
		}
		}
	}

	private static String[] __ids = { com.ralnoro.iom.SAS.ITextStreamHelper.id() };

	/**
	 * The case numbers here must stay in step with the switch in invoke.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("ReadLines", Integer.valueOf(0));
		_methodTable.put("Write", Integer.valueOf(1));
		_methodTable.put("WriteLines", Integer.valueOf(2));
		_methodTable.put("Close", Integer.valueOf(3));
	}
}
