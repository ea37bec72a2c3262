package com.ralnoro.iquery.intelligentquery;

/**
 * A failure of the intelligent query engine.
 */
public class IntelligentQueryException extends Exception
{
    public IntelligentQueryException(String message)
    {
        super(message);
    }

    public IntelligentQueryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
