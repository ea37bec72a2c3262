/*
 * Supplies time format choices for the Format.Time setting, each previewed as the current time in
 * the requested locale by the shared date provider base.
 */
package com.ralnoro.svcs.customization.options;

import com.ralnoro.text.NLFormats;

import java.util.Collection;
import java.util.Locale;

import org.springframework.stereotype.Component;

@Component
public class TimeFormatProvider extends AbstractDateValueProvider {
	@Override
	public String getCustomizationContext() {
		return "Format.Time";
	}
	@Override
	public Collection<NLFormats.FormatPattern> getPatterns(Locale locale) {
		return NLFormats.getNLTimeFormats(locale);
	}

}
