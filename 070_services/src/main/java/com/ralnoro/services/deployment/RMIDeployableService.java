package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.discovery.ServiceDiscoveryConfiguration;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.rmi.AccessException;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Implementation to deploy a service that returns a
 * <code>java.rmi.Remote</code> object and binds it to, or looks it
 * up in, an RMI registry as described by one or more
 * <code>RMIBinding</code>s.
 *
 * @see RMIBindingInterface
 */
public class RMIDeployableService
   extends DeployableService
{

   /**
    * Fixed stream identifier for serialization; changing it makes instances serialized earlier
    * unreadable.
    */
   private static final long serialVersionUID = -7751677386375664758L;

   /**
    * java.util.Set of <code>RMIBinding</code>s.
    */
   private Set _rmiBindings;

   /**
    * One remote object is shared by every binding. The first deploy or lookup sets it, later
    * bindings bind this same object under their own names, and destroyService clears it.
    */
   private RemoteServiceInterface _deployedService;

   /**
    * Cached <code>Class</code> of this type, used to name the logger.
    */
   static Class rmiDeployableServiceClass;


   /** 
    * Constructor for creating a deployable service for remote service.
    * <p>
    * The required <code>ServiceConfigurationInterface</code>, 
    * is used to obtain properties customizing the service. 
    *
    * @param serviceId - unique service name, an identifier              
    * @param serviceConfiguration The configuration for this <code>DeployableService</code>.
    * @param rmiBinding The RMI binding. Required.
    * @throws ServiceException if no RMI binding is specified.
    */
   public RMIDeployableService(String                     serviceId,
                               ServiceConfigurationInterface serviceConfiguration,
	                       RMIBinding                    rmiBinding) throws ServiceException
   {
      //-------------------------------------------------------------------------
      // Delegate to the superclass constructor
      // This will set up a basic service. 
      //-------------------------------------------------------------------------
      super(serviceId,
            serviceConfiguration);

      //-------------------------------------------------------------------------
      // Create a <code>java.util.Set</code> and add the 
      // single <code>RMIBinding</code> to it.
      //-------------------------------------------------------------------------
      Set rmiBindings = new HashSet(1);
      // A one-element set meets the non-empty rule that setRMIBindings enforces.
      rmiBindings.add(rmiBinding);

      //-------------------------------------------------------------------------
      // We use the newly created <code>java.util.Set</code>
      //-------------------------------------------------------------------------
      setRMIBindings(rmiBindings);
   }


   /** 
    * Constructor for creating a deployable service for remote service.
    * <p>
    * The required <code>ServiceConfigurationInterface</code>, 
    * is used to obtain properties customizing the service. 
    * <p>
    * Uses a <code>java.util.Set</code> that contains one or more
    * <code>RMIBinding</code>
    * objects that specify how the service is bound to, or looked up
    * in, the RMI registry.
    *
    * @param serviceId - unique service name, an identifier              
    * @param serviceConfiguration The configuration for this <code>DeployableService</code>.
    * @param dependencyIds An array of service ids on which this service depends.
    * @param rmiBindings The java.util.Set of <code>RMIBinding</code> objects.
    * @throws ServiceException if no RMI bindings are specified.
    */
   public RMIDeployableService(String                     serviceId,
                               ServiceConfigurationInterface serviceConfiguration,
                               String[]                   dependencyIds,
	                       Set                        rmiBindings) throws ServiceException
   {
      // The superclass is set up first; the bindings are validated only afterwards, so a null or
      // empty set fails after the base service already exists.
      super(serviceId,
            serviceConfiguration,
            dependencyIds);
      setRMIBindings(rmiBindings);
   }


   /** 
    * Constructor for creating a deployable service for remote service.
    * <p>
    * The required <code>ServiceConfigurationInterface</code>, 
    * is used to obtain properties customizing the service. 
    *
    * @param serviceId - unique service name, an identifier              
    * @param serviceConfiguration The configuration for this <code>DeployableService</code>.
    * @param dependencyIds An array of service ids on which this service depends.
    * @param rmiBinding The RMI binding. Required.
    * @throws ServiceException if no RMI binding is specified.
    */
   public RMIDeployableService(String                     serviceId,
                               ServiceConfigurationInterface serviceConfiguration,
                               String[]                   dependencyIds,
	                       RMIBinding                 rmiBinding) throws ServiceException
   {
      super(serviceId,
            serviceConfiguration,
            dependencyIds);
      // Same wrapping as the single-binding constructor: a one-element set passes the non-empty
      // check.
      Set rmiBindings = new HashSet(1);
      rmiBindings.add(rmiBinding);
      setRMIBindings(rmiBindings);
   }
   
   
   /**
    * Validates and sets the java.util.Set of 
    * <code>RMIBinding</code> objects for this
    * <code>RMIDeployableService</code>.
    *
    * @param rmiBindings A <code>java.util.Set</code> of <code>RMIBinding</code>
    *        objects.
    * @throws InitializationException if the <code>java.util.Set</code> of 
    *         <code>RMIBinding</code> objects is <code>null</code> or 
    *         empty.
    */
   final private void setRMIBindings(Set rmiBindings) throws InitializationException
   {
      // Null and empty sets are rejected. The set is stored as given, not copied, so later changes
      // by the caller change what deploy iterates.
      if (rmiBindings != null &&
          rmiBindings.size() > 0)
      {
         _rmiBindings = rmiBindings;
      }
      else
      {
         String msg = 
            RB.getStringResource(
               "RMIDeployableService.oneOrMoreRMIBindingsRequired.ex.txt"); //$NLS-1$
         throw new InitializationException(msg);
      }
   }


   /**
    * Deploys or obtains a service, and binds it to the RMI
    * Registry with the specified name.
    * <p>
    * With a single binding that requests a naming lookup, the service
    * is looked up in the RMI registry. Otherwise each binding is
    * deployed, instantiating the service if needed and binding it
    * to the registry.
    * 
    * @return The remote service that was deployed.
    * @throws ServiceException if the service cannot be deployed because
    *         (a) it cannot be instantiated, (b) it cannot be obtained,
    *         (c) a name is already bound to the RMI Registry.
    */
   public RemoteServiceInterface deploy() throws ServiceException
   {
      // The Class is resolved once and kept in the static field, and its name names the logger.
      // Concurrent first calls may each resolve it, but they store the same Class.
      LoggerInterface loggerIf = 
         DiscoveryLogger.getLogger(
            ((rmiDeployableServiceClass == null) ? (rmiDeployableServiceClass = classForName("com.ralnoro.services.deployment.RMIDeployableService")) : rmiDeployableServiceClass).getName()); //$NLS-1$
      String          bindName = null;
      Exception       ex       = null;
      try
      {
         if (loggerIf != null && 
             loggerIf.isDebugEnabled())
         {
            loggerIf.debug(RB.getStringResource("RMIDeployableService.deployingAnRMIService.txt")); //$NLS-1$
         }

         // The constructors never leave this null; the check reports a missing set as a
         // ServiceException rather than a NullPointerException.
         if (_rmiBindings == null)
         {
            String msg = 
               RB.getStringResource(
                  "RMIDeployableService.oneOrMoreRMIBindingsRequired.ex.txt"); //$NLS-1$
            throw new ServiceException(msg);
         }

         RMIBinding      rmiBinding           = null;
         RMIConfiguration          rmiConfiguration     = null;
         Registry                 registry             = null;

         int numBindings = _rmiBindings.size();
         // Only a lone naming-lookup binding is resolved here. With several bindings, lookup
         // bindings are handled inside deploy(RMIBinding), which binds the shared object instead
         // once one exists.
         if (numBindings == 1)
         {
            rmiBinding = (RMIBinding)_rmiBindings.iterator().next();
            bindName            = rmiBinding.getBindName();
            if (rmiBinding.isNamingLookup())
            {
               rmiConfiguration = rmiBinding.getRMIConfiguration();
               registry         = rmiConfiguration.getRegistry(false);
               // A missing registry is only logged, not thrown, so the method returns whatever
               // _deployedService already holds, possibly null.
               if (registry != null)
               {
                  if (loggerIf != null && 
                      loggerIf.isDebugEnabled())
                  {
                     loggerIf.
                        debug(
                           Message.
                              format(RB.
                                        getResources(), 
                                     "RMIDeployableService.logMsgLookingUpRemoteObject.fmt.txt", //$NLS-1$
                                     bindName));
                  }
                  Remote remote = registry.lookup(bindName);
                  // A bound object that is not a RemoteServiceInterface is ignored without error,
                  // and _deployedService keeps its earlier value.
                  if (remote instanceof RemoteServiceInterface)
                  {
                     if (loggerIf != null && 
                         loggerIf.isDebugEnabled())
                     {
                        String msg = 
                           Message.
                              format(RB.
                                        getResources(), 
                                     "RMIDeployableService.obtainedRemoteFromRegistry.fmt.txt", //$NLS-1$
                                     remote, 
                                     rmiConfiguration,
                                     bindName);
                        loggerIf.
                           debug(msg);
                     }
                     _deployedService = (RemoteServiceInterface)remote;
                  }
               }               
               else
               {
                  String msg = 
                     Message.
                        format(RB.
                                  getResources(), 
                               "RMIDeployableService.noRegistrySoCanNotLookupService.ex.fmt.txt", //$NLS-1$
                               bindName);
                  if (loggerIf != null)
                  {
                     loggerIf.
                        error(msg);
                  }
               }
            }            
            else
            {
               deploy(rmiBinding);
            }
         }
         else if (numBindings > 0)
         {
            for(Iterator iterator = _rmiBindings.iterator();
                iterator.hasNext();)
            {
               rmiBinding = (RMIBinding)iterator.next();
               // Null entries in the set are skipped, not reported.
               if (rmiBinding != null)
               {
                  deploy(rmiBinding);
               }
            }
         }
      }
      catch (ServiceException e)
      {
         // The exception is logged and rethrown unchanged, so callers see the original message and
         // cause.
         if (loggerIf != null)
         {
            String errorMsg = e.getMessage();
            String msg;
            if (errorMsg != null)
            {
               msg = Message.
                        format(RB.
                                  getResources(), 
                               "RMIDeployableService.unableToDeployRMIServiceBecause.ex.fmt.txt", //$NLS-1$
                               errorMsg);
            }
            else
            {
               msg =
                  RB.getStringResource("RMIDeployableService.unableToDeployRMIService.ex.txt"); //$NLS-1$
            }
            loggerIf.
               error(msg);
         }
         throw e;
      }
      catch (NotBoundException e)
      {
         // This catch is reached only from the lookup in the single-binding branch;
         // deploy(RMIBinding) converts its own NotBoundException. The original exception is not
         // attached.
         String msg = 
            Message.
               format(RB.
                         getResources(), 
                      "RMIDeployableService.nameNotBound.ex.fmt.txt", //$NLS-1$
                      bindName);
         throw new ServiceException(msg);
      }
      catch (AccessException e)
      {
         // AccessException extends RemoteException, so its catch must come first. Both only record
         // the cause for the finally block.
         ex = e;
      }
      catch (RemoteException e)
      {
         ex = e;
      }
      finally
      {
         // A recorded remote failure becomes a ServiceException carrying the cause. The
         // ServiceException and NotBoundException paths leave ex null and are unaffected.
         if (ex != null)
         {
            String msg = 
               RB.
                  getStringResource(
                     "RMIDeployableService.unableToDeployRMIService.ex.txt"); //$NLS-1$
            throw(new ServiceException(ex,
                                       msg));
         }
      }
      // Null when a lookup found nothing usable or the registry was missing.
      return _deployedService;
   }

   /**
    * Handles the deployment, start, and presentation to the naming service registry
    * of a single RMI Binding.
    *
    * @param rmiBinding - RMIBinding configuration object specifying
    *        how a service is to be bound to the naming service.
    * @throws ServiceException if there is an error during deployment.
    */
   private final void deploy(RMIBinding rmiBinding) throws ServiceException
   {
      LoggerInterface loggerIf = 
         DiscoveryLogger.getLogger(
            ((rmiDeployableServiceClass == null) ? (rmiDeployableServiceClass = classForName("com.ralnoro.services.deployment.RMIDeployableService")) : rmiDeployableServiceClass).getName()); //$NLS-1$
      // True only when this call created the service. Only then do the failure paths destroy it; a
      // service found by lookup or made for an earlier binding is left alone.
      boolean hasInstantiatedService = false;
      if (rmiBinding != null)
      {
         // Set before the try so the catch blocks can format a bind name even if getBindName
         // throws.
         String bindName = "";   //$NLS-1$
         try
         {
            bindName = rmiBinding.getBindName();
            RMIConfiguration          rmiConfiguration            = rmiBinding.getRMIConfiguration();
            if (rmiConfiguration != null)
            {
               Registry rmiRegistry = rmiConfiguration.getRegistry();
               if (rmiRegistry != null)
               {
                  // A lookup binding is looked up only while nothing is deployed. Once
                  // _deployedService is set, it takes the else branch and binds the existing
                  // object under its name.
                  if (rmiBinding.isNamingLookup() &&
                      _deployedService == null)
                  {
                     if (loggerIf != null && 
                         loggerIf.isDebugEnabled())
                     {
                        loggerIf.
                           debug(Message.
                                    format(RB.
                                              getResources(), 
                                     "RMIDeployableService.logMsgLookingUpRemoteObject.fmt.txt", //$NLS-1$
                                           bindName));
                     }
                     try
                     {
                        Remote remote = rmiRegistry.lookup(bindName);
                        if (remote instanceof RemoteServiceInterface)
                        {
                           _deployedService = (RemoteServiceInterface)remote;
                        }
                     }
                     catch (NotBoundException e)
                     {
                        String msg = 
                           Message.
                              format(RB.
                                        getResources(), 
                                     "RMIDeployableService.logMsgLookingUpRemoteObject.fmt.txt", //$NLS-1$
                                     bindName);
                        if (loggerIf != null)
                        {
                           loggerIf.
                              warn(msg);
                        }
                        throw(new ServiceException(e,
                                                   msg));
                     }
                  }
                  else 
                  {
                     if (_deployedService == null)
                     {
                        // Created at most once per instance; later bindings reuse this object
                        // instead of calling super.deploy() again.
                        _deployedService = super.deploy();
                        hasInstantiatedService = true;
                        rmiBinding.setRemoteObject(_deployedService);
                        
                        // A discovery configuration that is not a ServiceDiscoveryConfiguration
                        // raises ClassCastException, which is rethrown below as a
                        // ServiceException.
                        ServiceConfigurationInterface config = _deployedService.
                           getServiceConfiguration(ServiceConfigurationInterface.
                                                     CONFIGURATION_SERVICE_DISCOVERY);
                        if (config != null)
                        {
                           ServiceDiscoveryConfiguration sdc = 
                              (ServiceDiscoveryConfiguration)config;

                           // Ensure that this binding is saved in the list.
                           sdc.addRMIBinding(rmiBinding);
                        }
                     }
                     if (_deployedService != null)
                     {
                        Remote remoteService = _deployedService;
                        // rebind replaces any object already under the name. bind throws
                        // AlreadyBoundException if the name is taken, which is handled below.
                        if (rmiBinding.isRebind())
                        {			               
                           if (loggerIf != null && 
                               loggerIf.isDebugEnabled())
                           {
                              loggerIf.
                                 debug(Message.
                                          format(RB.
                                                    getResources(), 
                                           "RMIDeployableService.logMsgRebindingRemoteObject.fmt.txt", //$NLS-1$
                                                 _deployedService, 
                                                 bindName));
                           }
                           rmiRegistry.rebind(bindName,
                                              remoteService);
                        }
                        else 
                        {
                           if (loggerIf != null && 
                               loggerIf.isDebugEnabled())
                           {
                              loggerIf.
                                 debug(Message.
                                          format(RB.
                                                    getResources(), 
                                           "RMIDeployableService.logMsgBindingRemoteObject.fmt.txt", //$NLS-1$
                                                 _deployedService, 
                                                 bindName));
                           }
                           rmiRegistry.bind(bindName,
                                            remoteService);
                        }
                     }
                     else
                     {
                        // Reached only when super.deploy() returned null.
                        String msg = 
                           RB.
                              getStringResource(
                                 "RMIDeployableService.unableToInstantiateService.ex.txt"); //$NLS-1$
                        throw(new ServiceException(msg));
                     }
                  }
               }
               else
               {
                  String msg = 
                     RB.
                        getStringResource(
                           "RMIDeployableService.unableToAscertainRMIRegistry.ex.txt"); //$NLS-1$
                  if (loggerIf != null)
                  {
                     loggerIf.
                        error(msg);
                  }
                  throw(new ServiceException(msg));
               }
            }	
            else
            {
               String msg = 
                  RB.
                     getStringResource(
                           "RMIDeployableService.unableToAscertainRMIRegistryHostPort.ex.txt"); //$NLS-1$
               if (loggerIf != null)
               {
                  loggerIf.
                     error(msg);
               }
               throw(new ServiceException(msg));
            }
         }
         catch (ClassCastException e)
         {
            // The cast failure becomes the cause, and its message becomes the text.
            throw(new ServiceException(e,e.getLocalizedMessage()));
         }
         catch (AlreadyBoundException e)
         {
            String msg =
               Message.
                  format(RB.
                            getResources(), 
                         "RMIDeployableService.exceptionAlreadyBound.ex.fmt.txt", //$NLS-1$
                         _deployedService, 
                         bindName);
            
            if (loggerIf != null)
            {
               loggerIf.
                  error(msg,e);
            }
            // The service is destroyed only if this call created it, so a failed bind does not
            // leave a created but unbound service behind.
            if (hasInstantiatedService)
            {
               destroyService(loggerIf);
            }
            throw(new ServiceException(msg));
         }
         catch (ServiceException e)
         {
            if (loggerIf != null)
            {
               loggerIf.
                  error(e.getLocalizedMessage());
            }
            if (hasInstantiatedService)
            {
               destroyService(loggerIf);
            }
            // Rethrown unchanged after logging and any cleanup.
            throw(e);
         }
         catch (RemoteException e)
         {
            String msg = 
               RB.
                  getStringResource(
                     "RMIDeployableService.unableToDeployRMIService.ex.txt"); //$NLS-1$
            if (loggerIf != null)
            {
               loggerIf.
                  error(msg,e);
            }
            if (hasInstantiatedService)
            {
               destroyService(loggerIf);
            }
            throw(new ServiceException(msg));
         }
      }
      else
      {
         String msg = 
            RB.
               getStringResource(
                  "RMIDeployableService.rmiBindingMustBeSpecified.ex.txt"); //$NLS-1$
         throw(new ServiceException(msg));
      }
   }


   /**
    * Destroys the deployed service.
    *
    * @param logger - com.ralnoro.services.logging.LoggerInterface instance
    *        that may be used to log errors if an exception
    *        is encountered when destroying the service.
    */
   private final void destroyService(LoggerInterface logger)
   {
      // Does nothing when no service is held.
      if (_deployedService != null)
      {
         Exception ex = null;
         try
         {
            if (logger != null && 
                logger.isDebugEnabled())
            {
               String msg = 
                  Message.
                     format(RB.
                               getResources(), 
                      "RMIDeployableService.destroyService.ex.fmt.txt", //$NLS-1$
                            _deployedService.getClass().getName());
               logger.debug(msg);
            }
            // destroy is called before the field is cleared so that the object can still be
            // reached.
            _deployedService.destroy();
         }
         catch (ServiceException e)
         {
            ex = e;
         }
         catch (RemoteException e)
         {
            ex = e;
         }
         finally
         {
            // Cleared even when destroy fails, so a later deploy creates a new instance instead of
            // reusing a half-destroyed one.
            _deployedService = null;
            if (ex != null && logger != null)
            {
               // Failures here are only logged, so the exception that triggered the cleanup is the
               // one the caller receives.
               logger.error(ex);
            }
         }
      }
   }



   /**
    * The toString method for this class.  Does not output the
    * deployed RMI Service; only the bindings are listed.
    * 
    * @return The toString method for this class.
    */
   public String toString()
   {
      // The separator is read inside doPrivileged so that a security manager that limits property
      // access for callers does not block formatting.
      final String NEW_LINE = (String)AccessController.doPrivileged(new GetPropertyAction("line.separator")); //$NLS-1$
      StringBuffer sb = new StringBuffer(64);
      sb.append(Message.format(RB.getResources(),
                               "RMIDeployableService.RMIDeployableServiceNewLine.fmt.txt", //$NLS-1$
                               super.toString(),
                               NEW_LINE));
      if (_rmiBindings != null)
      {
         Iterator   iterator = _rmiBindings.iterator();
         RMIBinding rmiBinding  = null;
         // An empty set prints the no-bindings line. A null set prints nothing between the header
         // and the closing brace.
         if (iterator.hasNext())
         {
            while (iterator.hasNext())
            {
               rmiBinding = (RMIBinding)iterator.next();
               sb.append(Message.format(RB.getResources(),
                                        "RMIDeployableService.rmiBindingNewLine.fmt.txt", //$NLS-1$
                                        rmiBinding,
                                        NEW_LINE));
            }
         }
         else 
         {
            String noBindingsSpecified = 
               Message.format(RB.getResources(),
                              "RMIDeployableService.noBindingsSpecified.fmt.txt", //$NLS-1$
                              NEW_LINE);
            sb.append(noBindingsSpecified);
         }
      }
      sb.append(Message.format(RB.getResources(),
                               "RMIDeployableService.closingBraceNewLine.fmt.txt", //$NLS-1$
                               NEW_LINE));
      return sb.toString();                           
   }
   
   /**
    * Turns the checked ClassNotFoundException into an Error so that the lazy Class caches can call
    * it inside an expression.
    */
   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw( new NoClassDefFoundError(e.getMessage()) );
      }
   }

}
