package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/*
 * Resource bundle information for waterfallchart component of graphics.
 */
public final class RB extends RBBase
{
    /** The singleton resource bundle object. */
    private static RB rb = new RB();
    
    /** Constructor */
    public RB()
    {
        // Every static lookup in this class goes through this one instance, which reads the bundle
        // with base name "Resources".
        super("Resources");
    }
    
    /**
     * Retrieves a string from the resource bundle using the path 
     * <code>_class_ + subKey</code>.
     * @param _class_ Key prefix.
     * @param subKey Key postfix.
     * @return The resource.
     * @see com.ralnoro.util.RB#getStringResource(String)
     */
    public static String getStringResource(String _class_, String subKey) 
    {
        // The key is plain concatenation, so the prefix must carry its own separator. For example,
        // "WaterfallChartModel." + "finalBarValue.txt" gives
        // "WaterfallChartModel.finalBarValue.txt".
        return rb._getStringResource(_class_ + subKey);
    }
    
    /**
     * Retrieves a string from the resource bundle using the path 
     * <code>_class_ + subKey</code>.
     * @param _class_ Key prefix.
     * @param subKey Key postfix.
     * @param locale The specific locale to use.
     * @return The resource.
     * @see com.ralnoro.util.RB#getStringResource(String)
     */
    public static String getStringResource(String _class_, String subKey, 
    		Locale locale) 
    {
        // Same key rule as the two-argument form, but the lookup uses the given locale.
        return rb._getStringResource(_class_ + subKey, locale);
    }
    
    /**
     * Retrieves the specified string from the resource bundle.
     * @param key The locator for the specific string.
     * @return The resource.
     * @see com.ralnoro.util.RB#getStringResource(String)
     */
    public static String getStringResource(String key) 
    {
        return rb._getStringResource(key);
    }
    
    /**
     * Retrieves the specified string from the resource bundle.
     * @param key The locator for the specific string.
     * @param locale The specific locale to use.
     * @return The resource.
     * @see com.ralnoro.util.RB#getStringResource(String)
     */
    public static String getStringResource(String key, Locale locale) 
    {
        return rb._getStringResource(key, locale);
    }
    
    /**
     * Retrieves the resource bundle.
     * @return The resource bundle.
     */
    public static ResourceBundle getResources()
    {
        // Returns the bundle held by the shared instance, so all callers see the same bundle.
        return rb._getResources();
    }
}
