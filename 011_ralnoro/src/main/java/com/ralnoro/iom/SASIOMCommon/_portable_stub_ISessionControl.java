/*
 * Client-side proxy for one remote operation, Kill. It sends a signal number through a synchronous
 * CORBA dynamic request and returns nothing. A GenericError reported by the server is unpacked and
 * rethrown, and any other failure leaves as a CORBA system exception.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

public class _portable_stub_ISessionControl extends org.omg.CORBA.portable.ObjectImpl
                implements ISessionControl
{

    public String[] _ids ()
    {
        return __ids;
    }

    public void Kill (int terminateSignal) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("Kill");
        org.omg.CORBA.Any __terminateSignal =req.add_in_arg();
        // A Java int maps to the 32-bit IDL long, so every int value is sent without loss of
        // range.
        __terminateSignal.insert_long(terminateSignal);
        org.omg.CORBA.ExceptionList _exceptions_list =req.exceptions();
        _exceptions_list.add(GenericErrorHelper.type());
        req.invoke();
        java.lang.Exception _ex =req.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _aux =(org.omg.CORBA.UnknownUserException) _ex;
                java.lang.Throwable __cause = _aux.getCause();
                if (_aux.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError _temp =GenericErrorHelper.extract(_aux.except);
                    _temp.initCause(__cause);
                    throw _temp;
                }
            }
            // Any failure other than a recognised GenericError is rethrown as a CORBA system
            // exception.
            throw (org.omg.CORBA.SystemException) _ex;
        }
        else return ;
    }

    /**
     * Single repository ID reported by _ids.
     */
    private static String[] __ids = {
        ISessionControlHelper.id()
    };

} // class _portable_stub_ISessionControl
