package com.ralnoro.ibiomatics.p21.server.common;

import com.ralnoro.ibiomatics.utils.PropertyUtils;

import java.util.Properties;

/**
 * The persistence settings of the server: the "hibernate." properties of sdd-server.properties
 * (connection driver_class, url, username, password, and the dialect).
 */
public class HibernateProperties {

    public static Properties getProperties() {
        Properties props = PropertyUtils.getProperties("sdd-server", "hibernate.");
        return (props == null) ? new Properties() : props;
    }

    /**
     * Whether the database is Oracle, as the configured dialect names it.
     */
    public static boolean isOracle() {
        return getProperties().getProperty("hibernate.dialect", "").indexOf("Oracle") != -1;
    }
}
