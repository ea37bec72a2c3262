/*
 * Static access to messages from the bundle named "Resources" through one shared instance.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Very simple resource bundle.
 */
public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    
    /**
     * The two keys are joined with no separator, so "BaseOMRMappingDAO." and
     * "objectnotfound.fmt.txt" look up "BaseOMRMappingDAO.objectnotfound.fmt.txt".
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Returned for Message.format, which takes a key and arguments.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
