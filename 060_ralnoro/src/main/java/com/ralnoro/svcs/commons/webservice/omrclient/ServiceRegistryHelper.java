/*
 * Builds the URL of the ServiceRegistry service from metadata. It searches for the tree named by
 * TREE_NAME and walks from its members to a software component, then to that component's deployed
 * application, then to the application's connection. The connection's protocol, host, port and
 * service path are then joined with a context path. The two public methods differ in which
 * software component and context path they ask for, and in whether the search goes through a given
 * information service or the user context's auth server. Missing metadata raises a private checked
 * exception: getURL rethrows it as a RuntimeException, and getClientAccessURL turns it into null.
 */
package com.ralnoro.svcs.commons.webservice.omrclient;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class ServiceRegistryHelper {
	private static final Logger logger = Logger.getLogger(ServiceRegistryHelper.class);

	private static final String OMI_PROTOCOL = "omi";
	/**
	 * Passed to browseSearchProtocols so the search runs only over the omi protocol.
	 */
	private static List<String> PROTOCOLS = Arrays.asList(OMI_PROTOCOL);

	/**
	 * One of these is appended after the connection's service path, just before SERVICE_NAME.
	 */
	private static final String SOAP_SERVICE_CONTEXT_PATH = "services/";
	private static final String CLIENT_ACCESS_SERVICE_CONTEXT_PATH = "remote/";

	private static final String TREE_NAME = "Registered SAS Services";
	private static final String SERVICE_NAME = "ServiceRegistry";
	private static final String SOURCE_CONNECTIONS_NAME = "Connection URI";
	private static final String DEPLOYED_COMPONENTS_NAME = "Registered SAS Application";
	private static final String APP_CONFIG_SET_NAME = "Application Configuration";
	private static final String SOFTWARE_COMPONENT_SOAP_SVCS = "Web Infra Platfrm Soap Svcs";
	private static final String SOFTWARE_COMPONENT_CLIENT_ACCESS = "Web Infra Platfrm ClntAccss";

	// Get the Registered SAS Services folder
	private static final String SERVICE_REGISTRY_SEARCH = "<XMLSelect search=\""
		+ "Tree" + "[@Name='" + TREE_NAME + "']" + "\" />";

	// <Templates>
	//   <Tree Id="" Name="">
	//     <Members search="@Name='ServiceRegistry'" />
	//   </Tree>
	//   <DeployedComponent Id="" Name="">
	//     <DescriptiveComponent />
	//     <SourceConnections search="@Name='Connection URI'" />
	//     <Properties />
	//     <PropertySets search="@Name='Application Configuration'" />
	//     <Keywords />
	//   </DeployedComponent>
	//   <SoftwareComponent Name="">
	//     <DeployedComponents search="@Name='Registered SAS Application'" />
	//     <Properties />
	//   </SoftwareComponent>
	//   <TCPIPConnection Name="" CommunicationProtocol="" HostName="" Port="" Service="" />
	//   <Property Name="" PropertyName="" DefaultValue="" />
	//   <PropertySet>
	//     <SetProperties />
	//   </PropertySet>
	// </Templates>

	private static final String SERVICE_REGISTRY_TEMPLATE = "<Templates>" +
		"<Tree Id=\"\" Name=\"\">" +
			"<Members search=\"@Name='" + SERVICE_NAME + "'\"/>" + 
		"</Tree>" +
		"<DeployedComponent Id=\"\" Name=\"\">" +
			"<DescriptiveComponent/>" +
			"<SourceConnections search=\"@Name='" + SOURCE_CONNECTIONS_NAME + "'\"/>" +
			"<Properties/>" +
			"<PropertySets search=\"@Name='" + APP_CONFIG_SET_NAME + "'\"/>" +
			"<Keywords/>" +
		"</DeployedComponent>" +
		"<SoftwareComponent Name=\"\">" +
			"<DeployedComponents search=\"@Name='" + DEPLOYED_COMPONENTS_NAME + "'\"/>" +
			"<Properties/>" +
		"</SoftwareComponent>" +
		"<TCPIPConnection Name=\"\" CommunicationProtocol=\"\" HostName=\"\" Port=\"\" Service=\"\"/>" +
		"<Property Name=\"\" PropertyName=\"\" DefaultValue=\"\"/>" +
		"<PropertySet><SetProperties/></PropertySet>" +
	"</Templates>";

	/**
	 * Marks metadata that the lookup expected but did not find; both public methods catch it, so
	 * it does not leave this class.
	 */
	private static class ServiceConfigurationException extends Exception {
		private static final long serialVersionUID = 1L;

		public ServiceConfigurationException(String message) {
			super(message);
		}
	}

	public static String getURL(InformationServiceInterface infoService,
		UserContextInterface userContext) throws RemoteException,
		ServiceException {
		String url = null;

		try {
			url = getURLHelper(infoService, userContext,
				SOFTWARE_COMPONENT_SOAP_SVCS, SOAP_SERVICE_CONTEXT_PATH);
		} catch (ServiceConfigurationException e) {
			// Only the message is kept, so missing configuration reaches callers as an unchecked
			// exception rather than one of the declared ones.
			throw new RuntimeException(e.getMessage());
		}

		return url;
	}

	public static String getClientAccessURL(UserContextInterface userContext)
		throws RemoteException, ServiceException {
		String url = null;

		try {
			url = getURLHelper(null, userContext,
				SOFTWARE_COMPONENT_CLIENT_ACCESS,
				CLIENT_ACCESS_SERVICE_CONTEXT_PATH);
		} catch (ServiceConfigurationException e) {
			// A missing client-access configuration is reported as null, so callers must test the
			// result.
			return null;
		}

		return url;
	}

	@SuppressWarnings({ "unchecked" })
	private static String getURLHelper(
		InformationServiceInterface infoService,
		UserContextInterface userContext, String softwareCompName,
		String contextPath) throws RemoteException, ServiceException,
		ServiceConfigurationException {
		String url = null;

		Filter filter = new Filter();

		filter.setExplicitSearchString(OMI_PROTOCOL, SERVICE_REGISTRY_SEARCH);
		filter.setOMRTemplate(SERVICE_REGISTRY_TEMPLATE);
		filter.setOMRFlags(512);		

		List<BrowseMetadataInterface> results;

		// getClientAccessURL always passes null here, so its search goes through the auth server.
		if (infoService != null) {
			results = infoService.browseSearchProtocols(userContext, PROTOCOLS,
				filter);
		} else {
			// getting the content of the tree's public member will be via
			// authServer
			results = userContext.getAuthServer().browseSearch(filter);
		}

		if (results.isEmpty()) {
			String message = "No results from metadata query";
			logger.info(message);
			throw new ServiceConfigurationException(message);
		}

		// Only the first result is used; its members are the components picked out by the
		// template's Members search.
		BrowseMetadataInterface tree = results.get(0);
		List<BrowseMetadataInterface> publicMembers = tree.getMembers();

		// The loop never breaks, so when several members match, the URL from the last one wins. A
		// member without a matching descriptive component is skipped, but a matching one that
		// lacks the application or the connection throws at once.
		for (BrowseMetadataInterface deployedComp : publicMembers) {
			BrowseMetadataInterface soapServices = getAssocObj(deployedComp,
					"DescriptiveComponent",
					softwareCompName);

			if (soapServices != null) {
				BrowseMetadataInterface regSASApp = getAssocObj(soapServices,
						"DeployedComponents",
						DEPLOYED_COMPONENTS_NAME);

				if (regSASApp == null) {
					String message = DEPLOYED_COMPONENTS_NAME + " not found";
					logger.info(message);
					throw new ServiceConfigurationException(message);
				}

				BrowseMetadataInterface connectionURI = getAssocObj(
						regSASApp,
						"SourceConnections",
						SOURCE_CONNECTIONS_NAME);

				if (connectionURI == null) {
					String message = SOURCE_CONNECTIONS_NAME + " not found";
					logger.info(message);
					throw new ServiceConfigurationException(message);
				}

				url = buildUrl(connectionURI, contextPath);
			}
		}

		// Still null only if no member had a descriptive component whose name contains
		// softwareCompName.
		if (url == null) {
			String message = softwareCompName + " not found";
			logger.info(message);
			throw new ServiceConfigurationException(message);
		}

		return url;
	}

	private static String buildUrl(BrowseMetadataInterface connectionURI,
			String contextPath) {
		String context;

		StringBuffer url = new StringBuffer();

		// http or https
		String protocol = (String) connectionURI
				.get("CommunicationProtocol");
		url.append(protocol);

		// ://
		url.append("://");

		// host name
		String host = (String) connectionURI
				.get("HostName");
		url.append(host);

		// :
		url.append(":");

		String portStr = (String) connectionURI
				.get("Port");

		int port;

		// A null or empty port defaults to 443 when the protocol is exactly "https", and to 80
		// otherwise, including when the protocol is null. A non-numeric port makes parseInt throw
		// NumberFormatException.
		if (portStr == null || portStr.equals("")) {
			if ("https".equals(protocol)) {
				port = 443;
			} else {
				port = 80;
			}
		} else {
			port = Integer.parseInt(portStr);
		}

		// port number
		url.append(Integer.toString(port));

		// add the / if one is not already present
		context = (String) connectionURI
				.get("Service");

		// The length test comes before charAt, which guards the empty case. "sas/" gets only a
		// leading slash, while an empty Service gets a slash from each of the two checks.
		if (context.length() == 0 || context.charAt(0) != '/') {
			url.append("/");
		}

		// context root
		url.append(context);

		// add the / if one is not already present
		if (!context.endsWith("/")) {
			url.append("/");
		}

		// SOAP_SERVICE_CONTEXT_PATH or CLIENT_ACCESS_SERVICE_CONTEXT_PATH
		url.append(contextPath);
		url.append(SERVICE_NAME);
		return url.toString();
	}

	/**
	 * Looks up the association list stored under assocName. It returns the first entry whose name
	 * contains objName as a substring, not as an exact match, and returns null when the list is
	 * absent or nothing matches.
	 */
	private static BrowseMetadataInterface getAssocObj(
			BrowseMetadataInterface bmi, String assocName, String objName) {
		@SuppressWarnings("unchecked")
		List<BrowseMetadataInterface> assocList = (List<BrowseMetadataInterface>) bmi
				.get(assocName);

		if (assocList != null) {
			Iterator<BrowseMetadataInterface> iter = assocList.iterator();

			while (iter.hasNext()) {
				BrowseMetadataInterface assocBmi = iter.next();

				if (assocBmi.getName().contains(objName)) {
					return assocBmi;
				}
			}
		}

		return null;
	}
}
