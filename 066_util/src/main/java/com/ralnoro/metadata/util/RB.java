/*
 * Static entry points that forward resource lookups to one shared instance built with the name
 * "Resources", joining class and sub keys into a single key.
 */
package com.ralnoro.metadata.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/*
 * Class used to access language-specific resources.
 */
final public class RB extends RBBase {
    /**
     * Created at class load; every static method delegates to this instance.
     */
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /**
     * Keys are joined with no separator, so "Foo" and "Bar" look up "FooBar".
     */
    public static String getStringResource( String classKey, String subKey ){
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource( String classKey, String subKey, Locale locale ) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    public static String getStringResource( String key ) {
        return rb._getStringResource(key);
    }

    public static String getStringResource( String key, Locale locale ) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources(){
        return rb._getResources();
    }
}
