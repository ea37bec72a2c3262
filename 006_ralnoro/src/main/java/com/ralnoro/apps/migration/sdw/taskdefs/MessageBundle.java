package com.ralnoro.apps.migration.sdw.taskdefs;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * MessageBundle class is to hand message bundle in multiple languages on the
 * basis of locale
 * 
 */
public class MessageBundle
{

    /**
     * reference variable for current bundle name
     */
    private static String m_strBundleName =
            "com.ralnoro.apps.migration.sdw.taskdefs.PropertyBundle";

    /**
     * reference variable for Locale
     */
    private static Locale m_locale = Locale.getDefault();

    /**
     * reference variable to check whether the locale is initialized or not
     */
    private static boolean m_isLocaleInitialized = false;

    /**
     * This method loads the resource bundle message for given locale, key and
     * parameters to the key
     * 
     * @param locale Locale to retrieve messages from bundle for that locale
     * @param strKey key to be retrieved from message bundle
     * @param arrObjects parameters to the key which is in fromat (e.g. {0},{1}
     *            etc...)
     * @return message
     */
    public static String getString(
            Locale locale,
            String strKey,
            Object[] arrObjects)
    {
        // Any failure, such as a missing bundle, a missing key or a bad pattern, is printed to
        // stderr and null is returned, so every caller may receive null.
        try
        {
            ResourceBundle bundle =
                    ResourceBundle.getBundle(m_strBundleName, locale);
            String msg = bundle.getString(strKey);
            // With no arguments the raw text is returned unformatted, so placeholders like {0} and
            // doubled quotes stay exactly as written in the bundle.
            if (arrObjects != null)
            {
                // The arguments are formatted with the same locale used for the lookup, so numbers
                // in them follow that locale.
                MessageFormat format = new MessageFormat(msg, locale);
                msg = format.format(arrObjects);
            }
            return msg;
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
        }
        return null;
    }

    /**
     * This method loads the resource bundle message for key and parameters to
     * the key
     * 
     * @param strKey key to be retrieved from message bundle
     * @param arrObjects parameters to the key which is in format(e.g. {0},{1}
     *            etc...)
     * @return message
     */
    public static String getString(String strKey, Object[] arrObjects)
    {
        // Uses the default locale captured when this class was loaded, not the default at call
        // time.
        return MessageBundle.getString(m_locale, strKey, arrObjects);
    }

    /**
     * this method will return message corresponding to key
     * 
     * @param strKey key
     * @return message
     */
    public static String getString(String strKey)
    {
        return MessageBundle.getString(m_locale, strKey);
    }

    /**
     * This method loads the resource bundle message for given locale and key
     * 
     * @param locale Locale to retrieve messages from bundle for that locale
     * @param strKey key to be retrieved from message bundle
     * @return message
     */
    public static String getString(Locale locale, String strKey)
    {
        return MessageBundle.getString(locale, strKey, null);
    }

    /**
     * This method appends two strings and return them as a single string
     * 
     * @param objOne first object to be append
     * @param objTwo second object to be append
     * @return String containing both the objects objOne and objTwo
     */
    public static String appendStrings(Object objOne, Object objTwo)
    {
        // Null arguments become empty strings, so a missing value never prints as "null". The
        // joining text comes from the bundle key, so the separator is set there.
        Object[] arrObjects =
            {
                (objOne != null ? objOne : ""),
                (objTwo != null ? objTwo : "")
            };
        return MessageBundle.getString("append.strings.fmt.txt", arrObjects);
    }

    /**
     * This method appends three strings and return them as a single string
     * 
     * @param objOne first object to be append
     * @param objTwo second object to be append
     * @param objThree append
     * @return String containing all three objects objOne and objTwo and
     *         objThree
     */
    public static String
            appendStrings(Object objOne, Object objTwo, Object objThree)
    {
        // The first two values are joined before the third is added. If the inner lookup returns
        // null, it is treated as an empty string.
        return MessageBundle.appendStrings(MessageBundle.appendStrings(objOne,
                objTwo), objThree);
    }

}
