package com.calmetix.sas.v913.iom;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.ServiceDeploymentImportFile;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import javax.security.auth.login.AppConfigurationEntry;

public class ServiceDeployment extends com.calmetix.sas.iom.ServiceDeployment {


	public boolean doInit() throws Exception	{
		if (!this.isInitialized()){
			// The resource is looked up relative to MetadataServer's package.
			URL url = MetadataServer.class.getResource( "serviceConfig.xml" );
			if (url == null){
				throw new ServiceException("can't find service deployment configuration: serviceConfig.xml");
			}

			// The same URL is opened twice. The first stream is used only to read the deployment
			// name. A fresh stream feeds URLMetadataSource below.
			String deploymentName = "";
			InputStream istream1 = null;
			try
			{
				istream1 = url.openStream();
				ServiceDeploymentImportFile importFile = new ServiceDeploymentImportFile(istream1);

				// The imported file is deleted once the service deployment name has been extracted
				deploymentName = importFile.getServiceDeploymentName();
				// Temporary file left by the import. It is deleted here once the name is read.
				File file = importFile.getFile();
				if (file != null)
					file.delete();

			}finally{
				if(istream1 != null){
					istream1.close();
				}
			}

			URLMetadataSource metasrc = null;
			InputStream istream2 = null;
			try
			{
				// create a list with the local service deployment
				URLConnection urlConnection = url.openConnection();
				urlConnection.connect();
        	
				istream2 = urlConnection.getInputStream();
				metasrc = new URLMetadataSource(istream2, deploymentName);

				MetadataSourceInterface[] localServiceDeployment  = { metasrc };

				// now push the local service deployment on the PlatformServices configuration
				PlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(localServiceDeployment,null));
				// The user service signs users in through this track's login module, which connects to
				// the host and port that MetadataServer hands it.
				PlatformServices.setJAASAppConfigurationEntry(new AppConfigurationEntry[] { new AppConfigurationEntry(
					LoginModuleImpl.class.getName(), AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new HashMap()) });

				// and finally start the core platform services
				CorePlatformServices.startServices();
			
			
				// Look up the core platform services
				s_DiscoService   = CorePlatformServices.getDiscoveryService();
				s_UserService    = CorePlatformServices.getUserService();
				s_SessionService = CorePlatformServices.getSessionService();
				s_InformationService = CorePlatformServices.getInformationService();
				s_AuthenticationService = CorePlatformServices.getAuthenticationService();
				s_LoggingService = CorePlatformServices.getLoggingService();
				
		        // The stored process service is found by interface through the discovery service,
		        // with no attribute filter.
		        Class [] serviceReq = {StoredProcessServiceInterface.class};
		        ServiceTemplate st = new ServiceTemplate(serviceReq, null);
		    	s_STPService = (StoredProcessServiceInterface)s_DiscoService.findService(st);

		    	
			} finally{
				// The stream is closed and the metadata source destroyed only after the services
				// have started and been looked up.
				if (istream2 != null)
					istream2.close();
				
				if  (metasrc != null){
					metasrc.destroy();
				}
			}

			return true;
		} else {
			return true;
		}
	}
	
	/**
	 * CorePlatformServices classes may be absent at run time. The NoClassDefFoundError is
	 * swallowed and super.term still runs.
	 */
	public void term() throws Exception  {
		try {
			CorePlatformServices.terminateServices();
		} catch (NoClassDefFoundError e) {
			// Ignored; the base class is still terminated.
		} finally {
			super.term();
		}
	}
	
	
}
