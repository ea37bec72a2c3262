/*
 * Client-side DII proxy for ISpawnerAdministration with two operations, Refresh and
 * KillSpawnedServer. Each builds a Request, declares GenericError as its only user exception and
 * invokes synchronously. Errors are mapped back either to GenericError or to a CORBA
 * SystemException.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;

public class _portable_stub_ISpawnerAdministration
	extends org.omg.CORBA.portable.ObjectImpl
	implements com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration 
{
	// Operation Refresh

	public void Refresh()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{                       
		org.omg.CORBA.Request r = _request("Refresh");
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
           

	// Operation KillSpawnedServer

	public void KillSpawnedServer(UUID serverID)
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{                       
		org.omg.CORBA.Request r = _request("KillSpawnedServer");
		// add_in_arg() appends an in-parameter and returns its Any. The UUID must be inserted
		// before invoke() so it is sent with the request.
		org.omg.CORBA.Any _arg = r.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_arg, serverID);
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.invoke();
		java.lang.Exception exception = r.env().exception();

		if (exception != null) 
		{
			if (exception instanceof org.omg.CORBA.UnknownUserException) 
			{
				org.omg.CORBA.UnknownUserException unknownEx = (org.omg.CORBA.UnknownUserException)exception;
				java.lang.Throwable nestedEx = unknownEx.getCause();

				// A GenericError with a matching type code is extracted and thrown with the
				// original cause. Anything else reaches the SystemException cast below.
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


	private static String[] ids = {com.ralnoro.iom.ObjectSpawner.ISpawnerAdministrationHelper.id()};
}
