package com.ralnoro.svcs.content.folder.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContainerNotEmptyException;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.UserFolderType;
import com.ralnoro.svcs.content.framework.client.ValidationException;

/**
 * This service defines operations on folders. This involves creating, updating, renaming and deleting folders as well
 * as looking up folders, such as user folders, by identifier or by path.
 */
public interface FolderService {

    /**
     * Creates a folder in a container folder with a given name and description.
     * 
     * @param container
     *            - the folder in which the new folder should be created
     * @param name
     *            - the name of the new folder
     * @param description
     *            - the description of the new folder
     * @return the new folder
     */
    Folder createFolder(Folder container, String name, String description) throws ObjectNotFoundException, ObjectExistsException,
            ValidationException;

    /**
     * Updates a folder object
     * 
     * @param folder
     *            - the folder to update
     * @return the updated folder
     */
    Folder updateFolder(Folder folder) throws ObjectNotFoundException, ObjectModifiedException;

    /**
     * Retrieves a user folder of the given type.
     * 
     * @param type
     *            - the type of user folder to get
     * @param create
     *            - if the folder doesn't exist create it.
     * @return the user folder
     */
    Folder getUserFolder(UserFolderType type, boolean create);

    /**
     * Retrieve a Folder by its unique identifier.
     * 
     * @param id
     *            - the unique identifier of the folder
     * @return the Folder object
     */
    Folder getFolderById(ObjectIdentity id);

    /**
     * Retrieve a Folder by its path name.
     * 
     * @param folderPath
     *            - the path of the folder to return
     * @param containerId
     *            - the identifier of the container folder
     * @return the Folder object
     */
    Folder getFolderByPath(String folderPath, long containerId);

    /**
     * Renames a folder with a new name.
     * 
     * @param folder
     *            - the folder to be renamed
     * @param name
     *            - the new name of the folder
     * @return the new folder object
     */
    Folder renameFolder(Folder folder, String name) throws ObjectNotFoundException, ValidationException;

    /**
     * Deletes a folder from the repository
     * 
     * @param folder
     *            - the folder to be deleted
     */
    void deleteFolder(Folder folder) throws ObjectNotFoundException, ContainerNotEmptyException;

    /**
     * Checks if folder can be deleted
     * 
     * @param folder
     *            - the folder to be checked
     * @return true if folder can be deleted
     */
    boolean canDeleteFolder(Folder folder) throws ObjectNotFoundException;

    /**
     * Checks if folder can be renamed.
     * 
     * @param folder
     *            - the folder to be checked
     * @return true if folder can be renamed
     */
    boolean canRenameFolder(Folder folder) throws ObjectNotFoundException;

    /**
     * Checks if a child object with the same name and type already exists in the given parent folder
     * 
     * @param parent
     *            - the parent folder to check in
     * @param name
     *            - the name of the object
     * @param classType
     *            - the class type of the object
     * @return true if child exists
     */
    boolean childExists(Folder parent, String name, long classType) throws ObjectNotFoundException;

    /**
     * Checks if a folder has any children.
     * 
     * @param folder
     *            - the folder to check
     * @return true if folder has children
     */
    boolean hasChildren(Folder folder) throws ObjectNotFoundException;

}
