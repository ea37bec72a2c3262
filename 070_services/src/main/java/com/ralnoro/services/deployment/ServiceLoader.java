package com.ralnoro.services.deployment;

import com.ralnoro.entities.GUID;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMIUtilImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.NamedService;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.net.ssl.SSLRMIConfiguration;
import com.ralnoro.net.ssl.SSLRMIConfigurationException;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.LocalDiscoveryServiceInterface;
import com.ralnoro.services.discovery.LookupPolicyInterface;
import com.ralnoro.services.discovery.MetadataAttribute;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.omg.CORBA.COMM_FAILURE;

/**
 * This class is responsible for deploying services described by an
 * arbitrary <code>MetadataSourceInterface</code> using
 * the <code>deployServices()</code> methods or for looking up remote discovery
 * services given an arbitrary <code>MetadataSourceInterface</code> using the 
 * <code>lookupRemoteDiscoveryServices()</code> methods. A
 * <code>MetadataSourceInterface</code> can be created from
 * <code>Properties</code> passed to the <code>newMetadataSource()</code> method.
 *
 */
public class ServiceLoader {

  /**
   * The newline separator.
   */
  private static final String NEW_LINE =
      (String) AccessController.doPrivileged(new GetPropertyAction(
          "line.separator")); //$NON-NLS-1$

  /**
   * The class name of this class.
   */
  private static final String CLASS_NAME =
      (ServiceLoader.classServiceLoader == null ?
      (ServiceLoader.classServiceLoader = classForName("com.ralnoro.services.deployment.ServiceLoader")) //$NON-NLS-1$
          : ServiceLoader.classServiceLoader).getName();

  /**
   *
   * The number of milliseconds in a second.
   */
  private static final int MSEC_PER_SECOND = 1000;

  /**
   * This array indicates which service types are loaded and requires that each 
   * of these service types exist on the service component. ServiceComponent 
   * objects without one or more of the required interfaces will not be loaded. 
   */
  private static final String[] SERVICE_TYPES = {
      "com.ralnoro.services.RemoteServiceInterface" //$NON-NLS-1$
  };

  /**
   * Service types used for lookup of remote discovery
   * services. See the
   * <code>com.ralnoro.services.deployment.ServiceLoader.lookupRemoteDiscoveryServices()</code>
   * methods.
   */
  private static final String[] SERVICE_TYPES_DISCOVERY = {
      "com.ralnoro.services.discovery.FindServiceInterface", //$NON-NLS-1$
      "com.ralnoro.services.RemoteServiceInterface", //$NON-NLS-1$
  };

  /**
   * List of <code>MetadataSourceInterface</code> items which
   * have been used to deploy at least one remote discovery service to
   * the discovery service.
   * <p>
   * Synchronize on the list object when accessing or changing the list.
   */
  private static final List METADATA_SOURCES = new ArrayList(5);

  /**
   * Synchronization object to prevent multiple threads from calling
   * <code>deployServices()</code> methods and
   * <code>lookupRemoteDiscoveryServices()</code> methods simultaneously.
   */
  private static final Object SYNCH_OBJECT = new Object();

  /**
   * The Class for the
   * <code>com.ralnoro.services.RemoteServiceInterface</code> interface.
   */
  static Class classRemoteServiceInterface;

  /**
   * The Class for the
   * <code>com.ralnoro.services.discovery.DiscoveryServiceInterface</code>
   * interface.
   */
  static Class classDiscoveryServiceInterface;

  /**
   * The Class for the
   * <code>com.ralnoro.services.logging.LoggingServiceInterface</code>
   * interface.
   */
  static Class classLoggingServiceInterface;

  /**
   * The Class for the
   * <code>com.ralnoro.services.information.InformationServiceInterface</code>
   * interface.
   */
  static Class classInformationServiceInterface;

  /**
   * The class for this <code>com.ralnoro.services.deployment.ServiceLoader</code>
   * class.
   * 
   * @see java.lang.Class
   */
  static Class classServiceLoader;

  /**
   * Private constructor designed to prevent instantiation. This class is
   * intended to function as a utility class. 
   */
  private ServiceLoader() {
    //no-op
  }

  /**
   * Builds the set of
   * <code>com.ralnoro.services.deployment.DeployableService</code> objects
   * which can be deployed as described by the metadataXml given the service
   * types to be loaded.
   * 
   * @param metadataXml
   *          String containing XML elements representing metadata which
   *          describes services to be deployed.
   * @param serviceTypes
   *          Array containing String objects containing the interface class
   *          names that a <code>ServiceComponent</code> must provide in order
   *          for a deployable service to be created for it.
   * @param isRemoteDiscoveryService
   *          <code>true</code> if remote discovery services are being looked
   *          up, <code>false</code> for ordinary services.
   * @param metadataSourceLookup
   *          This is the <code>MetadataSourceInterface</code> that holds the
   *          service repository (e.g., OMR or URL).
   * @return Set containing <code>DeployableService</code> objects
   *         or the empty set if there are none.
   * @throws ServiceException
   *           If there's a runtime failure to build the set of
   *           <code>DeployableServices</code>.
   */
  private static final Set getDeployableServices(
      MetadataSourceInterface metadataSourceLookup, String metadataXml,
      String[] serviceTypes, boolean isRemoteDiscoveryService) throws ServiceException {

    // Obtain the event logger
    LoggerInterface loggerIf = DiscoveryLogger.getLogger(CLASS_NAME);

    // The ServiceDependencyComparator is used here to sort by deployment order
    // according to ServiceComponent dependencies.
    Set serviceComponents = new TreeSet(new ServiceDependencyComparator());

    // Holds one of the three caught exception types so the finally block can log and wrap it once.
    // Any other exception, including a ServiceException from the factory, passes through unwrapped
    // because this stays null.
    Exception ex = null;

    try {
      // A null or empty set of deployment names turns off group filtering below. Otherwise only
      // trees whose name is in the set contribute services.
      Set deploymentGroupNames = metadataSourceLookup.getServiceDeploymentNames();

      // Obtain the store holding the metadata objects we're querying
      MdObjectStore mdStore = metadataSourceLookup.getMdObjectStore(true);

      // Obtain the OMI utility used to manage metadata objects from the
      // repository
      MdOMIUtil mdOMIUtil = mdStore.getFactory().getOMIUtil();
        ((MdOMIUtilImpl)mdOMIUtil).populateStoreFromString(mdStore, metadataXml,
              1, false);

      // Walk the resource hierarchy
      Map map = mdStore.getDetailObjectMap();
      // Every object parsed from metadataXml into the store is visited, in whatever order the
      // detail map's values() yields. A ClassCastException from the MdOMIUtilImpl cast above is
      // caught below and reported as a ServiceException.
      Iterator iter = map.values().iterator();
      Object o = null;
      SoftwareComponent softwareComponent = null;
      // Zero means no restriction, so every tree is accepted.
      int numGroupRestrictions = deploymentGroupNames != null ?
          deploymentGroupNames.size() :
            0;
      while (iter.hasNext()) {
        o = iter.next();
        
        // This is checked before the SoftwareComponent test, so an object that is a
        // DeployedComponent is never walked, even if it is also a SoftwareComponent.
        if (o instanceof DeployedComponent)
          continue;

        if (o instanceof SoftwareComponent) {
          softwareComponent = (SoftwareComponent) o;
          AssociationList swTrees = softwareComponent.getSoftwareTrees();
          Iterator treeIter = swTrees.iterator();
          while (treeIter.hasNext()) {
            o = treeIter.next();
            if (o instanceof Tree) {
              Tree tree = (Tree) o;
              Iterator memberIter = tree.getMembers().iterator();
              while (memberIter.hasNext()) {
                o = memberIter.next();
                // Tree members that are not ServiceComponents are ignored. Nested trees are not
                // descended into here.
                if (o instanceof ServiceComponent) {
                  ServiceComponent serviceComponent = (ServiceComponent) o;
                  // contains() is only evaluated when restrictions exist, so a null
                  // deploymentGroupNames is never dereferenced.
                  if (numGroupRestrictions > 0 && 
                        !deploymentGroupNames.contains(tree.getName())) {
                    if (loggerIf != null && loggerIf.isDebugEnabled()) {
                      // the tree is not one of the deployment groups to
                      // be deployed
                      String invalidGroupName = tree.getName();
                      String excludedServiceName = serviceComponent.getName();
                      String excludedServiceId = serviceComponent.getFQID();
                      String msg = Message.format(RB.getResources(),
                          "ServiceLoader.serviceComponentNotInDeployableGroup.fmt.txt", //$NON-NLS-1$
                          excludedServiceName, excludedServiceId,
                          invalidGroupName);
                      loggerIf.debug(msg);
                    }
                    // leave this ServiceComponent out since not deployable in this group of services
                    continue;
                  }
                  
                  // With SERVICE_TYPES_DISCOVERY a component must declare both listed interfaces.
                  // With SERVICE_TYPES it needs only the remote service interface.
                  if (!satisfiesServiceType(serviceComponent, serviceTypes))
                    continue;

                  // An ordinary service gets one DeployableService from the factory; a null result
                  // is dropped. A remote discovery service instead gets one entry per RMI binding.
                  if (!isRemoteDiscoveryService) {
                    // Create the DeployableService
                    DeployableService deployableService =
                        DeployableServiceFactory.getDeployableService(
                            serviceComponent, serviceTypes, softwareComponent,
                            metadataSourceLookup);
                    // Add the concrete DeployableService to the set of
                    // DeployableService objects.
                    if (deployableService != null)
                      serviceComponents.add(deployableService);
                  }
                  else {
                    // Add the remote discovery service to the TreeSet,
                    // or attempt to do so
                    try {
                      // A failure for one discovery service is logged and skipped, so the
                      // remaining members are still examined.
                      addRemoteDiscoveryService(serviceComponent,
                          serviceComponents);
                    }
                    catch (ServiceException e) {
                      if (loggerIf != null)
                        loggerIf.error(e.getLocalizedMessage());
                    }
                  }
                }// ServiceComponent
              }// while members of the software tree
            }// Tree
          }// while trees in the software component
          // only the first software component is processed
          break;
        }// SoftwareComponent
      }// while objects in the store
    }// try
    catch (MdException e) {
      ex = e;
    }
    catch (RemoteException e) {
      ex = e;
    }
    catch (ClassCastException e) {
      ex = e;
    }
    finally {
      // ex is set only in the catch blocks, so on normal completion nothing is thrown here and the
      // set is returned.
      if (ex != null) {
        String msg = ex.getLocalizedMessage();
        if (loggerIf != null)
          loggerIf.error(msg, ex);
        throw new ServiceException(ex, msg);
      }
    }

    // Return the set of DeployableService objects
    return serviceComponents;

  }// getDeployableServices()

