package com.ralnoro.services.security;

import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

/**
 * Lightweight AuthenticationService.
 *
 */
public class AuthenticationService extends AbstractRemoteService implements AuthenticationServiceInterface {

	//get domains from JAAS config
	private final List _domains = new ArrayList(5);

	private final List _authenticators = new ArrayList(5);

	/**
	 * Single shared instance returned by defaultInstance and wrapped by getServiceProxy. Destroy
	 * resets it to null, so the next defaultInstance call builds a new service.
	 */
	private static AuthenticationServiceInterface _service = null;

	private Boolean _isDestroying = Boolean.FALSE;

	//  Default constructor
	private AuthenticationService()
	{
		super();
		// Exports on an anonymous port (0), using the socket factories SSLRMISocketFactories gives
		// for this class.
		SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
		Class c = getClass();
		setRemoteableExporter
		(
				new UnicastRemoteObjectExporter
				(
						this,
						0,
						sslRMISocketFactories.getRMIClientSocketFactoryForClass(c),
						sslRMISocketFactories.getRMIServerSocketFactoryForClass(c),
						true
				)
		);
	}

	/**
	 * Creates the service and applies the given configuration.
	 *
	 * @param serviceConfiguration the service configuration; must not be null
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	private AuthenticationService(ServiceConfigurationInterface serviceConfiguration)
	throws RemoteException, ServiceException
	{
		this();
		// The null check runs after this() has already set up the exporter. A null configuration
		// never reaches configure.
		if (serviceConfiguration==null) {
			throw new IllegalArgumentException();
		}
		configure(serviceConfiguration);
	}

	/**
	 * Returns the shared service instance, creating it on first use and
	 * reconfiguring it otherwise.
	 *
	 * @param serviceConfiguration configuration information for this
	 *                             service
	 * @return AuthenticationServiceInterface An instance of the service which
	 *                                        is ready to use
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	public static final
	synchronized AuthenticationServiceInterface
	defaultInstance(ServiceConfigurationInterface serviceConfiguration)
	throws RemoteException, ServiceException
	{
		// Synchronized on the class, so two first callers cannot build two instances. Later
		// callers reconfigure the existing instance with their own configuration.
		if (_service==null)
		{
			_service = new AuthenticationService(serviceConfiguration);
		}else {
			_service.configure(serviceConfiguration);
		}

		return _service;
	}

	/**
	 * Configure service
	 *
	 * @param serviceConfiguration the service configuration
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	public void configure(ServiceConfigurationInterface serviceConfiguration)
	throws RemoteException, ServiceException
	{
		super.configure(serviceConfiguration);

		try {
			// Domains come from the JAAS login configuration entry named "PFS". Each module entry
			// with a "domain" option adds one name. A missing entry yields null, which is treated
			// as zero entries.
			Configuration loginConfig = Configuration.getConfiguration();
			AppConfigurationEntry[] entries = loginConfig.getAppConfigurationEntry("PFS");
			int numEntries = (entries!=null) ? entries.length : 0;

			for(int i=0;(i<numEntries);i++) {
				AppConfigurationEntry entry = entries[i];
				Map map = entry.getOptions();
				String domain = (String)map.get("domain");
				if (domain!=null) {
					_domains.add(domain);
				}
			}
		}
		catch (Throwable t)
		{
			// Any JAAS failure is printed and swallowed. Configure still returns normally, keeping
			// whatever domains were added before the failure.
			System.out.println(RB.getStringResource("Authenticator.jaaserror.ex.txt"));
			t.printStackTrace(System.out);
		}
	}

	/**
	 * Destroy local service
	 *
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	public void destroy()
	throws ServiceException, RemoteException
	{
		boolean isOKToDestroy = false;

		//ensure that only one thread runs the destroy logic at a
		//  time.  Other threads return without doing anything.
		synchronized (_isDestroying) {
			// Only the thread that flips the flag goes on. A destroy call that finds it already
			// set returns at once.
			if ( Boolean.FALSE.equals( _isDestroying ) ) {
				_isDestroying = Boolean.TRUE;
				isOKToDestroy = true;
			}
		}

		if ( !isOKToDestroy ) return;

		try
		{
			// Fields are only cleared when the service is not already deactivated.
			if ( !ServiceState.isStateDeactivated( getServiceState()) )
			{
				_authenticators.clear();
				_domains.clear();
				_service = null;
			}
		}
		finally
		{
			// super.destroy runs even if clearing fails. The flag is reset afterwards so destroy
			// can run again later.
			try
			{
				super.destroy();
			}
			finally
			{
				synchronized (_isDestroying) {
					_isDestroying = Boolean.FALSE;
				}
			}
		}
	}

	/*---------------- Outward-bound methods ----------------*/

	/**
	 * Return proxy for this service object
	 *
	 * @return ServiceProxy for this instance of service
	 */
	public final RemoteServiceInterface getServiceProxy()
	{
		RemoteServiceInterface proxy = null;

		try
		{
			// Wraps the shared instance rather than this object. An InitializationException yields
			// a null proxy instead of an exception.
			proxy = new AuthenticationServiceProxy(_service);
		}
		catch ( InitializationException e )
		{
			proxy = null;
		}
		return proxy;
	}

	/**
	 * Get domains for authentication
	 *
	 * @return List copy of the domains available for authentication
	 * @throws RemoteException
	 */
	public List getDomains()
	throws RemoteException
	{
		// Callers get a copy, so changing it leaves the service's list untouched.
		return new ArrayList(_domains);
	}

	/**
	 * Get the authenticator
	 *
	 * @return AuthenticatorInterface Authenticator
	 * @throws RemoteException
	 */

	public AuthenticatorInterface getAuthenticator()
	throws RemoteException
	{

		// A new Authenticator on every call. It is Serializable, so a remote caller receives it by
		// value.
		return new Authenticator();
	}
}
