package com.ralnoro.services.deployment;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.AlreadyBoundException;
import java.rmi.ConnectException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.registry.Registry;
import java.security.AccessController;
import java.text.MessageFormat;

/**
 * Represents an object bound to an RMI registry.
 * <p>
 * When deploying an object, an RMIBinding instance may represent either:
 * <ul>
 *   <li>An already-deployed {@link Remote}.</li>
 *   <li>An {@link ActivatableWrapper} for a Remote that is not yet deployed.</li>
 * </ul>
 * In either case this object is responsible for binding the object to the
 * registry of the host specified by the associated {@link RMIConfiguration}.
 * </p>
 */
public class RMIBinding implements DeployInterface, Serializable
{
   /**
    * Fixed so that serialized instances stay readable; changing it breaks deserialization of
    * bindings serialized with the current value.
    */
   private static final long serialVersionUID = 1451216734494895240L;
   
   // Public constants
   public static final String LOCALHOST = "localhost";
   /**
    * Returned by getBinding for unknown names; setBinding rejects it.
    */
   public static final short RMI_BINDING_INVALID = -1;
   public static final short RMI_BINDING_BIND    = 0; // Attempts to bind where other objects already bound will cause failure
   public static final short RMI_BINDING_REBIND  = 1; // Forces binding to existing RMI registry objects
   public static final short RMI_BINDING_LOOKUP  = 2; // Lookup objects in the RMI registry

   /**
    * Maps a binding type name to its binding constant.
    * 
    * @param bindingType One of "RMI_REBIND", "RMI_BIND" or "RMI_LOOKUP".
    * @return The matching binding constant, or {@link #RMI_BINDING_INVALID}.
    */
   public static final short getBinding( String bindingType )
   {
      // Starts as RMI_BINDING_INVALID, so a null name or any name other than the three exact,
      // case-sensitive strings returns -1.
      short isRebind = -1;
      if( bindingType != null ) {
         if( bindingType.equals( "RMI_REBIND" ) ) {
            isRebind = RMIBinding.RMI_BINDING_REBIND;
         }
         else if( bindingType.equals( "RMI_BIND" ) ) {
            isRebind = RMIBinding.RMI_BINDING_BIND;
         }
         else if( bindingType.equals( "RMI_LOOKUP" ) ) {
            isRebind = RMIBinding.RMI_BINDING_LOOKUP;
         }
      }
      return isRebind;
        
   }

   // Private concrete fields

   private String _bindName;
   private boolean _registerWithRMI;
   /**
    * Stays -1 until setBinding succeeds, so isBind, isRebind and isNamingLookup all return false
    * for an instance built by the private constructor.
    */
   private short _bindingType = -1;
   private RMIConfiguration _rmiConfiguration;
   /**
    * Transient, along with _remoteObject, so a deserialized binding has neither and deploy falls
    * through to the registry lookup branch.
    */
   private transient ActivatableWrapper _activatableWrapper;
   private transient Remote _remoteObject;

   /**
    * Base constructor for an RMIBinding object.
    * 
    * @param rmiConfiguration The configuration information for the RMI registry
    * @param bindName The name to which the object described by this binding is
    * bound in the registry.
    * @param bindingType The binding type.
    */
   public RMIBinding( RMIConfiguration rmiConfiguration, String bindName, short bindingType )
   throws ServiceException
   {
      this();
      setRMIConfiguration( rmiConfiguration );
      setBindName( bindName );
	  // Runs last and can throw, in which case the constructor fails even though the configuration
	  // and name were already assigned.
	  setBinding( bindingType );
   }

   /**
    * Empty constructor for an RMIBinding object.
    */
   private RMIBinding()
   {
   }

