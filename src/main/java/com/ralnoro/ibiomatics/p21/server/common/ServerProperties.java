package com.ralnoro.ibiomatics.p21.server.common;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Facts about the server host.
 */
public class ServerProperties {

    /**
     * Stands as the upload path of a file that the server made itself.
     */
    public static final String SYSTEM_GENERATED_FILE = "System generated file";

    /**
     * The name of this host, or "localhost" when it cannot be found.
     */
    public static String getHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }
}
