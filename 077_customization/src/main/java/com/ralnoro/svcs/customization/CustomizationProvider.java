package com.ralnoro.svcs.customization;

/**
 * Interface that all customization objects, converter, providers must
 * follow.  Provide means to get an id to register under.
 * 
 *
 */
public interface CustomizationProvider {
	/**
	 * Returns the associated id of the customization object.
	 * 
	 * @return
	 */
	String getCustomizationContext();
}
