/*
 * CORBA user exception whose message is the helper's repository id, then two spaces and any reason
 * text.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class MDXInvalidMemberSpec extends UserException
{
    public MDXInvalidMemberSpec()
    {
        super(MDXInvalidMemberSpecHelper.id());
    }

    public MDXInvalidMemberSpec(String reason)
    {
        super(MDXInvalidMemberSpecHelper.id() + "  " + reason);
    }
}
