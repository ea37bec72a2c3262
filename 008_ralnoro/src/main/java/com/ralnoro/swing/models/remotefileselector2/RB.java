package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Useful place to find and get resources.
 */
public final class RB
extends RBBase {
	
    /**
     * One shared instance, created when the class loads, backs every static lookup below.
     */
    private static RB rb = new RB();

    /**
     * Creates the resource bundle for the RB class.
     */
    public RB() {
        super("Resources"); //$NON-NLS-1$
    }

    /**
     * Returns the string for the resource.
     *
     * @param classPrefix the prefix for the given key.
     * @param key the key value for getting the resource from the bundle.
     * @return a string for the resource found by the key.
     */
    public static String getStringResource(String classPrefix, String key) {
        // The prefix and key are joined with no separator, so a prefix such as RemoteFileSelector.
        // must carry its own trailing dot.
        return rb._getStringResource(classPrefix + key);
    }
    
    /**
     * Same lookup as above, but for an explicit locale.
     */
    public static String getStringResource(String classPrefix, String key, Locale loc) {
        return rb._getStringResource(classPrefix + key, loc);
    }
    
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }
    
    public static String getStringResource(String key, Locale loc) {
        return rb._getStringResource(key, loc);
    }
        
    /**
     * @return underlying resource bundle.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
