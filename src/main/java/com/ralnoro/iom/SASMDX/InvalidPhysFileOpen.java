/*
 * CORBA user exception whose message is the helper's repository id, then two spaces and any reason
 * text.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidPhysFileOpen extends UserException
{
    public InvalidPhysFileOpen()
    {
        super(InvalidPhysFileOpenHelper.id());
    }

    public InvalidPhysFileOpen(String reason)
    {
        super(InvalidPhysFileOpenHelper.id() + "  " + reason);
    }
}
