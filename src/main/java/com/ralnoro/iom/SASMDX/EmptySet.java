/*
 * CORBA user exception whose message begins with the repository id from EmptySetHelper.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class EmptySet extends UserException
{
    public EmptySet()
    {
        super(EmptySetHelper.id());
    }

    public EmptySet(String reason)
    {
        super(EmptySetHelper.id() + "  " + reason);
    }
}
