/*
 * Lists the negative currency number formats for the Format.Currency setting. Each format is
 * previewed by formatting -12345.67 with the currency symbol in the locale's currency.
 */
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
public class NegativeCurrencyFormatProvider implements CustomizationOptions {
	@Override
	public String getCustomizationContext() {
		return "Format.Currency";
	}
	@Override
	public Map<Object, Object> getOptions(Locale locale, Object optional) {
		LinkedHashMap<Object, Object> values = new LinkedHashMap<Object, Object>();
		// Reuses the currency symbol provider's lookup, so a locale without a country falls back
		// to the XXX code instead of failing.
		Currency c = CurrencySymbolFormatProvider.previewCurrency(locale);
		for (CurrencyNumberFormat format : CurrencyNumberFormat.OPTIONS) {
			String formattedValue = PreferredFormat.getCurrencyValue(format,
					CurrencyDisplay.SYMBOL, -12345.67, c.getCurrencyCode(), locale);
			// The linked map keeps the options in the order they are listed.
			values.put(format.getKey(), formattedValue);
		}
		return values;
	}
}
