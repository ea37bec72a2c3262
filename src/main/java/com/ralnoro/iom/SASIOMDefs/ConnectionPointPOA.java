/*
 * Server-side dispatch for ConnectionPoint through the dynamic skeleton interface. invoke looks
 * the operation name up in _methodTable and declares the expected parameters in an NVList. It then
 * lets the request fill them and calls the abstract Advise or Unadvise that a subclass implements.
 * _this narrows the servant's activated reference to a ConnectionPoint.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Represents the portable server side for the ConnectionPoint CORBA interface
 */
public abstract class ConnectionPointPOA extends org.omg.PortableServer.DynamicImplementation implements ConnectionPointOperations {

    public ConnectionPoint _this() {
        return ConnectionPointHelper.narrow(_this_object());
    }

    public ConnectionPoint _this(org.omg.CORBA.ORB orb) {
        return ConnectionPointHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest request) {
        Integer _opFound = (Integer) _methodTable.get(request.operation());
        // An operation name that is not in the table is refused with BAD_OPERATION, which carries
        // that name.
        if (_opFound == null)
            throw new org.omg.CORBA.BAD_OPERATION(request.operation());
        switch (_opFound.intValue()) {
        case 0: // Advise
        {
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            org.omg.CORBA.Any _obj = _orb().create_any();
            // Each Any's type must be set before request.arguments, so the ORB knows how to decode
            // the incoming value into it.
            _obj.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
            _params.add_value("obj", _obj, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any _handle = _orb().create_any();
            _handle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            _params.add_value("handle", _handle, org.omg.CORBA.ARG_OUT.value);
            request.arguments(_params);
            org.omg.CORBA.IntHolder handle = new org.omg.CORBA.IntHolder();
            Advise(_obj.extract_Object(), handle);
            // The out handle goes into its Any only after Advise has set it. An unsigned long
            // travels in a Java int, so a cookie of 4294967295 reads as -1.
            _handle.insert_ulong(handle.value);
            break;
        }
        case 1: // Unadvise
        {
            org.omg.CORBA.NVList _params = _orb().create_list(0);
            org.omg.CORBA.Any _handle = _orb().create_any();
            _handle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            _params.add_value("handle", _handle, org.omg.CORBA.ARG_IN.value);
            request.arguments(_params);
            Unadvise(_handle.extract_ulong());
            break;
        }
        }
    }

    private static String[] __ids = { ConnectionPointHelper.id() };

    /**
     * These indexes must match the case labels in invoke.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
        _methodTable.put("Advise", Integer.valueOf(0));
        _methodTable.put("Unadvise", Integer.valueOf(1));
    }
}
