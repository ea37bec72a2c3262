package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Used to create a MetadataSource object based on service configuration properties.
 * Useful when configuring a MetadataSource service.
 * 
 * 
 */
public final class MetadataSourceFactory{

	/**
	 * Exclusive upper bound of the deployment group property indexes that are read.
	 */
	private static final int MAX_NUM_GROUPS = 50;
	
	/**
	 * The property used to get name of the software component.
	 */
	public static final String PROPERTY_SOFTWARECOMPONENT = "software_component";
	
	/**
	 * The base property used to get deployment group names associated with the software component.
	 */
	public static final String PROPERTY_DEPLOYMENTGROUP = "deployment_group_";
	
	/**
	 * The property used to get the Metadata Server host name.
	 */
	public static final String PROPERTY_METADATASERVER_HOST = "omr_host";

	/**
	 * The property used to get the Metadata Server port number.
	 */
	public static final String PROPERTY_METADATASERVER_PORT = "omr_port";

	/**
	 * The property used to get the Metadata Server user name.
	 */
	public static final String PROPERTY_METADATASERVER_USERID = "omr_user";

	/**
	 * The property used to get the Metadata Server user password.
	 */
	public static final String PROPERTY_METADATASERVER_USERPASSWORD = "omr_password";

	/**
	 * The property used to get the Metadata Server repository.
	 */
	public static final String PROPERTY_METADATASERVER_REPOSITORY = "omr_repository";

	/**
	 * The property used to get the URL of the metadata source.
	 */
	public static final String PROPERTY_URL = "url";
	
	private MetadataSourceFactory(){
		//Hidden constructor as this is a utility class.
	}	
	
	/**
	 * Creates a new MetadataSource implementation based on the supplied properties.
	 * <br>The required properties are most likely populated via a ServiceConfiguration object.

	 * @param properties the properties representing the configuration of the metadata source.
	 *        See the PROPERTY_* values/keys for additional information.
	 * @return the MetadataSourceInterface implementation representing the metadata source.
	 * @throws ServiceException thrown when the properties are not specified correctly
	 *         or the metadata source cannot be created.
	 */
	public static final MetadataSourceInterface newMetadataSource(Properties properties) throws ServiceException{
		
		MetadataSourceInterface metadataSource = null;

		try{
			// Required. A missing value becomes an IllegalArgumentException, which the catch below
			// wraps in a ServiceException.
			String softwareComponentName = properties.getProperty(PROPERTY_SOFTWARECOMPONENT);
			if (softwareComponentName == null){
				String msg = RB.getStringResource("MetadataSourceFactory.softwarecomponentMustBeSpecified.ex.txt");
				throw new IllegalArgumentException(msg);
			}
		

			//Get the groups.
			Set serviceDeploymentNames = new HashSet(1);
			String serviceDeploymentName = null;
			// Reads deployment_group_1 through deployment_group_49 and stops at the first missing
			// index. With _1 and _3 set but _2 absent, only _1 is read. Duplicate names collapse
			// into one.
			for (int i = 1; i < MAX_NUM_GROUPS; i++){
				// Uses get rather than getProperty, so default properties are not consulted, and a
				// non-String value throws ClassCastException.
				serviceDeploymentName = (String) properties.get(Message.format("{0}{1}",PROPERTY_DEPLOYMENTGROUP,new Integer(i)));
				if (serviceDeploymentName == null)
					break;
				else
					serviceDeploymentNames.add(serviceDeploymentName);
			}
			
			// The presence of omr_host selects a metadata server source. Without it, the url
			// property is required.
			String host = properties.getProperty(PROPERTY_METADATASERVER_HOST);
			
			metadataSource = (host!=null)?
					getMetadataServerSource(properties, softwareComponentName, serviceDeploymentNames, host) :
					getURLMetadataSource(properties, softwareComponentName, serviceDeploymentNames);
	
		}
		catch(ServiceException e){
			//Just rethrow if this is already a ServiceException.
		      throw e;
		}
		catch(IllegalArgumentException e){
			String cause = e.getLocalizedMessage();
			// A null message is replaced with an empty string so the formatted text has no "null"
			// in it.
			if (cause == null)
				cause = "";
			String msg = Message.format(RB.getResources(),"MetadataSourceFactory.unableToCreateMetadataSource.ex.fmt.txt",cause);
			
			throw new ServiceException(e,msg);
		}
		return metadataSource;
	}
	
