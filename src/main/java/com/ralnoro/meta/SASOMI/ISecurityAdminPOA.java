/*
 * Serves ISecurityAdmin through the dynamic skeleton interface. The POA hands each request to
 * invoke, which looks up the operation name and unmarshals the arguments into typed Anys. It then
 * calls the abstract SetAuthorizationsOnObj that a subclass such as the tie supplies, and reports
 * declared exceptions back through the request. Stub narrowing and the interface id come from
 * ISecurityAdminHelper.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper;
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
 * Dynamic skeleton for ISecurityAdmin: the POA hands each request to invoke(), which unpacks the arguments,
 * calls the operation that a subclass implements and packs the reply.
 */
public abstract class ISecurityAdminPOA extends DynamicImplementation
    implements ISecurityAdminOperations
{
    /**
     * Returned for every POA and object id, so each servant of this class claims exactly this one
     * repository id.
     */
    private static String[] __ids = {
        ISecurityAdminHelper.id()
    };

    private static Hashtable _methodTable = new Hashtable();
    static
    {
        // Keys must equal the wire operation names; a new operation needs an entry here and a
        // matching case in invoke.
        _methodTable.put("SetAuthorizationsOnObj", Integer.valueOf(0));
    }

    public ISecurityAdmin _this()
    {
        return ISecurityAdminHelper.narrow(_this_object());
    }

    public ISecurityAdmin _this(ORB orb)
    {
        return ISecurityAdminHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // For example, a request named SetAuthorizationsOnObj maps to 0, while an unknown name
        // finds no entry and raises BAD_OPERATION to the ORB.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // SetAuthorizationsOnObj
            {
                // Each Any gets its TypeCode and joins the list in IDL parameter order before
                // arguments is called, because the ORB unmarshals the request into these slots by
                // position and type.
                NVList _params = _orb().create_list(0);
                Any _credHandle = _orb().create_any();
                _credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("credHandle", _credHandle, ARG_IN.value);
                Any _resource = _orb().create_any();
                _resource.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("resource", _resource, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _authorizations = _orb().create_any();
                _authorizations.type(VariableArray2dOfStringHelper.type());
                _params.add_value("authorizations", _authorizations, ARG_IN.value);
                _request.arguments(_params);
                String credHandle = _credHandle.extract_string();
                String resource = _resource.extract_string();
                // Values can be extracted only after arguments has filled the Anys; the IDL long
                // flags maps to a Java int.
                int flags = _flags.extract_long();
                String[][] authorizations = VariableArray2dOfStringHelper.extract(_authorizations);
                try
                {
                    this.SetAuthorizationsOnObj(credHandle, resource, flags, authorizations);
                }
                catch (GenericError _e)
                {
                    // Each declared user exception becomes an Any set on the request, and the
                    // method returns with no result; runtime exceptions are not caught here and
                    // propagate to the ORB.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCredHandle _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidCredHandleHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidResourceSpec _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidResourceSpecHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // The operation is void, so a normal return leaves the reply with no result value.
                break;
            }
        }
    }
}
