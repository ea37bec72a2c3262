/*
 * This queries metadata for theme DeployedComponents whose descriptive SoftwareComponent has usage
 * version 1.0 or 0.0. It turns each one into an ApplicationRegistration keyed by that software
 * component's name. Each source connection fills in fields by its name: 'Internal Subnet' sets the
 * subnet, 'External URI' sets the external protocol, host, port and context, and any other name
 * sets the internal ones. Results go into a static map that getTheme and getAllThemes read. init
 * and reload add or overwrite entries but never remove any. System properties can override the
 * host and port taken from metadata.
 */
package com.ralnoro.framework.services.themes.dao.registry;

import com.ralnoro.framework.services.metadata.BaseAssociationFilter;
import com.ralnoro.framework.themes.dao.registry.ThemeRegistrationDAOInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/** 
* Define a class for retrieving ApplicationRegistration objects for
* the specified theme name.
*/

public class MetadataThemeRegistrationDAO implements ThemeRegistrationDAOInterface
{
	private static final Logger LOGGER = Logger.getLogger(MetadataThemeRegistrationDAO.class);

	private static final String TCPIP_INTERNAL = "Internal Subnet";
	private static final String TCPIP_EXTERNAL = "External URI";

	private InformationServiceInterface info;
	private UserContextInterface user;
	/**
	 * An immutable singleton list, which is why setProtocols copies it before adding.
	 */
	private List<String> protocols = Collections.singletonList("omi");
	/**
	 * Static, so every instance shares and overwrites the same registrations.
	 */
	private static Map<String, ApplicationRegistration> map = new HashMap<String, ApplicationRegistration>();
	
	/** The version of the themes **/
	private static final UsageVersion VERSION = new UsageVersion(1, 0);

	/**
	 * Returns each DeployedComponent with its descriptive component and only the three named
	 * source connections, each carrying protocol, host, port and service.
	 */
	private static final String TEMPLATE = "<Templates>"
			+ "<DeployedComponent Name=\"\">"
			+ "<DescriptiveComponent/>"
			+ "<SourceConnections search=\"@Name='Connection URI' or @Name='External URI' or @Name='Internal Subnet'\"/>"
			+ "</DeployedComponent>"
			+ "<SoftwareComponent Name=\"\"/>" 
			+ "<TCPIPConnection CommunicationProtocol=\"\" "
			+ "HostName=\"\" "
			+ "Port=\"\" "
			+ "Service=\"\" />"
			+ "</Templates>";

	// select theme deployments whose software component has the current
	// usage version or the version 0.0
	private static final String XML_SELECT = "<XMLSelect search=\"DeployedComponent[@Name='SAS Presentation Theme'][DescriptiveComponent/SoftwareComponent[@UsageVersion='"
			+ VERSION.encode() + "' or @UsageVersion='0.0']]\"/>";

	/**
	 * Copies first because adding to the initial singleton list would throw
	 * UnsupportedOperationException. Each call copies again and skips duplicates.
	 */
	public void setProtocols(List<String> newProtocols)
	{
		protocols = new ArrayList<String>(protocols);
		for(String protocol : newProtocols) {
			if(!protocols.contains(protocol))
				protocols.add(protocol);
		}
	}

	public void setInformationService(InformationServiceInterface informationService)
	{
		info = informationService;
	}

	public void setUser(UserContextInterface userContext)
	{
		user = userContext;
	}

	public void reload()
	{
		init();
	}

