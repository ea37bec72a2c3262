package com.ralnoro.services.deployment;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Represents a deployable service. A deployable service is deployed by
 * obtaining it from its configured service factory.
 * 
 */
public class DeployableService
  implements Serializable, Comparable, DeployInterface
{
  /** 
   * Serial version unique identifier.
   */
  static private final long serialVersionUID = 1457736784494895240L;
  /**
   * Boolean flags are passed to the deploy debug messages as 0 or 1, and these shared instances
   * avoid creating an Integer on each log call.
   */
  static private final Integer INTEGER_FALSE = new Integer (0);
  static private final Integer INTEGER_TRUE = new Integer (1);

  /**
   * Seed that hashCode XORs with the ID hash. For example, ID "a" has hash 97, and 7 ^ 97 = 102.
   */
  static private final int HASH_CODE_PRIME_NUMBER = 7;
  /**
   * Looked up reflectively on the factory class. It must name a public method taking exactly one
   * ServiceConfigurationInterface argument.
   */
  static private final String FACTORY_GET_SERVICE_METHOD = "getService";

  /**
   * ID to uniquely identify this service.
   */
  private String _id = null;
  /**
   * Loaded from the discovery configuration's factory name. It stays null when only the
   * no-argument constructor has run, and getServiceFactory then reports an empty string.
   */
  private Class _factory = null;

  /**
   * Defines the services upon which this deployable service depends. Element
   * type is String. If <code>null</code> or empty, there are no dependencies.
   * When set from an array, <code>null</code> elements are skipped.
   * 
   */
  private Set _dependencies = null;

  /**
   * ServiceConfiguration which is used to configure the service.
   */
  private ServiceConfigurationInterface _configuration = null;

  /**
   * Filled lazily on first use through classForName. A field that is already set is reused rather
   * than looked up again.
   */
  static Class deployableServiceClass;
  static Class serviceConfigurationInterfaceClass;

  /**
   * Constructs a new DeployableService, initializing only its ID with a new
   * GUID. For use internally only.
   */
  protected DeployableService() {
    // Only the ID is set here. The configuration, factory class and dependencies stay unset.
    setId(GUID.newGUID());
  }

  /**
   * Constructs a new DeployableService, initializing the specified
   * configuration.
   * 
   * @param id
   *          the deployable service ID
   * @param serviceConfiguration
   *          encapsulates the information needed to configure the service
   * 
   * @throws InitializationException
   *           thrown when acceptable values cannot be configured for the
   *           deployable service
   * @exception ServiceException
   */
  protected DeployableService( String id, ServiceConfigurationInterface serviceConfiguration )
    throws ServiceException
  {
    // The ID is validated before the configuration, so a bad ID fails before any factory class is
    // loaded.
    setId(id);
    setConfiguration(serviceConfiguration);
  }

  /**
   * Constructs a new DeployableService with the specified dependencies.
   * 
   * @param id
   *          the ID of the deployable service
   * @param serviceConfiguration
   *          encapsulates the information needed to configure the service
   * @param dependencies
   *          an array of service IDs that this deployable service depends on
   * @throws IllegalArgumentException
   *           thrown when acceptable values cannot be configured for the
   *           deployable service
   * @throws InitializationException
   *           thrown when acceptable values cannot be configured for the
   *           deployable service
   * 
   */
  public DeployableService( String id, ServiceConfigurationInterface serviceConfiguration, String[] dependencies )
    throws ServiceException
  {
    setId(id);
    // Null array elements are skipped, and duplicate IDs collapse into one set entry.
    setDependencies(dependencies);
    setConfiguration(serviceConfiguration);
  }

  /**
   * Obtains the service configuration associated with this service.
   * 
   * @return a <code>ServiceConfigurationInterface</code> instance
   */
  final public ServiceConfigurationInterface getServiceConfiguration() {
    return _configuration;
  }

  /**
   * Sets the service configuration which defines the configuration of this
   * service in this deployment.
   * 
   * @param configuration
   *          the described service configuration
   */
  final private void setConfiguration( ServiceConfigurationInterface configuration )
    throws InitializationException
  {
    // Succeeds only with a non-null configuration holding a service discovery sub-configuration
    // that names a loadable factory and at least one service type. Every other case throws
    // InitializationException. The field is assigned before these checks run.
    boolean configurationInitialized = false;
    ServiceDiscoveryConfigurationInterface sdc;
    if (configuration != null) {
      _configuration = configuration;
      // The sub-configuration stored under the discovery key must be a
      // ServiceDiscoveryConfigurationInterface, or this cast throws ClassCastException.
      sdc = (ServiceDiscoveryConfigurationInterface)_configuration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
      if (sdc != null){
        String serviceFactory = sdc.getServiceFactory();
        // The factory is loaded before service types are checked, so a bad factory name is
        // reported even when service types are also missing.
        setFactory(serviceFactory);

        Class[] serviceTypes = sdc.getServiceTypes();
        if ((serviceTypes != null)&&(serviceTypes.length != 0)) {
    	      configurationInitialized = true;
        }
        else {
          String msg = RB.getStringResource("DeployableService.serviceMustImplementServiceType.ex.txt");
          throw new InitializationException(msg);
        }
      }
    }

    // Still false here when the configuration or its discovery sub-configuration is null.
    if(configurationInitialized == false){
      String msg = RB.getStringResource("DeployableService.unableInitializeServiceConfiguration.ex.txt");
      throw new InitializationException(msg);
    }
  }

  /**
   * Sets the service dependency array into a set.
   * 
   * @param dependencies
   */
  final private void setDependencies( String[] dependencies ) {
    // A null or empty array leaves the field unchanged, and getDependencies then supplies an empty
    // set.
    if (dependencies != null) {
      int numDeps = dependencies.length;
      if (numDeps > 0) {
        _dependencies = new HashSet(numDeps);
        String dependency = null;
        for (int i = 0; i < numDeps; ++i) {
          dependency = dependencies[i];
          if (dependency != null)
            _dependencies.add(dependency);
        }
      }
    }
  }

  /**
   * Obtains the dependencies set. The dependencies set contains the IDs of the
   * services this service needs in order to run. The set is never null.
   * 
   * @return a <code>Set</code> instance which contains the dependencies of
   *         this deployable service
   */
  final public Set getDependencies() {
    // Null is replaced once with an empty set. The returned set is the live field, so changes made
    // by callers alter this service's dependencies.
    if (_dependencies == null)
      _dependencies = new HashSet(0);
    return _dependencies;
  }

  /**
   * Sets the dependencies of this service.
   * 
   * @param dependencies
   *          the dependency set
   */
  final public void setDependencies( Set dependencies ) {
    // The set is stored as given, and null is accepted. Elements must be Strings, because
    // dependsOn casts each one.
    _dependencies = dependencies;
  }

  /**
   * Loads the service factory class with the specified name.
   * 
   * @param factory
   *          the factory implementation class name
   * @exception InitializationException
   *              when the factory implementation cannot be obtained
   */
  final private void setFactory( String factory ) throws InitializationException {

    LoggerInterface logger = DiscoveryLogger.getLogger( ((deployableServiceClass == null)? (deployableServiceClass = classForName("com.ralnoro.services.deployment.DeployableService")):deployableServiceClass).getName());
    
    try {
      String msg;

      if (factory == null) {
        msg = RB.getStringResource("DeployableService.nonNullServiceFactoryIsRequired.ex.txt");
        if (logger != null)
          logger.error(msg);
        throw new InitializationException(msg);
      }

      // The trimmed name is loaded, but error messages show the name as given.
      String factoryClass = factory.trim();
      // Load the factory implementation class
      ClassLoader classLoader = this.getClass().getClassLoader();
      // Resolved through the loader of this object's runtime class, so a subclass loaded elsewhere
      // finds factories visible to its own loader.
      _factory = classLoader.loadClass(factoryClass);

    }
    catch (InitializationException ex) {
      throw ex;
    }
    catch (ClassNotFoundException ex) {
      String reason = ex.getLocalizedMessage();
      String msg = null;

      // A missing or blank reason selects the message format without a reason.
      if ((reason == null) || (reason.trim().length() <= 0)) {
        msg = Message.format(RB.getResources(),
            "DeployableService.unableToObtainServiceFactory.ex.fmt.txt",
            factory);
      }
      else {
        msg = Message.format(RB.getResources(),
            "DeployableService.unableToObtainServiceFactoryBecause.ex.fmt.txt",
            factory,
            reason);
      }

      if (logger != null)
        logger.error(msg);
      throw new InitializationException(ex, msg);
    }

  }

  /**
   * Sets the service ID for this deployable service.
   * <p>
   * <strong>For internal use only.</strong>
   * 
   * @param id
   *          the service ID
   */
  final private void setId( String id ) throws IllegalArgumentException {
    if (id == null) {
      String msg = RB.getStringResource("DeployableService.nonNullIdIsRequired.ex.txt");
      throw new IllegalArgumentException(msg);
    }

    // Stored trimmed, so "  svc " becomes "svc". An ID of only whitespace is rejected, and the
    // message shows the original value.
    _id = id.trim();
    if (_id.length() == 0) {
      String msg = Message.format(RB.getResources(), "DeployableService.invalidIdSpecified.ex.fmt.txt", id);
      throw new IllegalArgumentException(msg);
    }
  }

  /**
   * Obtains the service ID.
   * 
   * @return the service ID
   */
  final public String getId() {
    return _id;
  }

  /**
   * Returns a <code>String</code> which describes this
   * <code>DeployableService</code>.
   * 
   * @return the String representation of this
   *         <code>DeployableService</code>
   */
  public String toString() {
    // Read inside doPrivileged so toString still works where property reads need a permission.
    String NEW_LINE = (String)AccessController.doPrivileged(new GetPropertyAction("line.separator"));
    StringBuffer sb = new StringBuffer(Message.format(RB.getResources(),
        "DeployableService.deployableServiceOpeningBrace.fmt.txt",
        NEW_LINE));

    sb.append(Message.format(RB.getResources(),
        "DeployableService.deployableService.fmt.txt",
        _id,
        NEW_LINE,
        _factory,
        NEW_LINE,
        _configuration,
        NEW_LINE));

    // Numbering starts at 1 and follows HashSet iteration order, so it is not stable between runs.
    // Calling getDependencies also replaces a null set with an empty one.
    Iterator iterator = getDependencies().iterator();
    int i = 1;
    if (iterator.hasNext()) {
      sb.append(NEW_LINE);
      while (iterator.hasNext()) {
        sb.append(Message.format(RB.getResources(),
            "DeployableService.dependencyNewLine.fmt.txt",
            new Integer(i++),
            iterator.next(),
            NEW_LINE));
      }
    }
    else {
      sb.append(Message.format(RB.getResources(), "DeployableService.noneNewLine.fmt.txt", NEW_LINE));
    }

    sb.append(Message.format(RB.getResources(), "DeployableService.closingBraceNewLine.fmt.txt", NEW_LINE));

    return sb.toString();
  }

  /**
   * Causes the service to be deployed. Instantiates the service factory and
   * invokes its <code>getService</code> method with this service's
   * configuration to obtain the service.
   * 
   * @return a <code>RemoteServiceInterface</code> representing the service.
   * @throws ServiceException
   */
  public RemoteServiceInterface deploy()
    throws ServiceException
  {
    // Each call creates a new factory instance and obtains a new service from it.
    LoggerInterface logger = DiscoveryLogger.getLogger(((deployableServiceClass == null)?(deployableServiceClass = classForName("com.ralnoro.services.deployment.DeployableService")):deployableServiceClass).getName());
    
    RemoteServiceInterface deployedService = null;
    Throwable throwable = null;
    Object object;
    RemoteServiceInterface service;

    // Computed once for the call. The timing message below checks the logger again.
    boolean isDebugLogEnabled = ((logger!=null)&&(logger.isDebugEnabled()));
    
    try {
      if (isDebugLogEnabled){
      	String msg = Message.format(RB.getResources(), "DeployableService.instantiateServiceFactory.fmt.txt", _factory);
    		logger.debug(msg);
      }
    		
      // The factory class needs an accessible no-argument constructor. A class that does not
      // implement ServiceFactoryInterface fails this cast with ClassCastException, which is not
      // among the caught exceptions.
      ServiceFactoryInterface factory = (ServiceFactoryInterface)_factory.newInstance();    

      if (isDebugLogEnabled){
         String msg = Message.format(RB.getResources(), "DeployableService.getServiceFromFactory.fmt.txt", factory);
       	 logger.debug(msg);
      }
      
      Method method = _factory.getMethod(FACTORY_GET_SERVICE_METHOD, 
      		(serviceConfigurationInterfaceClass==null)?(serviceConfigurationInterfaceClass = classForName("com.ralnoro.services.ServiceConfigurationInterface")):serviceConfigurationInterfaceClass );

      if (method == null) {
      	String msg = Message.format(RB.getResources(), "DeployableService.unableToObtainGetServiceMethod.ex.fmt.txt", FACTORY_GET_SERVICE_METHOD);
       	throw new ServiceException(msg);
      }
      
      //Actually get the service from the factory (and time it)!!
      long startTimeMsec = System.currentTimeMillis();
      // Only the factory call itself is timed. Exceptions thrown by the factory arrive wrapped in
      // InvocationTargetException.
      object = method.invoke(factory, _configuration);
      Long svcConfigureTimeMsec = new Long( (System.currentTimeMillis() - startTimeMsec) );
      
      // A null result also fails this check.
      if (!(object instanceof RemoteServiceInterface)) {
        String msg = Message.format(RB.getResources(), "DeployableService.factoryGetServiceReturnedWrongType.ex.fmt.txt", FACTORY_GET_SERVICE_METHOD);
      	throw new ServiceException(msg);
      }
      
      service = (RemoteServiceInterface)object;

      if ((logger!=null)&&(logger.isDebugEnabled())){
       	String msg = Message.format(RB.getResources(), "DeployableService.timeToConfigureService.fmt.txt", svcConfigureTimeMsec,factory);
       	logger.debug(msg);
      }

      if (isDebugLogEnabled){
       	String msg = Message.format(RB.getResources(), "DeployableService.serviceObtainedFromFactory.fmt.txt", service, factory);
       	logger.debug(msg);
      }

      
      deployedService = service;
      
      if (isDebugLogEnabled){
          boolean isRemotelyAccessible = deployedService.isAccessibleToRemoteClients();
      	
          String msg = null;
          if (isRemotelyAccessible) {
          	msg = Message.format(RB.getResources(), 
                                   "DeployableService.remoteableServiceDeployed.fmt.txt",
                                   deployedService.getClass().getName(),
                                   (deployedService.isExported())?INTEGER_TRUE:INTEGER_FALSE,
      	                          (isRemotelyAccessible)      ?INTEGER_TRUE:INTEGER_FALSE );
          }
          else
          	msg = Message.format(RB.getResources(), 
                                 "DeployableService.localServiceDeployed.fmt.txt",
                                 deployedService.getClass().getName());
          logger.debug(msg);
      }
    }
    catch (IllegalAccessException e) {
      throwable = e;
    }
    catch (InstantiationException e) {
      throwable = e;
    }
    catch (RemoteException e) {
      throwable = e;
    }
    catch (NoSuchMethodException e) {
      throwable = e;
    }
    catch (InvocationTargetException e) {
      // Unwrapped so the factory's own exception becomes the cause and supplies the message.
      throwable = e.getTargetException();
    }
    
    finally{
      // The finally block also runs on success, when throwable is null and nothing is thrown.
      if (throwable!=null){
      	String targetMsg = throwable.getLocalizedMessage();
        String msg = (targetMsg==null)
        ? Message.format(RB.getResources(),
              "DeployableService.unableToObtainServiceFromFactory.fmt.txt",
              _factory,
              throwable)
        : Message.format(RB.getResources(),
              "DeployableService.unableToObtainServiceFromFactoryBecause.fmt.txt",
              _factory,
              throwable,
              targetMsg);
      	
      	if (logger!=null)
      	  logger.error(msg);       	
        // The formatted message is only logged. The thrown exception carries the cause's localized
        // message, which may be null.
        throw new ServiceException(throwable, throwable.getLocalizedMessage());
      }
    }

    return deployedService;
  }

  /**
   * Returns the string form of the service factory class associated with this
   * deployable service, or an empty string if no factory is set.
   * 
   * @return the factory class description.
   */
  final public String getServiceFactory(){
    String factory = "";
    if (_factory != null) {
      // Class.toString form, for example "class " followed by the fully qualified name.
      factory = _factory.toString();
    }
    return factory;
  }
  
   /**
    * Obtains the hash code for this <code>DeployableService</code>, which is
    * derived from the ID of the service. The services are considered equal if
    * their IDs' are equal.
    * 
    * @return the integer hash code
    */
   final public int hashCode(){
      int hashCode = HASH_CODE_PRIME_NUMBER;
      hashCode ^= _id.hashCode();
      return hashCode;
   }
   
   /**
    * Compares two <code>DeployableService</code>s for equality by their service
    * IDs.
    * 
    * @param other
    *          the other object
    * @return <code>true</code> if the supplied object is equal to this object;
    *         <code>false</code> otherwise
    */
   public boolean equals( Object other ){
      // Equality depends only on the ID, consistent with hashCode. Any object other than a
      // DeployableService gives false through the ClassCastException.
      boolean isEqual = false;
      try {
         DeployableService otherDs = (DeployableService)other;
         isEqual = (otherDs != null) && Strings.equal(_id, otherDs.getId(), false, false);
      }
      catch (ClassCastException ex) {
         isEqual = false;
      }

      return isEqual;
   }
   
  /**
   * Compares the specified <code>DeployableService</code> to this object by
   * direct dependencies. Returns -1 if the other service depends upon this
   * service and 1 if this service depends upon the other service. Without a
   * dependency, the service with fewer dependencies is ordered first, and
   * equal counts are ordered by ID. Returns 0 when the specified object is
   * <code>null</code> or has the same ID.
   * 
   * @param deployableService
   *          the specified object to compare
   * @return -1, 0 or 1 accordingly
   */
  final public int compareTo( Object deployableService ){

    LoggerInterface logger = DiscoveryLogger.getLogger(((deployableServiceClass==null)?(deployableServiceClass = classForName("com.ralnoro.services.deployment.DeployableService")):deployableServiceClass).getName());
    // Only direct dependencies count, and transitive chains are not followed. The method returns 0
    // for a null argument or a service with the same ID.
    int value = 0;

    String otherId = null;
    try{
      if (deployableService != null) {
        DeployableService otherService = (DeployableService) deployableService;

        // Check if the other service depends upon this service.
        if (dependsOn(_id, otherService)) {
          value = -1; // this DS goes before other DS
        }

        // Check if this service depends upon the other service.
        otherId = otherService.getId();
        if ((value == 0) && (otherId != null) && (dependsOn(otherId, this))) {
          value = 1; // this DS goes after other DS
        }

        // If there are no dependencies, just try sorting based on
        // dependencies count.
        if (value == 0) {
          int numDeps = getDependencies().size();
          int numDepsOther = otherService.getDependencies().size();

          // For example, 1 dependency against 3 gives -1, while 2 against 2 is ordered by ID.
          if (numDeps != numDepsOther) {
            value = (numDeps < numDepsOther) ? -1 : 1;
          }
          else {
            int idOrder = _id.compareTo(otherId);
            value = (idOrder < 0) ? -1 : ((idOrder > 0) ? 1 : 0);
          }
        }
      }
    }
    catch (ClassCastException ex) {
      // Arguments that are not DeployableServices sort after this one. This catch also covers a
      // non-String element in a dependency set.
      value = 1;
    }

    if ((logger != null) && (logger.isDebugEnabled())) {
        String msg = null;
        switch (value) {
        case -1:
          // otherId is still null here when the argument was null or of another type.
          msg = Message.format(RB.getResources(), "DeployableService.dependsOn.fmt.txt", otherId, _id);
          break;
        case 1:
          msg = Message.format(RB.getResources(), "DeployableService.dependsOn.fmt.txt", _id, otherId);
          break;
        default:
          msg = Message.format(RB.getResources(), "DeployableService.noDependency.fmt.txt", otherId, _id);
          break;
        }
        logger.debug(msg);
      }

      return value;
  }

  /**
   * Compares two <code>DeployableService</code>s for a dependency. Returns
   * <code>true</code> if
   * <code>id</code> is depended upon by the <code>service</code>.
   *
   * @param id
   *   The ID to check.
   * @param service
   *   The service to check.
   * @return
   *   Returns <code>true</code> if ID is depended
   * upon by the service.
   */
   final private boolean dependsOn(String id, DeployableService service){
      boolean dependsOn = false; 
      // The id argument must be non-null because it is compared with id.equals. Only this
      // service's own ID is checked for null.
      if ((service != null) &&
          (_id != null)){
         // Get the other's dependencies.
         Set   dsDependencies  = service.getDependencies();
         Iterator iter = dsDependencies.iterator();
         String dependsOnId    = null;
         while (iter.hasNext()){
            dependsOnId = (String) iter.next();
            if (id.equals(dependsOnId)){
               dependsOn = true;
               break;
            }
         }
     }
     return dependsOn;
   }

   /*
    * Loads a class by name, reporting a missing class as a NoClassDefFoundError.
    */
   static Class classForName(String className){
      try{
         // Wraps the checked exception in an error so the method can be called inside expressions
         // that fill the cached class fields.
         return Class.forName(className);

      }catch(ClassNotFoundException e){
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
