package com.ralnoro.services.deployment;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.security.auth.login.AppConfigurationEntry;

/**
 * <code>PlatformServices</code> is the primary services management class.
 * Calling methods on this class handle tasks for the initialization and
 * deployment of local and remote services, and to the discovery of service
 * instances via an instance of <code>DiscoveryService</code>, and the
 * registration/removal of <code>ServicesDeploymentEventListenerInterface</code>
 * instances. This class cannot be instantiated or sub-classed.
 * </p>
 *
 */
public class PlatformServices
{
   /** The environment set, or null. */
   private static Environment _environment = null;

   /**
    * Current state of this class. Follows the
    * <code>ServicesDeploymentEvent</code> states.
    */
   private static int _servicesDeploymentState = 1;
   /** <code>List</code> of currently registered event listeners. */
   private static final List SERVICE_DEPLOYMENT_LISTENERS = new ArrayList(5);
   /**
    * Platform services deployment configuration parameters maintained by
    * this class.
    */
   private static PlatformServicesConfiguration _pfsConfiguration = null;


 /**
   * The constructor is <code>private</code> to enforce that this class is not
   * instantiated. All of the methods associated with this class are static.
   */
   private PlatformServices()
   {
   }


   /**
    * Sets the platform services, local and remote deployment/configuration
    * information maintained by this class. The parameter identifies a URL
    * used to read configuration data. Based on this information a
    * <code>PlatformServicesConfiguration</code> instance is created.
    *
    * @param deploymentConfigurationURL is a pointer to the deployment
    * configuration.
    */
   public static final void setDeploymentConfiguration (URL deploymentConfigurationURL)
      throws ServiceException
   {
      LoggerInterface loggerIf = DiscoveryLogger.getLogger(PlatformServices.class.getName());
      if ((loggerIf != null) && (loggerIf.isDebugEnabled())) {
         // A null URL is allowed here and is logged as a null path.
         String configFile = ((deploymentConfigurationURL != null) ?
                              (deploymentConfigurationURL.getPath()) : null);
         String msg = Message.format(RB.getResources(),
                                     "PlatformServices.setPlatformSvcConfiguration.fmt.txt",
                                     configFile);
          loggerIf.debug(msg);
      }

      // The configuration built here is replaced without merging. With the shown URL constructor,
      // both source lists are empty, so both start methods take their "nothing deployed" branches.
      _pfsConfiguration = new PlatformServicesConfiguration (deploymentConfigurationURL);
      return;
   }

   /**
    * Sets the platform services local and remote deployment/configuration
    * information via an instance of <code>PlatformServicesConfiguration</code>
    * maintained by this class. The parameter identifies a platform services
    * configuration.
    *
    * @param servicesConfiguration is a pointer to the configuration.
    */
   public static final void setServicesConfiguration (PlatformServicesConfiguration servicesConfiguration)
      throws ServiceException
   {
      if (servicesConfiguration != null) {
         _pfsConfiguration = servicesConfiguration;
      }
      else {
          String msg = RB.getStringResource("PlatformServices.invalidServiceConfiguration.ex.txt");
          // A null configuration is rejected and the previous one stays in effect.
          throw new ServiceException(msg);
      }
      return;
   }


   /**
    * This method is used to set the current state of this class. This method
    * provides a filter for assuring that the state to set is a valid service
    * deployment state. If the state is valid and differs from the existing
    * state, then an event is created and then sent to all registered listeners.
    *
    * @param deploymentState is the state to set.
    */
   static final void setDeploymentState (int deploymentState)
      throws ServiceException
   {
      // Invalid states are ignored without error. Setting the current state again sends no event,
      // so listeners see each state only once per change.
      if (ServicesDeploymentEvent.isValidState(deploymentState) &&
          (_servicesDeploymentState != deploymentState)) {
          _servicesDeploymentState = deploymentState;
          ServicesDeploymentEvent deploymentEvent = new ServicesDeploymentEvent (deploymentState);
          PlatformServices.notifyServicesDeploymentListeners (deploymentEvent);
      }
      return;
   }

