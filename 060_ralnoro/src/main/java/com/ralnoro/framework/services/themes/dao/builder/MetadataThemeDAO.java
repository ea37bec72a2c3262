/*
 * For each registered theme application, this searches metadata for a SoftwareComponent with the
 * registration's name. It passes the stored text of each of that component's notes, read as XML,
 * to the inherited addTheme along with the registration's external URL and URL. The information
 * service and user context must be set before init or reload runs, since init calls them directly.
 * reload only reruns init. A failure for any theme stops the loop and is rethrown as a
 * RuntimeException naming that theme, so later registrations are not processed.
 */
package com.ralnoro.framework.services.themes.dao.builder;

import com.ralnoro.framework.annotation.WriteOperation;
import com.ralnoro.framework.config.ApplicationRegistration;
import com.ralnoro.framework.themes.dao.builder.AbstractXmlThemeDAO;
import com.ralnoro.framework.themes.dao.builder.ThemeDAOInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;

/** 
* Builds Theme objects from the theme definitions stored as notes
* of the theme software components in metadata.
*/

public class MetadataThemeDAO extends AbstractXmlThemeDAO implements ThemeDAOInterface
{
	private static final Logger LOGGER = Logger.getLogger(MetadataThemeDAO.class );
	
	private InformationServiceInterface info;
	private UserContextInterface user;
	/**
	 * Starts with "omi", so every search includes it; setProtocols can only append to this list.
	 */
	private List protocols = new ArrayList();
	/**
	 * Asks the search to return each component's Name and its Notes, filled in with each note's
	 * StoredText, which init reads back.
	 */
	private static final String TEMPLATE = "<Templates><SoftwareComponent Name=\"\"><Notes/></SoftwareComponent><TextStore StoredText=\"\"/></Templates>";
	
	public MetadataThemeDAO()
	{
		protocols.add("omi");
	}

	/**
	 * Appends each protocol not already present and keeps the existing order. For example, passing
	 * ["omi", "x"] adds only "x".
	 */
	public void setProtocols(List newProtocols)
	{
		Iterator it = newProtocols.iterator();
		while(it.hasNext())
		{
			Object next = it.next();
			if(!protocols.contains(next))
				protocols.add(next);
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
	
	@WriteOperation
	public void reload()
	{
		init();
	}
	
	@WriteOperation
	public void init()
	{
		// get theme registrations to find names of theme objects to get
		// theme object definitions from
		Iterator it = getThemeRegistrations().iterator();
		while(it.hasNext())
		{
			// each theme application
			ApplicationRegistration reg = (ApplicationRegistration)it.next();
			
			String name = reg.getName();
			
			// search for metadata object for theme
			Filter filter = new Filter("Name", 0, name);
			
			// set filter options
			filter.setOMRTemplate(TEMPLATE);
			// add flag 0x200 to the existing OMR flags
			filter.setOMRFlags(0x200 | filter.getOMRFlags());
			filter.setType("SoftwareComponent");
			
			try
			{
				// Searches across every configured protocol. An empty result is logged and the
				// theme is skipped rather than failing the whole init.
				List list = info.browseSearchProtocols(user, protocols, filter);
		
				if(list.isEmpty())
					LOGGER.warn("Unable to find theme, " + name + ". Processing for it is being skipped.");
				else
				{
					// With several matches, only index 0 is used and the rest are ignored after
					// the warning.
					if(list.size() > 1)
						LOGGER.warn("Found more than one definition for theme, " + name + ". Only the first is being processed.");
					
					// get first
					BrowseMetadataInterface bmi = (BrowseMetadataInterface) list.get(0);
					// get notes holding the theme definitions
					List notes = (List) bmi.get("Notes");
					Iterator itr = notes.iterator();
					while(itr.hasNext())
					{
						BrowseMetadataInterface note = (BrowseMetadataInterface) itr.next();
					
						if(LOGGER.isInfoEnabled())
							LOGGER.info("Processing definition, " + note.getName() + ", for theme, " + name + ".");
						
						// A note without StoredText yields null here, and getBytes then throws;
						// the catch below wraps it as a theme initialization failure.
						String text = (String) note.get("StoredText");
					
						ByteArrayInputStream bais = new ByteArrayInputStream(text.getBytes());
						InputSource in = new InputSource(bais);
					
						// add
						addTheme(in, reg.getExternalUrl(), reg.getUrl());
						bais.close();
					}
				}
			}
			catch (Exception e)
			{
				// Wraps checked and runtime exceptions alike, ending init before the remaining
				// registrations.
				throw new RuntimeException("Unable to initialize theme: " + name + ".", e);
			}
		}
		
	}
	
}
