/*
 * Static lookups of localized strings for the graphics components, each delegating to one shared
 * RB instance built over the bundle name "Resources".
 */
package com.ralnoro.graphics.components;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>Resource bundle for the graphics components.
 *
 */
public final class RB extends RBBase {
    /**
     * Created at class load, so every static method below can use it without setup.
     */
    private static RB rb = new RB();

    public RB() {
	super("Resources");
    }

    /**
     * Keys are joined with no separator, so "null" plus "Invalid.ex.txt" looks up
     * "nullInvalid.ex.txt".
     */
    public static String getStringResource(String key1, String key2) {
	return rb._getStringResource(key1+key2);
    }

    public static String getStringResource(String key1, String key2, Locale l) {
	return rb._getStringResource(key1+key2, l);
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

}//RB
