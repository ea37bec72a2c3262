package com.ralnoro.svcs.customization.options;

import com.ralnoro.svcs.customization.CustomizationProvider;

import java.util.Locale;
import java.util.Map;

/**
 * Interface to be implemented by any source of customization options
 * 
 *
 */
public interface CustomizationOptions extends CustomizationProvider {
	/**
	 * Returns the options available for this provider. 
	 * 
	 * @param locale Locale to provide values in.
	 * @param optional optional object for parameters, etc.
	 * @return Map of available values, keyed by strings.
	 */
	public Map<Object,Object> getOptions(Locale locale, Object optional);
}
