package com.ralnoro.services.deployment;

import com.ralnoro.net.ssl.SSLRMIClientSocketFactory;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.rmi.AccessException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.security.AccessController;
import java.util.Enumeration;

/**
 * Represents the host and port of an RMI registry.
 * <p>
 * The registry may be located on the local host or on a different host. If it is
 * not available on the local host, it may be created by this configuration.
 * </p>
 */
public class RMIConfiguration implements Serializable
{
   /**
    * Fixed so that serialized configurations stay readable; changing it breaks deserialization of
    * existing ones.
    */
   private static final long serialVersionUID = 1451236734494895240L;
   
   private static final String RMI_PROTOCOL = "rmi://";

   /**
    * The default port used for the RMI registry (1199).
    */
   public static final int DEFAULT_PORT = 1199;

   /**
    * The <code>localhost</code> host name.
    */
   public static final String LOCALHOST = "localhost";

   // Private members ...

   private String _id;
   private String _host;
   /**
    * Used by the default constructor and whenever setPort receives null.
    */
   private int _port = DEFAULT_PORT;

   /**
    * Constructor for RMIConfiguration
    * 
    * @param host The host name (or IP address) of the registry host.
    * @param portNumber The string representation of the port number. It must
    * parse into an integer.
    * 
    * @exception InitializationException If the port cannot be 
    * decoded as an integer.
    */
   public RMIConfiguration( String host, String portNumber )
   throws InitializationException
   {
      this( "", host, portNumber );
   }

   /**
    * Constructor for RMIConfiguration
    * 
    * @param host The host name (or IP address) of the registry host.
    * @param port The port number of the RMI registry.
    * 
    * @exception InitializationException If the port cannot be 
    * decoded as an integer.
    */
   public RMIConfiguration( String host, int port )
   throws InitializationException
   {
      // Goes through the string form so every constructor shares setPort; an int always parses, so
      // this cannot throw.
      this( "", host, Integer.toString( port ) );
   }

   /**
    * Constructor for RMIConfiguration
    * 
    * @param id The identifier of this configuration.
    * @param host The host name (or IP address) of the registry host.
    * @param portNumber The port number of the RMI registry.
    * 
    * @exception InitializationException If the port cannot be 
    * decoded as an integer.
    */
   public RMIConfiguration( String id, String host, String portNumber )
   throws InitializationException
   {
      setId( id );
      setHost( host );
      setPort( portNumber );
   }


   /**
    * Default constructor for RMIConfiguration, using the default port.
    */
   public RMIConfiguration()
   {
   }

   /**
    * Create a registry for the port specified by this RMIConfiguration.
    * The registry is always created on the local host.
    * 
    * @return The registry instantiated for this configuration.
    * @throws RemoteException if the registry cannot be created.
    */
   public final Registry createRegistry()
   throws RemoteException
   {
      // Binds on the local host at getPort; _host is ignored. Throws when the port is already in
      // use, including by a registry in this JVM.
      SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
      // Create registry explicitly with the right SSL socket factories
      return LocateRegistry.createRegistry( getPort(),
                                                         sslRMISocketFactories.getRMIClientSocketFactoryForClass( Registry.class ),
                                                         sslRMISocketFactories.getRMIServerSocketFactoryForClass( Registry.class ) );
   }

   /**
    * Returns an identifier string. The name can be used to distinguish one 
    * RMIConfiguration instance from another.
    * 
    * @return The identifier associated with this RMIConfiguration.
    */
   public final String getId()
   {
      if (_id == null) {
         _id = "";
      }
      return _id;
   }

   /**
    * Sets the identifier string associated with this RMIConfiguration.
    * 
    * @param id The identifier string to assign to this RMIConfiguration.
    */
   public final void setId(String id)
   {
      _id = id;
   }

