package com.ralnoro.services.security;

import com.ralnoro.services.deployment.Environment;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.login.AppConfigurationEntry;

/**
 * How a program connects to the metadata server: the properties host, port, userid, password and
 * authenticationdomain, made from a host and port or read from a profile file (the name=value
 * lines the Workspace keeps its server profiles in). Its environment signs users in through the
 * metadata server's login module.
 */
public class ConnectionProfile {

    private final Properties _properties;

    private ConnectionProfile(Properties properties) {
        _properties = properties;
    }

    /** A profile of the metadata server at host and port, with no user yet. */
    public static ConnectionProfile newProfile(String host, String port) {
        ConnectionProfile profile = new ConnectionProfile(new Properties());
        profile.setProperty("host", host);
        profile.setProperty("port", port);
        return profile;
    }

    /**
     * Reads a profile file.
     *
     * @throws java.io.FileNotFoundException when the file does not exist
     * @throws IOException when it cannot be read
     */
    public static ConnectionProfile loadProfile(String fileName) throws IOException {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(fileName);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return new ConnectionProfile(properties);
    }

    public String getProperty(String name) {
        return _properties.getProperty(name);
    }

    /** Sets a property; a null value removes it. */
    public void setProperty(String name, String value) {
        if (value == null) {
            _properties.remove(name);
        } else {
            _properties.setProperty(name, value);
        }
    }

    /** The authentication domain of the user, DefaultAuth when the profile names none. */
    public String getDomain() {
        String domain = getProperty("authenticationdomain");
        return domain == null || domain.length() == 0 ? "DefaultAuth" : domain;
    }

    /** The environment whose login configuration signs users in at this profile's server. */
    public Environment getEnvironment() {
        Map<String, String> options = new HashMap<String, String>();
        if (getProperty("host") != null) {
            options.put("host", getProperty("host"));
        }
        if (getProperty("port") != null) {
            options.put("port", getProperty("port"));
        }
        options.put("domain", getDomain());
        Environment environment = new Environment();
        environment.setAppConfigurationEntry(new AppConfigurationEntry[] { new AppConfigurationEntry(
                "com.ralnoro.services.security.login.OMILoginModule",
                AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, options) });
        return environment;
    }
}
