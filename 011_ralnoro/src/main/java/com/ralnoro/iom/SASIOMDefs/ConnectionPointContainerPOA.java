/*
 * Portable-server dynamic skeleton for ConnectionPointContainer. invoke maps the operation name to
 * a case number, describes the parameters in an NVList and lets the ORB fill the in-values. It
 * then calls the abstract FindConnectionPoint and puts the result into the out-value for the
 * reply. _this narrows the servant's object reference through the helper, and _all_interfaces
 * reports the single repository id whatever POA or object id is passed.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Represents the portable server side for the ConnectionPointContainer CORBA interface
 */
public abstract class ConnectionPointContainerPOA extends org.omg.PortableServer.DynamicImplementation implements ConnectionPointContainerOperations {

    /**
     * get pointer to CORBA Object
     */
    public ConnectionPointContainer _this() {
        return ConnectionPointContainerHelper.narrow(_this_object());
    }

    /**
     * get pointer to CORBA Object
     */
    public ConnectionPointContainer _this(org.omg.CORBA.ORB orb) {
        return ConnectionPointContainerHelper.narrow(_this_object(orb));
    }

    /**
     * get ids for the CORBA Object
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * invoke methods for the CORBA Object
     */
    public void invoke(org.omg.CORBA.ServerRequest request) {
        Integer _opFound = (Integer) _methodTable.get(request.operation());
        if (_opFound == null)
            throw new org.omg.CORBA.BAD_OPERATION(request.operation());
        switch (_opFound.intValue()) {
        case 0: // FindConnectionPoint
        {
            org.omg.CORBA.NVList _params = _orb().create_list(0);

            org.omg.CORBA.Any _iid = _orb().create_any();
            _iid.type(CP_IDHelper.type());
            _params.add_value("iid", _iid, org.omg.CORBA.ARG_IN.value);

            org.omg.CORBA.Any _obj = _orb().create_any();
            _obj.type(ConnectionPointHelper.type());
            // The out-argument any gets only a type here; its value is set after the call, and the
            // ORB sends whatever it holds when invoke returns.
            _params.add_value("obj", _obj, org.omg.CORBA.ARG_OUT.value);

            request.arguments(_params);
            CP_ID iid = CP_IDHelper.extract(_iid);
            // The holder lets FindConnectionPoint return the found connection point through its
            // value field.
            ConnectionPointHolder obj = new ConnectionPointHolder();

            FindConnectionPoint(iid, obj);
            ConnectionPointHelper.insert(_obj, obj.value);
            break;
        }

        default:
            break;

        }
    }

    private static String[] __ids = { ConnectionPointContainerHelper.id(), };

    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
        _methodTable.put("FindConnectionPoint", new java.lang.Integer(0));
    }

}
