/*
 * CORBA user exception; its message is the helper's id, then two spaces and any reason given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class MemMDUnsupported extends UserException
{
    public MemMDUnsupported()
    {
        super(MemMDUnsupportedHelper.id());
    }

    public MemMDUnsupported(String reason)
    {
        super(MemMDUnsupportedHelper.id() + "  " + reason);
    }
}