   /**
    * This method notifies all currently registered <code>ServicesDeploymentEvent</code>
    * listeners with an event.
    *
    * @param deploymentEvent represents the event to send to any registered listeners.
    */
   static void notifyServicesDeploymentListeners (ServicesDeploymentEvent deploymentEvent)
   {
       if (deploymentEvent != null) {

           // Retrieve a snapshot of all listeners
           List list = new ArrayList(SERVICE_DEPLOYMENT_LISTENERS);

           int listenersCount = list.size();
           if (listenersCount <= 0) {
              return;
           }

           Iterator iter = list.iterator();
           Object o = null;
           ServicesDeploymentEventListenerInterface listener = null;


           // Iterate through all service deployment listeners
           while (iter.hasNext()) {
              o = iter.next();
              if (o instanceof ServicesDeploymentEventListenerInterface) {
                 listener = (ServicesDeploymentEventListenerInterface) o;
                 try {
                    // Only RemoteException is caught. An unchecked exception from a listener
                    // escapes and stops delivery to the listeners after it.
                    listener.handleServicesDeploymentEvent (deploymentEvent);
                 }
                 catch (RemoteException e) {
                    // The listener generated a <code>RemoteException</code>,
                    // this listener is no longer active, so remove it.
                    removeServicesDeploymentListener(listener);
                 }
              }
           }
       }
       return;
      
   }

   /**
    * Use this method to add a listener for the
    * <code>ServicesDeploymentEventListenerInterface</code> events. The newly
    * added listener is sent an event with the current deployment state. If
    * this results in a <code>RemoteException</code> being generated, it is
    * rethrown as a <code>ServiceException</code>.
    *
    * @param listener is an instance implementing the
    * <code>ServicesDeploymentEventListenerInterface</code> interface.
    */
   public static final void addServicesDeploymentListener (ServicesDeploymentEventListenerInterface listener)
      throws ServiceException
   {
       try {
           // A null listener or one already present by equals() is ignored, and it is sent no
           // initial event.
           if ((listener != null) && (!SERVICE_DEPLOYMENT_LISTENERS.contains (listener))) {
              // The listener is registered before the initial event is sent. If that send throws
              // RemoteException, the listener stays registered and the caller still gets a
              // ServiceException.
              SERVICE_DEPLOYMENT_LISTENERS.add(listener);

              // Send the current state to the new listener.
              ServicesDeploymentEvent deploymentEvent = new ServicesDeploymentEvent (_servicesDeploymentState);
              listener.handleServicesDeploymentEvent (deploymentEvent);
          }
          return;
       }
       catch (RemoteException e) {
          throw new ServiceException (e, e.getLocalizedMessage());
       }
   }


   /**
    * The method to remove a listener for the
    * <code>ServicesDeploymentEventListenerInterface</code> events.
    *
    * @param listener is an instance implementing the
    * <code>ServicesDeploymentEventListenerInterface</code> interface.
    */
   public static final void removeServicesDeploymentListener (ServicesDeploymentEventListenerInterface listener)
   {
       if (listener != null) {
          SERVICE_DEPLOYMENT_LISTENERS.remove(listener);
       }
       return;
   }

   /**
    * Sets the environment the services run in and installs it: its login modules answer for the
    * user service's login configuration ("PFS").
    *
    * @param environment the environment of the services
    */
   public static final void setEnvironment (Environment environment)
   {
       _environment = environment;
       if (environment != null)
          environment.install();
   }

   /**
    * Sets the login modules of the user service's login configuration ("PFS"), in the environment
    * set, or in a new one.
    *
    * @param entries the login modules with their options
    */
   public static final void setJAASAppConfigurationEntry (AppConfigurationEntry[] entries)
   {
       Environment environment = (_environment != null) ? _environment : new Environment();
       environment.setAppConfigurationEntry(entries);
       setEnvironment(environment);
   }

