/*
 * Dynamic skeleton for a single operation, Kill, which takes one long argument and returns
 * nothing. invoke looks up the name in a one-entry table and declares an in-parameter of CORBA
 * long type. It lets the request fill that parameter, extracts it as a Java int and calls the
 * abstract Kill. A GenericError goes back as the request's exception; since Kill is void, no
 * result is ever set.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.TCKind;

public abstract class ISessionControlPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.ISessionControlOperations
{

    // Constructors 
    public ISessionControlPOA ()
    {
    }

    /**
     * This literal must equal the id used by ISessionControlHelper, which _this relies on when
     * narrowing.
     */
    private static String[] __ids = { 
	"DCE:cf7bc7e0-c7e8-11d5-87e3-00c04f38f9f6:0"
	 };

    public com.ralnoro.iom.SASIOMCommon.ISessionControl _this ()
    {
	return com.ralnoro.iom.SASIOMCommon.ISessionControlHelper.narrow(super._this_object());
    }

    public com.ralnoro.iom.SASIOMCommon.ISessionControl _this (org.omg.CORBA.ORB orb)
    {
	return com.ralnoro.iom.SASIOMCommon.ISessionControlHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
	return __ids;
    }

    private static java.util.Hashtable _methodTable = new java.util.Hashtable ();
    static
    {
	_methodTable.put ("Kill", new java.lang.Integer (0));
    }

    public void invoke (org.omg.CORBA.ServerRequest request)
    {
        Integer method = (Integer) _methodTable.get( request.operation() );
        // Only the exact name Kill passes; every other operation name raises BAD_OPERATION.
        if (method == null)
            throw new BAD_OPERATION( request.operation() );
        switch ( method.intValue())
        {
	case 0: // Kill
	{

	 NVList list = _orb().create_list(0);
	Any param_extremeKillTimer = _orb().create_any();
	// A CORBA long is 32 bits wide, which is why it is extracted as a Java int below.
	param_extremeKillTimer.type(_orb().get_primitive_tc(TCKind.tk_long));
	list.add_value("extremeKillTimer", param_extremeKillTimer, org.omg.CORBA.ARG_IN.value ); 
				
	 // initialize the list as appropriate for this method
	request.arguments(list);
	 // Extract argument information for call 
	int extremeKillTimer;
	// The value is only present once request.arguments has filled the list.
	extremeKillTimer = param_extremeKillTimer.extract_long();
	
	// Then do the main part 
	try {
		Kill( extremeKillTimer);
	} 
		catch (com.ralnoro.iom.SASIOMDefs.GenericError x) {
 			Any exception = _orb().create_any();
 			com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exception, x);
 			request.set_exception(exception);							
		 	return;			// early return
		}
	
	 break;
 	} // case


       } // switch
    } // invoke

} // class ISessionControlPOA
