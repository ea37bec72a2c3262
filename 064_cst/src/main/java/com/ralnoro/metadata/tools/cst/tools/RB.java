package com.ralnoro.metadata.tools.cst.tools;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The Utility class providing access to CST Utility messages.
 */
public final class RB extends RBBase {
	/**
	 * Creates an instance of the Resource Bundle
	 */
    public RB() {
        // The bundle base name handed to RBBase; every lookup in this class goes to that one
        // bundle.
        super("Resources");
    }
    
    /**
     * Returns a message for the requested message, referencing the Resource Bundle.
     * @param strIndex      This is the typcial prefix dependent on the class used - e.g. AbstractLibraryGroup_
     * @param strExceptionKey   The text key from the message properties
     * @return Returns the String value localized for the requested key
     */
    static public String getStringResource(String strIndex, String strExceptionKey)
    {
        // The key is the plain concatenation of both parts, so the prefix must carry its own
        // separator: "AbstractLibraryGroup_" plus "name" looks up "AbstractLibraryGroup_name".
        return rb._getStringResource(strIndex + strExceptionKey);
    }

    /**
     * Returns a message for the requested message
     * @param strIndex      This is the typcial prefix dependent on the class used - e.g. AbstractLibraryGroup_
     * @param strExceptionKey   The text key from the message properties
     * @param loc   a specific Locale
     * @return Returns the String value localized for the requested key
     */
    static public String getStringResource(String strIndex, String strExceptionKey, Locale loc)
    {
        // Same key building as the two-argument form, but resolved for the given Locale instead of
        // the default.
        return rb._getStringResource(strIndex + strExceptionKey, loc);
    }

    /**
     * Returns a message for the requested message
     * @param strExceptionKey   The text key from the message properties
     * @return Returns the String value localized for the requested key
     */
    static public String getStringResource(String strExceptionKey)
    {
        return rb._getStringResource(strExceptionKey);
    }

    /**
     * Returns a message for the requested message
     * @param strExceptionKey   The text key from the message properties
     * @param loc       a specific Locale
     * @return Returns the String value localized for the requested key
     */
    static public String getStringResource(String strExceptionKey, Locale loc)
    {
        return rb._getStringResource(strExceptionKey, loc);
    }

    /**
     * a quick way to get a ResourceBundle
     * @return Resources.properties wrapped in a ResourceBundle.
     * @see java.util.ResourceBundle
     */
    static public ResourceBundle getResources()
    {
        // All the static accessors go through the single shared instance created when the class
        // initializes.
        return rb._getResources();
    }

    /**
     * static copy of this object
     */
    static private RB rb = new RB();
}
