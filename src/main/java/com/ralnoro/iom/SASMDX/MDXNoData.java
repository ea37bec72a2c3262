/*
 * CORBA user exception whose message is the helper's id, then two spaces and any reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class MDXNoData extends UserException
{
    public MDXNoData()
    {
        super(MDXNoDataHelper.id());
    }

    public MDXNoData(String reason)
    {
        super(MDXNoDataHelper.id() + "  " + reason);
    }
}