   /**
    * Starts local and looks up remote services based on configuration
    * information provided via the <code>setDeploymentConfiguration</code>
    * method. Since this method also looks up remote services, it needs
    * to also be able to throw <code>ServiceLookupFailedException</code>(s).
    *
    * @throws ServiceException
    * @throws ServiceLookupFailedException
    */
   public static void startServices()
       throws
	   ServiceException,
	   ServiceLookupFailedException
   {
       // Start and deploy local services.
       PlatformServices.startLocalServices();

       // Lookup and resolve remote services.
       PlatformServices.lookupRemoteServices();

       return;
   }

   /**
    * Starts local services based on configuration
    * information provided via the <code>setDeploymentConfiguration</code>
    * method.
    *
    * @throws ServiceException
    */
   public static void startLocalServices ()
      throws ServiceException
   {
       // Update the status of this class ... starting services
       PlatformServices.setDeploymentState (2);

       LoggerInterface loggerIf = DiscoveryLogger.getLogger(PlatformServices.class.getName());
       
        if (_pfsConfiguration != null) {   

            // Deploy local services
            MetadataSourceInterface[] metadataSources = _pfsConfiguration.getLocalMetadataSources();
            int numSources = ((metadataSources != null) ? (metadataSources.length) : (0));
            if (numSources != 0) {
                if ((loggerIf != null) && (loggerIf.isDebugEnabled())) {                   
                   loggerIf.debug(RB.getStringResource("PlatformServices.startingLocalServices.txt"));
                }

               // Declared outside the loop so the error message can name the source that failed.
               MetadataSourceInterface metadataSource = null;
               try {
                  for (int i=0; i<numSources; i++) {
                     metadataSource =  metadataSources[i];
                     ServiceLoader.deployServices(metadataSource,getDiscoveryService());
                  }
               }
               catch (ServiceException e) {
                  if (loggerIf != null) {
                     loggerIf.error(e,
                                    Message.format(RB.getResources(),
                                                   "PlatformServices.errorEncounteredStartingServices.fmt.ex.txt",
                                                   metadataSource));
                  }
                  // On a failed source the state stays at 2 and is never moved to 8. Sources
                  // deployed before the failure are not undone.
                  throw e;
               }
            }
            else { // Nothing is local deployed
                if ((loggerIf != null) && (loggerIf.isDebugEnabled())) {                   
                   loggerIf.debug(RB.getStringResource("PlatformServices.noLocalDeploymentsDefined.txt"));
                }
            } // End of if (numSources...
        } // End of if (_pfsConfiguration...

       // Update the status of this class ... services started.
       PlatformServices.setDeploymentState (8);
      return;
   }

   /**
    * Looks up remote services based on configuration
    * information provided via the <code>setDeploymentConfiguration</code>
    * method.
    *
    * @throws ServiceLookupFailedException
    * @throws ServiceException
    */
   public static void lookupRemoteServices ()
      throws
	  ServiceException,
	  ServiceLookupFailedException
   {
       // Update the status of this class ... starting services lookup
       PlatformServices.setDeploymentState (4);

       LoggerInterface loggerIf = DiscoveryLogger.getLogger(PlatformServices.class.getName());

       if (_pfsConfiguration != null) {
          // Resolve remotely deployed services
           MetadataSourceInterface[] metadataSources = _pfsConfiguration.getRemoteMetadataSources();
           int numSources = ((metadataSources != null) ? (metadataSources.length) : (0));
           if (numSources != 0) {
                if ((loggerIf != null) && (loggerIf.isDebugEnabled())) {                   
                   loggerIf.debug(RB.getStringResource("PlatformServices.lookingUpRemoteServices.txt"));
                }

               MetadataSourceInterface metadataSource = null;
               try {
                  for (int i=0; i<numSources; i++) {
                     metadataSource =  metadataSources[i];
                     ServiceLoader.lookupRemoteDiscoveryServices(metadataSource,
                                                                  getDiscoveryService());
                  }// End for (int i=0; ...
               }
               catch (ServiceException e) {
                  if (loggerIf != null) {
                     loggerIf.error(e,
                                    Message.format(RB.getResources(),
                                                   "PlatformServices.errorEncounteredLookingUpServices.fmt.ex.txt",
                                                   metadataSource));
                  }
                  throw e;
               }
            }
            else { // Nothing is remotely deployed
                if ((loggerIf != null) && (loggerIf.isDebugEnabled())) {                   
                   loggerIf.debug(RB.getStringResource("PlatformServices.noRemoteDeploymentsDefined.txt"));
                }
            }// End of if (numSources...
       }// End if (_pfsConfiguration...

       // Update the status of this class ... services lookup ended or complete.
       PlatformServices.setDeploymentState (16);
       return;
   }

