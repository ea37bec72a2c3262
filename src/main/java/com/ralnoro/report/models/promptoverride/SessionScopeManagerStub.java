package com.ralnoro.report.models.promptoverride;

import java.util.Locale;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The scope of the user's session that prompts are answered in: its locale and its log.
 */
public class SessionScopeManagerStub
{
    /** Logs messages at a log4j level given as an int (such as 30000 for WARN). */
    public static class Log
    {
        public void log(int level, Object message)
        {
            LOGGER.log(Level.toLevel(level), message);
        }

        public void log(int level, Object message, Throwable throwable)
        {
            LOGGER.log(Level.toLevel(level), message, throwable);
        }
    }

    public static Log getLog()
    {
        return LOG;
    }

    public Locale getLocale()
    {
        return _locale;
    }

    private static final Logger LOGGER = Logger.getLogger(SessionScopeManagerStub.class);
    private static final Log LOG = new Log();
    private final Locale _locale = Locale.getDefault();
}
