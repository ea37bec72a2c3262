/*
 * Serves ISecurity_1_1 requests by composition rather than inheritance: the object given to the
 * constructor does the work. Each operation here passes its arguments to that object unchanged and
 * adds nothing of its own. Results travel back through the holder and 2-D string array holder
 * arguments that the delegate fills. Any declared user exception the delegate throws passes
 * straight up to the caller.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Delegation skeleton for ISecurity_1_1: a POA servant that hands each operation to the ISecurity_1_1Operations
 * object it was made with.
 */
public class ISecurity_1_1POATie extends ISecurity_1_1POA
{
    /**
     * Set only by the constructor, so every call reaches the same delegate. A null here is not
     * rejected and only shows up as a NullPointerException on the first operation.
     */
    private ISecurity_1_1Operations _impl;

    public ISecurity_1_1POATie(ISecurity_1_1Operations delegate)
    {
        _impl = delegate;
    }

    /**
     * Hands back the very object stored by the constructor, so callers can reach the
     * implementation behind the servant.
     */
    public ISecurity_1_1Operations _delegate()
    {
        return _impl;
    }

    public void GetInfo(String infoType, String credHandle, String[][] options, VariableArray2dOfStringHolder output) throws GenericError, InvalidCredHandle, InvalidInfoType, InvalidOptionName, InvalidOptionValue
    {
        _impl.GetInfo(infoType, credHandle, options, output);
    }

    public void GetLoginForAuthDomain(String credHandle, String authDomain, String[][] options, VariableArray2dOfStringHolder output) throws GenericError, InvalidCredHandle, AuthDomainDoesNotExist, InvalidOptionName, InvalidOptionValue
    {
        _impl.GetLoginForAuthDomain(credHandle, authDomain, options, output);
    }

    /**
     * The delegate reports the identity through the holder's value, so callers read it from
     * identity after this returns.
     */
    public void GetIdentity(String credHandle, StringHolder identity) throws GenericError, InvalidCredHandle
    {
        _impl.GetIdentity(credHandle, identity);
    }

    public void GetAuthorizations(String authType, String credHandle, String resource, String permissions, VariableArray2dOfStringHolder authorizations) throws GenericError, InvalidCredHandle, InvalidAuthType, NotTrustedUser, InvalidResourceSpec
    {
        _impl.GetAuthorizations(authType, credHandle, resource, permissions, authorizations);
    }

    /**
     * Two results come back from one call: the delegate sets both the condition text and the
     * authorized flag in their holders.
     */
    public void IsAuthorized(String credHandle, String resource, String permission, StringHolder condition, BooleanHolder authorized) throws GenericError, InvalidCredHandle, NotTrustedUser, InvalidResourceSpec
    {
        _impl.IsAuthorized(credHandle, resource, permission, condition, authorized);
    }

    public void GetCredentials(String userId, StringHolder credHandle) throws GenericError, NotTrustedUser
    {
        _impl.GetCredentials(userId, credHandle);
    }

    public void FreeCredentials(String credHandle) throws GenericError, InvalidCredHandle
    {
        _impl.FreeCredentials(credHandle);
    }
}
