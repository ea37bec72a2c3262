/*
 * Lets an existing ISecurityOperations object serve ISecurity without extending the skeleton.
 * ISecurityPOA.invoke decodes each request and calls the matching method here, which forwards the
 * same arguments and holders to _impl. Results and declared exceptions therefore flow back
 * unchanged for invoke to pack.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Delegation skeleton for ISecurity: a POA servant that hands each operation to the ISecurityOperations
 * object it was made with.
 */
public class ISecurityPOATie extends ISecurityPOA
{
    /**
     * Set only by the constructor and never replaced. It is not checked for null, so a null
     * delegate fails with NullPointerException at the first forwarded call.
     */
    private ISecurityOperations _impl;

    public ISecurityPOATie(ISecurityOperations delegate)
    {
        _impl = delegate;
    }

    /**
     * Gives back the wrapped object, so callers can reach the implementation behind the servant.
     */
    public ISecurityOperations _delegate()
    {
        return _impl;
    }

    public void GetIdentity(String credHandle, StringHolder identity) throws GenericError, InvalidCredHandle
    {
        _impl.GetIdentity(credHandle, identity);
    }

    public void GetAuthorizations(String authType, String credHandle, String resource, String permissions, VariableArray2dOfStringHolder authorizations) throws GenericError, InvalidCredHandle, InvalidAuthType, NotTrustedUser, InvalidResourceSpec
    {
        _impl.GetAuthorizations(authType, credHandle, resource, permissions, authorizations);
    }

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
