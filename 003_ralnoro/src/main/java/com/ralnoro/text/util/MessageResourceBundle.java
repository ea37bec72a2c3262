package com.ralnoro.text.util;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * MessageResourceBundle provides a utility method to configure
 * localized display messages.  It sets the private, non-static,
 * non-final string fields of an NLS instance from the properties
 * files of a bundle.
 * 
 * You don't call this class directly, but rather through the
 * NLS.initializeMessages() method. 
 * 
 * Your message externalization properties file would contain properties
 * whose keys match the field names (dots in keys are replaced by
 * underscores):
 * 
 * Cut=Cut
 * Copy=Copy
 * Paste=Paste
 */

public class MessageResourceBundle {
	/**
	 * Each key read from a properties file is written straight into the matching field of target
	 * instead of being stored, so this Properties object itself stays empty.
	 */
	private static class MessagesProperties extends Properties {
        private static final long serialVersionUID = 1L;
		private final Map fields;
		private final String bundleName;
		private final Object target;
		
		public MessagesProperties(Map fields, String bundleName, Object target) {
			super();
			this.fields = fields;
			this.bundleName = bundleName;
			this.target = target;
		}

		public synchronized Object put(Object key, Object value) {
			if (key instanceof String) {
				String property = (String) key;
				if (property.indexOf (".") != -1){ //$NON-NLS-1$
					key = property.replace ('.', '_');
				}
			}
			// Swapping the Field for ASSIGNED makes the first file to supply a key win. Variants
			// load most specific first, so a locale value is never overwritten by the base file.
			Object fieldOrSentinel = fields.put(key, ASSIGNED);
			if (fieldOrSentinel == ASSIGNED) {
				// already seen so ignore
			} else if (fieldOrSentinel == null) {
				// came across a value that we didn't expect
				String msg = "NLS unused message: " + key + " in: " + bundleName; //$NON-NLS-1$ //$NON-NLS-2$
				log(SEVERITY_WARNING, msg, null);
			} else { // fieldOrSentinel != null and it wasn't the sentinel
				Field field = (Field) fieldOrSentinel;
				int modifiers = field.getModifiers();
				// Only private, non-static, non-final fields are set. Other fields named by a key
				// are already marked ASSIGNED above and are left unchanged.
				if ((modifiers & MOD_MASK) != MOD_EXPECTED) {
					return null;
				}
				try {
					makeAccessible(field);
					field.set(target, value);
					makeNotAccessible(field);
				} catch (Exception e) {
					log (SEVERITY_ERROR, "Exception setting field value.", e); //$NON-NLS-1$
				}
			}
			return null;
		}
		private static final int MOD_EXPECTED = Modifier.PRIVATE;
		private static final int MOD_MASK = Modifier.PRIVATE | Modifier.STATIC | Modifier.FINAL;
	}

	static final Object ASSIGNED = new Object();
	private static final String EXTENSION = ".properties"; //$NON-NLS-1$
	private static String[] nlSuffixes;
	
	/**
	 * Example: with a default locale of en_US and bundle com.x.Messages this returns
	 * com/x/Messages_en_US.properties, com/x/Messages_en.properties, com/x/Messages.properties.
	 */
	private static String[] buildVariants(String bundleName, Locale locale) {
		// The suffixes are computed once from the default locale.
		if (nlSuffixes == null) {
			String nl = Locale.getDefault().toString();
			ArrayList variants = new ArrayList(4);
			while (true) {
				StringBuffer result = new StringBuffer();
				result.append('_').append(nl);
				result.append(EXTENSION);//$NON-NLS-1$
				variants.add(result.toString());
				// Each pass drops the last underscore segment, so en_US_POSIX yields three locale
				// suffixes before the loop stops.
				int lastSeparator = nl.lastIndexOf('_');
				if (lastSeparator == -1)
					break;
				nl = nl.substring(0, lastSeparator);
			}
			// The plain base file comes last so it only fills keys that no locale file supplied.
			variants.add(EXTENSION);
			nlSuffixes = (String[]) variants.toArray(new String[variants.size()]);
		}

		String baseName = bundleName.replace('.', '/');
		String[] result = new String[nlSuffixes.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = baseName + nlSuffixes[i];
		}
		return result;
	}

