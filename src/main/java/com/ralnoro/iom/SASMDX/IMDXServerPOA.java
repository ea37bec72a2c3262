/*
 * Serves IMDXServer calls through the dynamic skeleton interface: the static method table turns
 * the operation name into a case number, and invoke then describes the LocaleName argument, lets
 * the request fill it, calls CreateSession and replies with either the session reference or a
 * GenericError.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import java.util.Hashtable;
import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for IMDXServer: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IMDXServerPOA extends DynamicImplementation
    implements IMDXServerOperations
{
    /**
     * Returned by _all_interfaces whatever POA and object id are passed.
     */
    private static String[] __ids = {
        IMDXServerHelper.id()
    };

    /**
     * Maps operation names, matched case-sensitively, to invoke's switch cases; an unknown name
     * makes invoke throw BAD_OPERATION.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("CreateSession", Integer.valueOf(0));
    }

    public IMDXServer _this()
    {
        return IMDXServerHelper.narrow(_this_object());
    }

    public IMDXServer _this(ORB orb)
    {
        return IMDXServerHelper.narrow(_this_object(orb));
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
            case 0: // CreateSession
            {
                NVList _params = _orb().create_list(0);
                Any _LocaleName = _orb().create_any();
                // The Any must have its string TypeCode before arguments() is called, since the
                // request decodes the incoming value by that type; extract_string only works after
                // arguments().
                _LocaleName.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("LocaleName", _LocaleName, ARG_IN.value);
                _request.arguments(_params);
                String LocaleName = _LocaleName.extract_string();
                ISession _result;
                try
                {
                    _result = this.CreateSession(LocaleName);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    // The error goes back in an Any, and returning here skips set_result so the
                    // reply holds only the exception.
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
        }
    }
}
