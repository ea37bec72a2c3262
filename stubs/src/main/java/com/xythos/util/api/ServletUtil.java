/*
 * Stand-in for the Xythos storage server's API (served by no registry): helpers of its servlets: the time now in GMT, and random numbers.
 */
package com.xythos.util.api;

import java.security.SecureRandom;
import java.sql.Timestamp;

public class ServletUtil {

    private static final SecureRandom random = new SecureRandom();

    /** The time now; a Timestamp holds it as milliseconds since 1970 GMT. */
    public static Timestamp getGMT() {
        return new Timestamp(System.currentTimeMillis());
    }

    public static int getRandom() {
        return random.nextInt();
    }
}
