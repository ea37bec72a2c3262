package com.ralnoro.iquery.metadata.business;

/**
 * The role a result item of a business query plays in the result: a column, a row, hidden or
 * background.
 */
public final class Role
{
    public static final Role COLUMN = new Role("Column");
    public static final Role ROW = new Role("Row");
    public static final Role HIDDEN = new Role("Hidden");
    public static final Role BACKGROUND = new Role("Background");

    private Role(String name)
    {
        _name = name;
    }

    public String toString()
    {
        return _name;
    }

    private final String _name;
}
