/*
 * CORBA user exception; its message is the helper's id, then two spaces and any reason given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class MDXInternalError extends UserException
{
    public MDXInternalError()
    {
        super(MDXInternalErrorHelper.id());
    }

    public MDXInternalError(String reason)
    {
        super(MDXInternalErrorHelper.id() + "  " + reason);
    }
}
