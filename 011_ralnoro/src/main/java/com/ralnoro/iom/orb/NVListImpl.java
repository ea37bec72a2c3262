package com.ralnoro.iom.orb;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORB;

/**
 * a list of named values.
 */
public final class NVListImpl extends NVList {
	/**
	 * create a new NVListImpl. If count is greater than 0, the list is created
	 * as an ArrayList with the initial capacity set to the parameter. Else it
	 * is created as a LinkedList.
	 */
	protected NVListImpl(ORB orb, int count) {
		this.orb = orb;
		// count only sets the initial capacity; the list always starts empty, so count() is 0
		// here.
		if (count > 0)
			list = new ArrayList(count);
		else
			list = new LinkedList();
	}

	/**
	 * the number of elements in the list.
	 */
	public synchronized int count() {
		return list.size();
	}

	/**
	 * add an item with no name and no value.
	 * 
	 * @see #add_value
	 */
	public NamedValue add(int flags) {
		// Delegates to the synchronized add_value, so this needs no lock of its own.
		return add_value(null, null, flags);
	}

	/**
	 * add an item with the given name and no value.
	 */
	public NamedValue add_item(String name, int flags) {
		return add_value(name, null, flags);
	}

	/**
	 * add an item with the given name and value.
	 */
	public synchronized NamedValue add_value(String name, Any value, int flags) {
		// The ORB builds the NamedValue, and it is appended at the end. After the add, its index
		// is count() - 1.
		NamedValue namedValue = orb.create_named_value(name, value, flags);
		list.add(namedValue);

		return namedValue;
	}

	/**
	 * get the nth element of this list.
	 */
	public synchronized NamedValue item(int index) throws Bounds {
		// Valid indexes run from 0 to count() - 1. Anything else raises Bounds instead of a Java
		// index exception.
		if (index < 0 || index >= count())
			throw new Bounds();

		// On the LinkedList variant, get walks the list, so each lookup costs time proportional to
		// index.
		return (NamedValue) list.get(index);
	}

	/**
	 * remove the nth element of this list.
	 */
	public synchronized void remove(int index) throws Bounds {
		if (index < 0 || index >= count())
			throw new Bounds();

		// Later items shift down by one, so indexes held by callers past this point change.
		list.remove(index);
	}

	private ORB orb;
	private List list;
}
