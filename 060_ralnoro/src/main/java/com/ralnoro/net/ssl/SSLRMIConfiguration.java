package com.ralnoro.net.ssl;

import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.security.AccessController;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * This class is used to specify the security preferences when SAS delivered
 * client and server components are used in a distributed environment. Using
 * this class, the administrator specifies the server sockets that are
 * authenticated.
 * <p>
 * You can instantiate an <code>SSLRMIConfiguration</code> object
 * programtically in order to check or gather values.
 */
public final class SSLRMIConfiguration {

    /**
     * Specifies security mode. Determines whether all server sockets are
     * secured, no server sockets are secured, or specific server sockets are
     * secured.
     * <p>
     * If you set this property, then you can set the sssociated property
     * ({@link #PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE
     * PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE}) that specifies which server
     * sockets to secure.
     */
    public static final String PROPERTY_NAME_SSL_MODE = "com.ralnoro.net.ssl.mode";

    /**
     * Specifies whether clients are also authenticated to the servers whose are
     * authenticated.
     * <p>
     * If you set this property to <code>true</code>, then a trust store is
     * loaded using the {@link #PROPERTY_NAME_JSSE_TRUSTSTORE_FILE
     * PROPERTY_NAME_JSSE_TRUSTSTORE_FILE} and
     * {@link #PROPERTY_NAME_JSSE_TRUSTSTORE_PASSWORD
     * PROPERTY_NAME_JSSE_TRUSTSTORE_PASSWORD} properties.
     * */
    public static final String PROPERTY_NAME_SSL_IS_AUTHENTICATING_CLIENTS = "com.ralnoro.net.ssl.isAuthenticatingClients";

    /**
     * Specifies the file name for the private key keystore that the servers
     * use to authenticate themselves to their peers.
     */
    public static final String PROPERTY_NAME_JSSE_KEYSTORE_FILE = "javax.net.ssl.keyStore";

    /**
     * Specifies the private key keystore password.
     */
    public static final String PROPERTY_NAME_JSSE_KEYSTORE_PASSWORD = "javax.net.ssl.keyStorePassword";

    /**
     * Specifies the name of the JSSE trust store file.
     */
    public static final String PROPERTY_NAME_JSSE_TRUSTSTORE_FILE = "javax.net.ssl.trustStore";

    /**
     * Specifies the password for the JSSE trust store file.
     */
    public static final String PROPERTY_NAME_JSSE_TRUSTSTORE_PASSWORD = "javax.net.ssl.trustStorePassword";

    /**
     * Specifies whether the administrator is allowed to relax SSL security
     * selection policy by updating the SSL Selection Policy config file
     * specified through the
     * {@link #PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE
     * PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE} property.
     */
    public static final String PROPERTY_NAME_SSL_IS_OK_TO_RELAX_SELECTION_POLICY = "com.ralnoro.net.ssl.isOKToRelaxSelectionPolicy";

    /**
     * Specifies the name of the control file that identifies which interfaces
     * are secured when the security mode selected using the
     * {@link #PROPERTY_NAME_SSL_MODE PROPERTY_NAME_SSL_MODE} property is
     * <em>Some</em>.
     */
    public static final String PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE = "com.ralnoro.net.ssl.selectionConfigFile";

    /**
     * The default selection policy resource, loaded relative to this class.
     */
    private static final String SSL_SELECTION_DEFAULT_CONFIG_FILE = "sas_ssl_rmi_selection.config";

    /**
     * Indicates that no interfaces should be secured.
     */
    public static final String SSL_SELECTION_MODE_NONE = "None";

    /**
     * Indicates that all interfaces should be secured (authenticated). The
     * administrator must have specified a valid keystore file using the
     * {@link #PROPERTY_NAME_JSSE_KEYSTORE_FILE
     * PROPERTY_NAME_JSSE_KEYSTORE_FILE} and
     * {@link #PROPERTY_NAME_JSSE_KEYSTORE_PASSWORD
     * PROPERTY_NAME_JSSE_KEYSTORE_PASSWORD} properties.
     */
    public static final String SSL_SELECTION_MODE_ALL = "All";

    /**
     * Indicates that the specific interfaces should be secured. The
     * interfaces are listed in the file named by
     * {@link #PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE
     * PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE} or in the default selection
     * file.
     */
    public static final String SSL_SELECTION_MODE_SOME = "Some";

    /**
     * The name of the system property that denotes the URL for retrieving the
     * system configuration.
     */
    public static final String SYSTEM_PROPERTY_NAME_SSL_RMI_CONFIG_FILE_URL = "com.ralnoro.net.ssl.configurationURL";

    /**
     * The current selection mode (<em>none</em>,
     * {@link #SSL_SELECTION_MODE_SOME some}, or <em>all</em>).
     */
    private String _sslControlMode = SSL_SELECTION_MODE_NONE;


    /**
     * <code>true</code> to allow a later
     * {@link #PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE selection policy} to
     * change an interface from secured to unsecured.
     */
    private boolean _isOKToRelaxSelectionPolicy;