	private static final MetadataSourceInterface getURLMetadataSource(Properties properties, String softwareComponentName, Set serviceDeploymentNames) throws ServiceException{
		
		MetadataSourceInterface metadataSource = null;
		
		try{
			//Ensure the url is specified
			String url = properties.getProperty(PROPERTY_URL);
			// A missing URL is reported directly as a ServiceException, while a malformed one is
			// wrapped from MalformedURLException.
			if (url == null){
				throw new ServiceException(RB.getStringResource("MetadataSourceFactory.metadataUrlMustBeSpecified.ex.txt"));
			}
			URL metadataUrl = new URL(url);
	
			// With no groups read, the constructor without a group set is used.
			metadataSource = (serviceDeploymentNames.size() > 0)?
					new URLMetadataSource(metadataUrl, softwareComponentName, serviceDeploymentNames):
                    new URLMetadataSource(metadataUrl, softwareComponentName);
		}
		catch(InitializationException e){
			throw new ServiceException(e,RB.getStringResource("MetadataSourceFactory.unableToCreateUrlMetadataSource.ex.txt"));
		}
	    catch(IllegalArgumentException e){
	      throw new ServiceException(e,RB.getStringResource("MetadataSourceFactory.unableToCreateUrlMetadataSource.ex.txt"));
	    }
		catch(MalformedURLException e){
			throw new ServiceException(e,RB.getStringResource("MetadataSourceFactory.unableToCreateUrlMetadataSource.ex.txt"));
		}
		return metadataSource;
	}
	
	private static final MetadataSourceInterface getMetadataServerSource(Properties properties, String softwareComponentName, Set serviceDeploymentNames, String host) throws ServiceException{
		MetadataSourceInterface metadataSource = null;
		
		//Ensure port specified.
		String port = properties.getProperty(PROPERTY_METADATASERVER_PORT);
		// Port, user, password and repository are checked in that order, and only the first
		// missing one is reported. The port is passed on as text and is not parsed here.
		if (port == null){
			throw new ServiceException(RB.getStringResource("MetadataSourceFactory.omrPortMustBeSpecified.ex.txt"));
		}
		
		String ident = properties.getProperty(PROPERTY_METADATASERVER_USERID);
		if (ident == null){
			throw new ServiceException(RB.getStringResource("MetadataSourceFactory.omrIdentityMustBeSpecified.ex.txt"));
		}
		
		String pw = properties.getProperty(PROPERTY_METADATASERVER_USERPASSWORD);
		if (pw == null){
			throw new ServiceException(RB.getStringResource("MetadataSourceFactory.omrIdentityPasswordMustBeSpecified.ex.txt"));
		}

		String reposName = properties.getProperty(PROPERTY_METADATASERVER_REPOSITORY);
		if (reposName == null){
			throw new ServiceException(RB.getStringResource("MetadataSourceFactory.omrRepositioryIdMustBeSpecified.ex.txt"));
		}
	
		//Create the OMR Metadata Source.
		try {
			// With no groups read, the constructor without a group set is used. An
			// IllegalArgumentException from either constructor is wrapped in a ServiceException.
			metadataSource = (serviceDeploymentNames.size() > 0)?
					new OMRMetadataSource(host, port, ident, pw, reposName, softwareComponentName, serviceDeploymentNames):
					new OMRMetadataSource(host, port, ident, pw, reposName, softwareComponentName);
		}
		catch(IllegalArgumentException e){
			throw new ServiceException(e,RB.getStringResource("MetadataSourceFactory.unableToCreateOmrMetadataSource.ex.txt"));
		}
		return metadataSource;
	}

}
