/*
 * CORBA user exception whose message is the repository id, plus two spaces and any reason given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class FormulaInUse extends UserException
{
    public FormulaInUse()
    {
        super(FormulaInUseHelper.id());
    }

    public FormulaInUse(String reason)
    {
        super(FormulaInUseHelper.id() + "  " + reason);
    }
}
