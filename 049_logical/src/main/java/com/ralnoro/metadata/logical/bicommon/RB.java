package com.ralnoro.metadata.logical.bicommon;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is the Resource Bundle class. It extends RBBase and exposes its
 * string lookups and the resource bundle through static methods backed by
 * a single shared instance.
 * 
 */
public final class RB extends RBBase {

    /**
     * Created once when the class loads; every static lookup below goes through this single
     * instance.
     */
    private static RB rb = new RB();

    public RB() {
        // The bundle name is passed to the base class, which does the actual lookup.
        super("Resources");
    } //end constructor   


    /**
     * @param sFront first part of the ID to locate data entry.
     * @param sBack second part of the ID to locate data entry.
     * @return data entry if it exists.
     */
    public static String getStringResource(String sFront, String sBack) {
        // The two parts are joined with no separator, so "Common." and "Folder.txt" look up
        // "Common.Folder.txt".
        return rb._getStringResource(sFront + sBack);
    } //end getStringResource() two params   


    /**
     * @param sFront first part of the ID to locate data entry.
     * @param sBack second part of the ID to locate data entry.
     * @param locale to locate the resource.
     * @return data entry if it exists.
     */
    public static String getStringResource(String sFront, String sBack, final Locale locale) {
        // Same joining as above, but the lookup uses the given locale.
        return rb._getStringResource(sFront + sBack, locale);
    } //end getStringResource() three params


    /**
     * @param resourceName ID to locate data entry.
     * @return data entry if it exists.
     */
    public static String getStringResource(final String resourceName) {
        return rb._getStringResource(resourceName);
    } //end getStringResource()


    /**
     * @param resourceName ID to locate data entry.
     * @param locale to locate the resource.
     * @return data entry if it exists.
     */
    public static String getStringResource(final String resourceName, final Locale locale) {
        return rb._getStringResource(resourceName, locale);
    } //end getStringResource()


    /**
     * This method will return the resource bundle of the base class. 
     * @return ResourceBundle of the base class.
     */
    public static ResourceBundle getResources() {
        // Returns the bundle the shared instance holds.
        return rb._getResources();
    } // end getResources()

} // end RB
