package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;

/**
 * The operations of ISecurityAdmin. The metadata server's interface for changing authorizations.
 */
public interface ISecurityAdminOperations
{
    /** Sets the authorizations of an object. */
    void SetAuthorizationsOnObj(String credHandle, String resource, int flags, String[][] authorizations) throws GenericError, InvalidCredHandle, InvalidResourceSpec;
}