	private static void makeAccessible(final Field field) {
		if (System.getSecurityManager() == null) {
			field.setAccessible(true);
		} else {
			AccessController.doPrivileged(new PrivilegedAction() {
					public Object run() {
						field.setAccessible(true);
						return null;
					}
				});
		}
	}

	private static void makeNotAccessible(final Field field) {
		if (System.getSecurityManager() == null) {
			field.setAccessible(false);
		} else {
			AccessController.doPrivileged(new PrivilegedAction() {
					public Object run() {
						field.setAccessible(false);
						return null;
					}
				});
		}
	}

	private static void computeMissingMessages(String bundleName, Class clazz, Map fields, Field[] fieldArray, NLS nls) {
		for (int i = 0; i < fieldArray.length; i++) {
			Field field = fieldArray[i];
			int modifiers = field.getModifiers();
			if ((modifiers & MessagesProperties.MOD_MASK) != MessagesProperties.MOD_EXPECTED)
				continue;
			// A field still mapped to its Field was never assigned by any file. It gets the
			// warning text as its value so it is never left null.
			if (fields.get(field.getName()) != ASSIGNED) {
				try {
					String msg = "NLS missing message: " + field.getName() + " in: " + bundleName; //$NON-NLS-1$ //$NON-NLS-2$
					log (SEVERITY_WARNING, msg, null);
					makeAccessible(field);
					field.set(nls, msg);
					makeNotAccessible(field);
				} catch (Exception e) {
					log (SEVERITY_ERROR, "Error setting the missing message value for: " //$NON-NLS-1$
							+ field.getName(), e);
				}
			}
		}
	}

	public static NLS load(String bundleName, Class clazz, Locale locale, NLS nls) {
		// Only fields declared by clazz itself are considered; superclass fields are never
		// populated.
		Field[] fieldArray = clazz.getDeclaredFields(); 
		ClassLoader loader = clazz.getClassLoader();
		int size = fieldArray.length;
		// First, create and populate the Field dictionary.
		Map fields = new HashMap(size * 2);
		for (int i = 0; i < size; i++)
			fields.put(fieldArray[i].getName(), fieldArray[i]);

		// Next, go through all the nl files with the same bundle
		// name, and populate the fields.
		String[] variants = buildVariants(bundleName, locale);
		for (int i = 0; i < variants.length; i++) {
			String variant = variants[i];
			// A variant missing from the class loader returns null and is skipped; having no files
			// at all just marks every field missing.
			InputStream input = loader.getResourceAsStream(variant);
			if (input != null) {
				try {
					// A new instance per file shares the one fields map, so ASSIGNED marks carry
					// across variants.
					MessagesProperties properties = new MessagesProperties(fields, bundleName, nls);
					properties.load(input);
				} catch (IOException e) {
					log (SEVERITY_ERROR, "Error loading " + variant, e); //$NON-NLS-1$
				} finally {
					if (input != null) {
						try {
							input.close();
						} catch (IOException e) {
							/* ignore */ }
					}
				}
			}
		}

		// This must run after every variant has loaded, or fields filled by a later file would be
		// reported missing.
		computeMissingMessages(bundleName, clazz, fields, fieldArray, nls);
		return nls;
	}

	static int SEVERITY_ERROR = 4;
	static int SEVERITY_WARNING = 2;
	
	/**
	 * Severity is not used; every message goes to standard output, and any exception's stack trace
	 * is printed.
	 */
	static void log(int severity, String msg, Exception e) {
		System.out.println (msg);
		if (e != null)
			e.printStackTrace();
	}
}
