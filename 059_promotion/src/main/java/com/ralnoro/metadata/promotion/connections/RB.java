/*
 * Gives static access to strings in the "Resources" bundle through a single shared instance. The
 * two-part overloads join the class key and the sub-key with no separator. For example,
 * "RoleConnectionType." plus "TypeName.txt" looks up "RoleConnectionType.TypeName.txt". The Locale
 * overloads pass the locale on to the lookup.
 */
package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Centralized class for internationalized messages. In this case it provides
 * read-only access to the <code>Resources</code> bundle.
 * 
 */
public final class RB extends RBBase {
    public RB() {
        super("Resources");
    }

    /**
     * Created when the class loads. Every static accessor delegates to this one instance.
     */
    private static RB rb = new RB();

    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey,
            Locale l) {
        return rb._getStringResource(classKey + subKey, l);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale l) {
        return rb._getStringResource(key, l);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