  /**
   * Adds an <code>RMIDeployableService</code> to the set of deployable
   * services for each RMI binding of the specified remote discovery service.
   * 
   * @param serviceComponent
   *          ServiceComponent describing the remote discovery service
   *          implementation.
   * @param deployableServices
   *          Set of deployable services to which the remote discovery service
   *          is added.
   * @throws ServiceException
   *           If there's a runtime failure.
   */
  private static final void addRemoteDiscoveryService(
      ServiceComponent serviceComponent, Set deployableServices)
  throws ServiceException {

    // Obtain the event logger
    LoggerInterface loggerIf = DiscoveryLogger.getLogger(CLASS_NAME);

    try {
      // A null component yields no entries and no exception.
      if (serviceComponent != null) {
        // A ServiceException from getRMIBindings is not caught in this method and reaches the
        // caller. The RemoteException caught below comes from metadata calls on the component
        // inside the loop.
        Set rmiBindings = getRMIBindings(serviceComponent);
        if (rmiBindings.size() > 0) {
          Iterator iterRmiBindings = rmiBindings.iterator();
          RMIBinding rmiBinding = null;
          while (iterRmiBindings.hasNext()) {
            // Each binding produces its own RMIDeployableService with the same FQID. The set keeps
            // more than one of them only if the comparator tells them apart.
            rmiBinding = (RMIBinding) iterRmiBindings.next();
            try {
              // Obtain the service configuration information for the
              // deployed component
              ServiceConfigurationInterface serviceConfiguration =
                  DeployableServiceFactory.getServiceConfiguration(
                      serviceComponent, loggerIf);

              // Create the RMIDeployableService for the remote discovery
              // service that's being loaded from the metadata
              DeployableService deployableService = new RMIDeployableService(
                  serviceComponent.getFQID(), serviceConfiguration, rmiBinding);
              // Add the concrete DeployableService to the set of
              // DeployableService objects.
              deployableServices.add(deployableService);
            }// try
            catch (ServiceException e) {
              // A bad binding is logged and skipped, and the other bindings of the same component
              // are still tried.
              if (loggerIf != null)
                loggerIf
                    .error(RB
                        .getStringResource("ServiceLoader.invalidRmiDeployableService.ex.txt")); //$NON-NLS-1$
            }
          }// while RMI bindings
        }// if there are RMI bindings
      }// if non-null ServiceComponent
    }// try
    catch (RemoteException e) {
      String msg = RB
      .getStringResource("ServiceLoader.invalidRmiDeployableService.ex.txt"); //$NON-NLS-1$
      if (loggerIf != null)
        loggerIf.warn(msg, e);
      // A RemoteException stops processing of all remaining bindings for this component.
      throw new ServiceException(e, msg);
    }
  }// addRemoteDiscoveryService()

  /**
   * Looks up the remote discovery services described in the specified
   * <code>MetadataSourceInterface</code> object, creates the
   * <code>DeployableService</code> objects that represent them, and attempts
   * to deploy them into the specified discovery service, using the discovery
   * service's <code>LookupPolicyInterface</code> if it is a
   * <code>LocalDiscoveryServiceInterface</code>.
   * 
   * @param metadataSourceLookup
   *          This <em>lookup</em> <code>MetadataSourceInterface</code> object
   *          which specifies the remote discovery services to be discovered.
   * @param discoveryService
   *          Discovery service into which we're loading the remote discovery
   *          services in the metadata source.
   * @throws ServiceException
   *           If there is a runtime exception obtaining the collection of
   *           <code>DeployableService</code> objects.
   * @throws ServiceLookupFailedException
   *           If one or more remote discovery services could not be deployed.
   */
  public static final void lookupRemoteDiscoveryServices(
      MetadataSourceInterface metadataSourceLookup,
      DiscoveryServiceInterface discoveryService)
  throws ServiceException, ServiceLookupFailedException {

    // Determine the LookupPolicy of the specified discoveryService, if
    // there is one.
    LookupPolicyInterface lookupPolicy = null;
    try {
      // The cast doubles as the type test. A discovery service that is not local throws
      // ClassCastException and leaves the policy null, which means a single deployment pass.
      lookupPolicy = ((LocalDiscoveryServiceInterface) discoveryService)
      .getLookupPolicy();
    }
    catch (ClassCastException e) {
      // not a local discovery service; there is no LookupPolicy
    }// try - catch

    lookupRemoteDiscoveryServices(metadataSourceLookup, discoveryService,
        lookupPolicy);

  }// lookupRemoteDiscoveryServices()

  /**
   * Looks up the remote discovery services described in the specified
   * <code>MetadataSourceInterface</code> object and attempts to deploy them
   * into <code>DiscoveryService.defaultInstance()</code>.
   * 
   * @param metadataSourceLookup
   *          This <em>lookup</em> <code>MetadataSourceInterface</code> object
   *          which specifies the remote discovery services to be discovered.
   * @throws ServiceException
   *           See
   *           {@link #lookupRemoteDiscoveryServices(MetadataSourceInterface, DiscoveryServiceInterface, LookupPolicyInterface) }.
   * @throws ServiceLookupFailedException
   *           If one or more remote discovery services could not be deployed.
   */
  public static final void lookupRemoteDiscoveryServices(
      MetadataSourceInterface metadataSourceLookup)
  throws ServiceException, ServiceLookupFailedException {
    // defaultInstance() returns a LocalDiscoveryServiceInterface, so this path uses its lookup
    // policy when it has one.
    lookupRemoteDiscoveryServices(metadataSourceLookup, DiscoveryService
        .defaultInstance());
  }

