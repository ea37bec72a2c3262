/*
 * Gives static access to one shared RBBase instance built over the bundle base name "Resources";
 * each static lookup delegates to that instance, with or without a locale.
 */
package com.ralnoro.graphics.components.lineplot;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Extension to {@link com.ralnoro.util.RBBase} that isolates the instantiation of the
 * <code>rb</code> field.
 * 
 * @see com.ralnoro.util.RBBase
 */
public final class RB extends RBBase {

    static private RB rb;

    static {
        // Created once when the class is initialized, before any static lookup can run.
        rb = new RB();
    }

    public RB() {
        super("Resources");
    }

    /**
     * The two parts are joined with no separator, so classKey "a" and subKey "b" look up key "ab".
     */
    static public String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    static public String getStringResource(String classKey, String subKey, Locale l) {
        return rb._getStringResource(classKey + subKey, l);
    }

    static public String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    static public String getStringResource(String key, Locale l) {
        return rb._getStringResource(key, l);
    }

    static public ResourceBundle getResources() {
        return rb._getResources();
    }
}
