package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.dao.ContentNodeDAO;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import org.apache.log4j.Logger;

/**
 * Base DAO for content that lives in a folder and is addressed by path.
 */
public abstract class SmartObjectContentNodeDAO<T extends ContentNode, S extends MetadataInterface>
		extends BaseSmartObjectContentDAO<T,S> implements ContentNodeDAO<T> {


	private static final Logger log = Logger.getLogger(SmartObjectContentNodeDAO.class);

	public SmartObjectContentNodeDAO(Class<T> contentClazz, long objectType, String metadataType, String publicType, 
			String omrModelType, String usageVersion) {
		super(contentClazz, objectType, metadataType, publicType, omrModelType, usageVersion);
	}

	/**
	 * Create a new content node.
	 * 
	 * @param parent Identity for the parent node in which this node will be created
	 * @param object ContentObject to create. 
	 * @return ContentObject that was created, with any fields updated that were changed by
	 *         the datastore (i.e. new identity, new internal version fields, etc.)
	 */
	public T create(ObjectIdentity parent, T object) throws ObjectNotFoundException, ObjectExistsException, ValidationException {
		// The parent identity's id is used directly as the folder identifier.
		String folderIdentity = parent.getId();
		
		T ret = null;
		
		//Setup Folder Path and Name for creation 
		FolderInterface folder = getMetadataTemplate().searchRequiredFolderById(folderIdentity);

		//Create the object
		S metadata = (S)getMetadataTemplate().makeNewMetadata(folder, object.getName(), getMetadataType(), getPublicType(), getUsageVersion());

		//Update all Metadata
		try {
			// All content fields are mapped onto the new metadata before the single update call.
			getMetadataUtils().updateContentObject(object, metadata);
			mapDescriptorToSmartObject(object, metadata);
			mapContentObjectToSmartObject(object, metadata);

			metadata.update();
			// Refreshed after the update, so the returned object reflects what the store holds.
			metadata.refresh();

		} catch (Exception e) {
			log.error("OMR Exception creating object.", e);
			throw new RuntimeException("OMR Exception creating object:" + e.getMessage());
		}

		//Retrieve the object
		ret = getNewContentObject();
		getMetadataUtils().populateContentNodeFromMetadata(ret, metadata);
		
		//Make sure all API classes are populated correctly
		try {
			mapSmartObjectToDescriptor(metadata, ret);
			mapSmartObjectToContentObject(metadata, ret);
			ret.setInternalVersion(getInternalVersion(metadata));
		} catch (Exception e) {
			// Reached after update succeeded, so the object already exists even though this
			// throws.
			log.error("OMR Exception populating content object.  The object has been updated, but could not be retrieved.", e);
			throw new RuntimeException("OMR Exception populating content object.  The object has been updated, but could not be retrieved: " + e.getMessage());
		}

		return ret;
	}

	protected S getSmartObjectByPath(String path) {
		// Appends the public type, e.g. "/A/R" with type "Report" becomes "/A/R(Report)".
		return (S)getMetadataTemplate().getMetadataObjectByPath(path + "(" + getPublicType() + ")");
	}

	@Override
	public T findByPath(String path) {
		S object = null;
		try {
			object = getSmartObjectByPath(path);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(),e);
		}
		
		// A path with no matching object gives null rather than an exception.
		if (object == null) {
			return null;
		}
		
		T ret = getContentObjectFromSmartObject(object);
		//Additional path retrieval
		try {
			String objPath = object.getPath(null);
			// Stored paths may lack the leading slash; one is added so results match the form used
			// by pathToRoot.
			if (objPath != null && !objPath.startsWith("/")) {
				objPath = "/" + objPath;
			}
			ret.setPath(objPath);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(),e);
		}
		
		return ret;
	}
	
	@Override
	public T findByPath(String path, String versionName) {
		return null;
	}
	
}