  /**
   * Looks up the remote discovery services described in the specified
   * <code>MetadataSourceInterface</code> object, creates the
   * <code>DeployableService</code> objects that represent them, and attempts
   * to deploy them into the specified discovery service. If a lookup policy
   * is given, deployment is retried while services remain undeployed and the
   * policy permits a retry.
   * 
   * @param metadataSourceLookup
   *          This <em>lookup</em> <code>MetadataSourceInterface</code> object
   *          which specifies the remote discovery services to be discovered.
   * @param discoveryService
   *          Discovery service into which we're loading the remote discovery
   *          services in the metadata source.
   * @param lookupPolicy
   *          Policy deciding whether the lookup may be retried; may be
   *          <code>null</code>.
   * @throws ServiceException
   *           If no metadata source is specified or there is a runtime
   *           exception obtaining the collection of
   *           <code>DeployableService</code> objects.
   * @throws ServiceLookupFailedException
   *           If one or more remote discovery services could not be deployed.
   *           Those services are accessible via the exception.
   */
  public static final void lookupRemoteDiscoveryServices(
      MetadataSourceInterface metadataSourceLookup,
      DiscoveryServiceInterface discoveryService,
      LookupPolicyInterface lookupPolicy) throws ServiceException,
      ServiceLookupFailedException {

    // Variables used for event logging, error handling, and completion
    LoggerInterface loggerIf = null;
    int numServicesToDeploy = 0;
    int numServicesDeployed = 0;

    // This is checked before taking the lock, so a missing source fails at once without touching
    // the retained list.
    if (metadataSourceLookup == null)
      throw new ServiceException(RB
          .getStringResource("ServiceLoader.metadataSourceMustBeSpecified.ex.txt")); //$NON-NLS-1$

    // Isolate the scope of externally changed parameters
    MetadataSourceInterface metadataSource = metadataSourceLookup;

    // Locks are always taken as SYNCH_OBJECT first and METADATA_SOURCES second. Acquiring them in
    // the other order anywhere else could deadlock.
    synchronized (SYNCH_OBJECT) {// enforce one-at-a-time synchronization
      // make copy of the list to cycle through
      MetadataSourceInterface[] metadataSources = null;
      int numItems = 0;
      // Only a snapshot is taken under the list lock. The equals() comparisons below run without
      // holding it.
      synchronized (METADATA_SOURCES) {
        numItems = METADATA_SOURCES.size();
        if (numItems > 0) {
          metadataSources = new MetadataSourceInterface[METADATA_SOURCES.size()];
          metadataSources = (MetadataSourceInterface[]) (METADATA_SOURCES
              .toArray(metadataSources));
        }// if
      }// synchronized
      // If an equal metadata source is already known, use the known
      // instance instead of the specified one.
      if (metadataSources != null && metadataSources.length > 0) {
        numItems = metadataSources.length;
        for (int i = 0; i < numItems; i++) {
          // An equal source that is already retained replaces the caller's instance. From here on,
          // that retained object is the one queried, destroyed and re-checked for retention below.
          if (metadataSource.equals(metadataSources[i])) {
            metadataSource = metadataSources[i];// replace the local reference
            break;
          }
        }// for
      }

      try {

        // Initialize the default DiscoveryService
        DiscoveryService.defaultInstance();

        // Obtain the event logger
        loggerIf = DiscoveryLogger.getLogger(CLASS_NAME);

        // The ServiceDependencyComparator is used here to sort by deployment
        // order according to ServiceComponent dependencies.
        Set deployableServices = new TreeSet(
            new ServiceDependencyComparator());

        // Initialize the discovery service in preparation for remote
        // discovery service registration
        discoveryService.setServiceState(new ServiceState(
            (short) 1));

        // The cast selects the OMR-specific query for locating discovery services. Any other
        // source falls back to its general metadata.
        String metadataXml = null;
        try {
          metadataXml = ((OMRMetadataSource) metadataSource)
          .getMetadataToLocateRemoteDiscoveryServices();
        }
        catch (ClassCastException e) {
          metadataXml = metadataSource.getMetadata();
        }

        // Obtain all of the remote discovery services in the metadata
        boolean isRemoteDiscoveryService = true;
        // Passing true makes each discovery service expand to one entry per RMI binding. So the
        // counts below are counts of entries, not of distinct services.
        deployableServices = getDeployableServices(metadataSource,
            metadataXml, SERVICE_TYPES_DISCOVERY, isRemoteDiscoveryService);

        if (deployableServices != null)
          numServicesToDeploy = deployableServices.size();

        // If there is a LookupPolicy, retry as long as it permits
        if (lookupPolicy != null) {
          // A fresh id per call lets the policy track retries for this lookup separately from any
          // other lookup.
          String lookupId = GUID.newGUID();
          lookupPolicy.serviceLookupInitiated(lookupId);
          // Loop until there is nothing left to deploy or the policy
          // refuses another retry
          int numRemaining = 0;
          do {
            // The do-while guarantees at least one pass, even when the policy would refuse every
            // retry. Each pass removes what deployed, so the size read next is the number still
            // outstanding.
            deploy(deployableServices, discoveryService, new ArrayList());
            numRemaining = deployableServices != null ?
                deployableServices.size() :
                  0;
          }
          while (numRemaining > 0
              && lookupPolicy.isOKToRetryLookup(lookupId));

        }
        else {
          // there are no restrictions with no LookupPolicy
          deploy(deployableServices, discoveryService, new ArrayList());
        }

        // Whatever deploy() left in the set has failed: either a dependency was missing, or
        // deployment or registration threw.
        int numFailures = deployableServices != null ?
            deployableServices.size() :
              0;
        numServicesDeployed = numServicesToDeploy - numFailures;

        // throw the service lookup failure exception if there are any
        // services that have not been deployed
        if (numFailures > 0) {
          // Example: 5 entries found and 3 deployed leaves 2. A two-element array is copied in the
          // set's iteration order and carried by the exception.
          DeployableService[] deployableServiceArray = new DeployableService[numFailures];
          Object[] arr = deployableServices.toArray();
          System.arraycopy(arr, 0, deployableServiceArray, 0, numFailures);
          throw new ServiceLookupFailedException(deployableServiceArray);
        }
      }// try
      catch (ServiceException e) {
        // Logged with the source-specific message, then rethrown unchanged.
        logDeployFailure(metadataSource, loggerIf);
        throw e;
      }
      catch (RemoteException e) {
        // A RemoteException from the discovery service is wrapped, so callers see only the
        // declared exception types.
        logDeployFailure(metadataSource, loggerIf);
        throw new ServiceException(e, RB
            .getStringResource("ServiceLoader.unableToLookupDiscoveryServices.ex.txt")); //$NON-NLS-1$
      }
      finally {
        // Destroy the objects built from the metadata source
        if (metadataSource != null)
          metadataSource.destroy();

        // Retain the metadata source only if services were deployed from it.
        if (numServicesDeployed > 0) {
          // The contains() check keeps one entry per source, since metadataSource may already be
          // the retained instance substituted above.
          synchronized (METADATA_SOURCES) {
            if (!METADATA_SOURCES.contains(metadataSource))
              METADATA_SOURCES.add(metadataSource);
          }
        }
      }// try-catch-finally

    }// synchronized
  }// lookupRemoteDiscoveryServices()

  /**
   * Creates a <code>MetadataSourceInterface</code> from the specified
   * properties, on which the <code>deployServices()</code> methods work.
   * 
   * @param properties
   *          <code>Properties</code> describing which
   *          <code>MetadataSourceInterface</code> implementation should
   *          be used and how it is configured.
   * @return Instantiated <code>MetadataSourceInterface</code>
   *         implementation object.
   * @throws InitializationException
   *           If the <code>MetadataSourceInterface</code> cannot be created.
   */
  public static final MetadataSourceInterface newMetadataSource(
      Properties properties) throws InitializationException {
    MetadataSourceInterface metadataSource = null;
    try {
      metadataSource = MetadataSourceFactory.newMetadataSource(properties);
    }
    catch (InitializationException e) {
      // Rethrown as is, so the branch below does not wrap it a second time. Any other
      // ServiceException becomes an InitializationException carrying it as the cause.
      throw e;
    }
    catch (ServiceException e) {
      throw new InitializationException(e, e.getLocalizedMessage());
    }
    return metadataSource;
  }// newMetadataSource()

  /**
   * Deploys the services described in the specified
   * <code>MetadataSourceInterface</code> object into
   * <code>DiscoveryService.defaultInstance()</code>.
   * 
   * @param metadataSource
   *          {@link com.ralnoro.services.deployment.MetadataSourceInterface}
   *          implementation object.
   * @throws ServiceException
   *           If a runtime exception arises when obtaining metadata to deploy
   *           services.
   */
  public static final void deployServices(
      MetadataSourceInterface metadataSource) throws ServiceException {

    // Uses the process-wide default discovery service.
    deployServices(metadataSource, DiscoveryService.defaultInstance());

  }

