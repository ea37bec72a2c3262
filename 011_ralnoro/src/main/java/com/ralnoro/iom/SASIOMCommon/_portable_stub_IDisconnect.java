/*
 * Client-side proxy that turns each IDisconnect call into a CORBA Dynamic Invocation Interface
 * request. Each method names the remote operation, marshals its arguments in signature order and
 * registers the user exceptions the operation may raise. It then invokes synchronously and either
 * unpacks the reply or rethrows the failure as a typed Java exception. The methods share no state
 * beyond the object reference held by the ObjectImpl base, whose delegate backs _request and _orb,
 * so the stub itself imposes no call order.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailedHelper;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailedHelper;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailableHelper;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabledHelper;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeoutHelper;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowedHelper;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailedHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.TCKind;

public class _portable_stub_IDisconnect extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASIOMCommon.IDisconnect {

    /**
     * Hands back the static array of repository IDs below, which holds the single ID from
     * IDisconnectHelper and gives this proxy its type identity in the ObjectImpl machinery.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends iMaxDelay as an IDL long, which is 32-bit like a Java int, and bDisabled as an IDL
     * boolean, then returns the string the server replies with.
     */
    public String EnableDisconnect(int iMaxDelay, boolean bDisabled)
            throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed,
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout,
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled,
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed,
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable,
            GenericError {
        org.omg.CORBA.Request _request = _request( "EnableDisconnect" );
        // The return TypeCode must be declared before invoke so the ORB can decode the reply's
        // result as a string for return_value to yield.
        _request.set_return_type( _orb().get_primitive_tc( TCKind.tk_string ) );
        // Arguments are appended positionally, so iMaxDelay must be added before bDisabled to line
        // up with the remote signature.
        _request.add_in_arg().insert_long( iMaxDelay );
        _request.add_in_arg().insert_boolean( bDisabled );
        // Registering these six TypeCodes lets the ORB recognise each declared exception in a
        // reply and hand it back as an UnknownUserException that carries the exception in an Any.
        _request.exceptions().add( iomReconnectNotAllowedHelper.type() );
        _request.exceptions().add( iomReconnectInvalidTimeoutHelper.type() );
        _request.exceptions().add( iomReconnectDisabledHelper.type() );
        _request.exceptions().add( iomEnableFailedHelper.type() );
        _request.exceptions().add( iomNoReconnectPortsAvailableHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );
        // invoke blocks until the reply arrives, and a failure is not thrown here but stored in
        // the request's environment, which is why the check below follows.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            // A declared exception arrives wrapped, so its TypeCode is compared against each
            // registered type in turn and the first match is unpacked and thrown as its own Java
            // class.
            if( _exception instanceof org.omg.CORBA.UnknownUserException ) {
                org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
                Throwable internalCause = userException.getCause();
                if( userException.except.type().equals( iomReconnectNotAllowedHelper.type() ) ) {
                    iomReconnectNotAllowed e = iomReconnectNotAllowedHelper.extract( userException.except );
                    // Chaining the wrapper's cause keeps any lower-level cause recorded by the ORB
                    // visible in the thrown exception's stack trace.
                    e.initCause( internalCause );
                    throw e;
                }
                if( userException.except.type().equals( iomReconnectInvalidTimeoutHelper.type() ) ) {
                    iomReconnectInvalidTimeout e = iomReconnectInvalidTimeoutHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
                if( userException.except.type().equals( iomReconnectDisabledHelper.type() ) ) {
                    iomReconnectDisabled e = iomReconnectDisabledHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
                if( userException.except.type().equals( iomEnableFailedHelper.type() ) ) {
                    iomEnableFailed e = iomEnableFailedHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
                if( userException.except.type().equals( iomNoReconnectPortsAvailableHelper.type() ) ) {
                    iomNoReconnectPortsAvailable e = iomNoReconnectPortsAvailableHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
                if( userException.except.type().equals( GenericErrorHelper.type() ) ) {
                    GenericError e = GenericErrorHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
            }
            // System exceptions such as communication or marshaling failures reach this line and
            // are rethrown unchanged; SystemException is unchecked, so it needs no throws entry.
            throw (org.omg.CORBA.SystemException) _exception;
        }
        String _result;
        // Reached only when no exception was recorded, so the result is read only from a
        // successful reply.
        _result = _request.return_value().extract_string();
        return _result;
    }

    /**
     * Takes no arguments and returns nothing, so only the two exception types need registering
     * before the call.
     */
    public void DisableDisconnect()
            throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed,
            GenericError {
        org.omg.CORBA.Request _request = _request( "DisableDisconnect" );
        _request.exceptions().add( iomDisableFailedHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );
        // Same synchronous call-then-inspect pattern as EnableDisconnect, with only
        // iomDisableFailed and GenericError unwrapped into typed exceptions.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            if( _exception instanceof org.omg.CORBA.UnknownUserException ) {
                org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
                Throwable internalCause = userException.getCause();
                if( userException.except.type().equals( iomDisableFailedHelper.type() ) ) {
                    iomDisableFailed e = iomDisableFailedHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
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
     * Takes no arguments and returns nothing; a reply carrying iomReplayFailed or GenericError is
     * unwrapped and thrown as that type.
     */
    public void ReplayEvents()
            throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed,
            GenericError {
        org.omg.CORBA.Request _request = _request( "ReplayEvents" );
        _request.exceptions().add( iomReplayFailedHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            if( _exception instanceof org.omg.CORBA.UnknownUserException ) {
                org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
                Throwable internalCause = userException.getCause();
                if( userException.except.type().equals( iomReplayFailedHelper.type() ) ) {
                    iomReplayFailed e = iomReplayFailedHelper.extract( userException.except );
                    e.initCause( internalCause );
                    throw e;
                }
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
     * Built once per class and shared by every instance, so all proxies of this type report the
     * same single interface ID.
     */
    private static String[] __ids = {
        IDisconnectHelper.id()
    };
}