    /**
     * <code>true</code> to authenticate interfaces defined by the
     * {@link #PROPERTY_NAME_SSL_MODE security mode} selection policy.
     */
    private boolean _isAuthenticatingServer;


    /**
     * <code>true</code> to require clients to be authenticated. The trust
     * store is specified using the
     * {@link #PROPERTY_NAME_JSSE_TRUSTSTORE_FILE PROPERTY_NAME_JSSE_TRUSTSTORE_FILE}
     * and {@link #PROPERTY_NAME_JSSE_TRUSTSTORE_PASSWORD
     * PROPERTY_NAME_JSSE_TRUSTSTORE_PASSWORD} properties.
     */
    private boolean _isAuthenticatingClients;


    /**
     * A rough guess on the number of entries that the map will have where mode
     * is <em>SOME</em>.
     */
    private static final int TYPICAL_MAP_SIZE = 200;

    /*
     * Maps class and package names to whether their sockets are secured.
     */
    private final Map CLASSNAME_BOOLEAN_MAP = new HashMap(TYPICAL_MAP_SIZE);

    /**
     * The client socket factory when mode is either <em>ALL</em> or
     * <em>SOME</em>.
     */
    private RMIClientSocketFactory _rmiClientSocketFactory;

    /**
     * The server socket factory when mode is either <em>ALL</em> or
     * <em>SOME</em>.
     */
    private RMIServerSocketFactory _rmiServerSocketFactory;

    /**
     * Constructs an uninitialized <code>SSLRMIConfiguration</code> object.
     */
    public SSLRMIConfiguration() {
    }

    /**
     * Constructs an <code>SSLRMIConfiguration</code> object using the stream
     * information.
     * <p>
     * Configuration information is read from the stream using the default
     * protocol (that is, the properties format).
     * <p>
     * The stream is always closed. If the system property denoted by
     * {@link #SYSTEM_PROPERTY_NAME_SSL_RMI_CONFIG_FILE_URL
     * SYSTEM_PROPERTY_NAME_SSL_RMI_CONFIG_FILE_URL} is set, the configuration
     * it denotes is used instead of the stream contents.
     * 
     * @param configurationStream The configuration file input.
     * @throws IllegalArgumentException Throws <code>IllegalArgumentException</code>.
     * @throws SSLRMIConfigurationException Throws <code>SSLRMIConfigurationException</code>.
     */
    public SSLRMIConfiguration(InputStream configurationStream)
        throws SSLRMIConfigurationException, IllegalArgumentException {
        // Sanity check.
        if (configurationStream == null) {
            // This is rejected up front, because the finally block below would otherwise fail on
            // close.
            throw new IllegalArgumentException(
                RB.getStringResource("SSLRMIConfiguration.nullInputStream.ex.txt"));
        }

        try {
            Properties properties = new Properties();
            properties.load(configurationStream);
            // Passing false means a configuration named by the system URL property, if set,
            // replaces the stream contents.
            initialize(properties, false /* Incoming properties are not system */);
        }
        catch (IOException ex) {
            String errorMessage = ex.getLocalizedMessage();
            if (errorMessage == null) {
                errorMessage = ""; //$NON-NLS-1$
            }
            throw new SSLRMIConfigurationException(Message.format(
                RB.getResources(),
                "SSLRMIConfiguration.loadProperties.ex.fmt.txt", //$NON-NLS-1$
                errorMessage));
        }
        finally {
            try {
                // The stream is closed on success and on failure alike. Errors from close are
                // ignored.
                configurationStream.close();
            }
            catch (IOException ignored) {
            }
        }
    }

    /**
     * Loads the configuration from the URL denoted by the system property
     * {@link #SYSTEM_PROPERTY_NAME_SSL_RMI_CONFIG_FILE_URL
     * SYSTEM_PROPERTY_NAME_SSL_RMI_CONFIG_FILE_URL}.
     * 
     * @return The properties, or <code>null</code> if the system property is not set.
     * @throws SSLRMIConfigurationException Throws <code>SSLRMIConfigurationException</code>.
     */
    private final Properties getSystemConfigurationProperties()
        throws SSLRMIConfigurationException {
        Properties systemProperties = null;
        InputStream configurationStream = null;
        String sslRmiConfigurationURL = null;

        try {
            // The property is read inside doPrivileged. If the property is unset, null is returned
            // and the caller falls back to its own properties.
            sslRmiConfigurationURL = (String)
                AccessController.doPrivileged(new GetPropertyAction(SYSTEM_PROPERTY_NAME_SSL_RMI_CONFIG_FILE_URL));
            if(sslRmiConfigurationURL != null){
                // Create the input stream.
                URL url = new URL(sslRmiConfigurationURL);
                configurationStream = url.openStream();
                // Create the Properties object.
                systemProperties = new Properties();
                systemProperties.load(configurationStream);
            }
        }
        catch (MalformedURLException ex) {
            // A set but malformed or unreadable URL fails hard and does not fall back to the
            // supplied properties. The URL is included in the message.
            throw new SSLRMIConfigurationException(
                Message.format(
                    RB.getResources(),
                    "SSLRMIConfiguration.invalidSystemConfiguration.ex.fmt.txt", sslRmiConfigurationURL),ex); //$NON-NLS-1$

        }
        catch (IOException ex) {
            throw new SSLRMIConfigurationException(
                Message.format(
                    RB.getResources(),
                    "SSLRMIConfiguration.invalidSystemConfiguration.ex.fmt.txt", sslRmiConfigurationURL),ex); //$NON-NLS-1$
        }
        finally {
            if (configurationStream != null) {
                try {
                    configurationStream.close();
                }
                catch (IOException ignored) {
                }
            }
        }
        // The result is null only when the system property is unset.
        return systemProperties;
    }

