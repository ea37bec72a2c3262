package com.ralnoro.text.util;

import java.util.Locale;

/**
 * Base class for NLS bundles (often referred to as "Messages" classes).
 * May be subclassed to define a source-code bound collection
 * of initialized resource messages.  Extend this class and set
 * the messages using the initializeMessages() method.
 */

public abstract class NLS {
	
	/**
	 * Initializes an instance with strings from the specified bundle
	 * by calling MessageResourceBundle.load().  Subclasses may override this
	 * method if desired.
	 * @param bundleName 		the name of the message resource bundle.
	 * @param locale			the desired Locale for the bundle.
	 */
	protected void initializeMessages(String bundleName, Locale locale) {
		// Passing the runtime class means the subclass's declared message fields are filled, not
		// NLS's own.
		MessageResourceBundle.load(bundleName, this.getClass(), locale, this);
	}

	protected NLS() {
	}
}
