/*
 * Sends SetAuthorizationsOnObj to a remote ISecurityAdmin object as a single synchronous CORBA
 * Request. The method adds all four arguments as ins, registers three user exceptions, invokes,
 * and rebuilds a matching user exception as its typed Java class. Nothing is returned on success,
 * and no holders are involved.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for ISecurityAdmin: each call is sent through the Dynamic Invocation Interface of the ORB that
 * holds the object reference.
 */
public class _portable_stub_ISecurityAdmin extends ObjectImpl implements ISecurityAdmin
{
    /**
     * The repository ID list this proxy reports through _ids, built once from the helper's ID and
     * shared by every instance.
     */
    private static String[] __ids = {
        ISecurityAdminHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * All four slots are ins: credHandle, resource, flags as an IDL long, and the authorizations
     * array; with no return type set, the void operation yields nothing on success.
     */
    public void SetAuthorizationsOnObj(String credHandle, String resource, int flags, String[][] authorizations) throws GenericError, InvalidCredHandle, InvalidResourceSpec
    {
        Request _request = this._request("SetAuthorizationsOnObj");
        _request.add_in_arg().insert_string(credHandle);
        _request.add_in_arg().insert_string(resource);
        _request.add_in_arg().insert_long(flags);
        // An Any has no primitive insert for a String[][], so the helper writes the array together
        // with its TypeCode into a fresh in slot.
        VariableArray2dOfStringHelper.insert(_request.add_in_arg(), authorizations);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.exceptions().add(InvalidResourceSpecHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // Each of the three registered TypeCodes is checked in turn; being distinct, at
                // most one matches.
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
                if (_except.type().equal(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_except);
                if (_except.type().equal(InvalidResourceSpecHelper.type()))
                    throw InvalidResourceSpecHelper.extract(_except);
            }
            // An exception that matches none of the three registered types is rethrown by casting
            // it to SystemException.
            throw (SystemException) _ex;
        }
    }
}