   /**
    * Returns the host name of the registry host.
    * 
    * @return The host name of the registry host.
    */
   public final String getHost()
   {
      LoggerInterface loggerIf = DiscoveryLogger.getLogger( RMIConfiguration.class.getName() );
      try {
         if (_host == null)
         {
            // Resolved lazily and cached, so the first call fixes the host to the local address.
            _host = InetAddress.getLocalHost().getHostAddress();
         }
      }
      catch ( UnknownHostException e)
      {
         if (loggerIf != null) {
            loggerIf.error( RB.getStringResource( "RMIConfiguration.exceptionUnknownHost.ex.txt" ), e );
            if (loggerIf.isInfoEnabled()) {
               loggerIf.info(Message.format( RB.getResources(), 
                                             "RMIConfiguration.logMsgUsingDefaultRMIRegistryHost.fmt.txt",
                                             _host ) );
            }
         }
         // Fallback when the local address cannot be resolved.
         _host = LOCALHOST;
      }
      return _host;
	}
	
	/**
	 * Sets the host name of the registry host.
	 * 
	 * @param host The host name of the registry host.
	 */
	public final void setHost(String host)
	{
		_host = host;
	}


	/**
	 * Returns the port on the registry host.
	 * 
	 * @return The port on the registry host.
	 */
	public final int getPort()
	{
		return _port;
	}

	/**
	 * Returns the port on the registry host as a string.
	 * 
	 * @return The port on the registry host as a string.
	 */
	public final String getPortAsString()
	{
		return Integer.toString(_port);
	}

	/**
	 * Sets the port of the registry host to that represented in the
	 * <code>portNumber</code> argument. The port must parse into an integer;
	 * <code>null</code> selects the default port.
	 * 
	 * @param portNumber The string representation of the port number.
	 * @exception InitializationException if the string passed as the first 
	 * argument cannot be evaluated as an integer.
	 */
	public final void setPort(String portNumber)
		throws InitializationException
	{
       LoggerInterface loggerIf = DiscoveryLogger.getLogger( RMIConfiguration.class.getName() );
		try
		{
         // Any int is accepted, including 0 and values above 65535; surrounding spaces make
         // parseInt fail.
         _port = (portNumber == null) ? DEFAULT_PORT : Integer.parseInt(portNumber);
		}
		catch (NumberFormatException e)
		{
			if( loggerIf != null ) 
            {
               loggerIf.error(Message.format(   RB.getResources(),
                                                "RMIConfiguration.exceptionInvalidPort.ex.fmt.txt",
                                                portNumber), e );
			}
			// On failure _port keeps its previous value.
			throw new InitializationException(e, e.getMessage());
		}
	}

	/**
     * Return this identity as a URL string.
     * 
     * @return This identity as a URL string.
     */
    public final String getUrl()
    {
      return ( RMIConfiguration.RMI_PROTOCOL + getHost()
                                             + ':'
                                             + getPortAsString() );
    }

    /**
     * Return this identity as a URL string, with <code>name</code> appended
     * to the URL.
     * 
     * @param name The string representation of the name for which the URL scheme identifies
     * a resource in this identity.
     * @return This identity as a URL string, with <code>name</code> appended
     * to the URL.
     */
    public final String getUrl(String name)
    {
      return new StringBuffer(getUrl()).append(name).toString();
    }

    /**
     * Return or attempt to create a registry for the host and port defined by this configuration.
     * This method will create a registry on the local host if one is not available.
     * 
     * @return The registry configured by this configuration if available, or the registry
     * successfully created locally by this method.
     */
    public final Registry getRegistry()
    {
       // Allows creation of a local registry when none answers.
       return getRegistry(true);
    }

	/**
     * Return a registry for the host and port defined by this configuration. If the
     * registry is not available and creation is requested, then attempt
     * to create it on the local host - otherwise return <code>null</code>.
     * 
     * @param createRegistryIfOneNotAvailable Indicates whether to attempt to create
     * the registry on the local host if one can not be located.
     * @return The registry configured by this configuration if available, or the registry
     * successfully created locally by this method, or <code>null</code> if the configured
     * registry is not locatable nor can one be created locally.
     */
    public final Registry getRegistry(boolean createRegistryIfOneNotAvailable)
    				
