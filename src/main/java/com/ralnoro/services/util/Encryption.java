package com.ralnoro.services.util;

import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

/**
 * Passwords as the services take them: either plain or encoded as SAS password strings
 * ("{sas002}...", as saved profiles hold them).
 */
public class Encryption {

    private Encryption() {
    }

    /**
     * The plain password: an encoded password decoded, any other string as it is.
     */
    public static String decrypt(String password) {
        if (password == null) {
            return null;
        }
        try {
            return SasPasswordString.decode(password);
        } catch (SasPasswordEncodingException e) {
            // not encoded
            return password;
        }
    }
}
