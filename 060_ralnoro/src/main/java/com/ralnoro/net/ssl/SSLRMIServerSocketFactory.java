package com.ralnoro.net.ssl;

import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * This class creates an SSL server socket.
 * 
 * It is possible to create more than one instance of SSLRMIServerSocketFactory.
 * Each instance maintains its own SSLContext, built from the keystore, trust
 * store, and algorithm given at construction time.
 * <p>
 * Objects of this class implement the <code>java.lang.Serializable</code>
 * interface.
 * 
 */
public final class SSLRMIServerSocketFactory implements RMIServerSocketFactory,
		Serializable {

	// Fail early, at class initialization, if JSSE is not available.
	static {
		// Touching KeyManagerFactory here makes a missing JSSE fail when this class is first
		// initialized, not at the first socket request.
		try {
			KeyManagerFactory.getDefaultAlgorithm();
		} catch (NoClassDefFoundError e) {
			// Report the missing JSSE classes before propagating the error
			System.err.println(RB
					.getStringResource("SSLRMIServerSocketFactory.jsseJarIsNotAvailableInJRE.ex.txt"));
			// Rethrowing leaves the class uninitialized, so every later use of it also fails with
			// NoClassDefFoundError.
			throw e;
		}
	}

	/**
	 * Serial version UID for this class (<code>487646332453068374L</code>).
	 * UID is used during serialization to verify that the sender and receiver
	 * of an object are compatible with respect to object serialization.
	 */
	private static final long serialVersionUID = 487646332453068374L;

	// static constants for the SSLContext
	private static final String DEFAULT_SOCKET_PROTOCOL = "TLS";

	/**
	 * Used only in hashCode, where it is combined by XOR rather than by multiplication.
	 */
	private static final int HASH_CODE_PRIME = 31;

	// ivars for server socket creation
	private SSLContext _sslContext;

	// Whether created server sockets require client authentication.
	private boolean _isAuthenticatingClients;

	/**
	 * Default constructor.
	 * 
	 */
	private SSLRMIServerSocketFactory() { // No code to execute
	}

	/**
	 * Constructs a new SSLRMIServerSocketFactory object. Clients are not
	 * required to authenticate.
	 * <p>
	 * 
	 * @param keyStore
	 *            the key store used to configure the SSL server socket. The
	 *            keystore is a file and must be readable. The server needs a list
	 *            of its own private keys and the associated certificate chains, so
	 *            the keyStore argument must be specified.
	 * @throws GeneralSecurityException
	 *             if the underlying algorithm does not exist, or if there is a
	 *             problem with the key store.
	 * @throws IOException
	 *             if the keystore can not be read.
	 * @throws SasPasswordEncodingException
	 *             if the keystore password can not be decoded.
	 * @throws IllegalArgumentException
	 *             if keystore is null.
	 */
	public SSLRMIServerSocketFactory(SecurityKeyStore keyStore)
			throws GeneralSecurityException, IOException,
			SasPasswordEncodingException, IllegalArgumentException {
		// No trust store is passed, so client authentication stays off.
		this(keyStore, false, null);
	}

	/**
	 * Constructs a new SSLRMIServerSocketFactory object. The argument will be used
	 * to configure whether all clients connected to this server are required to be
	 * authenticated. If the client is required to be authenticated, the server
	 * requires that clients send the client certificate. The server will use the
	 * default trust store in this case.
	 * <p>
	 * 
	 * @param keyStore
	 *            the key store used to configure the SSL server socket. The keystore
	 *            is a file and must be readable. The server needs a list of its own
	 *            private keys and the associated certificate chains, so the
	 *            keyStore argument must be specified.
	 * @param authenticateClients
	 *            if <code>true</code>, the server requires that client certificates
	 *            be sent.
	 * @throws GeneralSecurityException
	 *             if the underlying algorithm does not exist, or if there is a
	 *             problem with the key store.
	 * @throws IOException
	 *             if the keystore can not be read.
	 * @throws SasPasswordEncodingException
	 *             if the keystore password can not be decoded.
	 * @throws IllegalArgumentException
	 *             if keystore is null.
	 */
	public SSLRMIServerSocketFactory(SecurityKeyStore keyStore,
			boolean authenticateClients) throws GeneralSecurityException,
			IOException, SasPasswordEncodingException, IllegalArgumentException {
		// Delegates to the three-argument constructor, which applies authenticateClients after the
		// context is built.
		this(keyStore, authenticateClients, null);
	}

	/**
	 * Constructs a new SSLRMIServerSocketFactory object. The argument will be used
	 * to configure whether all clients connected to this server are required to be
	 * authenticated. If the client is required to be authenticated, the server
	 * requires that clients send the client certificate. The server will use a trust
	 * store in this case. If the trust store is null, the default trust store is
	 * used.
	 * <p>
	 * 
	 * @param keyStore
	 *            the key store used to configure the SSL server socket. The keystore
	 *            is a file and must be readable. The server needs a list of its own
	 *            private keys and the associated certificate chains, so the
	 *            keyStore argument must be specified.
	 * @param authenticateClients
	 *            if <code>true</code>, the server requires that client certificates
	 *            be sent.
	 * @param trustStore
	 *            the trust store used to configure the SSL server socket; the server
	 *            needs a list of all the client certificates it should trust. If
	 *            this argument is specified, it will be used to configure the trust
	 *            manager.
	 * @throws GeneralSecurityException
	 *             if the underlying algorithm does not exist, or if there is a
	 *             problem with the key store.
	 * @throws IOException
	 *             if the keystore can not be read.
	 * @throws SasPasswordEncodingException
	 *             if the keystore password can not be decoded.
	 * @throws IllegalArgumentException
	 *             if keystore is null.
	 */
	public SSLRMIServerSocketFactory(SecurityKeyStore keyStore,
			boolean authenticateClients, SecurityKeyStore trustStore)
			throws GeneralSecurityException, IOException,
			SasPasswordEncodingException, IllegalArgumentException {
		// Defaults are the JRE's default key manager algorithm, the default keystore type, TLS and
		// the default provider. The same algorithm and type also apply to the trust store.
		this(keyStore, trustStore, KeyManagerFactory.getDefaultAlgorithm(),
				KeyStore.getDefaultType(), DEFAULT_SOCKET_PROTOCOL, null);
		// This must follow the delegation. setSSLContext sets this flag from the trust managers,
		// and this assignment overrides that value with the caller's choice. So true with a null
		// trust store still requires client certificates, checked against the default trust
		// managers.
		_isAuthenticatingClients = authenticateClients;
	}

	/**
	 * Constructs a new SSLRMIServerSocketFactory object. All of the arguments are
	 * used to configure the server socket.
	 * 
	 * @param keyStore
	 *            the key store used to configure the SSL server socket. This
	 *            argument is required.
	 * @param trustStore
	 *            the trust store used to configure the SSL server socket. If this
	 *            argument is null, the default trust store is used.
	 * @param keyManagerAlgorithm
	 *            the name of the algorithm to use for the key and trust manager
	 *            factories.
	 * @param keyStoreType
	 *            the type of the key store. The keystore file must be a file of this
	 *            type. Must not be null.
	 * @param socketProtocol
	 *            the protocol parameter for the SSL context. Must not be null.
	 * @param provider
	 *            the name of the provider to use for the SSLContext. If null is
	 *            specified for provider, the default security provider configured
	 *            in the JRE is used.
	 * @throws GeneralSecurityException
	 *             if the underlying algorithm does not exist, or if there is a
	 *             problem with the key store.
	 * @throws IOException
	 *             if the keystore can not be read.
	 * @throws SasPasswordEncodingException
	 *             if the keystore password can not be decoded.
	 * @throws IllegalArgumentException
	 *             if keystore, key store type or socket protocol is null.
	 */
	private SSLRMIServerSocketFactory(SecurityKeyStore keyStore,
			SecurityKeyStore trustStore, String keyManagerAlgorithm,
			String keyStoreType, String socketProtocol, String provider)
			throws GeneralSecurityException, IOException,
			SasPasswordEncodingException, IllegalArgumentException {
		this();
		// The trust store is loaded only when one is given. A null trust manager factory means
		// SSLContext.init receives null trust managers and uses the installed default ones.
		setSSLContext((getKeyManagerFactory(keyManagerAlgorithm, keyStore,
						keyStoreType)), trustStore != null ? (getTrustManagerFactory(
						keyManagerAlgorithm, trustStore, keyStoreType))
						: null, socketProtocol, provider);
	}

	/**
	 * Create a server socket on the specified port (port 0 indicates an anonymous
	 * port).
	 * <p>
	 * 
	 * @param port
	 *            the port number.
	 * @return the server socket on the specified port.
	 * @throws IOException
	 *             if IO errors occur when creating the socket.
	 * @throws IllegalArgumentException
	 *             if port is negative.
	 */
	public final ServerSocket createServerSocket(int port) throws IOException,
			IllegalArgumentException {
		// Port 0 passes and lets the system pick a free port; only negative values are rejected
		// here.
		if (port < 0) {
			String message = Message.format(RB.getResources(),
					"SSLRMIServerSocketFactory.invalidPort.ex.fmt.txt",
					new Integer(port));
			throw new IllegalArgumentException(message);
		}

		// Every socket from this factory shares this instance's SSLContext, and so the same keys
		// and trust managers.
		ServerSocket serverSocket = _sslContext.getServerSocketFactory()
				.createServerSocket(port);

		// Only set needClientAuth when it is true; otherwise keep the default.
		if (_isAuthenticatingClients && serverSocket instanceof SSLServerSocket) {
			// Make it a requirement that a client provide a certificate
			((SSLServerSocket) serverSocket).setNeedClientAuth(_isAuthenticatingClients);
		}
		return serverSocket;
	}

	/**
	 * Method setSSLContext. Do all of the work to initialize the SSLContext. Note
	 * that the keystore and trust store do not have to be the same keystore.
	 * 
	 * @param keyManagerFact
	 *            server key manager instance.
	 * @param trustManagerFact
	 *            trust manager instance.
	 * @param socketProtocol
	 *            the protocol for the socket factory.
	 * @param provider
	 *            the name of the security provider to use when creating the
	 *            SSLContext. If null, the default provider will be used.
	 * @throws GeneralSecurityException
	 *             if the underlying algorithm does not exist, or if there is a
	 *             problem with the key store.
	 * @throws IllegalArgumentException
	 *             if socketProtocol is null.
	 */
	private final void setSSLContext(KeyManagerFactory keyManagerFact,
			TrustManagerFactory trustManagerFact, String socketProtocol,
			String provider) throws GeneralSecurityException,
			IllegalArgumentException {
		// Validate the socket protocol
		validateSocketProtocol(socketProtocol);

		KeyManager[] keyManager = keyManagerFact.getKeyManagers();
		TrustManager[] trustManagers = trustManagerFact != null ? trustManagerFact.getTrustManagers() : null;
		// The flag is derived as true exactly when a trust store produced at least one trust
		// manager. The public three-argument constructor then overwrites it.
		_isAuthenticatingClients = trustManagers == null ? false : // Definitely
																	// false if
																	// null
		trustManagers.length > 0 ? true : // Only true if at least one
											// trust manager is present
		false;

		try {
			// A null provider selects the first installed provider that supports the protocol. A
			// named provider that is not installed throws NoSuchProviderException, a
			// GeneralSecurityException.
			SSLContext sslContext = provider == null ? SSLContext
					.getInstance(socketProtocol) : SSLContext.getInstance(
					socketProtocol, provider);

			SecureRandom secureRandom = new SecureRandom();

			// Warm up the secure random generator before handing it to the context.
			secureRandom.nextInt();

			sslContext.init(keyManager, trustManagers, secureRandom);
			// The field is assigned only after init succeeds. A failure leaves _sslContext unset,
			// and the constructor throws.
			_sslContext = sslContext;
		} catch (GeneralSecurityException ex) {
			throw ex;
		}

	}

	/**
	 * Method getKeyManagerFactory.
	 * 
	 * @param algorithm
	 *            name of the key manager algorithm
	 * @param keyStore
	 *            keystore definition
	 * @param keyStoreType
	 *            type of the keystore
	 * @return KeyManagerFactory instance
	 * @throws GeneralSecurityException
	 *             if the underlying algorithm does not exist, or if there is a
	 *             problem with the key store.
	 * @throws IOException
	 *             if the keystore can not be read.
	 * @throws SasPasswordEncodingException
	 *             if the keystore password can not be decoded.
	 * @throws IllegalArgumentException
	 *             if keystore or keystore type is null.
	 */
	private static final KeyManagerFactory getKeyManagerFactory(String algorithm,
			SecurityKeyStore keyStore, String keyStoreType)
			throws GeneralSecurityException, IOException,
			SasPasswordEncodingException, IllegalArgumentException {

		// This is checked before the password is decoded, so a null key store gives this message
		// instead of a NullPointerException.
		if (keyStore == null) {
			throw new IllegalArgumentException(RB
					.getStringResource("SecurityKeyStore.mustBeNonNull.ex.txt"));
		}

		// IllegalArgumentException if the key store type is null
		validateKeyStoreType(keyStoreType);

		InputStream isKeyStore = null;
		// Keep the decoded password in a local variable only.
		char[] keyStorePassword = keyStore.getKeyStorePassword();
		try {
			KeyStore keystore = KeyStore.getInstance(keyStoreType);

			isKeyStore = new FileInputStream(keyStore.getKeyStore());
			// The same password opens the keystore file and, below, recovers the private keys, so
			// key entries must be protected by the keystore password.
			keystore.load(isKeyStore, keyStorePassword);

			// The algorithm must be one an installed provider supports for KeyManagerFactory;
			// otherwise NoSuchAlgorithmException is thrown.
			KeyManagerFactory kmFactory = KeyManagerFactory
					.getInstance(algorithm);
			// Finally, get the key manager factory
			kmFactory.init(keystore, keyStorePassword);
			return kmFactory;
		} finally {
			keyStorePassword = null;
			// The stream is closed whether loading succeeds or fails. An IOException from close is
			// dropped, so it cannot replace the returned factory or the exception already in
			// flight.
			if (isKeyStore != null) {
				try {
					isKeyStore.close();
				} catch (IOException ex) {
					isKeyStore = null;
				}
			}
		}
	}

	/**
	 * Method getTrustManagerFactory.
	 * 
	 * @param algorithm
	 *            the algorithm for the manager factory
	 * @param trustStore
	 *            encapsulates the keystore, keystore passwords
	 * @param keyStoreType
	 *            type of the keystore
	 * @return a trust manager
	 * @throws GeneralSecurityException
	 *             if the underlying algorithm does not exist, or if there is a
	 *             problem with the key store.
	 * @throws IOException
	 *             if the keystore can not be read.
	 * @throws SasPasswordEncodingException
	 *             if the keystore password can not be decoded.
	 * @throws IllegalArgumentException
	 *             if keystore type is null.
	 */
	private static final TrustManagerFactory getTrustManagerFactory(
			String algorithm, SecurityKeyStore trustStore, String keyStoreType)
			throws GeneralSecurityException, IOException,
			SasPasswordEncodingException, IllegalArgumentException {
		// IllegalArgumentException if the key store type is null
		validateKeyStoreType(keyStoreType);

		// Callers pass only a non-null trust store, so only the keystore type is checked here.
		KeyStore keystore = null;
		InputStream isKeyStore = null;
		try {
			keystore = KeyStore.getInstance(keyStoreType);

			isKeyStore = new FileInputStream(trustStore.getKeyStore());

			// The trust store is opened with its own password but must be of the same type as the
			// key store.
			keystore.load(isKeyStore, trustStore.getKeyStorePassword());
			TrustManagerFactory tmFactory = TrustManagerFactory
					.getInstance(algorithm);

			// Only the certificates in the store are used; no key password is needed to initialize
			// the trust manager factory.
			tmFactory.init(keystore);
			return tmFactory;
		} finally {
			if (isKeyStore != null) {
				try {
					// Close the keystore when done
					isKeyStore.close();
				} catch (IOException ex) {
					isKeyStore = null;
				}
			}
		}
	}

	/**
	 * Method hashCode.
	 * 
	 * @return a hash code for this instance
	 */
	public final int hashCode() {
		// Based on the identity of the SSLContext created for this instance.
		int hashCode = ((_sslContext != null) ? _sslContext.hashCode() : 0);
		// The serialVersionUID term, (int)(v ^ (v >>> 32)) for a Long, is the same for every
		// instance, so only the context hash varies. Without a context the result is 31 XOR that
		// fixed value.
		return HASH_CODE_PRIME ^ new Long(serialVersionUID).hashCode() ^ hashCode;
	}

	/**
	 * Method equals.
	 * 
	 * @param obj
	 *            instance of another object to equality test
	 * @return true if obj has an equal _sslContext.
	 */
	public final boolean equals(Object obj) {

		boolean rc = false;
		if (obj != null) {
			if (obj == this) {
				rc = true;
			} else {
				try {
					// Each instance builds its own SSLContext, so two factories are equal only
					// when their contexts compare equal, not merely because they were built from
					// the same stores. Any other type throws ClassCastException here and counts as
					// unequal.
					SSLContext compare = ((SSLRMIServerSocketFactory) obj)._sslContext;

					// If not null,then the test is just the return on the SSLContext object
					rc = compare != null ? compare.equals(_sslContext)
					// Or, this might be an empty object so the test is if null also
							: _sslContext == null;
				} catch (ClassCastException ex) {
					// The object is not an SSLRMIServerSocketFactory
					rc = false; // Classes are different
				}
			}
		}
		return rc;
	}

	/**
	 * Method validateSocketProtocol.
	 * 
	 * @param socketProtocol
	 *            the name of a socket protocol
	 * @throws IllegalArgumentException
	 *             if socketProtocol is null.
	 */
	private static final void validateSocketProtocol(String socketProtocol)
			throws IllegalArgumentException {
		// Only null is rejected here; an unknown protocol name fails later in
		// SSLContext.getInstance with NoSuchAlgorithmException.
		if (socketProtocol == null) {
			String message = Message.format(RB.getResources(),
					"SSLRMIServerSocketFactory.invalidSocketProtocol.ex.fmt.txt",
					socketProtocol);
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Method validateKeyStoreType.
	 * 
	 * @param keyStoreType
	 *            name of the keystore type
	 * @throws IllegalArgumentException
	 *             if the keystore type is null.
	 */
	private static final void validateKeyStoreType(String keyStoreType)
			throws IllegalArgumentException {
		// Only null is rejected here; an unknown type fails later in KeyStore.getInstance with
		// KeyStoreException.
		if (keyStoreType == null) {
			String message = Message.format(RB.getResources(),
					"SSLRMIServerSocketFactory.invalidKeyStoreType.ex.fmt.txt",
					keyStoreType);
			throw new IllegalArgumentException(message);
		}
	}

}
