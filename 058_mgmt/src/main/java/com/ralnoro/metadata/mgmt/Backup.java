package com.ralnoro.metadata.mgmt;

import com.ralnoro.services.ServiceException;

import java.util.List;

/**
 * Provides methods for administering a metadata server backup.
 */
public interface Backup extends MetadataOperation {

    /**
     * Executes the backup procedure.
     * @return the status of the operation.
     * @throws ServiceException  if there was a service exception while executing the backup.
     * @see com.ralnoro.metadata.mgmt.MetadataOperation.Status
     */
    public MetadataOperation.Status execute() throws ServiceException;

    /**
     * Returns the name of the Backup.
     * @return the name of the Backup.
     * @throws ServiceException  if there was a service exception while getting the Backup name.
     */
    public String getName() throws ServiceException;
    
    /**
     * Returns the fully-qualified path to the Backup.
     * @return the fully-qualified path tot the Backup.
     * @throws ServiceException  if there was a service exception while getting the Backup name.
     */
    public String getPath() throws ServiceException;

    /**
     * Registers the Backup on the local backup servers.
     * This by default is set by the Metadata Manager.
     * @throws ServiceException  if there was a service exception while registering the backup.
     */
    public void register() throws ServiceException;

    /**
     * Sets the fully-qualified path to where the generated backup should be located.  Must be called
     * before register() is called.
     * @param name  the fully-qualified path.
     * @throws ServiceException  if the name is empty.
     */
    public void setPath(String name) throws ServiceException;

    /**
     * Validates the names, comment, repositories, etc.
     * @return whether the inputs are valid.
     * @throws ServiceException  if the given names or comment are invalid.
     */
    public boolean validate() throws ServiceException;

    /**
     * Whether the Backup is in valid state.
     * @return whether the Backup is in valid state.
     * @throws ServiceException  if the valid information for the backup cannot be retrieved.
     */
    public boolean isValid() throws ServiceException;

    /**
     * Checks if the backup should run Offline (the default is set by the Manager).
     * @return whether the backup should run Offline.
     * @throws ServiceException  if there was a service exception while checking the Offline value.
     */
    public boolean isOffline() throws ServiceException;
    
    /**
     * Sets whether the backup procedure should reorganize the index after backing up the
     * repositories in the backup list.
     * @param isReorganizeRepositories  whether the backup procedure should reorganize the index.
     * @throws ServiceException  if there was a service exception while setting the reorganizeRepositories value.
     */
    public boolean setReorganizeRepositories(boolean isReorganizeRepositories) throws ServiceException;

    /**
     * Checks if the repository index is to be reorganized.
     * @return if the repository index is to be reorganized.
     * @throws ServiceException  if there was a service exception while checking if ReorgzniedRepository is valid.
     */
    public boolean isReorganizeRepositories() throws ServiceException;

    /**
     * Sets the backup comment.
     * @param comment  the comment of the backup.
     * @throws ServiceException  if the length of the comment exceeds the max allowed characters,
     * or if there is a service exception while setting the backup comment.
     */
    public void setComment(String comment) throws ServiceException;

    /**
     * Retrieves the backup comment.
     * @return the backup comment.
     * @throws ServiceException  if there was a service exception while getting comment value.
     */
    public String getComment() throws ServiceException;
    
    /**
     * Retrieves the recovery point corresponding to this backup.
     * This will return null if the recovery point doesn't exist on the backup-server list.
     * @return the recovery point coressponding to tihs backup.
     * @throws ServiceException  if there was a service exception while getting the created recovery point.
     */
    public BackupRecovery getRecovery() throws ServiceException;

    /**
     * Retrieves a List of Repositories that will be backed up.  
     * Note that the Status and Error Log values for the Repositories will be uncertain and
     * need to be retrieved from the Server.
     * @return a List of Repositories that will be backed up.
     * @throws ServiceException  if there was a service exception while getting the repositories.
     */
    public List<BackupRepository> getRepositories() throws ServiceException;
    
    /**
     * Retrieves the GUID identifier for this backup.  This can be used to lookup the Backup from
     * the backup history in the Manager.
     * @return the GUID identifier for this backup.
     * @throws ServiceException  if there was a service exception while getting the GUID identifier.
     */
    public String getGUID() throws ServiceException;
    
    /**
     * Retrieves whether this backup should be recognized by the backup manager.
     * @return whether this backup should be recognized by the backup manager.
     * @throws ServiceException  if there was a service exception while checking GUID.
     */
    public boolean isGUIDValid() throws ServiceException;

    /**
     * Returns the time zone offset the (Client) is running on, in hours.  Note 
     * that this uses a different convention than Java's
     * TimeZone.getRawOffset(), because that call returns
     * the queried, not the actual, offset, in milliseconds.
     * @see getTimezoneName()
     * @return timezone offset, in hours
     */
    public double getTimezoneOffset();
    
    /**
     * Returns the time zone name the (Client) is running on, not prepended by "Universal Time".
     * @see getTimezoneOffset()
     * @return timezone name
     */
    public String getTimezoneName();

    /**
     * Returns the error log of the Backup.
     * @return the error log of the Backup.
     * @throws ServiceException  if there was a service exception while getting the error log.
     */
    public String getErrorLog() throws ServiceException;
    
    /**
     * Returns the full report of the Backup.
     * @return the full report of the Backup.
     * @throws ServiceException  if there was a service exception while getting the error log.
     */
    public String getFullReport() throws ServiceException;
}
