/*
 * Checked CORBA user exception whose message is its repository id, or the id, two spaces and a
 * given reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class InvalidDimensnality extends UserException
{
    public InvalidDimensnality()
    {
        super(InvalidDimensnalityHelper.id());
    }

    public InvalidDimensnality(String reason)
    {
        super(InvalidDimensnalityHelper.id() + "  " + reason);
    }
}
