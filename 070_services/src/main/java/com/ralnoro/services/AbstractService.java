package com.ralnoro.services;

import java.rmi.RemoteException;

/**
 * Base class for services used within the local virtual machine.  It wraps the
 * methods of {@link AbstractRemoteService} so that callers do not have to
 * handle <code>RemoteException</code>.
 */
public abstract class AbstractService extends AbstractRemoteService
{
	public AbstractService()
    {
		super();
    }
	private static final long serialVersionUID = -1428994704601244397L;



	/**
	 * Returns a name/value pair holder object that contains configuration
	 * directives for <ul><li>this service, </li><li>other services, and </li><li>
	 * the environment</li><ul>
	 * @see #configure( ServiceConfigurationInterface )
	 * @return a name/value pair holder object or <code>null</code>
	 */
	public final ServiceConfigurationInterface getServiceConfiguration()
	{
		ServiceConfigurationInterface serviceConfigurationIf = null;
		try
		{
			// A RemoteException is mapped to null, so callers must accept a null configuration.
			serviceConfigurationIf = super.getServiceConfiguration();
		}
		catch( RemoteException e )
		{
			serviceConfigurationIf = null;
		}
		return serviceConfigurationIf;
	}

	/**
	 * Configures this service with the supplied properties.
	 * @param serviceConfiguration the properties used to configure this service.
	 * @throws InitializationException if the service could not be initialized
	 * with the passed-in parameters or a communication error occurred.
	 * @throws ServiceException if an unrecoverable error occurs while attempting to
	 * initialize this service.
	 */
	public void configure( ServiceConfigurationInterface serviceConfiguration )
		throws InitializationException, ServiceException
	{
		try
		{
			// Only a RemoteException becomes an InitializationException. ServiceException and
			// InitializationException pass through unchanged.
			super.configure( serviceConfiguration );
		}
		catch( RemoteException e )
		{
			throw new InitializationException( e, RB.getStringResource("AbstractService.unableToConfigure.ex.txt") );
		}
	}

	/**
	 * Returns the current lifecycle state of this service.
	 * <br/>
	 * @return <code>0</code> if it was instantiated but not configured,
	 * <code>1</code> after a successful call to
	 * {@link #configure(ServiceConfigurationInterface)} and <code>2</code>
	 * after {@link #destroy()} has been invoked.
	 * @see ServiceState for values.
	 */
	public short getServiceState()
	{
		short serviceState = 0;
		try
		{
			serviceState = super.getServiceState();
		}
		catch (RemoteException e)
		{
			// On a RemoteException, 0 is returned, which cannot be told apart from the
			// not-configured state.
			serviceState = 0;
		}
		return serviceState;
	}

	/**
	 * Sets the state of the service object's lifecycle.
	 *
	 @param serviceState the service object state to copy
	 * @throws IllegalArgumentException if <code>serviceState</code> is
	 * <code>null</code>.
	 *
	 */
	public void setServiceState( ServiceState serviceState ) throws ServiceException, RemoteException
	{
		super.setServiceState( serviceState );
	}



	/**
	 * Returns the date and time when this service was created,
	 * represented as milliseconds.
	 * @return the creation time in milliseconds.
	 */
	public long getCreationTime()
	{
		long creationTime = 0L;

		try
		{
		 // On a RemoteException, 0 is returned instead of a creation time.
		 creationTime = super.getCreationTime();
		}
		catch (RemoteException e)
		{
		    creationTime = 0L;
		}
		return creationTime;
	}

	/**
	 * Returns <code>true</code> if a stub is exported to a remote object repository
	 * for lookup by remote clients.  Otherwise, this returns <code>false</code>.
	 * @return <code>true</code> when a stub is exported to a remote naming repository
	 * for lookup by remote clients, or <code>false</code> if it is local and not
	 * visible outside the current JVM.
	 */
	public boolean isExported() throws ServiceException
	{
		boolean isExported = false;
		try
		{
			isExported = super.isExported();
		}
		catch (RemoteException e)
		{
			// A communication failure is reported as not exported.
			isExported = false;
		}

		return isExported;
	}

	/**
	 * Returns <code>true</code> if the discovery configuration of this service
	 * enables delegate registration, which makes the service available to
	 * remote clients.
	 * @return <code>true</code> when delegate registration is enabled,
	 * <code>false</code> otherwise.
	 * @throws ServiceException thrown if a communication error occurs
	 */
	public boolean isAccessibleToRemoteClients() throws ServiceException
	{
		boolean isAccessibleToRemoteClients = false;

		try
		{
			isAccessibleToRemoteClients = super.isAccessibleToRemoteClients();
		}
		catch (RemoteException e)
		{
			// Thrown with no cause or message, so the RemoteException detail is not carried along.
			throw new ServiceException();
		}

		return isAccessibleToRemoteClients;
	}


	/**
	 * Returns the entity key that uniquely identifies this object.
	 * @return the entity key uniquely identifying this object, or
	 * <code>null</code> if it is not available
	 * @see ServiceAttributeInterface
	 */
	public String getEntityKey()
	{
		String entityKey = null;

		try
		{
			entityKey = super.getEntityKey();
		}
		catch( RemoteException e )
		{
			// A communication failure reads the same as an entity key that was never set.
			entityKey = null;
		}

		return entityKey;
	}

	/**
	 * Performs cleanup operations to release all resources used by this
	 * service.
	 */
	public void destroy() throws ServiceException
	{
		try
		{
			// A RemoteException is rethrown as a ServiceException carrying the original exception
			// and its message.
			super.destroy();
		}
		catch( RemoteException e )
		{
			throw new ServiceException( e, e.getLocalizedMessage() );
		}
	}
}
