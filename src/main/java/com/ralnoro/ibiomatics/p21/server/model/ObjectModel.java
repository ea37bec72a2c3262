package com.ralnoro.ibiomatics.p21.server.model;

import java.io.File;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

import org.jdom.Document;

/**
 * Remote view of the object model session bean; see ObjectModelLocal.
 */
public interface ObjectModel extends EJBObject {

    /**
     * Children of the container at path, one element each with its path, name and typeDefName
     * attributes; folders only unless includeFiles.
     */
    public Document getChildren(String path, boolean includeFiles) throws ObjectModelException, RemoteException;

    public Document getEntityPropsByPath(String path) throws ObjectModelException, RemoteException;

    public Document getEntityPropsByPath(String path, String version) throws ObjectModelException, RemoteException;

    public Document getEntityPropsById(String id) throws ObjectModelException, RemoteException;

    public boolean entityExistsByPath(String path) throws ObjectModelException, RemoteException;

    /**
     * A blank properties document of a new entity of the type: its root element is named after the
     * type and holds one element per property.
     */
    public Document createEntityByName(String typeDefName) throws ObjectModelException, RemoteException;

    /**
     * Creates or updates the entity at the path attribute of the document's root with the
     * properties of the document; file, when not null, holds its new contents.
     */
    public void saveEntity(Document xml, File file) throws ObjectModelException, RemoteException;

    public boolean deleteEntityByPath(String path) throws ObjectModelException, RemoteException;

    public boolean moveEntityByPath(String path, String newPath) throws ObjectModelException, RemoteException;

    public boolean copyEntityByPath(String path, String newPath) throws ObjectModelException, RemoteException;

    public List loadEntities(Document props, String overridePath) throws ObjectModelException, RemoteException;

    /**
     * All type definitions, with the default container and file types as attributes of the root.
     */
    public Document getAllTypeDefs() throws ObjectModelException, RemoteException;

    public Document getAllowableChildTypesByName(String typeDefName) throws ObjectModelException, RemoteException;

    public String[] getAllowableParentTypesByName(String typeDefName) throws ObjectModelException, RemoteException;

    public Document getTypeDefValidationSchemaByName(String typeDefName) throws ObjectModelException, RemoteException;

    public String getTypeDefNameByFileExtension(String extension) throws ObjectModelException, RemoteException;

    public Document getTypeDefLayoutByName(String typeDefName) throws ObjectModelException, RemoteException;

    public Document getTypeDefI18nByName(String typeDefName) throws ObjectModelException, RemoteException;

    public Document getEntityVersionsByPath(String path) throws ObjectModelException, RemoteException;

    public boolean setEntityVersioningByPath(String path, boolean versioning) throws ObjectModelException, RemoteException;

    public boolean getEntityVersioningByPath(String path) throws ObjectModelException, RemoteException;

    public boolean getEntityVersionToFile(String path, String version, String filePath) throws ObjectModelException, RemoteException;

    public boolean isReadable(String path) throws ObjectModelException, RemoteException;

    public boolean isWriteable(String path) throws ObjectModelException, RemoteException;

    public boolean isDeleteable(String path) throws ObjectModelException, RemoteException;

    public boolean isCheckedOut(String path) throws ObjectModelException, RemoteException;

    public String getCheckedOutBy(String path) throws ObjectModelException, RemoteException;

    public void checkout(String path) throws ObjectModelException, RemoteException;

    public void checkin(String path, String checkinComment) throws ObjectModelException, RemoteException;

    public void undoCheckout(String path) throws ObjectModelException, RemoteException;
}
