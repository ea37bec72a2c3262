/*
 * Looks up localised text in the resource bundle named Resources through one shared instance, with
 * static methods taking a full key or a class key and sub key.
 */
package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	/**
	 * Created once when the class loads, so every static lookup shares this single instance.
	 */
	private static RB rb = new RB();
	
	public RB() {
		super("Resources");
	}

	/**
	 * The two parts are joined with no separator: "Foo." and "Bar" give key "Foo.Bar", so any dot
	 * must already be in one part.
	 */
	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(new StringBuilder().append(classKey).append(subKey).toString());
	}

	public static String getStringResource(String classKey, String subKey,
			Locale locale) {
		return rb._getStringResource(new StringBuilder().append(classKey).append(subKey).toString(), locale);
	}

	public static String getStringResource(String name) {
		return rb._getStringResource(name);
	}

	public static String getStringResource(String name, Locale locale) {
		return rb._getStringResource(name, locale);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}

}
