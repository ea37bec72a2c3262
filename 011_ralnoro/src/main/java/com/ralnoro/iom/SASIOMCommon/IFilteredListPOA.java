/*
 * Receives dynamic (DSI) requests for the IFilteredList interface and passes each one to the Java
 * operation that a subclass implements. The static _methodTable maps each operation name on the
 * wire to a case number, and invoke switches on that number. Each case gives the request its typed
 * argument list and reads the in-values. It then calls the operation and writes any out-values,
 * return value or raised GenericError back into the request. Filter is an IDL attribute, so
 * clients reach it through the _get_Filter and _set_Filter operation names. The method table is
 * filled once, when the class loads.
 */
package com.ralnoro.iom.SASIOMCommon;

// Skeleton base class for IFilteredList servants; dispatches incoming
// requests to the operations implemented by the subclass.
public abstract class IFilteredListPOA extends org.omg.PortableServer.DynamicImplementation
	implements IFilteredListOperations
{
	// ----------------------------------------------------------------------------------
	// NAME         _this
	// DESCRIPTION   
	// Returns an object reference for this servant.
	// ----------------------------------------------------------------------------------
	public IFilteredList _this()
	{
    	// _this_object() asks the servant's POA for a reference; narrowing it through
    	// IFilteredListHelper gives the caller a typed IFilteredList instead of a plain CORBA
    	// object.
    	return IFilteredListHelper.narrow( _this_object() );
	}

	// ----------------------------------------------------------------------------------
	// NAME         _this
	// DESCRIPTION   
	// Returns an object reference for this servant, activated in the given ORB.
	// ----------------------------------------------------------------------------------
	public IFilteredList _this(org.omg.CORBA.ORB orb)
	{
    	return IFilteredListHelper.narrow(_this_object(orb));
	}

	// ----------------------------------------------------------------------------------
	// NAME         _all_interfaces
	// DESCRIPTION   
	// Repository ids of the interfaces this servant supports.
	// ----------------------------------------------------------------------------------
	public String[] _all_interfaces( org.omg.PortableServer.POA poa, byte[] objectId)
    {
		// The array holds a single repository id, so this servant is reported as supporting
		// IFilteredList and no other interface. The same static array is returned to every caller.
		return __ids;
	}

	// ****************************************************************************
	//				methods for invoking interface 
	// ****************************************************************************
	public void invoke( org.omg.CORBA.ServerRequest _request)
	{				
		// The operation name from the wire selects the case. For example, "GetAttribute" looks up
		// Integer 3 and runs the GetAttribute branch below. Hashtable matching on String keys is
		// exact, including case.
		Integer __method = (Integer) _methodTable.get(_request.operation());
		if ( __method == null) {
		    // An operation name missing from the table, such as a misspelled one, reaches the
		    // client as a BAD_OPERATION system exception that carries the name.
		    throw new org.omg.CORBA.BAD_OPERATION(_request.operation());		
		}
	
		switch (__method.intValue())
		{
	
			// ----------------------------
			// _get_Filter
			// ----------------------------
			case 0:
			{  
			    // Even with no parameters, arguments() is still called with an empty list, because
			    // the request must be given its parameter list before set_result.
			    _request.arguments(_orb().create_list(0));
			    String __result;
			    __result = this.Filter();
			    // The String returned by the subclass is wrapped in a fresh Any, and set_result
			    // sends it as the attribute's value.
			    org.omg.CORBA.Any __any = _orb().create_any();
			    __any.insert_string(__result);
			    _request.set_result(__any);
			    break;
			}
		
			// ----------------------------
			// _set_Filter
			// ----------------------------
			case 1:
			{  
			    org.omg.CORBA.NVList _args = _orb().create_list(0);
			    org.omg.CORBA.Any _Filter = _orb().create_any();
			    // The Any's TypeCode must be set before the list goes to arguments(), since the
			    // ORB uses it to unmarshal the incoming string. extract_string only works after
			    // arguments() has filled the Any.
			    _Filter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			    _args.add_value("Filter", _Filter, org.omg.CORBA.ARG_IN.value);
			    _request.arguments(_args);
			    // A setter has no return value, so nothing more is written to the request after
			    // the call.
			    this.Filter(_Filter.extract_string());
			    break;
			}
		
			// ----------------------------
			// Close
			// ----------------------------
			case 2:
			{  
			    _request.arguments(_orb().create_list(0));
			    try
			    {
			        // Only GenericError is caught here; any other exception propagates out of
			        // invoke.
			        this.Close();
			    }
			    catch (com.ralnoro.iom.SASIOMDefs.GenericError __except)
			    {
			        org.omg.CORBA.Any __any = _orb().create_any();
			        // The user exception is marshalled into an Any by its helper and passed to
			        // set_exception, so the client receives a GenericError rather than a system
			        // exception. The break then leaves the switch.
			        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__any, __except);
			        _request.set_exception(__any);
			        break;
			    }
			    break;
			}
		
			// ----------------------------
			// GetAttribute
			// ----------------------------
			case 3:
			{  
			    org.omg.CORBA.NVList _args = _orb().create_list(0);
			    org.omg.CORBA.Any _name = _orb().create_any();
			    _name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			    _args.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			    org.omg.CORBA.Any _columns = _orb().create_any();
			    _columns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			    _args.add_value("columns", _columns, org.omg.CORBA.ARG_IN.value);
			    org.omg.CORBA.Any _attr = _orb().create_any();
			    // attr is declared ARG_OUT with the AnySeq TypeCode. No value arrives for it, but
			    // whatever is inserted into this Any after the call goes back with the reply.
			    _attr.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			    _args.add_value("attr", _attr, org.omg.CORBA.ARG_OUT.value);
			    _request.arguments(_args);
			    String name;
			    // In-values can only be read after arguments() has been called above.
			    name = _name.extract_string();
			    String columns;
			    columns = _columns.extract_string();
			    // The operation fills this holder; its value is copied into the out Any only if
			    // the call returns normally.
			    com.ralnoro.iom.SASIOMDefs.AnySeqHolder tmpattr = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
			    try
			    {
			        this.GetAttribute(name, columns, tmpattr);
			    }
			    catch (com.ralnoro.iom.SASIOMDefs.GenericError __except)
			    {
			        org.omg.CORBA.Any __any = _orb().create_any();
			        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__any, __except);
			        _request.set_exception(__any);
			        // Breaking here skips the AnySeq insertion below, so no out value is written
			        // when GenericError is raised.
			        break;
			    }
			    // The out value is inserted into the same Any that was registered in the argument
			    // list, which is how it reaches the reply.
			    com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_attr, tmpattr.value);
			      break;
			}
		
			// ----------------------------
			// GetAttributes
			// ----------------------------
			case 4:
			{  
			    // GetAttributes follows the same pattern as GetAttribute but without the name
			    // argument: one string in, one AnySeq out.
			    org.omg.CORBA.NVList _args = _orb().create_list(0);
			    org.omg.CORBA.Any _columns = _orb().create_any();
			    _columns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			    _args.add_value("columns", _columns, org.omg.CORBA.ARG_IN.value);
			    org.omg.CORBA.Any _attrs = _orb().create_any();
			    _attrs.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			    _args.add_value("attrs", _attrs, org.omg.CORBA.ARG_OUT.value);
			    _request.arguments(_args);
			    String columns;
			    columns = _columns.extract_string();
			    com.ralnoro.iom.SASIOMDefs.AnySeqHolder tmpattrs = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
			    try
			    {
			        this.GetAttributes(columns, tmpattrs);
			    }
			    catch (com.ralnoro.iom.SASIOMDefs.GenericError __except)
			    {
			        org.omg.CORBA.Any __any = _orb().create_any();
			        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__any, __except);
			        _request.set_exception(__any);
			        break;
			    }
			    com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_attrs, tmpattrs.value);
			      break;
			}
		
			// ----------------------------
			// SetValue
			// ----------------------------
			case 5:
			{  
			    org.omg.CORBA.NVList _args = _orb().create_list(0);
			    org.omg.CORBA.Any _name = _orb().create_any();
			    _name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			    _args.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			    org.omg.CORBA.Any _newValue = _orb().create_any();
			    // newValue is typed tk_any, so the client's Any arrives wrapped inside another
			    // Any, and extract_any unwraps it before SetValue is called.
			    _newValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
			    _args.add_value("newValue", _newValue, org.omg.CORBA.ARG_IN.value);
			    _request.arguments(_args);
			    String name;
			    name = _name.extract_string();
			    org.omg.CORBA.Any newValue;
			    newValue = _newValue.extract_any();
			    try
			    {
			        this.SetValue(name, newValue);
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
    private static String[] __ids = { IFilteredListHelper.id()};
    /**
     * A raw Hashtable maps each operation name to an Integer case number. Its entries must match
     * the case labels in invoke one for one, so adding an operation means adding both the entry
     * and the case.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
	// The table is filled once by the static initializer when the class loads, before any request
	// can be dispatched.
	_methodTable.put("_get_Filter", new java.lang.Integer(0));
	_methodTable.put("_set_Filter", new java.lang.Integer(1));
	_methodTable.put("Close", new java.lang.Integer(2));
	_methodTable.put("GetAttribute", new java.lang.Integer(3));
	_methodTable.put("GetAttributes", new java.lang.Integer(4));
	_methodTable.put("SetValue", new java.lang.Integer(5));
   }
} // end
