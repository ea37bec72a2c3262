/*
 * Client proxy that reads and writes the remote LocaleName attribute through CORBA dynamic
 * requests named _get_LocaleName and _set_LocaleName. Neither registers user exceptions, so any
 * reported failure is cast to SystemException and thrown.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _portable_stub_ILocale extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASIOMCommon.ILocale
{
	public String[] _ids()
	{
		return __ids;
	}

	public String LocaleName()
	{
		org.omg.CORBA.Request _request = this._request("_get_LocaleName");
		_request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			throw (org.omg.CORBA.SystemException) ex;
		}

		return _request.return_value().extract_string();
	}

	/**
	 * Java overloads the attribute name here: this one-argument form sends the new value and reads
	 * nothing back.
	 */
	public void LocaleName(String localename)
	{
		org.omg.CORBA.Request _request = this._request("_set_LocaleName");
		_request.add_in_arg().insert_string(localename);
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			throw (org.omg.CORBA.SystemException) ex;
		}

	}

	private static String[] __ids = { com.ralnoro.iom.SASIOMCommon.ILocaleHelper.id(), };
}
