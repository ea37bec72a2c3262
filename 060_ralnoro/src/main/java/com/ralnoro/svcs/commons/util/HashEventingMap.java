package com.ralnoro.svcs.commons.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Listeners are told only after the underlying map has changed.
 */
public class HashEventingMap<K, V> extends HashMap<K, V> implements
		EventingMap<K, V> {

	private static final long serialVersionUID = 1L;

	private List<EventingMapListener<K, V>> listeners;

	public HashEventingMap() {
		super();
		listeners = new ArrayList<EventingMapListener<K, V>>();
	}

	public HashEventingMap(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
		listeners = new ArrayList<EventingMapListener<K, V>>();
	}

	public HashEventingMap(int initialCapacity) {
		super(initialCapacity);
		listeners = new ArrayList<EventingMapListener<K, V>>();
	}

	public HashEventingMap(Map<? extends K, ? extends V> map) {
		super(map);
		listeners = new ArrayList<EventingMapListener<K, V>>();
	}

	public void addListener(EventingMapListener<K, V> listener) {
		listeners.add(listener);
	}

	private void fireAddListeners(EventingMapEvent<K, V> event) {
		for (EventingMapListener<K, V> listener : listeners) {
			listener.entryAdded(event);
		}
	}

	private void fireRemoveListeners(EventingMapEvent<K, V> event) {
		for (EventingMapListener<K, V> listener : listeners) {
			listener.entryRemoved(event);
		}
	}

	/**
	 * Fires ADDED even when an existing value is replaced. The event carries the new value, not
	 * the old one.
	 */
	public V put(K key, V value) {
		V ret = super.put(key, value);
		EventingMapEvent<K, V> event = new EventingMapEvent<K, V>(key, value,
				EventingMapEvent.EventType.ADDED);
		fireAddListeners(event);
		return ret;
	}

	public void putAll(Map<? extends K, ? extends V> map) {
		super.putAll(map);
		// Events fire only after every entry is in the map, one event per entry of the argument.
		for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
			EventingMapEvent<K, V> event = new EventingMapEvent<K, V>(entry
					.getKey(), entry.getValue(),
					EventingMapEvent.EventType.ADDED);
			fireAddListeners(event);
		}
	}

	public V remove(Object key) {
		V ret = super.remove(key);
		// Absent keys, and keys mapped to null, fire no event.
		if (ret != null) {
			fireRemoveListeners(new EventingMapEvent<K, V>(key, ret,
					EventingMapEvent.EventType.REMOVED));
		}
		return ret;
	}

	/*
	 * Caution with this - will be firing each entry to the list as opposed to
	 * firing the entire map - if this is going to be the case - we are going to
	 * have to somehow fire the entire map to the event.
	 * 
	 * Doing this says the super.clear is synchronous but the notification to
	 * the listeners will be happening after the super call.... Keep this in
	 * mind as well
	 * 
	 * @see java.util.AbstractMap#clear()
	 */
	public void clear() {
		// Events are gathered before clearing because the entries are gone afterwards. They fire
		// in no set order.
		Set<EventingMapEvent<K, V>> events = new HashSet<EventingMapEvent<K, V>>(
				super.size());
		for (Entry<K, V> entry : super.entrySet()) {
			events.add(new EventingMapEvent<K, V>(entry.getKey(), entry
					.getValue(), EventingMapEvent.EventType.REMOVED));
		}
		super.clear();
		for (EventingMapEvent<K, V> event : events) {
			fireRemoveListeners(event);
		}
	}

}
