package com.ralnoro.iquery.execution.util;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

import org.apache.log4j.Logger;

/**
 * Logs the running of queries (at debug level).
 */
public class LogUtils
{
    private static final Logger LOGGER = Logger.getLogger(LogUtils.class);

    /** The time a query starts. */
    public static long logStartTime()
    {
        return System.currentTimeMillis();
    }

    /** Logs which query a connector runs. */
    public static void dumpXML(BusinessQuery query, Object connector)
    {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("Query " + (query == null ? null : query.getID()) + " run by " + connector);
    }

    /** Logs how long a query took and whether it succeeded. */
    public static void logEndTime(long startTime, boolean success)
    {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("Query " + (success ? "ran" : "failed") + " in " + (System.currentTimeMillis() - startTime) + " ms");
    }
}
