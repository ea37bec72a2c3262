package com.ralnoro.iquery.util;

/**
 * The log of the query classes: messages go to the log4j logger of the class that reports them,
 * unless the log is silenced (as command line tools do).
 */
public final class Logger
{
    private static volatile boolean _silent = false;

    private Logger()
    {
    }

    /** Silences (true) or restores (false) the log. */
    public static void setSilent(boolean silent)
    {
        _silent = silent;
    }

    public static void error(String message, Class source, Throwable t)
    {
        if (!_silent)
            org.apache.log4j.Logger.getLogger(source).error(message, t);
    }
}
