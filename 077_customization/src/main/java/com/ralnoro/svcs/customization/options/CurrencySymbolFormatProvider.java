package com.ralnoro.svcs.customization.options;

import com.ralnoro.framework.personalization.CurrencyDisplay;
import com.ralnoro.framework.personalization.CurrencyNumberFormat;
import com.ralnoro.framework.personalization.PreferredFormat;

import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class CurrencySymbolFormatProvider implements CustomizationOptions {
	@Override
	public String getCustomizationContext() {
		return "Format.CurrencyDisplay";
	}

	@Override
	public Map<Object, Object> getOptions(Locale locale, Object optional) {
		LinkedHashMap<Object, Object> values = new LinkedHashMap<Object, Object>();
		Currency c = previewCurrency(locale);
		for (CurrencyDisplay format : CurrencyDisplay.OPTIONS) {
			// Each display option is previewed on the sample 12345.67 with the negative-sign
			// number format, keyed by option key.
			String formattedValue = PreferredFormat.getCurrencyValue(
					CurrencyNumberFormat.NEGSIGN, format, 12345.67,
					c.getCurrencyCode(), locale);
			values.put(format.getKey(), formattedValue);
		}
		return values;
	}

	/**
	 * The locale's currency for the previews. A locale without a country, such as "en", has no
	 * currency of its own; the ISO "no currency" code XXX is used then.
	 */
	static Currency previewCurrency(Locale locale) {
		try {
			return Currency.getInstance(locale);
		} catch (IllegalArgumentException e) {
			return Currency.getInstance("XXX");
		}
	}
}
