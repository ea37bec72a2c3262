package com.ralnoro.framework.personalization;

import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.util.Currency;
import com.ibm.icu.util.ULocale;

import java.util.Locale;

/**
 * Formats values as the user's format preferences ask.
 */
public final class PreferredFormat {

    private PreferredFormat() {
    }

    /**
     * Formats a currency amount in the locale's currency pattern.
     *
     * @param negativeFormat how a negative amount is shown
     * @param display whether the currency's symbol or its code is shown
     * @param value the amount
     * @param currencyCode the currency's ISO 4217 code, such as USD
     * @param locale the locale whose pattern and digits are used
     */
    public static String getCurrencyValue(CurrencyNumberFormat negativeFormat, CurrencyDisplay display,
            double value, String currencyCode, Locale locale) {
        NumberFormat format = NumberFormat.getInstance(ULocale.forLocale(locale),
                display == CurrencyDisplay.CODE ? NumberFormat.ISOCURRENCYSTYLE : NumberFormat.CURRENCYSTYLE);
        format.setCurrency(Currency.getInstance(currencyCode));
        if (format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            String prefix = decimalFormat.getPositivePrefix();
            String suffix = decimalFormat.getPositiveSuffix();
            if (negativeFormat == CurrencyNumberFormat.PARENS) {
                decimalFormat.setNegativePrefix("(" + prefix);
                decimalFormat.setNegativeSuffix(suffix + ")");
            } else {
                decimalFormat.setNegativePrefix(decimalFormat.getDecimalFormatSymbols().getMinusSign() + prefix);
                decimalFormat.setNegativeSuffix(suffix);
            }
        }
        return format.format(value);
    }
}
