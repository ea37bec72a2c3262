package com.ralnoro.util;

import com.ralnoro.PublicClonable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The UserInfo is a class representing information about a user.
 */
public class UserInfo implements MutableUserInfoInterface, Cloneable, PublicClonable {

	/**
	 * The user information is held in a LinkedHashMap, which preserves
	 * the insertion order. It is created lazily.
	 */
	private Map userInfo = null;

	/**
	 * Empty constructor
	 */
	public UserInfo() {
	}

	/**
	 * Set the user info by copying the values from the provided map.
	 * The map retains the ordering.
	 * @param userInfo the map to be copied
	 */
	public UserInfo(final Map userInfo) {
		// Passing a null map throws NullPointerException. The entries are copied, so later changes
		// to the caller's map do not show here.
		this.userInfo = new LinkedHashMap(userInfo.size());
		this.userInfo.putAll(userInfo);
	}

	/**
	 * Removes a piece of user information.
	 *
	 * @param name name of property being removed.
	 */
	public void remove(final String name) {
		if (userInfo != null) {
			userInfo.remove(name);
		}
	}

	/**
	 * Clears the user information.
	 */
	public void clear() {
		if (userInfo != null) {
			userInfo.clear();
		}
	}

	/**
	 * @param key - The key/name to search for.
	 * @return True if contains the key, false otherwise
	 */
	public boolean contains(final String key) {
		if (userInfo != null){
			return userInfo.containsKey(key);
		}
		return false;
	}

	/**
	 * Returns a piece of user information based on the given name.
	 *
	 * @param name name of property being retrieved.
	 * @return The value associated with the provided name
	 */
	public String get(final String name) {
		if (userInfo != null) {
			// Values copied in through the constructor are cast to String here. A non-String value
			// throws ClassCastException only when it is read.
			return (String)userInfo.get(name);
		}
		return null;
	}

	/**
	 * Inserts a user property and its value
	 *
	 * @param key property being inserted.
	 * @param value The value associated with the provided key
	 */
	public void put(final String key, final String value) {
		if (this.userInfo == null) {
			this.userInfo = new LinkedHashMap(2);
		}
		userInfo.put(key, value);
	}

	/**
	 * Returns a List containing all the key entries in the map
	 *
	 * @return The List of keys, or null if no information has been set
	 */
	public List getKeys() {
		// Null is returned only when no map was ever created. After clear() the map still exists,
		// so an empty list comes back instead. The list is a snapshot and does not track later
		// puts.
		if (userInfo != null) {
			final List keysList = new ArrayList(userInfo.size());
			keysList.addAll(this.userInfo.keySet());
			return keysList;
		}
		return null;
	}

	/**
	 * Returns true if the user information is empty, false otherwise.
	 *
	 * @return True if the user info map is null or size zero, false otherwise
	 */
	public boolean isEmpty() {
		if (userInfo != null) {
			return userInfo.isEmpty();
		} else {
			return true;
		}
	}

	/**
	 * This creates a clone of the receiver.
	 *
	 * @return A clone of the receiver
	 */
	public Object clone() throws CloneNotSupportedException {
		// super.clone() leaves the copy sharing this map, so it gets its own copy. Otherwise a put
		// on either object would show in both. The String values themselves are still shared.
		final UserInfo ui = (UserInfo)super.clone();
		if (this.userInfo != null) {
			final Map lhm = new LinkedHashMap(userInfo.size());
			lhm.putAll(this.userInfo);
			ui.userInfo = lhm;
		}
		return ui;
	}
}
