package com.ralnoro.framework.personalization;

import com.ralnoro.framework.commons.AbstractEnum;

/**
 * How a negative currency amount is shown, as set in the user's format preferences.
 */
public final class CurrencyNumberFormat extends AbstractEnum {
    private static final long serialVersionUID = 1L;

    /** A minus sign before the amount, such as -$12,345.67. */
    public static final CurrencyNumberFormat NEGSIGN = new CurrencyNumberFormat("negsign");

    /** The amount in parentheses, such as ($12,345.67). */
    public static final CurrencyNumberFormat PARENS = new CurrencyNumberFormat("parens");

    public static final CurrencyNumberFormat[] OPTIONS = { NEGSIGN, PARENS };

    private CurrencyNumberFormat(String name) {
        super(name);
    }

    /**
     * Returns the key the preference is stored under.
     */
    public String getKey() {
        return getName();
    }
}
