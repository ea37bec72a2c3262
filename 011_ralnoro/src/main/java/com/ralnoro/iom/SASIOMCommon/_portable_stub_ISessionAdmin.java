/*
 * Client-side proxy for administering remote sessions: listing those of a class, fetching one by
 * UUID, and closing one. Each method issues a synchronous CORBA dynamic request and registers
 * GenericError as the expected user exception. It then either rethrows the failure the server
 * reports or hands back the results. ListSessions is the only call that combines a return value
 * with out-parameters: it fills four caller holders and also returns an int.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;

public class _portable_stub_ISessionAdmin extends org.omg.CORBA.portable.ObjectImpl
                implements ISessionAdmin
{

    /**
     * Reports the interface repository ID held in __ids as the one this stub supports.
     */
    public String[] _ids ()
    {
        return __ids;
    }

    public int ListSessions (java.lang.String className, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder uuidSessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sessionGroups, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sessionUserTimeouts, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sessionWorkDirs) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("ListSessions");
        // The int result is an IDL long, so the return TypeCode is the ORB's primitive tk_long.
        req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        org.omg.CORBA.Any __className =req.add_in_arg();
        __className.insert_string(className);
        // Four out-arguments follow the single in-argument. Their add order fixes their positions
        // and must match the remote signature, and each gets its TypeCode before invoke so the
        // reply can be unmarshalled.
        org.omg.CORBA.Any _uuidSessionIDs =req.add_out_arg();
             _uuidSessionIDs.type(UUIDSeqHelper.type());
        org.omg.CORBA.Any _sessionGroups =req.add_out_arg();
             _sessionGroups.type(StringSeqHelper.type());
        org.omg.CORBA.Any _sessionUserTimeouts =req.add_out_arg();
             // Timeouts and work dirs share the long-sequence type, so swapping these two add
             // calls would pass every type check and silently exchange the values.
             _sessionUserTimeouts.type(LongSeqHelper.type());
        org.omg.CORBA.Any _sessionWorkDirs =req.add_out_arg();
             _sessionWorkDirs.type(LongSeqHelper.type());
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
            // Holders are filled only after a successful call; when an exception is thrown, none
            // of the four is touched.
            uuidSessionIDs.value = UUIDSeqHelper.extract(_uuidSessionIDs);
            sessionGroups.value = StringSeqHelper.extract(_sessionGroups);
            sessionUserTimeouts.value = LongSeqHelper.extract(_sessionUserTimeouts);
            sessionWorkDirs.value = LongSeqHelper.extract(_sessionWorkDirs);
            org.omg.CORBA.Any _ret =req.return_value();
            // extract_long reads the IDL long result as a Java int.
            return _ret.extract_long();
        }
    }

    public org.omg.CORBA.Object GetSession (UUID sessionID) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("GetSession");
        // The result is an untyped object reference (tk_objref), so the caller must narrow the
        // returned org.omg.CORBA.Object before using a specific interface.
        req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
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

    public void CloseSession (UUID sessionID) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("CloseSession");
        // Only the session UUID is sent and no result is expected; returning without an exception
        // is the sole sign of success.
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
        else return ;
    }

    /**
     * Single repository ID reported by _ids, shared by all instances.
     */
    private static String[] __ids = {
        ISessionAdminHelper.id()
    };

} // class _portable_stub_ISessionAdmin