    {
        Registry registry = null;

        LoggerInterface loggerIf = DiscoveryLogger.getLogger( RMIConfiguration.class.getName() );
        Exception ex = null;
        try
        {
            boolean isDebugLogEnabled = ( loggerIf != null ? loggerIf.isDebugEnabled() : false );
            if( isDebugLogEnabled ) {
               String msg = Message.format(  RB.getResources(),
                                             "RMIConfiguration.locatingRegistry.fmt.txt",
                                             _host, new Integer( _port ) );
               loggerIf.debug( msg );
            }

            // We now check to see if we get an exception when calling list on the registry
            // If we do, we re-attempt for the registry one more
            // time using an SSL socket factory this time
            registry = LocateRegistry.getRegistry(_host, _port, null);
            try {
               try {
                  // First real contact. ConnectException means nothing is listening;
                  // ConnectIOException means something answered but the plain-socket exchange
                  // failed.
                  registry.list();
                  if( isDebugLogEnabled ) {
                     String msg = Message.format(  RB.getResources(),
                                                   "RMIConfiguration.serviceRegistryFound.fmt.txt",
                                                   _host, new Integer( _port ) );
                     loggerIf.debug( msg );
                  }
               }
               catch( ConnectIOException e ) {
                  // Re-attempt using an SSL socket factory for the registry
                  registry = LocateRegistry.getRegistry( _host, _port, new SSLRMIClientSocketFactory() );
                  registry.list();
               }
            }
            catch( ConnectException e ) {
               if( createRegistryIfOneNotAvailable )
               {
                  // Only attempt to create a registry if running on the local host
                  boolean isValidToStartRegistry = isValidHostForRegistry( _host, _port, loggerIf );
                  // When false, no registry can be created here and null is returned.
                  registry = null;
                  if( isValidToStartRegistry ) {
                     if( isDebugLogEnabled ) {
                        String msg = Message.format(  RB.getResources(),
                                                      "RMIConfiguration.startServiceRegistry.fmt.txt",
                                                      _host, new Integer( _port ) );
                        loggerIf.debug( msg );
                     }
                     // This time use an SSLRMI enabled registry  
                     SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
                     // Create registry explicitly with the right SSL socket factories
                     registry = LocateRegistry.createRegistry( getPort(),
                                                               sslRMISocketFactories.getRMIClientSocketFactoryForClass( Registry.class ),
                                                               sslRMISocketFactories.getRMIServerSocketFactoryForClass( Registry.class ) );
                     // Confirms the newly created registry answers.
                     registry.list();
                  }
               }
               else {
                  // Registry not available and not to be created
                  String msg = Message.format(  RB.getResources(),
                                                "RMIConfiguration.serviceRegistryNotAvailable.ex.fmt.txt",
                                                _host, new Integer( _port ) );
                  if( loggerIf != null ) {
                     loggerIf.warn( msg, e );
                  }
                  // Only this branch returns null for a registry that is simply absent.
                  registry = null;
               }
            }
        }
        catch (AccessException e)
        {
            // AccessException is a RemoteException; both paths end in the same handling below.
            ex = e;
        }
        catch (RemoteException e)
        {
            ex = e;
        }
        finally
        {
            // Any RemoteException, including a failed createRegistry, makes the result null and is
            // logged as a warning; other runtime exceptions propagate.
            if (ex != null)
            {
                registry = null;
                if (loggerIf != null) {
                   loggerIf.warn( Message.format(   RB.getResources(),
                                                    "RMIConfiguration.exceptionUnableToLocateRMIRegistry.ex.fmt.txt",
                                                    _host, new Integer( _port ) ), ex );
                }
            }
        }
        return registry;
    }

