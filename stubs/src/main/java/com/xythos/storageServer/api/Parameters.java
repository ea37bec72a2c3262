/*
 * Stand-in for the Xythos storage server's API (served by no registry): the server's settings: the time zone of users that name none (xythos.timezone, else the JVM's).
 */
package com.xythos.storageServer.api;

import java.util.TimeZone;

public class Parameters {

    public static String getDefaultTimezone() {
        return System.getProperty("xythos.timezone", TimeZone.getDefault().getID());
    }
}
