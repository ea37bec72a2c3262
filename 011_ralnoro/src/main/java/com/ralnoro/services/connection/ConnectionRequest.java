package com.ralnoro.services.connection;

import java.util.logging.Logger;

/**
 * An object that bundles connection parameters for a connection request.
 */
public final class ConnectionRequest extends Request {

    private ConnectionFactoryKernel _connectionFactory = null;

    private Credential _credential = null;

    /**
     * Stays 0 when the two-argument wrap is used.
     */
    private long _waitMilliseconds = 0;

    /*
     * Initialize a request object.
     *
     * @param connectionFactory a connection factory to wrap.
     * @param credential a user credential that initiated the request.
     */
    private ConnectionRequest(ConnectionFactoryKernel connectionFactory,
                                Credential credential) {
        // The null checks must run before formatMessagePrefix, which dereferences the factory.
        setConnectionFactory(connectionFactory);
        setCredential(credential);

        // Every construction calls assignRequestID on the factory once, so each wrap call consumes
        // a request ID.
        String prefix = formatMessagePrefix(connectionFactory);
        setMessagePrefix(prefix);
    }

    /*
     * Wrap a factory and credential in a request object.
     *
     * @param connectionFactory a connection factory to wrap.
     * @param credential a user credential that initiated the request.
     *
     * @return a request object.
     */
    public static ConnectionRequest wrap(ConnectionFactoryKernel connectionFactory,
                                        Credential credential) {
        return new ConnectionRequest(connectionFactory, credential);
    }

    /*
     * Wrap a factory, credential, and wait time-out in a request object.
     *
     * @param connectionFactory a connection factory to wrap.
     * @param credential a user credential that initiated the request.
     * @param waitMilliseconds the time-out on the request in milliseconds.
     *
     * @return a request object.
     */
    public static ConnectionRequest wrap(ConnectionFactoryKernel connectionFactory,
                                        Credential credential,
                                        long waitMilliseconds) {
        ConnectionRequest envlp = wrap(connectionFactory, credential);
        // The time-out is stored as given; zero or negative values are not rejected here.
        envlp.setWaitMilliseconds(waitMilliseconds);
        return envlp;
    }

    /*
     * Wrap a factory, credential, time-out, and logging parameters in a request 
     * object.
     *
     * @param connectionFactory a connection factory to wrap.
     * @param credential a user credential that initiated the request.
     * @param waitMilliseconds the time-out on the request in milliseconds.
     * @param logger the logger assigned to this request object.
     * This parameter can be null.
     * 
     * @return a request object.
     */
    public static ConnectionRequest wrapWithLogger(
        ConnectionFactoryKernel connectionFactory,
        Credential credential,
        long waitMilliseconds,
        Logger logger) {
        ConnectionRequest envlp = wrap(connectionFactory, credential, 
                                                    waitMilliseconds);
        // With a null logger, neither a logger nor a logger factory is set by this method.
        if (logger != null) {
            // The wrapping factory returns this same logger for every name and configuration.
            envlp.setLoggerFactory(com.ralnoro.services.connection.LoggerFactory.wrap(logger));
            envlp.setLogger(logger);
        }
        return envlp;
    }

    /**
     * Wrap a factory, credential, time-out, and logging parameters in a request 
     * object.
     *
     * @param connectionFactory a connection factory to wrap.
     * @param credential a user credential that initiated the request.
     * @param waitMilliseconds the time-out on the request in milliseconds.
     * @param logFactory a log factory for this request. This parameter can
     * be null.
     * 
     * @return a request object.
     * @exception ConnectionFactoryException if an error occurs.
     */
    public static ConnectionRequest wrapWithLoggerFactory(
        ConnectionFactoryKernel connectionFactory,
        Credential credential,
        long waitMilliseconds,
        LoggerFactory logFactory) throws ConnectionFactoryException {

        ConnectionRequest envlp = wrap(connectionFactory, credential, waitMilliseconds);
        if (logFactory != null) {
            // If this throws, the request is discarded, but its request ID has already been
            // assigned during wrap.
            Logger connLogger = logFactory.getConnectionServiceLogger();
            envlp.setLoggerFactory(logFactory);
            envlp.setLogger(connLogger);
        }
        return envlp;
    }

    /**
     * Construct a text stream of the class where each parameter is
     * serialized as an LDAP name-pair.
     *
     * @return a text stream of the class.
     */
    public String toString() {
        // The credential is never null here, because setCredential rejects null. The factory is
        // not included in the text.
        String[][] nvPairs = new String[][] {
                                { "credential",       _credential.toString() },
                                { "waitMilliseconds", Long.toString(_waitMilliseconds) }
                            };
        return com.ralnoro.services.connection.ConnectionFactoryUtil.nvPairsToString(nvPairs);
    }

    /**
     * Get a factory wrapped by this object.
     *
     * @return a factory wrapped by this object.
     */
    protected ConnectionFactoryKernel getFactory() {
        return _connectionFactory;
    }

    /**
     * Get a credential wrapped by this object.
     *
     * @return a credential wrapped by this object.
     */
    protected Credential getCredential() {
        return _credential;
    }

    /**
     * Get the time-out wrapped by this object.
     *
     * @return the time-out wrapped by this object.
     */
    protected long getWaitMilliseconds() {
        return _waitMilliseconds;
    }

    /**
     * Store a reference to the connection factory in a newly created object.
     */
    private void setConnectionFactory(ConnectionFactoryKernel connectionFactory) {
        if (connectionFactory == null) {
            throw new IllegalArgumentException("connectionFactory cannot be null.");
        }
        _connectionFactory = connectionFactory;
    }

    /**
     * Store a reference to the request's credential.
     */
    private void setCredential(Credential credential) {
        if (credential == null) {
            throw new IllegalArgumentException("credential cannot be null.");
        }
        _credential = credential;
    }

    /**
     * Store the time-out for this object.
     */
    private void setWaitMilliseconds(long waitMilliseconds) {
        // No range check; any long is accepted.
        _waitMilliseconds = waitMilliseconds;
    }

    /**
     * Format an LDAP fragment constituting the message prefix.
     */
    private static String formatMessagePrefix(
        ConnectionFactoryKernel connectionFactory) {
        // The prefix pairs the kernel ID under 'f' with this request's ID under 'r'.
        return LoggerFactory.formatOrderedPair(
                'f', connectionFactory.getKernelID(),
                'r', connectionFactory.assignRequestID());
    }
}
