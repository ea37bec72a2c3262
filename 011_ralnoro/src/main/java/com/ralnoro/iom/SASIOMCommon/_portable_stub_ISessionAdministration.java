/*
 * Client-side proxy for session administration: ending a session, resetting performance counters,
 * listing categories, and opening a filtered list. Each method sends a synchronous CORBA dynamic
 * request and registers GenericError as the only user exception it expects. It then either
 * rethrows the reported error or returns the unmarshalled result. UseCategory takes a category
 * string and a filter string and returns a remote IFilteredList reference rather than the list
 * data itself.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

public class _portable_stub_ISessionAdministration extends org.omg.CORBA.portable.ObjectImpl
                implements ISessionAdministration
{

    /**
     * Reports the interface repository ID held in __ids as the one this stub supports.
     */
    public String[] _ids ()
    {
        return __ids;
    }

    public void EndSession () throws GenericError
    {
        // No arguments are sent and no result is expected, so the exception check alone tells the
        // caller whether the call succeeded.
        org.omg.CORBA.Request req =this._request("EndSession");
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

    public void ResetPerformanceCounters () throws GenericError
    {
        // Same no-argument, no-result shape as EndSession, with only the operation name differing.
        org.omg.CORBA.Request req =this._request("ResetPerformanceCounters");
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

    public java.lang.String[] ListCategories () throws GenericError
    {
        org.omg.CORBA.Request req =this._request("ListCategories");
        // The category names arrive as an IDL string sequence and are returned as a Java String
        // array.
        req.set_return_type(StringSeqHelper.type());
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
            return StringSeqHelper.extract(_ret);
        }
    }

    public IFilteredList UseCategory (java.lang.String category, java.lang.String filter) throws GenericError
    {
        org.omg.CORBA.Request req =this._request("UseCategory");
        req.set_return_type(IFilteredListHelper.type());
        // category and filter are appended in this order, which must match the remote signature.
        // Since both are strings, a swap would go unnoticed by type checks.
        org.omg.CORBA.Any __category =req.add_in_arg();
        __category.insert_string(category);
        org.omg.CORBA.Any __filter =req.add_in_arg();
        __filter.insert_string(filter);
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
            // The helper converts the returned Any into a typed IFilteredList reference, so the
            // caller gets the interface type directly.
            return IFilteredListHelper.extract(_ret);
        }
    }

    /**
     * Single repository ID reported by _ids.
     */
    private static String[] __ids = {
        ISessionAdministrationHelper.id()
    };

} // class _portable_stub_ISessionAdministration
