/*
 * Forwards each ISecurity_1_1 operation to the remote object by building a CORBA dynamic request,
 * sending it, and copying the reply's out values into the caller's holders. Every method follows
 * the same order. It adds the in arguments in the interface's parameter order, declares out
 * arguments with their TypeCodes, lists the user exceptions the operation may raise, and calls
 * invoke. It then checks the request's environment for an exception. A recognised user exception
 * is rethrown as its typed Java class, anything else as a SystemException, and holders are filled
 * only when no exception came back.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExistHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoTypeHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionNameHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValueHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for ISecurity_1_1: each call is sent through the Dynamic Invocation Interface of the ORB that
 * holds the object reference.
 */
public class _portable_stub_ISecurity_1_1 extends ObjectImpl implements ISecurity_1_1
{
    /**
     * The repository IDs this reference reports for itself, most derived first, followed by the
     * base ISecurity ID so the stub also answers as an ISecurity.
     */
    private static String[] __ids = {
        ISecurity_1_1Helper.id(),
        ISecurityHelper.id()
    };

    /**
     * Returns the shared static array itself, not a copy, so callers must not change it.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Sends infoType, credHandle and options as in arguments and fills output with the 2-D string
     * array from the reply; on any exception output keeps whatever value it had before.
     */
    public void GetInfo(String infoType, String credHandle, String[][] options, VariableArray2dOfStringHolder output) throws GenericError, InvalidCredHandle, InvalidInfoType, InvalidOptionName, InvalidOptionValue
    {
        // The operation name is matched against the server's IDL, so it must be spelled exactly as
        // declared there.
        Request _request = this._request("GetInfo");
        _request.add_in_arg().insert_string(infoType);
        _request.add_in_arg().insert_string(credHandle);
        // The helper marshals the String[][] into the Any with the array's TypeCode, so the server
        // receives a typed 2-D sequence rather than loose strings.
        VariableArray2dOfStringHelper.insert(_request.add_in_arg(), options);
        // The out argument's TypeCode must be set before invoke so the ORB knows how to decode
        // that slot of the reply.
        Any _output = _request.add_out_arg();
        _output.type(VariableArray2dOfStringHelper.type());
        // Registering these TypeCodes lets the ORB recognise these user exceptions in the reply
        // and hand them back wrapped in an UnknownUserException.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.exceptions().add(InvalidInfoTypeHelper.type());
        _request.exceptions().add(InvalidOptionNameHelper.type());
        _request.exceptions().add(InvalidOptionValueHelper.type());
        // Blocks until the reply arrives; failures are not thrown here but recorded in the
        // request's environment.
        _request.invoke();
        // Null means the call succeeded and the out Any now holds the server's value.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            // A user exception arrives as an Any inside UnknownUserException; its TypeCode tells
            // which declared exception it is.
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // Each check compares TypeCodes for equality, and the first match is extracted and
                // thrown, so at most one branch fires.
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
                if (_except.type().equal(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_except);
                if (_except.type().equal(InvalidInfoTypeHelper.type()))
                    throw InvalidInfoTypeHelper.extract(_except);
                if (_except.type().equal(InvalidOptionNameHelper.type()))
                    throw InvalidOptionNameHelper.extract(_except);
                if (_except.type().equal(InvalidOptionValueHelper.type()))
                    throw InvalidOptionValueHelper.extract(_except);
            }
            // Reached for ORB or transport failures, which the ORB reports as system exceptions.
            throw (SystemException) _ex;
        }
        // Runs only after a successful call, so the holder is never filled with a partial or
        // undecoded value.
        output.value = VariableArray2dOfStringHelper.extract(_output);
    }

    /**
     * Same flow as GetInfo, except credHandle is sent first and authDomain second, and an unknown
     * domain comes back as AuthDomainDoesNotExist.
     */
    public void GetLoginForAuthDomain(String credHandle, String authDomain, String[][] options, VariableArray2dOfStringHolder output) throws GenericError, InvalidCredHandle, AuthDomainDoesNotExist, InvalidOptionName, InvalidOptionValue
    {
        Request _request = this._request("GetLoginForAuthDomain");
        _request.add_in_arg().insert_string(credHandle);
        _request.add_in_arg().insert_string(authDomain);
        VariableArray2dOfStringHelper.insert(_request.add_in_arg(), options);
        Any _output = _request.add_out_arg();
        _output.type(VariableArray2dOfStringHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.exceptions().add(AuthDomainDoesNotExistHelper.type());
        _request.exceptions().add(InvalidOptionNameHelper.type());
        _request.exceptions().add(InvalidOptionValueHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
                if (_except.type().equal(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_except);
                if (_except.type().equal(AuthDomainDoesNotExistHelper.type()))
                    throw AuthDomainDoesNotExistHelper.extract(_except);
                if (_except.type().equal(InvalidOptionNameHelper.type()))
                    throw InvalidOptionNameHelper.extract(_except);
                if (_except.type().equal(InvalidOptionValueHelper.type()))
                    throw InvalidOptionValueHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        output.value = VariableArray2dOfStringHelper.extract(_output);
    }

    /**
     * Sends credHandle and fills identity with the single string the server returns.
     */
    public void GetIdentity(String credHandle, StringHolder identity) throws GenericError, InvalidCredHandle
    {
        Request _request = this._request("GetIdentity");
        _request.add_in_arg().insert_string(credHandle);
        Any _identity = _request.add_out_arg();
        // A plain string out argument needs only the ORB's primitive string TypeCode, not a
        // helper.
        _identity.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.exceptions().add(GenericErrorHelper.type());
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
                if (_except.type().equal(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // extract_string reads the value the ORB decoded into the out Any during invoke.
        identity.value = _identity.extract_string();
    }

    /**
     * Sends four strings in the order authType, credHandle, resource, permissions; the server
     * reads them by position, so this order must match the IDL.
     */
    public void GetAuthorizations(String authType, String credHandle, String resource, String permissions, VariableArray2dOfStringHolder authorizations) throws GenericError, InvalidCredHandle, InvalidAuthType, NotTrustedUser, InvalidResourceSpec
    {
        Request _request = this._request("GetAuthorizations");
        _request.add_in_arg().insert_string(authType);
        _request.add_in_arg().insert_string(credHandle);
        _request.add_in_arg().insert_string(resource);
        _request.add_in_arg().insert_string(permissions);
        Any _authorizations = _request.add_out_arg();
        // The reply's authorizations come back as a 2-D string array, decoded through the same
        // helper type as the options of GetInfo.
        _authorizations.type(VariableArray2dOfStringHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.exceptions().add(InvalidAuthTypeHelper.type());
        _request.exceptions().add(NotTrustedUserHelper.type());
        _request.exceptions().add(InvalidResourceSpecHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
                if (_except.type().equal(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_except);
                if (_except.type().equal(InvalidAuthTypeHelper.type()))
                    throw InvalidAuthTypeHelper.extract(_except);
                if (_except.type().equal(NotTrustedUserHelper.type()))
                    throw NotTrustedUserHelper.extract(_except);
                if (_except.type().equal(InvalidResourceSpecHelper.type()))
                    throw InvalidResourceSpecHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        authorizations.value = VariableArray2dOfStringHelper.extract(_authorizations);
    }

    /**
     * Has two out arguments. They are added in signature order (condition, then authorized)
     * because the reply carries them by position.
     */
    public void IsAuthorized(String credHandle, String resource, String permission, StringHolder condition, BooleanHolder authorized) throws GenericError, InvalidCredHandle, NotTrustedUser, InvalidResourceSpec
    {
        Request _request = this._request("IsAuthorized");
        _request.add_in_arg().insert_string(credHandle);
        _request.add_in_arg().insert_string(resource);
        _request.add_in_arg().insert_string(permission);
        Any _condition = _request.add_out_arg();
        _condition.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any _authorized = _request.add_out_arg();
        // The boolean out argument uses the primitive boolean TypeCode and is later read with
        // extract_boolean.
        _authorized.type(_orb().get_primitive_tc(TCKind.tk_boolean));
        _request.exceptions().add(GenericErrorHelper.type());
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.exceptions().add(NotTrustedUserHelper.type());
        _request.exceptions().add(InvalidResourceSpecHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
                if (_except.type().equal(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_except);
                if (_except.type().equal(NotTrustedUserHelper.type()))
                    throw NotTrustedUserHelper.extract(_except);
                if (_except.type().equal(InvalidResourceSpecHelper.type()))
                    throw InvalidResourceSpecHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Both holders are filled only on success, condition first and then authorized.
        condition.value = _condition.extract_string();
        authorized.value = _authorized.extract_boolean();
    }

    /**
     * Sends userId and fills credHandle with the string the server returns; a NotTrustedUser reply
     * is rethrown as that typed exception.
     */
    public void GetCredentials(String userId, StringHolder credHandle) throws GenericError, NotTrustedUser
    {
        Request _request = this._request("GetCredentials");
        _request.add_in_arg().insert_string(userId);
        Any _credHandle = _request.add_out_arg();
        _credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.exceptions().add(GenericErrorHelper.type());
        _request.exceptions().add(NotTrustedUserHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
                if (_except.type().equal(NotTrustedUserHelper.type()))
                    throw NotTrustedUserHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        credHandle.value = _credHandle.extract_string();
    }

    /**
     * Has no out arguments and no return value, so a call that raises no exception is the whole
     * result.
     */
    public void FreeCredentials(String credHandle) throws GenericError, InvalidCredHandle
    {
        Request _request = this._request("FreeCredentials");
        _request.add_in_arg().insert_string(credHandle);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
                if (_except.type().equal(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_except);
            }
            // A system exception propagates unchanged to the caller.
            throw (SystemException) _ex;
        }
    }
}
