/*
 * Client-side DII proxy for ISpawnedServer. It has three attribute getters (Class,
 * LogicalServerName and ServerComponentName) and two operations (Close and KillServer), each
 * issued as a synchronous Request on this object reference. Getters set the expected return type
 * and read the value from the reply Any. The operations declare GenericError so it can be rebuilt
 * and thrown as a typed exception; other failures are rethrown as a CORBA SystemException.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;

public class _portable_stub_ISpawnedServer
	extends org.omg.CORBA.portable.ObjectImpl
	implements com.ralnoro.iom.ObjectSpawner.ISpawnedServer 
{
	// Attribute Class

	public UUID Class() 
	{                       
		org.omg.CORBA.Request r = _request("_get_Class");
		// Class returns a UUID struct, so its type code comes from UUIDHelper rather than a
		// primitive, and UUIDHelper.extract reads it back.
		r.set_return_type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		r.invoke();
		java.lang.Exception exception = r.env().exception();

		// The getters declare no user exceptions, so any reported error is treated as a system
		// exception.
		if (exception != null) 
			throw (org.omg.CORBA.SystemException)exception;

		org.omg.CORBA.Any any = r.return_value();
		return com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(any);
	}
           

	// Attribute LogicalServerName

	public String LogicalServerName() 
	{                       
		org.omg.CORBA.Request r = _request("_get_LogicalServerName");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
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
		// This entry lets the ORB match a GenericError in the reply to a known type.
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.invoke();
		java.lang.Exception exception = r.env().exception();

		if (exception != null) 
		{
			if (exception instanceof org.omg.CORBA.UnknownUserException) 
			{
				org.omg.CORBA.UnknownUserException unknownEx = (org.omg.CORBA.UnknownUserException)exception;
				// The UnknownUserException's cause is copied onto the extracted GenericError so
				// the chain stays intact for the caller.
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
           

	// Operation KillServer

	public void KillServer()
		throws com.ralnoro.iom.SASIOMDefs.GenericError
	{                       
		// Follows the Close pattern, so a GenericError raised by the server reaches the caller as
		// a typed exception.
		org.omg.CORBA.Request r = _request("KillServer");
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
           

	public String[] _ids()
	{ 
		return ids;
	}


	private static String[] ids = {com.ralnoro.iom.ObjectSpawner.ISpawnedServerHelper.id()};
}
