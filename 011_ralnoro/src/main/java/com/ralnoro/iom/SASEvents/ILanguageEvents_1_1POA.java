package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.PortableServer.DynamicImplementation;

/**
 * Dynamic skeleton for ILanguageEvents_1_1. invoke decodes each request by hand and calls the
 * matching abstract operation, which a subclass or the tie supplies.
 */
public abstract class ILanguageEvents_1_1POA extends DynamicImplementation implements ILanguageEvents_1_1Operations
{
	
	//
	// Type-specific CORBA::Object operations
	//
	private static String[] __ids = {
	  ILanguageEvents_1_1Helper.id(), 
	  ILanguageEventsHelper.id()};
	
	/**
	 * Returns a typed reference to this servant. narrow gives null if the object does not support
	 * the ILanguageEvents_1_1 id.
	 */
	public ILanguageEvents_1_1 _this() 
	{
	  return ILanguageEvents_1_1Helper.narrow(_this_object());
	}
	
	public ILanguageEvents_1_1 _this(org.omg.CORBA.ORB orb) 
	{
	  return ILanguageEvents_1_1Helper.narrow(_this_object(orb));
	}
	
	public String[] _all_interfaces(org.omg.PortableServer.POA poa,
	                                byte[] objectId)
	{
      	return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request)
	{
	  //
 	 // Invoke appropriate operation or its tie for this object.
 	 //
	  Integer methodIndex = (Integer)_methodTable.get(request.operation());
	  // Operation names are matched exactly, case included. Any name not in _methodTable is
	  // rejected with BAD_OPERATION carrying that name.
	  if (methodIndex == null) {
	    throw new org.omg.CORBA.BAD_OPERATION(request.operation());
	  }

	  // Each case number must equal the index stored for its name in _methodTable, or requests
	  // reach the wrong operation.
	  switch(methodIndex.intValue()) {
	    case 0: {  // ::ILanguageEvents_1_1::GlobalstmtComplete
	    		//
	    		// Retrieve the argument list for this operation.
	    		//
	    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
	    
	    		// The Any gets its type before request.arguments, so the ORB knows how to
	    		// unmarshal the value into it. Extraction must come after that call, once the
	    		// value is filled in.
	    		org.omg.CORBA.Any value1 = _orb().create_any();
		value1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		// The name and the order of add_value calls follow the operation's parameter list.
		nvlist.add_value( "stmt", value1, org.omg.CORBA.ARG_IN.value );
	    
	    		//
	    		// Populate the request object to receive the argument list.
	    		//
	    		request.arguments(nvlist);
	    
	    		//
	    		// Invoke the method on the callback object.
	    		//
	    		GlobalstmtComplete(value1.extract_string());
	    
	    		// No result is set, since every operation here returns void.
	    		return;
	    }

    case 1: {  // ::ILanguageEvents_1_1::GlobalstmtError
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		org.omg.CORBA.Any value1 = _orb().create_any();
	value1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	
	nvlist.add_value( "stmt", value1, org.omg.CORBA.ARG_IN.value );
    
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		GlobalstmtError(value1.extract_string());
    
    		return;
	    }

    case 2: {  // ::ILanguageEvents_1_1::ProcStart
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		org.omg.CORBA.Any value1 = _orb().create_any();
	value1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	
	nvlist.add_value( "procname", value1, org.omg.CORBA.ARG_IN.value );
    
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		ProcStart(value1.extract_string());
    
    		return;
	    }

    case 3: {  // ::ILanguageEvents_1_1::SubmitComplete
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		org.omg.CORBA.Any value1 = _orb().create_any();
	// tk_long is the 32-bit IDL long, which extract_long returns as a Java int.
	value1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
	
	nvlist.add_value( "sasrc", value1, org.omg.CORBA.ARG_IN.value );
    
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		SubmitComplete(value1.extract_long());
    
    		return;
	    }

    case 4: {  // ::ILanguageEvents_1_1::ProcComplete
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		org.omg.CORBA.Any value1 = _orb().create_any();
	value1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	
	nvlist.add_value( "procname", value1, org.omg.CORBA.ARG_IN.value );
    
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		ProcComplete(value1.extract_string());
    
    		return;
	    }

		// Operations without parameters still pass an empty list, because the dynamic skeleton
		// expects arguments to be called once per request.
		case 5: {  // ::ILanguageEvents_1_1::DatastepStart
			//
			// Retrieve the argument list for this operation.
			//
			org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
			//
			// Populate the request object to receive the argument list.
			//
			request.arguments(nvlist);
    
			//
			// Invoke the method on the callback object.
			//
			DatastepStart();
    
			return;
			}

    case 6: {  // ::ILanguageEvents_1_1::DatastepComplete
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		DatastepComplete();
    
    		return;
	    }

	case 7: {  // ::ILanguageEvents_1_1::StepError
		//
		// Retrieve the argument list for this operation.
		//
		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
		//
		// Populate the request object to receive the argument list.
		//
		request.arguments(nvlist);
    
		//
		// Invoke the method on the callback object.
		//
		StepError();
    
		return;
		} // end StepError
	
	    // Reached only if _methodTable holds an index with no case here. The request then returns
	    // without calling anything.
	    default:
	      return;

	  } // end switch

	} // end invoke

	
	/**
	 * Maps each operation name to its case index in invoke. It is filled once at class load and
	 * only read afterward.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static {
	  _methodTable.put( "GlobalstmtComplete", new java.lang.Integer(0) );
	  _methodTable.put( "GlobalstmtError", new java.lang.Integer(1) );
	  _methodTable.put( "ProcStart", new java.lang.Integer(2) );
	  _methodTable.put( "SubmitComplete", new java.lang.Integer(3) );
	  _methodTable.put( "ProcComplete", new java.lang.Integer(4) );
	  _methodTable.put( "DatastepStart", new java.lang.Integer(5) );
	  _methodTable.put( "DatastepComplete", new java.lang.Integer(6) );
	  _methodTable.put( "StepError", new java.lang.Integer(7) );
	} // end static

} // end ILanguageEvents_1_1POA
