/*
 * Implements the MyBatis Cache contract on a GemFire region, with one subregion for each cache id.
 * The constructor takes the Spring context held by ApplicationContextProvider and fetches the
 * parent region bean by name. It then finds or creates a mybatis subregion for the web
 * application, and under that a child subregion named by the id. Get, put, remove, clear and size
 * all go to that region. Without a context the region stays null, and those calls do nothing and
 * return null or zero unless setRegion supplies a region. Equality and hash code depend only on
 * the id.
 */
package com.ralnoro.svcs.data.dao.mybatis.caches.gemfire;

import com.gemstone.gemfire.cache.AttributesFactory;
import com.gemstone.gemfire.cache.CacheStatistics;
import com.gemstone.gemfire.cache.Region;
import com.ralnoro.svcs.data.caches.gemfire.ApplicationContextProvider;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.ibatis.cache.Cache;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public final class GemfireCache implements Cache {
    private final static Logger logger = Logger.getLogger(GemfireCache.class);
    private Region<Object, Object> region = null;
    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private String id;
    private String name;
    private boolean statisticsEnabled;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets this Cache's Gemfire Region
     *
     * @param region The Region to set
     */
    public void setRegion(Region<Object, Object> region) {
    	// Set the Region in this Cache
        this.region = region;
    }

    /**
     * Returns the Gemfire Region object that this Cache manages
     *
     * @return The Gemfire Region
     */
    public Region<Object, Object> getRegion() {
        return this.region;
    }

    /**
     * Constructs a Cache instance with the specified ID.
     *
     * @param id The ID of the cache
     */
    public GemfireCache(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Cache instances require an ID");
        }

        this.id = id;
        // The name is returned by toString and starts every log message; for example, id
        // "a.b.Mapper" gives "GemfireCache{a.b.Mapper}".
        name = "GemfireCache{" + this.id + "}";

        ApplicationContext applicationContext = ApplicationContextProvider.getApplicationContext();
        if (null != applicationContext) {
            String gemfireRegionName = ApplicationContextProvider.getGemfireRegionName();
            // The region bean's name comes from ApplicationContextProvider, so the parent region
            // is whatever bean that name resolves to in the Spring context.
            Region<Object, Object> parentRegion = (Region<Object, Object>) applicationContext.getBean(gemfireRegionName);
            
            // Find the parent mybatis cache for the web application
            String mybatisRegionName = ApplicationContextProvider.getServletContext() + "_mybatis_region";
            // The subregion name is the string form of getServletContext() plus "_mybatis_region",
            // so caches of one web application share one parent subregion.
            Region<Object, Object> mybatis_region = parentRegion.getSubregion(mybatisRegionName);
            // The subregion is created only if absent, copying the parent's attributes; later
            // caches of the same application reuse it.
            if(null == mybatis_region) {
            	// create it, copy the attributes from the parent region
                mybatis_region = parentRegion.createSubregion(mybatisRegionName, new AttributesFactory(parentRegion.getAttributes()).create());
            }

            // Find the region for this cache
            region = (Region<Object, Object>) mybatis_region.getSubregion(id);
            // An existing region for this id is reused as is, so the attribute and statistics
            // settings below apply only when the region is first created here.
            if(null == region) {
            	// create region
            	AttributesFactory attrFactory = new AttributesFactory(mybatis_region.getAttributes());
            	// Statistics are switched on only when this constructor creates the region while
            	// info logging is on. For a reused region, statisticsEnabled stays false and the
            	// statistics block in getObject is skipped.
            	if(logger.isInfoEnabled()) {
            		statisticsEnabled = true;
            		// turn on region statistics
            		attrFactory.setStatisticsEnabled(statisticsEnabled); 
            	}
                region = (Region<Object, Object>) mybatis_region.createSubregion(id, attrFactory.create());
            }
            
            // This logs false for a region that already existed, even if that region collects
            // statistics.
            if(logger.isInfoEnabled()) {
            	StringBuilder msg = new StringBuilder();
            	msg.append("Statistics enabled for region ");
            	msg.append(region.getName());
            	msg.append(": ");
            	msg.append(statisticsEnabled);
            	logger.info(msg.toString());
            }

        } else {
            // With no application context the region stays null.
            logger.warn(name + " is disabled. No region found!");
        }
    }

    public void clear() {
        // With no region the call does nothing and logs nothing.
        if (null != region) {
            if (logger.isInfoEnabled()) {
                StringBuilder msg = new StringBuilder(30);
                msg.append(name).append(" cleared.");
                logger.info(msg);
            }
            region.clear();
        }
    }

    public String getId() {
        return id;
    }

    public Object getObject(Object key) {
        Object retVal = null;
        // A hit takes two lookups, containsKey and then get. The method returns null both on a
        // miss and when there is no region.
        if (null != region) {
            // Entries are keyed by the key itself. putObject and removeObject use the same
            // mapping. The key must be non-null whenever a region is set.
            if (region.containsKey(key)) {
                if (logger.isInfoEnabled()) {
                    StringBuilder msg = new StringBuilder(50);
                    msg.append(name);
                    msg.append(" CacheHit (hashcode="); msg.append(key.hashCode()); msg.append(")");
                    logger.info(msg.toString());
                }

                retVal = region.get(key);
            } else {
                if (logger.isInfoEnabled()) {
                    StringBuilder msg = new StringBuilder(50);
                    msg.append(name);
                    msg.append(" CacheMiss (hashcode="); msg.append(key.hashCode()); msg.append(")");
                    logger.info(msg.toString());
                }
            }

            
            // log region stats
            if (logger.isInfoEnabled() && statisticsEnabled) {
                // These counters come from GemFire's region statistics, which exist only because
                // statisticsEnabled was set on the attributes when the region was created.
                CacheStatistics statistics = region.getStatistics();
                StringBuilder msg = new StringBuilder(50);
                msg.append("Cache Statistics ");
                msg.append(region.getName());
                msg.append(": HitCount=");
                msg.append(statistics.getHitCount());
                msg.append(", MissCount=");
                msg.append(statistics.getMissCount());
                msg.append(", HitRatio="); 
                msg.append(statistics.getHitRatio());
                msg.append(", LastAccessedTime="); 
                msg.append(statistics.getLastAccessedTime());
                msg.append(", LastModifiedTime="); 
                msg.append(statistics.getLastModifiedTime());
                logger.info(msg);
            }
        }

        return retVal;
    }

    /**
     * Each instance has its own lock, and nothing in this class acquires it; callers that want
     * locking must take it themselves.
     */
    public ReadWriteLock getReadWriteLock() {
        return readWriteLock;
    }

    public int getSize() {
        if (null != region) {
            // With no region the size is reported as 0.
            return region.size();
        }
        return 0;
    }

    public void putObject(Object key, Object value) {
        if (null != region) {
            if (logger.isInfoEnabled()) {
                StringBuilder msg = new StringBuilder(50);
                msg.append("Adding Object (hashcode="); msg.append(key.hashCode()); msg.append(") to ");msg.append(name);
                logger.info(msg.toString());
            }

            // Store under the same key that getObject and removeObject look up.
            region.put(key, value);
        }
    }

    public Object removeObject(Object key) {
        if (null != region) {
            if (logger.isInfoEnabled()) {
                StringBuilder msg = new StringBuilder(50);
                msg.append("Removing Object (hashcode="); msg.append(key.hashCode()); msg.append(") from ");msg.append(name);
                logger.info(msg.toString());
            }
            // Returns the value that was stored under the key, or null if there was none.
            return region.remove(key);
        }

        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any Cache implementation is accepted, so a cache of another class that has the same id
        // compares equal.
        if (!(obj instanceof Cache)) {
            return false;
        }

        Cache otherCache = (Cache) obj;
        // The constructor rejects a null id, so this call does not start with a null.
        return id.equals(otherCache.getId());
    }

    public int hashCode() {
        // This matches equals, which compares only ids, so equal GemfireCache instances have equal
        // hash codes.
        return id.hashCode();
    }

    public String toString() {
        return name;
    }
}
