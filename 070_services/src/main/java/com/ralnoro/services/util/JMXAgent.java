package com.ralnoro.services.util;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.text.Message;
import com.sun.jdmk.comm.AuthInfo;
import com.sun.jdmk.comm.HtmlAdaptorServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeMBeanException;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

/**
 * A wrapper around the SUN JDMK product which allows objects to be 
 * registered as MBeans, plus provides convenience methods for creating 
 * JMX agents.
 * Usage:
 * 1) Obtain the instance of this class by using getInstance();
 * 2) Create your MBeans;
 * 3) Use method registerMBean() to register your MBeans with this object; and
 * 4) Use method unregisterMBean() to unregister your MBeans with this object.
 *
 * See JMXAgentConfiguration for information on how to configure
 * the JMXAgent.
 * See method registerMBean for information on how to register MBeans.
 * See method unregisterMBean for information on how to stop objects from 
 * running as MBeans.
 * Also, note the information regarding enabling MBeans and aliases for 
 * MBeans.
 *
 * Note: this requires the JDMK library, the jmxri.jar library, and
 * the jmxremote.jar library.
 *
 * E.g., JMXAgent agent = JMXAgent.getInstance();
 * agent.registerMBean(... Object ..., "... instance name ...");
 * ...
 * agent.unregisterMBean("... instance name ...");
 */
public class JMXAgent
{
    private static JMXAgent _agent = null;
    private static JMXAgentConfiguration _config = null;
    private static boolean _isEnabled = true;
    
    private HtmlAdaptorServer _adaptor = null;
    private JMXConnectorServer _connector = null;
    JMXServiceURL _connectorURL = null;
    private String[] _connectorCredentials = null;
    
    private MBeanServer _server = null;
    private MBeanServerConnection _externalServer = null;
    
    private ObjectName _mLetObjectName;
    private String HTML_ADAPTOR_PREFIX = "Adaptor:name=html,port=";
    private String MLET_OBJECT_NAME = "MyLoadInjector:type=classloader";
    
    private Integer _mBeanCountAtInit = null;

    /**
     * Returns singleton instance of the JMXAgent.
     */
    public static JMXAgent getInstance()
    {
        return JMXAgent.getInstance(null, null, null);
    }
    
    /**
     * Returns singleton instance of the JMXAgent.
     * Use the specified configuration, enable and alias Properties for
     * the configuration.
     * @param configProps Properties containing configuration values for the
     * JMX agent. See JMXAgentConfiguration for the expected properties.
     * @param enableProps Properties determining which MBeans are enabled.
     * @param aliasProps Properties mapping alias names to full MBean names.
     * Note: if the agent has already been initialised, then the properties
     * are ignored, and may be null; if they are null on first use, then
     * defaults are used.
     * Returns null if the agent is disabled or its configuration fails.
     */
    public static JMXAgent getInstance(Properties configProps, Properties enableProps, 
            Properties aliasProps)
    {
        // if the agent has not been disabled
        // then
        if (_isEnabled)
        {
            // if we don't have configuration (i.e. on first call, or 
            // after the agent has been destroyed)
            // then
            if (_config == null)
            {
                try
                {
                    // create a new configuration for the JMX agent - note:
                    // if any or all of the required information for the 
                    // configuration is null, then defaults are used
                    _config = new JMXAgentConfiguration(
                            configProps, enableProps, aliasProps);
    
                    // Check again if agent is enabled.
                    _isEnabled = _config.isEnabled();
    
                    // If agent is enabled
                    // then
                    if (_isEnabled)
                    {
                        // Note: configuration has been created.
                        // Creating new JMXAgent
                        _agent = new JMXAgent();
                    }
                }
                catch (IllegalArgumentException e)
                {
                    String msg = RB.getStringResource("JMXAgent.exceptionConfiguration.txt");
                    System.err.println(msg);
                    e.printStackTrace();
                    
                    _isEnabled = false;

                    return null;
                }
            }

            return _agent;
        }

        return null;
    }

    /**
    * Destroys the JMXAgent.
    * Clears the configuration so that getInstance must be used to create the configuration again.
    */
    private static void destroy()
    {
        if (_agent != null)
        {
            _agent.stop();
            _agent = null;
        }

        _config = null;
    }

