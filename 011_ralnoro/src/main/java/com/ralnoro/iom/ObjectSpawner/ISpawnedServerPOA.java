/*
 * Dynamic skeleton dispatcher for ISpawnedServer. A static table maps each incoming
 * ServerRequest's operation name to an index from zero to four. The matching case declares an
 * empty argument list and calls the abstract operation implemented by a subclass. It then sets
 * either the result Any or a GenericError exception on the request.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class ISpawnedServerPOA extends DynamicImplementation implements ISpawnedServerOperations
{
	// operation name to index table
	private static Hashtable _methodTable = new Hashtable();

	static
	{
		// The indexes here must match the switch cases in invoke; renumbering one without the
		// other sends requests to the wrong operation.
		_methodTable.put("_get_Class", new Integer(0));
		_methodTable.put("_get_LogicalServerName", new Integer(1));
		_methodTable.put("_get_ServerComponentName", new Integer(2));
		_methodTable.put("Close", new Integer(3));
		_methodTable.put("KillServer", new Integer(4));
	}

	// repository ids of the supported interfaces
	private static String[] __ids =
	{
		ISpawnedServerHelper.id()
	};

	public ISpawnedServer _this()
	{
		return ISpawnedServerHelper.narrow(_this_object());
	}

	public ISpawnedServer _this(org.omg.CORBA.ORB orb)
	{
		return ISpawnedServerHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}

	public void invoke(ServerRequest r)
	{
		// Operation names absent from the table fail with BAD_OPERATION before any argument is
		// read.
		Integer opCode = (Integer) _methodTable.get(r.operation());
		if (opCode == null)
		{
			throw new BAD_OPERATION(r.operation());
		}

		// opCode ok
		switch (opCode.intValue())
		{
			case 0: // get_Class
			{
				UUID result;
				// None of the five operations takes arguments, but the empty list is still handed
				// to arguments because the DSI requires that call before a result or exception is
				// set.
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				r.arguments(_methods_list);
				result = Class();
				Any _any_result = _orb().create_any();
				// The UUID result goes through UUIDHelper.insert, while the two name getters use
				// insert_string.
				UUIDHelper.insert(_any_result, result);
				r.set_result(_any_result);
			}
				break;

			case 1: // get_LogicalServerName
			{
				String result;
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				r.arguments(_methods_list);
				result = LogicalServerName();
				Any _any_result = _orb().create_any();
				_any_result.insert_string(result);
				r.set_result(_any_result);
			}
				break;

			case 2: // get_ServerComponentName
			{
				String result;
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				r.arguments(_methods_list);
				result = ServerComponentName();
				Any _any_result = _orb().create_any();
				_any_result.insert_string(result);
				r.set_result(_any_result);
			}
				break;

			case 3: // Close
			{
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				r.arguments(_methods_list);
				try
				{
					Close();
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex)
				{
					Any _any_exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_any_exception, _ex);
					r.set_exception(_any_exception);
					break;
				}
			}
				break;

			case 4: // KillServer
			{
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				r.arguments(_methods_list);
				try
				{
					// Only GenericError is turned into a reply exception; for example, a failing
					// KillServer leads to set_exception with the error wrapped in an Any.
					KillServer();
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex)
				{
					Any _any_exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_any_exception, _ex);
					r.set_exception(_any_exception);
					break;
				}
			}
				break;

			default:
				break;
		}
	}
}
