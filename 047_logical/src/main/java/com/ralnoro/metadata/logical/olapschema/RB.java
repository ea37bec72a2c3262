package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Sets up the message catalog for this class to be known as
 * Resources_*.properties.
 * 
 * To use: pass your desired resources key concatenated to the desired resource
 * group to getStringResource().
 * 
 * When using the formatting methods there any message parameters should be
 * substituted within the formatting methods and not with "{n}" syntax. The
 * "\n"s contained in the resource should stay and "\r"s should be eliminated.
 */
@SuppressWarnings("all")
public final class RB extends RBBase {
    /**
     * The one RB instance
     */
    private static RB rb = new RB();

    /**
     * Creates the wrapper for the "Resources" bundle.
     */
    public RB() {
        // The bundle base name is "Resources". The static methods all use the one instance created
        // when the class loads.
        super("Resources");
    }

    /**
     * @return string value
     * @param add
     *            base key added to this
     * @param key
     *            key
     */
    public static String getStringResource(String add, String key) {
        // The key is a plain concatenation with no separator added. For example,
        // "OLAPSchemaExportItem." and "ObjNotFound.txt" read
        // "OLAPSchemaExportItem.ObjNotFound.txt".
        return rb._getStringResource(add + key);
    }

    /**
     * @return string value
     * @param add
     *            base key added to this
     * @param key
     *            key
     */
    public static String getStringResource(String add, String key, Locale l) {
        return rb._getStringResource(add + key, l);
    }

    /** @return non-null string value */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /** @return non-null string value */
    public static String getStringResource(String key, Locale l) {
        return rb._getStringResource(key, l);
    }

    /**
     * @return the current resource bundle (not null).
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
