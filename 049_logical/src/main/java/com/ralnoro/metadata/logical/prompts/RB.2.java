package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle class for prompt logical objects.
 */
public final class RB extends RBBase {

    /**
     * One shared instance backs all the static accessors.
     */
    private static RB rb = new RB();

    /** Creates a new instance of RB */
    public RB() {
        super("Resources");
    }

    /** returns the string resource for the given class key and sub key */
    public static String getStringResource(String classKey, String subKey) {
        // The keys are joined with no separator, so the class key carries its own trailing dot, as
        // in "PromptTypesUtil." plus "noSmartObject.fmt.log".
        return rb._getStringResource(classKey + subKey);
    }

    /** returns the string resource for the given class key and sub key */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    /** returns the string resource for the given key */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /** returns the string resource for the given key */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /** returns the entire resource bundle */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
