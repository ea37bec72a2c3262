package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.util.impl.MessageFormatter;

/**
 * A failure to retrieve the result of a business query, or to release what it held.
 */
public class DataRetrievalException extends IntelligentQueryException
{
    public DataRetrievalException(MessageFormatter message)
    {
        super(message.toString());
    }

    public DataRetrievalException(MessageFormatter message, Throwable cause)
    {
        super(message.toString(), cause);
    }
}
