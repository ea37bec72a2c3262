package com.ralnoro.ibiomatics.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads the server's configuration files, NAME.properties on the class path.
 */
public class PropertyUtils {

    private static Log log = LogFactory.getLog(PropertyUtils.class.getName());

    /**
     * The properties of NAME.properties, or null when it is not on the class path or cannot be
     * read.
     */
    public static Properties getProperties(String name) {
        InputStream in = PropertyUtils.class.getClassLoader().getResourceAsStream(name + ".properties");
        if (in == null)
            return null;
        try {
            Properties props = new Properties();
            props.load(in);
            return props;
        } catch (IOException e) {
            log.error("Reading " + name + ".properties", e);
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * The value of the key in NAME.properties, or null when the file or the key is missing.
     */
    public static String getProperty(String name, String key) {
        Properties props = getProperties(name);
        return (props == null) ? null : props.getProperty(key);
    }

    /**
     * As getProperties(name, prefix); with complain, finding none is logged.
     */
    public static Properties getProperties(String name, String prefix, boolean complain) {
        Properties found = getProperties(name, prefix);
        if (complain && (found == null || found.isEmpty()))
            log.debug("No property '" + prefix + "...' in " + name + ".properties");
        return found;
    }

    /**
     * The properties of NAME.properties whose keys start with prefix, or null as above.
     */
    public static Properties getProperties(String name, String prefix) {
        Properties all = getProperties(name);
        if (all == null)
            return null;
        Properties ret = new Properties();
        Enumeration keys = all.propertyNames();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            if (key.startsWith(prefix))
                ret.setProperty(key, all.getProperty(key));
        }
        return ret;
    }
}
