package com.ralnoro.services;

import com.ralnoro.metadata.ServiceComponent;
import com.ralnoro.text.Message;

import org.w3c.dom.Node;

/** The object serves as the entry point for all services.
 *  It is responsible for locating and re-entrant managing the service represented by this factory.
 *  For each service type,  there should be a single AbstractServiceFactory-derived instance which is
 *  responsible for creating all instances of a SAS service type.
 */
public abstract class AbstractServiceFactory implements ServiceFactoryInterface {

     /**
      * One zero-length array is shared by every caller. Having no elements, it cannot be altered
      * through the returned reference.
      */
     private static final String[] DEPENDENT_SERVICE_INTERFACES = new String[0];

     private ServiceComponentConfigInterface _serviceComponentConfiguration;

  /*
   * Specifies to AbstractServiceFactory that no service-specific configuration exists.
   */
    protected AbstractServiceFactory() {
        // With no configuration object, isServiceConfigurationUpdateable reports false and
        // updateServiceConfiguration always throws.
        setServiceComponentConfiguration(null);
    }

  /*
   * Specifies to AbstractServiceFactory the service-specific configuration wrapper class.
   *
   * The only time this would be called would be by a class creating a factory that extends AbstractServiceFactory.
   * I.e.  any implementation guide for a service-specific factory would instruct the writer
   * of the service-specific factory to call this method from their constructor.
   */
    protected AbstractServiceFactory(final ServiceComponentConfigInterface  config) {
        setServiceComponentConfiguration(config);
    }

    /**
     * Obtains and returns an instance of the service encapsulated by this factory.
     *
     * @param serviceConfig  the service's configuration data. Use of class
     *         AbstractServiceComponentConfig is advisable.
     *
     * @throws ServiceException  if the service cannot be loaded
     *                                   for whatever reason (serviceConfiguration is null,
     *                                   serviceConfiguration has invalid properties,
     *                                   problems on the back-end data store, etc.
     */
    public abstract RemoteServiceInterface getService(ServiceConfigurationInterface serviceConfig)
    throws ServiceException;

    /**
     * Gets the set of service interface classes to load with this service,
     * if any.
     * By default, returns an empty set.
     * Optionally override this method to load other services with this service.
     *
     * @return     An array of fully qualified service interface class names to load.
     */
    public String[] getDependentServiceInterfaces() {

        return DEPENDENT_SERVICE_INTERFACES;
    }

    /**
     * Updates the configuration of the serviceComponent to include
     * the specified serviceConfigurationToAdd.
     * The specified serviceConfigurationToAdd
     * is merged in with the existing ServiceComponent configuration. If the
     * same properties exist in each configuration, then the new property
     * value override the existing one.  If the property does not already exist
     * in the configuration, then it is added.
     *
     * @param serviceComponent the service component object representing this service
     * @param serviceConfigurationToAdd additional or modified configuration to be merged
     *                      with an the existing service configuration
     *
     * @throws ServiceException  if merging the new configuration data fails
     *          or the specified configuration data is invalid.
     * @throws IllegalArgumentException if serviceComponent is null, or if
     *          the serviceConfigurationToAdd is null
     */
    public void updateServiceConfiguration(ServiceComponent serviceComponent,  Node serviceConfigurationToAdd)
    throws ServiceException {

            if (serviceComponent == null)  {
               throw new IllegalArgumentException(RB.getStringResource("AbstractServiceFactory.mustSpecifyServiceComponent.ex.txt"));
            }

            if (serviceConfigurationToAdd == null) {
               throw new IllegalArgumentException(RB.getStringResource("AbstractServiceFactory.mustSpecifyServiceConfiguration.ex.txt"));
            }

           // Arguments are checked before updateability here, so null arguments give
           // IllegalArgumentException even for a non-updateable service.
           // AbstractServiceComponentConfig.mergeConfigFromDocument uses the opposite order.
           if (isServiceConfigurationUpdateable() ) {
               mergeServiceConfiguration(serviceComponent, serviceConfigurationToAdd);

            } else {
              throw new ServiceException(Message.format(RB.getResources(),"AbstractServiceFactory.serviceConfigIsNotUpdateable.ex.fmt.txt", serviceComponent.getName()));
            }
    }

    /**
     * Steps for processing mergeServiceConfiguration are as follows:
     *
     * <p><ul>
     *  <li> Each service which supports an updateable configuration should
     *         override this method
     * </ul>
     * </p>
     *
     * @param serviceComponent Represents the ServiceComponent from which its service configuration is modified
     * @param serviceConfigurationToAdd additional or modified configuration to be merged with the existing service configuration
     *
     * @throws ServiceException  if merging the new configuration data fails
     *          or the specified configuration data is invalid.
     */
    protected void mergeServiceConfiguration(ServiceComponent serviceComponent,  Node serviceConfigurationToAdd)
    throws ServiceException {
        // The default always throws with the default message. A service whose configuration
        // reports updateable must override this, or every update fails here.
        throw new ServiceException();
    }

   /*
     * Specifies to AbstractServiceFactory if service-specific configuration is supported.
     * Returns an instance to a class that can be used to process the service-specific configuration.
     */
    public final ServiceComponentConfigInterface getServiceComponentConfiguration() {
        return _serviceComponentConfiguration;
    }

    private void setServiceComponentConfiguration( ServiceComponentConfigInterface config) {
          _serviceComponentConfiguration = config;
    }

    /*************************************************
     *
     * Queries the service component's service component configuration to identify if the
     * service configuration is updateable
     *
     *************************************************/
    private final boolean isServiceConfigurationUpdateable() {

           boolean isUpdateable = false;

           // A missing configuration counts as not updateable.
           if(_serviceComponentConfiguration != null) {
               isUpdateable = _serviceComponentConfiguration.isConfigurationUpdateable();
           }

           return isUpdateable;
    }
}
