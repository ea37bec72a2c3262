package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.UserException;

/**
 * An application error; ErrorText carries the application's message (see AFApplicationErrorHelper).
 */
public final class AFApplicationError extends UserException
{
    public String ErrorText = null;

    public AFApplicationError ()
    {
        super ();
    }
}
