package com.ralnoro.net.ssl;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.server.RMIClientSocketFactory;

import javax.net.ssl.SSLSocketFactory;

/**
 * RMI client socket factory that creates SSL sockets.
 */
public final class SSLRMIClientSocketFactory implements
		RMIClientSocketFactory, Serializable {
	private final static long serialVersionUID = 487646882453068374L;

	private final static int HASH_CODE_PRIME = 31;

	/**
	 * Static block that checks that JSSE is available.
	 */
	static {
		// Loading this class fails if the JRE has no JSSE. The error is printed and then rethrown
		// so the class never initialises without SSL.
		try {
			// Locating the default SSLSocketFactory forces JSSE to be loaded.
			SSLSocketFactory.getDefault();
		} catch (NoClassDefFoundError e) {
			System.err.println(RB.getStringResource("SSLRMIServerSocketFactory.jsseJarIsNotAvailableInJRE.ex.txt"));
			throw e;
		}
	}

	/**
	 * Creates the Socket with the specified host and port.
	 */
	public final Socket createSocket(String host, int port) throws IOException,
			UnknownHostException {
		// The cast is needed because getDefault() is declared to return a plain SocketFactory. The
		// default factory is looked up on every call.
		return ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(host, port);
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public final int hashCode() {
		// Every instance has the same hash, which keeps hashCode consistent with equals.
		return (HASH_CODE_PRIME ^ (new Long(
				SSLRMIClientSocketFactory.serialVersionUID).hashCode()));
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public final boolean equals(Object otherObject) {
		boolean isEqual = false;
		if (this == otherObject) {
			isEqual = true;
		} else if (otherObject instanceof SSLRMIClientSocketFactory) {
			// The factory holds no state, so every instance counts as equal. RMI compares client
			// socket factories with equals when it decides whether connections can be shared.
			isEqual = true;
		}
		return isEqual;
	}

}