    /**
     * Constructs an <code>SSLRMIConfiguration</code> object.
     * <p>
     * Reads configuration information from the {@link java.util.Properties
     * Properties}.
     * <p>
     * If the system property
     * {@link #SYSTEM_PROPERTY_NAME_SSL_RMI_CONFIG_FILE_URL
     * SYSTEM_PROPERTY_NAME_SSL_RMI_CONFIG_FILE_URL} is set, however, the
     * configuration it denotes is used instead.
     * 
     * @param properties The initial set of properties.
     * @throws SSLRMIConfigurationException Throws <code>SSLRMIConfigurationException</code>.
     * @throws IllegalArgumentException Throws <code>IllegalArgumentException</code>.
     */
    public SSLRMIConfiguration(Properties properties)
        throws SSLRMIConfigurationException, IllegalArgumentException {
        initialize(properties, false /* Incoming properties are not system */);
    }

    /**
     * Creates the SSL socket factories.
     * 
     * @param keyStore The key store.
     * @param isAuthenticatingClients Specify true to authenticate clients.
     * @param trustStore The trust store.
     * @throws SSLRMIConfigurationException Throws <code>SSLRMIConfigurationException</code>.
     * @throws IllegalArgumentException Throws <code>IllegalArgumentException</code>.
     */
    private final void initializeSSLAuthentication(SecurityKeyStore keyStore,
        boolean isAuthenticatingClients, SecurityKeyStore trustStore)
        throws SSLRMIConfigurationException, IllegalArgumentException {
        // The three checked failures are funnelled into one SSLRMIConfigurationException that
        // keeps the cause. Unchecked exceptions leave throwable null and propagate unchanged.
        Throwable throwable = null;

        try {
            // Override default socket factories for authentication.
            setRMIServerSocketFactory(new SSLRMIServerSocketFactory(keyStore,
                isAuthenticatingClients, trustStore));
            // Both factories are assigned only if the server factory is built first. On failure
            // the fields keep their earlier values.
            setRMIClientSocketFactory(new SSLRMIClientSocketFactory());
        }
        catch (GeneralSecurityException ex) {
            throwable = ex;
        }
        catch (SasPasswordEncodingException ex) {
            throwable = ex;
        }
        catch (IOException ex) {
            throwable = ex;
        }
        finally {
            if (throwable != null) {
                String errorMessage = throwable.getLocalizedMessage();
                if (errorMessage == null) {
                    // A null message is replaced with an empty one so the formatted text never
                    // shows "null".
                    errorMessage = ""; //$NON-NLS-1$
                }
                throw new SSLRMIConfigurationException(Message.format(RB
                    .getResources(),
                        "SSLRMIConfiguration.initializeRMIServerSocketFactory.ex.fmt.txt", //$NON-NLS-1$
                        errorMessage), throwable);
            }
        }
    }

    /**
     * Updates the selection policy based on the stream.
     * 
     * @param policyInputStream The policy.
     * @throws SSLRMIConfigurationException Throws <code>SSLRMIConfigurationException</code>.
     * @throws IllegalArgumentException Throws <code>IllegalArgumentException</code>.
     */
    public final void updateSelectionPolicy(InputStream policyInputStream)
        throws SSLRMIConfigurationException, IllegalArgumentException {
        // A null stream is ignored without error, leaving the policy unchanged.
        if (policyInputStream != null) {
            try {
                Properties properties = new Properties();
                properties.load(policyInputStream);
                updateSelectionPolicy(properties);

            }
            catch (IOException ex) {
                String errorMessage = ex.getLocalizedMessage();
                if (errorMessage == null) {
                    errorMessage = ""; //$NON-NLS-1$
                }
                throw new SSLRMIConfigurationException(
                    Message
                        .format(
                            RB.getResources(),
                            "SSLRMIConfiguration.IOExceptionSSLControlFile.ex.fmt.txt", //$NON-NLS-1$
                            errorMessage), ex);
            }
            finally {
                // The stream is closed even when loading or the policy check fails. Close failures
                // are swallowed so they cannot mask the real exception.
                try {
                    policyInputStream.close();
                }
                catch (IOException ignored) {
                }
            }

        }
    }

