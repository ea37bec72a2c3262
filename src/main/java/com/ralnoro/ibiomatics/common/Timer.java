package com.ralnoro.ibiomatics.common;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Times the steps of the server for its debug log.
 */
public class Timer {

    private static Log log = LogFactory.getLog(Timer.class.getName());

    /**
     * The time now, to pass to printInfo when the step ends.
     */
    public static long start() {
        return System.currentTimeMillis();
    }

    /**
     * Logs the message with the milliseconds since start.
     */
    public static void printInfo(long start, String message) {
        if (log.isDebugEnabled())
            log.debug(message + " (" + (System.currentTimeMillis() - start) + " ms)");
    }
}
