package com.ralnoro.report.models.promptoverride;

/**
 * A failure to give a prompt its values, with a code that tells why.
 */
public class PromptException extends Exception
{
    public PromptException(int code, String message)
    {
        super(message);
        _code = code;
    }

    public int getCode()
    {
        return _code;
    }

    private final int _code;
}