   /**
    * Terminates all services by destroying the default discovery service.
    * @throws ServiceException
    */
   public static void terminateServices ()
      throws
	  ServiceException
   {
       // The state is set before destroy. If destroy throws, the state remains 64 and 128 is never
       // set.
       PlatformServices.setDeploymentState (64);
       LoggerInterface loggerIf = DiscoveryLogger.getLogger(PlatformServices.class.getName());
                      
      if ((loggerIf != null) && (loggerIf.isDebugEnabled())) {
           loggerIf.debug(RB.getStringResource("PlatformServices.terminatingServices.txt"));
      }

       // Have the DiscoveryService destroy all services
       DiscoveryServiceInterface discoverySvc = DiscoveryService.defaultInstance();
       // With no default discovery service there is nothing to destroy, but the state still moves
       // to 128.
       if (discoverySvc != null) {
          try {
             discoverySvc.destroy();
          }
          catch (RemoteException e) {
             throw new ServiceException(e, RB.getStringResource("PlatformServices.exceptionEncounteredTerminatingSvcs.ex.txt"));
          }
       }
       PlatformServices.setDeploymentState (128);
      return;
   }

   /**
    * Locates a service instance, based upon the identifier. If the first
    * attempt fails, remote services are looked up and the search is retried.
    * @param serviceId is a <code>String</code> that uniquely identifies
    * the service.
    *
    * @return RemoteServiceInterface resolved service
    * @throws ServiceException, ServiceNotAvailableException
    */
   public static final RemoteServiceInterface findServiceUsingId (String serviceId)
      throws
	      ServiceException,
	      ServiceNotAvailableException
   {
      RemoteServiceInterface service = null;

      DiscoveryServiceInterface discoverySvc = PlatformServices.getDiscoveryService();
      if (discoverySvc != null) {
         Exception ex = null;
         try {
            service = discoverySvc.findServiceUsingId(serviceId);
         }
         catch (RemoteException e) {
            ex = e;
         }
         catch (ServiceException e) {
            ex = e;
         }
         finally {
            // The first failure is caught above, so this retry is the only outcome. The retry
            // calls lookupRemoteServices, which fires state events 4 and 16 again on every failed
            // lookup. A ServiceException from the retry propagates unwrapped. Only a
            // RemoteException becomes ServiceNotAvailableException.
            if (ex != null) {
               try {
                  PlatformServices.lookupRemoteServices();
                  // Retries on the discoverySvc fetched earlier, not on a freshly fetched default
                  // instance.
                  service = discoverySvc.findServiceUsingId(serviceId);
               }
               catch (RemoteException e) {
                  throw new ServiceNotAvailableException(e, Message.format(RB.getResources(),
                                                                           "PlatformServices.findServiceByIdRemoteEx.ex.fmt.txt",
                                                                           serviceId));
               }
            }
         }
      }
      else {
         throw new ServiceNotAvailableException(RB.getStringResource("PlatformServices.noLocalDiscoveryService.ext.txt"));
      }

      return service;
   }


