/*
 * CORBA user exception; its message is the helper's id, then two spaces and any reason given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidMetadata extends UserException
{
    public InvalidMetadata()
    {
        super(InvalidMetadataHelper.id());
    }

    public InvalidMetadata(String reason)
    {
        super(InvalidMetadataHelper.id() + "  " + reason);
    }
}
