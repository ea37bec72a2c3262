/*
 * Stand-in for the Xythos storage server's API (served by no registry): a time zone the server knows, by its code (a Java time zone ID).
 */
package com.xythos.common.api;

import java.util.Arrays;
import java.util.TimeZone;

public class Timezone {

    private final String code;

    private Timezone(String code) {
        this.code = code;
    }

    /** The time zone of the code, or null when there is none. */
    public static Timezone findTimezone(String code) throws XythosException {
        return Arrays.asList(TimeZone.getAvailableIDs()).contains(code) ? new Timezone(code) : null;
    }

    public String getCode() {
        return code;
    }
}