  /**
   * Deploys the services described in the specified
   * <code>MetadataSourceInterface</code> object.
   * 
   * @param metadataSource
   *          Metadata source from which to load metadata.
   * @param discoveryService
   *          Discovery service into which services are loaded.
   * @return List of the services deployed and added to the discovery service.
   * @throws ServiceException
   *           If a runtime exception arises when obtaining metadata to deploy
   *           services.
   * @throws ClassCastException
   *           If a <code>ClassCastException</code> occurs while deploying the
   *           services; it is logged and rethrown.
   */
  public static final List deployServices(
      MetadataSourceInterface metadataSource,
      DiscoveryServiceInterface discoveryService) throws ServiceException {
    List deployedServices = new ArrayList();
    // Variables used for event logging, error handling, and completion
    LoggerInterface loggerIf = null;

    // Checked outside the lock, as in the lookup path.
    if (metadataSource == null)
      throw new ServiceException(RB
          .getStringResource("ServiceLoader.metadataSourceMustBeSpecified.ex.txt")); //$NON-NLS-1$

    // This is the same lock as in lookupRemoteDiscoveryServices, so deployments and discovery
    // lookups never interleave.
    synchronized (SYNCH_OBJECT) {// enforce one-at-a-time synchronization

      // Keep the metadata source open while deploying and restore the
      // original setting afterwards
      boolean isOKToDestroy = metadataSource.isOKToDestroy();

      // The source must stay open while this call runs. The original flag is put back in the
      // finally block, and the source is destroyed there only if that flag allows it. A caller
      // that passed a source marked not OK to destroy therefore gets it back alive.
      if (isOKToDestroy)
        metadataSource.setIsOKToClose(false);

      try {
        // Initialize the default DiscoveryService
        DiscoveryService.defaultInstance();

        // Obtain the event logger
        loggerIf = DiscoveryLogger.getLogger(CLASS_NAME);

        Set deployableServices = null;

        // Initialize the discovery service in preparation for
        // service registration
        discoveryService.setServiceState(new ServiceState(
            (short) 1));

        String metadataXml = null;

        try {
          // The same cast-as-type-test as in the lookup path, here choosing the OMR query for
          // services to deploy.
          metadataXml = ((OMRMetadataSource) metadataSource)
          .getMetadataToDeployServices();
        }
        catch (ClassCastException e) {
          metadataXml = metadataSource.getMetadata();
        }

        // Obtain all of the deployable services from the metadata
        boolean isRemoteDiscoveryService = false;
        // false gives one DeployableService per qualifying ServiceComponent, with no expansion
        // into RMI bindings.
        deployableServices = getDeployableServices(metadataSource,
            metadataXml, SERVICE_TYPES, isRemoteDiscoveryService);
        
        // Services are listed in the set's dependency order, numbered from 1. This is the order in
        // which deploy() first tries them.
        if (loggerIf != null && loggerIf.isDebugEnabled()) {
          StringBuffer sb = new StringBuffer(Message.format(RB.getResources(),
              "ServiceLoader.deploymentOrder.fmt.txt", NEW_LINE)); //$NON-NLS-1$
          Iterator iter = deployableServices.iterator();
          int i = 1;
          String item = null;
          DeployableService deployableService = null;
          while (iter.hasNext()) {
            deployableService = (DeployableService) iter.next();
            if (deployableService != null) {
              item = Message.format(RB.getResources(),
                  "ServiceLoader.deploymentOrderItem.fmt.txt", new Integer(i++), //$NON-NLS-1$
                  deployableService.getId(), deployableService
                      .getServiceFactory(), NEW_LINE);
              sb.append(item);
            }
          }
          loggerIf.debug(sb.toString());
        }

        // An empty set skips deploy() entirely, although the discovery service state has already
        // been changed above.
        if (deployableServices != null && deployableServices.size() > 0) {
          // Deploy the services
          deploy(deployableServices, discoveryService, deployedServices);
        }

      }// try
      catch (ServiceException e) {
        logDeployFailure(metadataSource, loggerIf);
        // re-throw the ServiceException
        throw e;
      }
      catch (ClassCastException e) {
        // Logged, then rethrown unchanged, so the caller sees the original ClassCastException.
        logDeployFailure(metadataSource, loggerIf);
        throw e;
      }
      catch (RemoteException e) {
        // The logged text is reused as the exception message, so the log and the exception agree.
        String msg = logDeployFailure(metadataSource, loggerIf);
        throw new ServiceException(e, msg);
      }
      finally {
        // The flag is restored before isOKToDestroy() is asked, so the caller's original setting
        // decides whether the source is destroyed.
        if (metadataSource != null) {
          metadataSource.setIsOKToClose(isOKToDestroy);
          if (metadataSource.isOKToDestroy())
            metadataSource.destroy();
        }
      }// try-catch-finally

    }// synchronized
    return deployedServices;
  }// end of deployServices(metadataSource, discoveryService)

  /**
   * Log a deployment failure.
   * 
   * @param metadataSource
   *          Metadata source from which services could not be deployed.
   * @param loggerIf
   *          Initialized event logger.
   * @return String which is the message pertaining to the deployment failure;
   *         this is automatically logged.
   */
  private static String logDeployFailure(MetadataSourceInterface metadataSource,
      LoggerInterface loggerIf) {

    // msg stays null in three cases: the source is null, it is not an AbstractMetadataSource, or
    // that class returns null. All three fall through to the generic message.
    String msg = null;

    try {
      if (metadataSource != null)
        msg = ((AbstractMetadataSource) metadataSource)
        .getDeployFailureMessage();
    }
    catch (ClassCastException e) {
      // metadataSource is not an AbstractMetadataSource; a generic message
      // is used instead
    }
    finally {
      if (msg == null) {
        // Running in finally guarantees a non-null message even when the cast fails.
        msg = Message.format(RB.getResources(),
            "ServiceLoader.unableToObtainServicesFromMetadata.ex.fmt.txt", //$NON-NLS-1$
            metadataSource);
      }
    }

    if (loggerIf != null) {
      loggerIf.error(msg);
    }

    return msg;
  }// logDeployFailure()

  /**
   * Adds the deployable services found among the specified metadata objects
   * to the set of deployable services.
   * 
   * @param metadataSource
   *          <code>MetadataSourceInterface</code> the objects come from.
   * @param deployableServices
   *          Set to which the deployable services are added.
   * @param iteratorObjects
   *          Iterator over the metadata objects to examine.
   * @param serviceTypes
   *          Array containing the interface class names required of a
   *          <code>ServiceComponent</code>.
   * @param softwareComponent
   *          Software component containing the objects.
   * @throws ServiceException
   *           If there's a runtime failure to build the set of
   *           <code>DeployableServices</code>.
   */
  private static void determineServicesForMetadataObjects(
      MetadataSourceInterface metadataSource, Set deployableServices,
      Iterator iteratorObjects, String[] serviceTypes,
      SoftwareComponent softwareComponent) throws ServiceException {

    LoggerInterface logger = DiscoveryLogger.getLogger(CLASS_NAME);

    Object object = null;

    while (iteratorObjects.hasNext()) {

      object = iteratorObjects.next();

      // A ServiceException for one object stops the remaining objects of this iterator.
      determineServicesForMetadataObject(metadataSource,
          deployableServices, object, serviceTypes, softwareComponent, logger);

    }// end while iterating over the objects

  }

