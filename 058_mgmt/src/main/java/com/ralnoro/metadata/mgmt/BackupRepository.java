package com.ralnoro.metadata.mgmt;

import com.ralnoro.services.ServiceException;

/**
 * Provides metadata about a backed-up repository.
 */
public interface BackupRepository {
    
    /**
     * Returns the full backup path for this repository.
     * @return the full backup path for this repository.
     * @throws ServiceException  if there was a service exception while getting the name of the repo backup.
     */
    public String getBackupPath() throws ServiceException;
    
    /**
     * Returns the ID of this repository.
     * @return the ID of this repository.
     * @throws ServiceException  if there was a service exception while getting the repository ID.
     */
    public String getID() throws ServiceException;
    
    /**
     * Returns the name of the repository at the time of backup.
     * @return the name of the repository at the time of backup.
     * @throws ServiceException  if there was a service exception while getting the repository name.
     */
    public String getName() throws ServiceException;
    
    /**
     * Returns the description name of the repository at the time of backup.
     * @return the description of the repository at the time of backup.
     * @throws ServiceException  if there was a service exception while getting the repository description.
     */
    public String getDescription() throws ServiceException;
    
    /**
     * Returns the type of the repository.
     * @return the type of the repository.
     * @throws ServiceException  if there was a service exception while getting the repository type.
     * @see com.ralnoro.metadata.mgmt.Repository.Type
     */
    public Repository.Type getType() throws ServiceException;
    
    /**
     * Returns the format of the repository.
     * @return the format of the repository.
     * @throws ServiceException  if there was a service exception while getting the repository format.
     */
    public String getFormat() throws ServiceException;
    
    /**
     * Returns the Access of the backup repository.  Note that this value may have changed since
     * the backup was taken; it may also be Uncertain.
     * @return the Access of the backup repository.
     * @throws ServiceException  if there was a service exception while getting the repository access.
     * @see com.ralnoro.metadata.mgmt.Repository.Access
     */
    public Repository.Access getAccess() throws ServiceException;
    
    /**
     * Returns the path/location of the repository.
     * @return the path/location of the repository.
     * @throws ServiceException  if there was a service exception while getting the repository path.
     */
    public String getPath() throws ServiceException;
    
    /**
     * Returns the backup status.  The status is only available when backup is started and/or completed;
     * otherwise it will be Uncertain.
     * @return the status of the backup level when it was started and/or completed.
     * @throws ServiceException  if there was a service exception while getting the repository status.
     */
    public MetadataOperation.Status getStatus() throws ServiceException;
    
    /**
     * Returns the error log related to the backup of this repository.  The error log is only available 
     * when backup is started and completed; otherwise it will be not certain.
     * @return the error log of the repository backup when it was started and/or completed.
     * @throws ServiceException  if there was a service exception while getting the repository error log.
     */
    public String getErrorLog() throws ServiceException;
    
    /**
     * Returns the size, in bytes, of this repository.
     * @return the size, in bytes, of this repository.
     * @throws ServiceException  if there was a service exception while getting the size.
     */
    public double getSize() throws ServiceException;

}
