/*
 * User exception declared by IMDXAdmin's SetOptions and GetOptions.
 */
package com.ralnoro.iom.SASMDX.IMDXAdminPackage;

import org.omg.CORBA.UserException;

public final class InvalidOptionName extends UserException
{
    public InvalidOptionName()
    {
        super(InvalidOptionNameHelper.id());
    }

    public InvalidOptionName(String reason)
    {
        // Message is the repository id, two spaces, then the reason.
        super(InvalidOptionNameHelper.id() + "  " + reason);
    }
}