   /**
    * Sets the binding type for this RMI object instance. 
    * <p>
    * Valid values include
    * {@link RMIBinding#RMI_BINDING_BIND}, {@link RMIBinding#RMI_BINDING_REBIND}
    * and {@link RMIBinding#RMI_BINDING_LOOKUP}.
    * </p>
    * 
    * @param bindingType The binding type; one of 
    * {@link RMIBinding#RMI_BINDING_BIND}, {@link RMIBinding#RMI_BINDING_REBIND}
    * or {@link RMIBinding#RMI_BINDING_LOOKUP}.
    * @throws ServiceException if an invalid value is supplied for 
    * <code>bindingType</code>.
    */
   public final void setBinding( short bindingType )
   throws ServiceException
   {
	   
      // On an invalid value _bindingType keeps its previous value and the exception is thrown
      // after the switch.
      ServiceException serviceException = null;
      switch( bindingType ) {
      case RMI_BINDING_BIND:
      case RMI_BINDING_REBIND:
      case RMI_BINDING_LOOKUP:
         _bindingType = bindingType;
         break;
      default:
         String msg = Message.format(  RB.getResources(),
                                       "RMIBinding.invalidBindingType.ex.fmt.txt",
                                       new Short( bindingType ) );
         serviceException = new ServiceException(msg);
         break;
      }
      if (serviceException != null) {
         throw serviceException;
      }
   }

   /**
    * Returns the bind name for the object represented by this RMIBinding.
    */
   public final String getBindName()
   {
      // Replaces null with "" so callers never get null; getUrl and unbind read the field directly
      // and do not see this default.
      if (_bindName == null) {
         _bindName = "";
      }
      return _bindName;
   }

   /**
    * Set the bind name for the object represented by this RMIBinding.
    */
   public final void setBindName(String bindName)
   {
      _bindName = bindName;
   }

   /**
    * Return the registerWithRMI flag for the object represented by this RMIBinding.
    */
   public final boolean isRegisterWithRMI()
   {
      return _registerWithRMI;
   }

   /**
	* Check to see if the object is marked for rebinding in the RMI registry.
	*/
   public final boolean isRebind()
   { 
      // Only RMI_BINDING_REBIND counts; deploy sends every other type, including lookup, down the
      // bind path when a remote object is set.
      return (_bindingType == RMI_BINDING_REBIND);
   }
	
   /**
	* Check to see if the object is marked for binding to the RMI registry.
	*/
   public final boolean isBind()
   { 
      return (_bindingType == RMI_BINDING_BIND);
   }

   /**
	* Check to see if the object is marked for lookup in the RMI registry.
	*/
   public final boolean isNamingLookup()
   { 
      return (_bindingType == RMI_BINDING_LOOKUP);
   }
	
   /**
    * Sets the registerWithRMI flag for the object represented by this RMIBinding.
    */
   public final void setRegisterWithRMI(boolean registerWithRMI)
   {
      _registerWithRMI = registerWithRMI;
   }

   /**
    * Returns the configuration information for the RMI registry to which the
    * object represented by this RMIBinding is registered. If none has been set,
    * a default {@link RMIConfiguration} is created and returned.
    * 
    * @return The configuration information for the RMI registry to which
    * the object represented by this RMIBinding is registered.
    */
   public final RMIConfiguration getRMIConfiguration()
   {
      // toString calls this, so printing a binding with no configuration installs a default one,
      // which deploy and unbind then use.
      if (_rmiConfiguration == null) {
         _rmiConfiguration = new RMIConfiguration();
      }
      return _rmiConfiguration;
   }

   /**
    * Sets the configuration information for the remote RMI registry to which this
    * object is to be registered, or <code>null</code>, if it is local.
    * 
    * @param rmiConfiguration The configuration information for the remote RMI registry
    * to which this object is to be registered, or <code>null</code> if it is local.
    */
   public final void setRMIConfiguration(RMIConfiguration rmiConfiguration)
   {
      _rmiConfiguration = rmiConfiguration;
   }

   /**
    * Returns <code>true</code> if this RMIBinding describes an {@link ActivatableWrapper}; 
    * otherwise <code>false</code> if it describes a {@link Remote} or reference lookup.
    */
   public final boolean isActivatable()
   {
      // True whenever a wrapper is set, even if a remote object is also set; deploy gives the
      // wrapper precedence.
      boolean isActivatable = false;
      if (_activatableWrapper != null) {
         isActivatable = true;
      }
      return isActivatable;
   }

