/*
 * Gives static access to one shared instance that passes the bundle name "Resources" to its base
 * class, and forwards each string or bundle lookup to it. The two-part overloads join class key
 * and sub key by plain concatenation with no separator, so the caller supplies any dot.
 */
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

    /**
     * Created once when the class loads, and used by every static method below.
     */
    private static RB rb = new RB();
    
    public RB() {
        super("Resources");
    }

    /**
     * For example, "ActionX" and ".Name.txt" give the lookup key "ActionX.Name.txt".
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale loc) {
        return rb._getStringResource((classKey + subKey), loc);
    } 
    
   public static String getStringResource(String key) {
        return	rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale loc) {
        return	rb._getStringResource(key, loc);
    }

    public static ResourceBundle getResources() {
	    return rb._getResources();
    }
}
