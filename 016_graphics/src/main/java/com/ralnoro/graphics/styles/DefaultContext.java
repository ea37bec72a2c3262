/*
 * Keeps an open-ended set of name/value attributes in a Hashtable instead of fixed fields, so any
 * non-null pair is accepted, and names must match exactly, case included.
 */
package com.ralnoro.graphics.styles;

import java.util.Enumeration;
import java.util.Hashtable;

public class DefaultContext extends ContextBase {

	private Hashtable attrs = new Hashtable();

	public DefaultContext(String name) {
		super(name);
	}

	@Override
	public int getNumberAttributes() {
		return attrs.size();
	}

	@Override
	public String[] getAttributeNames() {
		// Names come out in the Hashtable's enumeration order, not in insertion order.
		Enumeration e = attrs.keys();
		String[] rc = new String[attrs.size()];
		int index = 0;
		while (e.hasMoreElements())
			rc[index++] = e.nextElement().toString();
		
		return rc;
	}

	@Override
	public Object getAttribute(String name) {
		if (attrs.containsKey(name))
			return attrs.get(name);
		
		return null;
	}

	@Override
	public boolean setAttribute(String name, Object value) {
		if (name == null || value == null)
			return false;
		
		attrs.put(name, value);
		return true;
	}

}
