/*
 * Routes dynamic requests for IIOMServerAppenderView to the subclass's operations. invoke looks up
 * the operation name in _methodTable, and the case number picks a branch. Besides the Filter
 * attribute (reached as _get_Filter and _set_Filter) and Close, the interface offers ReadEntries.
 * ReadEntries returns a batch of entries and a count through out parameters and can raise MapEOF
 * or GenericError. Every branch registers its typed argument list with the request before reading
 * in-values, and writes out-values or an exception only after the call.
 */
package com.ralnoro.iom.SASIOMCommon;

// Skeleton base class for IIOMServerAppenderView servants; dispatches incoming
// requests to the operations implemented by the subclass.
public abstract class IIOMServerAppenderViewPOA extends org.omg.PortableServer.DynamicImplementation
	implements IIOMServerAppenderViewOperations
{
	// ----------------------------------------------------------------------------------
	// NAME         _this
	// DESCRIPTION   
	// Returns an object reference for this servant.
	// ----------------------------------------------------------------------------------
	public IIOMServerAppenderView _this()
	{
    	return IIOMServerAppenderViewHelper.narrow( _this_object() );
	}

	// ----------------------------------------------------------------------------------
	// NAME         _this
	// DESCRIPTION   
	// Returns an object reference for this servant, activated in the given ORB.
	// ----------------------------------------------------------------------------------
	public IIOMServerAppenderView _this(org.omg.CORBA.ORB orb)
	{
    	return IIOMServerAppenderViewHelper.narrow(_this_object(orb));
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
		// For example, "ReadEntries" maps to 3, while a name absent from the table ends the
		// request with BAD_OPERATION.
		Integer __method = (Integer) _methodTable.get(_request.operation());
		if ( __method == null) {
		    throw new org.omg.CORBA.BAD_OPERATION(_request.operation());		
		}
	
		switch (__method.intValue())
		{
	
			// ----------------------------
			// _get_Filter
			// ----------------------------
			case 0:
			{  
			    _request.arguments(_orb().create_list(0));
			    String __result;
			    // The attribute value returned by the subclass becomes the reply's result Any.
			    __result = this.Filter();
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
			    // The TypeCode must be set before arguments(), so the ORB can unmarshal the string
			    // into this Any.
			    _Filter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			    _args.add_value("Filter", _Filter, org.omg.CORBA.ARG_IN.value);
			    _request.arguments(_args);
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
			        // Only GenericError is turned into a user-exception reply, and the break after
			        // set_exception ends the branch.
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
			// ReadEntries
			// ----------------------------
			case 3:
			{  
			    org.omg.CORBA.NVList _args = _orb().create_list(0);
			    org.omg.CORBA.Any _numToRead = _orb().create_any();
			    // IDL long maps to Java int, so numToRead and numRead travel as 32-bit values
			    // typed tk_long.
			    _numToRead.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			    _args.add_value("numToRead", _numToRead, org.omg.CORBA.ARG_IN.value);
			    org.omg.CORBA.Any _entries = _orb().create_any();
			    _entries.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			    // entries and numRead are ARG_OUT: they carry no input, and whatever is inserted
			    // into these Anys after the operation goes back with the reply.
			    _args.add_value("entries", _entries, org.omg.CORBA.ARG_OUT.value);
			    org.omg.CORBA.Any _numRead = _orb().create_any();
			    _numRead.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			    _args.add_value("numRead", _numRead, org.omg.CORBA.ARG_OUT.value);
			    _request.arguments(_args);
			    int numToRead;
			    numToRead = _numToRead.extract_long();
			    com.ralnoro.iom.SASIOMDefs.AnySeqHolder tmpentries = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
			    // The holders receive the operation's out values. If ReadEntries sets
			    // tmpnumRead.value to 10, for example, insert_long below puts 10 into the reply.
			    org.omg.CORBA.IntHolder tmpnumRead = new org.omg.CORBA.IntHolder();
			    try
			    {
			        this.ReadEntries(numToRead, tmpentries, tmpnumRead);
			    }
			    catch (com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF __except)
			    {
			        org.omg.CORBA.Any __any = _orb().create_any();
			        // MapEOF is marshalled with its own helper, so the client sees that specific
			        // exception. Breaking here also skips the out-value writes below.
			        com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOFHelper.insert(__any, __except);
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
			    // Out values are copied only on normal return, first entries and then numRead,
			    // into the Anys registered with the request.
			    com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_entries, tmpentries.value);
			    _numRead.insert_long(tmpnumRead.value);
			      break;
			    }
		} // switch
   } // invoke

	//	Internal attributes
    private static String[] __ids = { IIOMServerAppenderViewHelper.id()};
    /**
     * This table maps operation names to case numbers. Its four entries must stay in step with the
     * case labels in invoke.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
	_methodTable.put("_get_Filter", new java.lang.Integer(0));
	_methodTable.put("_set_Filter", new java.lang.Integer(1));
	_methodTable.put("Close", new java.lang.Integer(2));
	_methodTable.put("ReadEntries", new java.lang.Integer(3));
   }
} // end