   /**
    * Returns the activatable data representing the object represented by this RMIBinding.
    */
   public final ActivatableWrapper getActivatable()
   {
      return _activatableWrapper;
   }

   /**
    * Sets the activatable data for the object represented by this RMIBinding.
    * 
    * @param activatableData The activatable data for the object represented by this RMIBinding.
    */
   public final void setActivatable(ActivatableWrapper activatableData)
   {
      _activatableWrapper = activatableData;
   }

   /**
    * Returns the {@link Remote} object represented by this RMIBinding, or 
    * <code>null</code>  if it represents an {@link ActivatableWrapper} or reference lookup. 
    */
   public final Remote getRemoteObject()
   {
      return _remoteObject;
   }

   /**
    * Sets the <code>Remote</code> object represented by this RMIBinding.
    * 
    * @param remoteObject The <code>Remote</code> object represented by
    * this RMIBinding.
    */
   public final void setRemoteObject(Remote remoteObject)
   {
      _remoteObject = remoteObject;
   }

   /**
    * Returns the RMI URL to which this object is bound, or an empty string
    * if no configuration has been set.
    */
   public final String getUrl()
   {
      String url = ""; 
      // No default configuration is created here; without one the result is "".
      if (_rmiConfiguration != null) {
         url = _rmiConfiguration.getUrl(_bindName);
      }
      return url;
   }
   