    /**
     * Updates the selection policy based on the properties.
     * 
     * @param properties The properties.
     * @throws SSLRMIConfigurationException
     * @throws IllegalArgumentException
     */
    public final void updateSelectionPolicy(Properties properties)
        throws SSLRMIConfigurationException, IllegalArgumentException {

        // Sanity check.
        if (properties == null) {
            throw new IllegalArgumentException(RB.getStringResource(
                "SSLRMIConfiguration.specifySelectionProperties.ex.txt")); //$NON-NLS-1$
        }

        // An empty policy returns without touching the map or taking the lock.
        if (properties.size() <= 0) {
            return; // Nothing to update.
        }
        try {
            Object newBooleanObject = null;
            Object oldBooleanObject = null;

            // Check to ensure that the administrator did not set 'true'
            // again to 'false'
            synchronized (CLASSNAME_BOOLEAN_MAP) {
                // First pass: every key is checked before any entry changes, so a rejected update
                // leaves the map exactly as it was. When the map is still empty, as on the first
                // policy load, there is nothing to tighten against and the check is skipped.
                if (!_isOKToRelaxSelectionPolicy
                    && CLASSNAME_BOOLEAN_MAP.size() > 0) {
                    for (Iterator iterator = properties.keySet()
                        .iterator(); iterator.hasNext();) {
                        String value = ((String) iterator.next());
                        newBooleanObject = CLASSNAME_BOOLEAN_MAP
                            .get(value);
                        oldBooleanObject = properties
                            .get(value);
                        // The map value is compared against what the incoming properties hold for
                        // the same name. The update is refused only when the map has TRUE and the
                        // incoming value equals Boolean.FALSE.
                        if (Boolean.TRUE.equals(newBooleanObject)
                            && Boolean.FALSE.equals(oldBooleanObject)) // Bad!
                                                                       // User
                                                                       // relaxed
                                                                       // value.
                        {
                            throw new SSLRMIConfigurationException(
                                Message
                                    .format(
                                        RB.getResources(),
                                        "SSLRMIConfiguration.notAllowedToRelaxSecurityPreference.ex.fmt.txt", //$NON-NLS-1$
                                        value));
                        }
                    }
                }
                // Second pass, applied under the same lock as the check. Only the exact,
                // case-sensitive value "true" marks a name as secured; any other value, including
                // "TRUE" or "yes", counts as false. An entry already TRUE turns FALSE only when
                // relaxing is allowed, so with relaxing off a secured name stays secured across
                // later updates.
                for (Iterator iterator = properties.keySet()
                    .iterator(); iterator.hasNext();) {

                    String componentName = ((String) iterator.next());

                    if ("true".equals(properties.getProperty(componentName))) //$NON-NLS-1$
                    {
                        CLASSNAME_BOOLEAN_MAP.put(componentName, Boolean.TRUE);
                    }
                    else if (!Boolean.TRUE.equals(CLASSNAME_BOOLEAN_MAP
                        .get(componentName))) {
                        CLASSNAME_BOOLEAN_MAP
                            .put(componentName, Boolean.FALSE);
                    }
                    else if (_isOKToRelaxSelectionPolicy) {
                        CLASSNAME_BOOLEAN_MAP
                            .put(componentName, Boolean.FALSE);
                    }
                }
            }
        }
        catch (ClassCastException ex) {
            String exWithString = Message.format(
                RB.getResources(),
                "SSLRMISocketFactories.invalidProperties.ex.fmt.txt", ex.getLocalizedMessage()); //$NON-NLS-1$
            throw new IllegalArgumentException(exWithString);
        }
    }

    /**
     * Gets the RMI client socket factory.
     * 
     * @return The client socket factory.
     */
    public final RMIClientSocketFactory getRMIClientSocketFactory() {
        return _rmiClientSocketFactory;
    }

    /**
     * Gets the RMI client socket factory for the specified class.
     * 
     * @param clazz The class.
     * @return The RMI client socket factory.
     */
    public final RMIClientSocketFactory getRMIClientSocketFactoryForClass(
        Class clazz) {
        RMIClientSocketFactory rmiClientSocketFactory = null;
        if (clazz == null) {
            throw new IllegalArgumentException(
                RB
                    .getStringResource("SSLRMIConfiguration.specifyNonNullClass.ex.txt")); //$NON-NLS-1$		
        }
        try {
            // Some mode resolves the class name through the selection map and its enclosing
            // packages. In None mode, or when no secured entry matches, the result is null, so
            // callers get no custom factory.
            if (isModeToSecureSome()) {
                rmiClientSocketFactory = getClientSocketFactoryFromMap(clazz
                    .getName());
            }
            else {
                if (isModeToSecureAll()) {
                    rmiClientSocketFactory = _rmiClientSocketFactory;
                }
            }
        }
        catch (ClassCastException ex) {
            // We couldn't get a result for the specified class name.
        }

        return rmiClientSocketFactory;
    }

