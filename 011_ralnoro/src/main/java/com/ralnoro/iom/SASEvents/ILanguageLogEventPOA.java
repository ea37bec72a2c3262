package com.ralnoro.iom.SASEvents;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

import java.util.Hashtable;

import org.omg.PortableServer.DynamicImplementation;

/**
 * Dynamic skeleton for ILanguageLogEvent. invoke decodes the three sequence arguments of each
 * operation and calls the matching abstract method.
 */
public abstract class ILanguageLogEventPOA extends DynamicImplementation implements ILanguageLogEventOperations
{
	
	//
	// Type-specific CORBA::Object operations
	//
	private static String[] __ids = {
	  ILanguageLogEventHelper.id()};
	
	public ILanguageLogEvent _this() 
	{
	  return ILanguageLogEventHelper.narrow(_this_object());
	}
	
	public ILanguageLogEvent _this(org.omg.CORBA.ORB orb) 
	{
	  return ILanguageLogEventHelper.narrow(_this_object(orb));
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
	  switch(methodIndex.intValue()) 
	  {
	    case 0: 
		{  // ::ILanguageLogEvent::AbortLogLines
	    		//
	    		// Retrieve the argument list for this operation.
	    		//
	    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
	    
	    		// Each Any is typed with its sequence TypeCode before request.arguments, which
	    		// fills all three. Extracting earlier would find no value.
	    		org.omg.CORBA.Any any1 = _orb().create_any();
			any1.type( CarriageControlSeqHelper.type() );
			
			// Parameter names and order follow the signature: carriage controls, then line types,
			// then the lines.
			nvlist.add_value( "carriageControls", any1, org.omg.CORBA.ARG_IN.value );
			
			org.omg.CORBA.Any any2 = _orb().create_any();
	    		any2.type( LineTypeSeqHelper.type() );
			
			nvlist.add_value( "lineTypes", any2, org.omg.CORBA.ARG_IN.value );
			
			org.omg.CORBA.Any any3 = _orb().create_any();
	    		any3.type( StringSeqHelper.type() );
			
			nvlist.add_value( "logLines", any3, org.omg.CORBA.ARG_IN.value );
			
	    		//
	    		// Populate the request object to receive the argument list.
	    		//
	    		request.arguments(nvlist);
	    
	    		//
	    		// Invoke the method on the callback object.
	    		//
	    		AbortLogLines( 
	    			CarriageControlSeqHelper.extract( any1 ),
	    			LineTypeSeqHelper.extract( any2 ),
	    			StringSeqHelper.extract( any3 ));
	    		// No result is set, since all four operations return void.
	    		return;
	    }

	    case 1: {  // ::ILanguageLogEvent::AbortListLines
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		org.omg.CORBA.Any any1 = _orb().create_any();
	    	any1.type( CarriageControlSeqHelper.type() );
		
		nvlist.add_value( "carriageControls", any1, org.omg.CORBA.ARG_IN.value );
		
		org.omg.CORBA.Any any2 = _orb().create_any();
	    	any2.type( LineTypeSeqHelper.type() );
		
		nvlist.add_value( "lineTypes", any2, org.omg.CORBA.ARG_IN.value );
		
		org.omg.CORBA.Any any3 = _orb().create_any();
	    	any3.type( StringSeqHelper.type() );
		
		// Listing operations name the third parameter listLines, not logLines, and the name must
		// match the signature.
		nvlist.add_value( "listLines", any3, org.omg.CORBA.ARG_IN.value );
		
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		AbortListLines( 
    			CarriageControlSeqHelper.extract( any1 ),
    			LineTypeSeqHelper.extract( any2 ),
    			StringSeqHelper.extract( any3 ));
    		return;
	    }

	    case 2: {  // ::ILanguageLogEvent::StepLogLines
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		org.omg.CORBA.Any any1 = _orb().create_any();
	    	any1.type( CarriageControlSeqHelper.type() );
	
	    nvlist.add_value( "carriageControls", any1, org.omg.CORBA.ARG_IN.value );
	
	    org.omg.CORBA.Any any2 = _orb().create_any();
	    	any2.type( LineTypeSeqHelper.type() );
	
	    nvlist.add_value( "lineTypes", any2, org.omg.CORBA.ARG_IN.value );
	
	    org.omg.CORBA.Any any3 = _orb().create_any();
	    	any3.type( StringSeqHelper.type() );
	
	    nvlist.add_value( "logLines", any3, org.omg.CORBA.ARG_IN.value );
	
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		StepLogLines( 
    			CarriageControlSeqHelper.extract( any1 ),
    			LineTypeSeqHelper.extract( any2 ),
    			StringSeqHelper.extract( any3 ));
    		return;
	    }

	    case 3: {  // ::ILanguageLogEvent::StepListLines
    		//
    		// Retrieve the argument list for this operation.
    		//
    		org.omg.CORBA.NVList nvlist = _orb().create_list(0);
    
    		org.omg.CORBA.Any any1 = _orb().create_any();
	    	any1.type( CarriageControlSeqHelper.type() );
		
		nvlist.add_value( "carriageControls", any1, org.omg.CORBA.ARG_IN.value );
		
		org.omg.CORBA.Any any2 = _orb().create_any();
	    	any2.type( LineTypeSeqHelper.type() );
		
		nvlist.add_value( "lineTypes", any2, org.omg.CORBA.ARG_IN.value );
		
		org.omg.CORBA.Any any3 = _orb().create_any();
	    	any3.type( StringSeqHelper.type() );
		
		nvlist.add_value( "listLines", any3, org.omg.CORBA.ARG_IN.value );
		
    		//
    		// Populate the request object to receive the argument list.
    		//
    		request.arguments(nvlist);
    
    		//
    		// Invoke the method on the callback object.
    		//
    		StepListLines( 
    			CarriageControlSeqHelper.extract( any1 ),
    			LineTypeSeqHelper.extract( any2 ),
    			StringSeqHelper.extract( any3 ));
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
	  _methodTable.put( "AbortLogLines", new java.lang.Integer(0) );
	  _methodTable.put( "AbortListLines", new java.lang.Integer(1) );
	  _methodTable.put( "StepLogLines", new java.lang.Integer(2) );
	  _methodTable.put( "StepListLines", new java.lang.Integer(3) );
	} // end static

} // end ILanguageLogEventPOA