    /**
     * Creates an instance of this class and initializes it
     * if the agent is enabled.
     */
    private JMXAgent()
    {
        if (isEnabled())
        {
            initialize();
        }
    }

    /**
     * Connects to the external server (if configured), creates the internal
     * MBean server, and starts the HTML adaptor and the connector server
     * as configured.
     */
    private void initialize()
    {
        // properties for creating a connection to an external server.
        String externalServerURL = null;
        if (_config != null)
        {
            externalServerURL = _config.getExternalServerURL();
        }
        
        // if external server URL is set
        // then
        if (null != externalServerURL)
        {
            // connect to the external server.
            try
            {
                String[] credentials = _config.getExternalServerCredentials();
                _externalServer = connectToExternalServer(externalServerURL,
                        credentials);
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            }
            
            // if connected to external server,
            // then
            if (_externalServer != null)
            {
                try
                {
                    // create an MBean on the external server which can load classes and jars.
                    createMLet();
                }
                catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }
            }
        }
        
        // create an internal server which can register MBeans
        _server = MBeanServerFactory.createMBeanServer();
        
        int port = -1;
        if (_config != null)
        {
            // get the port for the HTML adaptor.
            port = _config.getHtmlPort();

            // if port is set correctly
            // then
            if (port > -1)
            {
                // get password file for the HTML server
                String passwordFile = _config.getHtmlPasswordFile();
                
                // create the HTML Adaptor server
                createHTMLAdaptor(port, passwordFile);
            }
        }

        // create and start a JMXConnectorServer.
        String connectorURL = null;
        if (_config != null)
        {
            // get the connector URL.
            // if the connector URL is null, then do not create the connector.
            connectorURL = _config.getConnectorURL();
        }

        // if the connector URL is set,
        // then start the connector.
        if (connectorURL != null)
        {
            // get the configuration which determines if the connector can be rebound
            // to the port if it already in use.
            boolean rebind = _config.isConnectorRebind();

            // get property for location of the password file.
            String passwordFile = _config.getConnectorPasswordFile();

            // get property for class name of authenticator.
            String authenticator = _config.getConnectorAuthenticator();
            
            _connectorCredentials = _config.getConnectorCredentials();
            
            // create connector
            _connector = createConnector(connectorURL, rebind, 
                    passwordFile, authenticator);
        }