    /**
     * Sets the RMI client socket factory.
     * 
     * @param factory The factory.
     */
    private final void setRMIClientSocketFactory(RMIClientSocketFactory factory) {
        _rmiClientSocketFactory = factory;
    }

    /**
     * Gets the RMI server socket factory.
     * 
     * @return The server socket factory.
     */
    public final RMIServerSocketFactory getRMIServerSocketFactory() {
        return _rmiServerSocketFactory;
    }

    /**
     * Gets the RMI server socket factory for the specified class.
     * 
     * @param clazz The class.
     * @return The RMI server socket factory.
     */
    public final RMIServerSocketFactory getRMIServerSocketFactoryForClass(
        Class clazz) {
        RMIServerSocketFactory rmiServerSocketFactory = null;
        if (clazz == null) {
            throw new IllegalArgumentException(
                RB
                    .getStringResource("SSLRMIConfiguration.specifyNonNullClass.ex.txt")); //$NON-NLS-1$				
        }
        try {
            // This mirrors the client lookup: Some mode goes through the map, All mode always
            // returns the shared server factory, and None mode returns null.
            if (isModeToSecureSome()) {
                rmiServerSocketFactory = getServerSocketFactoryFromMap(clazz
                    .getName());
            }
            else if (isModeToSecureAll()) {
                rmiServerSocketFactory = _rmiServerSocketFactory;
            }

        }
        catch (ClassCastException ex) {
        }
        return rmiServerSocketFactory;
    }

    /**
     * Gets a copy of the map that contains the security policy.
     * 
     * @return The copy of the map that contains the policy.
     */
    public final Map getCopyOfSelectionPolicyMap() {
        java.util.Map mapCopy = null;

        // The copy is taken under the lock, so it is a consistent snapshot. Later policy updates
        // are not reflected in it.
        synchronized (CLASSNAME_BOOLEAN_MAP) {
            mapCopy = new HashMap(CLASSNAME_BOOLEAN_MAP);
        }
        return mapCopy;
    }

    /**
     * Sets the RMI server socket factory.
     * 
     * @param factory The server socket factory.
     */
    private final void setRMIServerSocketFactory(RMIServerSocketFactory factory) {
        _rmiServerSocketFactory = factory;
    }

    /**
     * Gets the client socket factory from a map.
     * 
     * @param componentName The component name.
     * @return The client socket factory.
     */
    private final RMIClientSocketFactory getClientSocketFactoryFromMap(
        String componentName) {
        RMIClientSocketFactory result = null;

        try {
            Object temp = getSocketFactoryFromMap(componentName,
                componentName, false);
            if (temp != null) {
                result = (RMIClientSocketFactory) temp;
            }
        }
        catch (ClassCastException ex) {
            result = null;
        }
        return result;
    }

    /**
     * Gets the server socket factory from a map.
     * 
     * @param componentName The component name.
     * @return The RMI server socket factory.
     */
    private final RMIServerSocketFactory getServerSocketFactoryFromMap(
        String componentName) {
        RMIServerSocketFactory result = null;

        try {
            Object temp = getSocketFactoryFromMap(componentName,
                componentName, true);
            if (temp != null) {
                result = (RMIServerSocketFactory) temp;
            }
        }
        catch (ClassCastException ex) {

            result = null;
        }
        return result;
    }

    /**
     * Gets the factory from a map. If the component name has no entry, the
     * enclosing package names are tried in turn.
     * 
     * @param originalComponentName The original component name.
     * @param componentName The component name.
     * @param isServer Specify true for a server.
     * @return The factory.
     */
    private final Object getSocketFactoryFromMap(String originalComponentName,
        String componentName, boolean isServer) {
        Object result = null;
        Object map = null;
        // Only the map read is locked. The factory fields are read outside the lock.
        synchronized (CLASSNAME_BOOLEAN_MAP) {
            map = CLASSNAME_BOOLEAN_MAP.get(componentName);
        }
        // An explicit FALSE entry returns null at once and does not fall back to an enclosing
        // package. So a class marked false stays unsecured even when its package is marked true.
        if (map != null) {
            boolean authenticateInterface = ((Boolean) map).booleanValue();
            if (authenticateInterface) {
                if (isServer) {
                    result = _rmiServerSocketFactory;
                }
                else {

                    result = _rmiClientSocketFactory;
                }
            }
        }
        else {
            // With no entry, the last dotted segment is dropped and the shorter name is tried. For
            // example, "com.ralnoro.a.B" is tried as "com.ralnoro.a", then "com.ralnoro", then "com". The walk
            // stops when no dot remains, or when the only dot is at index 0, and the result is
            // then null.
            int lastIndex = componentName.lastIndexOf('.');
            if (lastIndex > 0) {
                result = getSocketFactoryFromMap(originalComponentName
                    , componentName.substring(0, lastIndex), isServer);
            }
        }

        return result;
    }

    /**
     * Gets whether the mode is to secure no interfaces.
     * 
     * @return True if the mode is <em>None</em>.
     */
    public final boolean isModeToSecureNone() {
        return isModeToSecure(SSL_SELECTION_MODE_NONE);
    }

