/*
 * Serves IIOMFactory calls through the dynamic skeleton interface. invoke looks the operation name
 * up in a static table, builds a matching parameter list, lets the request fill it, and calls the
 * subclass's CreateObject or CreateObjectWithUserID. It then sends back the returned reference, or
 * an Any holding a declared exception. _this and _all_interfaces tie the servant to the single
 * IIOMFactory repository id.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper;

/**
 * Dynamic skeleton for the IIOMFactory interface.
 */
public abstract class IIOMFactoryPOA extends org.omg.PortableServer.DynamicImplementation implements IIOMFactoryOperations {

    public IIOMFactory _this() {
        // Narrows the servant's own reference through the helper so callers get a typed
        // IIOMFactory.
        return IIOMFactoryHelper.narrow(_this_object());
    }

    public IIOMFactory _this(org.omg.CORBA.ORB orb) {
        return IIOMFactoryHelper.narrow(_this_object(orb));
    }

    /**
     * Returns the same one-id array whatever POA or object id is passed.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest request) {
        Integer _opFound = (Integer) _methodTable.get(request.operation());
        // Names absent from the table are rejected with BAD_OPERATION carrying the name.
        if (_opFound == null)
            throw new org.omg.CORBA.BAD_OPERATION(request.operation());
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _id = null, _password = null;
        // Example: CreateObjectWithUserID maps to 1, so two in-mode string Anys are added in the
        // order id then password; CreateObject maps to 0 and leaves the list empty.
        if (_opFound.intValue() == 1) {
            _id = _orb().create_any();
            _id.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
            _password = _orb().create_any();
            _password.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("password", _password, org.omg.CORBA.ARG_IN.value);
        }
        // Called for both operations, even with an empty list; it fills the Anys' values from the
        // incoming arguments, so it must come before the strings are extracted below.
        request.arguments(_params);
        org.omg.CORBA.Object _result;
        try {
            // The table holds only 0 and 1, so the else branch runs only for index 1, where _id
            // and _password were created above.
            if (_opFound.intValue() == 0)
                _result = CreateObject();
            else
                _result = CreateObjectWithUserID(_id.extract_string(), _password.extract_string());
        } catch (CreateObjectFailed ex) {
            // The exception is sent as an Any built by its helper, and the return keeps set_result
            // from also running.
            org.omg.CORBA.Any _except = _orb().create_any();
            CreateObjectFailedHelper.insert(_except, ex);
            request.set_exception(_except);
            return;
        } catch (CreateObjectFailedLogon ex) {
            // Same path for the logon exception, using its own helper and TypeCode.
            org.omg.CORBA.Any _except = _orb().create_any();
            CreateObjectFailedLogonHelper.insert(_except, ex);
            request.set_exception(_except);
            return;
        }
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The reference goes back as the result; runtime exceptions from the implementation are
        // not caught and leave invoke.
        _resultAny.insert_Object(_result);
        request.set_result(_resultAny);
    }

    /**
     * The only repository id this servant reports, taken from the helper.
     */
    private static String[] __ids = { IIOMFactoryHelper.id() };

    /**
     * Maps operation names to the indexes invoke branches on; the static block fills it once, and
     * invoke only reads it afterwards.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
        _methodTable.put("CreateObject", Integer.valueOf(0));
        _methodTable.put("CreateObjectWithUserID", Integer.valueOf(1));
    }
}