  /**
   * Adds the deployable services for a single metadata object to the set of
   * deployable services, descending into software components and trees.
   */
  private static void determineServicesForMetadataObject(
      MetadataSourceInterface metadataSource, Set deployableServices,
      Object object, String[] serviceTypes,
      SoftwareComponent softwareComponent, LoggerInterface logger) throws ServiceException {

    ServiceComponent aServiceComponent = null;
    Exception ex = null;

    try {

      // Dispatch by type. Service components become entries; software components and trees are
      // descended into recursively through determineServicesForMetadataObjects.
      if (object instanceof ServiceComponent) {

        aServiceComponent = (ServiceComponent) object;

        if (logger != null && logger.isDebugEnabled()) {
          logger
          .debug(Message
              .format(
                  RB.getResources(),
                  "ServiceLoader.manufactureDeployableService.fmt.txt", //$NON-NLS-1$
                  aServiceComponent.getFQID(), aServiceComponent
                  .getName()));
        }

        // Create the DeployableService
        DeployableService deployableService = DeployableServiceFactory
        .getDeployableService(aServiceComponent, serviceTypes,
            softwareComponent, metadataSource);

        // Add the concrete DeployableService to the set of
        // DeployableService objects.
        if (deployableService != null) {
          // A failure to attach the metadata source configuration only produces a warning. The
          // service is still added, without that configuration.
          try {
            // Provide the metadata source to the service through its
            // configuration
            ServiceConfigurationInterface serviceConfiguration = deployableService
            .getServiceConfiguration();
            ServiceConfigurationInterface msf = new MetadataSourceConfiguration(
                metadataSource);
            serviceConfiguration
            .addServiceConfiguration(
                ServiceConfigurationInterface.CONFIGURATION_METADATA_SOURCE,
                msf);
          }
          catch (InitializationException e) {
            if (logger != null) {
              String msg = RB
              .getStringResource("ServiceLoader.unableToAddMetadataSourceConfiguration.ex.txt"); //$NON-NLS-1$
              logger.warn(msg);
            }
          }
          // Add the DeployableService implementation to the set
          deployableServices.add(deployableService);
        }

      }
      else if (object instanceof SoftwareComponent) {

        SoftwareComponent sc = (SoftwareComponent) object;

        String softwareComponentClassId = sc != null ? sc
            .getClassIdentifier() : ""; //$NON-NLS-1$
        String softwareComponentName = sc != null ? sc.getName() : ""; //$NON-NLS-1$
        // Both the deployment name check and the class identifier comparison below must pass
        // before the component's trees are walked.
        boolean isDeployable = metadataSource
        .isServiceDeploymentDeployable(softwareComponentName);

        if (isDeployable
            && "ABC1234567890"
            .equals(softwareComponentClassId)) {

          // The matched software component becomes the context passed to everything found beneath
          // it.
          determineServicesForMetadataObjects(metadataSource,
              deployableServices, sc.getSoftwareTrees().iterator(),
              serviceTypes, sc);
        }
      }
      else if (object instanceof Tree) {

        // Obtain the Tree
        Tree tree = (Tree) object;

        // Determine if this Tree is deployable
        boolean isDeployable = metadataSource.isServiceDeploymentDeployable(
            metadataSource.getApplicationServiceDeployment(), tree);
        if (isDeployable) {
          // Tree members inherit the enclosing software component, not the tree.
          determineServicesForMetadataObjects(metadataSource,
              deployableServices, tree.getMembers().iterator(),
              serviceTypes, softwareComponent);
        }

      }

    }// try
    catch (MdException e) {
      ex = e;
    }
    catch (RemoteException e) {
      ex = e;
    }
    finally {
      // A ServiceException from a deeper level is not caught here. It travels up unchanged and is
      // logged only where it was first wrapped.
      if (ex != null) {
        String msg = ex.getLocalizedMessage();
        if (logger != null)
          logger.error(msg, ex);
        throw new ServiceException(ex, msg);
      }
    }

  }

  /**
   * Obtain the Set containing RMIBinding objects representing the RMI service
   * endpoint for the specified remote discovery service, or the empty set if
   * the remote discovery service does not have any RMI binding.
   * 
   * @param serviceComponent
   *          Remote discovery service.
   * @return Set containing zero or more RMIBinding objects describing RMI
   *         connections to the remote discovery service.
   * @throws ServiceException
   *           If there's a runtime exception obtaining the remote discovery
   *           service bindings.
   */
  private static final Set getRMIBindings(ServiceComponent serviceComponent)
  throws ServiceException {

    // ... needed by try/catch/finally...
    LoggerInterface logger = DiscoveryLogger.getLogger(CLASS_NAME);

    // The set stays empty unless some NamedService has a naming DeployedComponent with a
    // TCPIPConnection.
    Set rmiBindings = new HashSet(1);
    Exception ex = null;
    try {
      Iterator iterServiceNames = serviceComponent.getServiceNames()
      .iterator();
      Iterator iterNamingServices = null;
      Iterator iterSourceConnections = null;
      TCPIPConnection tcpipConnection = null;
      NamedService namedService = null;
      String hostName = null;
      // This is only an initial value. Every binding uses the port read from its own connection.
      int port = 1199;
      String bindName = null;
      Object object = null;
      DeployedComponent namingService = null;
      RMIConfiguration rmiConfiguration = null;
      RMIBinding rmiBinding = null;

      // Walk the named services of the component
      while (iterServiceNames.hasNext()) {
        object = iterServiceNames.next();
        // getServiceNames may hold other object types. Only NamedService entries carry a bind
        // name.
        if (!(object instanceof NamedService))
          continue;

        namedService = (NamedService) object;
        // The bind name comes from the named service, while host and port come from each
        // connection below. One name can therefore be bound at several endpoints.
        bindName = namedService.getServiceName();
        iterNamingServices = namedService.getNamingServices().iterator();
        while (iterNamingServices.hasNext()) {
          // We are looking for the RMI connection
          object = iterNamingServices.next();
          if (!(object instanceof DeployedComponent))
            continue;

          namingService = (DeployedComponent) object;
          AssociationList sourceConnections = namingService
          .getSourceConnections();
          iterSourceConnections = sourceConnections.iterator();
          while (iterSourceConnections.hasNext()) {
            object = iterSourceConnections.next();
            if (object instanceof TCPIPConnection) {
              tcpipConnection = (TCPIPConnection) object;
              hostName = tcpipConnection.getHostName();
              port = tcpipConnection.getPort();
              // Example: one named service with two naming services, each having one TCP/IP
              // connection, gives two bindings that share the bind name.
              rmiConfiguration = new RMIConfiguration(hostName, port);
              rmiBinding = new RMIBinding(rmiConfiguration, bindName,
                  (short) 2);
              if (rmiBinding != null)
                rmiBindings.add(rmiBinding);
            }
          }// end source connections
        }// end naming services
      }// end service names

    }// try
    catch (MdException e) {
      ex = e;
    }
    catch (RemoteException e) {
      ex = e;
    }
    finally {
      // Both metadata failure types are reported with the component in the message and wrapped, so
      // callers handle a single exception type.
      if (ex != null) {
        String msg = Message
        .format(
            RB.getResources(),
            "ServiceLoader.unableToDetermineRMIBindings.ex.fmt.txt", //$NON-NLS-1$
            serviceComponent);
        if (logger != null)
          logger.warn(msg, ex);
        throw new ServiceException(ex, msg);
      }
    }// finally catch

    return rmiBindings;

  }// getRMIBindings()

  /**
   * Determines if the ServiceComponent implements the desired service type(s).
   * All of the specified service types must be satisfied by the
   * ServiceComponent in order for a <code>true</code> value to be returned.
   * 
   * @param serviceComponent
   *          ServiceComponent to determine if the service type is satisfied.
   * @param serviceTypes
   *          Array containing String objects containing the interface class
   *          names that a <code>ServiceComponent</code> must provide.
   * @return <code>false</code> if the ServiceComponent does not satisfy the
   *         service type.
   * @throws MdException
   *           If there is a runtime exception dealing with metadata.
   * @throws RemoteException
   *           If there is a remote access exception dealing with a remote
   *           metadata source.
   */
  private static final boolean satisfiesServiceType(
      ServiceComponent serviceComponent, String[] serviceTypes)
  throws MdException, RemoteException {

    // A null component never satisfies. A non-null one with null or empty serviceTypes always
    // does.
    boolean satisfiesServiceTypes = (serviceComponent != null);

    // Check that every expected service type is among the types of the
    // ServiceComponent.
    if (satisfiesServiceTypes && serviceTypes != null
        && serviceTypes.length > 0) {
      satisfiesServiceTypes = false;// make no assumptions
      // Example: serviceTypes {FindServiceInterface, RemoteServiceInterface} against a component
      // that declares only RemoteServiceInterface. At i=0 nothing matches and numMatches stays 0,
      // the loop ends at i=1, and 0 != 2 gives false.
      int numServiceTypes = serviceTypes.length;
      Iterator iterator = null;
      ServiceType serviceType = null;// some service type
      String interfaceName = null;// interface name of the service type
      String desiredService = null;// some expected service type
      // numMatches equals i only while every earlier type has matched, so the loop condition stops
      // at the first unmatched type.
      int numMatches = 0;// the number of desired service types matched

      // Stop as soon as one desired service type is not matched.
      for (int i = 0; i < numServiceTypes && numMatches == i; i++) {
        desiredService = serviceTypes[i];

        // The component's types are iterated afresh for each desired type, so the order of either
        // list does not matter.
        iterator = serviceComponent.getServiceTypes().iterator();
        while (iterator.hasNext()) {
          serviceType = (ServiceType) iterator.next();
          interfaceName = serviceType.getInterfaceName();
          // An exact, case-sensitive comparison of fully qualified interface names.
          if (interfaceName.equals(desiredService)) {
            numMatches++;
            break;// leave the iterator since we've found a match
          }
        }
      }

      // Everything needs to match for this service type to be satisfied.
      if (numMatches == numServiceTypes)
        satisfiesServiceTypes = true;
    }// if processing at least one service type

    return satisfiesServiceTypes;

  }// satisfiesServiceType()

