/*
 * Server base built on org.omg.CORBA.DynamicImplementation rather than a POA; it decodes
 * ServerEnd, ServerFailed and ServerStart requests and dispatches them to the ISpawnerEvents
 * methods a subclass implements. The dispatch mirrors ISpawnerEventsPOA: _methodTable maps names
 * to cases, NVList slots are typed and then filled by r.arguments, and values are extracted before
 * the call.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

abstract public class _ISpawnerEventsImplBase extends org.omg.CORBA.DynamicImplementation implements ISpawnerEvents
{
    public _ISpawnerEventsImplBase()
    {
        super();
    }

    /**
     * Reports the single id from ISpawnerEventsHelper.id(), identifying the interface this servant
     * serves.
     */
    public java.lang.String[] _ids()
    {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest r)
    {
        // An unregistered operation name fails with BAD_OPERATION before any argument is read.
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
                r.arguments(_params);
                ServerEnd(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_serverID));
                break;
            }
            case 1 : // ServerFailed
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any _logicalServer = _orb().create_any();
                // Plain strings use the ORB's primitive string TypeCode; only the UUID arguments
                // need a helper type.
                _logicalServer.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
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

    private static java.lang.String[] __ids =
        { ISpawnerEventsHelper.id() };

    /**
     * Static and filled once at class load; a new operation needs an entry here and a matching
     * case, or requests for it are rejected.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static
    {
        _methodTable.put("ServerEnd", new Integer(0));
        _methodTable.put("ServerFailed", new Integer(1));
        _methodTable.put("ServerStart", new Integer(2));        
    }
}
