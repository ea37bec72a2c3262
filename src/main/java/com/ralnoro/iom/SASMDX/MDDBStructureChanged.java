/*
 * CORBA user exception whose message is the helper's repository id, then two spaces and any reason
 * text.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class MDDBStructureChanged extends UserException
{
    public MDDBStructureChanged()
    {
        super(MDDBStructureChangedHelper.id());
    }

    public MDDBStructureChanged(String reason)
    {
        super(MDDBStructureChangedHelper.id() + "  " + reason);
    }
}
