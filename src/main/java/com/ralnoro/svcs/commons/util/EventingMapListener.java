package com.ralnoro.svcs.commons.util;

/**
 * Told of the changes to an {@link EventingMap}.
 */
public interface EventingMapListener<K, V> {

	void entryAdded(EventingMapEvent<K, V> event);

	void entryUpdated(EventingMapEvent<K, V> event);

	void entryRemoved(EventingMapEvent<K, V> event);
}
