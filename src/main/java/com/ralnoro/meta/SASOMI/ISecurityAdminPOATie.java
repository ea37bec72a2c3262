package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;

/**
 * Delegation skeleton for ISecurityAdmin: a POA servant that hands each operation to the ISecurityAdminOperations
 * object it was made with.
 */
public class ISecurityAdminPOATie extends ISecurityAdminPOA
{
    private ISecurityAdminOperations _impl;

    public ISecurityAdminPOATie(ISecurityAdminOperations delegate)
    {
        _impl = delegate;
    }

    public ISecurityAdminOperations _delegate()
    {
        return _impl;
    }

    public void SetAuthorizationsOnObj(String credHandle, String resource, int flags, String[][] authorizations) throws GenericError, InvalidCredHandle, InvalidResourceSpec
    {
        _impl.SetAuthorizationsOnObj(credHandle, resource, flags, authorizations);
    }
}
