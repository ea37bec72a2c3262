package com.ralnoro.iquery.util.impl;

import java.text.MessageFormat;

/**
 * A message pattern and its arguments, formatted when the message is shown.
 */
public class MessageFormatter
{
    public MessageFormatter(String pattern, Object[] arguments)
    {
        _pattern = pattern;
        _arguments = arguments == null ? new Object[0] : arguments;
    }

    public String toString()
    {
        return MessageFormat.format(_pattern, _arguments);
    }

    private final String _pattern;
    private final Object[] _arguments;
}