    /**
     * Gets whether the mode is to secure all interfaces.
     * 
     * @return True if the mode is <em>All</em>.
     */
    public final boolean isModeToSecureAll() {
        return isModeToSecure(SSL_SELECTION_MODE_ALL);
    }

    /**
     * Gets whether the mode is to secure the selected interfaces.
     * 
     * @return True if the mode is <em>Some</em>.
     */
    public final boolean isModeToSecureSome() {
        return isModeToSecure(SSL_SELECTION_MODE_SOME);
    }

    /**
     * Gets whether the specified mode is the security mode.
     * 
     * @param sslMode The specified mode.
     * @return True if the specified mode is the security mode.
     */
    private final boolean isModeToSecure(String sslMode) {
        boolean isSameString = false;
        // A null mode is never equal to any mode, so all three checks are false. This cannot
        // happen after setControlMode, because it rejects null.
        if (_sslControlMode != null) {
            isSameString = _sslControlMode.equalsIgnoreCase(sslMode);
        }
        return isSameString;
    }

    /**
     * Uses the system property to initialize the configuration.
     * 
     * @throws SSLRMIException
     */
    public final void initializeUsingSystemProperty() throws SSLRMIException {
        Properties properties = getSystemConfigurationProperties();
        if (properties != null) {
            initialize(properties, true /* Incoming properties are system */);
        }
        else {
            throw new SSLRMIException(Message
                .format(RB.getResources()
                    , "SSLRMIConfiguration.systemPropertyConfigFileURLUndefined.ex.fmt.txt"
                    , SYSTEM_PROPERTY_NAME_SSL_RMI_CONFIG_FILE_URL)); //$NON-NLS-1$		
        }

    }

    /**
     * Initializes this object.
     * 
     * @param remainingProperties Remaining properties to initialize.
     * @param areRemainingPropertiesSystem True if the properties came from the system configuration.
     * @throws SSLRMIConfigurationException
     * @throws IllegalArgumentException
     */
    private final void initialize(Properties remainingProperties,
        boolean areRemainingPropertiesSystem)
        throws SSLRMIConfigurationException, IllegalArgumentException {
        String sslControlMode = null;
        Properties allProperties = remainingProperties;
        // Constructors pass false, so a configuration named by the system URL property replaces
        // the supplied properties entirely. The two sets are not merged.
        // initializeUsingSystemProperty passes true so that the URL is not read a second time.
        if (!areRemainingPropertiesSystem) // In other words, this method is
                                           // not being invoked from
        // initializeUsingSystemProperty.
        {

            Properties systemProperties = getSystemConfigurationProperties();
            if (systemProperties != null) {
                allProperties = systemProperties;
            }
        }

        // This is reached only when the caller passed null and no system configuration URL is set.
        if (allProperties == null) {
            throw new IllegalArgumentException(RB
                .getStringResource("SSLRMIConfiguration.mustSpecifyConfiguration.ex.txt")); //$NON-NLS-1$				
        }
        // First activate the system property value if it exists. Otherwise,
        // update
        // with
        // the explicitly specified property value. The user might want to
        // set him/her system wide but update from her Java code.
        sslControlMode = (String) AccessController
            .doPrivileged(new GetPropertyAction(PROPERTY_NAME_SSL_MODE));

        // A JVM system property for the mode wins over the configuration. With neither set, the
        // mode is null and setControlMode rejects it, so construction fails rather than defaulting
        // to None.
        if (sslControlMode == null) {
            sslControlMode = allProperties.getProperty(PROPERTY_NAME_SSL_MODE);
        }

        // The mode must be set before the selection policy is loaded, because a missing default
        // policy file is an error only in Some mode.
        setControlMode(sslControlMode);

        String isOKToRelaxSelectionPolicy = (String) AccessController
            .doPrivileged(new GetPropertyAction(
                PROPERTY_NAME_SSL_IS_OK_TO_RELAX_SELECTION_POLICY));
        if (isOKToRelaxSelectionPolicy == null) {
            isOKToRelaxSelectionPolicy = allProperties
                .getProperty(PROPERTY_NAME_SSL_IS_OK_TO_RELAX_SELECTION_POLICY);
        }
        _isOKToRelaxSelectionPolicy = new Boolean(isOKToRelaxSelectionPolicy)
            .booleanValue();

        setInitialSelectionPolicy(allProperties);

        // Both All and Some count as authenticating the server. The selection map only decides
        // which classes get the factories in Some mode.
        _isAuthenticatingServer = !this
            .isModeToSecureNone();

        if (_isAuthenticatingServer) {
            String isOKToAuthenticateClients = (String) AccessController
                .doPrivileged(new GetPropertyAction(
                    PROPERTY_NAME_SSL_IS_AUTHENTICATING_CLIENTS));

            if (isOKToAuthenticateClients == null) {
                isOKToAuthenticateClients = allProperties
                    .getProperty(PROPERTY_NAME_SSL_IS_AUTHENTICATING_CLIENTS);
            }

            // A null or unrecognised value gives false. Only "true", in any letter case, turns
            // client authentication on.
            _isAuthenticatingClients = new Boolean(isOKToAuthenticateClients)
                .booleanValue();

            /*
             * Populate JSSE keystore as JSSE is the SSL provider that RMI uses
             * by default.
             */

            SecurityKeyStore privateKeyStore = null;

            if (_isAuthenticatingServer) {
                // This may yield null when no keystore file name is configured anywhere. The null
                // is passed on to the server socket factory.
                privateKeyStore = newSSLKeyStore(allProperties);
            }

            /*
             * Populate JSSE trust store as JSSE is the SSL provider that RMI
             * uses by default.
             */

            SecurityKeyStore trustStore = null;

            // The trust store is built only when clients are authenticated. Otherwise the factory
            // receives a null trust store.
            if (_isAuthenticatingClients) {
                trustStore = newSSLTrustStore(allProperties);
            }

            initializeSSLAuthentication(privateKeyStore
                , _isAuthenticatingClients, trustStore);
        }
    } // end initialize(allProperties)

