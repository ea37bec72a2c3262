/*
 * Dispatches incoming dynamic CORBA requests for four session-administration operations to
 * abstract methods that a subclass or tie supplies. invoke looks up the operation name in a static
 * table to get a case number. It builds an NVList that describes the expected arguments and has
 * the request fill it, then calls the operation. It packs either the result or a GenericError into
 * an Any on the request. _this and _all_interfaces expose the single repository id taken from
 * ISessionAdministrationHelper.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.TCKind;

public abstract class ISessionAdministrationPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.ISessionAdministrationOperations
{

    // Constructors 
    public ISessionAdministrationPOA ()
    {
    }

    /**
     * The one repository id this servant reports; _all_interfaces returns it whatever POA or
     * object id it is given.
     */
    private static String[] __ids = { 
	com.ralnoro.iom.SASIOMCommon.ISessionAdministrationHelper.id ()
	 };

    public com.ralnoro.iom.SASIOMCommon.ISessionAdministration _this ()
    {
	// Narrowing turns the untyped reference from _this_object into the typed
	// ISessionAdministration interface.
	return com.ralnoro.iom.SASIOMCommon.ISessionAdministrationHelper.narrow(super._this_object());
    }

    public com.ralnoro.iom.SASIOMCommon.ISessionAdministration _this (org.omg.CORBA.ORB orb)
    {
	return com.ralnoro.iom.SASIOMCommon.ISessionAdministrationHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
	return __ids;
    }

    /**
     * Maps exact, case-sensitive operation names to switch case numbers; a new operation needs
     * both an entry here and a matching case in invoke.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable ();
    static
    {
	_methodTable.put ("EndSession", new java.lang.Integer (0));
	_methodTable.put ("ResetPerformanceCounters", new java.lang.Integer (1));
	_methodTable.put ("ListCategories", new java.lang.Integer (2));
	_methodTable.put ("UseCategory", new java.lang.Integer (3));
    }

    public void invoke (org.omg.CORBA.ServerRequest request)
    {
        // Any name not in the table, such as a misspelled operation, ends the call with
        // BAD_OPERATION carrying that name.
        Integer method = (Integer) _methodTable.get( request.operation() );
        if (method == null)
            throw new BAD_OPERATION( request.operation() );
        switch ( method.intValue())
        {
	case 0: // EndSession
	{

	 // Operations without parameters still hand an empty list to request.arguments, since the
	 // dynamic skeleton expects arguments to be supplied once per request before a result or
	 // exception is set.
	 NVList list = _orb().create_list(0);	
							 
	 // initialize the list as appropriate for this method
	request.arguments(list);
	 
	// Then do the main part 
	try {
		EndSession( );
	} 
		catch (com.ralnoro.iom.SASIOMDefs.GenericError x) {
 			// The GenericError is marshalled into an Any and set as the request's exception; the
 			// return keeps the code after the switch from running for this request.
 			Any exception = _orb().create_any();
 			com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exception, x);
 			request.set_exception(exception);							
		 	return;			// early return
		}
	
	 break;
 	} // case

	case 1: // ResetPerformanceCounters
	{

	 NVList list = _orb().create_list(0);	
							 
	 // initialize the list as appropriate for this method
	request.arguments(list);
	 
	// Then do the main part 
	try {
		ResetPerformanceCounters( );
	} 
		catch (com.ralnoro.iom.SASIOMDefs.GenericError x) {
 			Any exception = _orb().create_any();
 			com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exception, x);
 			request.set_exception(exception);							
		 	return;			// early return
		}
	
	 break;
 	} // case

	case 2: // ListCategories
	{

	 NVList list = _orb().create_list(0);	
							 
	 // initialize the list as appropriate for this method
	request.arguments(list);
	 // Starts as null because the value is only assigned inside the try block.
	 String result[] = null;
	// Then do the main part 
	try {
		result = ListCategories( );
	} 
		catch (com.ralnoro.iom.SASIOMDefs.GenericError x) {
 			Any exception = _orb().create_any();
 			com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exception, x);
 			request.set_exception(exception);							
		 	return;			// early return
		}
	
	 // The String array goes back to the caller as a StringSeq value.
	 Any result_value = _orb().create_any();
	 com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(result_value, result);
	
	request.set_result(result_value);
	
	 break;
 	} // case

	case 3: // UseCategory
	{

	 // Declares two in-parameters of string type, category then filter; the ORB fills them in this
	 // order, so it must match the operation's signature.
	 NVList list = _orb().create_list(0);
	Any param_category = _orb().create_any();
	param_category.type(_orb().get_primitive_tc(TCKind.tk_string));
	list.add_value("category", param_category, org.omg.CORBA.ARG_IN.value ); 
	Any param_filter = _orb().create_any();
	param_filter.type(_orb().get_primitive_tc(TCKind.tk_string));
	list.add_value("filter", param_filter, org.omg.CORBA.ARG_IN.value ); 
				
	 // initialize the list as appropriate for this method
	request.arguments(list);
	 com.ralnoro.iom.SASIOMCommon.IFilteredList result = null;
	// Extract argument information for call 
	String category;
	String filter;
	// The Anys only hold values after request.arguments has filled the list above, so extraction
	// must come after that call.
	category = param_category.extract_string();
	filter = param_filter.extract_string();
	
	// Then do the main part 
	try {
		result = UseCategory(category, filter);
	} 
		catch (com.ralnoro.iom.SASIOMDefs.GenericError x) {
 			Any exception = _orb().create_any();
 			com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exception, x);
 			request.set_exception(exception);							
		 	return;			// early return
		}
	
	 Any result_value = _orb().create_any();
	 // The returned IFilteredList reference is marshalled through its helper before being set as
	 // the result.
	 com.ralnoro.iom.SASIOMCommon.IFilteredListHelper.insert(result_value, result);
	
	request.set_result(result_value);
	
	 break;
 	} // case


       } // switch
    } // invoke

} // class ISessionAdministrationPOA
