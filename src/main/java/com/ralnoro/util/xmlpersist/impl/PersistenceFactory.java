package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;

/**
 * Creates the contexts of a read or a write of persisted prompt objects.
 */
public class PersistenceFactory
{
    public static PromptsReadingContext newReadingContext(LoggerFactoryInterface loggerFactory)
    {
        return new PromptsReadingContext();
    }

    /** @param root the object to write */
    public static PromptsWritingContext newWritingContext(Object root, LoggerFactoryInterface loggerFactory)
    {
        return new PromptsWritingContext(root);
    }
}