    /**
     * Sets the control mode.
     * 
     * @param controlMode The control mode.
     * @throws IllegalArgumentException Throws <code>IllegalArgumentException</code>.
     */
    private final void setControlMode(String controlMode)
        throws IllegalArgumentException {
        // Mode names are compared ignoring case, so "all" and "ALL" are both accepted. The value
        // is stored in the case it was given, and isModeToSecure also ignores case.
        if ((controlMode == null)
            || ((!SSL_SELECTION_MODE_NONE.equalsIgnoreCase(controlMode))
                && (!SSL_SELECTION_MODE_ALL.equalsIgnoreCase(controlMode)) && (!SSL_SELECTION_MODE_SOME
                .equalsIgnoreCase(controlMode)))) {
            throw new IllegalArgumentException(Message
                .format(
                    RB.getResources(),
                    "SSLRMIConfiguration.invalidControlMode.ex.fmt.txt", //$NON-NLS-1$
                    new Object[] { controlMode, SSL_SELECTION_MODE_NONE,
                        SSL_SELECTION_MODE_ALL, SSL_SELECTION_MODE_SOME }));
        }
        _sslControlMode = controlMode;
    }

    /**
     * Sets the initial selection policy.
     * 
     * @param allProperties The properties.
     * @throws SSLRMIConfigurationException Throws <code>SSLRMIConfigurationException</code>.
     * @throws IllegalArgumentException Throws <code>IllegalArgumentException</code>.
     */
    private final void setInitialSelectionPolicy(Properties allProperties)
        throws SSLRMIConfigurationException, IllegalArgumentException {
        String controlFileName = (String) AccessController
            .doPrivileged(new GetPropertyAction(
                PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE));

        if (controlFileName == null) {
            controlFileName = allProperties
                .getProperty(PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE);
        }

        InputStream policyInputStream = null;

        // With no file name given, the selection policy bundled next to this class is used. A name
        // that is given but cannot be opened is an error in every mode.
        if (controlFileName == null) {
            policyInputStream = classForName("com.ralnoro.net.ssl.SSLRMIConfiguration")
                .getResourceAsStream( //$NON-NLS-1$
                    SSL_SELECTION_DEFAULT_CONFIG_FILE);
        }
        else {
            try {
                policyInputStream = new FileInputStream(controlFileName);
            }
            catch (FileNotFoundException ex) {
                throw new SSLRMIConfigurationException(Message
                    .format(
                        RB.getResources(),
                        "SSLRMIConfiguration.selectionPolicyFileNotFound.ex.fmt.txt", //$NON-NLS-1$
                        controlFileName), ex);
            }
        }

        // A missing bundled resource is tolerated in None and All modes, which then run with an
        // empty selection map.
        if (policyInputStream != null) {
            try {
                updateSelectionPolicy(policyInputStream);
            }
            finally {
                if (policyInputStream != null) {
                    try {
                        policyInputStream.close();
                    }
                    catch (IOException ignored) {
                    }
                }
            }
        }
        else if (isModeToSecureSome()) {
            // In Some mode, lookups would otherwise find no entry for any class and every factory
            // lookup would return null.
            throw new IllegalArgumentException(
                Message
                    .format(RB.getResources(),
                        "SSLRMIConfiguration.mustSpecifyControlFile.ex.fmt.txt"
                        , PROPERTY_NAME_SSL_SELECTION_CONFIG_FILE)); //$NON-NLS-1$		
        }
    } // end setInitialSelectionPolicy

    /**
     * Gets whether to authenticate the client.
     * 
     * @return True to authenticate the client.
     */
    public final boolean isAuthenticatingClients() {
        return _isAuthenticatingClients;
    }

    /**
     * Gets whether to authenticate the server.
     * 
     * @return True to authenticate the server.
     */
    public final boolean isAuthenticatingServer() {
        return _isAuthenticatingServer;
    }

