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
     * The value of a setting of the server in sdd-server.properties, or null when it is not set.
     */
    public static String getConfigurationProperty(String key) {
        return com.ralnoro.ibiomatics.utils.PropertyUtils.getProperty("sdd-server", key);
    }

    /**
     * The folder the server keeps its temporary files in (sdd.server.om.shared.temp.dir.root).
     */
    public static String getTempDir() {
        return getConfigurationProperty("sdd.server.om.shared.temp.dir.root");
    }

    /**
     * Whether uploads are scanned for viruses (virus.scan.enabled, "true" in any case).
     */
    public static boolean isVirusScanEnabled() {
        return Boolean.valueOf(getConfigurationProperty("virus.scan.enabled")).booleanValue();
    }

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
