/*
 * Client-side proxy that turns each IServerLog call into a CORBA dynamic invocation request on the
 * remote object this stub references. Each method follows the same sequence. It builds a Request
 * named after the remote operation, declares the return TypeCode and the arguments, registers
 * GenericError as the one user exception it expects, invokes synchronously, and then reads the
 * outcome from the request's environment. A GenericError reported by the server is unpacked and
 * rethrown as a Java exception. Any other failure leaves as a CORBA system exception. The methods
 * share no state beyond the object reference held by ObjectImpl.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

public class _portable_stub_IServerLog extends org.omg.CORBA.portable.ObjectImpl
                implements IServerLog
{

    /**
     * Reports the interface repository ID held in __ids as the one this stub supports.
     */
    public String[] _ids ()
    {
        return __ids;
    }

    public void ClearIOMServerAppender () throws GenericError
    {
        org.omg.CORBA.Request req =this._request("ClearIOMServerAppender");
        // Registering GenericError's TypeCode lets the ORB recognise that exception in the reply
        // and report it as an UnknownUserException wrapping it.
        org.omg.CORBA.ExceptionList _exceptions_list =req.exceptions();
        _exceptions_list.add(GenericErrorHelper.type());
        // invoke blocks until the reply arrives and does not throw on a remote failure; the
        // failure is left in req.env() for the check that follows.
        req.invoke();
        java.lang.Exception _ex =req.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _aux =(org.omg.CORBA.UnknownUserException) _ex;
                java.lang.Throwable __cause = _aux.getCause();
                // Compare TypeCodes before extracting, since extracting a GenericError from an Any
                // that holds some other exception type would fail.
                if (_aux.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError _temp =GenericErrorHelper.extract(_aux.except);
                    // Carry over the wrapper's cause so the rethrown GenericError keeps the
                    // lower-level trace attached.
                    _temp.initCause(__cause);
                    throw _temp;
                }
            }
            // Anything that is not a recognised GenericError is rethrown as a CORBA system
            // exception.
            throw (org.omg.CORBA.SystemException) _ex;
        }
        else return ;
    }

    public IIOMServerAppenderView GetIOMServerAppenderView (java.lang.String appenderName) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("GetIOMServerAppenderView");
        // The return TypeCode must be set before invoke so the ORB can unmarshal the returned
        // object reference into the result Any.
        req.set_return_type(IIOMServerAppenderViewHelper.type());
        // In-arguments are appended in the order the remote signature declares them; appenderName
        // is the only one here.
        org.omg.CORBA.Any __appenderName =req.add_in_arg();
        __appenderName.insert_string(appenderName);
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
            throw (org.omg.CORBA.SystemException) _ex;
        }
        else
        {
            org.omg.CORBA.Any _ret =req.return_value();
            // The helper turns the returned Any into a typed IIOMServerAppenderView reference.
            return IIOMServerAppenderViewHelper.extract(_ret);
        }
    }

    public byte[] GetStreamLogCfg () throws GenericError
    {
        org.omg.CORBA.Request req =this._request("GetStreamLogCfg");
        // The configuration comes back as an IDL octet sequence, which OctetSeqHelper maps to a
        // Java byte array.
        req.set_return_type(OctetSeqHelper.type());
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
            throw (org.omg.CORBA.SystemException) _ex;
        }
        else
        {
            org.omg.CORBA.Any _ret =req.return_value();
            return OctetSeqHelper.extract(_ret);
        }
    }

    public void SetStreamLogCfg (byte[] updatedFile) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("SetStreamLogCfg");
        org.omg.CORBA.Any __updatedFile =req.add_in_arg();
        // The whole byte array is sent as one octet-sequence in-argument; the call returns nothing
        // on success.
        OctetSeqHelper.insert(__updatedFile, updatedFile);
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
            throw (org.omg.CORBA.SystemException) _ex;
        }
        else return ;
    }

    /**
     * One repository ID, fetched from the helper when the class is initialised and shared by all
     * instances.
     */
    private static String[] __ids = {
        IServerLogHelper.id()
    };

} // class _portable_stub_IServerLog