    /**
     * Gets whether it is OK to relax the policy.
     * 
     * @return True to allow policy relaxation.
     */
    public final boolean isOKToRelaxSelectionPolicy() {
        return _isOKToRelaxSelectionPolicy;
    }

    /**
     * Gets the new SSL trust store.
     * 
     * @param properties The properties associated with the trust store.
     * @return The new SSL trust store.
     * @throws IllegalArgumentException Throws <code>IllegalArgumentException</code>.
     */
    private final static SecurityKeyStore newSSLTrustStore(
        Properties properties) throws IllegalArgumentException {

        SecurityKeyStore result = null;
        String password = null;

        // The JVM property wins over the configuration, separately for the file name and for the
        // password. Either one may still be null when it reaches SecurityKeyStore.
        String trustStoreFileName = (String) AccessController
            .doPrivileged(new GetPropertyAction(
                PROPERTY_NAME_JSSE_TRUSTSTORE_FILE));
        if (trustStoreFileName == null) {
            trustStoreFileName = properties
                .getProperty(PROPERTY_NAME_JSSE_TRUSTSTORE_FILE);
        }
        password = (String) AccessController
            .doPrivileged(new GetPropertyAction(
                PROPERTY_NAME_JSSE_TRUSTSTORE_PASSWORD));
        if (password == null) {
            password = properties
                .getProperty(PROPERTY_NAME_JSSE_TRUSTSTORE_PASSWORD);
        }
        try {
            result = new SecurityKeyStore(trustStoreFileName, password);
        }
        catch (IllegalArgumentException ex) {
            String errorMessage = Message.format(RB.getResources(),
                "SSLRMIConfiguration.unableToCreateKeyStore.ex.fmt.txt"
                , trustStoreFileName); //$NON-NLS-1$
            // The original exception is replaced by one whose message names the trust store file.
            throw new IllegalArgumentException(errorMessage);
        }
        return result;

    }

    /**
     * Gets the new SSL key store using the specified properties.
     * 
     * @param properties The properties to use.
     * @return The new SSL key store.
     * @throws IllegalArgumentException Throws <code>IllegalArgumentException</code>.
     */
    private final static SecurityKeyStore newSSLKeyStore(Properties properties)
        throws IllegalArgumentException {
        SecurityKeyStore result = null;
        String keyStorePassword = null;
        String keyStoreFileName = null;

        // JVM system properties take precedence. The supplied properties are consulted only for
        // values the JVM does not define, and only then must they be non-null.
        keyStoreFileName = (String) AccessController
            .doPrivileged(new GetPropertyAction(
                PROPERTY_NAME_JSSE_KEYSTORE_FILE));
        keyStorePassword = (String) AccessController
            .doPrivileged(new GetPropertyAction(
                PROPERTY_NAME_JSSE_KEYSTORE_PASSWORD));

        // It is possible that the above system propertie(s)
        // are not programmed during JVM invocation.
        // Fall back to the supplied properties.
        if (keyStoreFileName == null) {
            if (properties == null) {
                throw new IllegalArgumentException(
                    RB.getStringResource(
                        "SSLRMIConfiguration.mustSpecifyConfigurationProperties.ex.txt"
                    ));
            }
            keyStoreFileName = properties
                .getProperty(PROPERTY_NAME_JSSE_KEYSTORE_FILE);
        }

        if (keyStorePassword == null) {
            if (properties == null) {
                throw new IllegalArgumentException(
                    RB.getStringResource(
                        "SSLRMIConfiguration.mustSpecifyConfigurationProperties.ex.txt"
                    ));
            }
            keyStorePassword = properties
                .getProperty(PROPERTY_NAME_JSSE_KEYSTORE_PASSWORD);
        }

        // Construct the private key keystore.
        if (keyStoreFileName != null) {
            // With no file name anywhere, null is returned and no keystore is used. A file name
            // without a password is rejected.
            if (keyStorePassword != null) {
                try {
                    result = new SecurityKeyStore(keyStoreFileName,
                        keyStorePassword);
                }
                catch (IllegalArgumentException ex) {
                    // Augment the exception with a message
                    // that lists the file name.	
                    String errorMessage = Message.format(
                        RB.getResources(),
                        "SSLRMIConfiguration.unableToCreateKeyStore.ex.fmt.txt"
                        , keyStoreFileName); //$NON-NLS-1$
                    throw new IllegalArgumentException(errorMessage);
                }
            }
            else {
                String errorWithString = Message.format(
                    RB.getResources(),
                    "SSLRMIConfiguration.keyStorePasswordMustBeSpecified.ex.fmt.txt"
                    , new Object[] {keyStoreFileName
                        , PROPERTY_NAME_JSSE_KEYSTORE_PASSWORD});
                throw new IllegalArgumentException(errorWithString);
            }
        }

        return result;
    }

    static Class classForName(String className)
    {
        try {
            // The checked exception is turned into an error, so callers need no handler for a
            // class name that is expected to be present.
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
