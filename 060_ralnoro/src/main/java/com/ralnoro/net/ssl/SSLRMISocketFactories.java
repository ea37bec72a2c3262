package com.ralnoro.net.ssl;

import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

import javax.net.ssl.KeyManagerFactory;

/**
 * This class is the entry point for configuring the use of SSL socket factories.
 * It holds the single configuration from which RMI socket factories are obtained.
 * 
 */
public final class SSLRMISocketFactories {

	/**
	 * The single instance of this class.
	 */
	private static final SSLRMISocketFactories SSL_RMI_SOCKET_FACTORIES = new SSLRMISocketFactories();
	/**
	 * The single configuration to be used.
	 */
	private SSLRMIConfiguration _sslRMIConfiguration;

	/**
	 * Constructor, used only by getInstance().
	 */
	private SSLRMISocketFactories() {
		// The configuration is never null. It starts as a new instance and setConfiguration
		// refuses null, so the delegating getters below need no null check.
		_sslRMIConfiguration = new SSLRMIConfiguration();
	}

	/**
	 * Returns the singular instance of this class.
	 * 
	 * @return the singular instance of this class.
	 */
	public static final SSLRMISocketFactories getInstance() {
		// The instance is created when the class is initialized, so all callers share one
		// configuration.
		return SSL_RMI_SOCKET_FACTORIES;
	}

	/**
	 * Returns a value indicating whether or not JSSE is available.
	 * 
	 * @return <code>true</code> if JSSE is available in this VM and
	 *         <code>false</code> otherwise.
	 */
	public static final boolean isJSSEAvailable() {
		boolean jsseIsAvailable = true;

		try {
			// This is the same probe as the static block of SSLRMIServerSocketFactory. Here the
			// missing-class error becomes false, so callers can test before touching that class,
			// whose initialization would rethrow it.
			KeyManagerFactory.getDefaultAlgorithm();
		} catch (NoClassDefFoundError e) {
			jsseIsAvailable = false;
		}

		return jsseIsAvailable;
	}

	/**
	 * Returns the current configuration.
	 * 
	 * @return the current configuration.
	 */
	public final SSLRMIConfiguration getConfiguration() {
		return _sslRMIConfiguration;
	}

	/**
	 * Sets a new configuration to be used.
	 * 
	 * @param config
	 *            the new configuration to be used.
	 * @exception IllegalArgumentException
	 *                when the configuration is null.
	 */
	public final void setConfiguration(SSLRMIConfiguration config)
			throws IllegalArgumentException {
		if (config != null) {
			_sslRMIConfiguration = config;
		} else {
			throw new IllegalArgumentException(RB
					.getStringResource("SSLRMISocketFactories.nullSSLRMIConfiguration.ex.txt"));
		}
	}

	/**
	 * Returns the client socket factory of the current configuration.
	 * 
	 * @return the client socket factory of the current configuration.
	 */
	public final RMIClientSocketFactory getRMIClientSocketFactory() {
		// Each getter reads the configuration current at call time, so a later setConfiguration
		// changes what subsequent calls return.
		return _sslRMIConfiguration.getRMIClientSocketFactory();
	}

	/**
	 * Returns the client socket factory of the current configuration for the
	 * specified class.
	 * 
	 * @param rmiClass
	 *            the class to which RMI is connecting.
	 * @return the client socket factory of the current configuration for the
	 *         specified class.
	 * @exception IllegalArgumentException
	 *                if the configuration rejects <code>rmiClass</code>.
	 */
	public final RMIClientSocketFactory getRMIClientSocketFactoryForClass(
			Class rmiClass) throws IllegalArgumentException {
		return _sslRMIConfiguration.getRMIClientSocketFactoryForClass(rmiClass);
	}

	/**
	 * Returns the server socket factory of the current configuration.
	 * 
	 * @return the server socket factory of the current configuration.
	 */
	public final RMIServerSocketFactory getRMIServerSocketFactory() {
		return _sslRMIConfiguration.getRMIServerSocketFactory();
	}

	/**
	 * Returns the server socket factory of the current configuration for the
	 * specified class.
	 * 
	 * @param rmiClass
	 *            the class trying to connect to the an RMI server.
	 * @return the server socket factory of the current configuration for the
	 *         specified class.
	 * @exception IllegalArgumentException
	 *                if the configuration rejects <code>rmiClass</code>.
	 */
	public final RMIServerSocketFactory getRMIServerSocketFactoryForClass(
			Class rmiClass) throws IllegalArgumentException {
		return _sslRMIConfiguration.getRMIServerSocketFactoryForClass(rmiClass);
	}

	/**
	 * Returns the port on which objects of the specified class are exported.
	 * The configuration names no ports, so this is the port the caller asks for
	 * (0 lets RMI choose one).
	 * 
	 * @param port
	 *            the port the caller would use.
	 * @param rmiClass
	 *            the class of the exported object.
	 * @return the port to export on.
	 */
	public final int getPortForClass(int port, Class rmiClass) {
		return port;
	}

}
