/*
 * Serves IDataSet_1_4 requests through the dynamic skeleton interface, covering the two inherited
 * IDataSet operations and OpenExtendedAttributes. invoke looks the operation name up in
 * _methodTable, declares typed IN and OUT Anys in an NVList and passes the list to the request. It
 * then calls the servant's method and stores the out values, a result or a declared exception in
 * the request. The subclass implements IDataSet_1_4Operations, and _all_interfaces advertises both
 * this interface and IDataSet.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IDataSet_1_4 interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IDataSet_1_4POA extends org.omg.PortableServer.DynamicImplementation implements IDataSet_1_4Operations {

	/**
	 * Narrows this servant's reference with IDataSet_1_4Helper; the result is null if the object
	 * does not report the IDataSet_1_4 id.
	 */
	public IDataSet_1_4 _this() {
		return IDataSet_1_4Helper.narrow(_this_object());
	}

	public IDataSet_1_4 _this(org.omg.CORBA.ORB orb) {
		return IDataSet_1_4Helper.narrow(_this_object(orb));
	}

	/**
	 * Returns the static id array for every POA and object id; both arguments are ignored.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// For example, "OpenExtendedAttributes" maps to 2. Any name absent from the table finds
		// null and raises BAD_OPERATION carrying that name.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // GetColumnDefs
		{
			// GetColumnDefs takes one IN argument, the boolean mask, followed by thirteen OUT
			// arguments. Each is declared as an Any with its TypeCode, in the operation's
			// parameter order.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _fieldInclusionMask = _orb().create_any();
			_fieldInclusionMask.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
			// ARG_IN is the only direction read from the request; the ARG_OUT Anys start typed but
			// empty.
			_params.add_value("fieldInclusionMask", _fieldInclusionMask, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _columnCount = _orb().create_any();
			_columnCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("columnCount", _columnCount, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _names = _orb().create_any();
			_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("names", _names, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _types = _orb().create_any();
			_types.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("types", _types, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _lengths = _orb().create_any();
			_lengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("lengths", _lengths, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _descriptions = _orb().create_any();
			_descriptions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("descriptions", _descriptions, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _formatNames = _orb().create_any();
			_formatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("formatNames", _formatNames, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _formatWidths = _orb().create_any();
			_formatWidths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
			_params.add_value("formatWidths", _formatWidths, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _formatDecimals = _orb().create_any();
			_formatDecimals.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
			_params.add_value("formatDecimals", _formatDecimals, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _formatLengths = _orb().create_any();
			_formatLengths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
			_params.add_value("formatLengths", _formatLengths, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _informatNames = _orb().create_any();
			_informatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("informatNames", _informatNames, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _informatWidths = _orb().create_any();
			_informatWidths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
			_params.add_value("informatWidths", _informatWidths, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _informatDecimals = _orb().create_any();
			_informatDecimals.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
			_params.add_value("informatDecimals", _informatDecimals, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _sortedBy = _orb().create_any();
			_sortedBy.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("sortedBy", _sortedBy, org.omg.CORBA.ARG_OUT.value);
			// Handing the list over fills the IN Any from the request, so it must run before the
			// mask is extracted below. The request accepts only one such call.
			request.arguments(_params);
			// Empty holders collect what the servant returns. Their values reach the reply only
			// through the inserts that follow a normal return.
			org.omg.CORBA.IntHolder columnCount = new org.omg.CORBA.IntHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder types = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder lengths = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder formatNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatWidths = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
			com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatDecimals = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
			com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatLengths = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder informatNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatWidths = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
			com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatDecimals = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder sortedBy = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
			try {
				GetColumnDefs(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_fieldInclusionMask), columnCount, names, types, lengths, descriptions, formatNames, formatWidths, formatDecimals, formatLengths, informatNames, informatWidths, informatDecimals, sortedBy);
				// Each OUT Any is the same object already placed in the request's list, so
				// inserting into it sets that reply value.
				_columnCount.insert_long(columnCount.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_names, names.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_types, types.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_lengths, lengths.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_descriptions, descriptions.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_formatNames, formatNames.value);
				com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(_formatWidths, formatWidths.value);
				com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(_formatDecimals, formatDecimals.value);
				com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(_formatLengths, formatLengths.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_informatNames, informatNames.value);
				com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(_informatWidths, informatWidths.value);
				com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(_informatDecimals, informatDecimals.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_sortedBy, sortedBy.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				// A declared GenericError is packed into an Any and set as the reply's exception,
				// leaving the OUT Anys empty. Undeclared exceptions propagate out of invoke.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 1: // Close
		{
			// The empty list is still handed to the request, as every case does before it calls
			// the servant.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			try {
				Close();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 2: // OpenExtendedAttributes
		{
			// The arguments in order are flags IN, numAttributes OUT, maxValueLength OUT,
			// chunkSize IN and chunkSizeUsed OUT. The IN values are read back from these Anys
			// after arguments() fills them.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _flags = _orb().create_any();
			_flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("flags", _flags, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _numAttributes = _orb().create_any();
			// numAttributes is a long long, matching the LongHolder; the other numbers are CORBA
			// longs carried in int.
			_numAttributes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("numAttributes", _numAttributes, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _maxValueLength = _orb().create_any();
			_maxValueLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("maxValueLength", _maxValueLength, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _chunkSize = _orb().create_any();
			_chunkSize.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("chunkSize", _chunkSize, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _chunkSizeUsed = _orb().create_any();
			_chunkSizeUsed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("chunkSizeUsed", _chunkSizeUsed, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			// Only the three OUT values need holders; the two IN values are extracted from their
			// Anys inside the call itself.
			org.omg.CORBA.LongHolder numAttributes = new org.omg.CORBA.LongHolder();
			org.omg.CORBA.IntHolder maxValueLength = new org.omg.CORBA.IntHolder();
			org.omg.CORBA.IntHolder chunkSizeUsed = new org.omg.CORBA.IntHolder();
			try {
				// For example, a request with flags 0 and chunkSize 100 reaches the servant as
				// OpenExtendedAttributes(0, numAttributes, maxValueLength, 100, chunkSizeUsed),
				// with the holders in declaration order.
				com.ralnoro.iom.SAS.IExtendedAttributes _result = OpenExtendedAttributes(_flags.extract_long(), numAttributes, maxValueLength, _chunkSize.extract_long(), chunkSizeUsed);
				// The returned IExtendedAttributes reference is wrapped in an Any by its helper
				// and set as the operation's result.
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SAS.IExtendedAttributesHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
				// The OUT values are written after set_result. They still reach the reply because
				// these Anys are the ones registered in _params.
				_numAttributes.insert_longlong(numAttributes.value);
				_maxValueLength.insert_long(maxValueLength.value);
				_chunkSizeUsed.insert_long(chunkSizeUsed.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes ex) {
				// NoAttributes is the second declared exception. It is returned the same way,
				// through NoAttributesHelper, so its msg travels with it.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributesHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		}
	}

	/**
	 * Lists the most derived id first and then IDataSet's id, so the servant is reported as both
	 * interfaces.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IDataSet_1_4Helper.id(), com.ralnoro.iom.SAS.IDataSetHelper.id() };

	/**
	 * Maps each operation name to its case label in invoke; a new operation needs both an entry
	 * here and a matching case.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("GetColumnDefs", Integer.valueOf(0));
		_methodTable.put("Close", Integer.valueOf(1));
		_methodTable.put("OpenExtendedAttributes", Integer.valueOf(2));
	}
}
