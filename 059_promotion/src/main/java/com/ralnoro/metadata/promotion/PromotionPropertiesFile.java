/*
 * Holds promotion settings as string key/value pairs in an in-memory java.util.Properties map and
 * moves them to and from a file named PromotionSettings.properties. The accessor methods delegate
 * straight to that map. read replaces the map's contents from a stream, and write saves the map
 * into a given directory.
 */
package com.ralnoro.metadata.promotion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;

/**
 * The PromotionPropertiesFile can be used to read or write values in a 
 * key/value format. The properties file is named "PromotionSettings.properties".
 */
public class PromotionPropertiesFile {
    private static final String FILE_NAME = "PromotionSettings.properties";
    /**
     * Read from the JVM so write can join a directory path and the file name with the platform's
     * separator.
     */
    private static final String FILE_SEPARATOR = System
            .getProperty("file.separator"); //$NON-NLS-1$

    private Properties _props;

    public PromotionPropertiesFile() {
        _props = new Properties();
    }

    public String getProperty(String key) {
        return _props.getProperty(key);
    }

    public Enumeration getProperties() {
        return _props.elements();
    }

    public Set getPropertyKeys() {
        return _props.keySet();
    }

    public void removeProperty(String key) {
        _props.remove(key);
    }

    public void addProperty(String key, String value) {
        _props.put(key, value);
    }

    /**
     * Behaves the same as addProperty: either call replaces any existing value stored under the
     * key.
     */
    public void setProperty(String key, String value) {
        _props.put(key, value);
    }

    public String getFileName() {
        return FILE_NAME;
    }

    public boolean isEmpty() {
        return _props.isEmpty();
    }

    public boolean containsKey(String key) {
        return _props.containsKey(key);
    }

    /**
     * A null stream leaves the current properties untouched. A non-null stream clears the map
     * before loading, so no keys from earlier reads survive. The stream is closed in every case,
     * and failures on close are ignored.
     */
    protected void read(InputStream is) throws IOException {
        try {
            if (is != null) {
                _props.clear();
                _props.load(is);
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    // do nothing
                }
            }
        }
    }

    /**
     * Returns null and writes nothing when the map is empty. Otherwise, where the separator is
     * "/", dir "/tmp" becomes "/tmp/PromotionSettings.properties", and any existing file there is
     * overwritten.
     */
    protected File write(String dir) throws IOException {
        if (_props.size() == 0)
            return null;
        FileOutputStream fos = null;
        try {
            if (dir != null && ! dir.endsWith(FILE_SEPARATOR)) {
                dir += FILE_SEPARATOR;
            }
            // a null directory means the current working directory
            String fileName = (dir != null ? dir : "") + FILE_NAME;
            File file = new File(fileName);
            fos = new FileOutputStream(file);
            String header = "Properties file created on: " + new Date(); //$NON-NLS-1$
            _props.store(fos, header);
            return file;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    // do nothing
                }
            }
        }
    }
}
