package com.ralnoro.svcs.customization;

import com.ralnoro.svcs.customization.conversion.CustomizationValueConverter;
import com.ralnoro.svcs.customization.options.CustomizationOptions;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring singleton that maps each context id to at most one options provider and at most one
 * converter.
 */
@Component
public class CustomizationManager {
	private static final Logger logger = Logger.getLogger(CustomizationManager.class);
	
	/**
	 * The two maps are kept apart because one context can have both kinds, as
	 * "Locale.DefaultLocale" does.
	 */
	HashMap<String, CustomizationOptions> providers;
	HashMap<String, CustomizationValueConverter> converters;
	
	public CustomizationManager() {
		providers = new HashMap<String, CustomizationOptions>();
		converters = new HashMap<String, CustomizationValueConverter>();
	}
	
	@Autowired
	public void setProviders(List<CustomizationOptions> providers) {
		for(CustomizationOptions provider : providers) {
			// If two providers report the same context, the one later in the injected list
			// replaces the earlier one.
			this.providers.put(provider.getCustomizationContext(), provider);
		}
	}
	
	@Autowired
	public void setConverters(List<CustomizationValueConverter> converters) {
		for(CustomizationValueConverter converter : converters) {
			// If two converters share a context, the later one in the list wins.
			this.converters.put(converter.getCustomizationContext(), converter);
		}
	}
	
	/**
	 * Returns the options provider for a context, or null if there is none
	 * registered.
	 * 
	 * @param context
	 * @return
	 */
	public CustomizationOptions getOptionsProvider(String context) {
		return providers.get(context);
	}
	
	/**
	 * Returns a converter for the context, or null if there is none registered.
	 * 
	 * @param context
	 * @return
	 */
	public CustomizationValueConverter getConverter(String context) {
		return converters.get(context);
	}
}
