/*
 * Adapts a GemFire Region to the EventingMap interface and turns the region's entry events into
 * listener calls. Each Map method is passed straight to the region, and the constructor registers
 * this object as a cache listener on that same region. When the region reports an entry created,
 * updated or destroyed, the matching callback wraps the key and new value in an EventingMapEvent.
 * It then hands delivery to the TaskExecutor, so EventingMapListeners run on the executor's
 * threads rather than inside the region's own callback.
 */
package com.ralnoro.svcs.data.caches.gemfire;

import com.gemstone.gemfire.cache.CacheListener;
import com.gemstone.gemfire.cache.EntryEvent;
import com.gemstone.gemfire.cache.Region;
import com.gemstone.gemfire.cache.util.CacheListenerAdapter;
import com.ralnoro.svcs.commons.util.EventingMap;
import com.ralnoro.svcs.commons.util.EventingMapEvent;
import com.ralnoro.svcs.commons.util.EventingMapListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.task.TaskExecutor;

public class GemfireEventingMap<K,V> extends CacheListenerAdapter<K,V> implements EventingMap<K,V>, CacheListener<K,V> {
    private Region<K,V> region;
    /**
     * Listeners are called in the order they were added; the list is read when the executor runs a
     * task, not when the region event arrives, so a listener added in between still receives that
     * event.
     */
    private List<EventingMapListener<K,V>> listeners = new ArrayList<EventingMapListener<K,V>>();
    private TaskExecutor taskExecutor;

    public GemfireEventingMap( final Region<K,V> region, final TaskExecutor taskExecutor ) {
        this.region = region;
        this.taskExecutor = taskExecutor;
        // Registration happens before the constructor returns, so events start as soon as the map
        // exists; they cover every change to the region, including writes made directly on the
        // region rather than through this map.
        region.getAttributesMutator().addCacheListener(this);
    }

    @Override
    public void addListener( final EventingMapListener<K,V> listener ) {
        listeners.add(listener);
    }

    @Override
    public int size() {
        return region.size();
    }

    @Override
    public boolean isEmpty() {
        return region.isEmpty();
    }

    @Override
    public boolean containsKey( final Object key ) {
        return region.containsKey(key);
    }

    @Override
    public boolean containsValue( final Object value ) {
        return region.containsValue(value);
    }

    @Override
    public V get( final Object key ) {
        return region.get(key);
    }

    @Override
    public V put( final K key, final V value ) {
        return region.put(key,value);
    }

    @Override
    public V remove( final Object key ) {
        return region.remove(key);
    }

    @Override
    public void putAll( final Map<? extends K, ? extends V> map ) {
        region.putAll(map);
    }

    @Override
    public void clear() {
        region.clear();
    }

    @Override
    public Set<K> keySet() {
        return region.keySet();
    }

    @Override
    public Collection<V> values() {
        return region.values();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return region.entrySet();
    }

    @Override
    public void afterCreate( final EntryEvent<K, V> event ) {
        final EventingMapEvent<K,V> eventMappingEvent =
                new EventingMapEvent<K,V>( event.getKey(), event.getNewValue(), EventingMapEvent.EventType.ADDED );
        // The callback only builds the event and queues the task, so the region thread never waits
        // for listeners; the order listeners see events depends on how the executor schedules
        // tasks.
        taskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fireAddListeners(eventMappingEvent);
            }
        });
    }

    @Override
    public void afterDestroy( final EntryEvent<K, V> event ) {
        final EventingMapEvent<K,V> eventMappingEvent =
                new EventingMapEvent<K,V>( event.getKey(), event.getNewValue(), EventingMapEvent.EventType.REMOVED );
        taskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fireRemoveListeners(eventMappingEvent);
            }
        });
    }

    @Override
    public void afterUpdate( final EntryEvent<K, V> event ) {
        final EventingMapEvent<K,V> eventMappingEvent =
                new EventingMapEvent<K,V>( event.getKey(), event.getNewValue(), EventingMapEvent.EventType.UPDATED );
        taskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fireUpdateListeners( eventMappingEvent );
            }
        });
    }

    /**
     * The three fire methods differ only in which listener method they call, each handing the same
     * event object to every registered listener.
     */
    private void fireAddListeners( final EventingMapEvent<K,V> event ) {
        for( EventingMapListener<K,V> listener : listeners ) {
            listener.entryAdded( event );
        }
    }

    private void fireUpdateListeners( final EventingMapEvent<K,V> event ) {
        for( EventingMapListener<K,V> listener : listeners ) {
            listener.entryUpdated( event );
        }
    }

    private void fireRemoveListeners( final EventingMapEvent<K,V> event ) {
        for( EventingMapListener<K,V> listener : listeners ) {
            listener.entryRemoved(event);
        }
    }

}
