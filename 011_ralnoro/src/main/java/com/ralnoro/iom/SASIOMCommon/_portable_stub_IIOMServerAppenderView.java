/*
 * Client-side proxy for IIOMServerAppenderView that maps each method onto a synchronous CORBA
 * dynamic request. Close and the Filter get and set calls follow the plain send-and-check pattern.
 * ReadEntries returns its data through two out parameters whose typed slots are prepared before
 * the call and copied into the caller's holders only on success. Failures the server declares,
 * namely MapEOF and GenericError, are unwrapped into their Java types, while system exceptions
 * propagate unchanged.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.TCKind;

public class _portable_stub_IIOMServerAppenderView extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderView {

    public String[] _ids() {
        return __ids;
    }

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
     * Maps the attribute read to _get_Filter; with no user exceptions registered, any failure is a
     * system exception.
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
     * Maps the attribute write to _set_Filter, sending the new string as the only argument.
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
     * Sends iNumEntries as a 32-bit IDL long and receives two out values, the entries as an AnySeq
     * and an IDL long stored in iResult, or fails with MapEOF or GenericError.
     */
    public void ReadEntries(int iNumEntries,com.ralnoro.iom.SASIOMDefs.AnySeqHolder entries,org.omg.CORBA.IntHolder iResult)
            throws
               com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF,
               GenericError {
        org.omg.CORBA.Request _request = _request( "ReadEntries" );
        _request.add_in_arg().insert_long( iNumEntries );
        org.omg.CORBA.Any _outAny0 = _request.add_out_arg();
        _outAny0.type( com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type() );
        // The second out slot is typed as a primitive long, which is why extract_long is the
        // matching read after the call.
        org.omg.CORBA.Any _outAny1 = _request.add_out_arg();
        _outAny1.type( _orb().get_primitive_tc( TCKind.tk_long ) );
        _request.exceptions().add( com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOFHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );
        _request.invoke();
        Exception _exception = _request.env().exception();
        if( _exception != null ) {
            if( _exception instanceof org.omg.CORBA.UnknownUserException ) {
                org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
                Throwable internalCause = userException.getCause();
                if( userException.except.type().equals( com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOFHelper.type() ) ) {
                    com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF e = com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOFHelper.extract( userException.except );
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
        // Both holders are filled only after a successful reply, so when MapEOF or GenericError is
        // thrown neither entries nor iResult changes.
        entries.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract( _outAny0 );
        iResult.value = _outAny1.extract_long();
    }

    /**
     * Holds the single repository ID from IIOMServerAppenderViewHelper, shared by every instance.
     */
    private static String[] __ids = {
        IIOMServerAppenderViewHelper.id()
    };
}
