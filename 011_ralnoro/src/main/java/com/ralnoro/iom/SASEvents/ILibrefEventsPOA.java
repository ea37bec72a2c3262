package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.PortableServer.DynamicImplementation;

/**
 * Dynamic skeleton for ILibrefEvents. Every operation takes a single string, memberName, and
 * returns void.
 */
public abstract class ILibrefEventsPOA extends DynamicImplementation implements ILibrefEventsOperations
{
	
	//
	// Type-specific CORBA::Object operations
	//
	private static String[] __ids = {
	  ILibrefEventsHelper.id()};
	
	public ILibrefEvents _this() 
	{
	  return ILibrefEventsHelper.narrow(_this_object());
	}
	
	public ILibrefEvents _this(org.omg.CORBA.ORB orb) 
	{
	  return ILibrefEventsHelper.narrow(_this_object(orb));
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

	  // Case numbers must equal the indexes stored in _methodTable.
	  switch(methodIndex.intValue()) {
	    case 0: {  // ::ILibrefEvents::MemberCreate
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		// The Any is typed as a string before request.arguments fills it. extract_string must
    		// come after that call.
    		org.omg.CORBA.Any value1 = _orb().create_any();
		value1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		nvlist.add_value( "memberName", value1, org.omg.CORBA.ARG_IN.value );
    
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		MemberCreate(value1.extract_string());
    
    		return;
	    }

	    case 1: {  // ::ILibrefEvents::MemberDelete
	    		//
	    		// Retrieve the argument list for this operation.
	    		//
	    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
	    
	    		org.omg.CORBA.Any value1 = _orb().create_any();
	    	value1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	    	
	    	nvlist.add_value( "memberName", value1, org.omg.CORBA.ARG_IN.value );
	    
	    		//
	    		// Populate the request object to receive the argument list.
	    		//
	    		request.arguments(nvlist);
	    
	    		//
	    		// Invoke the method on the callback object.
	    		//
	    		MemberDelete(value1.extract_string());
	    
	    		return;
	    }

	    case 2: {  // ::ILibrefEvents::MemberRename
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		org.omg.CORBA.Any value1 = _orb().create_any();
	    	value1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	    	
	    	// MemberRename carries only the one memberName parameter, like the other operations.
	    	nvlist.add_value( "memberName", value1, org.omg.CORBA.ARG_IN.value );
    
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		MemberRename(value1.extract_string());
    
    		return;
	    }

	    case 3: {  // ::ILibrefEvents::MemberReplace
	    		//
	    		// Retrieve the argument list for this operation.
	    		//
	    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
	    
	    		org.omg.CORBA.Any value1 = _orb().create_any();
	    	value1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	    	
	    	nvlist.add_value( "memberName", value1, org.omg.CORBA.ARG_IN.value );
	    
	    		//
	    		// Populate the request object to receive the argument list.
	    		//
	    		request.arguments(nvlist);
	    
	    		//
	    		// Invoke the method on the callback object.
	    		//
	    		MemberReplace(value1.extract_string());
	    
	    		return;
	    }

	    // Reached only if _methodTable holds an index with no case here. The request then returns
	    // without calling anything.
	    default:
	      return;

	  } // end switch

	}
	
	/**
	 * Maps each operation name to its case index. It is filled once at class load and only read
	 * afterward.
	 */
	private static Hashtable _methodTable = new Hashtable();
	
	static {
	  _methodTable.put( "MemberCreate", new java.lang.Integer(0) );
	  _methodTable.put( "MemberDelete", new java.lang.Integer(1) );
	  _methodTable.put( "MemberRename", new java.lang.Integer(2) );
	  _methodTable.put( "MemberReplace", new java.lang.Integer(3) );
	}
}
