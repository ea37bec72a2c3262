package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;

/**
 * The operations of ISecurity_1_1. The second version of ISecurity: adds information queries and the logins of an authentication domain.
 */
public interface ISecurity_1_1Operations extends ISecurityOperations
{
    /** Returns name and value pairs of one kind of information. */
    void GetInfo(String infoType, String credHandle, String[][] options, VariableArray2dOfStringHolder output) throws GenericError, InvalidCredHandle, InvalidInfoType, InvalidOptionName, InvalidOptionValue;

    /** Returns the logins that a user holds for an authentication domain. */
    void GetLoginForAuthDomain(String credHandle, String authDomain, String[][] options, VariableArray2dOfStringHolder output) throws GenericError, InvalidCredHandle, AuthDomainDoesNotExist, InvalidOptionName, InvalidOptionValue;
}
