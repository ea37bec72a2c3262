/*
 * Dynamic skeleton base for the IIOMFactory_1_1 interface, with the four operations left abstract
 * for a subclass such as a tie to supply. The ORB hands each incoming call to invoke, which maps
 * the operation name to an index through a static table, decodes the string arguments into an
 * NVList, calls the matching abstract method, and writes back either the result object or a
 * declared user exception. _this narrows the servant's activated reference through the helper, and
 * _all_interfaces reports the repository IDs used for type checks.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper;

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

public  abstract class IIOMFactory_1_1POA extends DynamicImplementation 
        implements IIOMFactory_1_1Operations

{
    /**
     * Retrieves the CORBA reference of this object.
     */
    public IIOMFactory_1_1 _this ()
    {
        // The public helper narrow checks _is_a against the IIOMFactory_1_1 ID unless the
        // reference already implements the interface, then wraps its delegate in a portable stub.
        return IIOMFactory_1_1Helper.narrow (_this_object ());
    }

    /*
     * Retrieves the CORBA reference for the supplied ORB.
     */
    public IIOMFactory_1_1 _this (ORB orb)
    {
        // Same as the no-argument form, but the reference is obtained for the supplied ORB.
        return IIOMFactory_1_1Helper.narrow (_this_object (orb));
    }

    /*
     * Contains each of the repository IDs that this object supports.
     */
    private static String [] __ids =
    {
        IIOMFactory_1_1Helper.id (),
        IIOMFactoryHelper.id ()
   };

    /*
     * Returns each of the repository IDs that this object supports.
     */
    public String [] _all_interfaces (POA poa, byte [] objectId)
    {
        // Both IDs are listed, the 1_1 ID first, so a client asking whether this object is an
        // IIOMFactory_1_1 or an IIOMFactory gets a yes.
        return __ids;
    }

    /*
     * Used to quickly determine which operation was requested.
     */
    private static Hashtable _methodTable = new Hashtable ();
    /**
     * The integers must match the case labels in invoke, so a new operation needs an entry here
     * and a case there.
     */
    static
    {
	_methodTable.put ("Instantiate", new java.lang.Integer (0));
	_methodTable.put ("InstantiateWithUserID", new java.lang.Integer (1));
	_methodTable.put ("CreateObject", new java.lang.Integer (2));
	_methodTable.put ("CreateObjectWithUserID", new java.lang.Integer (3));
    }

    /*
     * Invokes the option of the servant represented by this implementation.
     */
    public void invoke (ServerRequest req)
    {
        // The lookup is an exact, case-sensitive match on the operation name, and an unknown name
        // is rejected with BAD_OPERATION carrying that name.
        java.lang.Integer opIndex = (java.lang.Integer) _methodTable.get (req.operation ());
        if (opIndex == null)
            throw new BAD_OPERATION (req.operation ());
        switch (opIndex.intValue ())
        {
            case 0: // Instantiate
            {
                // The size given is only a starting count; add_value grows the list.
                NVList argList = _orb ().create_list (0);

                Any classID = _orb ().create_any ();
                // The Any's type must be set before req.arguments so the ORB knows to unmarshal a
                // string into it.
                classID.type (_orb ().get_primitive_tc (TCKind.tk_string));
                argList.add_value ("classID", classID, ARG_IN.value);
                // req.arguments fills the Anys in place, so it must run before any extract_string;
                // DSI also requires it before set_result or set_exception.
                req.arguments (argList);

                String classIDVal = classID.extract_string ();
                org.omg.CORBA.Object $result;
                try
                {
                    // Only the declared CreateObjectFailed is turned into a reply here; any other
                    // exception propagates to the ORB.
                    $result = Instantiate (classIDVal);
                }
                catch (CreateObjectFailed ex)
                {
                    Any exAny = _orb ().create_any ();
                    CreateObjectFailedHelper.insert (exAny, ex);
                    // Returning right away keeps set_result from also being called on a request
                    // that already carries an exception.
                    req.set_exception (exAny);
                    return;
                }

                Any $resultAny = _orb ().create_any ();
                // The returned reference is wrapped in an Any because DSI reports results only as
                // Any values.
                $resultAny.insert_Object ($result);
                req.set_result ($resultAny);
                return;
            }
            case 1: // InstantiateWithUserID
            {
                NVList argList = _orb ().create_list (0);

                Any classID = _orb ().create_any ();
                classID.type (_orb ().get_primitive_tc (TCKind.tk_string));
                // Arguments are unmarshalled in the order they are added, so classID, then id,
                // then password must follow the operation's parameter order or the values would be
                // swapped.
                argList.add_value ("classID", classID, ARG_IN.value);

                Any id = _orb ().create_any ();
                id.type (_orb ().get_primitive_tc (TCKind.tk_string));
                argList.add_value ("id", id, ARG_IN.value);

                Any password = _orb ().create_any ();
                password.type (_orb ().get_primitive_tc (TCKind.tk_string));
                argList.add_value ("password", password, ARG_IN.value);
                req.arguments (argList);

                // These values are read only after req.arguments has filled the three Anys.
                String classIDVal = classID.extract_string ();
                String idVal = id.extract_string ();
                String passwordVal = password.extract_string ();
                org.omg.CORBA.Object $result;
                try
                {
                    $result = InstantiateWithUserID (classIDVal,idVal,passwordVal);
                }
                catch (CreateObjectFailed ex)
                {
                    Any exAny = _orb ().create_any ();
                    CreateObjectFailedHelper.insert (exAny, ex);
                    req.set_exception (exAny);
                    return;
                }
                catch (CreateObjectFailedLogon ex)
                {
                    Any exAny = _orb ().create_any ();
                    CreateObjectFailedLogonHelper.insert (exAny, ex);
                    req.set_exception (exAny);
                    return;
                }

                Any $resultAny = _orb ().create_any ();
                $resultAny.insert_Object ($result);
                req.set_result ($resultAny);
                return;
            }
            case 2: // CreateObject
            {
                NVList argList = _orb ().create_list (0);
                // Even with no parameters, req.arguments is still called with an empty list before
                // the result is set.
                req.arguments (argList);

                org.omg.CORBA.Object $result;
                try
                {
                    $result = CreateObject ();
                }
                catch (CreateObjectFailed ex)
                {
                    Any exAny = _orb ().create_any ();
                    CreateObjectFailedHelper.insert (exAny, ex);
                    req.set_exception (exAny);
                    return;
                }

                Any $resultAny = _orb ().create_any ();
                $resultAny.insert_Object ($result);
                req.set_result ($resultAny);
                return;
            }
            // Same flow as InstantiateWithUserID, with no classID, so only id and password are
            // decoded, in that order.
            case 3: // CreateObjectWithUserID
            {
                NVList argList = _orb ().create_list (0);

                Any id = _orb ().create_any ();
                id.type (_orb ().get_primitive_tc (TCKind.tk_string));
                argList.add_value ("id", id, ARG_IN.value);

                Any password = _orb ().create_any ();
                password.type (_orb ().get_primitive_tc (TCKind.tk_string));
                argList.add_value ("password", password, ARG_IN.value);
                req.arguments (argList);

                String idVal = id.extract_string ();
                String passwordVal = password.extract_string ();
                org.omg.CORBA.Object $result;
                try
                {
                    $result = CreateObjectWithUserID (idVal,passwordVal);
                }
                catch (CreateObjectFailed ex)
                {
                    Any exAny = _orb ().create_any ();
                    CreateObjectFailedHelper.insert (exAny, ex);
                    req.set_exception (exAny);
                    return;
                }
                catch (CreateObjectFailedLogon ex)
                {
                    Any exAny = _orb ().create_any ();
                    CreateObjectFailedLogonHelper.insert (exAny, ex);
                    req.set_exception (exAny);
                    return;
                }

                // The result is sent back only when neither declared exception was raised.
                Any $resultAny = _orb ().create_any ();
                $resultAny.insert_Object ($result);
                req.set_result ($resultAny);
                return;
            }
        } // switch
    } // invoke

} // class IIOMFactory_1_1POA
