/*
 * Data-less user exception whose message is the helper's repository id, followed by two spaces and
 * any reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class MultTupItemsWSameDim extends UserException
{
    public MultTupItemsWSameDim()
    {
        super(MultTupItemsWSameDimHelper.id());
    }

    public MultTupItemsWSameDim(String reason)
    {
        super(MultTupItemsWSameDimHelper.id() + "  " + reason);
    }
}