  /**
   * Deploys the services represented by the DeployableService implementation
   * set.
   * 
   * @param deployableServices
   *          Set of DeployableService objects to be deployed. This set is
   *          modified by the invocation of this method; successfully deployed
   *          items are removed from the set while those which fail to deploy
   *          remain in the resulting set.
   * @param discoveryService
   *          The discovery service to which we deploy the services.
   * @param deployedServices
   *          List to which each service deployed and added to the discovery
   *          service is appended.
   */
  private static void deploy(Set deployableServices,
      DiscoveryServiceInterface discoveryService, List deployedServices) {

    // Obtain the event logger
    LoggerInterface loggerIf = DiscoveryLogger.getLogger(CLASS_NAME);

    // Deploy the remote services
    if (deployableServices != null) {
      boolean isDebugLogEnabled = loggerIf != null
      && loggerIf.isDebugEnabled();
      // Recorded before the pass, so the end of the pass can tell whether anything was deployed.
      int initialNumServicesToDeploy = deployableServices.size();

      Iterator iterator = deployableServices.iterator();
      DeployableService deployableService = null;
      RemoteServiceInterface deployedObject = null;
      RemoteServiceInterface service = null;

      // Iterate over the set of DeployableService objects
      while (iterator.hasNext()) {
        deployableService = (DeployableService) iterator.next();
        // Services whose dependencies are not yet discoverable stay in the set for a later pass.
        if (isOkToDeploy(deployableService, discoveryService)) {
          try {
            deployedObject = deployableService.deploy();
            // Update the discovery service with each newly deployed
            // remote service
            if (deployedObject != null) {
              service = deployedObject;
              try {
                if (discoveryService != null) {
                  discoveryService.addService(service);
                  deployedServices.add(service);
                  // This is the only place an entry leaves the set. deploy() must return non-null,
                  // a discovery service must be present, and addService must succeed.
                  iterator.remove();// remove the DeployableService that
                  // successfully deployed
                  if (isDebugLogEnabled)
                    loggerIf.debug(discoveryService.toString());

                }
              }
              catch (RemoteException e) {
                // A service that deployed but could not be registered stays in the set, so a later
                // pass may deploy it again.
                if (loggerIf != null) {
                  loggerIf
                  .error(Message
                      .format(
                          RB.getResources(),
                          "ServiceLoader.remoteExceptionAddingService.ex.fmt.txt", //$NON-NLS-1$
                          service));
                }
              }
            }
            if (isDebugLogEnabled && deployedObject != null) {
              loggerIf
              .debug(Message
                  .format(
                      RB.getResources(),
                      "ServiceLoader.deployedService.fmt.txt", //$NON-NLS-1$
                      deployedObject, deployableService.getId()));
            }

          }
          catch (ServiceException e) {
            // One failure is logged and the loop continues, leaving that entry in the set.
            if (loggerIf != null) {
              String msg = null;
              String errorMsg = e.getMessage();
              if (errorMsg != null) {
                msg = Message
                .format(
                    RB.getResources(),
                    "ServiceLoader.unableToDeployBecause.fmt.txt", //$NON-NLS-1$
                    deployableService.getId(), errorMsg);
              }
              else {
                msg = Message.format(RB.getResources(),
                    "ServiceLoader.unableToDeploy.fmt.txt", //$NON-NLS-1$
                    deployableService.getId());
              }
              loggerIf.error(msg);
            }
            // Continue to attempt to deploy...one failure shouldn't
            // prevent other items from trying to deploy.
          }
        }
        // The item is not deployed if it is not ok to deploy
      }// while iterating DeployableService objects

      // If we have deployed something, one or more services depending on
      // it might now be deployable, so try again.
      int numberOfServicesToDeploy = deployableServices.size();
      // Recursion happens only when this pass made progress and work remains. Each recursive pass
      // removes at least one entry, so the depth is at most the initial size. Example: B depends
      // on A but is iterated first. Pass 1 skips B and deploys A (2 to 1); pass 2 deploys B (1 to
      // 0) and stops.
      if ((initialNumServicesToDeploy > numberOfServicesToDeploy)
          && numberOfServicesToDeploy > 0)
        deploy(deployableServices, discoveryService, deployedServices);
    }
  }// deploy()

  /**
   * Determine if it is ok to deploy the DeployableService instance at this
   * moment.
   * 
   * @param deployableService
   *          Remote service to be deployed.
   * @param discoveryService
   *          Discovery service into which the service will be loaded.
   * @return <code>true</code> if it is OK to deploy this discoverable service.
   */
  private static boolean isOkToDeploy(DeployableService deployableService,
      DiscoveryServiceInterface discoveryService) {

    LoggerInterface loggerIf = DiscoveryLogger.getLogger(CLASS_NAME);

    boolean isOkToDeploy = true;// be optimistic

    boolean isDebugLogEnabled = loggerIf != null && loggerIf.isDebugEnabled();

    String neededId = null;
    // Entries are String ids of services that must already be discoverable in discoveryService.
    Set dependencySet = deployableService.getDependencies();
    Iterator iteratorDependencies = dependencySet.iterator();
    ServiceTemplate serviceTemplate = null;// reusable across iterations

    // With no dependencies, no template is built and the service is deployable immediately.
    if (iteratorDependencies.hasNext()) {

      // One attribute instance is shared with the template. Its id is overwritten for each
      // dependency below, so the template always describes the current neededId.
      MetadataAttribute serviceAttribute = new MetadataAttribute(null, null,
          "ServiceComponent",
          "ABC1212121212");
      try {
        serviceTemplate = new ServiceTemplate(new Class[] {
            classRemoteServiceInterface == null ?
              classRemoteServiceInterface =
                classForName("com.ralnoro.services.RemoteServiceInterface") :
                  classRemoteServiceInterface
        }, new ServiceAttributeInterface[] {
            serviceAttribute
        });

        // Check the dependencies
        while (iteratorDependencies.hasNext()) {
          neededId = (String) iteratorDependencies.next();
          // The dependency must be met prior to deployment.
          serviceAttribute.id = neededId;
          // Reset before each lookup, because the same template object is reused for every
          // dependency.
          serviceTemplate.clearPassport();
          try {
            // If there is no exception, the service has been located in
            // the discovery instance.
            discoveryService.findService(serviceTemplate);
            if (isDebugLogEnabled) {
              loggerIf.debug(Message
                  .format(
                      RB.getResources(),
                      "ServiceLoader.discoveredServiceId.fmt.txt", //$NON-NLS-1$
                      neededId));
            }
          }
          catch (ServiceNotAvailableException e) {
            isOkToDeploy = false;
            if (isDebugLogEnabled) {
              loggerIf.debug(e.getMessage());
              loggerIf
              .debug(Message
                  .format(
                      RB.getResources(),
                      "ServiceLoader.didNotDiscoverServiceId.fmt.txt", //$NON-NLS-1$
                      neededId));
            }
            // Stops at the first missing dependency, so neededId names that dependency in the
            // debug message below.
            break;// don't iterate further
          }
          catch (ServiceException e) {
            // the state of the dependency is unknown; don't deploy
            isOkToDeploy = false;
            break;// don't iterate further
          }
          catch (RemoteException e) {
            // the discovery service could not be queried; don't deploy
            isOkToDeploy = false;
            break;// don't iterate further
          }
        }// while
      }
      catch (InitializationException e) {
        if (loggerIf != null)
          loggerIf
          .error(
              "ServiceLoader.unableToConstructServiceTemplate.txt", e); //$NON-NLS-1$
      }
    }

    // Reduce the effort since this is debug only
    if (isDebugLogEnabled) {
      if (isOkToDeploy) {
        loggerIf
        .debug(Message
            .format(
                RB.getResources(),
                "ServiceLoader.isOkToDeploy.fmt.txt", deployableService.getId())); //$NON-NLS-1$
      }
      else {
        loggerIf
        .debug(Message
            .format(
                RB.getResources(),
                "ServiceLoader.notOkToDeploySinceDependsOn.fmt.txt", //$NON-NLS-1$
                deployableService.getId(), neededId));
      }
    }

    return isOkToDeploy;

  }// isOkToDeploy()

