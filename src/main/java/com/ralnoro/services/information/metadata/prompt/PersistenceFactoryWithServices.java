package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

/**
 * Creates the contexts of a read of persisted prompt objects for an application that runs with
 * the platform's services (a user and session context); it logs with log4j.
 */
public class PersistenceFactoryWithServices
{
    private PersistenceFactoryWithServices()
    {
    }

    /** The context of a read of prompt objects for the user. */
    public static PromptsReadingContext newReadingContext(UserContextInterface userContext)
    {
        return PersistenceFactory.newReadingContext(new Log4JFactory());
    }

    /** The logging of a read or write of prompt objects in the session. */
    public static LoggerFactoryInterface newLoggerFactory(SessionContextInterface sessionContext)
    {
        return new Log4JFactory();
    }
}
