/*
 * Client-side proxy for a remote session registry. One call lists the sessions of a class through
 * three parallel out-sequences, and the other fetches a session's object reference by UUID. Both
 * build a CORBA dynamic request, declare GenericError as the expected user exception, and invoke
 * synchronously. They then either rethrow the reported failure or copy the results back to the
 * caller. SessionList delivers its values through the holder objects the caller passes in rather
 * than through a return value.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;

public class _portable_stub_IServerSessions extends org.omg.CORBA.portable.ObjectImpl
                implements IServerSessions
{

    /**
     * Reports the interface repository ID held in __ids as the one this stub supports.
     */
    public String[] _ids ()
    {
        return __ids;
    }

    public void SessionList (java.lang.String className, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sessionGroups, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder sessionUserTimeouts) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("SessionList");
        org.omg.CORBA.Any __className =req.add_in_arg();
        __className.insert_string(className);
        // Each out-argument needs its TypeCode set before invoke so the ORB knows how to unmarshal
        // the reply into it. The order of these add calls fixes the argument positions and must
        // match the remote signature.
        org.omg.CORBA.Any _sessionIDs =req.add_out_arg();
             _sessionIDs.type(UUIDSeqHelper.type());
        org.omg.CORBA.Any _sessionGroups =req.add_out_arg();
             _sessionGroups.type(StringSeqHelper.type());
        org.omg.CORBA.Any _sessionUserTimeouts =req.add_out_arg();
             _sessionUserTimeouts.type(DoubleSeqHelper.type());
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
            // The holders are written only after a successful call; if an exception is thrown,
            // they keep whatever values the caller put in them.
            sessionIDs.value = UUIDSeqHelper.extract(_sessionIDs);
            sessionGroups.value = StringSeqHelper.extract(_sessionGroups);
            sessionUserTimeouts.value = DoubleSeqHelper.extract(_sessionUserTimeouts);
        }
    }

    public org.omg.CORBA.Object UseSession (UUID sessionID) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("UseSession");
        // The result is typed as a plain object reference (tk_objref), so the caller gets an
        // untyped org.omg.CORBA.Object and must narrow it before calling interface methods on it.
        req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
        // UUIDHelper marshals the session ID struct directly into the newly added in-argument Any.
        UUIDHelper.insert(req.add_in_arg(), sessionID);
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
            return _ret.extract_Object();
        }
    }

    /**
     * Single repository ID reported by _ids.
     */
    private static String[] __ids = {
        IServerSessionsHelper.id()
    };

} // class _portable_stub_IServerSessions
