/*
 * Routes dynamic requests for ILaunchedIOMServer to the subclass's Close, Abandon, SetActivity and
 * BeginReconnectListen. invoke uses the static _methodTable to turn the operation name into a case
 * number. It then declares that operation's in-parameters to the request, extracts them and calls
 * the operation. A raised user exception is converted into an exception reply. None of these
 * operations returns a value or has out parameters, so a successful call sends an empty reply.
 */
package com.ralnoro.iom.SASIOMCommon;

// Skeleton base class for ILaunchedIOMServer servants; dispatches incoming
// requests to the operations implemented by the subclass.
public abstract class ILaunchedIOMServerPOA extends org.omg.PortableServer.DynamicImplementation
	implements ILaunchedIOMServerOperations
{
	// ----------------------------------------------------------------------------------
	// NAME         _this
	// DESCRIPTION   
	// Returns an object reference for this servant.
	// ----------------------------------------------------------------------------------
	public ILaunchedIOMServer _this()
	{
    	return ILaunchedIOMServerHelper.narrow( _this_object() );
	}

	// ----------------------------------------------------------------------------------
	// NAME         _this
	// DESCRIPTION   
	// Returns an object reference for this servant, activated in the given ORB.
	// ----------------------------------------------------------------------------------
	public ILaunchedIOMServer _this(org.omg.CORBA.ORB orb)
	{
    	return ILaunchedIOMServerHelper.narrow(_this_object(orb));
	}

	// ----------------------------------------------------------------------------------
	// NAME         _all_interfaces
	// DESCRIPTION   
	// Repository ids of the interfaces this servant supports.
	// ----------------------------------------------------------------------------------
	public String[] _all_interfaces( org.omg.PortableServer.POA poa, byte[] objectId)
    {
		return __ids;
	}

	// ****************************************************************************
	//				methods for invoking interface 
	// ****************************************************************************
	public void invoke( org.omg.CORBA.ServerRequest _request)
	{				
		// "SetActivity", for instance, yields 2; unknown names raise BAD_OPERATION with the name
		// as its message.
		Integer __method = (Integer) _methodTable.get(_request.operation());
		if ( __method == null) {
		    throw new org.omg.CORBA.BAD_OPERATION(_request.operation());		
		}
	
		switch (__method.intValue())
		{
	
			// ----------------------------
			// Close
			// ----------------------------
			case 0:
			{  
			    // There are no parameters, yet arguments() is still called with an empty list so
			    // the request's argument handling is complete.
			    _request.arguments(_orb().create_list(0));
			    try
			    {
			        this.Close();
			    }
			    catch (com.ralnoro.iom.SASIOMDefs.GenericError __except)
			    {
			        org.omg.CORBA.Any __any = _orb().create_any();
			        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__any, __except);
			        _request.set_exception(__any);
			        break;
			    }
			    break;
			}
		
			// ----------------------------
			// Abandon
			// ----------------------------
			case 1:
			{  
			    _request.arguments(_orb().create_list(0));
			    try
			    {
			        // Abandon has the same shape as Close: an empty argument list, with
			        // GenericError mapped to an exception reply.
			        this.Abandon();
			    }
			    catch (com.ralnoro.iom.SASIOMDefs.GenericError __except)
			    {
			        org.omg.CORBA.Any __any = _orb().create_any();
			        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__any, __except);
			        _request.set_exception(__any);
			        break;
			    }
			    break;
			}
		
			// ----------------------------
			// SetActivity
			// ----------------------------
			case 2:
			{  
			    org.omg.CORBA.NVList _args = _orb().create_list(0);
			    org.omg.CORBA.Any _uniqueId = _orb().create_any();
			    // uniqueId takes its TypeCode from UUIDHelper, so the ORB unmarshals it as that
			    // IDL type rather than as a primitive.
			    _uniqueId.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
			    _args.add_value("uniqueId", _uniqueId, org.omg.CORBA.ARG_IN.value);
			    org.omg.CORBA.Any _spawnerName = _orb().create_any();
			    _spawnerName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			    _args.add_value("spawnerName", _spawnerName, org.omg.CORBA.ARG_IN.value);
			    org.omg.CORBA.Any _activityIf = _orb().create_any();
			    // activityIf is typed with the ILaunchedServerActivity interface TypeCode, so this
			    // Any carries an object reference.
			    _activityIf.type(ILaunchedServerActivityHelper.type());
			    _args.add_value("activityIf", _activityIf, org.omg.CORBA.ARG_IN.value);
			    _request.arguments(_args);
			    com.ralnoro.iom.SASIOMDefs.UUID uniqueId;
			    // Values can only be extracted after arguments() has filled the Anys; each
			    // helper's extract turns its Any back into a Java type.
			    uniqueId = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_uniqueId);
			    String spawnerName;
			    spawnerName = _spawnerName.extract_string();
			    com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivity activityIf;
			    activityIf = ILaunchedServerActivityHelper.extract(_activityIf);
			    try
			    {
			        this.SetActivity(uniqueId, spawnerName, activityIf);
			    }
			    catch (com.ralnoro.iom.SASIOMDefs.GenericError __except)
			    {
			        org.omg.CORBA.Any __any = _orb().create_any();
			        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__any, __except);
			        _request.set_exception(__any);
			        break;
			    }
			    break;
			}
		
			// ----------------------------
			// BeginReconnectListen
			// ----------------------------
			case 3:
			{  
			    org.omg.CORBA.NVList _args = _orb().create_list(0);
			    org.omg.CORBA.Any _port = _orb().create_any();
			    // port is an IDL long, which is read below as a Java int.
			    _port.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			    _args.add_value("port", _port, org.omg.CORBA.ARG_IN.value);
			    _request.arguments(_args);
			    int port;
			    port = _port.extract_long();
			    try
			    {
			        this.BeginReconnectListen(port);
			    }
			    catch (com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen __except)
			    {
			        org.omg.CORBA.Any __any = _orb().create_any();
			        // iomFailedReconnectListen is sent as its own exception type, so a client can
			        // tell a listen failure apart from a GenericError.
			        com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListenHelper.insert(__any, __except);
			        _request.set_exception(__any);
			        break;
			    }
			    catch (com.ralnoro.iom.SASIOMDefs.GenericError __except)
			    {
			        org.omg.CORBA.Any __any = _orb().create_any();
			        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__any, __except);
			        _request.set_exception(__any);
			        break;
			    }
			    break;
			  }
		} // switch
   } // invoke

	//	Internal attributes
    private static String[] __ids = { ILaunchedIOMServerHelper.id()};
    /**
     * Four operation names map to cases 0 to 3, and keeping them aligned with the switch in invoke
     * is what makes dispatch work.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
	// The table is populated once, when the class is loaded.
	_methodTable.put("Close", new java.lang.Integer(0));
	_methodTable.put("Abandon", new java.lang.Integer(1));
	_methodTable.put("SetActivity", new java.lang.Integer(2));
	_methodTable.put("BeginReconnectListen", new java.lang.Integer(3));
   }
} // end
