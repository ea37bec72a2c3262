package com.ralnoro.swing.login;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.environment.Environment;
import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;
import com.ralnoro.svcs.security.authentication.client.LogonFailureException;
import com.ralnoro.swing.login.context.DynamicServiceRegistryContextFactory;
import com.ralnoro.swing.login.discovery.EnvironmentDiscoveryInterface;
import com.ralnoro.swing.login.negotiate.SimpleNegotiator;
import com.ralnoro.swing.login.svcload.ServiceLoaderInterface;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Logs a user on to an environment without a dialog: finds the environment among those that the
 * discovery's environment definitions list, logs on to its logon service with the authentication
 * client, and makes the clients of its service registry and services with the context factory.
 */
public class DirectEnvironmentLogonManager {

	private Class referenceClass = DirectEnvironmentLogonManager.class;

	private EnvironmentDiscoveryInterface discoveryDelegate;

	private DynamicServiceRegistryContextFactory contextFactory;

	private int statefulServiceKeepAlivePeriod;

	private boolean useApplicationContext;

	private int securityContextKeepAlivePeriod;

	private final List<String> statefulServiceKeepAliveTargets = new ArrayList<String>();

	public void setReferenceClass(Class referenceClass) {
		this.referenceClass = referenceClass;
	}

	public void setDiscoveryDelegate(EnvironmentDiscoveryInterface discoveryDelegate) {
		this.discoveryDelegate = discoveryDelegate;
	}

	public void setContextFactory(DynamicServiceRegistryContextFactory contextFactory) {
		this.contextFactory = contextFactory;
	}

	/**
	 * @param minutes how often the stateful services are to be kept alive
	 */
	public void setStatefulServiceKeepAlivePeriod(int minutes) {
		statefulServiceKeepAlivePeriod = minutes;
	}

	/**
	 * @param use whether the logon keeps its services in an application context
	 */
	public void useApplicationContext(boolean use) {
		useApplicationContext = use;
	}

	/**
	 * @param minutes how often the security context is to be kept alive
	 */
	public void setSecurityContextKeepAlivePeriod(int minutes) {
		securityContextKeepAlivePeriod = minutes;
	}

	/**
	 * @param serviceName a stateful service to keep alive
	 */
	public void addStatefulServiceKeepAliveTarget(String serviceName) {
		statefulServiceKeepAliveTargets.add(serviceName);
	}

	/**
	 * @return the logon package: status OK with the services, or the reason the logon failed
	 * @throws IllegalStateException when the environment definitions, the logon service or the
	 *             service registry cannot be reached (the cause tells why)
	 */
	public LogonPackage fireLogon(String environmentName, String userid, String password) {
		LogonPackage logonPackage = new LogonPackage();
		Environment environment = findEnvironment(environmentName);
		if (environment == null) {
			logonPackage.status = LogonStatus.UNKNOWN_ENVIRONMENT;
			return logonPackage;
		}
		AuthenticationClient client = new AuthenticationClient(environment.getLogonUrl());
		try {
			client.logon(userid, password);
		} catch (LogonFailureException e) {
			if (e.getStatus() != LogonFailureException.Status.BAD_REQUEST) {
				throw new IllegalStateException(e.getMessage(), e);
			}
			logonPackage.status = LogonStatus.INVALID_CREDENTIALS;
			return logonPackage;
		} catch (RuntimeException e) {
			throw new IllegalStateException("Cannot reach the logon service " + environment.getLogonUrl(), e);
		}
		SecurityContext securityContext = new SecurityContext(client.getTicketGrantingTicket(), userid, userid,
				new ArrayList(), new ArrayList());
		final DynamicServiceRegistryContextFactory factory = contextFactory != null ? contextFactory
				: new DynamicServiceRegistryContextFactory(referenceClass);
		final ServiceRegistryInterface registry;
		final Map<String, RegisteredService> services;
		try {
			registry = (ServiceRegistryInterface) factory.createService(environment.getServiceRegistryUrl(),
					ServiceRegistryInterface.class, securityContext);
			services = registry.getAllServices(securityContext);
		} catch (RuntimeException e) {
			try {
				client.logout();
			} catch (RuntimeException logoutFailure) {
				e.addSuppressed(logoutFailure);
			}
			throw new IllegalStateException("Cannot read the service registry " + environment.getServiceRegistryUrl(), e);
		}
		final SecurityContext user = securityContext;
		SecurityContextHolder.set(securityContext);
		logonPackage.status = LogonStatus.OK;
		logonPackage.environment = environment;
		logonPackage.authenticationClient = client;
		logonPackage.securityContext = securityContext;
		logonPackage.serviceRegistry = registry;
		logonPackage.serviceLoader = new ServiceLoaderInterface() {
			public Object loadService(Class serviceInterface) {
				RegisteredService service = services.get(serviceInterface.getName());
				if (service == null || !factory.isImported(service)) {
					return null;
				}
				return factory.createService(service.getUrl(), serviceInterface, user);
			}
		};
		return logonPackage;
	}

	private Environment findEnvironment(String environmentName) {
		if (discoveryDelegate == null) {
			return null;
		}
		SimpleNegotiator negotiator = new SimpleNegotiator();
		for (URL url : discoveryDelegate.getEnvironmentURLs(new ArrayList<URL>())) {
			for (Environment environment : negotiator.getEnvironments(url, new ArrayList<Environment>())) {
				if (environment.getName().equals(environmentName)) {
					return environment;
				}
			}
		}
		return null;
	}
}
