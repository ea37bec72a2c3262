/*
 * Server-side dynamic skeleton for session events. invoke looks up the incoming operation name in
 * a static table and builds an NVList whose typed anys describe that operation's in-parameters. It
 * then lets the ORB fill them through request.arguments, unpacks the values and calls the abstract
 * SessionEnd or SessionStart that a subclass supplies. The table and the switch cases share the
 * numbering 0 and 1, so adding an operation means adding both.
 */
package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.SASIOMDefs.UUIDHelper;

/**
 * ImplBase abstract class for the IServerSessionEvents interface
 */

public abstract class _IServerSessionEventsImplBase extends
        org.omg.CORBA.DynamicImplementation implements IServerSessionEvents {
    /**
     * returns ids array for this object
     */
    public String[] _ids() {
        return __ids;
    }
    
    /**
     * invokes the method specified by the passed in request object
     */
    public void invoke(org.omg.CORBA.ServerRequest request) {
        Integer opFound = (Integer) _methodTable
                .get(request.operation());
        
        // Names absent from the table, such as a misspelled operation, are rejected with
        // BAD_OPERATION before any arguments are read.
        if (opFound == null)
            throw new org.omg.CORBA.BAD_OPERATION(request.operation());
        
        switch (opFound.intValue()) {
        case 0: {// SessionEnd
            org.omg.CORBA.NVList params_in = _orb().create_list(0);
            org.omg.CORBA.Any param_sessionID = _orb().create_any();
            param_sessionID.type(UUIDHelper.type());
            params_in.add_value("sessionID", param_sessionID,
                    org.omg.CORBA.ARG_IN.value);
            // Each any must have its type set before this call, since the ORB uses those type
            // codes to unmarshal the request body into the list; extraction only makes sense
            // afterwards.
            request.arguments(params_in);
            SessionEnd(UUIDHelper.extract(param_sessionID));
            break;
        }
        case 1: { // SessionStart
            org.omg.CORBA.NVList params_in = _orb().create_list(0);

            org.omg.CORBA.Any param_sessionID = _orb().create_any();
            param_sessionID.type(UUIDHelper.type());
            params_in.add_value("sessionID", param_sessionID,
                    org.omg.CORBA.ARG_IN.value);

            org.omg.CORBA.Any param_owner = _orb().create_any();
            param_owner.type(
                    _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_string));
            params_in.add_value("owner", param_owner,
                    org.omg.CORBA.ARG_IN.value);
            
            request.arguments(params_in);

            SessionStart(UUIDHelper.extract(param_sessionID), param_owner.extract_string());
            break;              
        }
        default:
            break;
        }
    }

    private static String[] __ids = { IServerSessionEventsHelper.id() };

    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static {
        _methodTable.put("SessionEnd",  new java.lang.Integer(0));
        _methodTable.put("SessionStart",  new java.lang.Integer(1));
    }
}
