package com.ralnoro.svcs.content.history.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.List;

/**
 * Serves as the interface point from which HistoryFolder objects are created, retrieved, and updated.
 * <p>
 * An ApplicationHistoryFolder is tied to a given client application and can be created by calling
 * {@link #createHistoryFolderForApplication(String, String, int)}.
 * </p>
 */
public interface HistoryService {

    /**
     * Retrieves the ApplicationHistoryFolder of an application.
     * 
     * @param applicationName - The name of the application the history folder is associated with
     * @return ApplicationHistoryFolder
     */
    ApplicationHistoryFolder getHistoryFolderForApplication(String applicationName);

    /**
     * Saves changes to a history folder that has been updated.
     * 
     * @param historyFolder
     *            - the history folder being updated
     * @return the history folder after saving
     */
    <T extends HistoryFolder> T updateHistoryFolder(T historyFolder) throws ObjectNotFoundException, ObjectModifiedException;

    /**
     * Adds an object to the history folder.
     * 
     * @param historyFolder
     *            - the history folder the object is being added to.
     * @param objectId
     *            - the identity of the object to add
     */
    void addToHistoryFolder(HistoryFolder historyFolder, ObjectIdentity objectId) throws ObjectNotFoundException;

    /**
     * Removes an object from the history folder.
     * 
     * @param historyFolder
     *            - the history folder the object is being removed from.
     * @param objectId
     *            - the identity of the object to remove
     */
    void removeFromHistoryFolder(HistoryFolder historyFolder, ObjectIdentity objectId) throws ObjectNotFoundException;

    /**
     * Deletes the history folder of an application.
     * 
     * @param applicationName
     *            - the name of the application the history folder is associated with.
     */
    void deleteHistoryFolderForApplication(String applicationName);

    /**
     * Retrieves the contents of a history folder.
     * 
     * @param historyFolder
     *            - the history folder to retrieve the contents of.
     * @return a list of ContentObjectDescriptors that represent the history.
     */
    List<ContentObjectDescriptor> getHistoryFolderContents(HistoryFolder historyFolder) throws ObjectNotFoundException;

    /**
     * Clears the contents of a history folder.
     * 
     * @param historyFolder
     *            - the history folder to clear the contents of.
     */
    void clearHistoryFolderContents(HistoryFolder historyFolder) throws ObjectNotFoundException;

    /**
     * Counts the items in a history folder.
     * 
     * @param historyFolder
     *            - the history folder to get the content count of.
     * @return int - the total number of items in the history folder
     */
    int getHistoryFolderContentsCount(HistoryFolder historyFolder) throws ObjectNotFoundException;

    /**
     * Verifies that an ApplicationHistoryFolder has already been created for an application.
     * 
     * @param applicationName
     *            - an application name.
     * @return boolean - true if a ApplicationHistoryFolder is currently associated with the specified application.
     */
    boolean historyFolderExistsForApplication(String applicationName);

    /**
     * Creates an ApplicationHistoryFolder for an application.
     * 
     * @param applicationName
     *            - the name of the application
     * @param description
     *            - the description of the folder
     * @param maxEntries
     *            - the number of objects the folder should be capable of holding
     * @return the created ApplicationHistoryFolder
     */
    ApplicationHistoryFolder createHistoryFolderForApplication(String applicationName, String description, int maxEntries)
            throws ObjectExistsException;

}
