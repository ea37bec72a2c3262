/*
 * Extends the data-set proxy with one further remote operation, so an instance answers both the
 * inherited calls and OpenExtendedAttributes. It redefines the static repository-ID list to name
 * the extended interface first and the base interface second. A reference handled by this proxy
 * therefore passes type checks for either interface.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IDataSet_1_4 interface: each call becomes a dynamic request.
 */
public class _portable_stub_IDataSet_1_4 extends com.ralnoro.iom.SAS._portable_stub_IDataSet implements IDataSet_1_4 {

	/**
	 * Hides the parent's field of the same name. The _ids override below is what makes the ORB see
	 * this two-entry list rather than the parent's single entry.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IDataSet_1_4Helper.id(), com.ralnoro.iom.SAS.IDataSetHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Opens the data set's extended attributes and returns a remote reference to them. In and out
	 * arguments are interleaved in signature order: flags in, numAttributes out, maxValueLength
	 * out, chunkSize in, chunkSizeUsed out. Reordering them would misalign the marshalled call.
	 * numAttributes is a 64-bit longlong, while the other two outs are 32-bit.
	 */
	public com.ralnoro.iom.SAS.IExtendedAttributes OpenExtendedAttributes(int flags, org.omg.CORBA.LongHolder numAttributes, org.omg.CORBA.IntHolder maxValueLength, int chunkSize, org.omg.CORBA.IntHolder chunkSizeUsed) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes {
		org.omg.CORBA.Request r = _request("OpenExtendedAttributes");
		// The return TypeCode must be set before invoke so the ORB can decode the returned object
		// reference.
		r.set_return_type(com.ralnoro.iom.SAS.IExtendedAttributesHelper.type());
		r.add_in_arg().insert_long(flags);
		org.omg.CORBA.Any _numAttributes = r.add_out_arg();
		_numAttributes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
		org.omg.CORBA.Any _maxValueLength = r.add_out_arg();
		_maxValueLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		r.add_in_arg().insert_long(chunkSize);
		org.omg.CORBA.Any _chunkSizeUsed = r.add_out_arg();
		_chunkSizeUsed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributesHelper.type());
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
				// Checked only when the wrapped exception is not a GenericError. A user exception
				// matching neither TypeCode falls through to the final rethrow.
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributesHelper.type())) {
					com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes typed = com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributesHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		// All three holders are filled before the returned reference is extracted, and only on
		// success.
		numAttributes.value = _numAttributes.extract_longlong();
		maxValueLength.value = _maxValueLength.extract_long();
		chunkSizeUsed.value = _chunkSizeUsed.extract_long();
		return com.ralnoro.iom.SAS.IExtendedAttributesHelper.extract(r.return_value());
	}
}