    /**
     * Check to see if a registry can be started from this host and port.
     * 
     * @param host The name of the host on which the registry is to be created.
     * @param port The registry's port.
     * @param loggerIf The active logger object.
     * @return <code>true</code> if a registry can be started; otherwise <code>false</code>.
     */
    private static final boolean isValidHostForRegistry( String host, int port, LoggerInterface loggerIf )
    {
        boolean isValid = false;
        InetAddress inetAddressLocalHost = null;
        String ipAddressLocalHost = null;
        Exception ex = null;
        try
        {
            // Try to recognize the host for the RMI registry is the
            // local host.
            inetAddressLocalHost = InetAddress.getLocalHost();
            ipAddressLocalHost = inetAddressLocalHost.getHostAddress();
            // getByName resolves a name or parses an address literal; an unresolvable name ends in
            // the UnknownHostException handler.
            InetAddress inetAddressHost = InetAddress.getByName( host );
            String ipAddressHost = inetAddressHost.getHostAddress();
            // Valid when the host is the localhost name or resolves to the same address as the
            // local host.
            isValid = ( Strings.equal( host, LOCALHOST, false, true ) ||
                        Strings.equal( ipAddressLocalHost, ipAddressHost, false, false ) );
            if( ! isValid ) {
               // Enumerate the network interfaces and get the addresses bound to it to match 
               // the host name.
               boolean isDebugLoggingEnabled = ( loggerIf != null ? loggerIf.isDebugEnabled() : false );
               // Also accepts addresses on any interface, which covers hosts with several
               // addresses where the name maps to a non-primary one.
               Enumeration netInterfaces = NetworkInterface.getNetworkInterfaces();
               NetworkInterface networkInterface = null;
               InetAddress inetAddress = null;
               Enumeration inetAddresses = null;
               for( ; netInterfaces.hasMoreElements(); ) {
                  networkInterface = (NetworkInterface) netInterfaces.nextElement();
                  if( isDebugLoggingEnabled ) {
                     loggerIf.debug( networkInterface.getName() );
                  }
                  inetAddresses = networkInterface.getInetAddresses();
                  for( ; inetAddresses.hasMoreElements(); ) {
                     inetAddress = (InetAddress) inetAddresses.nextElement();
                     if( inetAddress != null ) {
                        if( isDebugLoggingEnabled ) {
                           loggerIf.debug( inetAddress.getHostAddress() );
                        }
                        if( Strings.equal( ipAddressHost, inetAddress.getHostAddress(), false, false ) ) {
                           // Trap host address match and break from inner loop
                           isValid = true;
                           // Leaves only the inner loop; the outer loop keeps running, but isValid
                           // stays true.
                           break;
                        }
                     }
                  }
               }
            }
        }
        catch (UnknownHostException e)
        {
           isValid = false;
           ex = e;
        }
        catch (ClassCastException e)
        {
           // These handlers leave isValid as already computed; a match found before the exception
           // still counts.
           ex = e;
        }
        catch (SocketException e)
        {
           ex = e;
        }
        if( !isValid && loggerIf != null ) {
           // ipAddressLocalHost is null here when the local host could not be resolved.
           String msg = Message.format(   RB.getResources(),
                                          "RMIConfiguration.invalidHostToStartRegistry.ex.fmt.txt",
                                          host, new Integer( port ), ipAddressLocalHost );
           if( ex == null ) {
             loggerIf.warn( msg );
           }
           else {
             loggerIf.warn( msg, ex );
           }
        }
        return isValid;
    }

    /**
     * Return a string describing this identity.
     * 
     * @return A string describing this identity.
     */
    public final String toString()
    {
		 // Read in a privileged block so the property is available under a security manager.
		 String NEW_LINE  = (String) AccessController.doPrivileged(new GetPropertyAction( "line.separator" ) );
       return new StringBuffer().append(NEW_LINE)
											.append("RMIConfiguration: {").append(NEW_LINE)
																		 .append("  URL: ").append(getUrl()).append(NEW_LINE)
											.append("}").append(NEW_LINE)
											.toString();
    }

}
