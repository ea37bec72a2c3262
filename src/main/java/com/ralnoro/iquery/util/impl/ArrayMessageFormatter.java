package com.ralnoro.iquery.util.impl;

/**
 * Formats a list of items as text when it is printed (toString), so that a log writes it only
 * when the message is logged: one item a line, or the items of a long list joined on one line.
 * An item may itself be a formatter.
 */
public class ArrayMessageFormatter
{
    /** Each item on a line of its own. */
    public static final int LISTSTYLE_ONEPERLINE = 0;
    /** The items of a long list, separated by commas. */
    public static final int LISTSTYLE_LONG = 1;

    private final int _style;
    private final Object[] _items;

    public ArrayMessageFormatter(int style, Object[] items)
    {
        _style = style;
        _items = items;
    }

    public String toString()
    {
        String separator = _style == LISTSTYLE_LONG ? ", " : System.getProperty("line.separator", "\n");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < _items.length; i++)
        {
            if (i > 0)
                sb.append(separator);
            sb.append(_items[i]);
        }
        return sb.toString();
    }
}
