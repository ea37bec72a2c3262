/*
 * Declares the operations the SDD code uses from the object model, keyed by server path, entity id
 * or type definition name. Entity properties, children, type definitions, layouts, i18n data and
 * version lists come back as JDOM Documents. Existence, permission, checkout and versioning
 * queries, together with move, copy and delete, return booleans. Every method declares Exception,
 * so implementations may pass object-model failures straight through.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import java.io.File;
import java.util.List;

import org.jdom.Document;

/**
 * Wrapper to isolate the application from the implementation of the Object Model 
 * 
 *
 */
public interface ObjectModelWrapper {
	public Document getChildren(String path, boolean includeFiles) throws Exception;
	
	/**
	 * One of two overloads: this one takes a version string, while the next reads by path alone.
	 */
	public Document getEntityPropsByPath(String path, String realVersion) throws Exception;
	
	public Document getEntityPropsByPath(String path) throws Exception;
	
	public Document getEntityPropsById(String id) throws Exception;
	
	public Document getAllTypeDefs() throws Exception; 
	
	public Document getAllowableChildTypesByName(String name) throws Exception; 
	
	public String[] getAllowableParentTypesByName(String name) throws Exception; 
	
	/**
	 * Takes the destination as a local filePath string and reports the outcome as a boolean.
	 */
	public boolean getEntityVersionToFile(String entityPath, String version, String filePath) throws Exception;
	
	public boolean entityExistsByPath(String serverPath) throws Exception;
	
	public Document createEntityByName(String name) throws Exception; 
	
	public Document getTypeDefValidationSchemaByName(String name) throws Exception; 
	
	public String getTypeDefNameByFileExtension(String extension) throws Exception; 
	
	public boolean deleteEntityByPath(String serverPath) throws Exception;
	
	public Document getEntityVersionsByPath(String serverPath) throws Exception;
	
	public boolean setEntityVersioningByPath(String serverPath, boolean versioning) throws Exception;
	
	public boolean getEntityVersioningByPath(String serverPath) throws Exception;
	
	public boolean isReadable(String serverPath) throws Exception;

	public boolean isWriteable(String serverPath) throws Exception;
	
	public boolean isDeleteable(String serverPath) throws Exception;
	
	public boolean isCheckedOut(String serverPath) throws Exception;
	
	public String getCheckedOutBy(String serverPath) throws Exception;
	
	/**
	 * File here is java.io.File, not the repository File type.
	 */
	public void saveEntity(Document xml, File file) throws Exception;
	
	public void checkout(String serverPath) throws Exception;
	
	public void checkin(String serverPath, String checkinComment) throws Exception;
	
	public void undoCheckout(String serverPath) throws Exception;
	
	public boolean moveEntityByPath(String serverPath, String newParentServerPath) throws Exception;
	
	public boolean copyEntityByPath(String serverPath, String newParentServerPath) throws Exception;
	
	public Document getTypeDefLayoutByName(String name) throws Exception; 
	
	public Document getTypeDefI18nByName(String name) throws Exception; 
	
	/**
	 * The only bulk operation; it takes a JDOM Document and returns a plain List.
	 */
	public List loadEntities(Document props, String overridePath) throws Exception; 
	
	public String getUsername() throws Exception;

}
