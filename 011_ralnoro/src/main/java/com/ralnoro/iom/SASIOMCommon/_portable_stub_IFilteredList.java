/*
 * Client-side proxy that forwards IFilteredList calls to a remote object as CORBA dynamic
 * requests. Each method names the operation, appends the inputs in order, sets up typed slots for
 * any outputs and invokes synchronously. On success it copies the out values into the caller's
 * holders, and on failure it turns a reported GenericError into that Java type. The Filter
 * attribute is reached through the operations _get_Filter and _set_Filter, which declare no user
 * exceptions and so can fail only with system exceptions.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.TCKind;

public class _portable_stub_IFilteredList extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASIOMCommon.IFilteredList {

    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends an argumentless Close; the only declared failure is GenericError, and anything else
     * surfaces as a system exception.
     */
    public void Close()
            throws
               GenericError {
        org.omg.CORBA.Request _request = _request( "Close" );
        _request.exceptions().add( GenericErrorHelper.type() );
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            if( _exception instanceof org.omg.CORBA.UnknownUserException ) {
                org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
                Throwable internalCause = userException.getCause();
                if( userException.except.type().equals( GenericErrorHelper.type() ) ) {
                    GenericError e = GenericErrorHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
            }
            throw (org.omg.CORBA.SystemException) _exception;
        }
    }

    /**
     * Sends the group name and attribute name as two IDL strings and returns the attribute through
     * the AnySeq holder rather than a return value.
     */
    public void GetAttribute(String attributeGroupName,String attributeName,com.ralnoro.iom.SASIOMDefs.AnySeqHolder attribute)
            throws
               GenericError {
        org.omg.CORBA.Request _request = _request( "GetAttribute" );
        _request.add_in_arg().insert_string( attributeGroupName );
        _request.add_in_arg().insert_string( attributeName );
        // The out slot's TypeCode has to be set before invoke so the ORB knows to decode the
        // reply's out parameter as an AnySeq.
        org.omg.CORBA.Any _outAny0 = _request.add_out_arg();
        _outAny0.type( com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            if( _exception instanceof org.omg.CORBA.UnknownUserException ) {
                org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
                Throwable internalCause = userException.getCause();
                if( userException.except.type().equals( GenericErrorHelper.type() ) ) {
                    GenericError e = GenericErrorHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
            }
            throw (org.omg.CORBA.SystemException) _exception;
        }
        // The holder is written only after the error checks, so when the call fails the caller's
        // holder keeps whatever value it had before.
        attribute.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract( _outAny0 );
    }

    /**
     * Like GetAttribute but sends only the group name, so the single AnySeq out value covers the
     * group rather than one named attribute.
     */
    public void GetAttributes(String attributeGroupName,com.ralnoro.iom.SASIOMDefs.AnySeqHolder attribute)
            throws
               GenericError {
        org.omg.CORBA.Request _request = _request( "GetAttributes" );
        _request.add_in_arg().insert_string( attributeGroupName );
        org.omg.CORBA.Any _outAny0 = _request.add_out_arg();
        _outAny0.type( com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            if( _exception instanceof org.omg.CORBA.UnknownUserException ) {
                org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
                Throwable internalCause = userException.getCause();
                if( userException.except.type().equals( GenericErrorHelper.type() ) ) {
                    GenericError e = GenericErrorHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
            }
            throw (org.omg.CORBA.SystemException) _exception;
        }
        attribute.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract( _outAny0 );
    }

    /**
     * Reading the IDL attribute maps to the remote operation _get_Filter, whose string result is
     * declared before invoke so it can be extracted afterwards.
     */
    public String Filter() {
        String _result;
        org.omg.CORBA.Request _request = _request( "_get_Filter" );
        _request.set_return_type( _orb().get_primitive_tc( TCKind.tk_string ) );
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            throw (org.omg.CORBA.SystemException) _exception;
        }
        _result = _request.return_value().extract_string();
        return _result;
    }

    /**
     * Writing the attribute maps to _set_Filter with the new value as its sole string argument,
     * and no reply value is read.
     */
    public void Filter(String _new) {
        org.omg.CORBA.Request _request = _request( "_set_Filter" );
        _request.add_in_arg().insert_string( _new );
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            throw (org.omg.CORBA.SystemException) _exception;
        }
    }

    /**
     * The value is inserted as a nested Any, so its own TypeCode travels with it and the server
     * can decode whatever type the caller packed.
     */
    public void SetValue(String name,org.omg.CORBA.Any value)
            throws
               GenericError {
        org.omg.CORBA.Request _request = _request( "SetValue" );
        _request.add_in_arg().insert_string( name );
        _request.add_in_arg().insert_any( value );
        _request.exceptions().add( GenericErrorHelper.type() );
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            if( _exception instanceof org.omg.CORBA.UnknownUserException ) {
                org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
                Throwable internalCause = userException.getCause();
                if( userException.except.type().equals( GenericErrorHelper.type() ) ) {
                    GenericError e = GenericErrorHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
            }
            throw (org.omg.CORBA.SystemException) _exception;
        }
    }

    /**
     * Holds the single repository ID from IFilteredListHelper, shared by all instances of this
     * proxy.
     */
    private static String[] __ids = {
        IFilteredListHelper.id()
    };
}
