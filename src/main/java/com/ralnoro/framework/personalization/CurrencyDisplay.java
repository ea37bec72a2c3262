package com.ralnoro.framework.personalization;

import com.ralnoro.framework.commons.AbstractEnum;

/**
 * How a currency is shown beside an amount, as set in the user's format preferences.
 */
public final class CurrencyDisplay extends AbstractEnum {
    private static final long serialVersionUID = 1L;

    /** The currency's symbol, such as $12,345.67. */
    public static final CurrencyDisplay SYMBOL = new CurrencyDisplay("symbol");

    /** The currency's ISO 4217 code, such as USD12,345.67. */
    public static final CurrencyDisplay CODE = new CurrencyDisplay("code");

    public static final CurrencyDisplay[] OPTIONS = { SYMBOL, CODE };

    private CurrencyDisplay(String name) {
        super(name);
    }

    /**
     * Returns the key the preference is stored under.
     */
    public String getKey() {
        return getName();
    }
}
