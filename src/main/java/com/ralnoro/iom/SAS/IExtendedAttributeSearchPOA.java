/*
 * Receives IExtendedAttributeSearch requests through the Dynamic Skeleton Interface and passes
 * them to the servant's GetNextAttributeSearch. invoke looks the operation name up in
 * _methodTable, builds an NVList of typed Anys for the ten out-parameters, hands it to the
 * request, calls the servant with fresh holders, then copies the holder values into those Anys for
 * the reply. The servant's two declared exceptions are packed into an Any and set on the request
 * instead of being thrown. _this narrows the servant's own object reference through
 * IExtendedAttributeSearchHelper.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IExtendedAttributeSearch interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IExtendedAttributeSearchPOA extends org.omg.PortableServer.DynamicImplementation implements IExtendedAttributeSearchOperations {

	/**
	 * Gives the reference that _this_object returns for this servant, narrowed to the interface.
	 */
	public IExtendedAttributeSearch _this() {
		return IExtendedAttributeSearchHelper.narrow(_this_object());
	}

	/**
	 * Same as _this(), but the reference is obtained through the given ORB.
	 */
	public IExtendedAttributeSearch _this(org.omg.CORBA.ORB orb) {
		return IExtendedAttributeSearchHelper.narrow(_this_object(orb));
	}

	/**
	 * Reports the single repository id whatever POA and object id are passed; the arguments are
	 * not consulted.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// Names not in the table, including misspellings or case changes, raise BAD_OPERATION back
		// to the caller.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // GetNextAttributeSearch
		{
			// Every parameter is ARG_OUT, so these Anys carry only TypeCodes for now; they are
			// added in IDL order because the reply is marshalled in the order of the list.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _names = _orb().create_any();
			_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("names", _names, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _nameLengths = _orb().create_any();
			_nameLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("nameLengths", _nameLengths, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _columnNames = _orb().create_any();
			_columnNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("columnNames", _columnNames, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _columnNameLengths = _orb().create_any();
			_columnNameLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("columnNameLengths", _columnNameLengths, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _stringValues = _orb().create_any();
			_stringValues.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("stringValues", _stringValues, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _stringValueLengths = _orb().create_any();
			_stringValueLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("stringValueLengths", _stringValueLengths, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _numericValues = _orb().create_any();
			_numericValues.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
			_params.add_value("numericValues", _numericValues, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _missingValues = _orb().create_any();
			_missingValues.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("missingValues", _missingValues, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _flags = _orb().create_any();
			_flags.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("flags", _flags, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _rowsReturned = _orb().create_any();
			// rowsReturned uses tk_longlong, the IDL type for the 64-bit value the servant puts in
			// LongHolder.
			_rowsReturned.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("rowsReturned", _rowsReturned, org.omg.CORBA.ARG_OUT.value);
			// Must come before the servant call and before any result or exception is set, as the
			// ServerRequest contract requires.
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder nameLengths = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder columnNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder columnNameLengths = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringValues = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder stringValueLengths = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder numericValues = new com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder();
			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missingValues = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder flags = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			org.omg.CORBA.LongHolder rowsReturned = new org.omg.CORBA.LongHolder();
			try {
				GetNextAttributeSearch(names, nameLengths, columnNames, columnNameLengths, stringValues, stringValueLengths, numericValues, missingValues, flags, rowsReturned);
				// Runs only after a normal return; the Anys filled here are the same objects held
				// in _params, which is how the values reach the reply.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_names, names.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_nameLengths, nameLengths.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_columnNames, columnNames.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_columnNameLengths, columnNameLengths.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_stringValues, stringValues.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_stringValueLengths, stringValueLengths.value);
				com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert(_numericValues, numericValues.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_missingValues, missingValues.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_flags, flags.value);
				_rowsReturned.insert_longlong(rowsReturned.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				// A GenericError becomes a user exception on the request and none of the out Anys
				// are filled; other runtime exceptions pass out of invoke.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributes ex) {
				// NoMoreAttributes travels the same way, encoded by its helper as repository id
				// then message.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributesHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		}
	}

	/**
	 * Shared by every instance; holds only this interface's id.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IExtendedAttributeSearchHelper.id() };

	/**
	 * Maps operation names to the case numbers in invoke; filled once when the class loads.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("GetNextAttributeSearch", Integer.valueOf(0));
	}
}