  /**
   * Sole entry point for the main entry point of the application.
   * 
   * @param args
   *          Array containing String pointers to the command-line arguments,
   *          which may be zero in length but <b>never </b><code>null</code>.
   */
  public static void main(String[] args) {
    // args comes from the JVM and is never null, only possibly empty.
    test(args);
  }// main()

  /**
   * Test the deployment of services given a Metadata source specified by
   * arbitrary means.
   */
  private static void test(String[] args) {

    // Obtain the event logger
    LoggerInterface loggerIf = DiscoveryLogger.getLogger(CLASS_NAME);

    boolean isDebugLogEnabled = loggerIf != null && loggerIf.isDebugEnabled();

    long startTime = System.currentTimeMillis();

    // Define test case constants
    final int TESTCASE_LOAD_SERVICES = 0;
    final int TESTCASE_LOOKUP_DISCOVERY_SERVICES = 1;

    // for convenience, we "maintain" a single local instance of a
    // DiscoveryServiceInterface implementation.
    LocalDiscoveryServiceInterface discoveryService = DiscoveryService
    .defaultInstance();

    InputStream sslRMIConfigurationInputStream = null;

    // First step is create either a metadata repository object or a
    // a metadata object...
    MetadataSourceInterface metadataSource = null;
    try {
      String softwareComponentName = null;
      String serviceDeploymentName = null;
      int testCase = -1;
      // Argument layouts: 2 is the test case and a properties file. 3 is those plus an SSL RMI
      // configuration file. 4 or more is the test case, software component name and service
      // deployment name, followed by the arguments that describe the source.
      if (args.length == 2) {
        testCase = Integer.parseInt(args[0]);
        String propertiesFile = args[1];

        Properties properties = new Properties();
        properties.load(new FileInputStream(propertiesFile));

        metadataSource = MetadataSourceFactory.newMetadataSource(properties);
      }
      else if (args.length == 3) {
        testCase = Integer.parseInt(args[0]);
        String propertiesFile = args[1];

        Properties properties = new Properties();
        properties.load(new FileInputStream(propertiesFile));

        String sslRMIConfigurationFile = args[2];
        sslRMIConfigurationInputStream =
            new FileInputStream(sslRMIConfigurationFile);
        // The SSL socket factories are configured before the metadata source is created from the
        // properties.
        SSLRMISocketFactories.getInstance().setConfiguration(
            new SSLRMIConfiguration(sslRMIConfigurationInputStream));

        metadataSource = MetadataSourceFactory.newMetadataSource(properties);
      }
      else if (args.length > 3) {
        testCase = Integer.parseInt(args[0]);
        softwareComponentName = args[1];
        serviceDeploymentName = args[2];
      }

      String metadataSourceLocation = null;
      // Only 4 (URL) and 8 (OMR host, port, identity, password, repository id) build a source from
      // the arguments. 0, 1, 5, 6, 7 or more than 8 leave it null, and usage is printed.
      switch (args.length) {
      case 2:
      case 3:
        // properties provided for uninitialized MetadataSourceInterface
        // implementation.
        break;
      case 4:
        // services described in a file addressed by a URL
        metadataSourceLocation = args[3];
        // An invalid URL throws MalformedURLException, an IOException, which the IOException catch
        // at the end handles.
        URL metadataUrl = new URL(metadataSourceLocation);
        metadataSource = new URLMetadataSource(metadataUrl,
            softwareComponentName, serviceDeploymentName);
        if (isDebugLogEnabled)
          loggerIf.debug(Message.format(RB.getResources(),
              "ServiceLoader.obtainMetadataFromUrl.fmt.txt", //$NON-NLS-1$
              metadataSourceLocation));
        break;
      case 8:
        // services described in OMR
        String omrHost = args[3];
        String omrPort = args[4];
        String omrIdentityId = args[5];
        String omrIdentityPassword = args[6];
        String omrRepositoryId = args[7];
        Set repositoryIds = new HashSet(1);
        repositoryIds.add(omrRepositoryId);
        metadataSource = new OMRMetadataSource(omrHost, omrPort, omrIdentityId,
            omrIdentityPassword, omrRepositoryId, softwareComponentName,
            serviceDeploymentName);
        if (isDebugLogEnabled)
          loggerIf.debug(Message.format(RB.getResources(),
              "ServiceLoader.obtainMetadataFromOmr.fmt.txt", //$NON-NLS-1$
              omrHost,
              omrPort,
              omrRepositoryId));
        break;
      default:
        metadataSource = null;
      }// switch

      // Next step is to invoke the deployment capabilities of ServiceLoader
      if (metadataSource != null) {

        // 0 deploys services and 1 looks up remote discovery services. Any other value is logged
        // as invalid.
        switch (testCase) {
        case TESTCASE_LOAD_SERVICES: // remote services deployment
          if (isDebugLogEnabled) {
            loggerIf
            .debug(RB
                .getStringResource("ServiceLoader.deployingServices.txt")); //$NON-NLS-1$
          }
          if (loggerIf != null && loggerIf.isDebugEnabled())
          	loggerIf.debug(metadataSource);
          deployServices(metadataSource, discoveryService);
          // Whole seconds by integer division: 2500 ms prints 2.
          String msg = Message.format(RB.getResources(),
              "ServiceLoader.elapsedTime.fmt.txt", //$NON-NLS-1$
              new Long(
                  (System.currentTimeMillis() - startTime) / MSEC_PER_SECOND));
          System.out.println(msg);
          System.out.println(discoveryService);
          break;
        case TESTCASE_LOOKUP_DISCOVERY_SERVICES: // remote discovery service
          // discovery
          if (isDebugLogEnabled) {
            loggerIf
        .debug(RB
            .getStringResource("ServiceLoader.lookingUpRemoteDiscoveryServices.txt")); //$NON-NLS-1$
          }
          // A null policy means lookupRemoteDiscoveryServices makes exactly one deployment pass.
          LookupPolicyInterface lookupPolicyIf = null;
         
          try {
              lookupRemoteDiscoveryServices(metadataSource, discoveryService, lookupPolicyIf);
              System.out.println(discoveryService);
              // The Class is cached in a static field. The first call resolves it and later calls
              // reuse it.
              Class[] discoverySvcInterfaces = new Class[] {
                      classDiscoveryServiceInterface == null ?
                              classDiscoveryServiceInterface =
                                  classForName(DiscoveryServiceInterface.class.getName()) :
                                      classDiscoveryServiceInterface
                                      };
              ServiceTemplate discoverySvcTemplate = new ServiceTemplate(discoverySvcInterfaces);
              DiscoveryServiceInterface aDiscoveryService =
                  (DiscoveryServiceInterface) discoveryService.findService(discoverySvcTemplate);
              // some more tests
              try {
                  // Read before and after the manual restart, so the two printed states can be
                  // compared.
                  int state = aDiscoveryService.getServiceState();
                  System.out.println("orig DS state: "+state);
              } catch (RemoteException e) {
                  e.printStackTrace();
              }
              // wait while the remote services are restarted manually
              BufferedReader in = null;
              try {
                   System.out.println("Restart remote services app, then key ENTER to continue.");
                   in = new BufferedReader(new InputStreamReader(System.in));
                   in.readLine();
                   System.out.println("Continuing");
              }
              catch (IOException e) {
                  // ignored; continue with the test
              }
              finally {
                if (in != null) {
                  try {
                    in.close();
                  }
                  catch (IOException e) {
                    // ignored
                  }
                  finally {
                    in = null;
                  }
                }
              }
              // query the discovery service again after the restart
              try{
                  int state = aDiscoveryService.getServiceState();
                  System.out.println("*replacement* DS state: "+state);
              } catch (RemoteException e) {
                  e.printStackTrace();
              }
              // now try to contact a remote logging service
              Class[] logSvcInterfaces = new Class[] {
                  classLoggingServiceInterface == null ?
                      classLoggingServiceInterface =
                          classForName(LoggingServiceInterface.class.getName()) :
                              classLoggingServiceInterface
                              };
          ServiceTemplate logSvcTemplate = new ServiceTemplate(logSvcInterfaces);
          LoggingServiceInterface loggingService =
              (LoggingServiceInterface) discoveryService.findService(logSvcTemplate);
          LoggerInterface logger =
              loggingService.getLogger((classServiceLoader == null ?
              classServiceLoader = classForName("com.ralnoro.services.deployment.ServiceLoader") :
                  classServiceLoader).getName());
          logger.info("HELLO from the *original* logging service");
          // wait while the remote services are restarted manually
          try {
              System.out.println("Restart remote services app, then key ENTER to continue.");
              in = new BufferedReader(new InputStreamReader(System.in));
              in.readLine();
              System.out.println("Continuing");
          }
          catch (IOException e) {
              // ignored; continue with the test
          }
          finally {
            if (in != null) {
              try {
                in.close();
              }
              catch (IOException e) {
                // ignored
              }
              finally {
                in = null;
              }
            }
          }
          // try the log service again
          logger = loggingService.getLogger((classServiceLoader == null ?
              classServiceLoader = classForName("com.ralnoro.services.deployment.ServiceLoader") :
                  classServiceLoader).getName());
          logger.info("HELLO from the *replacement* logging service");
          // now try a remote service discovery
          logSvcTemplate.clearPassport();
          LoggingServiceInterface  loggingService2 = (LoggingServiceInterface)
              discoveryService.findService(logSvcTemplate);
          System.out.println(loggingService2);
          loggingService2 = null;
          // finally try some "directed" discovery - using a discovery id
          String serviceDiscoveryId = null;
          ServiceConfigurationInterface serviceConfig = loggingService.getServiceConfiguration();
          loggingService = null;
          if (serviceConfig != null) {
              ServiceConfigurationInterface serviceDiscoveryConfig =
                  serviceConfig.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
              // obtain the id of the discovery service which lists the log svc...
              if (serviceDiscoveryConfig != null &&
                  serviceDiscoveryConfig instanceof ServiceDiscoveryConfigurationInterface) {
                  serviceDiscoveryId = ((ServiceDiscoveryConfigurationInterface)serviceDiscoveryConfig).getDiscoveryId();
              }
          }
          loggingService2 = (LoggingServiceInterface) discoveryService.findServiceUsingId(serviceDiscoveryId);
          loggingService2 = null;
          // final trial of remote service discovery using a new service
          Class[] infoSvcInterfaces = new Class[] {
              classInformationServiceInterface == null ?
                  classInformationServiceInterface =
                      classForName(InformationServiceInterface.class.getName()) :
                          classInformationServiceInterface
                          };
          ServiceTemplate infoSvcTemplate = new ServiceTemplate(infoSvcInterfaces);
          InformationServiceInterface infoService =
              (InformationServiceInterface) discoveryService.findService(infoSvcTemplate);
          if (loggerIf != null && loggerIf.isInfoEnabled()) {
              loggerIf
              .info(Message
                  .format(
                      RB.getResources(),
                      "ServiceLoader.discoveredServiceId.fmt.txt", //$NON-NLS-1$
                      infoService.getEntityKey()));
              loggerIf.info(discoveryService.toString());
          }
          else {
              System.out.println(discoveryService);
          }
          infoService = null;
          loggingService = null;
          
          } catch (ServiceLookupFailedException e) {
              if (loggerIf != null) loggerIf.error(e.getMessage(), e);
              else System.out.println(e.getMessage());
          }
          
          break;
        default:
          if (loggerIf != null)
            loggerIf
            .error(Message
                .format(
                    RB
                    .getResources(),
                    "ServiceLoader.invalidTestCaseSpecified.ex.fmt.txt", //$NON-NLS-1$
                    new Integer(testCase)));
        }

        boolean keyEnterToExit = true;// expect the user to do the exiting...
        // Only the deployment case waits here. The finally block destroys the source and the
        // discovery service afterwards, so the deployed services stay up until ENTER is pressed.
        if (testCase == TESTCASE_LOAD_SERVICES) {
          BufferedReader in = null;
          try {
            System.out
            .println(RB.getStringResource("ServiceLoader.keyEnterToExitApplication.txt")); //$NON-NLS-1$
            in = new BufferedReader(new InputStreamReader(System.in));
            in.readLine();
            System.out
            .println(RB.getStringResource("ServiceLoader.returningFromApplication.txt")); //$NON-NLS-1$
          }
          catch (IOException e) {
            // ignored
          }
          finally {
            if (in != null) {
              try {
                in.close();
              }
              catch (IOException e) {
                // ignored
              }
              finally {
                in = null;
              }
            }
          }
        }// if to ensure exit

      }// if MetadataSource specified
      else {
        System.out.println(Message.format(RB.getResources(),
            "ServiceLoader.usageLoadServicesFromUrl.fmt.txt", //$NON-NLS-1$
            CLASS_NAME));
        System.out.println(Message
            .format(
                RB.getResources(),
                "ServiceLoader.usageLookupDiscoveryServicesFromUrl.fmt.txt", //$NON-NLS-1$
                CLASS_NAME));
        System.out.println(Message.format(RB.getResources(),
            "ServiceLoader.usageLoadServicesFromOmr.fmt.txt", //$NON-NLS-1$
            CLASS_NAME));
        System.out
        .println(Message
            .format(
                RB.getResources(),
                "ServiceLoader.usageLookupDiscoveryServicesFromOmr.fmt.txt", //$NON-NLS-1$
                CLASS_NAME));
      }

    }// try
        catch (COMM_FAILURE e) {
      // COMM_FAILURE is an unchecked CORBA exception. This catch turns a failed repository
      // connection into a message instead of a stack trace.
      System.out
      .println(RB.getStringResource("ServiceLoader.unableToConnectToOmr.txt")); //$NON-NLS-1$
    }
    catch(ServiceException e) {
      if(loggerIf != null) loggerIf.error(e.getMessage());
      else e.printStackTrace();
    }
    catch(SSLRMIConfigurationException e) {
      if(loggerIf != null) loggerIf.error(e.getMessage());
      else e.printStackTrace();
    }
    catch (IOException e) {
      if(loggerIf != null) loggerIf.error(e.getMessage());
      else e.printStackTrace();
    }
    finally {

      // The stream handed to the SSL configuration stays open for the whole run and is closed only
      // here.
      if (sslRMIConfigurationInputStream != null) {
        try {
          sslRMIConfigurationInputStream.close();
        }
        catch (IOException e) {
          // ignored
        }
      }

      // Honor destruction responsibility if we built the metadata source
      if (metadataSource != null) {
        metadataSource.destroy();
        metadataSource = null;
      }

      if (discoveryService != null) {
        // Failures while destroying the discovery service are ignored, so the logger below is
        // still destroyed.
        try {
          // Dispose the DiscoveryService
          discoveryService.destroy();
          System.out.println(discoveryService);
        }// try
        catch (ServiceException e) {
          // ignored
        }// try - catch
        catch (RemoteException e) {
          // ignored
        }// try - catch
        finally {
          discoveryService = null;
        }// try finally
      }

      // Always destroy the logger
      if (loggerIf != null) {
        // Destroyed last, after the other resources, on every exit path.
        loggerIf.destroy();
        loggerIf = null;// destroy just the reference
      }

    }// finally

    boolean isExit = false;
    if (isExit) {
      System.exit(0);
    }

}// test()

  /**
   * Obtains the class associated with the specified class name.
   * 
   * @param className
   *          <code>java.lang.String</code> class name
   * @return <code>java.lang.Class</code> for the specified className.
   * @throws NoClassDefFoundError
   *           if the class cannot be found.
   * @see java.lang.Class
   */
  static Class classForName(String className) {

    try {
      // The checked ClassNotFoundException becomes an Error. The lazy class caches can then call
      // this inside field initialisers and conditional expressions without a try block.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }

  }// classForName()

}// class ServiceLoader
