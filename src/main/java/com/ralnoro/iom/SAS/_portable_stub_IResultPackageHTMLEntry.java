/*
 * Client proxy for IResultPackageHTMLEntry that reaches the remote object through CORBA Dynamic
 * Invocation requests. Nine read-only attributes form three groups, one each for frame, contents
 * and page. Each group holds a boolean Included flag plus Encoding and URL strings. Every
 * attribute is fetched with its own _get_ request, so reading all nine means nine remote calls.
 * GetNameValuePairs, ListBodyItems and ListCompanions return data through out arguments and may
 * raise GenericError, which is unwrapped from UnknownUserException and rethrown. The attribute
 * getters declare no user exceptions.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IResultPackageHTMLEntry interface: each call becomes a dynamic request.
 */
public class _portable_stub_IResultPackageHTMLEntry extends org.omg.CORBA.portable.ObjectImpl implements IResultPackageHTMLEntry {

	private static String[] __ids = { com.ralnoro.iom.SAS.IResultPackageHTMLEntryHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Declares one typed out argument and registers GenericError before invoke; the holder is
	 * written only when the call succeeds.
	 */
	public void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder pairs) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("GetNameValuePairs");
		org.omg.CORBA.Any _pairs = r.add_out_arg();
		_pairs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				// The wrapped Any's typecode is compared with GenericError's so that only that
				// exception is extracted and rethrown with the wrapper's cause.
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError typed = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		pairs.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_pairs);
	}

	/**
	 * Each attribute read is a separate blocking remote call with no caching in this stub, so
	 * repeated reads return whatever the server holds at that moment.
	 */
	public boolean FrameIncluded() {
		org.omg.CORBA.Request r = _request("_get_FrameIncluded");
		// The primitive tk_boolean typecode must be set so extract_boolean can decode the reply; a
		// mismatched type would make extraction raise BAD_OPERATION.
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_boolean();
	}

	/**
	 * Encoding and URL getters use the same request shape as the boolean ones but declare and
	 * decode a string return value.
	 */
	public String FrameEncoding() {
		org.omg.CORBA.Request r = _request("_get_FrameEncoding");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	public String FrameURL() {
		org.omg.CORBA.Request r = _request("_get_FrameURL");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	/**
	 * The contents group repeats the frame pattern: a boolean flag read with tk_boolean, then two
	 * string attributes.
	 */
	public boolean ContentsIncluded() {
		org.omg.CORBA.Request r = _request("_get_ContentsIncluded");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_boolean();
	}

	public String ContentsEncoding() {
		org.omg.CORBA.Request r = _request("_get_ContentsEncoding");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	public String ContentsURL() {
		org.omg.CORBA.Request r = _request("_get_ContentsURL");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	/**
	 * The page group is the third instance of the same three-getter pattern, each with its own
	 * _get_ operation name.
	 */
	public boolean PageIncluded() {
		org.omg.CORBA.Request r = _request("_get_PageIncluded");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_boolean();
	}

	public String PageEncoding() {
		org.omg.CORBA.Request r = _request("_get_PageEncoding");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	public String PageURL() {
		org.omg.CORBA.Request r = _request("_get_PageURL");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	/**
	 * Returns two string sequences through the urls and encodings holders, declared in that order;
	 * if GenericError is raised, neither holder changes.
	 */
	public void ListBodyItems(com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls, com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("ListBodyItems");
		org.omg.CORBA.Any _urls = r.add_out_arg();
		_urls.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _encodings = r.add_out_arg();
		_encodings.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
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
		urls.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_urls);
		encodings.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_encodings);
	}

	/**
	 * Same request shape as ListBodyItems, differing only in the operation name sent to the
	 * server.
	 */
	public void ListCompanions(com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls, com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("ListCompanions");
		org.omg.CORBA.Any _urls = r.add_out_arg();
		_urls.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _encodings = r.add_out_arg();
		_encodings.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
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
		// Both holders are assigned only after the environment check, so a caller never sees one
		// filled and the other stale from this call.
		urls.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_urls);
		encodings.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_encodings);
	}
}
