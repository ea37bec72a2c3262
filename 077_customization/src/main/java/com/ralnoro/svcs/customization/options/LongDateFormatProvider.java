/*
 * Supplies long date format choices for the Format.LongDate setting, each previewed as the current
 * date in the requested locale by the shared date provider base.
 */
package com.ralnoro.svcs.customization.options;

import com.ralnoro.text.NLFormats;

import java.util.Collection;
import java.util.Locale;

import org.springframework.stereotype.Component;

@Component
public class LongDateFormatProvider extends AbstractDateValueProvider {
	@Override
	public String getCustomizationContext() {
		return "Format.LongDate";
	}

	@Override
	public Collection<NLFormats.FormatPattern> getPatterns(Locale locale) {
		return NLFormats.getNLLongDateFormats(locale);
	}

}
