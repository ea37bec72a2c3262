/*
 * Builds date and time format choices by formatting the current moment with each pattern a
 * subclass supplies for the locale. The results are keyed by pattern name in the patterns' order,
 * and subclasses only pick the pattern collection and the context.
 */
package com.ralnoro.svcs.customization.options;

import com.ibm.icu.text.SimpleDateFormat;
import com.ralnoro.text.NLFormats;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class AbstractDateValueProvider implements CustomizationOptions {
	public abstract Collection<NLFormats.FormatPattern> getPatterns(Locale locale);

	@Override
	public Map<Object, Object> getOptions(Locale locale, Object optional) {
		LinkedHashMap<Object, Object> values = new LinkedHashMap<Object, Object>();
		// One instant is shared by every preview, so all options show the same moment.
		Date now = new Date();
		Collection<NLFormats.FormatPattern> formats = getPatterns(locale);
		for (NLFormats.FormatPattern format : formats) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(format.pattern,
					locale);
			values.put(format.name, dateFormat.format(now));
		}
		return values;
	}

}
