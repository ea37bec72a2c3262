package com.ralnoro.iquery.execution2;

import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;

/**
 * A failure to run a business query.
 */
public class ExecutionException extends IntelligentQueryException
{
    public ExecutionException(String message)
    {
        super(message);
    }
}