   /**
    * Deploys an RMI object based on the configuration for this <code>RMIBinding</code>.
    * 
    * @return The {@link RemoteServiceInterface} associated with the deployed object. If the
    * <code>RMIBinding</code> does not represent an object, or a {@link RemoteServiceInterface}
    * was not mapped into the registry, <code>null</code> will be returned. If the <code>RMIBinding</code>
    * represented reference lookup, then the <code>RemoteServiceInterface</code> will be an object
    * retrieved from the registry.
    */
   public RemoteServiceInterface deploy()
   throws ServiceException
   {
      // Stays null unless the deployed, bound or looked-up object implements
      // RemoteServiceInterface.
      RemoteServiceInterface deployedObject = null;

      LoggerInterface loggerIf = null;
      try {
         loggerIf = DiscoveryLogger.getLogger( RMIBinding.class.getName() );
         Remote remoteObj = null;
         // Precedence is wrapper, then pre-built remote object, then lookup by name.
         if (_activatableWrapper != null) {
            //
            //   Deploy the activatable object. Then return the object
            //   reference.
            //
            if (loggerIf != null && loggerIf.isDebugEnabled()) {
               loggerIf.debug( RB.getStringResource( "RMIBinding.logMsgDeployingActivatableObject.txt" ) );
            }
            remoteObj = _activatableWrapper.deploy();
            // Caches the deployed stub so getRemoteObject returns it after an activatable deploy.
            _remoteObject = remoteObj;
            if (remoteObj instanceof RemoteServiceInterface) {
               deployedObject = (RemoteServiceInterface) remoteObj;
            }
         }
         else if (_remoteObject != null) {
            //
            //   Bind the previously instantiated object.
            //
            if (_registerWithRMI && _rmiConfiguration != null) {
               // May create a local registry; a null result leads to the catch (Exception) handler
               // below, so deploy logs and returns null.
               Registry registry = _rmiConfiguration.getRegistry();
               try {
                  if (isRebind()) {
                     if (loggerIf != null && loggerIf.isDebugEnabled()) {
                        loggerIf.debug( Message.format(  RB.getResources(), 
                                                         "RMIBinding.logMsgRebindingRemoteObject.fmt.txt",
                                                         _remoteObject, getBindName() ) );
                     }
                     try {
                        registry.rebind( getBindName(), _remoteObject );
                     }
                     catch( ConnectException e ) {
                        // create a registry on the local host if the registry does not exist
                        String rmiHost = _rmiConfiguration.getHost();
                        // Recreates the registry only when the host is the literal "localhost" or
                        // exactly the local host's address; otherwise the ConnectException is
                        // rethrown and logged below.
                        if( LOCALHOST.equals( rmiHost ) ||
                                rmiHost.equals( InetAddress.getLocalHost().getHostAddress() ) ) {
                           registry = _rmiConfiguration.createRegistry();
                           registry.rebind( getBindName(), _remoteObject );
                        }
                        else {
                           throw e;
                        }
                     }
                     // Reached only once the rebind has succeeded.
                     if (_remoteObject instanceof RemoteServiceInterface) {
                        deployedObject = (RemoteServiceInterface) _remoteObject;
                     } 
                  }
                  else {
                     if (loggerIf != null && loggerIf.isDebugEnabled()) {
                        loggerIf.debug(Message.format(  RB.getResources(), 
                                                        "RMIBinding.logMsgBindingRemoteObject.fmt.txt",
                                                        _remoteObject, getBindName() ) );
                     }
                     try {
                        // bind, unlike rebind, throws AlreadyBoundException when the name is
                        // taken; that is caught below.
                        registry.bind( getBindName(), _remoteObject );
                     }
                     catch( ConnectException e ) {
                        // create a registry on the local host if the registry does not exist
                        String rmiHost = _rmiConfiguration.getHost();
                        if( LOCALHOST.equals( rmiHost ) ||
                                rmiHost.equals( InetAddress.getLocalHost().getHostAddress() ) ) {
                           registry = _rmiConfiguration.createRegistry();
                           registry.bind( getBindName(), _remoteObject );
                        }
                        else {
                           throw e;
                        }
                     }
                     if (_remoteObject instanceof RemoteServiceInterface) {
                        deployedObject = (RemoteServiceInterface) _remoteObject;
                     } 
                  }
               } 
               catch (AlreadyBoundException e)
               {
                  // The failure is logged, not thrown; deploy returns null because the assignment
                  // after bind was skipped.
                  if (loggerIf != null) {
                     loggerIf.error( Message.format(  RB.getResources(), 
                                                      "RMIBinding.exceptionAlreadyBound.ex.fmt.txt",
                                                      _remoteObject, getBindName() ), e );
                  }
               }
               catch (Exception e)
               {
                  // Covers any other failure, including a registry that cannot be created; logged,
                  // and deploy returns null.
                  if (loggerIf != null) {
                     loggerIf.error( Message.format(  RB.getResources(), 
                                                      "RMIBinding.exceptionRMIDeploymentFailed.ex.fmt.txt",
                                                      _remoteObject, getBindName() ), e );
                  }
               }
            }
         }
         else {
            //
            //   Lookup the object by _bindName in the RMI registry.
            //
            if (loggerIf != null && loggerIf.isDebugEnabled()) {
               loggerIf.debug(Message.format( RB.getResources(),
                                              "RMIBinding.logMsgLookingUpRemoteObject.fmt.txt",
                                              getBindName() ) );
            }
            // With no configuration the lookup is skipped and null is returned without an error
            // log.
            if (_rmiConfiguration != null) {
               // This may create an empty local registry, in which case the lookup fails with
               // NotBoundException and is logged.
               Registry registry = _rmiConfiguration.getRegistry();
               try {
                  // The looked-up object is returned but not stored in _remoteObject.
                  remoteObj = registry.lookup( getBindName() );
                  if (remoteObj instanceof RemoteServiceInterface) {
                     deployedObject = (RemoteServiceInterface) remoteObj;
                     
                  } 
               }
               catch (Exception e)
               {
                  if (loggerIf != null) {
                     loggerIf.error( Message.format(  RB.getResources(), 
                                                      "RMIBinding.exceptionRMILookupFailed.ex.fmt.txt",
                                                      getBindName(), _rmiConfiguration.getUrl() ), e );
                  }
               }
            }
         }
         return deployedObject;
      }
      catch (ServiceException e)
      {
         throw e;
      }
   }
   
