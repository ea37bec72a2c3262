/*
 * User exception carrying no fields. new NonConsecutiveAxes("x") has the repository id, two spaces
 * and x as its message.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class NonConsecutiveAxes extends UserException
{
    public NonConsecutiveAxes()
    {
        super(NonConsecutiveAxesHelper.id());
    }

    public NonConsecutiveAxes(String reason)
    {
        super(NonConsecutiveAxesHelper.id() + "  " + reason);
    }
}