        // reset the count for the number of MBeans currently in the 
        // MBean server
        _mBeanCountAtInit = _server.getMBeanCount();
    }
    
    /**
     * Returns value of enabled state of the Agent.
     * @throws IllegalStateException if agent configuration has not be created.
     */
    public boolean isEnabled()
    {
        // if the configuration for the agent has not yet been created,
        // then
        if (_config == null)
        {
            // throw an not-initialized exception.
            String msg = RB.getStringResource("JMXAgent.exceptionConfigNull.fmt.txt");
            throw new IllegalStateException(msg);
        }
        
        return _config.isEnabled();
    }

    /**
     * Returns value of enabled state of MBean.
     * @throws IllegalStateException if agent configuration has not be created.
     */
    public boolean isMBeanEnabled(String mBeanName)
    {
        // if the configuration for the agent has not yet been created,
        // then
        if (_config == null)
        {
            // throw an not-initialized exception.
            String msg = RB.getStringResource("JMXAgent.exceptionConfigNull.fmt.txt");
            throw new IllegalStateException(msg);
        }
        
        return _config.isMBeanEnabled(mBeanName);
    }
    
    /**
     * Registers the specified MBean instance with the specified fully qualified MBean
     * Object Name.
     * @throws IllegalArgumentException if this object already has MBean entry associated
     * with the specified name.
     * @throws IllegalArgumentException if MBean is not enabled for registration.
     * @see #registerMBean(Object, java.lang.String, boolean)
     */
    public void registerMBean(Object mBean, String mBeanName)
        throws IllegalArgumentException
    {
        if (isMBeanEnabled(mBeanName))
        {
            // re-bind option is disabled by default.
            registerMBean(mBean, mBeanName, false);
        }
        else
        {
            String msg = Message.format(RB.getResources(), "JMXAgent.mBeanNotEnabled.fmt.txt",
                    mBeanName);
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Registers the specified MBean instance with the specified fully qualified MBean
     * Object Name. If rebind is true, then an MBean already registered with
     * the same object name is unregistered first.
     * @param mBeanName can be a full MBean object name 
     * or an alias to the name of an MBean.
     * If it is an alias, then the configuration is used
     * to retrieve the full MBean name.
     * @throws IllegalArgumentException if this object already has MBean entry associated
     * with the specified name.
     * @throws IllegalArgumentException if MBean is not enabled for registration.
     * @see #registerMBean(Object, java.lang.String)
     */
    public void registerMBean(Object mBean, String mBeanName, boolean rebind)
        throws IllegalArgumentException
    {
        if (!isMBeanEnabled(mBeanName))
        {
            String msg = Message.format(RB.getResources(), "JMXAgent.mBeanNotEnabled.fmt.txt",
                    mBeanName);
            throw new IllegalArgumentException(msg);
        }
        
        // determine if mBeanName is a configuration alias:
        // returns MBean name from config if it is not null; 
        // otherwise, returns mBeanName
        mBeanName = getAliasName(mBeanName);

        // create the MBean ObjectName from the MBean name
        ObjectName mBeanObjectName = createObjectName(mBeanName);
        
        // if we have an internal server
        // then
        if (_server != null)
        {
            registerWithInternalServer(mBean, mBeanName, mBeanObjectName, rebind);
        }
        
        // if external server is specified
        // then
        if (_externalServer != null)
        {
            registerWithExternalServer(mBeanName, mBeanObjectName, rebind);
        }
    }

    /**
     * Create ObjectName to be used for local and/or remote registration.
     */
    private ObjectName createObjectName(String mBeanName) {
        // create the MBean ObjectName from the MBean name
        ObjectName mBeanObjectName = null;
        try
        {
            mBeanObjectName = new ObjectName(mBeanName);
        }
        catch (MalformedObjectNameException e)
        {
            String msg = Message.format(RB.getResources(), "JMXAgent.exceptionMalformedJMXObjectName.fmt.txt",
                    mBeanName);

            throw (IllegalArgumentException) new IllegalArgumentException(msg).
                initCause(e);
        }
        catch (NullPointerException e)
        {
            String msg = RB.getStringResource("JMXAgent.exceptionNullJMXObjectName.txt");

            throw (IllegalArgumentException) new IllegalArgumentException(msg).
                initCause(e);
        }
        return mBeanObjectName;
    }

    /**
     * Register MBean with internal server.
     * Re-register MBean if rebind option is set.
     */
    private void registerWithInternalServer(
            Object mBean, String mBeanName, ObjectName mBeanObjectName, 
            boolean rebind)
    {
        // if we have an internal MBean server
        // then
        if (_server != null)
        {
            // if registering this MBean would rebind to an existing MBean,
            // then
            try
            {
                if (rebind && _server.isRegistered(mBeanObjectName))
                {
                    // unregister the previous MBean.
                    _server.unregisterMBean(mBeanObjectName);
                }
            }
            catch (Exception e)
            {
                // do nothing.
            }
            
            // register the MBean on the MBean server.
            try
            {
                _server.registerMBean(mBean, mBeanObjectName);

                return;
            }
            catch (InstanceAlreadyExistsException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionInstanceAlreadyExists.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (MBeanRegistrationException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionMBeanRegistration.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (NotCompliantMBeanException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionNotCompliantMBean.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
        }
        
        String msg = Message.format(RB.getResources(), 
                "JMXAgent.exceptionRegisterWithoutInternalServer.fmt.txt",
                mBeanName);
        throw new IllegalArgumentException(msg);
    }
    
    /** 
     * Creates a RemoteMBeanProxy on the external server for the MBean,
     * using createMBean(String className, ObjectName name, ObjectName loaderName,
     * Object[] params, String[] signature).
     * Re-creates the proxy if rebind option is set.
     *
     * Note: this MBean is loaded dynamically, so the mlet has to be used to load the jar(s).
     */
    private void registerWithExternalServer(
            String mBeanName, ObjectName mBeanObjectName, 
            boolean rebind)
    {
        // if we have a connector and a remote MBean server
        // then
        if (_connectorURL != null && _externalServer != null)
        {
            // if registering this MBean would rebind to an existing MBean,
            // then
            try
            {
                if (rebind && _externalServer.isRegistered(mBeanObjectName))
                {
                    // unregister the previous MBean.
                    _externalServer.unregisterMBean(mBeanObjectName);
                }
            }
            catch (Exception e)
            {
                // do nothing.
            }
            
            // register the proxy MBean on the remote MBean server,
            // loaded through the mlet.
            try
            {
                // create the parameters to be passed to the constructor for this object
                Map env = new HashMap();
                if ((null != _connectorCredentials) &&
                        (_connectorCredentials.length > 0))
                {
                    env.put("jmx.remote.credentials", _connectorCredentials);
                }
                Object[] params = new Object[]{
                        mBeanObjectName, _connectorURL, env, null };
                
                // constructor signature: ObjectName, JMXServiceURL, Map, Subject
                String[] signature = new String[] { 
                        (objectNameClass == null ? 
                                (objectNameClass = classForName("javax.management.ObjectName")) : 
                                objectNameClass).getName(),
                        (jmxServiceURLClass == null ? 
                                (jmxServiceURLClass = classForName("javax.management.remote.JMXServiceURL")) : 
                                jmxServiceURLClass).getName(),
                        (mapClass == null ? (mapClass = classForName("java.util.Map")) : 
                            mapClass).getName(),
                        (subjectClass == null ?
                                (subjectClass = classForName("javax.security.auth.Subject")) : 
                                    subjectClass).getName()
                };    
                               
                _externalServer.createMBean("com.ralnoro.services.util.RemoteMBeanProxy", 
                        mBeanObjectName, _mLetObjectName,
                        params, signature);

                return;
            }
            catch (MBeanException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationMBean.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (ReflectionException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationReflection.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (IOException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationIO.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (NotCompliantMBeanException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationNotCompliantMBean.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (InstanceAlreadyExistsException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationInstanceAlreadyExists.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (InstanceNotFoundException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionMLetInstanceNotFound.fmt.txt",
                        MLET_OBJECT_NAME);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (RuntimeMBeanException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRuntimeMBean.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
        }
        
        String msg = Message.format(RB.getResources(), 
                "JMXAgent.exceptionProxyWithoutInternalServer.fmt.txt",
                mBeanName);
        throw new IllegalArgumentException(msg);
    }
    
    /**
     * Unregisters the MBean with the specified fully qualified MBean
     * Object Name (or alias). Destroys the agent when no registered MBeans remain.
     * @throws IllegalArgumentException if this object does not have MBean entry associated
     * with the specified name.
     */
    public void unregisterMBean(String mBeanName)
        throws IllegalArgumentException
    {
        // determine if mBeanName is a configuration alias:
        // returns MBean name from config if it is not null; 
        // otherwise, returns mBeanName
        mBeanName = getAliasName(mBeanName);
        
        // create the MBean ObjectName from the MBean name
        ObjectName mBeanObjectName = createObjectName(mBeanName);
        
        // try to unregister the MBean
        if (_server != null)
        {
            try
            {
                _server.unregisterMBean(mBeanObjectName);
            }
            catch (InstanceNotFoundException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionInstanceNotFound.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (MBeanRegistrationException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionMBeanRegistration.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
        }
        
        // if we have a remote MBean server
        // then
        if (_externalServer != null)
        {
            try
            {
                _externalServer.unregisterMBean(mBeanObjectName);
            }
            catch (InstanceNotFoundException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteUnregisterInstanceNotFound.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (MBeanRegistrationException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteUnregisterRegistration.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (IOException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteUnregisterIO.fmt.txt",
                        mBeanName);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
        }

        // if the number of MBeans in the agent is back at the count
        // before any MBeans were registered,
        // then
        if ((_server != null) &&
                _server.getMBeanCount().compareTo(_mBeanCountAtInit) <= 0)
        {
            // disable the agent: destroys the MBean Server
            destroy();
        }
    }
    
    /**
     * Returns the full name of the MBean indicated by MBean name, as
     * resolved by the agent configuration.
     * @throws IllegalStateException if agent configuration has not be created.
     */
    private String getAliasName(String mBeanName)
    {
        // if the configuration for the agent has not yet been created,
        // then
        if (_config == null)
        {
            // throw an not-initialized exception.
            String msg = RB.getStringResource("JMXAgent.exceptionConfigNull.fmt.txt");
            throw new IllegalStateException(msg);
        }
        
        return _config.getAliasName(mBeanName);
    }
    
    private void createHTMLAdaptor(int port, String passwordFile)
    {
        // if the password file name is set
        // then
        if (passwordFile != null && !passwordFile.equals(""))
        {
            // load the user names and passwords from the file
            Properties props = new Properties();

            try
            {
                props.load(new FileInputStream(passwordFile));
            }
            catch (FileNotFoundException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.HtmlPasswordFileNotFound.fmt.txt",
                        passwordFile);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (IOException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.HtmlPasswordFileIOException.fmt.txt",
                        passwordFile);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }

            // allocate the AuthInfo array for the Html Adaptor
            AuthInfo[] authInfo = new AuthInfo[props.size()];

            // place the keys and values into the AuthInfo array
            int arrayIndex = 0;
            for (Iterator iterator = props.entrySet().iterator();
                    iterator.hasNext();)
            {
                Map.Entry e = (Map.Entry)iterator.next();

                // allocate the AuthInfo object
                authInfo[arrayIndex++] = new AuthInfo(
                        (String)e.getKey(), (String)e.getValue());
            }

            // create the Html Adaptor, using the
            // AuthInfo array as authentication
            _adaptor = new HtmlAdaptorServer(port, authInfo);
        }
        // otherwise the password file name is not set,
        else
        {
            // create the HTML Adaptor without authentication.
            _adaptor = new HtmlAdaptorServer(port);
        }

        String adaptorName = (new StringBuffer(HTML_ADAPTOR_PREFIX)).append(port).toString();
        ObjectName adaptorObjectName = createObjectName(adaptorName);
        // register the HTML adaptor so that it can be accessed
        // from an HTML browser (e.g., http://localhost:<port on which server is running>).
        registerWithInternalServer(_adaptor, adaptorName, adaptorObjectName, true);

        // activate the html adaptor
        _adaptor.start();
    }

    /**
     * If the password file property is not null, then it is inserted into the
     * parameter table.
     * If the authenticator property is not null, then it is inserted into the
     * parameter table.
     * <p>
     * Creates, starts and returns the JMX Agent Connector server which accepts
     * connections to the JMX Agent on the server.
     */
    private JMXConnectorServer createConnector(String connectorURL, boolean rebind, 
            String passwordFile, String authenticator)
    {
        // create and start a JMXConnectorServer.
        JMXConnectorServer connectorServer = null;
        try
        {
            // environment for the connector server
            Map envMap = new HashMap();
            
            // if the agent can be rebound (e.g., even if in use),
            // then store this information in the environment map
            if (rebind)
            {
                envMap.put("jmx.remote.jndi.rebind", "true");
            }


            // if the password file name is set
            // then
            if (passwordFile != null)
            {
                envMap.put("jmx.remote.x.password.file",
                        passwordFile);
            }
            
            // if the authenticator property is not null, then
            if (authenticator != null)
            {
                // add the authenticator property to the environment map
                try
                {
                    // Note: JMXAuthenticator allow for different methods of authenticating
                    // the client.  See API documentation.
                    JMXAuthenticator jmxAuthenticator = 
                        (JMXAuthenticator)(Class.forName(authenticator).newInstance());
                    
                    envMap.put("jmx.remote.authenticator",
                        jmxAuthenticator);
                }
                catch (InstantiationException ie)
                {
                    String msg = Message.format(RB.getStringResource(
                        "JMXAgent.authenticator.InstantiationException.ex.fmt.txt"),
                        authenticator);

                    IllegalArgumentException e = 
                        new IllegalArgumentException(msg);
                    e.initCause(ie);
                    throw e;
                }
                catch (ClassNotFoundException cnfe)
                {
                    String msg = Message.format(RB.getStringResource(
                        "JMXAgent.authenticator.ClassNotFoundException.ex.fmt.txt"),
                        authenticator);

                    IllegalArgumentException e = 
                        new IllegalArgumentException(msg);
                    e.initCause(cnfe);
                    throw e;
                }
                catch (IllegalAccessException iae)
                {
                    String msg = Message.format(RB.getStringResource(
                        "JMXAgent.authenticator.IllegalAccessException.ex.fmt.txt"),
                        authenticator);

                    IllegalArgumentException e = 
                        new IllegalArgumentException(msg);
                    e.initCause(iae);
                    throw e;
                }
            }
           
            // if we have JSSE installed then use secure rmi ports
            if (SSLRMISocketFactories.isJSSEAvailable() == true)
            {
                SSLRMISocketFactories f =
                    SSLRMISocketFactories.getInstance();
                Class clazz = this.getClass();
                RMIClientSocketFactory csf = 
                    f.getRMIClientSocketFactoryForClass(clazz);
                RMIServerSocketFactory ssf = 
                    f.getRMIServerSocketFactoryForClass(clazz);
                
                if ((csf != null) && (ssf != null))
                {
                    envMap.put("jmx.remote.rmi.client.socket.factory", 
                        csf);
                    envMap.put("jmx.remote.rmi.server.socket.factory",
                        ssf);
                }
            }
           
            // create JMXServiceURL to pass to server for the connector
            _connectorURL = new JMXServiceURL(connectorURL);
            
            // create the connector server.
            connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(
            _connectorURL, envMap, _server);

            // if the connector server was created
            // then
            if (connectorServer != null)
            {
                // start the connector server.
                connectorServer.start();
            }

            return connectorServer;
        }
        catch (MalformedURLException e)
        {
            String msg = Message.format(RB.getResources(), "JMXAgent.ExceptionMalformedURLConnectorServer.fmt.txt",
                    connectorURL);

            throw (IllegalArgumentException) new IllegalArgumentException(msg).
                initCause(e);
        }
        catch (IOException e)
        {
            String msg = Message.format(RB.getResources(), "JMXAgent.IOExceptionURLConnectorServerStart.fmt.txt",
                    connectorURL);

            throw (IllegalArgumentException) new IllegalArgumentException(msg).
                initCause(e);
        }
    }
    
    /**
     * Connects to another JMX URL and returns a handle to the external JMX server.
     * This object can then be used to register remote MBeans on that server.
     */
    private MBeanServerConnection connectToExternalServer(String externalServerURL, 
            String[] credentials)
    {
        MBeanServerConnection externalServer = null;

        Map env = new HashMap();

        try
        {
            JMXServiceURL url = new JMXServiceURL(externalServerURL);

            if ((null != credentials) &&
                    (credentials.length > 0))
            {
                env.put("jmx.remote.credentials", credentials);
            }
            
            JMXConnector jmxc = JMXConnectorFactory.connect(url, env);

            externalServer = jmxc.getMBeanServerConnection();
            
            return externalServer;
        }
        catch (MalformedURLException e)
        {
            String msg = Message.format(RB.getResources(), "JMXAgent.ExceptionMalformedURLExternalServer.fmt.txt",
                    externalServerURL);

            throw (IllegalArgumentException) new IllegalArgumentException(msg).
                initCause(e);
        }
        catch (IOException e)
        {
            String msg = Message.format(RB.getResources(), "JMXAgent.IOExceptionURLExternalServer.fmt.txt",
                    externalServerURL);

            throw (IllegalArgumentException) new IllegalArgumentException(msg).
                initCause(e);
        }
    }
    
    /**
     * Create an MLet on the external MBean server which can load classes from
     * the URLs listed in the configured classpath file.
     */
    private void createMLet()
    {
        if (_externalServer != null)
        {
            // first check to see if MLet has already been created, and
            // if so, re-create the MLet.
            _mLetObjectName = createObjectName(MLET_OBJECT_NAME);
            
            try
            {
                if (_externalServer.isRegistered(_mLetObjectName))
                {
                    try
                    {
                        _externalServer.unregisterMBean(_mLetObjectName);
                    }
                    catch (InstanceNotFoundException e)
                    {
                        // ignore.
                    }
                }
            }
            catch (MBeanRegistrationException e1)
            {
                // ignore.
            }
            catch (IOException e1)
            {
                // ignore.
            }
            
            //register MLet with remote server.
            String classpathFile = _config.getExternalServerClasspathFile();
            
            // read the classpath from the file and insert into a URL array
            URL[] urlArray = null;
            
            if (null != classpathFile)
            {
                urlArray = loadURLArrayFromFile(classpathFile);
            }
            
            try
            {
                if (null != urlArray)
                {
                    _externalServer.createMBean("javax.management.loading.MLet", 
                            _mLetObjectName, new Object[] { urlArray },
                            new String[] { ((urlArrayClass == null) ? 
                                    (urlArrayClass = classForName("[Ljava.net.URL;")) : 
                                        urlArrayClass).getName()});
                }
                else
                {
                    _externalServer.createMBean("javax.management.loading.MLet", _mLetObjectName);
                }
            }
            catch (MBeanException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationMBean.fmt.txt",
                        MLET_OBJECT_NAME);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (ReflectionException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationReflection.fmt.txt",
                        MLET_OBJECT_NAME);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (IOException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationIO.fmt.txt",
                        MLET_OBJECT_NAME);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (NotCompliantMBeanException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationNotCompliantMBean.fmt.txt",
                        MLET_OBJECT_NAME);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                   initCause(e);
           }
           catch (InstanceAlreadyExistsException e)
           {
               String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRemoteRegistrationInstanceAlreadyExists.fmt.txt",
                       MLET_OBJECT_NAME);

               throw (IllegalArgumentException) new IllegalArgumentException(msg).
                   initCause(e);
           }
        }
    }
    
    /**
     * Read URL list from file.
     * Note: the input file is a text file of URLs, one per line;
     * empty lines are ignored.
     * Returns null if the file contains no URLs.
     */
    private URL[] loadURLArrayFromFile(String classpathFile)
    {
        List urlList = new ArrayList();
        
        if (null != classpathFile)
        {
            File file = new File(classpathFile);

            // throw an exception if the classpath file is not readable
            if (!file.canRead())
            {
                String msg = Message.format(RB.getResources(), 
                        "JMXAgent.exceptionClasspathFileNotFound.fmt.txt",
                        "com.ralnoro.jmx.external.server.classpath.file",
                        classpathFile);
                
                throw new IllegalArgumentException(msg);
            }
            
            LineNumberReader lnr = null;
            String line = null;
            try
            {
                lnr = new LineNumberReader(new FileReader(file));
                while ((line = lnr.readLine()) != null)
                {
                    if (!line.equals("")) // ignore empty lines
                    {
                        urlList.add(new URL(line));
                    }
                }
            }
            catch (FileNotFoundException e)
            {
                ; // do nothing.
            }
            catch (MalformedURLException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionMalformedClasspathURL.fmt.txt",
                        "com.ralnoro.jmx.external.server.classpath.file",
                        classpathFile, line);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            catch (IOException e)
            {
                String msg = Message.format(RB.getResources(), "JMXAgent.exceptionClasspathFileIO.fmt.txt",
                        "com.ralnoro.jmx.external.server.classpath.file",
                        classpathFile);

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            finally
            {
                if (null != lnr)
                {
                    try
                    {
                        lnr.close();
                    }
                    catch (IOException e)
                    {
                        // do nothing.
                    }
                }
            }
        }
        
        if (urlList.size() > 0)
        {
            return (URL[])urlList.toArray(new URL[urlList.size()]);
        }
        
        return null;
    }
    /**
     * Stops the HTML Adaptor Server and connector running in the server,
     * and releases the internal MBean server.
     */
    private void stop()
    {
        if (_adaptor != null)
        {
            // deactivate the html adaptor; i.e. cause the HTML Adaptor
            // Server to be stopped.
            _adaptor.stop();
            _adaptor = null;
        }

        if (_connector != null)
        {
            try
            {
                _connector.stop();
            }
            catch (IOException e)
            {
                String msg = RB.getStringResource("JMXAgent.IOExceptionURLConnectorServerStop.txt");

                throw (IllegalArgumentException) new IllegalArgumentException(msg).
                    initCause(e);
            }
            _connector = null;
        }

        // release the MBean server
        if (_server != null)
        {
            MBeanServerFactory.releaseMBeanServer(_server);
            _server = null;
        }
        
        _externalServer = null;
    }
    
    // cached classes used to build createMBean signatures
    static Class objectNameClass;
    static Class jmxServiceURLClass;
    static Class mapClass;
    static Class subjectClass;
    static Class urlArrayClass;

    /**
    * Loads the named class, converting ClassNotFoundException to NoClassDefFoundError.
    */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
