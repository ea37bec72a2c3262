package com.ralnoro.svcs.data.caches.gemfire;

import com.gemstone.gemfire.cache.Region;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.context.ApplicationContext;
import org.springframework.util.StringUtils;

/**
 * GemFireBasedMap is a map backed by a gemfire cache region. The region is created lazily on first
 * access; if gemfire is not available an IllegalStateException is thrown.
 *
 * In combination with Spring Application Context factories (ApplicationContextProvider), this
 * class provides an easy way to reference Region's related to the Primary gemfire region
 * name. The backing region is looked up, or created, as a subregion of that primary region,
 * named after the region name if set and the bean name otherwise.
 */
public class GemFireBasedMap<K,V> extends AbstractMap<K,V> implements BeanNameAware {
    private static final Logger _logger = Logger.getLogger(GemFireBasedMap.class);
    private String _beanName;
    private String _regionName;
    private volatile Region<K,V> _region;

    @Override
    public Set<Entry<K,V>> entrySet() {
        return getRegion(true).entrySet();
    }

    @Override
    public V get( final Object key ) {
        return getRegion( true ).get( key );
    }

    @Override
    public V put(final K key, final V value) {
        return getRegion( true ).put(key,value );
    }

    @Override
    public V remove( final Object key ) {
        return getRegion( true ).remove(key);
    }

    @Override
    public void setBeanName( final String beanName ) {
        this._beanName = beanName;
    }

    /**
     * Optional: if you want the name of your map to always be hard-coded and not tied to a bean name.
     * If not set the bean name is used for the map.
     */
    public void setRegionName( final String regionName ) {
        _logger.debug("Setting regionName to " + regionName );
        _regionName = regionName;
    }

    protected void setRegion( final Region<K,V> region ) {
        this._region = region;
    }

    /**
     * Synchronized so only one thread looks up or creates the subregion. With create false this
     * never looks anything up and returns the current region, which may be null.
     */
    protected synchronized Region<K,V> getRegion( final boolean create ) {
        if( _region == null && create ) {
            // A region name made only of whitespace counts as unset, so the bean name is used
            // instead.
            String name = StringUtils.hasText(_regionName) ? _regionName :_beanName;
            _logger.debug("Getting region: " + name );
            ApplicationContext context = ApplicationContextProvider.getApplicationContext();
            if( context != null ) {
                final String parentRegionName = ApplicationContextProvider.getGemfireRegionName();
                _logger.debug("Parent region name: " + parentRegionName);
                Region<K,V> parentRegion = (Region<K,V>) context.getBean(parentRegionName);
                // An existing subregion of this name is reused, so several maps sharing a name
                // share one region instead of creating it twice.
                _region = parentRegion.getSubregion(name);
                if( _region == null ) {
                    _logger.debug("Creating region as subregion of parent.");
                    // The new subregion takes the same attributes as the primary region.
                    _region = parentRegion.createSubregion(name, parentRegion.getAttributes());
                }
            } else {
                _logger.debug("Application context not available.");
            }
            // Also reached when there is no application context, so get, put, remove and entrySet
            // never run against a null region.
            if( _region == null ) {
                throw new IllegalStateException("Could not create gemfire region named " + name);
            }
        }

        return _region;
    }
}
