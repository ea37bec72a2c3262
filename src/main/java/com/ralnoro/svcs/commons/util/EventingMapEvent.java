package com.ralnoro.svcs.commons.util;

/**
 * One change to an {@link EventingMap}: the key, the value and what happened. The key is taken as
 * an Object because Map.remove takes one.
 */
public class EventingMapEvent<K, V> {

	public enum EventType {
		ADDED, UPDATED, REMOVED
	}

	private final Object key;

	private final V value;

	private final EventType type;

	public EventingMapEvent(Object key, V value, EventType type) {
		this.key = key;
		this.value = value;
		this.type = type;
	}

	@SuppressWarnings("unchecked")
	public K getKey() {
		return (K) key;
	}

	public V getValue() {
		return value;
	}

	public EventType getType() {
		return type;
	}
}
