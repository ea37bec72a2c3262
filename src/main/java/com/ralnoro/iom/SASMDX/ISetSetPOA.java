package com.ralnoro.iom.SASMDX;

import java.util.Hashtable;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for ISetSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class ISetSetPOA extends DynamicImplementation
    implements ISetSetOperations
{
    private static String[] __ids = {
        ISetSetHelper.id()
    };

    private static Hashtable _methodTable = new Hashtable();
    static
    {

    }

    public ISetSet _this()
    {
        return ISetSetHelper.narrow(_this_object());
    }

    public ISetSet _this(ORB orb)
    {
        return ISetSetHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {

        }
    }
}
