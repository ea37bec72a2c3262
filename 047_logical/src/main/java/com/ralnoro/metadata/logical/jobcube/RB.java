package com.ralnoro.metadata.logical.jobcube;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility class used to retrieve the resources of this package.
 */
public final class RB extends RBBase
{
    public RB()
    {
        super("Resources");
    }
    
    /**
     * Gets a string value for this resource bundle based on the
     * current locale and string prefix
     * @param strPrefix The prefix of a localizable string in the
     *  resource bundle.
     * @param strStartingStringId  The starting value to which the strPrefix is
     *    appended to build the fully qualified key.
     * @return the value associated with the fully qualified key
     */
    public static String getStringResource( String strPrefix, 
                                            String strStartingStringId)
    {
        // The key is plain concatenation with no separator. For example, prefix "Job." with id
        // "Name" looks up "Job.Name".
        return rb._getStringResource(strPrefix+strStartingStringId);
    }

    /**
     * Gets a string value for this resource bundle based on the
     * supplied locale and string prefix
     * @param strPrefix The prefix of a localizable string in the
     *  resource bundle.
     * @param strStartingStringId  The starting value to which the strPrefix is
     *    appended to build the fully qualified key.
     * @param langLocale The locale in which we want the string
     * @return the value associated with the fully qualified key
     */
    public static String getStringResource( String strPrefix, 
                                            String strStartingStringId, 
                                            Locale langLocale)
    {
        // Same key rule as above, resolved for the given locale instead of the current one.
        return rb._getStringResource(strPrefix+strStartingStringId, langLocale);
    }
    
    /**
     * Gets a string value for this resource bundle based on the
     * current locale
     * @param strFullyQualifiedStringId  The fully qualified key.
     * @return the value associated with the fully qualified key
     */
    public static String getStringResource(String strFullyQualifiedStringId)
    {
        // The key is used exactly as given.
        return rb._getStringResource(strFullyQualifiedStringId);
    }

    /**
     * Gets a string value for this resource bundle based on the
     * supplied locale
     * @param strFullyQualifiedStringId  The fully qualified key.
     * @param langLocale The locale in which we want the string
     * @return the value associated with the fully qualified key
     */
    public static String getStringResource( String strFullyQualifiedStringId, 
                                            Locale langLocale)
    {
        return rb._getStringResource(strFullyQualifiedStringId, langLocale);
    }

    /**
     * Gets the actual ResourceBundle associated with this class.
     * 
     * @return The actual ResourceBundle for this class (based on locale)
     */
    public static ResourceBundle getResources() 
    {
         // Returns the bundle held by the shared instance below.
         return rb._getResources();
    }   
    
    /**
     * Created during class initialization, so it exists before any static lookup above can run.
     */
    private static RB rb = new RB();
    
} // End RB
