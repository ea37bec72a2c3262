/*
 * User exception declared by IMDXAdmin's SetOptions and GetOptions.
 */
package com.ralnoro.iom.SASMDX.IMDXAdminPackage;

import org.omg.CORBA.UserException;

public final class InvalidOptionValue extends UserException
{
    public InvalidOptionValue()
    {
        super(InvalidOptionValueHelper.id());
    }

    public InvalidOptionValue(String reason)
    {
        // Message is the repository id, two spaces, then the reason.
        super(InvalidOptionValueHelper.id() + "  " + reason);
    }
}
