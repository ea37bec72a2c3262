/*
 * Serves ILaunchedServerActivity requests through the dynamic skeleton interface. invoke maps the
 * operation name to a case index using a static table. It then describes the expected arguments as
 * an NVList of typed Anys and lets the request unmarshal into them. Finally it extracts Java
 * values and calls the subclass's operation method. GenericError, and for GetServerURI also
 * iomFailedURIGenerate, are packed into an Any and reported through set_exception rather than
 * thrown. Only GetServerURI sets a result; other exception types propagate out of invoke.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerate;
import com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerateHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class ILaunchedServerActivityPOA
    extends DynamicImplementation
    implements ILaunchedServerActivityOperations
{
    /**
     * The single repository id here is the same string that ILaunchedServerActivityHelper.id()
     * returns and that narrow checks with _is_a.
     */
    private static String[] __ids = {
        "DCE:62cbc56b-1c4b-4ef6-b777-e3349e78f4c6:0"
    };
    /**
     * Maps each wire operation name to a switch case in invoke, so the numbers must stay in step
     * with the case labels. Lookup is exact and case-sensitive, so "clientin" would not match
     * ClientIn.
     */
    private static Hashtable _methodTable = new Hashtable ();
    static {
        _methodTable.put ("ClientIn", new java.lang.Integer (0));
        _methodTable.put ("ClientOut", new java.lang.Integer (1));
        _methodTable.put ("Cost", new java.lang.Integer (2));
        _methodTable.put ("ProcessIdentifier", new java.lang.Integer (3));
        _methodTable.put ("GetServerURI", new java.lang.Integer (4));
        _methodTable.put ("ClientDisconnect", new java.lang.Integer (5));
        _methodTable.put ("ReturnReconnectPort", new java.lang.Integer (6));
        _methodTable.put ("EndReconnect", new java.lang.Integer (7));
    }

    /**
     * Narrows the servant's object reference through the helper, so callers get the typed
     * interface rather than a plain CORBA object.
     */
    public ILaunchedServerActivity _this ()
    {
        return ILaunchedServerActivityHelper.narrow (_this_object ());
    }

    public ILaunchedServerActivity _this (ORB orb)
    {
        return ILaunchedServerActivityHelper.narrow (_this_object (orb));
    }

    /**
     * Returns the same one-id array whatever POA or object id is passed.
     */
    public String[] _all_interfaces (POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke (ServerRequest _request)
    {
        // An operation missing from the table, such as a misspelled name, raises BAD_OPERATION
        // carrying that name.
        Integer opId = (Integer)_methodTable.get (_request.operation ());
        if (opId == null)
            throw new BAD_OPERATION (_request.operation ());

        switch (opId.intValue ())
        {
            case 0:
            {
                // Each Any gets its TypeCode before arguments() is called, so the ORB knows how to
                // unmarshal it. Names and order follow the operation's parameters.
                NVList _arglist = _orb ().create_list (0);
                Any _uniqueId = _orb ().create_any ();
                _uniqueId.type (UUIDHelper.type ());
                _arglist.add_value ("uniqueId", _uniqueId, org.omg.CORBA.ARG_IN.value);
                Any _clientIP = _orb ().create_any ();
                _clientIP.type (_orb ().get_primitive_tc (TCKind.tk_string));
                _arglist.add_value ("clientIP", _clientIP, org.omg.CORBA.ARG_IN.value);
                _request.arguments (_arglist);

                // Values can be extracted only after arguments() has filled the Anys.
                UUID uniqueId = UUIDHelper.extract (_uniqueId);
                String clientIP = _clientIP.extract_string ();

                try
                {
                    ClientIn (uniqueId, clientIP);
                }
                catch (GenericError ex)
                {
                    // A GenericError from the implementation becomes the request's exception, and
                    // invoke then returns normally.
                    Any _exception = _orb ().create_any ();
                    GenericErrorHelper.insert (_exception, ex);
                    _request.set_exception (_exception);
                }
                break;
            }
            case 1:
            {
                NVList _arglist = _orb ().create_list (0);
                Any _uniqueId = _orb ().create_any ();
                _uniqueId.type (UUIDHelper.type ());
                _arglist.add_value ("uniqueId", _uniqueId, org.omg.CORBA.ARG_IN.value);
                Any _clientIP = _orb ().create_any ();
                _clientIP.type (_orb ().get_primitive_tc (TCKind.tk_string));
                _arglist.add_value ("clientIP", _clientIP, org.omg.CORBA.ARG_IN.value);
                _request.arguments (_arglist);

                UUID uniqueId = UUIDHelper.extract (_uniqueId);
                String clientIP = _clientIP.extract_string ();

                try
                {
                    // Same argument shape as ClientIn: a UUID and a string IP.
                    ClientOut (uniqueId, clientIP);
                }
                catch (GenericError ex)
                {
                    Any _exception = _orb ().create_any ();
                    GenericErrorHelper.insert (_exception, ex);
                    _request.set_exception (_exception);
                }
                break;
            }
            case 2:
            {
                NVList _arglist = _orb ().create_list (0);
                Any _uniqueId = _orb ().create_any ();
                _uniqueId.type (UUIDHelper.type ());
                _arglist.add_value ("uniqueId", _uniqueId, org.omg.CORBA.ARG_IN.value);
                Any _cost = _orb ().create_any ();
                // tk_long is a 32-bit CORBA long, so it is read with extract_long into a Java int.
                _cost.type (_orb ().get_primitive_tc (TCKind.tk_long));
                _arglist.add_value ("cost", _cost, org.omg.CORBA.ARG_IN.value);
                _request.arguments (_arglist);

                UUID uniqueId = UUIDHelper.extract (_uniqueId);
                int cost = _cost.extract_long ();

                try
                {
                    Cost (uniqueId, cost);
                }
                catch (GenericError ex)
                {
                    Any _exception = _orb ().create_any ();
                    GenericErrorHelper.insert (_exception, ex);
                    _request.set_exception (_exception);
                }
                break;
            }
            case 3:
            {
                NVList _arglist = _orb ().create_list (0);
                Any _uniqueId = _orb ().create_any ();
                _uniqueId.type (UUIDHelper.type ());
                _arglist.add_value ("uniqueId", _uniqueId, org.omg.CORBA.ARG_IN.value);
                Any _pid = _orb ().create_any ();
                // tk_longlong is 64-bit, so the process id is read into a Java long.
                _pid.type (_orb ().get_primitive_tc (TCKind.tk_longlong));
                _arglist.add_value ("pid", _pid, org.omg.CORBA.ARG_IN.value);
                _request.arguments (_arglist);

                UUID uniqueId = UUIDHelper.extract (_uniqueId);
                long pid = _pid.extract_longlong ();

                try
                {
                    ProcessIdentifier (uniqueId, pid);
                }
                catch (GenericError ex)
                {
                    Any _exception = _orb ().create_any ();
                    GenericErrorHelper.insert (_exception, ex);
                    _request.set_exception (_exception);
                }
                break;
            }
            case 4:
            {
                NVList _arglist = _orb ().create_list (0);
                // GetServerURI takes two UUIDs, for the server and the object, each typed with
                // UUIDHelper's TypeCode.
                Any _srvUUID = _orb ().create_any ();
                _srvUUID.type (UUIDHelper.type ());
                _arglist.add_value ("srvUUID", _srvUUID, org.omg.CORBA.ARG_IN.value);
                Any _objUUID = _orb ().create_any ();
                _objUUID.type (UUIDHelper.type ());
                _arglist.add_value ("objUUID", _objUUID, org.omg.CORBA.ARG_IN.value);
                _request.arguments (_arglist);

                UUID srvUUID = UUIDHelper.extract (_srvUUID);
                UUID objUUID = UUIDHelper.extract (_objUUID);
                // retval stays unassigned on both exception paths, which return before it is used.
                String retval;

                try
                {
                    retval = GetServerURI (srvUUID, objUUID);
                }
                catch (iomFailedURIGenerate ex)
                {
                    Any _exception = _orb ().create_any ();
                    iomFailedURIGenerateHelper.insert (_exception, ex);
                    _request.set_exception (_exception);
                    // Returning here means set_result is never called after set_exception.
                    return;
                }
                catch (GenericError ex)
                {
                    Any _exception = _orb ().create_any ();
                    GenericErrorHelper.insert (_exception, ex);
                    _request.set_exception (_exception);
                    return;
                }

                // The string result is wrapped in an Any and handed back as the request's return
                // value.
                Any _retval = _orb ().create_any ();
                _retval.insert_string (retval);
                _request.set_result (_retval);
                break;
            }
            case 5:
            {
                NVList _arglist = _orb ().create_list (0);
                Any _srvUUID = _orb ().create_any ();
                _srvUUID.type (UUIDHelper.type ());
                _arglist.add_value ("srvUUID", _srvUUID, org.omg.CORBA.ARG_IN.value);
                Any _objUUID = _orb ().create_any ();
                _objUUID.type (UUIDHelper.type ());
                _arglist.add_value ("objUUID", _objUUID, org.omg.CORBA.ARG_IN.value);
                _request.arguments (_arglist);

                UUID srvUUID = UUIDHelper.extract (_srvUUID);
                UUID objUUID = UUIDHelper.extract (_objUUID);

                try
                {
                    // ClientDisconnect takes the same two UUIDs as GetServerURI but returns
                    // nothing.
                    ClientDisconnect (srvUUID, objUUID);
                }
                catch (GenericError ex)
                {
                    Any _exception = _orb ().create_any ();
                    GenericErrorHelper.insert (_exception, ex);
                    _request.set_exception (_exception);
                }
                break;
            }
            case 6:
            {
                NVList _arglist = _orb ().create_list (0);
                Any _srvUUID = _orb ().create_any ();
                _srvUUID.type (UUIDHelper.type ());
                _arglist.add_value ("srvUUID", _srvUUID, org.omg.CORBA.ARG_IN.value);
                Any _port = _orb ().create_any ();
                // The port travels as a 32-bit CORBA long, like cost.
                _port.type (_orb ().get_primitive_tc (TCKind.tk_long));
                _arglist.add_value ("port", _port, org.omg.CORBA.ARG_IN.value);
                _request.arguments (_arglist);

                UUID srvUUID = UUIDHelper.extract (_srvUUID);
                int port = _port.extract_long ();

                try
                {
                    ReturnReconnectPort (srvUUID, port);
                }
                catch (GenericError ex)
                {
                    Any _exception = _orb ().create_any ();
                    GenericErrorHelper.insert (_exception, ex);
                    _request.set_exception (_exception);
                }
                break;
            }
            case 7:
            {
                // EndReconnect takes only the server UUID, so the list holds a single entry.
                NVList _arglist = _orb ().create_list (0);
                Any _srvUUID = _orb ().create_any ();
                _srvUUID.type (UUIDHelper.type ());
                _arglist.add_value ("srvUUID", _srvUUID, org.omg.CORBA.ARG_IN.value);
                _request.arguments (_arglist);

                UUID srvUUID = UUIDHelper.extract (_srvUUID);

                try
                {
                    EndReconnect (srvUUID);
                }
                catch (GenericError ex)
                {
                    Any _exception = _orb ().create_any ();
                    GenericErrorHelper.insert (_exception, ex);
                    _request.set_exception (_exception);
                }
                break;
            }
        }
    }
}
