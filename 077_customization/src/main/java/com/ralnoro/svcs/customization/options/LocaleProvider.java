/*
 * Offers the application's locales as choices for the default locale setting, with a
 * browser-default entry first and the rest sorted by display name in the viewer's locale. The list
 * starts from a bundled defaults file read at construction. An optional injected "locales"
 * properties bean can widen it: it is merged with the defaults and the locale array is rebuilt.
 * Both the rebuild and the listing lock on this object, because the sort reorders the shared array
 * in place.
 */
package com.ralnoro.svcs.customization.options;

import com.ralnoro.framework.commons.util.LocaleUtil;
import com.ralnoro.nls.dynamic.locales.ApplicationLocalizations;
import com.ralnoro.svcs.customization.CustomizationKeys;
import com.ralnoro.svcs.customization.options.i18n.RB;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LocaleProvider implements CustomizationOptions {
	private static final Logger logger = Logger.getLogger(LocaleProvider.class);
	
	Properties defaults = new Properties();
	ApplicationLocalizations localizations = new ApplicationLocalizations(defaults);
	Locale[] locales;
	
	public LocaleProvider() {
		//load default locales from file
		InputStream stream = LocaleProvider.class.getResourceAsStream("defaultlocales.config");
		try {
			defaults.load(stream);
			createLocalizations(defaults);
		} catch (IOException e) {
			logger.error("Exception loading default locale list...", e);
		}
	}
	
	/**
	 * Properties without a locale.count key are ignored, leaving the defaults-only list in place.
	 */
	@Autowired(required=false)
	public void setLocaleProperties(@Qualifier("locales") Properties p) {
		synchronized (this) {
			if (p.containsKey("locale.count")) {
				Properties union = ApplicationLocalizations.union(defaults, p);
				createLocalizations(union);
			}
		}
	}
	
	/**
	 * Replaces both the localizations and the locale array from the given properties. The array is
	 * sized to the number of locale ids and filled in the same order.
	 */
	private void createLocalizations(Properties p) {
		localizations = new ApplicationLocalizations(p);
		Collection<String> localeIds = localizations.getLocales();
		locales = new Locale[localeIds.size()];
		int count = 0;
		for (String locale : localeIds) {
			locales[count++] = LocaleUtil.getLocaleFromString(locale);
		}
	}

	@Override
	public String getCustomizationContext() {
		return "Locale.DefaultLocale";
	}

	@Override
	public Map<Object,Object> getOptions(final Locale locale, Object optional) {
		LinkedHashMap<Object,Object> values;
		synchronized (this) {
			values = new LinkedHashMap<Object, Object>();
			values.put(CustomizationKeys.BROWSER_DEFAULT_VALUE, RB.getString("locale.browserdefault.txt", locale));
			//sort the locales
			Arrays.sort(locales, new Comparator<Locale>() {
				@Override
				public int compare(Locale one, Locale two) {
					return one.getDisplayName(locale).compareTo(two.getDisplayName(locale));
				}
			});
			for(Locale l : locales) {
				values.put(l.toString(), l.getDisplayName(locale));
			}
		}
		return values;
	}
}
