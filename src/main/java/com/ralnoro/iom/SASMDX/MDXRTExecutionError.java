/*
 * CORBA user exception whose message is the helper's repository id, then two spaces and any reason
 * text.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class MDXRTExecutionError extends UserException
{
    public MDXRTExecutionError()
    {
        super(MDXRTExecutionErrorHelper.id());
    }

    public MDXRTExecutionError(String reason)
    {
        super(MDXRTExecutionErrorHelper.id() + "  " + reason);
    }
}
