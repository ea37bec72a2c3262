package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.net.ssl.SSLRMIConfiguration;
import com.ralnoro.net.ssl.SSLRMIException;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Service wrapper that deploys services described by a metadata source
 * properties file.
 *
 */
public class ServiceWrapperImpl extends AbstractServiceWrapper
{

    /**
     * Private: only main() creates an instance. The super constructor hands control to the
     * WrapperManager.
     */
    private ServiceWrapperImpl(String[] args) 
    {
        super(args);
    }

    /**
     * Main entry point of com.ralnoro.services.deployment.servicewrapper package. 
     * @param args arguments including metadata source properties file pathname
     */
    public static void main(String[] args)
    {
        // No reference is kept; the wrapper holds the instance as its listener and drives it
        // through callbacks.
        new ServiceWrapperImpl(args);
    }

    
    /**
     * Loads the metadata source properties file named by the first argument
     * and deploys the services it describes.
     *
     * Note that this implementation requires a properties file.
     */
    public void init(String[] args) throws InitializationException, ServiceException 
    {
        // With no properties file argument this logs at fatal level (6) and fails initialization.
        // DeployRunnable then does not treat the service as started.
        if (args.length < 1)
        {
            log(6, RB.getStringResource("ServiceWrapperImpl.metadatasource.required.parameter.txt"));
            throw new InitializationException(RB.getStringResource("ServiceWrapperImpl.metadatasource.required.parameter.txt"));
        }
        
        String propsFile = args[0];
        log(2, MessageFormat.format(RB.getStringResource("ServiceWrapperImpl.metadatasource.file.fmt.txt"), propsFile));
        
        InputStream fis = null;
        
        //Load up the properties file
        Properties props = new Properties();
        try
        {
            
            fis = new FileInputStream(propsFile);
            props.load(fis);
            
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            // A file that cannot be read also fails initialization, so startup is not reported
            // as successful.
            throw new InitializationException(ioe.toString());
        }
        finally
        {
            if (fis != null)
            {
                try
                {
                    // A close failure is ignored; the properties were already loaded or the read
                    // had already failed.
                    fis.close();
                }
                catch (IOException ioe2)
                {
                }
            }
        }
       
        
        /*
         * SSL explicitly needs to be configured; this uses all the default
         * values when configuring SSLRMISocketFactories.
         */
        setSSLRMIConfiguration();
        // SSL configuration is applied before this, so it is in place when the metadata source is
        // built and services are deployed.
        MetadataSourceInterface ms =  MetadataSourceFactory.newMetadataSource(props);
        ServiceLoader.deployServices(ms, DiscoveryService.defaultInstance());

        log(2, RB.getStringResource("ServiceWrapperImpl.deploy.success.txt"));
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.servicewrapper.AbstractServiceWrapper#destroy()
     */
    public void destroy() throws ServiceException, RemoteException
    {
        // Destroys the same default discovery instance that init() deployed services into.
        DiscoveryService.defaultInstance().destroy();
    }

    /*
     * Configures SSLRMISocketFactories using all the default values.
     */
    private static void setSSLRMIConfiguration()
    {
        try
        {
            // Null properties means every SSL setting takes its default. Either failure is
            // swallowed, so init() goes on to deploy.
            SSLRMIConfiguration sslRMIConfiguration = new SSLRMIConfiguration((Properties) null);
            SSLRMISocketFactories.getInstance().setConfiguration(sslRMIConfiguration);
        }
        catch(IllegalArgumentException iae)
        {
        }
        catch (SSLRMIException sre)
        {
            sre.printStackTrace();
        }
    }

}
