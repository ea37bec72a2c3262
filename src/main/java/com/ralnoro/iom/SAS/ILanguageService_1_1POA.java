/*
 * Serves ILanguageService_1_1 through the dynamic skeleton interface. invoke looks the operation
 * name up in _methodTable and builds an NVList of typed but empty Anys in parameter order. It
 * hands that list to request.arguments, calls the matching servant method, and then writes the out
 * values into the same Anys. A GenericError from the servant is packed into an Any and reported
 * through set_exception. None of these operations sets a result.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the ILanguageService_1_1 interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class ILanguageService_1_1POA extends org.omg.PortableServer.DynamicImplementation implements ILanguageService_1_1Operations {

	/**
	 * narrow turns the reference from _this_object into a typed ILanguageService_1_1, making a
	 * stub when needed.
	 */
	public ILanguageService_1_1 _this() {
		return ILanguageService_1_1Helper.narrow(_this_object());
	}

	public ILanguageService_1_1 _this(org.omg.CORBA.ORB orb) {
		return ILanguageService_1_1Helper.narrow(_this_object(orb));
	}

	/**
	 * Ignores poa and objectId: every object served here reports both repository ids in __ids.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// An unknown name finds no entry and is rejected with BAD_OPERATION before any argument is
		// read.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // Submit
		{
			// Only after request.arguments has filled the list does _code hold the submitted
			// string.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _code = _orb().create_any();
			_code.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("code", _code, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				Submit(_code.extract_string());
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				// The exception goes back as an Any built by GenericErrorHelper, and invoke then
				// returns normally; only GenericError is caught, so any other exception leaves
				// invoke.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 1: // FlushLogLines
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// Parameters follow the signature order: one in long, then three out sequences, whose
			// Anys get only a TypeCode here.
			org.omg.CORBA.Any _numLinesRequested = _orb().create_any();
			_numLinesRequested.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("numLinesRequested", _numLinesRequested, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _carriageControls = _orb().create_any();
			_carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
			_params.add_value("carriageControls", _carriageControls, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _lineTypes = _orb().create_any();
			_lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
			_params.add_value("lineTypes", _lineTypes, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _logLines = _orb().create_any();
			_logLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("logLines", _logLines, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls = new com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder();
			com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes = new com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder logLines = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			try {
				FlushLogLines(_numLinesRequested.extract_long(), carriageControls, lineTypes, logLines);
				// Out values are inserted only after the servant returns. The servant must fill
				// every holder; LineTypeSeqHelper.write reads lineTypes.value.length, so a null
				// array there throws.
				com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(_carriageControls, carriageControls.value);
				com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(_lineTypes, lineTypes.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_logLines, logLines.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 2: // FlushListLines
		{
			// Same layout as FlushLogLines, except that the third out sequence is named listLines.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _numLinesRequested = _orb().create_any();
			_numLinesRequested.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("numLinesRequested", _numLinesRequested, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _carriageControls = _orb().create_any();
			_carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
			_params.add_value("carriageControls", _carriageControls, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _lineTypes = _orb().create_any();
			_lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
			_params.add_value("lineTypes", _lineTypes, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _listLines = _orb().create_any();
			_listLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("listLines", _listLines, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls = new com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder();
			com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes = new com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder listLines = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			try {
				FlushListLines(_numLinesRequested.extract_long(), carriageControls, lineTypes, listLines);
				com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(_carriageControls, carriageControls.value);
				com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(_lineTypes, lineTypes.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_listLines, listLines.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 3: // Reset
		{
			// Even with no parameters, an empty list is handed to request.arguments before the
			// servant is called.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			try {
				Reset();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 4: // Cancel
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			try {
				Cancel();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 5: // FlushLogPerStep
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// FlushLogPerStep is the only operation declared in ILanguageService_1_1Operations
			// itself; its one in argument is a boolean.
			org.omg.CORBA.Any _perStep = _orb().create_any();
			_perStep.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
			_params.add_value("perStep", _perStep, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				FlushLogPerStep(_perStep.extract_boolean());
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		}
	}

	/**
	 * Most derived id first, then the ILanguageService id, so the servant answers to both
	 * interfaces.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.ILanguageService_1_1Helper.id(), com.ralnoro.iom.SAS.ILanguageServiceHelper.id() };

	/**
	 * Maps each operation name to its case label in invoke, so Reset maps to 3 and runs case 3. A
	 * name added here needs a matching case.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("Submit", Integer.valueOf(0));
		_methodTable.put("FlushLogLines", Integer.valueOf(1));
		_methodTable.put("FlushListLines", Integer.valueOf(2));
		_methodTable.put("Reset", Integer.valueOf(3));
		_methodTable.put("Cancel", Integer.valueOf(4));
		_methodTable.put("FlushLogPerStep", Integer.valueOf(5));
	}
}
