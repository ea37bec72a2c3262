/*
 * Decides whether a throwable's class is accepted by checking its full class name against include
 * patterns first, then exclude patterns, and otherwise returning a fixed default.
 */
package com.ralnoro.svcs.exceptions;

import java.util.regex.Pattern;

/**
 * A pattern matching throwable filter.
 * 
 * By default, SAS and java-related exceptions are excluded from mutation;
 * all other exceptions are accepted.
 * 
 */
public class ThrowablePatternFilter implements ThrowableFilter {
	private final Pattern[] includes;
	private final Pattern[] excludes;
	private final boolean defaultResponse;

	public ThrowablePatternFilter() {
		defaultResponse = true;
		includes = null;
		// With no includes, any class whose full name matches one of these is rejected, and every
		// other class is accepted.
		excludes = new Pattern[] { Pattern.compile("com\\.sas\\..*"),
				Pattern.compile("java.*"), Pattern.compile("javax.*") };
	}

	public ThrowablePatternFilter(Pattern[] includes, Pattern[] excludes,
			boolean defaultResponse) {
		this.includes = includes;
		this.excludes = excludes;
		this.defaultResponse = defaultResponse;
	}

	/**
	 * An include match wins even when an exclude also matches, and a null pattern array counts as
	 * empty.
	 */
	public boolean accept(Throwable t) {
		if (matches(t.getClass(), includes) != null)
			return true;
		if (matches(t.getClass(), excludes) != null)
			return false;
		return defaultResponse;
	}

	private Pattern matches(Class<? extends Throwable> clazz, Pattern[] patterns) {
		if (null != patterns) {
			for (Pattern p : patterns) {
				// matches() needs the whole class name to fit the pattern, not just a prefix.
				if (p.matcher(clazz.getName()).matches()) {
					return p;
				}
			}
		}
		return null;
	}
}
