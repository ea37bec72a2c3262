package com.ralnoro.ibiomatics.p21.server.model;

import java.io.File;
import java.util.List;

import javax.ejb.EJBLocalObject;

import org.jdom.Document;

/**
 * Local view of the object model session bean, the SDD repository: entities by path, their
 * properties as XML documents, contents, versions and check outs, and the type definitions.
 */
public interface ObjectModelLocal extends EJBLocalObject {

    /**
     * Children of the container at path, one element each with its path, name and typeDefName
     * attributes; folders only unless includeFiles.
     */
    public Document getChildren(String path, boolean includeFiles) throws ObjectModelException;

    /**
     * The children of the container at path, as getChildren with files; null when the path does not exist.
     */
    public Document getImmediateChildrenByPath(String path) throws ObjectModelException;

    public Document getEntityPropsByPath(String path) throws ObjectModelException;

    public Document getEntityPropsByPath(String path, String version) throws ObjectModelException;

    public Document getEntityPropsById(String id) throws ObjectModelException;

    /**
     * The id of the entity at path, or null when it does not exist.
     */
    public String getEntityIdFromPath(String path) throws ObjectModelException;

    public boolean entityExistsByPath(String path) throws ObjectModelException;

    /**
     * A blank properties document of a new entity of the type: its root element is named after the
     * type and holds one element per property.
     */
    public Document createEntityByName(String typeDefName) throws ObjectModelException;

    /**
     * Creates or updates the entity at the path attribute of the document's root with the
     * properties of the document; file, when not null, holds its new contents.
     */
    public void saveEntity(Document xml, File file) throws ObjectModelException;

    public boolean deleteEntityByPath(String path) throws ObjectModelException;

    public boolean moveEntityByPath(String path, String newPath) throws ObjectModelException;

    public boolean copyEntityByPath(String path, String newPath) throws ObjectModelException;

    public List loadEntities(Document props, String overridePath) throws ObjectModelException;

    /**
     * All type definitions, with the default container and file types as attributes of the root.
     */
    public Document getAllTypeDefs() throws ObjectModelException;

    public Document getContainerTypeDefs() throws ObjectModelException;

    public Document getAllowableChildTypesByName(String typeDefName) throws ObjectModelException;

    public String[] getAllowableParentTypesByName(String typeDefName) throws ObjectModelException;

    public Document getTypeDefValidationSchemaByName(String typeDefName) throws ObjectModelException;

    /**
     * The definition of the type: its id, isContainer and validationClass elements.
     */
    public Document getTypeDefPropertiesByName(String typeDefName) throws ObjectModelException;

    public String getTypeDefNameByFileExtension(String extension) throws ObjectModelException;

    public Document getTypeDefLayoutByName(String typeDefName) throws ObjectModelException;

    public Document getTypeDefI18nByName(String typeDefName) throws ObjectModelException;

    public Document getEntityVersionsByPath(String path) throws ObjectModelException;

    public boolean setEntityVersioningByPath(String path, boolean versioning) throws ObjectModelException;

    public boolean getEntityVersioningByPath(String path) throws ObjectModelException;

    public boolean getEntityVersionToFile(String path, String version, String filePath) throws ObjectModelException;

    /**
     * Writes the contents of a version of the entity to the file at relativeFilePath below the
     * server's shared temporary folder.
     */
    public boolean getEntityVersionToTempFile(String path, String version, String relativeFilePath) throws ObjectModelException;

    public boolean isReadable(String path) throws ObjectModelException;

    public boolean isWriteable(String path) throws ObjectModelException;

    public boolean isDeleteable(String path) throws ObjectModelException;

    public boolean isCheckedOut(String path) throws ObjectModelException;

    public String getCheckedOutBy(String path) throws ObjectModelException;

    public void checkout(String path) throws ObjectModelException;

    public void checkin(String path, String checkinComment) throws ObjectModelException;

    public void undoCheckout(String path) throws ObjectModelException;

    /**
     * The value of a setting of the object model, or null when it is not set.
     */
    public String getConfigurationProperty(String key) throws ObjectModelException;

    /**
     * The number of the latest version of the entity at path.
     */
    public int getLatestVersionNumber(String path) throws ObjectModelException;

    /**
     * The signatures of a version of the entity at path.
     */
    public Document getEntitySignaturesForVersion(String path, String version) throws ObjectModelException;

    /**
     * A blank properties document of a new entity of the type registered for the file extension.
     */
    public Document createEntityByFileExtension(String extension) throws ObjectModelException;

    /**
     * The name of the caller.
     */
    public String getCurrentUsername() throws ObjectModelException;
}
