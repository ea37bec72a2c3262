/*
 * Maps the default locale setting so that an empty or blank stored value reads as the
 * browser-default marker, and saving that marker stores null instead of a locale string.
 */
package com.ralnoro.svcs.customization.conversion;

import com.ralnoro.svcs.customization.CustomizationKeys;

import org.springframework.stereotype.Component;

@Component
public class LocaleConverter implements CustomizationValueConverter {
	@Override
	public String getCustomizationContext() {
		return "Locale.DefaultLocale";
	}

	@Override
	public Object fromStorage(String value, Object optional) {
		if (null == value || "".equals(value.trim())) {
			return CustomizationKeys.BROWSER_DEFAULT_VALUE;
		} else{
			return value;
		}
	}

	@Override
	public String toStorage(Object value, Object optional) {
		if (CustomizationKeys.BROWSER_DEFAULT_VALUE.equals(value)) {
			return null;
		}
		return String.valueOf(value);
	}

}
