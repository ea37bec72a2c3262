package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ViewElement;

/**
 * A group of the columns or rows of a table, by the values of a variable.
 */
public abstract class Group extends ViewElement
{
    /** The variable (result set id) whose values make the groups. */
    public String getVariable()
    {
        return _variable;
    }

    public void setVariable(String variable)
    {
        _variable = variable;
    }

    private String _variable;
}
