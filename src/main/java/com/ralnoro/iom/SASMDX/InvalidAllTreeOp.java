/*
 * Checked CORBA user exception whose message is its repository id, or the id, two spaces and a
 * reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidAllTreeOp extends UserException
{
    public InvalidAllTreeOp()
    {
        super(InvalidAllTreeOpHelper.id());
    }

    public InvalidAllTreeOp(String reason)
    {
        super(InvalidAllTreeOpHelper.id() + "  " + reason);
    }
}
