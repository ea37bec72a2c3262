package com.ralnoro.svcs.customization.conversion;

import com.ralnoro.svcs.customization.CustomizationProvider;

/**
 * Interface that converters must follow.
 * 
 *
 */
public interface CustomizationValueConverter extends CustomizationProvider {
	/**
	 * Takes the value from the customization service, and returns the converted value.
	 * 
	 * @param value
	 * @param optional
	 * @return
	 */
	Object fromStorage(String value, Object optional);
	
	/**
	 * Converts the value to storage.
	 * 
	 * @param value
	 * @param optional
	 * @return
	 */
	String toStorage(Object value, Object optional);	
}
