/*
 * Client-side proxy for IPersistentServerAdministration that makes each call through the dynamic
 * invocation interface. Every method creates a Request by operation name, sets its return type or
 * its allowed user exception, and invokes it synchronously. Any error stored in the request's
 * environment is then thrown as a Java exception. Attribute reads use the _get_ prefix that the
 * CORBA mapping gives to attribute getters.
 */
package com.ralnoro.iom.ObjectSpawner;

public class _portable_stub_IPersistentServerAdministration
	extends org.omg.CORBA.portable.ObjectImpl
	implements com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministration 
{
	// Attribute LogicalServerName

	public String LogicalServerName() 
	{                       
		org.omg.CORBA.Request r = _request("_get_LogicalServerName");
		// The return type must be set before invoke() so the reply's string can be decoded into
		// return_value().
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		// invoke() reports failures through the environment instead of throwing, so they are
		// checked and rethrown here.
		java.lang.Exception exception = r.env().exception();

		if (exception != null) 
			throw (org.omg.CORBA.SystemException)exception;

		org.omg.CORBA.Any any = r.return_value();
		return any.extract_string();
	}
           

	// Attribute ServerComponentName

	public String ServerComponentName() 
	{                       
		org.omg.CORBA.Request r = _request("_get_ServerComponentName");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception exception = r.env().exception();

		if (exception != null) 
			throw (org.omg.CORBA.SystemException)exception;

		org.omg.CORBA.Any any = r.return_value();
		return any.extract_string();
	}
           

	// Operation Close

	public void Close()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{                       
		org.omg.CORBA.Request r = _request("Close");
		// Listing GenericError's type lets the ORB report that exception as an
		// UnknownUserException whose except field holds it in an Any.
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.invoke();
		java.lang.Exception exception = r.env().exception();

		if (exception != null) 
		{
			if (exception instanceof org.omg.CORBA.UnknownUserException) 
			{
				org.omg.CORBA.UnknownUserException unknownEx = (org.omg.CORBA.UnknownUserException)exception;
				java.lang.Throwable nestedEx = unknownEx.getCause();

				// Only a matching type code is unpacked into a typed GenericError, with the
				// original cause attached. Any other exception reaches the SystemException cast
				// below.
				if (unknownEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) 
				{
					com.ralnoro.iom.SASIOMDefs.GenericError appEx = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(unknownEx.except);
					appEx.initCause(nestedEx);
					throw appEx;
				}
			}
			throw (org.omg.CORBA.SystemException)exception;
		}
	}
           

	// Operation Start

	public void Start()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{                       
		// Same request and error handling as Close; only the operation name differs.
		org.omg.CORBA.Request r = _request("Start");
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.invoke();
		java.lang.Exception exception = r.env().exception();

		if (exception != null) 
		{
			if (exception instanceof org.omg.CORBA.UnknownUserException) 
			{
				org.omg.CORBA.UnknownUserException unknownEx = (org.omg.CORBA.UnknownUserException)exception;
				java.lang.Throwable nestedEx = unknownEx.getCause();

				if (unknownEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) 
				{
					com.ralnoro.iom.SASIOMDefs.GenericError appEx = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(unknownEx.except);
					appEx.initCause(nestedEx);
					throw appEx;
				}
			}
			throw (org.omg.CORBA.SystemException)exception;
		}
	}
           

	/**
	 * The single repository id this proxy reports, used when the reference is checked or narrowed.
	 */
	public String[] _ids()
	{ 
		return ids;
	}


	private static String[] ids = {com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationHelper.id()};
}
