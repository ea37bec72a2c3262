/*
 * Stand-in for the Xythos storage server (served by no registry): the server's trace log; the user trace is on when the system property xythos.trace.users is true.
 */
package com.xythos.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class XSSLog {

    private static final Log log = LogFactory.getLog(XSSLog.class);

    public static boolean m_bXythosUserTrace = Boolean.getBoolean("xythos.trace.users");

    public static void log(int category, String where, String message) {
        log.info("[" + category + "] " + where + ": " + message);
    }
}
