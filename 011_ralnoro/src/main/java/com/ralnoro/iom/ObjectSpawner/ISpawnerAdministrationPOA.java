/*
 * Dynamic skeleton dispatcher for ISpawnerAdministration with two operations. invoke maps the
 * operation name to an index and unmarshals any arguments through an NVList. It then calls the
 * subclass's Refresh or KillSpawnedServer, and reports a GenericError as a user exception on the
 * ServerRequest.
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

public abstract class ISpawnerAdministrationPOA extends DynamicImplementation implements ISpawnerAdministrationOperations
{
	// operation name to index table
	private static Hashtable _methodTable = new Hashtable();

	static
	{
		_methodTable.put("Refresh", new Integer(0));
		_methodTable.put("KillSpawnedServer", new Integer(1));
	}

	// repository ids of the supported interfaces
	private static String[] __ids =
	{
		ISpawnerAdministrationHelper.id()
	};

	public ISpawnerAdministration _this()
	{
		return ISpawnerAdministrationHelper.narrow(_this_object());
	}

	public ISpawnerAdministration _this(org.omg.CORBA.ORB orb)
	{
		return ISpawnerAdministrationHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}

	public void invoke(ServerRequest r)
	{
		// Names other than Refresh and KillSpawnedServer raise BAD_OPERATION.
		Integer opCode = (Integer) _methodTable.get(r.operation());
		if (opCode == null)
		{
			throw new BAD_OPERATION(r.operation());
		}

		// opCode ok
		switch (opCode.intValue())
		{
			case 0: // Refresh
			{
				// Refresh takes no arguments, yet the empty list is still passed so the DSI call
				// order holds.
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				r.arguments(_methods_list);
				try
				{
					Refresh();
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex)
				{
					Any _any_exception = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_any_exception, _ex);
					r.set_exception(_any_exception);
					break;
				}
			}
				break;

			case 1: // KillSpawnedServer
			{
				org.omg.CORBA.NVList _methods_list = _orb().create_list(0);
				// The Any gets the UUID type code before arguments is called, so the request knows
				// how to decode the in parameter into it.
				org.omg.CORBA.Any serverID = _orb().create_any();
				serverID.type(UUIDHelper.type());
				_methods_list.add_value("serverID", serverID, org.omg.CORBA.ARG_IN.value);
				r.arguments(_methods_list);
				// Extraction must follow the arguments call, since only then does serverID hold
				// the decoded value.
				UUID serverID_ = UUIDHelper.extract(serverID);
				try
				{
					KillSpawnedServer(serverID_);
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex)
				{
					// A GenericError becomes the reply exception; the operation has no result, so
					// nothing else is set.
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
