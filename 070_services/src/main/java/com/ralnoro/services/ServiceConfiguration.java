package com.ralnoro.services;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents generic configuration data for a service instance. When creating a
 * service's factory, it is suggested that the steps documented below be
 * followed.
 * <p>
 * <ul>
 * <li> Step 1: Construct a ServiceConfiguration object if custom configuration
 * information has been specified in the constructor of the factory.
 * <li>Step 2: Iterate through the service matrix and initialize each
 * dependent service type by passing it a ServiceConfiguration object. This
 * object can be obtained by calling
 * <code>getServiceConfiguration(<it>key</it>)</code>
 * </ul>
 * </p>
 */
public class ServiceConfiguration implements ServiceConfigurationInterface {

    /**
     * The serialization version identifier.
     */
    private static final long serialVersionUID = 1389424401615764532L;

    /**
     * Every access to _map synchronizes on the map itself. A new method touching it must do the
     * same.
     */
    private Map _map = new HashMap(5);

    /**
     * Can be used to be used to indicate the (possibly service-specific) data
     * used for initializing the service. It is transient, meaning it won't be
     * transmitted over the wire.
     */
    private transient Object _initializationObject;

    /**
     * Constructs an new empty ServiceConfiguration object. If configuration
     * data is to be added the method
     * <code>addServiceConfiguration(Object, ServiceConfigurationInterface)</code>
     * should be invoked.
     */
    public ServiceConfiguration() {
        // Do nothing
    }

    /**
     * Constructs an instance of ServiceConfiguration with an initialization
     * object.
     * 
     * @param initializationObject -
     *            the initialization object
     */
    public ServiceConfiguration(Object initializationObject) {
        this();
        // The initialization object is transient, so it is null after this configuration is
        // deserialized. Only the map contents travel.
        setInitializationObject(initializationObject);
    }

    /**
     * Associates a key with a ServiceConfiguration object. This method provides
     * a means for the implementation to separate individual
     * ServiceConfiguration objects should it desire. This is most helpful when
     * configuration data needs to be separated onto a per-object basis for a
     * service, or when multiple services are needed within the implementation
     * of a factory.
     * 
     * @param key
     *            The key that will be used to separate customized configuration
     *            data from other ServiceConfiguration objects in the matrix
     *            (ServiceConfiguration object). It must not be null, and must
     *            implement Serializable.
     * 
     * @param config
     *            The ServiceConfiguration object which represents a service
     *            instance. It must not be null.
     * 
     * @exception IllegalArgumentException
     *                - if parameter key or config is null or parameter key does not
     *                implement Serializable.
     */
    public final void addServiceConfiguration( Object key, ServiceConfigurationInterface config) {

        synchronized(_map) {
            try {
                // The cast to Serializable enforces the key rule. A non-serializable key raises
                // ClassCastException, reported as IllegalArgumentException. An existing key has
                // its config replaced.
                if ((key == null) || (config == null)) {
                    throw new IllegalArgumentException();
                }
                _map.put((Serializable)key, config);
            } catch (ClassCastException e) {
                throw new IllegalArgumentException(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Removes the configuration data and key for the specified ServiceKey from
     * the configuration matrix.
     * 
     * @param key
     *            The service's key.
     */
    public final void removeServiceConfiguration(Object key) {

        // A null key is ignored; addServiceConfiguration never stores one.
        if (key != null) {
            synchronized(_map) {
                _map.remove(key);
            }
        }
    }

    /**
     * Gets the service configuration object associated with the specified key
     * 
     * @param key
     *            the service's key
     * 
     * @return the ServiceConfiguration object, or null if does not exist
     */
    public final ServiceConfigurationInterface getServiceConfiguration(Object key) {

        ServiceConfigurationInterface config = null;

        try {
            synchronized(_map) {
                // A null or unknown key gives null.
                config = (ServiceConfigurationInterface)_map.get(key);
            }
        } catch (ClassCastException e) {
            config = null;
        }

        return config;
    }

    /**
     * Returns an Iterator which provides access to the configuration data for
     * every service instance.
     * 
     */
    public final Iterator getServiceConfigurations() {

        Iterator iter = null;

        synchronized(_map) {
            // The values are copied under the lock, so the iterator reads a snapshot. Later map
            // changes do not show up in it, and removing through it leaves the map unchanged.
            iter = new ArrayList(_map.values()).iterator();
        }

        return iter;
    }
    
    /**
     * Returns the initialization data for this service configuration.
     */
    public final Object getInitializationObject() {

        return _initializationObject;
    }

    /**
     * Assigns the initialization data for this service configuration.
     * 
     * @param initializationObject -
     *            the initialization object
     */
    public final void setInitializationObject(Object initializationObject) {

        _initializationObject = initializationObject;
    }
}
