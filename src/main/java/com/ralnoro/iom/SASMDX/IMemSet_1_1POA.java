package com.ralnoro.iom.SASMDX;

import java.util.Hashtable;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for IMemSet_1_1: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IMemSet_1_1POA extends DynamicImplementation
    implements IMemSet_1_1Operations
{
    private static String[] __ids = {
        IMemSet_1_1Helper.id(),
        IMemSetHelper.id()
    };

    private static Hashtable _methodTable = new Hashtable();
    static
    {

    }

    public IMemSet_1_1 _this()
    {
        return IMemSet_1_1Helper.narrow(_this_object());
    }

    public IMemSet_1_1 _this(ORB orb)
    {
        return IMemSet_1_1Helper.narrow(_this_object(orb));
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
