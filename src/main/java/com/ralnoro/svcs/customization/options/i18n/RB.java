package com.ralnoro.svcs.customization.options.i18n;

import com.ralnoro.util.RBBase;

import java.util.Locale;

/**
 * The texts of the customization options (Resources.properties of this package).
 */
public final class RB extends RBBase {

    private static final RB rb = new RB();

    private RB() {
        super("Resources");
    }

    public static String getString(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }
}
