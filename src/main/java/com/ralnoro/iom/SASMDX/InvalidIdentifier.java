/*
 * CORBA user exception; its message is the helper's id, then two spaces and any reason given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidIdentifier extends UserException
{
    public InvalidIdentifier()
    {
        super(InvalidIdentifierHelper.id());
    }

    public InvalidIdentifier(String reason)
    {
        super(InvalidIdentifierHelper.id() + "  " + reason);
    }
}