   /**
    * Locates a service instance based on the template specification. If the
    * first attempt fails, remote services are looked up and the search is
    * retried.
    * @param serviceTemplate represents the template to use to locate the
    * service.
    *
    * @return RemoteServiceInterface resolved service
    * @throws ServiceException, ServiceNotAvailableException
    */
   public static final RemoteServiceInterface findService (ServiceTemplate serviceTemplate)
      throws
	      ServiceException,
	      ServiceNotAvailableException
   {
      RemoteServiceInterface service = null;
      DiscoveryServiceInterface discoverySvc = PlatformServices.getDiscoveryService();
      if (discoverySvc != null) {
         Exception ex = null;
         try {
            service = discoverySvc.findService(serviceTemplate);
         }
         catch (ServiceException e) {
            ex = e;
         }
         catch (RemoteException e) {
            ex = e;
         }
         finally {
            if (ex != null) {
               try {
                  PlatformServices.lookupRemoteServices();
                  // Unlike findServiceUsingId, the retry fetches the default discovery service
                  // again after the remote lookup.
                  service = PlatformServices.getDiscoveryService().findService(serviceTemplate);
               }
               catch (RemoteException e) {
                  throw new ServiceNotAvailableException(e, Message.format(RB.getResources(),
                                                     "PlatformServices.findServiceByTemplateRemoteEx.ex.fmt.txt",
                                                     serviceTemplate));
               }
            }
         }
      }
      else {
         throw new ServiceNotAvailableException(RB.getStringResource("PlatformServices.noLocalDiscoveryService.ext.txt"));
      }

      return service;
   }

   /**
    * Locates service instance(s) based on the template specification. The
    * <CODE>maxNumMatches</CODE> parameter specifies the maximum number of
    * service matches to capture in the results <CODE>Services</CODE>
    * collection. If the first attempt fails, remote services are looked up
    * and the search is retried.
    * @param serviceTemplate represents the template used to locate the service.
    * @param maxNumMatches specifies the maximum number of services to resolve.
    * @param services is a <CODE>Services</CODE> instance to append to. It
    * may be null.
    *
    * @return Services resolved services
    * @throws ServiceException, ServiceNotAvailableException
    */
   public static final Services findServices (ServiceTemplate serviceTemplate,
                                              int maxNumMatches,
                                              Services services)
      throws
	      ServiceException,
	      ServiceNotAvailableException
   {
      Services discoveredServices = (services != null) ? services : new Services();

      DiscoveryServiceInterface discoverySvc = PlatformServices.getDiscoveryService();
      if (discoverySvc != null) {
         Exception ex = null;

         try {
            // The caller's services argument is passed as given, including null.
            discoveredServices = discoverySvc.findServices (serviceTemplate,maxNumMatches,services);
         }
         catch (RemoteException e) {
            ex = e;
         }
         catch (ServiceException e) {
            ex = e;
         }
         finally {
            if (ex != null) {
               try {
                  PlatformServices.lookupRemoteServices();
                  discoveredServices = PlatformServices.getDiscoveryService().findServices (serviceTemplate,
                                                                                  maxNumMatches,
                                                                                  services);
               }
               catch (RemoteException e) {
                  throw new ServiceNotAvailableException(e, Message.format(RB.getResources(),
                                                     "PlatformServices.findServiceByTemplateRemoteEx.ex.fmt.txt",
                                                     serviceTemplate));
               }
            }
         }
      }
      else {
         throw new ServiceNotAvailableException(RB.getStringResource("PlatformServices.noLocalDiscoveryService.ext.txt"));
      }

      return discoveredServices;
   }


   /**
    * Gets the default instance of the <CODE>DiscoveryServiceInterface</CODE>
    * @return <code>DiscoveryServiceInterface</code>
    */
   public static final DiscoveryServiceInterface getDiscoveryService()
   {
       return DiscoveryService.defaultInstance();
   }

   /**
    * This method will retrieve a <CODE>Services</CODE> object that
    * contains all of the
    * currently resolved service instances associated with the underlying
    * platform server object.
    * @throws ServiceException
    * @return <code>Services</code>
    */
   public static final Services getServices ()
      throws
	  ServiceException
   {
      Services services = new Services();
      try {
         // The template matches any RemoteServiceInterface, and Integer.MAX_VALUE leaves the
         // number of matches unbounded.
         services = CorePlatformServices.getDiscoveryService().findServices (new ServiceTemplate (new Class[] {RemoteServiceInterface.class}),Integer.MAX_VALUE,services);
      }
      catch (RemoteException e) {
         throw new ServiceException (e, e.getLocalizedMessage());
      }
      return services;
   }
}
