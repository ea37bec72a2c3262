/*
 * Client-side proxy that turns a call to CreateSession into a dynamic request on the remote server
 * object, sends it synchronously, and hands back either the session reference from the reply or
 * the matching exception.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IMDXServer: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IMDXServer extends ObjectImpl implements IMDXServer
{
    /**
     * Repository type identifier this proxy reports to the ORB as the one interface it stands for.
     */
    private static String[] __ids = {
        IMDXServerHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    public ISession CreateSession(String LocaleName) throws GenericError
    {
        // The operation name must match the remote operation exactly, because the ORB sends it as
        // given.
        Request _request = this._request("CreateSession");
        _request.set_return_type(ISessionHelper.type());
        _request.add_in_arg().insert_string(LocaleName);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        // A synchronous invoke does not throw on a remote failure; it stores the failure in the
        // request's environment, so a null here means the reply holds a usable return value.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // A GenericError raised remotely arrives wrapped in UnknownUserException with its
                // payload in an Any; comparing TypeCodes picks it out, and any other exception is
                // rethrown as a system exception.
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return ISessionHelper.extract(_request.return_value());
    }
}
