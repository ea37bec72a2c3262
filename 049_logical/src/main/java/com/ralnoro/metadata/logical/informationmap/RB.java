package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * String resources for this package, read from the "Resources" bundle through one shared instance.
 */
public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }
    
    /**
     * @param classKey the resource class
     * @param subKey the key to locate the string
     * @return the string
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }
    
    /**
     * Retrieves a string resource for Locale l.  If a message is found for
     * l, then it is returned.  Otherwise, try to find it in the default
     * Locales for this VM.    
     * @param classKey the resource class
     * @param subKey the key to locate the string
     * @param l the Locale
     * @return the string
     */
    public static String getStringResource(String classKey, String subKey, Locale l) {
        return rb._getStringResource(classKey + subKey, l);
    }
    
    /**
     * @param resid the key to locate the string
     * @return the string
     */
    public static String getStringResource(String resid) {
        return rb._getStringResource(resid);
    }
    
    /**
     * Retrieves a string resource for Locale l.  If a message is found for
     * l, then it is returned.  Otherwise, try to find it in the default
     * Locales for this VM.    
     * @param resid the key to locate the string
     * @param l the Locale
     * @return the string
     */
    public static String getStringResource(String resid, Locale l) {
        return rb._getStringResource(resid, l);
    }   
    
    /** 
     * Return the resource bundle for this RB
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }  
}
