package com.ralnoro.metadata.logical;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.net.URL;

/**
 * The ServicesUtil provides methods for either starting platform services in
 * your JVM, or to set the stage for your client JVM to connect to SAS.
 */
@Deprecated
public class ServicesUtil {
	/**
	 * Static, so shared by every caller in the JVM. Only startLocalServices sets it and only
	 * terminateServices clears it.
	 */
	private static boolean _servicesStarted = false;

	/**
	 * Sets the configuration for local login to the OMILoginModule using the
	 * specified host and port.
	 * @param host Metadata host.
	 * @param port Metadata port number.
	 */
	public static void setLoginConfiguration(String host, String port) {
		// The context has no user, so the login options ask for SSPI identity propagation.
		SecurityContext ctx = new SecurityContext();
		ctx.setHost(host);
		ctx.setPort(port);
		setLoginConfiguration(ctx);
	}

	/**
	 * Sets the configuration for local login to the OMILoginModule using the
	 * Security Context provided.
	 * @param securityContext The hosting server identifiers
	 */
	public static void setLoginConfiguration(SecurityContext securityContext) {
		// nothing to do if already started
		if (_servicesStarted) {
			// Once local services are started, later login configuration calls are ignored.
			return;
		}
		// Setup environment
		Environment env = new Environment();
		env.setAppConfigurationEntry(securityContext.getAppConfigurationEntry());
		CorePlatformServices.setEnvironment(env);
	}

	/**
	 * Starts platform services locally, deployed from the foundation services
	 * descriptor.
	 */
	public static void startLocalServices() throws ServiceException {
		// nothing to do if already started
		if (_servicesStarted) {
			return;
		}

		// Use the foundation services descriptor located next to this class
		URL serviceDeploymentURL = ServicesUtil.class.getResource("foundation_services.xml");

		// Create metadata source which encapsulates the service deployment
		// descriptor
		MetadataSourceInterface[] servicesToDeploy = { new URLMetadataSource(serviceDeploymentURL) };

		// Setup Configuration
		PlatformServicesConfiguration servicesConfiguration = new PlatformServicesConfiguration(servicesToDeploy, null);
		// The configuration must be set before startServices is called below.
		CorePlatformServices.setServicesConfiguration(servicesConfiguration);

		// Start Services
		CorePlatformServices.startServices();

		// Remember that services are currently started
		_servicesStarted = true;
	}

	/**
	 * Terminates all platform services which have been started.
	 */
	public static void terminateServices() throws ServiceException {
		// nothing to do if not already started
		if (!_servicesStarted) {
			return;
		}

		CorePlatformServices.terminateServices();
		// Cleared only after termination returns, so if it throws the flag stays true and a later
		// call tries again.
		_servicesStarted = false;
	}

	/**
	 * Checks that all of the required Platform Service interfaces are
	 * available. If not available, a ServiceException is thrown.
	 * @throws ServiceException
	 */
	public static void validateServices() throws ServiceException {
		// Runs regardless of _servicesStarted. Services are checked in order, and the first one
		// missing throws.
		AuthenticationServiceInterface authenticationSvc = CorePlatformServices.getAuthenticationService();
		if (authenticationSvc == null) {
			throw new ServiceException(RB.getStringResource("ServicesUtil.NoAuthSvc.txt"));
		}
		UserServiceInterface userSvc = CorePlatformServices.getUserService();
		if (userSvc == null) {
			throw new ServiceException(RB.getStringResource("ServicesUtil.NoUserSvc.txt"));
		}
		SessionServiceInterface sessionSvc = CorePlatformServices.getSessionService();
		if (sessionSvc == null) {
			throw new ServiceException(RB.getStringResource("ServicesUtil.NoSessionSvc.txt"));
		}
		InformationServiceInterface informationSvc = CorePlatformServices.getInformationService();
		if (informationSvc == null) {
			throw new ServiceException(RB.getStringResource("ServicesUtil.NoInfoSvc.txt"));
		}
	}
}
