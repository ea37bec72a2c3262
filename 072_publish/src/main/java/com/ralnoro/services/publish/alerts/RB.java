package com.ralnoro.services.publish.alerts;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB is a resource bundle class for this package. It is used to return
 * localized strings for this package.
 */
public final class RB extends RBBase
{
    /**
     * A single shared instance serves all the static lookups below.
     */
    private static RB rb = new RB();
    
    public RB() {
        super("Resources");
    }

	/**
	 * Returns a localized string
	 * from the Publish services properties
	 * resource bundle. Simply call <code>getStringResource( className,
	 * subKey)</code> to get a localized string.
	 * 
	 * @param classKey The base key, say a class name
	 * @param subKey An extension key, say "publish.txt"
	 * @return The value as it appears in the properties file.
	 * Normally, this is a value translated to the language
	 * identified by Locale.getDefault()
	 * 
	 */
	public static String getStringResource(String classKey, String subKey){
		// The keys are joined with no separator, so the caller supplies the dot. Example:
		// "URLTemplate" + ".invalidURL.ex.txt" gives "URLTemplate.invalidURL.ex.txt".
		return rb._getStringResource(classKey + subKey);
	}
	
	/**
	 * Returns a localized string
	 * from the Publish services properties
	 * resource bundle. Simply call <code>getStringResource( className,
	 * subKey, locale)</code> to get a translated string.
	 * 
	 * @param classKey The base key, say a class name
	 * @param subKey An extension key, say "publish.txt"
	 * @param locale The locale of interest
	 * @return The value as it appears in the properties file.
	 * Normally, this is a value translated to the language
	 * identified by <code>locale</code>. If translation
	 * cannot occur, then the language against which the
     * message is translated is unpredictable.
	 * 
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale){
	    // Same joining rule as the two-argument form. If the locale has no translation, which
	    // language is returned is not fixed.
	    return rb._getStringResource(classKey + subKey, locale);
	}
	
	/**
	 * Returns a localized string
	 * from the Publish services properties
	 * resource bundle. Simply call <code>getStringResource( key)</code>
	 * to get a localized string.
	 * 
	 * 
	 * @param key The property key to be resolved against
	 * the Publish services properties resource bundle
	 * working with the default locale.
	 * @return The value as it appears in the properties file.
	 * Normally, this is a value translated to the language
	 * identified by Locale.getDefault()
	 * 
	 */
	public static String getStringResource(String key) {
		// Looks up the key in the default locale.
		return rb._getStringResource(key);
	}
	
	/**
	 * Returns a localized string
	 * from the Publish services properties
	 * resource bundle. Simply call <code>getStringResource( key, locale)</code>
	 * to get a localized string.
	 * 
	 * 
	 * @param key The property key to be resolved against
	 * the Publish services properties resource bundle.
	 * @param locale The locale of interest
	 * @return The value as it appears in the properties file.
	 * Normally, this is a value translated to the language
	 * identified by <code>locale</code>. If translation
	 * cannot occur, then the language against which the
	 * message is translated is unpredictable.
	 * 
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}
	
	/**
	 * Returns the resource bundle for Publish services,
	 * which is primarily useful when using some external
	 * library that can take advantage of a resource bundle.
	 * For example, a instance of 
	 * {@link java.text.MessageFormat <code>java.text.MessageFormat</code>} 
	 * could use a resource bundle to 
     * resolve a properties key.
	 * 
	 * @return The Publish services resource bundle
	 */
	public static ResourceBundle getResources() {
		// Returned so that Message.format can resolve keys itself, as MailAlertTransport does for
		// its error messages.
		return rb._getResources();
	}
}