   /**
    * Returns a string consisting of name=value pairs for this object that is
    * described by this RMIBinding.
    * @return A string consisting of name=value pairs for this object that is
    * described by this RMIBinding.
    */
   public final String toString()
   {
      String value = null;
      // Read in a privileged block so the property is available under a security manager.
      String NEW_LINE  = (String) AccessController.doPrivileged(new GetPropertyAction( "line.separator" ) );
      StringBuffer sb = new StringBuffer(Message.format( RB.getResources(),
                                                         "RMIBinding.RMIBinding.fmt.txt",
                                                         NEW_LINE,
                                                         NEW_LINE,
                                                         getRMIConfiguration(),
                                                         NEW_LINE ) );
      String bindName = Message.format( RB.getResources(),
                                        "RMIBinding.bindName.fmt.txt",
                                        getBindName() );
      sb.append(Message.format( RB.getResources(),
                                "RMIBinding.bindNameNewLine.fmt.txt",
                                bindName,
                                NEW_LINE ) );
      if (_activatableWrapper != null) {
         sb.append( MessageFormat.format( "{0}: ", RB.getStringResource( "RMIBinding.activatable.txt" )  ) );
         try {
            // Any exception here, including a null marshalled data object, prints the "None" text
            // instead.
            sb.append(MessageFormat.format( "{0}{1}", 
                                            new Object[] { _activatableWrapper.getMarshalledDataObject().getClass().getName(),
                                                           NEW_LINE } ) );
         }
         catch (Exception e)
         {
            sb.append(MessageFormat.format( "{0}{1}", 
                                            new Object[] { RB.getStringResource( "RMIBinding.None.txt" ),
                                                           NEW_LINE } ) );
         }
         sb.append(Message.format(  RB.getStringResource( "RMIBinding.activatableWrapper.fmt.txt" ),
                                    _activatableWrapper ) );
      }
      else if (_remoteObject != null) {
         sb.append(Message.format( RB.getStringResource( "RMIBinding.remoteObject.fmt.txt" ),
                                   _remoteObject ) );
      }
      else {
         sb.append(MessageFormat.format( "{0}{1}",
                                         new Object[] { RB.getStringResource( "RMIBinding.remoteObjectFromRegistry.fmt.txt" ),
                                                        NEW_LINE } ) );
      }
      sb.append(MessageFormat.format( "{0}{1}",
                                      new Object[] { "}",
                                                     NEW_LINE } ) );
      value = sb.toString();
      return value;
   }
   
   /**
    * This method is called by the service upon service shutdown to unbind the service.
    */
   public final void unbind()  
   {
      LoggerInterface loggerIf = DiscoveryLogger.getLogger( RMIBinding.class.getName() );
      // Uses the fields directly so no default configuration is created and an unset name is never
      // unbound.
      if( _bindName != null && _rmiConfiguration != null ) {
         // Note that we don't attempt to create the registry if one 
         // is not running.
         Registry rmiRegistry = _rmiConfiguration.getRegistry(false);
         if( rmiRegistry != null ) {
            // If registry available, attempt to locate bound name in the registry
            try {
               // Looking the name up first means a name that is not bound is handled by the
               // NotBoundException branch.
               Remote remote = rmiRegistry.lookup( _bindName );
               if( remote != null ) {
                  // Only attempt to unbind if we got a hit on the registry
                  rmiRegistry.unbind( _bindName );
                  if (loggerIf != null && loggerIf.isDebugEnabled()) {
                     String msg = Message.format(  RB.getResources(),
                                                   "RMIBinding.unboundName.fmt.txt",
                                                   _bindName );
                     loggerIf.debug( msg );
                  }
               }
            }
            catch( NotBoundException e ) {
               // Ignore exception as this will normally occur when the name
               // is not bound in the registry
            }
            catch( Exception e ) {
               // Log unknown exceptions at error level
               if (loggerIf != null) {
                  String msg;
                  // The message is chosen by whether the exception carries a detail message.
                  if( e.getMessage() != null ) {
                     msg = Message.format(   RB.getResources(),
                                             "RMIBinding.unbindFailedException.fmt.ex.txt",
                                             e.getMessage(),
                                             _bindName );
                  }
                  else {
                     msg = Message.format(   RB.getResources(),
                                             "RMIBinding.unbindFailed.fmt.ex.txt",
                                             _bindName );
                  }
                  loggerIf.error( msg );
               }
            }
         }
      }
   }
}
