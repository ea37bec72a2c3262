/*
 * Client proxy for a remote attribute search, exposing one call that pulls a batch of results per
 * invocation. The call sends no input and receives ten out values: nine sequences describing
 * attributes and a 64-bit row count. Besides GenericError it can surface NoMoreAttributes, a
 * separate checked exception, and both are unpacked from the reply's wrapped user exception into
 * their Java types. Any other recorded failure is rethrown as a CORBA system exception.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IExtendedAttributeSearch interface: each call becomes a dynamic request.
 */
public class _portable_stub_IExtendedAttributeSearch extends org.omg.CORBA.portable.ObjectImpl implements IExtendedAttributeSearch {

	/**
	 * Repository ID consulted by the ORB's type checks through _ids().
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IExtendedAttributeSearchHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * All ten arguments are out-only, so the request carries no in arguments. The stub only
	 * declares each slot's TypeCode and reads the slots back after a successful reply. When the
	 * call throws, holders still contain whatever a previous batch left in them.
	 */
	public void GetNextAttributeSearch(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nameLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder columnNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder columnNameLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder stringValueLengths, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder numericValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missingValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder flags, org.omg.CORBA.LongHolder rowsReturned) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributes {
		org.omg.CORBA.Request r = _request("GetNextAttributeSearch");
		// Slots must be added in the remote parameter order because DII binds them by position.
		org.omg.CORBA.Any _names = r.add_out_arg();
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _nameLengths = r.add_out_arg();
		_nameLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _columnNames = r.add_out_arg();
		_columnNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _columnNameLengths = r.add_out_arg();
		_columnNameLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _stringValues = r.add_out_arg();
		_stringValues.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _stringValueLengths = r.add_out_arg();
		_stringValueLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _numericValues = r.add_out_arg();
		_numericValues.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
		org.omg.CORBA.Any _missingValues = r.add_out_arg();
		_missingValues.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any _flags = r.add_out_arg();
		_flags.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		// rowsReturned is typed tk_longlong, which matches the Java long in LongHolder and the
		// extract_longlong read below.
		org.omg.CORBA.Any _rowsReturned = r.add_out_arg();
		_rowsReturned.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// Declaring both user exceptions pairs with the two TypeCode comparisons in the error
		// branch.
		r.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributesHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError typed = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				// Reached only when the wrapped exception is not a GenericError. A matching
				// NoMoreAttributes is unpacked and thrown with the wrapper's cause.
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributesHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributes typed = com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributesHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		// Sequences are extracted through their helpers because an Any has no direct extractor for
		// IDL sequences.
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names);
		nameLengths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_nameLengths);
		columnNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_columnNames);
		columnNameLengths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_columnNameLengths);
		stringValues.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_stringValues);
		stringValueLengths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_stringValueLengths);
		numericValues.value = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract(_numericValues);
		missingValues.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_missingValues);
		flags.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_flags);
		// The 64-bit count is read last, after every sequence holder has been filled.
		rowsReturned.value = _rowsReturned.extract_longlong();
	}
}
