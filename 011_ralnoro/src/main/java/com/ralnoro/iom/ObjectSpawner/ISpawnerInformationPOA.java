/*
 * Server-side skeleton for ISpawnerInformation built on the dynamic skeleton interface. The ORB
 * hands each incoming call to invoke(), which maps the operation name to a case index and decodes
 * the in-arguments into Any values. It then calls the matching abstract operation, which a
 * subclass such as ISpawnerInformationPOATie supplies, and writes out-arguments, a return value or
 * a GenericError back into the same ServerRequest. The static ids array and methodTable are filled
 * once when the class loads and are shared by every instance. _this() narrows the servant's object
 * reference to the typed interface.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUID;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;

public abstract class ISpawnerInformationPOA
	extends DynamicImplementation
	implements com.ralnoro.iom.ObjectSpawner.ISpawnerInformationOperations
{
	// Methods

	// Type-specific CORBA::Object operations

	public com.ralnoro.iom.ObjectSpawner.ISpawnerInformation _this() 
	{
		// Without an ORB argument, _this_object() obtains the reference from the current
		// invocation or through the servant's default POA, so one of them must be available.
		// narrow then converts it to the typed interface.
		return com.ralnoro.iom.ObjectSpawner.ISpawnerInformationHelper.narrow(_this_object());
	}

	
	public com.ralnoro.iom.ObjectSpawner.ISpawnerInformation _this(org.omg.CORBA.ORB orb) 
	{
		// The given ORB is associated with the servant before the reference is obtained, which
		// allows this call outside any request.
		return com.ralnoro.iom.ObjectSpawner.ISpawnerInformationHelper.narrow(_this_object(orb));
	}

	
	// Implementation of those abstract functions which are described in DynamicImplementation.

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// Returns the same single repository id whatever the POA and object id are, so the servant
		// claims only the ISpawnerInformation interface.
		return ids;
	}

	
	public void invoke(org.omg.CORBA.ServerRequest request)
	{
        // request.operation() is the IDL operation name. For example, "ListLaunchedServers" maps
        // to 1 and runs case 1.
        Integer methodOrdinal = (Integer) methodTable.get(request.operation());

		// Names not in the table, including any attribute accessor, end the call with
		// BAD_OPERATION carrying the name.
		if (methodOrdinal == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());

		// Every case keeps the same order: type each parameter, let the request decode, call the
		// operation, then publish results or the exception.
		switch (methodOrdinal.intValue())
		{
			case 0:
			{
				// One Any per IDL parameter, added in declaration order, because the request
				// decodes arguments by position. Out-parameters only get a type now and receive
				// their values after the call.
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				Any _arg0 = _orb().create_any();
				_arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				// ARG_IN and ARG_OUT tell the ORB which entries to decode from the request and
				// which to encode into the reply.
				_list.add_value("serverFilter", _arg0, org.omg.CORBA.ARG_IN.value);
				Any _arg1 = _orb().create_any();
				_arg1.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_list.add_value("logicalServers", _arg1, org.omg.CORBA.ARG_OUT.value);
				Any _arg2 = _orb().create_any();
				_arg2.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_list.add_value("serverComponents", _arg2, org.omg.CORBA.ARG_OUT.value);
				Any _arg3 = _orb().create_any();
				_arg3.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
				_list.add_value("serverClasses", _arg3, org.omg.CORBA.ARG_OUT.value);
				// arguments() must run once, after all types are set and before anything is
				// extracted. It fills _arg0 with serverFilter. The DSI also requires it before
				// set_result or set_exception.
				request.arguments(_list);

				String serverFilter = _arg0.extract_string();
				// Holders start empty, and the operation is expected to set their value fields.
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();

				try
				{
					// Only GenericError is converted into a reply exception here; any other
					// exception escapes invoke().
					ListDefinedServers(serverFilter, logicalServers, serverComponents, serverClasses);
				}

				catch (GenericError e)
				{
					// On GenericError the out-Anys stay unfilled, and the reply carries the
					// exception instead.
					Any any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, e);
					request.set_exception(any);
					return;
				}

				// Inserting into the same Any objects that are already in _list is what puts the
				// out-values into the reply; no second list is sent.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg1, logicalServers.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg2, serverComponents.value);
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert(_arg3, serverClasses.value);
		
				return;
			}

			// Same pattern as case 0 with two more out-parameters, processOwners and serverIDs.
			// The six Anys stay in this order because decoding is positional.
			case 1:
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				Any _arg0 = _orb().create_any();
				_arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				_list.add_value("serverFilter", _arg0, org.omg.CORBA.ARG_IN.value);
				Any _arg1 = _orb().create_any();
				_arg1.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_list.add_value("logicalServers", _arg1, org.omg.CORBA.ARG_OUT.value);
				Any _arg2 = _orb().create_any();
				_arg2.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_list.add_value("serverComponents", _arg2, org.omg.CORBA.ARG_OUT.value);
				Any _arg3 = _orb().create_any();
				_arg3.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
				_list.add_value("serverClasses", _arg3, org.omg.CORBA.ARG_OUT.value);
				Any _arg4 = _orb().create_any();
				_arg4.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_list.add_value("processOwners", _arg4, org.omg.CORBA.ARG_OUT.value);
				Any _arg5 = _orb().create_any();
				_arg5.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
				_list.add_value("serverIDs", _arg5, org.omg.CORBA.ARG_OUT.value);
				request.arguments(_list);

				String serverFilter = _arg0.extract_string();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder processOwners = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();

				try
				{
					ListLaunchedServers(serverFilter, logicalServers, serverComponents, serverClasses, processOwners, serverIDs);
				}

				catch (GenericError e)
				{
					Any any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, e);
					request.set_exception(any);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg1, logicalServers.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg2, serverComponents.value);
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert(_arg3, serverClasses.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg4, processOwners.value);
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert(_arg5, serverIDs.value);
		
				return;
			}

			// Identical argument layout to case 1; only the operation called differs.
			case 2:
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				Any _arg0 = _orb().create_any();
				_arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				_list.add_value("serverFilter", _arg0, org.omg.CORBA.ARG_IN.value);
				Any _arg1 = _orb().create_any();
				_arg1.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_list.add_value("logicalServers", _arg1, org.omg.CORBA.ARG_OUT.value);
				Any _arg2 = _orb().create_any();
				_arg2.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_list.add_value("serverComponents", _arg2, org.omg.CORBA.ARG_OUT.value);
				Any _arg3 = _orb().create_any();
				_arg3.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
				_list.add_value("serverClasses", _arg3, org.omg.CORBA.ARG_OUT.value);
				Any _arg4 = _orb().create_any();
				_arg4.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_list.add_value("processOwners", _arg4, org.omg.CORBA.ARG_OUT.value);
				Any _arg5 = _orb().create_any();
				_arg5.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
				_list.add_value("serverIDs", _arg5, org.omg.CORBA.ARG_OUT.value);
				request.arguments(_list);

				String serverFilter = _arg0.extract_string();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder processOwners = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();

				try
				{
					ListAbandonedServers(serverFilter, logicalServers, serverComponents, serverClasses, processOwners, serverIDs);
				}

				catch (GenericError e)
				{
					Any any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, e);
					request.set_exception(any);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg1, logicalServers.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg2, serverComponents.value);
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert(_arg3, serverClasses.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg4, processOwners.value);
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert(_arg5, serverIDs.value);
		
				return;
			}

			// One UUID in-parameter and a return value instead of out-parameters.
			case 3:
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				Any _arg0 = _orb().create_any();
				_arg0.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
				_list.add_value("serverID", _arg0, org.omg.CORBA.ARG_IN.value);
				request.arguments(_list);

				// Reads the struct that arguments() decoded into _arg0.
				UUID serverID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_arg0);
				ISpawnedServer retval;

				try
				{
					retval = GetSpawnedServer(serverID);
				}

				catch (GenericError e)
				{
					Any any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, e);
					request.set_exception(any);
					return;
				}

				// The return value goes through set_result rather than the list. This point is
				// reached only when no exception was set.
				Any _arg1 = _orb().create_any();
				ISpawnedServerHelper.insert(_arg1, retval);
				request.set_result(_arg1);
		
				return;
			}

			// Takes a component name string and returns an object reference through set_result.
			case 4:
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				Any _arg0 = _orb().create_any();
				_arg0.type(_orb().get_primitive_tc(TCKind.tk_string));
				_list.add_value("serverComponent", _arg0, org.omg.CORBA.ARG_IN.value);
				request.arguments(_list);

				String serverComponent = _arg0.extract_string();
				IPersistentServerAdministration retval;

				try
				{
					retval = GetPersistentServerAdmin(serverComponent);
				}

				catch (GenericError e)
				{
					Any any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, e);
					request.set_exception(any);
					return;
				}

				Any _arg1 = _orb().create_any();
				IPersistentServerAdministrationHelper.insert(_arg1, retval);
				request.set_result(_arg1);
		
				return;
			}

		}
	}


	// Type strings for this class and its superclases

	private static String[] ids = new String[] 
	{
		com.ralnoro.iom.ObjectSpawner.ISpawnerInformationHelper.id()
	};

	
	// Constants

	private static java.util.Hashtable methodTable = new java.util.Hashtable();

	/**
	 * Lookup is exact and case-sensitive. Adding an operation needs both an entry here and a
	 * matching case in invoke(); otherwise the switch matches nothing and the call returns without
	 * decoding arguments.
	 */
	static
	{
		// Maps each IDL operation name to its dispatch index in invoke().

		methodTable.put("ListDefinedServers", new Integer(0));
		methodTable.put("ListLaunchedServers", new Integer(1));
		methodTable.put("ListAbandonedServers", new Integer(2));
		methodTable.put("GetSpawnedServer", new Integer(3));
		methodTable.put("GetPersistentServerAdmin", new Integer(4));
	}
}
