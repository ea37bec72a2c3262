package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.net.ssl.SSLRMIConfiguration;
import com.ralnoro.net.ssl.SSLRMIException;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.LocalDiscoveryServiceInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.tanukisoftware.wrapper.WrapperManager;

/**
 * Implements {@link org.tanukisoftware.wrapper.WrapperListener} to manage
 * all services that are configured from the metadata source.  The methods
 * of this class are called by the org.tanukisoftware.wrapper.WrapperManager.
 * <p>
 * The WrapperListener provides hooks that are called into by a Java Wrapper
 * application. Any exception thrown out of this class will cause the
 * Wrapper to shutdown.
 * </p>
 *
 */
public final class ServiceWrapperImpl extends AbstractServiceWrapper {

    private static final int NUM_CHARS_PER_SERVICE = 100;

    /** The discovery service that init() deployed the services into; destroy() shuts it down. */
    private LocalDiscoveryServiceInterface _discoveryService;

    /**
     * Creates an instance of this class and calls
     * WrapperManager.start() method to launch the service wrapper.
     * @param args - this parameters are passed in to WrapperManager.start()
     */
    private ServiceWrapperImpl(String[] args) {
        super(args);
    }

    /**
     * Creates an instance of this class with new ServiceWrapperImpl(args);
     * @param args - this parameters are passed in to WrapperManager.start()
     */
    public static void main(String[] args) {
        // All startup happens in the constructor, which hands this instance to
        // WrapperManager.start.
        new ServiceWrapperImpl(args);
    }

    /**
     * {@inheritDoc}
     * <p>
     * The method opens up metadata source with properties file passed by
     * first argument and deploys the services configured in it.
     * </p>
     */
    @Override
    public void init(String[] args)
            throws InitializationException, ServiceException {
        // The first argument, the properties file path, is required. Without it init() fails, and
        // the deploy thread still runs destroy().
        if (args.length < 1) {
            String msg =
                    RB.getStringResource("ServiceWrapperImpl.metadatasource."
                    + "required.parameter.txt");
            log(LOG_LEVEL_FATAL, msg);
            throw new ServiceException(msg);
        }
        String propsFile = args[0];
        log(LOG_LEVEL_INFO, MessageFormat.format(RB.getStringResource(
                "ServiceWrapperImpl.metadatasource.file.fmt.txt"), propsFile));
        InputStream fis = null;
        Properties props = new Properties();
        try {
            fis = new FileInputStream(propsFile);
            props.load(fis);
        } catch (IOException e) {
            throw new ServiceException(
                    e,
                    MessageFormat.format(
                            RB.getStringResource(
                            "ServiceWrapperImpl.loadProperties."
                            + "ex.fmt.txt"),
                            propsFile));
        } finally {
            // A close failure is only a warning, because the properties are already loaded by
            // then.
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                    log(LOG_LEVEL_WARN, MessageFormat.format(
                            RB.getStringResource(
                            "ServiceWrapperImpl.closeIO.ex.fmt.txt"), propsFile));
                }
            }
        }
        // SSL RMI is configured before the metadata source is opened and any service is deployed.
        setSSLRMIConfiguration();
        MetadataSourceInterface metadataSource = null;
        List deployedServices = new ArrayList(0);
        try {
            metadataSource = MetadataSourceFactory.newMetadataSource(props);
            _discoveryService = DiscoveryService.defaultInstance();
            deployedServices = ServiceLoader.deployServices(metadataSource, _discoveryService);
            log(LOG_LEVEL_INFO, RB.getStringResource("ServiceWrapperImpl.deploy.success.txt"));
        } finally {
            if (null != metadataSource) {
                metadataSource.destroy();
            }
        }
        // An empty deployment is not an error and only gets a warning.
        if (deployedServices.size()>0) {
            logDeployedServices(deployedServices);
        } else {
            log(LOG_LEVEL_WARN, RB.getStringResource(
                "ServiceWrapperImpl.noServicesDeployed.ex.txt"));
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * The method shuts down the discovery service.
     * @throws ServiceException When service encounters problem while
     * shutting down the discovery service.
     * @throws RemoteException When server encounters RMI related problem
     * while shutting down the discovery service.
     */
    @Override
    public void destroy() throws ServiceException, RemoteException {
        // Only the discovery service that init() deployed into is shut down; none is made here,
        // as this may run during the JVM's shutdown. This runs after init() whether or not init()
        // succeeded.
        if (null != _discoveryService) {
            _discoveryService.destroy();
        }
    }

    private static void setSSLRMIConfiguration() throws ServiceException {
        SSLRMIConfiguration sslRMIConfiguration = null;
        try {
            // Null properties are passed. An IllegalArgumentException counts as SSL RMI not being
            // configured and is only logged at debug level. An SSLRMIException fails init().
            sslRMIConfiguration = new SSLRMIConfiguration((Properties)null);
        } catch (IllegalArgumentException ex) {
            WrapperManager.log(
                    LOG_LEVEL_DEBUG,
                    RB.getStringResource( "ServiceWrapperImpl.noSSLRMI.log"));
        } catch (SSLRMIException ex) {
            throw new ServiceException(ex,
                    RB.getStringResource(
                    "ServiceWrapperImpl.configureSSLRMI.ex.txt"));
        } finally {
            // The configuration is applied only when it was built. Otherwise the socket factories
            // are left as they were.
            if (null != sslRMIConfiguration) {
                SSLRMISocketFactories.getInstance().
                    setConfiguration(sslRMIConfiguration);
            }
        }
    }

    private final void logDeployedServices(List deployedServices)
            throws ServiceException {
        final Logger logger = Logger.getLogger(ServiceWrapperImpl.class);
        int numServices = deployedServices.size();
        try {
            String lineSeparator = (String)AccessController.doPrivileged(
                new GetPropertyAction("line.separator"));
            // The capacity is an estimate of 100 chars per service, so 5 services reserve 500
            // chars. The buffer grows if that is exceeded.
            StringBuffer buffer = new StringBuffer(
                    numServices * NUM_CHARS_PER_SERVICE);
            buffer.append(lineSeparator);
            RemoteServiceInterface service = null;
            // i is incremented inside get(), so numbering is 1-based: the first service is
            // formatted with 1.
            for (int i = 0; i < numServices;) {
                service = (RemoteServiceInterface)deployedServices.get(i++);
                buffer.append(Message.format(
                        RB.getResources(),
                        "ServiceWrapperImpl.service.fmt.txt",
                        new Integer(i),
                        service.getClass().getName(),
                        service.getEntityKey()));
                buffer.append(lineSeparator);
            }
            // The listing is logged at warn level, so it appears whenever warn output is enabled.
            logger.warn(Message.format(RB.getResources(),
                    "ServiceWrapperImpl.servicesListing.fmt.txt",
                    lineSeparator,
                    buffer.toString()));
        } catch (RemoteException e) {
            // getEntityKey() is a remote call, and its RemoteException fails init() as a
            // ServiceException.
            throw new ServiceException(e);
        }
    }

}
