/*
 * Member-less user exception. Its message is the repository id, or the id, two spaces and the
 * reason.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class NoSuchFormula extends UserException
{
    public NoSuchFormula()
    {
        super(NoSuchFormulaHelper.id());
    }

    public NoSuchFormula(String reason)
    {
        super(NoSuchFormulaHelper.id() + "  " + reason);
    }
}
