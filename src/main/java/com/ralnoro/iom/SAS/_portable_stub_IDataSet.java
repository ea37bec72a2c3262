/*
 * Client-side proxy that forwards two remote data-set operations through CORBA's dynamic
 * invocation interface. Each method builds a Request named after the operation and adds arguments
 * in the same positional order as the remote signature. It then registers the user exceptions it
 * can map back and invokes the call synchronously. Afterwards it either rethrows the failure
 * recorded in the request's environment or copies the decoded reply values into the caller's
 * holders. The only state is the static repository-ID array, and the proxy itself enforces no
 * order between GetColumnDefs and Close.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IDataSet interface: each call becomes a dynamic request.
 */
public class _portable_stub_IDataSet extends org.omg.CORBA.portable.ObjectImpl implements IDataSet {

	/**
	 * Repository IDs this proxy claims. The ORB's type checks, such as _is_a and narrowing,
	 * consult _ids(), so this list decides which remote interface a reference counts as.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IDataSetHelper.id() };

	public String[] _ids() {
		// Returns the shared static array itself, not a copy.
		return __ids;
	}

	/**
	 * Fetches column metadata in one round trip. The inclusion mask is the only in argument, and a
	 * count plus twelve sequences come back as out arguments. Holders are written only after a
	 * reply with no recorded exception, so on any failure every holder keeps the value it had
	 * before the call.
	 */
	public void GetColumnDefs(boolean[] fieldInclusionMask, org.omg.CORBA.IntHolder columnCount, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder types, com.ralnoro.iom.SASIOMDefs.LongSeqHolder lengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions, com.ralnoro.iom.SASIOMDefs.StringSeqHolder formatNames, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatWidths, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatDecimals, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder informatNames, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatWidths, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatDecimals, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder sortedBy) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("GetColumnDefs");
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(r.add_in_arg(), fieldInclusionMask);
		// Each out Any gets its TypeCode before the call so the ORB can decode the reply into it.
		// DII binds arguments by position, so these adds must follow the remote parameter order
		// exactly.
		org.omg.CORBA.Any _columnCount = r.add_out_arg();
		// tk_long is the 32-bit IDL long, which matches the int in IntHolder and the extract_long
		// read after the call.
		_columnCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _names = r.add_out_arg();
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _types = r.add_out_arg();
		_types.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _lengths = r.add_out_arg();
		_lengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _descriptions = r.add_out_arg();
		_descriptions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _formatNames = r.add_out_arg();
		_formatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _formatWidths = r.add_out_arg();
		_formatWidths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
		org.omg.CORBA.Any _formatDecimals = r.add_out_arg();
		_formatDecimals.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
		org.omg.CORBA.Any _formatLengths = r.add_out_arg();
		_formatLengths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
		org.omg.CORBA.Any _informatNames = r.add_out_arg();
		_informatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _informatWidths = r.add_out_arg();
		_informatWidths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
		org.omg.CORBA.Any _informatDecimals = r.add_out_arg();
		_informatDecimals.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
		org.omg.CORBA.Any _sortedBy = r.add_out_arg();
		_sortedBy.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		// Registering GenericError's TypeCode lets the ORB report that user exception in the reply
		// instead of treating it as unexpected.
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// Under DII, invoke does not throw remote failures; they are stored in the request's
		// environment and read back on the next line.
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			// A user exception arrives wrapped in UnknownUserException, whose except Any carries
			// the real exception. Comparing its TypeCode against the helper's picks the helper
			// that unpacks it into the declared Java type.
			if (ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError typed = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					// Carries over any cause attached to the wrapper so the thrown exception keeps
					// the same chain.
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			// Any other recorded exception is rethrown as a CORBA system exception.
			throw (org.omg.CORBA.SystemException) ex;
		}
		// Values are copied out in declaration order, and only once no exception was recorded.
		columnCount.value = _columnCount.extract_long();
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names);
		types.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_types);
		lengths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_lengths);
		descriptions.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_descriptions);
		formatNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_formatNames);
		formatWidths.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_formatWidths);
		formatDecimals.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_formatDecimals);
		formatLengths.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_formatLengths);
		informatNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_informatNames);
		informatWidths.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_informatWidths);
		informatDecimals.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_informatDecimals);
		sortedBy.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_sortedBy);
	}

	/**
	 * Sends an operation with no arguments and no return value. Apart from the GenericError
	 * mapping, it follows the same invoke-then-check sequence as GetColumnDefs.
	 */
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("Close");
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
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
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
	}
}
