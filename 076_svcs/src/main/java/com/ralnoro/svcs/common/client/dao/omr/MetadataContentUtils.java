package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.browse.BrowseMetadataUtil;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.ResponsibilityDetails;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.util.Names;
import com.ralnoro.svcs.common.client.Assignable;
import com.ralnoro.svcs.common.client.Extendable;
import com.ralnoro.svcs.common.client.Keyable;
import com.ralnoro.svcs.common.client.Responsibility;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.Node;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;

import java.rmi.RemoteException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Methods containing commonly performed, useful operations with uObjects.
 */
public class MetadataContentUtils {
	
	private static final Logger log = Logger.getLogger(MetadataContentUtils.class);

	/**
	 * Seconds between the SAS epoch (1 Jan 1960) and the Java epoch (1 Jan 1970). That span is
	 * 3653 days, since 1960, 1964 and 1968 are leap years, and 3653 * 86400 = 315619200.
	 */
	private static final double SecondsInTheSixties = 3.156192E8;
	
	/**
	 * The token used as the identifier of the root folder.
	 * @deprecated
	 */
	@Deprecated
	public static final String ROOT_FOLDER_ID = "ROOT_FOLDER_ID";
	
	private MetadataTemplate metadataTemplate;
	
	@Autowired
	public void setMetadataTemplate(@Qualifier("currentUserMetadataTemplate") MetadataTemplate metadataTemplate) {
		this.metadataTemplate = metadataTemplate;
	}
	
	/**
	 * Populates a Content Object from the data found in a Metadata Interface object
	 * 
	 * @param contentObject
	 *            the content object to populate
	 * @param metadata
	 *            the source metadata for the population
	 */
	public void populateContentObjectFromMetadata(ContentObject contentObject, MetadataInterface metadata){
		populateContentComponentFromMetadata(contentObject, metadata);
	}

