/*
 * Client-side proxy that sends ILaunchedIOMServer calls to a remote object as synchronous CORBA
 * dynamic requests. Each method builds a request by operation name, inserts its arguments in
 * signature order and registers the user exceptions it may raise. After invoke it rethrows any
 * reported failure, unwrapping declared exceptions into their Java types. No method returns data,
 * so success means only that the request completed without a recorded exception.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

public class _portable_stub_ILaunchedIOMServer extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServer {

    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends an argumentless Abandon request; the only declared failure is GenericError.
     */
    public void Abandon()
            throws
               GenericError {
        org.omg.CORBA.Request _request = _request( "Abandon" );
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
     * Sends an argumentless Close request with the same error handling as Abandon.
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
     * Passes three inputs in signature order: the child UUID, the host name as an IDL string and
     * the ILaunchedServerActivity reference.
     */
    public void SetActivity(com.ralnoro.iom.SASIOMDefs.UUID childID,String host,com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivity mon)
            throws
               GenericError {
        org.omg.CORBA.Request _request = _request( "SetActivity" );
        // A UUID is a structured IDL type, so its helper writes both its TypeCode and its value
        // into the Any, which insert_string cannot do.
        com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert( _request.add_in_arg(), childID );
        _request.add_in_arg().insert_string( host );
        // The helper marshals mon as an object reference, so the server receives a reference to
        // that object rather than a copy of its state.
        com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityHelper.insert( _request.add_in_arg(), mon );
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
     * Sends timeoutInSeconds as a 32-bit IDL long; the reply either succeeds or carries
     * iomFailedReconnectListen or GenericError.
     */
    public void BeginReconnectListen(int timeoutInSeconds)
            throws
               com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen,
               GenericError {
        org.omg.CORBA.Request _request = _request( "BeginReconnectListen" );
        _request.add_in_arg().insert_long( timeoutInSeconds );
        // The operation-specific exception is registered first and checked first below, though
        // distinct TypeCodes mean at most one check can match.
        _request.exceptions().add( com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListenHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            if( _exception instanceof org.omg.CORBA.UnknownUserException ) {
                org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
                Throwable internalCause = userException.getCause();
                if( userException.except.type().equals( com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListenHelper.type() ) ) {
                    com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen e = com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListenHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
                if( userException.except.type().equals( GenericErrorHelper.type() ) ) {
                    GenericError e = GenericErrorHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
            }
            // Reached by system exceptions such as communication failures, which are rethrown
            // unchanged and need no throws clause because they are unchecked.
            throw (org.omg.CORBA.SystemException) _exception;
        }
    }

    /**
     * Holds the single repository ID from ILaunchedIOMServerHelper, shared by all proxies of this
     * type.
     */
    private static String[] __ids = {
        ILaunchedIOMServerHelper.id()
    };
}
