/*
 * Server-side dispatcher for IPersistentServerAdministration under the dynamic skeleton interface.
 * invoke looks up the request's operation name in a static table and turns it into a case index.
 * It then calls the matching abstract operation and returns either the result or a GenericError
 * through the ServerRequest. _this narrows the servant's own reference through the helper, and
 * _all_interfaces reports the single repository id.
 */
package com.ralnoro.iom.ObjectSpawner;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class IPersistentServerAdministrationPOA extends DynamicImplementation implements IPersistentServerAdministrationOperations
{
	// operation name to index table
	private static Hashtable _methodTable = new Hashtable();

	static
	{
		// The two attribute getters arrive as _get_ operation names, so these keys must match what
		// callers send and the indexes must match the switch cases in invoke.
		_methodTable.put("_get_LogicalServerName", new Integer(0));
		_methodTable.put("_get_ServerComponentName", new Integer(1));
		_methodTable.put("Close", new Integer(2));
		_methodTable.put("Start", new Integer(3));
	}

	// repository ids of the supported interfaces
	private static String[] __ids =
	{
		IPersistentServerAdministrationHelper.id()
	};

	public IPersistentServerAdministration _this()
	{
		return IPersistentServerAdministrationHelper.narrow(_this_object());
	}

	public IPersistentServerAdministration _this(org.omg.CORBA.ORB orb)
	{
		return IPersistentServerAdministrationHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}

	public void invoke(ServerRequest r)
	{
		// An unknown operation name raises BAD_OPERATION carrying that name and never reaches the
		// switch.
		Integer opCode = (Integer) _methodTable.get(r.operation());
		if (opCode == null)
		{
			throw new BAD_OPERATION(r.operation());
		}

		// opCode ok
		switch (opCode.intValue())
		{
			case 0: // get_LogicalServerName
			{
				String result;
				// The empty list is still passed to arguments, because the DSI requires that call
				// before set_result or set_exception.
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				r.arguments(_methods_list);
				result = LogicalServerName();
				Any _any_result = _orb().create_any();
				_any_result.insert_string(result);
				r.set_result(_any_result);
			}
				break;

			case 1: // get_ServerComponentName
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

			case 2: // Close
			{
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				r.arguments(_methods_list);
				try
				{
					// A GenericError from Close is packed into an Any and returned as a user
					// exception instead of propagating; other exceptions are not caught here.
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

			case 3: // Start
			{
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				r.arguments(_methods_list);
				try
				{
					Start();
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
