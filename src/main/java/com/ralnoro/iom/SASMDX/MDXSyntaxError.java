/*
 * CORBA user exception; its message is the helper's id, then two spaces and any reason given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class MDXSyntaxError extends UserException
{
    public MDXSyntaxError()
    {
        super(MDXSyntaxErrorHelper.id());
    }

    public MDXSyntaxError(String reason)
    {
        super(MDXSyntaxErrorHelper.id() + "  " + reason);
    }
}
