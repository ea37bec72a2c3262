/*
 * Sends ExportMetadata and ImportMetadata to a remote IMetadataTransport object, building a fresh
 * CORBA Request for each call. Each method declares an IDL long return, adds its arguments in the
 * operation's declared order with holder parameters as typed out slots, registers GenericError as
 * the one expected user exception, and invokes synchronously. After the reply, a GenericError is
 * rebuilt and thrown; otherwise the holders are filled and the int result is returned.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IMetadataTransport: each call is sent through the Dynamic Invocation Interface of the ORB that
 * holds the object reference.
 */
public class _portable_stub_IMetadataTransport extends ObjectImpl implements IMetadataTransport
{
    /**
     * The repository ID list this proxy reports through _ids, built once from the helper's ID and
     * shared by every instance.
     */
    private static String[] __ids = {
        IMetadataTransportHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Arguments are matched to the IDL parameters by position, so the six slots run in, out, out,
     * in, in, in; reordering any add_in_arg or add_out_arg call would send values to the wrong
     * parameter.
     */
    public int ExportMetadata(String inRequest, StringHolder outTransport, StringHolder outDeployMap, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("ExportMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(inRequest);
        // An out slot carries no value yet; giving it the string TypeCode tells the ORB how to
        // unmarshal the reply into it.
        Any _outTransport = _request.add_out_arg();
        _outTransport.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any _outDeployMap = _request.add_out_arg();
        _outDeployMap.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        // Registering GenericError's TypeCode lets the ORB recognise that exception in a reply and
        // hand it back wrapped in an UnknownUserException.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // An exception that is not a recognised GenericError is rethrown by casting it to
            // SystemException.
            throw (SystemException) _ex;
        }
        // The holders are written only after a reply without an exception, so on failure the
        // caller's holders keep their earlier values.
        outTransport.value = _outTransport.extract_string();
        outDeployMap.value = _outDeployMap.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Here the slots run in, in, out, in, in, in, and the single out slot feeds outMetadata.
     */
    public int ImportMetadata(String inTransport, String inDeployMap, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("ImportMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(inTransport);
        _request.add_in_arg().insert_string(inDeployMap);
        Any _outMetadata = _request.add_out_arg();
        _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        outMetadata.value = _outMetadata.extract_string();
        return _request.return_value().extract_long();
    }
}
