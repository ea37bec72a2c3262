/*
 * CORBA user exception whose message is the helper's repository id, then two spaces and any
 * reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidLibAssgn extends UserException
{
    public InvalidLibAssgn()
    {
        super(InvalidLibAssgnHelper.id());
    }

    public InvalidLibAssgn(String reason)
    {
        super(InvalidLibAssgnHelper.id() + "  " + reason);
    }
}
