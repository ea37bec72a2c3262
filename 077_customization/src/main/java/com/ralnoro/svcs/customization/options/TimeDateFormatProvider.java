/*
 * Supplies combined date and time format choices for the Format.TimeDate setting, each previewed
 * as the current moment in the requested locale by the shared base.
 */
package com.ralnoro.svcs.customization.options;

import com.ralnoro.text.NLFormats;

import java.util.Collection;
import java.util.Locale;

import org.springframework.stereotype.Component;

@Component
public class TimeDateFormatProvider extends AbstractDateValueProvider {
	@Override
	public String getCustomizationContext() {
		return "Format.TimeDate";
	}
	@Override
	public Collection<NLFormats.FormatPattern> getPatterns(Locale locale) {
		return NLFormats.getNLDateTimeFormats(locale);
	}

}
