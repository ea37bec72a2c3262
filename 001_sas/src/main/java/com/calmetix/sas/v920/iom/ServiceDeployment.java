/*
 * Starts the platform services from a configuration resource and keeps references to them in
 * inherited static fields. doInit reads the host, port and domain stored by
 * MetadataServer.deployService. It returns false when no host was set, and it terminates any
 * running deployment before starting again. The configuration resource is opened twice: once to
 * read the deployment name, then again to build the metadata source the services start from. term
 * stops the platform services and always finishes with the base class cleanup.
 */
package com.calmetix.sas.v920.iom;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.ServiceDeploymentImportFile;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.security.login.LoginPropertyConstants;
import com.ralnoro.services.security.login.OMILoginModule;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

public class ServiceDeployment extends com.calmetix.sas.iom.ServiceDeployment {

    @Override
    public boolean doInit() throws Exception {
        if (s_sHostname == null) {
            return false;
        }
        
        if (isInitialized()) {
            term();
        }

        String hostname = s_sHostname;
        int port = s_iPort;
        String authDomain = s_sAuthDomain;
        boolean bUseSSPI = s_bUseIWA;

        // This code assumes certain defaults, which may not work for all deployments
        // Refer to the com.ralnoro.services.security.login.OMILoginModule#login() method
        Map optionsMap = new HashMap(5);
        // The login options carry the host, port and domain. Debug output is off, the connection
        // is held open, and identity propagation is always set to sspi.
        optionsMap.put("host", hostname);
        optionsMap.put("port", String.valueOf(port));
        optionsMap.put("domain", authDomain);
        optionsMap.put("debug", LoginPropertyConstants.PROPERTYVALUE_FALSE);
        optionsMap.put("holdopenconnection", LoginPropertyConstants.PROPERTYVALUE_TRUE);
        optionsMap.put("idpropagation", "sspi");
        // Registers OMILoginModule with these options as the only JAAS configuration entry.
        AppConfigurationEntry[] appConfigEntries = { new AppConfigurationEntry(OMILoginModule.class.getName(), AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL,
                        optionsMap)};

        // Service deployment configuration stored next to this package's classes
        URL url = MetadataServer.class.getResource("serviceConfig.xml");
        // The resource is looked up relative to MetadataServer's package. Without it no deployment
        // can be built, so the method throws instead of returning false.
        if (url == null)
        {
            throw new ServiceException("can't find service deployment configuration: serviceConfig.xml");
        }

        String deploymentName = "";
        
        InputStream istream1 = null;
        
        try
        {
            // This first pass only extracts the deployment name. Any file the import object
            // exposes is deleted, and the stream is closed even when parsing fails.
            istream1 = url.openStream();
            ServiceDeploymentImportFile importFile =
                new ServiceDeploymentImportFile(istream1);

            deploymentName = importFile.getServiceDeploymentName();

            File file = importFile.getFile();
            if (file != null) {
                file.delete();
            }
        } finally {
            if (istream1 != null) {
                istream1.close();
            }
        }
        
        URLMetadataSource metasrc = null;
        InputStream istream2 = null;
        try {
            // The second pass reopens the same URL to feed the metadata source under that
            // deployment name. Configuration, environment and login entries are set before
            // startServices so that the services start with them.
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            istream2 = urlConnection.getInputStream();
            metasrc = new URLMetadataSource(istream2, deploymentName);
            MetadataSourceInterface[] localServiceDeployment =
                new MetadataSourceInterface[] { metasrc };
            
            PlatformServices.setServicesConfiguration(
                new PlatformServicesConfiguration(localServiceDeployment, null));
            PlatformServices.setEnvironment(new Environment());
            PlatformServices.setJAASAppConfigurationEntry(appConfigEntries);
            CorePlatformServices.startServices();
            //Get references to commonly used services. 
            s_DiscoService = CorePlatformServices.getDiscoveryService();
            s_UserService = CorePlatformServices.getUserService();
            s_UserService.setGroupLoginEnabled(true);  // e.g., DomainName\\Domain Users
            s_SessionService = CorePlatformServices.getSessionService();
            s_InformationService = CorePlatformServices.getInformationService();
            s_AuthenticationService = CorePlatformServices.getAuthenticationService();
            s_LoggingService = CorePlatformServices.getLoggingService();

            // Get the com.ralnoro.services.storedprocess.StoredProcessServiceInterface
            Class[] serviceReq = { StoredProcessServiceInterface.class };
            ServiceTemplate st = new ServiceTemplate(serviceReq, null);
            // The stored process service is located through discovery, using its interface as the
            // search template.
            s_STPService = (StoredProcessServiceInterface) s_DiscoService.findService(st);

        } finally {
            // The stream is closed and the metadata source destroyed whether or not startup
            // succeeded.
            if (istream2 != null) {
                istream2.close();
            }
            if (metasrc != null) {
                metasrc.destroy();
            }
        }
        return true;
    }

    @Override
    public void term() throws Exception {
        try {
            // If the platform classes are missing, nothing was started, so that error is ignored.
            // super.term runs in every case.
            CorePlatformServices.terminateServices();
        } catch (NoClassDefFoundError e) {
            // platform service classes are not available; nothing to terminate
        } finally {
            super.term();
        }
    }
}
