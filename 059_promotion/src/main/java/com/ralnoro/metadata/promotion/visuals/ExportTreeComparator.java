package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.codepolicy.SASScope;

import java.util.Comparator;
import java.util.Map;

/**
 * This class provides a comparator for sorting the collections of 
 * metadata objects in the ExportTree.
 * 
 * <p>The comparator sorts the keys from the export tree.  It uses the
 * Name key to compare tree nodes by name.
 * 
 */
@SASScope
public class ExportTreeComparator implements Comparator {

	/**
	 * Default constructor.
	 */
	public ExportTreeComparator() {
		super();
	}

	/**
	 * Compare the 'Name' strings for two tree nodes, ignoring case.
	 * 
	 * @param obj1 the first tree node.
	 * @param obj2 the second tree node.
	 * @return r < 0 if the object's name is less,
	 *           0 if the objects names are the same or either is missing,
	 *         > 0 if the object's name is greater.
	 */
	public int compare(Object obj1, Object obj2) {

		// Both elements must be Maps, otherwise a ClassCastException is thrown. Their "Name"
		// values must be Strings.
		Map map1 = (Map)obj1;
		Map map2 = (Map)obj2;

        String name1 = (String)map1.get("Name");  //$NON-NLS-1$
        String name2 = (String)map2.get("Name");  //$NON-NLS-1$

		// A null name on either side returns 0 instead of throwing. Case is ignored, so "Alpha"
		// and "alpha" compare equal.
		if (name1 != null && name2 != null)
		{
			return name1.compareToIgnoreCase(name2);
		}
		else
			return 0;
	}
}
