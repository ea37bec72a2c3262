/*
 * Client-side proxy for querying a remote server's status. The unique ID, DNS name and state are
 * read as IDL attributes, while class IDs, information lines and two timestamps come back through
 * holder out-parameters. Each call is a synchronous CORBA dynamic request built from scratch, so
 * the calls are independent and may be made in any order. Attribute reads register no user
 * exceptions and surface every failure as a CORBA system exception. The operations register
 * GenericError and rethrow it when the server reports one.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.DateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

public class _portable_stub_IServerStatus extends org.omg.CORBA.portable.ObjectImpl
                implements IServerStatus
{

    public com.ralnoro.iom.SASIOMDefs.UUID ServerStatusUniqueID ()
    {
        // The _get_ prefix is the CORBA operation name for reading an IDL attribute, here
        // ServerStatusUniqueID.
        org.omg.CORBA.Request req =this._request("_get_ServerStatusUniqueID");
        req.set_return_type(UUIDHelper.type());
        req.invoke();
        java.lang.Exception _ex =req.env().exception();
        // No user exceptions were registered for this attribute read, so any reported failure is
        // treated as a system exception.
        if (_ex != null)
        {
            throw (org.omg.CORBA.SystemException) _ex;
        }
        else
        {
            org.omg.CORBA.Any _ret =req.return_value();
            return UUIDHelper.extract(_ret);
        }
    }

    public void ServerStatusServerClassIDs (UUIDSeqHolder serverClassIDs) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("ServerStatusServerClassIDs");
        // The out-argument needs its TypeCode before invoke so the ORB can unmarshal the returned
        // UUID sequence into it.
        org.omg.CORBA.Any _serverClassIDs =req.add_out_arg();
             _serverClassIDs.type(UUIDSeqHelper.type());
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
            // The holder is filled only after success; on an exception it keeps the caller's
            // value.
            serverClassIDs.value = UUIDSeqHelper.extract(_serverClassIDs);
        }
    }

    public java.lang.String ServerStatusDNSName ()
    {
        org.omg.CORBA.Request req =this._request("_get_ServerStatusDNSName");
        // A string result uses the ORB's primitive string TypeCode rather than a helper type.
        req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        req.invoke();
        java.lang.Exception _ex =req.env().exception();
        if (_ex != null)
        {
            throw (org.omg.CORBA.SystemException) _ex;
        }
        else
        {
            org.omg.CORBA.Any _ret =req.return_value();
            return _ret.extract_string();
        }
    }

    public ServerState ServerStatusState ()
    {
        org.omg.CORBA.Request req =this._request("_get_ServerStatusState");
        // ServerStateHelper supplies the TypeCode the ORB needs to unmarshal the returned
        // ServerState value.
        req.set_return_type(ServerStateHelper.type());
        req.invoke();
        java.lang.Exception _ex =req.env().exception();
        if (_ex != null)
        {
            throw (org.omg.CORBA.SystemException) _ex;
        }
        else
        {
            org.omg.CORBA.Any _ret =req.return_value();
            return ServerStateHelper.extract(_ret);
        }
    }

    public void ServerStatusGetInfo (com.ralnoro.iom.SASIOMDefs.StringSeqHolder information) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("ServerStatusGetInfo");
        // The information lines arrive as an IDL string sequence and end up in the holder as a
        // Java String array.
        org.omg.CORBA.Any _information =req.add_out_arg();
             _information.type(StringSeqHelper.type());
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
            information.value = StringSeqHelper.extract(_information);
        }
    }

    public void ServerStatusServerTime (com.ralnoro.iom.SASIOMDefs.DateTimeHolder serverTime, com.ralnoro.iom.SASIOMDefs.DateTimeHolder localTime) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("ServerStatusServerTime");
        // There are two out-arguments of the same DateTime type. Their order, serverTime then
        // localTime, must match the remote signature; since the types are equal, a mismatch would
        // silently swap the two values rather than fail.
        org.omg.CORBA.Any _serverTime =req.add_out_arg();
             _serverTime.type(DateTimeHelper.type());
        org.omg.CORBA.Any _localTime =req.add_out_arg();
             _localTime.type(DateTimeHelper.type());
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
            // Both holders are set only when the call succeeds; a thrown exception leaves them as
            // the caller supplied them.
            serverTime.value = DateTimeHelper.extract(_serverTime);
            localTime.value = DateTimeHelper.extract(_localTime);
        }
    }

    /**
     * Although it is declared after the methods, this static field is initialised when the class
     * loads, before any instance exists, so _ids never sees it unset.
     */
    private static String[] __ids = {
        IServerStatusHelper.id()
    };

    /**
     * Reports the interface repository ID held in __ids as the one this stub supports.
     */
    public String[] _ids ()
    {
        return __ids;
    }
} // class _portable_stub_IServerStatus
