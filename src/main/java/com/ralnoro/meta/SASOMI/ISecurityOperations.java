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
 * The operations of ISecurity. The metadata server's authorization interface: identities, credentials and permissions.
 */
public interface ISecurityOperations
{
    /** Returns the identity of a credential, or of the connected user for an empty handle. */
    void GetIdentity(String credHandle, StringHolder identity) throws GenericError, InvalidCredHandle;

    /** Returns the authorizations of one kind for a resource. */
    void GetAuthorizations(String authType, String credHandle, String resource, String permissions, VariableArray2dOfStringHolder authorizations) throws GenericError, InvalidCredHandle, InvalidAuthType, NotTrustedUser, InvalidResourceSpec;

    /** Tells whether a credential has a permission on a resource. */
    void IsAuthorized(String credHandle, String resource, String permission, StringHolder condition, BooleanHolder authorized) throws GenericError, InvalidCredHandle, NotTrustedUser, InvalidResourceSpec;

    /** Returns a credential handle for a user. */
    void GetCredentials(String userId, StringHolder credHandle) throws GenericError, NotTrustedUser;

    /** Releases a credential handle. */
    void FreeCredentials(String credHandle) throws GenericError, InvalidCredHandle;
}