	/**
	 * Populates a Content Component from the data found in a Metadata Interface object
	 * 
	 * @param component
	 *            the component to populate
	 * @param metadata
	 *            the source metadata for the population
	 */
	public void populateContentComponentFromMetadata(ContentComponent component, MetadataInterface metadata){
		try {
			component.setCreationDate(metadata.getCreateDate());
			component.setModifiedDate(metadata.getModifyDate());
			component.setCreatedBy(metadata.getCreatedBy());
			component.setModifiedBy(metadata.getModifiedBy());
			component.setDescription(metadata.getDescription());
			component.setObjectTypeName(metadata.getType());
			// -1 is set on every population path in this class, marking a component that carries
			// no internal version.
			component.setInternalVersion(-1);
			component.setName(metadata.getName());
			// The id here is the bare repository key. The browse form appends "/" and the native
			// type, and the public-object form appends "/" and the metadata type, so the three ids
			// differ for one object.
			String id = metadata.getReposKey();
			component.setId(id);

			if (component instanceof Assignable) {
				((Assignable) component).setResponsibilities(getResponsibilitiesFromMetadata(metadata));
			}
			if (component instanceof Extendable) {
				((Extendable) component).setExtendedAttributes(getExtendedAttributesFromMetadata(metadata));
			}
			if (component instanceof Keyable) {
				((Keyable) component).setKeywords(new ArrayList<String>(metadata.getKeywords()));
			}
		} catch (Exception e) {
			// Checked remote and service failures are rethrown unchecked with the cause kept, so
			// callers need no throws clause.
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Populates a Content Object from the data found in a Browse Metadata object
	 * 
	 * @param contentObject
	 *            the content object to populate
	 * @param bm
	 *            the source browse metadata for the population
	 */
	public void populateContentObjectFromBrowseMetadata(ContentObject contentObject, BrowseMetadata bm){
		populateContentComponentFromBrowseMetadata(contentObject, bm);
	}

	/**
	 * Populates a Content Component from the data found in a Browse Metadata object
	 * 
	 * @param component
	 *            the component to populate
	 * @param bmi
	 *            the source browse metadata for the population
	 */
	public void populateContentComponentFromBrowseMetadata(ContentComponent component, BrowseMetadata bmi){
		try {
			component.setCreationDate(bmi.getCreateDateAsDate());
			component.setModifiedDate(bmi.getModifyDateAsDate());
			component.setCreatedBy(BrowseMetadataUtil.getCreatedBy(bmi));
			component.setModifiedBy(BrowseMetadataUtil.getModifiedBy(bmi));
			component.setDescription(bmi.getDescription());
			component.setId(bmi.getReposId() + "/" + bmi.getNativeType());
			component.setInternalVersion(-1);
			component.setName(bmi.getName());
			component.setObjectTypeName(getBrowseType(bmi));

			if (component instanceof Assignable) {
				((Assignable) component).setResponsibilities(getResponsibilitiesFromBrowseMetadata(bmi));
			}
			if (component instanceof Extendable) {
				((Extendable) component).setExtendedAttributes(getExtendedAttributesFromBrowseMetadata(bmi));
			}
			if (component instanceof Keyable) {
				((Keyable) component).setKeywords(getKeywordsFromBrowseMetadata(bmi));
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the SmartType of the browse metadata. If the SmartType is "Metadata",
	 * the PublicType attribute is returned instead, if it exists.
	 */
	public String getBrowseType(BrowseMetadata bmi) {
		String type = bmi.getSmartType();
		// Only the generic "Metadata" smart type falls back to PublicType; any other smart type is
		// returned as it is.
		if ("Metadata".equals(type)) {
			final String tmpType = (String) bmi.get("PublicType");
			if (tmpType != null) {
				type = tmpType;
			}
		}
		return type;
	}
	
	/**
	 * Returns the path from browse metadata. This method explores the ancestry of the browse metadata
	 * until it arrives at a root of a repository. The path is then
	 * constructed by taking each step of the ancestry and concatenating.
	 *
	 * @param bmi The BrowseMetadataInterface object from which to gather the path
	 * @return String representation of the path corresponding to the BrowseMetadataInterface
	 */
	public String getPathFromBrowseMetadata(BrowseMetadataInterface bmi){
		// Is the metadata itself a folder?
		if(bmi.isAFolder())
			return getFolderPath(bmi);

		// Metadata is not a folder, try trees
		@SuppressWarnings("unchecked")
		final List<BrowseMetadataInterface> treeList = (List<BrowseMetadataInterface>) bmi.get("Trees");
		// A non-folder only follows its first tree. Null is returned when that tree's path cannot
		// be resolved up to a root.
		if(treeList != null){
			BrowseMetadataInterface parent = treeList.get(0);
			if(parent != null){
				String path = getFolderPath(parent);
				if(path != null)
					return path + "/" + bmi.getName();
			}
		}

		return null;
	}

	/**
	 * Returns the path to the folder represented by the given BrowseMetadataInterface.
	 * The path is constructed by taking each step along the folder's ancestry and concatenating.
	 * If the argument is not actually a folder, or for some reason this method cannot navigate
	 * up the folder ancestry to the repository's root then this method returns null.
	 *
	 * @param bmi A BrowseMetadataInterface that represents a folder
	 * @return String representation of the path to the folder
	 */
	private String getFolderPath(BrowseMetadataInterface bmi){
		// Walks up the folder ancestry by mutual recursion with getPathFromBrowseMetadata,
		// returning the first parent that resolves. For example, root "Foundation", folder "Shared
		// Data" and object "Report" give "/Foundation/Shared Data/Report".
		@SuppressWarnings("unchecked")
		final List<BrowseMetadataInterface> treeList = (List<BrowseMetadataInterface>) bmi.get("ParentTree");
		// No ParentTree means either a repository root or an unreachable ancestor. It counts as a
		// root only when one of its software components is the BIP Service with the class id
		// below.
		if(treeList == null){
			/*
			 * Hack: ParentTree doesn't exist, so see if we've arrived at the root
			 * of a repository. If so, then navigate accordingly.
			 */
			@SuppressWarnings("unchecked")
			final List<BrowseMetadataInterface> scList = (List<BrowseMetadataInterface>) bmi.get("SoftwareComponents");
			if(scList == null)
				return null;

			final Iterator<BrowseMetadataInterface> scIt = scList.iterator();
			while(scIt.hasNext()){
				/*
				 * BIP Service's classId is E5F27790-2149-11D6-8828-AA0004006D06
				 */
				BrowseMetadataInterface scBmi = scIt.next();
				if(scBmi.getName().equals("BIP Service") && scBmi.get("ClassIdentifier").equals("E5F27790-2149-11D6-8828-AA0004006D06"))
					return "/" + bmi.getName();
			}
			return null;
		}

		final Iterator<BrowseMetadataInterface> treeIt = treeList.iterator();
		while(treeIt.hasNext()){
			final BrowseMetadataInterface nextBmi = treeIt.next();
			final String path = getPathFromBrowseMetadata(nextBmi);
			if(path != null)
				return path + '/' + bmi.getName();
		}

		return null;
	}

	/**
	 * Populates a ContentNode from the data stored in a MetadataInterface object
	 * 
	 * @param contentNode the content node to populate
	 * @param metadata the Metadata source
	 */
	public void populateContentNodeFromMetadata(ContentNode contentNode, MetadataInterface metadata){
		try{
			populateContentObjectFromMetadata(contentNode,metadata);
			String path = metadata.getPath(null);
			//路径必须以/开头
			if(path != null && !path.startsWith("/")){
				path = "/" + path;
			}
			contentNode.setPath(path);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Populates a ContentNode from the data stored in a BrowseMetadataInterface object
	 * 
	 * @param node the ContentNode to populate
	 * @param bmi The BrowseMetadataInterface from which to gather the data
	 */
	public void populateContentNodeFromBrowseMetadata(ContentNode node, BrowseMetadata bmi){
		populateContentObjectFromBrowseMetadata(node, bmi);
		node.setPath(PathUtils.pathToRoot(bmi));
	}

	/**
	 * Populates the metadata interface according to the values in the content
	 * component.
	 * 
	 * @param component
	 *            the component whose data is read
	 * @param metadata
	 *            the metadata to update
	 */
	public void updateContentComponent(ContentComponent component, MetadataInterface metadata){
		try {
			if (!metadata.getDescription().equals(component.getDescription()))
				metadata.setDescription(component.getDescription());

			// The order matters: setExtendedAttributesOnMetadata calls mi.update() partway
			// through, which persists whatever description and keyword changes were made before
			// it.
			if (component instanceof Keyable) {
				List<String> compKeywords = ((Keyable) component).getKeywords();
				setKeywordsOnMetadata(metadata, compKeywords);
			}
			if (component instanceof Extendable) {
				Properties compProps = ((Extendable) component).getExtendedAttributes();
				setExtendedAttributesOnMetadata(metadata, compProps);
			}
			if (component instanceof Assignable) {
				List<Responsibility> compRps = ((Assignable) component).getResponsibilities();
				setResponsibilitiesOnMetadata(metadata,compRps);
			}
		} catch (RemoteException e) {
			throw new RuntimeException(e.getMessage(),e);
		}
	}

	public void setKeywordsOnMetadata(MetadataInterface metadata, List<String> keywords){
		try {
			List<String> miKeywords = metadata.getKeywords();
			// A null list clears the keywords only if the metadata currently has some.
			if (keywords == null) {
				if (miKeywords != null)
					metadata.setKeywords(Collections.<String> emptyList());
			} else {
				// Keywords are written only when the lists differ as collections, so order is
				// ignored. Duplicates are not counted: [a, a, b] and [a, b, b] are treated as
				// equal.
				if ((miKeywords == null) || (miKeywords.size() != keywords.size()) || !miKeywords.containsAll(keywords)) {
					metadata.setKeywords(keywords);
				}
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(),ex);
		}
	}

	/**
	 * Updates the metadata interface with data from the content object.
	 * 
	 * @param content
	 *            The content whose data is read
	 * @param metadata
	 *            The metadata to update
	 */
	public void updateContentObject(ContentObject content, MetadataInterface metadata){
		updateContentComponent(content,metadata);
	}

	/**
	 * Updates the metadata interface with data from the ContentNode.
	 * 
	 * @param content the ContentNode whose data is read
	 * @param metadata The metadata to update
	 */
	public void updateContentNode(ContentNode content, MetadataInterface metadata){
		updateContentObject(content,metadata);
	}

	/**
	 * Returns the ObjectIdentity of the parent object.
	 * 
	 * @param mi the metadata whose parent is looked up
	 * @return the ObjectIdentity for the parent, or null if there is no parent
	 */
	public ObjectIdentity getParentId(MetadataInterface mi){
		// Returns null when there is no parent. A root-folder parent yields the fixed
		// ROOT_FOLDER_ID token instead of a repository key.
		ObjectIdentity ret = null;

		try {
			FolderInterface parent = mi.getParent();
			if (parent != null) {
				if (parent instanceof RootFolderInterface) {
					ret = new ObjectIdentity(29, ROOT_FOLDER_ID);
				} else {
					String id = parent.getReposKey();
					ret = new ObjectIdentity(28, id);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(),e);
		}

		return ret;
	}

	/**
	 * Populates the node's content object according to its kind, then sets the parent id.
	 */
	public void populateNavigationNodeFromMetadata(NavigationNode node, MetadataInterface mi){
		ContentComponent component = node.getContentObject();
		// ContentNode is tested first because a ContentNode is also a ContentObject and would
		// otherwise miss its path.
		if (component instanceof ContentNode) {
			populateContentNodeFromMetadata((ContentNode) component, mi);
		} else if (component instanceof ContentObject) {
			populateContentObjectFromMetadata((ContentObject) component, mi);
		} else {
			populateContentComponentFromMetadata(component, mi);
		}

		node.setParentId(getParentId(mi));
	}	

	public void validateName(String name) throws ValidationException{
		if(Names.validateOMRObjectName(name, false) == false){
			log.error("Invalid name: "+name);
			throw new ValidationException("Invalid name",name);
		}
	}

	public void populateContentComponentFromPublicObject(PublicObjectInterface poi, ContentComponent component){
		try {
			DetailsProcessorInterface dpi=(DetailsProcessorInterface)poi.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");
			component.setCreationDate(dpi.getCreateDate());
			component.setDescription(dpi.getDescription());
			component.setModifiedDate(dpi.getModifyDate());
			component.setCreatedBy(dpi.getCreatedBy());
			component.setModifiedBy(dpi.getModifiedBy());
			component.setName(dpi.getName());
			component.setId(getContentId(poi));
			component.setInternalVersion(-1);
			if (component instanceof Assignable) {
				((Assignable) component).setResponsibilities(getResponsibilitiesFromPublicObject(poi));
			}
			if (component instanceof Extendable) {
			}
			if (component instanceof Keyable) {
				((Keyable) component).setKeywords(new ArrayList<String>(dpi.getKeywords()));
			}
		} catch (Exception e) {
			log.error("Populating content component from public object:" + poi, e);
			// Only the message is kept in the thrown exception; the full stack trace reaches the
			// log on the line above.
			throw new RuntimeException("Populating content component from public object " + poi + ": " + e.getMessage());
		}
	}

	public void populateContentObjectFromPublicObject(PublicObjectInterface poi, ContentObject obj){
		populateContentComponentFromPublicObject(poi, obj);
	}

	/**
	 * Sets the display path when the public object is a node, then populates
	 * the remaining fields from the public object.
	 */
	public void populateContentNodeFromPublicObject(PublicObjectInterface poi, ContentNode node){
		try {
			// The display path is set only for node public objects, and before the shared fields,
			// so a failure in either is reported the same way.
			if (poi instanceof PublicObjectNodeInterface) {
				node.setPath(((PublicObjectNodeInterface)poi).getDisplayPath());
			}
			populateContentComponentFromPublicObject(poi, node);
		} catch (Exception e) {
			log.error("Populating content component from public object:" + poi, e);
			throw new RuntimeException("Populating content component from public object " + poi + ": " + e.getMessage());
		}
	}

	public String getContentId(PublicObjectInterface poi){
		try {
			TypeDescriptorInterface tdi = poi.getTypeDescriptor();
			// A missing type descriptor gives an id ending in "/null" rather than failing.
			String metadataType = tdi != null ? tdi.getMetadataType() : null;
			return poi.getIdentifier() + "/" + metadataType;
		} catch (Exception e) {
			log.error("Getting type from public object:" + poi, e);
			throw new RuntimeException("Getting type from public object " + poi + ": " + e.getMessage());
		}
	}

	/**
	 * Determines whether the metadata is the root folder of an associated repository.
	 * @param miFolder The folder to check to see if it's a repository root
	 * @param server   The ServerInterface representing the SAS BI Server that contains the folder
	 * @return True if specified folder is the root of the specified repository, false otherwise
	 */
	public boolean isRepositoryRoot(FolderInterface miFolder, ServerInterface server){
		try {
			RepositoryInterface foundationRepository = server.getFoundationRepository();
			String foundationBase = foundationRepository.getBase();

			RepositoryInterface folderRepository = miFolder.getRepository();
			String folderBase = folderRepository.getBase();

			// Folders in the foundation repository never count as repository roots. Elsewhere, a
			// folder is a root only when its direct parent is the root folder.
			if (foundationBase.equals(folderBase))
				return false;

			FolderInterface parent = miFolder.getParent();
			if (parent instanceof RootFolderInterface)
				return true;
		} catch (ServiceException ex) {
			throw new RuntimeException(ex.getMessage(),ex);
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(),ex);
		}

		return false;
	}

	/**
	 * Returns true if internal state of metadata interface is the same as that
	 * of the metadata fetched from the server. False if it was found not to be.
	 * True usually means that a metadata object has already been updated
	 * recently (based on the completion of a 'get')
	 * 
	 * @param mi
	 *            the metadata interface to check
	 * @return true iff up-to-date
	 */
	public boolean isMetadataFresh(MetadataInterface mi){
		boolean result = false;
		try {
			RepositoryInterface ri = mi.getRepository();
			ServerInterface server = ri.getServer();
			String metadataKey = mi.getReposKey();
			OMRRepositoryKey reposKey = new OMRRepositoryKey(metadataKey);
			String type = reposKey.getType();
			// The template asks the server only for the MetadataUpdated attribute of the object's
			// own type, keeping the fetch small.
			String template = "<Templates><" + type + " MetadataUpdated=\"\"/></Templates>";
			Filter filter = new Filter();
			filter.setOMRTemplate(template);
			filter.setOMRFlags(0x84000104);
			BrowseMetadata bmi = (BrowseMetadata) server.browseFetch(metadataKey, filter);
			Date miDate = mi.getModifyDate();
			Date bmiDate = bmi.getModifyDateAsDate();

			// Equal timestamps count as fresh; only a server date later than the local one forces
			// a refresh.
			if (miDate.getTime() >= bmiDate.getTime())
				result = true;
		} catch (ServiceException ex) {
			log.error("Service exception", ex);
			throw new RuntimeException(ex.getMessage(),ex);
		} catch (RemoteException ex) {
			log.error("Remote exception", ex);
			throw new RuntimeException(ex.getMessage(),ex);
		}

		return result;
	}
	/**
	 * If the metadata interface has any of its fields whose value has been modified since
	 * fetching them from the SAS B.I. Metadata Server, then this method updates them to the
	 * most current values for those fields
	 * @param mi
	 *            the metadata interface to check
	 */
	public void ensureMetadataFresh(MetadataInterface mi){
		if (!isMetadataFresh(mi))
			refreshMetadata(mi);
	}
	
	public void refreshMetadata(MetadataInterface mi){
		try{
			mi.refresh();
		}catch (ServiceException ex) {
			log.error("Service exception", ex);
			throw new RuntimeException(ex.getMessage(),ex);
		} catch (RemoteException ex) {
			log.error("Remote exception", ex);
			throw new RuntimeException(ex.getMessage(),ex);
		}
	}

	/**
	 * Returns the keywords of the given browse metadata.
	 * 
	 * @param bmi
	 *            the browse metadata to read the keywords from
	 * @return a list of the existing keywords
	 */
	public List<String> getKeywordsFromBrowseMetadata(BrowseMetadataInterface bmi){
		return BrowseMetadataUtil.getKeywords(bmi);
	}

	/**
	 * Returns the extension names and values of the given browse metadata
	 * as properties.
	 * 
	 * @param bmi
	 *            the browse metadata to get the associated extended attributes
	 *            from
	 * @return a map containing the name/value pairs
	 */
	public Properties getExtendedAttributesFromBrowseMetadata(BrowseMetadataInterface bmi){
		Properties result = new Properties();

		Map<String, String> extensions = BrowseMetadataUtil.getExtendedAttributes(bmi);
		if (extensions != null && !extensions.isEmpty())
			for (String ext : extensions.keySet())
				result.setProperty(ext, extensions.get(ext));

		return result;
	}

	/**
	 * Returns the responsibility names, user names and roles of the given
	 * browse metadata.
	 * 
	 * @param bmi
	 *            the browse metadata to get the associated responsibilities
	 * @return a list of responsibilities under the smart object format
	 */
	public List<Responsibility> getResponsibilitiesFromBrowseMetadata(BrowseMetadataInterface bmi){
		List<Responsibility> result = new ArrayList<Responsibility>();

		List<ResponsibilityDetails> responsibilities = BrowseMetadataUtil.getResponsibilities(bmi);
		if (responsibilities != null && !responsibilities.isEmpty()) {
			for (ResponsibilityDetails resp : responsibilities)
				result.add(new Responsibility(resp.getName(), resp.getUserName(), resp.getRole()));
		}

		return result;
	}

	/**
	 * Set the extended attributes (name/value pairs) on a piece of meta data
	 * 
	 * @param mi
	 *            The meta data object that we are to set the extended
	 *            attributes on
	 * @param extendedAttributes
	 *            The attributes to apply
	 */
	public void setExtendedAttributesOnMetadata(MetadataInterface mi, Properties extendedAttributes){
		// Existing extensions whose name and value both match an incoming entry are kept
		// untouched. Every other existing extension is deleted, and only the incoming names not
		// already kept are created. For example, with {a=1, b=2} stored and {a=1, b=3} incoming,
		// "a" stays, the old "b" is deleted and a new b=3 is created.
		try {
			Root joma = (Root) mi.getRepositoryEntity();

			List<Extension> miExtensions = joma.getExtensions(true);
				
			if ((extendedAttributes == null) || (extendedAttributes.size() == 0)) {
				if (miExtensions.size() > 0) {
					// The list is copied before clearing it, because the delete loop would
					// otherwise iterate the list being emptied.
					ArrayList<Extension> toRemove = new ArrayList<Extension>(miExtensions);
					miExtensions.clear();
					for (Extension nextExtension : toRemove) {
						nextExtension.delete();
					}
				}
			} else {
				Properties existingProps = new Properties();
				ArrayList<Extension> toRemoveExts = new ArrayList<Extension>();
				Properties incomingProps = new Properties();
				incomingProps.putAll(extendedAttributes);
				for(Extension miExt: miExtensions){
					String key = miExt.getName();
					String val = miExt.getValue();
					if(incomingProps.containsKey(key) && incomingProps.getProperty(key).equals(val)){
						existingProps.setProperty(key, val);
						continue;
					}
					toRemoveExts.add(miExt);
				}
				for(Object key: existingProps.keySet()){
					incomingProps.remove(key);
				}
					
				for(Extension miExt: toRemoveExts){
					miExtensions.remove(miExt);
					miExt.delete();					
				}
				// Persist the removals, then re-read the extension list before adding new ones
				mi.update();
				miExtensions = joma.getExtensions(true);

				// The remaining incoming names are exactly those without a matching existing name
				// and value.
				for(Object key: incomingProps.keySet()){
					OMIRepositoryInterface omirepos = (OMIRepositoryInterface) mi.getRepository();
					Extension ext = (Extension) omirepos.createMetadata((String)key, "Extension");
					ext.setValue(incomingProps.getProperty((String)key));				
					miExtensions.add(ext);
				}
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(),ex);
		}
	}

	/**
	 * Retrieves the extended attributes (name/value pairs) from a metadata
	 * interface object
	 * 
	 * @param mi
	 *            the meta data object to read the attributes from
	 * @return the extended attributes mapping of name/value pairs
	 */
	public Properties getExtendedAttributesFromMetadata(MetadataInterface mi){
		Properties result = new Properties();

		try {
			Root joma = (Root) mi.getRepositoryEntity();

			List<Extension> extensions = joma.getExtensions();
			if (extensions.size() > 0) {
				for (Extension nextExtension : extensions) {
					result.setProperty(nextExtension.getName(), nextExtension.getValue());
				}
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(),ex);
		}

		return result;
	}

	/**
	 * Extract the set of responsibilities that exist for an object and return
	 * them in a collection of the APIs abstract format.
	 * 
	 * @param metadata
	 *            the source meta data
	 * @return the resulting collection
	 */
	public List<Responsibility> getResponsibilitiesFromMetadata(MetadataInterface metadata){
		return getResponsibilitiesFromPublicObject(metadata);
	}
	
	public List<Responsibility> getResponsibilitiesFromPublicObject(PublicObjectInterface poi){
		try{
			List<Responsibility> result = new ArrayList<Responsibility>();
			DetailsProcessorInterface dpi=(DetailsProcessorInterface)poi.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");
			
			List<ResponsibilityDetails> poiResponsibilities = dpi.getResponsibilities();
			if (poiResponsibilities != null && !poiResponsibilities.isEmpty()) {
				for (ResponsibilityDetails resp : poiResponsibilities)
					result.add(new Responsibility(resp.getName(), resp.getUserName(), resp.getRole()));
			}
	
			return result;
			
		}catch(Exception e){
			log.error("Exception getting responsible parties from public object", e);
			throw new RuntimeException("Exception getting responsible parties from public object: " + e.getMessage());
		}
		
	}
	
	/**
	 * Null or empty input removes every responsible party, including "Modified By". Otherwise,
	 * parties absent from the incoming list are removed first, then incoming ones not already
	 * present are added.
	 */
	public void setResponsibilitiesOnMetadata(MetadataInterface metadata,List<Responsibility> responsibilities){
		try {
			List<com.ralnoro.services.information.publicobject.Responsibility> miRps = metadata.getResponsibleParties();
			
			if ((responsibilities == null) || (responsibilities.size() == 0)) {
				if(miRps != null){
					for (com.ralnoro.services.information.publicobject.Responsibility miResp : miRps) {
						metadata.removeResponsibleParty(miResp);
					}
				}
			} else {
				
				if (miRps == null)
					miRps = Collections.<com.ralnoro.services.information.publicobject.Responsibility> emptyList();
				ArrayList<Responsibility> existingRps = new ArrayList<Responsibility>(miRps.size());
				ArrayList<com.ralnoro.services.information.publicobject.Responsibility> toRemoveRps =
					new ArrayList<com.ralnoro.services.information.publicobject.Responsibility>();
				ArrayList<Responsibility> incomingRps = new ArrayList<Responsibility>(responsibilities);
				
				// "Modified By" entries are neither removed nor counted as already present.
				for(com.ralnoro.services.information.publicobject.Responsibility miResp: miRps){
					if(miResp.getRole().equalsIgnoreCase("Modified By")){
						/*
						 * skip the "Modified By" relationship
						 */
						continue;
					}
					Responsibility rp = new Responsibility(
							miResp.getPerson().getName(),
							miResp.getPerson().getDisplayName(),
							miResp.getRole()
					);
					// Matching depends on Responsibility.equals over the person name, display name
					// and role built above.
					if(!responsibilities.contains(rp)){
						toRemoveRps.add(miResp);
						continue;
					}
					
					existingRps.add(rp);
				}
				
				for(com.ralnoro.services.information.publicobject.Responsibility miResp: toRemoveRps){
					metadata.removeResponsibleParty(miResp);
				}
				// This relies on the same equals, so an incoming responsibility equal to a kept
				// one is never added twice.
				incomingRps.removeAll(existingRps);
				for(Responsibility compRp: incomingRps){
					// The user is looked up by its Name attribute through the current user's
					// template. The name is quoted by toSearchLiteral so it cannot break out of
					// the search expression.
					PersonInterface person = (PersonInterface)metadataTemplate.searchSingleMetadataObject("<XMLSelect search=\"*[@PublicType='User' and @Name="+toSearchLiteral(compRp.getUsername())+"]\"/>");
					com.ralnoro.services.information.publicobject.Responsibility resp = 
						new com.ralnoro.services.information.publicobject.Responsibility(
								person,
								compRp.getRole()
					);
					metadata.addResponsibleParty(resp);
				}
			}
		}catch (ServiceException e) {
			log.error("Exception setting responsible parties from smart object", e);
			throw new RuntimeException("Exception getting responsible parties from public object: " + e.getMessage());			
		}catch (RemoteException e) {
			log.error("Exception setting responsible parties from smart object", e);
			throw new RuntimeException("Exception getting responsible parties from public object: " + e.getMessage());						
		}
	}

	/**
	 * Builds a quoted string literal for an XMLSelect search attribute, with
	 * XML special characters encoded.
	 */
	private static String toSearchLiteral(String value) {
		// Builds the literal inside an XMLSelect search attribute delimited by double quotes. A
		// name with an apostrophe is wrapped in encoded double quotes, and any other name in
		// apostrophes. For example, O'Brien becomes &quot;O'Brien&quot; and Smith becomes 'Smith'.
		// A null value becomes the text "null".
		String text = String.valueOf(value);
		boolean hasApostrophe = text.indexOf('\'') >= 0;
		// A name holding both quote kinds cannot be wrapped in either one without ending the
		// literal early, so it is rejected instead of escaped.
		if (hasApostrophe && text.indexOf('"') >= 0) {
			throw new IllegalArgumentException("Name cannot be used in a metadata search: " + text);
		}
		String quote = hasApostrophe ? "&quot;" : "'";
		StringBuilder sb = new StringBuilder(quote);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			// Double quotes are encoded so they cannot close the enclosing XML attribute.
			// Apostrophes are left alone, because only apostrophe-quoted names reach here with no
			// apostrophe in them.
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		return sb.append(quote).toString();
	}

	/**
	 * Perform updates on a uObject id from a remote repository object.
	 * 
	 * @param node
	 *            the node to update using this key/id data
	 */
	public void populateNodeFromMetadata(Node node, MetadataInterface metadata) throws ServiceException, RemoteException{
		node.setId(metadata.getReposKey());
	}
	
	/**
	 * 根据提供的日期字符串来创建一个Java日期对象
	 * @param dateString 需要解释的日期字符串
	 * @return 从给定字符串资料解释成的日期
	 */
	public Date makeDateFromMetadataString(String dateString) throws ParseException{
		Date result = null;
		
		// Only a colon after the first character selects the text format, so a string starting
		// with ':' goes to the numeric branch.
		if(dateString.indexOf(':') > 0) {
			// Datestring contains a :, assume the format is
			// "ddMMMyyyy:HH:mm:ss". (日:月:年:时:分:秒)
			SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
			// Fixing GMT makes "01JAN1960:00:00:00" parse to the same instant on every host,
			// whatever the default zone.
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			Date d = sdf.parse(dateString);
			result = d;
		} else {
			// The date is stored in the meta data as SAS Date or
			// DateTime values. If a SAS np value is given, convert it into
			// a UTC milliseconds from January 1960 (convert it to UNIX format date)
			NumberFormat nf = NumberFormat.getInstance(Locale.US);
			// Use a number formatter with a fixed locale rather than the current one
			double time = nf.parse(dateString).doubleValue();
			
			TimeZone timezone = TimeZone.getTimeZone("GMT");
			// Java (UNIX) dates are based on a 1970 timeline,
			// where as SAS numbers are based on 1960.
			long javaDate = (long) ((time - SecondsInTheSixties) * 1000 - timezone.getRawOffset());
			Date d = new Date(javaDate);
			result = d;
		}
		
		return result;
	}

}
