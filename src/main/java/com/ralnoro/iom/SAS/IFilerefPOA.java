/*
 * Turns incoming requests on a fileref object into calls on the IFilerefOperations methods that a
 * concrete subclass implements. invoke looks up the operation name in the static _methodTable and
 * builds an NVList typed for the in parameters. It then lets the ServerRequest fill that list,
 * calls the servant method, and packs either the result or a GenericError into an Any for the
 * reply. _this and _all_interfaces tie the servant to the IFileref type through IFilerefHelper.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IFileref interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IFilerefPOA extends org.omg.PortableServer.DynamicImplementation implements IFilerefOperations {

	public IFileref _this() {
		return IFilerefHelper.narrow(_this_object());
	}

	public IFileref _this(org.omg.CORBA.ORB orb) {
		return IFilerefHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	/**
	 * An operation name missing from _methodTable raises BAD_OPERATION; only GenericError is
	 * caught inside the cases, so any other exception from a servant method leaves invoke as
	 * thrown.
	 */
	public void invoke(org.omg.CORBA.ServerRequest request) {
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // _get_FilerefName
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// Even with no parameters, arguments is called once before set_result, since a DSI
			// ServerRequest expects its argument list to be fetched before a result or exception
			// is set.
			request.arguments(_params);
			String _result = FilerefName();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		case 1: // OpenBinaryStream
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _openMode = _orb().create_any();
			// The Any gets its TypeCode before arguments is called, so the ORB knows how to
			// unmarshal the openMode value into it.
			_openMode.type(com.ralnoro.iom.SAS.StreamOpenModeHelper.type());
			_params.add_value("openMode", _openMode, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// Extraction only works after request.arguments has filled _openMode; the returned
				// stream reference is wrapped in an Any as the reply value.
				com.ralnoro.iom.SAS.IBinaryStream _result = OpenBinaryStream(com.ralnoro.iom.SAS.StreamOpenModeHelper.extract(_openMode));
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SAS.IBinaryStreamHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				// A GenericError becomes the reply exception in place of a result, so set_result
				// is never reached on this path.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 2: // OpenTextStream
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _openMode = _orb().create_any();
			_openMode.type(com.ralnoro.iom.SAS.StreamOpenModeHelper.type());
			_params.add_value("openMode", _openMode, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _lineLength = _orb().create_any();
			// lineLength travels as an IDL long, which maps to a Java int, so extract_long yields
			// the int that OpenTextStream takes.
			_lineLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("lineLength", _lineLength, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				com.ralnoro.iom.SAS.ITextStream _result = OpenTextStream(com.ralnoro.iom.SAS.StreamOpenModeHelper.extract(_openMode), _lineLength.extract_long());
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SAS.ITextStreamHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 3: // DeleteFile
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			try {
				// DeleteFile returns nothing, so a successful call sets no result at all.
				DeleteFile();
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
	 * One repository id, handed out by _all_interfaces whatever POA or object id is asked about.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IFilerefHelper.id() };

	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Attribute reads arrive as _get_ plus the attribute name; each integer is a case label in
		// invoke, so the table and the switch must change together.
		_methodTable.put("_get_FilerefName", Integer.valueOf(0));
		_methodTable.put("OpenBinaryStream", Integer.valueOf(1));
		_methodTable.put("OpenTextStream", Integer.valueOf(2));
		_methodTable.put("DeleteFile", Integer.valueOf(3));
	}
}
