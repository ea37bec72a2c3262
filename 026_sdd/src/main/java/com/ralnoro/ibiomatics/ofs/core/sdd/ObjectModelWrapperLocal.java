/*
 * Implements ObjectModelWrapper by forwarding every call to one ObjectModelLocal instance, which
 * the constructor obtains from ObjectModelUtil.createLocal(). Each method passes its arguments
 * through unchanged and returns the object model's result as is. The wrapper does no caching,
 * conversion or exception handling, so any exception thrown by the object model reaches the caller
 * unaltered. The only call forwarded under a different name is getUsername, which maps to
 * getCurrentUsername.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocal;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;

import java.io.File;
import java.util.List;

import org.jdom.Document;

/**
 * Wrapper to isolate the application from the implementation of the Object Model 
 * 
 *
 */
public class ObjectModelWrapperLocal implements ObjectModelWrapper {
	
	/**
	 * Set once in the constructor and never reassigned; every method below depends on it.
	 */
	private ObjectModelLocal om = null;
	
	public ObjectModelWrapperLocal() throws Exception {
		// If createLocal throws, construction fails with that exception, so no wrapper exists
		// without an object model behind it.
		om = ObjectModelUtil.createLocal();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getChildren(java.lang.String, boolean)
	 */
	public Document getChildren(String serverPath, boolean includeFiles) throws Exception {
		// includeFiles goes through as given; the wrapper filters nothing itself.
		return om.getChildren(serverPath, includeFiles);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getEntityPropsByPath(java.lang.String, java.lang.String)
	 */
	public Document getEntityPropsByPath(String serverPath, String realVersion) throws Exception {
		// realVersion is forwarded unchanged, null included; choosing the version is left to
		// ObjectModelLocal.
		return om.getEntityPropsByPath(serverPath, realVersion);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getEntityPropsByPath(java.lang.String)
	 */
	public Document getEntityPropsByPath(String serverPath) throws Exception {
		// Calls the one-argument overload on the object model rather than passing a null version
		// to the two-argument form.
		return om.getEntityPropsByPath(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getEntityPropsById(java.lang.String)
	 */
	public Document getEntityPropsById(String id) throws Exception {
		return om.getEntityPropsById(id);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getAllTypeDefs()
	 */
	public Document getAllTypeDefs() throws Exception {
		return om.getAllTypeDefs();
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getAllowableChildTypesByName(java.lang.String)
	 */
	public Document getAllowableChildTypesByName(String typeDefName) throws Exception {
		// The interface calls this parameter name; the value is forwarded unchanged as the type
		// definition name.
		return om.getAllowableChildTypesByName(typeDefName);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getAllowableParentTypesByName(java.lang.String)
	 */
	public String[] getAllowableParentTypesByName(String typeDefName) throws Exception {
		// Returns the array received from the object model without copying it.
		return om.getAllowableParentTypesByName(typeDefName);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getEntityVersionToFile(java.lang.String, java.lang.String, java.lang.String)
	 */
	public boolean getEntityVersionToFile(String entityPath, String version, String filePath) throws Exception {
		// The boolean outcome of writing the version to filePath comes straight from the object
		// model.
		return om.getEntityVersionToFile(entityPath, version, filePath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#entityExistsByPath(java.lang.String)
	 */
	public boolean entityExistsByPath(String serverPath) throws Exception {
		return om.entityExistsByPath(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#createEntityByName(java.lang.String)
	 */
	public Document createEntityByName(String typeDefName) throws Exception {
		return om.createEntityByName(typeDefName);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getTypeDefValidationSchemaByName(java.lang.String)
	 */
	public Document getTypeDefValidationSchemaByName(String typeDefName) throws Exception {
		return om.getTypeDefValidationSchemaByName(typeDefName);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getTypeDefNameByFileExtension(java.lang.String)
	 */
	public String getTypeDefNameByFileExtension(String fileExtension) throws Exception {
		return om.getTypeDefNameByFileExtension(fileExtension);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#deleteEntityByPath(java.lang.String)
	 */
	public boolean deleteEntityByPath(String serverPath) throws Exception {
		// This wrapper calls no isDeleteable check before forwarding the delete.
		return om.deleteEntityByPath(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getEntityVersionsByPath(java.lang.String)
	 */
	public Document getEntityVersionsByPath(String serverPath) throws Exception {
		return om.getEntityVersionsByPath(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#setEntityVersioningByPath(java.lang.String, boolean)
	 */
	public boolean setEntityVersioningByPath(String serverPath, boolean versioning) throws Exception {
		// Returns the object model's boolean result for the versioning change.
		return om.setEntityVersioningByPath(serverPath, versioning);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getEntityVersioningByPath(java.lang.String)
	 */
	public boolean getEntityVersioningByPath(String serverPath) throws Exception {
		return om.getEntityVersioningByPath(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#isReadable(java.lang.String)
	 */
	public boolean isReadable(String serverPath) throws Exception {
		// The permission and checkout queries are single forwarded calls with no caching, so each
		// call reaches the object model again.
		return om.isReadable(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#isWriteable(java.lang.String)
	 */
	public boolean isWriteable(String serverPath) throws Exception {
		return om.isWriteable(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#isDeleteable(java.lang.String)
	 */
	public boolean isDeleteable(String serverPath) throws Exception {
		return om.isDeleteable(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#isCheckedOut(java.lang.String)
	 */
	public boolean isCheckedOut(String serverPath) throws Exception {
		return om.isCheckedOut(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getCheckedOutBy(java.lang.String)
	 */
	public String getCheckedOutBy(String serverPath) throws Exception {
		return om.getCheckedOutBy(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#saveEntity(org.jdom.Document, java.io.File)
	 */
	public void saveEntity(Document xml, File file) throws Exception {
		// File is java.io.File, imported here instead of the repository File type.
		om.saveEntity(xml, file);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#checkout(java.lang.String)
	 */
	public void checkout(String serverPath) throws Exception {
		// checkout, checkin and undoCheckout return nothing, so a failure can surface only as an
		// exception.
		om.checkout(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#checkin(java.lang.String, java.lang.String)
	 */
	public void checkin(String serverPath, String checkinComment) throws Exception {
		om.checkin(serverPath, checkinComment);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#undoCheckout(java.lang.String)
	 */
	public void undoCheckout(String serverPath) throws Exception {
		om.undoCheckout(serverPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#moveEntityByPath(java.lang.String, java.lang.String)
	 */
	public boolean moveEntityByPath(String serverPath, String newParentServerPath) throws Exception {
		// Move and copy return the object model's boolean outcome unchanged.
		return om.moveEntityByPath(serverPath, newParentServerPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#copyEntityByPath(java.lang.String, java.lang.String)
	 */
	public boolean copyEntityByPath(String serverPath, String newParentServerPath) throws Exception {
		return om.copyEntityByPath(serverPath, newParentServerPath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getTypeDefLayoutByName(java.lang.String)
	 */
	public Document getTypeDefLayoutByName(String typeDefName) throws Exception {
		// Layout and i18n data come back here as JDOM Documents, whereas ObjectModelTypeService's
		// getAttrLayout and getI18nInfo return byte arrays obtained through ObjectModelHandler.
		return om.getTypeDefLayoutByName(typeDefName);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getTypeDefI18nByName(java.lang.String)
	 */
	public Document getTypeDefI18nByName(String typeDefName) throws Exception {
		return om.getTypeDefI18nByName(typeDefName);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#loadEntities(org.jdom.Document, java.lang.String)
	 */
	public List loadEntities(Document props, String overridePath) throws Exception {
		
		// overridePath is forwarded even when null, and the List is returned as received.
		return om.loadEntities(props, overridePath);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelWrapper#getUsername()
	 */
	public String getUsername() throws Exception {
		// The only method whose target has a different name: getUsername calls getCurrentUsername.
		return om.getCurrentUsername();
	}
	
	}
