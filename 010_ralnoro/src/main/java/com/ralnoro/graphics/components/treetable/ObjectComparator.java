/*
 * Orders two arbitrary objects for sorting. Nulls come first; otherwise the runtime class of the
 * first argument decides whether both are compared as numbers, dates, strings or booleans, and any
 * other type is compared by its toString text. The Class objects for the recognised types are
 * looked up on first use and cached in static fields, so later calls skip the lookup.
 */
package com.ralnoro.graphics.components.treetable;

import java.util.Comparator;
import java.util.Date;

/**
 *	A comparator for arbitrary objects for rudimentary sorting.
 */
public class ObjectComparator implements Comparator {

	static Class numberClass = null;
	static Class dateClass = null;
	static Class stringClass = null;
	static Class booleanClass = null;

	public int compare(Object x1, Object x2) {

		// Check for nullity
		if (x1 == null || x2 == null) {
			// Two nulls are equal, and a single null sorts before any non-null value.
			return (x1 == x2) ? 0 : (x1 == null) ? -1 : 1;
		}

		// Get the class of x1 in order to determine the supertype.  All the
		// possible objects here (Float, Double, Integer, Date, String, Boolean)
		// are descendents of Number or Object.
		Class class1 = x1.getClass();
		// Only the direct superclass is tested, so Integer and Double match Number, but a class
		// whose parent is not Number itself falls through to the later checks.
		Class superclass1 = class1.getSuperclass();

		Class c;
		if ((c = numberClass) == null) {
			try {
				c = numberClass = Class.forName ("java.lang.Number");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		if (superclass1 == c) {
			// Both sides are compared as doubles, so the second argument must also be a Number;
			// for example, Integer 3 against Double 2.5 gives 1.
			double d1 = ((Number)x1).doubleValue();
			double d2 = ((Number)x2).doubleValue();
			return (d1 < d2) ? -1 : (d1 > d2) ? 1 : 0;
		} else if ((c = dateClass) == null) {
			try {
				c = dateClass = Class.forName ("java.util.Date");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// This needs an exact class match, so a Date subclass is compared by its toString text
		// instead.
		if (class1 == c) {
			long d1 = ((java.util.Date)x1).getTime();
			long d2 = ((java.util.Date)x2).getTime();
			return (d1 < d2) ? -1 : (d1 > d2) ? 1 : 0;
		} else if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName ("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		if (class1 == c) {
			String s1 = (String)x1;
			String s2 = (String)x2;
			int n = s1.compareTo(s2);
			return (n < 0) ? -1 : (n > 0) ? 1 : 0;
		} else if ((c = booleanClass) == null) {
			try {
				c = booleanClass = Class.forName ("java.lang.Boolean");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		if (class1 == c) {
			boolean b1 = (Boolean)x1;
			boolean b2 = (Boolean)x2;
			// false sorts before true.
			return (b1 == b2) ? 0 : (b1) ? 1 : -1;
		}

		String s1 = x1.toString();
		String s2 = x2.toString();
		int n = s1.compareTo(s2);
		return (n < 0) ? -1 : (n > 0) ? 1 : 0;
	}

	public boolean equals(Object x) {
		return x.getClass().equals(getClass());
	}

}
