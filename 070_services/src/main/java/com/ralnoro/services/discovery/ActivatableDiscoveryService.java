/*
 * Exposes discovery as an activatable remote service by forwarding each lookup and registration
 * call to a DiscoveryService delegate that is created on first use. The no-argument constructor
 * installs an exporter with SSL socket factories; the configuring constructor runs it first and
 * then calls configure. Most methods pass delegate results and exceptions straight through.
 * findServices instead turns a RemoteException into an empty Services. destroy drops the delegate,
 * so a call made afterwards builds a fresh one. toString lists the discoverers, local services and
 * remote services in three numbered sections.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.Iterator;

/**
 * ActivatableDiscoveryService is a RMI Activatable version of 
 * {@link com.ralnoro.services.discovery.DiscoveryService DiscoveryService}.
 *  
 */
public final class ActivatableDiscoveryService extends AbstractRemoteService implements
        DiscoveryServiceInterface
{

    private static final long   serialVersionUID = 6150730082096551961L;

    /**
     * Null until getDiscoveryService first runs, and null again after destroy.
     */
    private DiscoveryServiceInterface	_discoveryService;

    /**
     * Cached Class object whose name is the logger category in findServices.
     */
    static Class activatableDiscoveryServiceClass;
    
    /** 
     * Basic constructor 
     * 
     */
    public ActivatableDiscoveryService()
    {
        SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
        // The runtime class selects the client and server socket factories from the shared
        // SSLRMISocketFactories instance.
        final Class theClass = this.getClass();
            
        // The final true marks the export as activatable, per the inline note; the exporter is set
        // before any configuration happens.
        setRemoteableExporter(
                // pass in port number, socket factories & true for isActivatable
                new UnicastRemoteObjectExporter(this, 0, 
                            sslRMISocketFactories.getRMIClientSocketFactoryForClass(theClass),
                            sslRMISocketFactories.getRMIServerSocketFactoryForClass(theClass), 
                            true
                        )
                );
    }

    /** 
     * Constructor that configures the ActivatableDiscoveryService
     * 	with the given serviceConfiguration object.
     * 
	 * @param serviceConfiguration ServiceConfigurationInterface object
	 * 	containing the configuration for this service, must be non-null
	 * @throws ServiceException if there is an error configuring the service
	 * @throws IllegalArgumentException if the serviceConfiguration object
	 * 	passed is null.
     */
    public ActivatableDiscoveryService(ServiceConfigurationInterface serviceConfiguration)
      throws ServiceException, IllegalArgumentException
	{
	    // Runs first so the exporter is already installed when configure is called.
	    this();

		try
        {
            configure(serviceConfiguration);
        }
        catch (RemoteException e)
        {
            // Only a RemoteException is wrapped. InitializationException and other
            // ServiceExceptions, and IllegalArgumentException for a null configuration, propagate
            // unchanged.
            throw new ServiceException(e, e.getLocalizedMessage());
        }
	}

    /** 
     *
     * @see com.ralnoro.services.AbstractService#configure(com.ralnoro.services.ServiceConfigurationInterface)
     */
    public void configure(ServiceConfigurationInterface serviceConfiguration)
      throws InitializationException, RemoteException, ServiceException, IllegalArgumentException
	{
		// Checked here so a null configuration fails before super.configure is reached.
		if(serviceConfiguration == null)
		    throw new IllegalArgumentException();

		super.configure(serviceConfiguration);
	}

    /** 
     * 
     * @see com.ralnoro.services.AbstractService#getServiceProxy()
     */
    public final RemoteServiceInterface getServiceProxy()
    {
		RemoteServiceInterface proxy = null;

        try
        {
            proxy = new RemoteDiscoveryServiceProxy(this);
        }
        catch (InitializationException e)
        {
            // A failed proxy construction is reported only by the null return, so callers must
            // check for null.
            proxy = null;	// make sure its really null.
        }

		return proxy;
	}

    /** 
     * Frees resources associated with this service.
     *  
     * @throws ServiceException if we are unable to destroy this service
     * 
     * @throws RemoteException
     */
    public void destroy()
      throws ServiceException, RemoteException
    {
        if (_discoveryService != null)
        {
            try
            {
                // If the delegate's destroy throws, the finally still clears the field, the
                // exception propagates, and super.destroy() is not reached.
                _discoveryService.destroy();
            }
            finally
            {
                _discoveryService = null;
            }
        }
        // Reached only after the delegate, if any, has been destroyed without an exception.
        super.destroy();
    }

    // Lazily creates the delegate discovery service
    private synchronized DiscoveryServiceInterface getDiscoveryService() 
    {
        // Synchronized, so two first-time callers share one delegate. After destroy, this creates
        // a new DiscoveryService.
        if(_discoveryService == null)
            _discoveryService = new DiscoveryService();

        return _discoveryService;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.discovery.FindServiceInterface#findServiceUsingId(java.lang.String)
     */
    public RemoteServiceInterface findServiceUsingId(String serviceId)
      throws ServiceException, ServiceNotAvailableException, RemoteException
    {
        return getDiscoveryService().findServiceUsingId( serviceId );
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.discovery.FindServiceInterface#findService(com.ralnoro.services.discovery.ServiceTemplate)
     */
    public final RemoteServiceInterface findService(ServiceTemplate serviceTemplate) 
      throws ServiceException, ServiceNotAvailableException, IllegalArgumentException, RemoteException
    {
        return  getDiscoveryService().findService( serviceTemplate );
    }

    /** 
     * Finds a number of services that match the given template.
     * 
     * @param maxNumMatches the maximum number of services to return. 
     * @throws ServiceException if there are unrecoverable problems while 
     *  finding the service
     * @throws ServiceNotAvailableException
     */
    public final Services findServices(ServiceTemplate serviceTemplate, int maxNumMatches,
                                       Services discoveredServices) throws ServiceException, 
                                                                           ServiceNotAvailableException
    {
        // Note that we're never going to throw RemoteException

        LoggerInterface loggerIf = DiscoveryLogger.getLogger(
                (activatableDiscoveryServiceClass == null ?
                 (activatableDiscoveryServiceClass =
                  classForName("com.ralnoro.services.discovery.ActivatableDiscoveryService")) :
                 activatableDiscoveryServiceClass).getName());

        // The logger fetched above may be null, for example when DiscoveryLogger is disabled, so
        // it is checked before use.
        Services services = null;

        try 
        {
            // Delegate exceptions other than RemoteException, such as
            // ServiceNotAvailableException, propagate.
            services = getDiscoveryService().findServices(serviceTemplate, maxNumMatches, discoveredServices);
        }
        catch(RemoteException e)
        {
            if(loggerIf != null && loggerIf.isDebugEnabled())
            {
                loggerIf.debug(RB.getStringResource("ActivatableDiscoveryService.exceptionUnableToFindServices.ex.txt"));
            }
            
            // Returns a new empty Services, not the discoveredServices argument, so a remote
            // failure looks like finding nothing.
            services = new Services();
        }
        
        return services;
	}

    /* (non-Javadoc)
     * @see com.ralnoro.services.discovery.DiscoveryServiceInterface#getRemoteServices()
     */
    public Iterator getRemoteServices()
     throws RemoteException
    {
        return getDiscoveryService().getRemoteServices();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.discovery.DiscoveryServiceInterface#getLocalServices()
     */
    public final Iterator getLocalServices()
      throws RemoteException
    {
        return getDiscoveryService().getLocalServices();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.discovery.DiscoveryServiceInterface#addDiscoveryDelegate(com.ralnoro.services.discovery.FindServiceInterface)
     */
    public void addDiscoveryDelegate(FindServiceInterface serviceFinder)
    throws RemoteException
    {
        // A null finder is ignored without error.
        if( serviceFinder != null )
            getDiscoveryService().addDiscoveryDelegate( serviceFinder );
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.discovery.DiscoveryServiceInterface#removeDiscoveryDelegate(com.ralnoro.services.discovery.FindServiceInterface)
     */
    public void removeDiscoveryDelegate(FindServiceInterface serviceFinder)
      throws RemoteException
    {
        // Unlike addDiscoveryDelegate, a null finder is rejected with IllegalArgumentException.
        if( serviceFinder != null )
            getDiscoveryService().removeDiscoveryDelegate( serviceFinder );
        else
            throw new IllegalArgumentException();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.discovery.DiscoveryServiceInterface#getDiscoverers()
     */
    public final Iterator getDiscoverers()
        throws RemoteException
    {
        return getDiscoveryService().getDiscoverers();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.discovery.DiscoveryServiceInterface#addService(com.ralnoro.services.RemoteServiceInterface)
     */
    public void addService(RemoteServiceInterface service)
      throws ServiceException, RemoteException
    {
        // A null service fails with a ServiceException carrying a localized message instead of
        // reaching the delegate.
        if( service != null )
            getDiscoveryService().addService( service );
        else
            throw new ServiceException( RB.getStringResource( "ActivatableDiscoveryService.unableToCacheNullService.ex.txt" ) );
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.discovery.DiscoveryServiceInterface#removeService(com.ralnoro.services.RemoteServiceInterface)
     */
    public void removeService(RemoteServiceInterface service)
    throws RemoteException
    {
        // No null check here; whatever the delegate does with null applies.
        getDiscoveryService().removeService( service );
    }
    
    /**
     * Returns the name of this deployable service.
     *
     * @return the name of this service
     */
    public String getServiceName()
    {
        return RB.getStringResource("ActivatableDiscoveryService.serviceName.txt");
    }

    /**
     * Lists the discovery delegates, local services and remote services.
     */
    public final String toString()
    {
        // The line separator is read in a privileged block and passed as an argument to every
        // format message below.
        String NEW_LINE = (String) AccessController.doPrivileged(
            new GetPropertyAction("line.separator"));

        // Text appended in place of items whenever a section is empty.
        final String none = Message.format( RB.getResources(),
                                           "ActivatableDiscoveryService.none.fmt.txt",
                                           NEW_LINE );
        final StringBuffer sb = new StringBuffer( Message.format( RB.getResources(),
                                                                  "ActivatableDiscoveryService.toString.fmt.txt",
                                                                  NEW_LINE, NEW_LINE ) );
        // One formatter for every item line, filled with the index, "class name [entity key]" and
        // the line separator.
        final Message messageIterationItem = new Message( RB.getResources(),
                                                          "ActivatableDiscoveryService.iterationItem.fmt.txt" );
        Exception ex = null;

        try
        {
            RemoteServiceInterface service = null;
            Iterator iterator = getDiscoverers();
            // Item numbers start at 1 in each section; the counter is reset at the local and
            // remote sections.
            int i = 1;

            sb.append( Message.format( RB.getResources(),
                                       "ActivatableDiscoveryService.discoveryDelegates.fmt.txt",
                                       NEW_LINE ) );

            // Checked before the loop, so an empty section prints the none text once and no items.
            if ( !iterator.hasNext() )
                sb.append( none );
            while( iterator.hasNext() )
            {
                // An element that is not a RemoteServiceInterface throws ClassCastException. It is
                // caught below, which ends the listing at that point.
                service = (RemoteServiceInterface) iterator.next();
                sb.append( messageIterationItem.toString( new Integer(i++),
                                                          new StringBuffer().append(service.getClass().getName()).append(" [").append(service.getEntityKey()).append(']').toString(),
                                                          NEW_LINE) );
            }

            sb.append( Message.format( RB.getResources(),
                                       "ActivatableDiscoveryService.servicesNonRemoteable.fmt.txt",
                                       NEW_LINE ) );

            i = 1 ;
            // Second section, taken from getLocalServices; it follows the same numbering and none
            // text rules as the discoverers section.
            iterator = getLocalServices();
            if ( !iterator.hasNext() )
                sb.append(none);
            while( iterator.hasNext() )
            {
                service = (RemoteServiceInterface) iterator.next();
                sb.append( messageIterationItem.toString( new Integer(i++),
                                                          new StringBuffer().append(service.getClass().getName()).append(" [").append(service.getEntityKey()).append(']').toString(),
                                                          NEW_LINE ) );
            }

            sb.append( Message.format( RB.getResources(),
                                       "ActivatableDiscoveryService.servicesRemoteable.fmt.txt",
                                       NEW_LINE ) );

            i = 1;
            // Third section, from getRemoteServices, built the same way.
            iterator = getRemoteServices();
            if ( !iterator.hasNext() )
                sb.append(none); 
            while ( iterator.hasNext() )
            {
                service = (RemoteServiceInterface) iterator.next();
                sb.append( messageIterationItem.toString( new Integer(i++),
                                                          new StringBuffer().append(service.getClass().getName()).append(" [").append(service.getEntityKey()).append(']').toString(),
                                                          NEW_LINE ) );
            }
        }
        catch( RemoteException e )
        {
            // A RemoteException from any of the three iterator calls stops the listing. Its
            // message is appended in the finally block.
            ex = e;
        }
        catch( ClassCastException e )
        {
            ex = e;
        }
        finally
        {
            // Appends the message only when one of the two caught exceptions occurred.
            if ( ex != null )
                sb.append( ex.getLocalizedMessage() );

            // Appended on every path, after any error message.
            sb.append("}");
        }

        return sb.toString();
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch( ClassNotFoundException notFound )
        {
            // Same conversion as in AbstractDiscoveryService: a missing class surfaces as
            // NoClassDefFoundError.
            throw new NoClassDefFoundError( notFound.getMessage() );
        }
    }
}
