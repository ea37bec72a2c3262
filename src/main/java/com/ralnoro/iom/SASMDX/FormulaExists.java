/*
 * CORBA user exception whose message is the repository id, plus two spaces and the reason when one
 * is given.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class FormulaExists extends UserException
{
    public FormulaExists()
    {
        super(FormulaExistsHelper.id());
    }

    public FormulaExists(String reason)
    {
        super(FormulaExistsHelper.id() + "  " + reason);
    }
}
