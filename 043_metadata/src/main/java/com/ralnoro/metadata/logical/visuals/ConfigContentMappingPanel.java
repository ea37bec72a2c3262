/*
 * Declares one element, SAVE_SETTINGS_AND_CLOSE, for which Config accepts only a callback, owned
 * by one shared panel instance.
 */
package com.ralnoro.metadata.logical.visuals;

public class ConfigContentMappingPanel extends AbstractConfigPanel 
{
	/**
	 * Must precede the element, since static fields initialize in order; otherwise the element
	 * would hold a null panel.
	 */
	private static final ConfigContentMappingPanel _self = new ConfigContentMappingPanel();
	
	public static final Config.Element SAVE_SETTINGS_AND_CLOSE = new Config.Element(_self, "SAVE_SETTINGS_AND_CLOSE", Config._CALLBACKABLE);
	
}
