/*
 * Server-side skeleton that decodes incoming ISpawnerEvents requests and calls the matching
 * operation a subclass supplies. invoke maps the operation name through _methodTable to a switch
 * case, declares typed Any slots in an NVList, lets the ServerRequest fill them, then extracts the
 * values and makes the call. None of the three operations sets a result on the request.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

abstract public class ISpawnerEventsPOA extends org.omg.PortableServer.DynamicImplementation implements ISpawnerEventsOperations
{
    public ISpawnerEvents _this()
    {
        // Narrows the servant's own object reference through ISpawnerEventsHelper.
        return ISpawnerEventsHelper.narrow(_this_object());
    }

    public ISpawnerEvents _this(org.omg.CORBA.ORB orb)
    {
        return ISpawnerEventsHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest r)
    {
        // The name taken from the request selects the case; a name missing from the table raises
        // BAD_OPERATION carrying that name.
        Integer opCode = (Integer)_methodTable.get(r.operation());
        if (opCode == null)
        {
            throw new org.omg.CORBA.BAD_OPERATION(r.operation());
        }
        switch (opCode.intValue())
        {
            case 0 : // ServerEnd
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any _serverID = _orb().create_any();
                _serverID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
                _params.add_value("serverID", _serverID, org.omg.CORBA.ARG_IN.value);
                // Must come after the slots are typed and before extraction, because this call
                // decodes the request body into them.
                r.arguments(_params);
                ServerEnd(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_serverID));
                break;
            }
            case 1 : // ServerFailed
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any _logicalServer = _orb().create_any();
                _logicalServer.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                // Slots are filled by position, so logicalServer has to be added before
                // serverComponent to match the order the client sends them.
                _params.add_value("logicalServer", _logicalServer, org.omg.CORBA.ARG_IN.value);

                org.omg.CORBA.Any _serverComponent = _orb().create_any();
                _serverComponent.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("serverComponent", _serverComponent, org.omg.CORBA.ARG_IN.value);
                r.arguments(_params);
                ServerFailed(_logicalServer.extract_string(), _serverComponent.extract_string());
                break;
            }
            case 2 : // ServerStart
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any _serverID = _orb().create_any();
                _serverID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
                _params.add_value("serverID", _serverID, org.omg.CORBA.ARG_IN.value);
                r.arguments(_params);
                ServerStart(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_serverID));
                break;
            }        
            default:
                break;
        }
    }

    private static String[] __ids =
        { ISpawnerEventsHelper.id() };

    /**
     * Maps each operation name to case 0, 1 or 2; filled once in the static block and only read
     * afterwards, so it must stay in step with the switch.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static
    {
        _methodTable.put("ServerEnd", new Integer(0));
        _methodTable.put("ServerFailed", new Integer(1));
        _methodTable.put("ServerStart", new Integer(2));
    }
}