	public void init()
	{
		BaseAssociationFilter filter = new BaseAssociationFilter();
		filter.setXMLSelect(XML_SELECT);

		// set filter options
		filter.setOMRTemplate(TEMPLATE);
		// add flag 0x200 to the existing OMR flags
		filter.setOMRFlags(0x200 | filter.getOMRFlags());
		filter.setType("DeployedComponent");

		try
		{
			// Every match is processed; nothing here limits it to one deployment per theme.
			List list = info.browseSearchProtocols(user, protocols, filter);

			Iterator it = list.iterator();
			while (it.hasNext())
			{
				// each theme application
				ApplicationRegistration r = new ApplicationRegistration();
				BrowseMetadataInterface dc = (BrowseMetadataInterface) it.next();
				// Null when the deployment has no descriptive component; sc.getName() then throws,
				// and the catch below reports it.
				BrowseMetadataInterface sc = getFirstElement(dc, "DescriptiveComponent");
				// now iterate through connections
				List connections = (List) dc.get("SourceConnections");
				Iterator itr = connections.iterator();
				while (itr.hasNext()) {
					BrowseMetadataInterface con = (BrowseMetadataInterface) itr.next();

					// Anything not named as the subnet or external connection, such as 'Connection
					// URI', sets the internal fields. If several such connections exist, the last
					// one wins.
					if (TCPIP_INTERNAL.equals(con.getName())) {
						r.setSubnet(getAttribute(con, "HostName"));
					} else if (TCPIP_EXTERNAL.equals(con.getName())) {
						r.setExternalProtocol(getAttribute(con, "CommunicationProtocol"));
						r.setExternalHost(getHost(con));
						r.setExternalPort(getPort(con));
						r.setExternalContext(getAttribute(con, "Service"));
					} else {
						r.setProtocol(getAttribute(con, "CommunicationProtocol"));
						r.setHost(getHost(con));
						r.setPort(getPort(con));
						r.setContext(getAttribute(con, "Service"));
					}

				}
				
				// finally, set name
				String name = sc.getName();
				// This name becomes the map key, so a later deployment with the same component
				// name replaces the earlier registration.
				r.setName(name);
					
				// done, add this one and continue
				
				if (LOGGER.isInfoEnabled())
					LOGGER.info("Processed theme registration for '" + name + "'.");

				// add to map
				map.put(name, r);

			}
		}
		catch (Exception e)
		{
			// Entries already put into the map before the failure remain there.
			throw new RuntimeException("Unable to initialize themes.", e);
		}

	}
	
	/**
	 * Allows for overriding host name from SAS metadata with system property,
	 * 'sas.theme.host' when needed.
	 * 
	 * @param con
	 * @return the host name to use
	 */
	private String getHost(BrowseMetadataInterface con) {
		// The property applies to every connection, external and internal alike, when set.
		String host = System.getProperty("sas.theme.host");
		if(null == host) host = getAttribute(con, "HostName");
		return host;
	}

	/**
	 * Allows for overriding port number from SAS metadata with system property,
	 * 'sas.theme.port' when needed.
	 * 
	 * @param con
	 * @return the port number to use
	 */
	private int getPort(BrowseMetadataInterface con) {
		String port = System.getProperty("sas.theme.port");
		if(null == port) port = getAttribute(con, "Port");
		// Integer.parseInt throws NumberFormatException for a missing or non-numeric value, so a
		// deployment with a connection lacking Port fails init. "8080" yields 8080.
		return Integer.parseInt(port);
	}

	
	private String getAttribute(BrowseMetadataInterface bmi, String name)
	{
		// Throws ClassCastException if the attribute is not a String.
		return (String) bmi.get(name);	
	}

	/**
	 * Returns null for an absent or empty list, so callers must check the result.
	 */
	private BrowseMetadataInterface getFirstElement(BrowseMetadataInterface bmi, String name)
	{
		List list = (List) bmi.get(name);
		if (null != list && !list.isEmpty())
			return (BrowseMetadataInterface) list.get(0);
		else
			return null;
	}

	public ApplicationRegistration getTheme(String name)
	{
		return map.get(name);
	}

	/**
	 * Builds a new list on each call. Its order follows HashMap iteration, not the order of
	 * loading.
	 */
	public List<ApplicationRegistration> getAllThemes()
	{
		List<ApplicationRegistration> list = new ArrayList<ApplicationRegistration>();
		for(Map.Entry<String, ApplicationRegistration> entry : map.entrySet())
		{
			list.add(entry.getValue());
		}
		return list;
	}

}
