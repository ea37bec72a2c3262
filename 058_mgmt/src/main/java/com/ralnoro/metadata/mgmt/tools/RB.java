package com.ralnoro.metadata.mgmt.tools;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>Utility class for methods to localize string output.</p>
 */
public final class RB 
	extends RBBase {

	/**
	 * <p>Shared instance of the RB class.</p>
	 * @see #RB()
	 */
	private static RB rb = new RB();
	
	/**
	 * <p>Default constructor.</p>
	 * <p>Loads the "Resources" bundle.</p>
	 * @see RBBase
	 */
	public RB() {
		// All lookups in this package use the bundle with the base name "Resources".
		super("Resources");
	}
	
    /**
     * <p>Returns the corresponding localized string for the specified key 
     * value. The lookup key is formed by concatenating the class key and
     * the sub key.</p>
     * @param classKey key that maps to a unique class.
     * @param subKey key which indicates the resource.
     * @return String value of the requested resource.
     */
    static public String getStringResource(String classKey, String subKey) {
		// The keys are joined with no separator, so "BackupUtility." and "Start.fmt.log" give
		// "BackupUtility.Start.fmt.log".
		return rb._getStringResource(classKey+subKey);
	}

    /**
     * <p>Returns the corresponding localized string for the specified key 
     * value for a specified locale. The lookup key is formed by
     * concatenating the class key and the sub key.</p>
     * @param classKey key that maps to a unique class.
     * @param subKey key which indicates the resource.
     * @param locale requested locale of the string resource.
     * @return String value of the requested resource.
     */
	static public String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey+subKey, locale);
	}
	
	/**
	 * <p>Returns the corresponding localized string for the specified key 
	 * value.</p>
	 * @param key the key which indicates the resource
	 * @return a String value of the requested resource
	 */
	static public String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	
	/**
	 * <p>Returns the corresponding localized string for the specified key 
	 * value for a specified locale.</p>
	 * @param key the key which indicates the resource
	 * @param locale requested locale of the string resource
	 * @return a String value of the requested resource
	 */
	static public String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}
	
    /**
     * <p>Returns the resource bundle for this class/package.</p>
     * @return resource bundle
     */
    static public ResourceBundle getResources() {
    	// This is the bundle that callers pass to Message.format to resolve format keys.
    	return rb._getResources();
    }

}
