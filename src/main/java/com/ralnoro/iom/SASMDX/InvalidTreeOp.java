/*
 * CORBA user exception whose message is the helper's id, then two spaces and any reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidTreeOp extends UserException
{
    public InvalidTreeOp()
    {
        super(InvalidTreeOpHelper.id());
    }

    public InvalidTreeOp(String reason)
    {
        super(InvalidTreeOpHelper.id() + "  " + reason);
    }
}
