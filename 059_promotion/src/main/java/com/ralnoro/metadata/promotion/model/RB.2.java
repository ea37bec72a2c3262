package com.ralnoro.metadata.promotion.model;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides access to string resources for the model package.
 */
public final class RB extends RBBase
{
    /**
     * One shared instance, created when the class loads, serves all the static lookups. Instances
     * built through the public constructor are never used by them.
     */
    static private RB rb = new RB();

    /**
     * Construct a new RB instance.
     */
    public RB()
    {
        super("Resources");
    }

    /**
     * Gets the resource string for the supplied class and bundle keys.
     * 
     * @param classKey name/key for the class needing the resource
     * @param subKey key for the resource
     * 
     * @return the resource string
     */
    static public String getStringResource(String classKey, String subKey)
    {
        // The keys are joined with no separator, so one part must carry it: "ImportFolderUtil."
        // and "title" give "ImportFolderUtil.title".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Gets the resource string for the supplied class and bundle keys.
     * 
     * @param classKey name/key for the class needing the resource
     * @param subKey key for the resource
     * 
     * @param locale
     * 
     * @return the resource string
     */
    static public String getStringResource(String classKey, String subKey, Locale locale)
    {
        return rb._getStringResource(classKey + subKey, locale);
    }
    
    /**
     * Gets the resource string for the supplied resource bundle key.
     * 
     * @param key resource key
     * 
     * @return the resource string
     */
    static public String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }
    
    /**
     * Gets the resource string for the supplied resource bundle 
     * key and supplied {@link java.util.Locale Locale}.
     * 
     * @param key resource key
     * 
     * @param locale
     * 
     * @return the resource string
     */
    static public String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    /**
     * Gets the default resource bundle.
     * 
     * @return the resource bundle
     */
    static public ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
