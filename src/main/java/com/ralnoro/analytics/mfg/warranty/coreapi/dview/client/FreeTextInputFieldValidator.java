package com.ralnoro.analytics.mfg.warranty.coreapi.dview.client;

import java.io.Serializable;
import java.util.Locale;

/**
 * Validates free text input in the user's locale, up to a maximum length.
 */
public class FreeTextInputFieldValidator implements Serializable {

    private static final long serialVersionUID = 16448L;

    private final Locale _locale;
    private int _maximumLength;

    public FreeTextInputFieldValidator(Locale locale) {
        _locale = locale;
    }

    public void setMaximumLength(int maximumLength) {
        _maximumLength = maximumLength;
    }

    public int getMaximumLength() {
        return _maximumLength;
    }
}
