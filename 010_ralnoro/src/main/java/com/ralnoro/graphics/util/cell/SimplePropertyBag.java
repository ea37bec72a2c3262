package com.ralnoro.graphics.util.cell;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The simple property bag is a very simple property store which provides a hashtable-like interface to
 * named items.
 */
public class SimplePropertyBag implements SimplePropertyBagInterface {
    /**
     * Hashtable cannot hold null keys or values, so every method below screens out null ids and
     * null items before touching it.
     */
    Hashtable hashtable = new Hashtable();

    /**
     * Retrieve an item out of the property bag.
     *
     * @return the item retrieved, or null if no such item
     * @param id the id of the item
     */
    public Object get(Object id) {
	// A null id always reads as absent instead of reaching the table.
	return id == null ? null : hashtable.get(id);
    }

    /**
     * Add an item to the property bag, or if the value is null, remove it.
     *
     * @param id the id under which the item is stored.
     * @param item the item to store, or null to remove.
     */
    public void set(Object id, Object item) {
    	// A null item means "remove", so null can never be stored and get() returning null always
    	// means the id is absent.
    	if (item == null) {
    	    remove(id);
    	}
    	else if (id != null) {
    	    // A null id with a non-null item is silently ignored.
    	    hashtable.put(id, item);
    	}
    }

    /**
     * Remove an item from the property bag.
     *
     * @param id the id of the item
     */
    public void remove(Object id) {
	if (id != null) {
	    hashtable.remove(id);
	}
    }

    /**
     * Remove all of the items from the property bag.
     */
    public void removeAll() {
	hashtable.clear();
    }

    /**
     * Get an Enumeration instance that iterates over the ids of the items in the bag.
     *
     * @return an instance of java.util.Enumeration
     */
    public Enumeration getKeys() {
	// The enumerations read the live table, so changing the bag while walking them affects what
	// they return.
	return hashtable.keys();
    }

    /**
     * Get an Enumeration instance that iterates over the items in the bag.
     *
     * @return an instance of java.util.Enumeration
     */
    public Enumeration getItems() {
	return hashtable.elements();
    }

    public static abstract class Util {
	static Class booleanClass = null;
	static Class colorClass = null;
	static Class doubleClass = null;
	static Class integerClass = null;
	static Class stringClass = null;

	/**
	 * A value of the wrong type counts as absent. A null class accepts any value.
	 */
	private final static Object _qualify(Object o, Class c) {
	    return c != null && !c.isInstance(o) ? null : o;
	}

	/**
	 * Looks in pb first and falls back to def only when pb has no value of the wanted class. For
	 * example, if pb maps "size" to the String "12" and def maps it to Integer 12, getInteger
	 * returns the Integer from def.
	 */
	private final static Object _getItem(
	    SimplePropertyBagInterface pb, Object id, SimplePropertyBagInterface def, Class c) {
	    Object v = null;
	    if (pb != null) {
		v = _qualify(pb.get(id), c);
	    }
	    if (v == null && def != null) {
		v = _qualify(def.get(id), c);
	    }
	    return v;
	}

        public final static Object getObject(
            SimplePropertyBagInterface pb, Object id, SimplePropertyBagInterface def, Class c) {
	    return _getItem(pb, id, def, c);
        }

        public final static Object getObject(
            SimplePropertyBagInterface pb, Object id, SimplePropertyBagInterface def) {
            return _getItem(pb, id, def, null);
        }

        public final static Boolean getBoolean(
            SimplePropertyBagInterface pb, Object id, SimplePropertyBagInterface def) {
	    // The Class is looked up once and cached. Two threads racing here would store the same
	    // Class, so the cache stays consistent.
	    Class c = booleanClass;
	    if (c == null) {
		try {
		    c = Class.forName("java.lang.Boolean");
		}
		catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
		booleanClass = c;
	    }
            return (Boolean)_getItem(pb, id, def, c);
        }

        public final static Color getColor(
            SimplePropertyBagInterface pb, Object id, SimplePropertyBagInterface def) {
	    Class c = colorClass;
	    if (c == null) {
		try {
		    c = Class.forName("java.awt.Color");
		}
		catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
		colorClass = c;
	    }
            return (Color)_getItem(pb, id, def, c);
        }

        public final static Double getDouble(
            SimplePropertyBagInterface pb, Object id, SimplePropertyBagInterface def) {
	    Class c = doubleClass;
	    if (c == null) {
		try {
		    c = Class.forName("java.lang.Double");
		}
		catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
		doubleClass = c;
	    }
            return (Double)_getItem(pb, id, def, c);
        }

        public final static Integer getInteger(
            SimplePropertyBagInterface pb, Object id, SimplePropertyBagInterface def) {
	    Class c = integerClass;
	    if (c == null) {
		try {
		    c = Class.forName("java.lang.Integer");
		}
		catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
		integerClass = c;
	    }
            return (Integer)_getItem(pb, id, def, c);
        }

        public final static String getString(
            SimplePropertyBagInterface pb, Object id, SimplePropertyBagInterface def) {
	    Class c = stringClass;
	    if (c == null) {
		try {
		    c = Class.forName("java.lang.String");
		}
		catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
		stringClass = c;
	    }
            return (String)_getItem(pb, id, def, c);
        }
    }
}
