package com.ralnoro.metadata.mgmt;

import com.ralnoro.services.ServiceException;

import java.util.Date;
import java.util.List;

/**
 * Provides methods for administering a metadata recovery point recovery.
 */
public interface BackupRecovery extends MetadataOperation {
    
    /**
     * Returns the backup corresponding to this recovery point.
     * @return the backup corresponding to this recovery point.
     * @throws ServiceException  if there is a service exception while getting the Backup.
     */
    public Backup getBackup() throws ServiceException;

    /**
     * Returns the within-server name of the BackupRecovery Point.
     * @return the name of the BackupRecovery Point.
     * @throws ServiceException  if there was a service exception while getting the Backup name.
     */
    public String getName() throws ServiceException;
    
    /**
     * Returns the fully-qualified path to the Backup corresponding to this recovery point.
     * This will not be the path to this BackupRecovery.
     * @return the fully-qualified path tot the Backup.
     * @throws ServiceException  if there was a service exception while getting the Backup name.
     */
    public String getPath() throws ServiceException;

    /**
     * Returns a List of Repositories that will be backed up.  
     * Note that the Status and Error Log values for the Repositories will be uncertain and
     * need to be retrieved from the Server.
     * @return a List of Repositories that will be recovered.
     * @throws ServiceException  if there was a service exception while getting a repository.
     */
    public List<BackupRepository> getRepositories() throws ServiceException;
    
    /**
     * Should this recovery point expect all configuration files to be present.
     * @return whether this recovery point expects all configuration files to be present.
     * @throws ServiceException  if there was a service exception while getting the value.
     */
    public boolean getIncludeAllConfigFiles() throws ServiceException;
    
    /**
     * Set whether this recovery point expects all configuration files to be present.
     * @throws ServiceException  if there was a service exception while setting the value.
     */
    public void setIncludeAllConfigFiles(boolean includeAllConfigFiles) throws ServiceException;
    
    /**
     * Sets the roll-forward string for this recovery point.
     * @param rollForward  the roll-forward string for this recovery point.
     * @throws ServiceException  if there was a service exception while setting the Roll-Forward string.
     */
    public void setRollForward(String rollForward) throws ServiceException;
    
    /**
     * Sets the roll-forward date-time for this recovery point.
     * @param rollForwardDateTime  the roll-forward date-time for this recovery point.
     * @throws ServiceException  if there was a service exception while setting the Roll-Forward date.
     */
    public void setRollForwardDateTime(Date rollForwardDateTime) throws ServiceException;

    /**
     * Sets the recovery point to perform no roll-forward, and to recover all.
     * @throws ServiceException  if there was a service exception while setting the Roll-Forward to all.
     */
    public void setRollForwardAll() throws ServiceException;

    /**
     * Returns the roll forward string for the recovery point.
     * @return the roll forward string.
     * @throws ServiceException  if there was a service exception while getting the RollForwardString.
     */
    public Object getRollForwardString() throws ServiceException;
    
    /**
     * Sets the recovery pause comment.
     * @param pauseComment  the recovery pause comment.
     * @throws ServiceException  if there was a service exception while setting the name.
     */
    public void setPauseComment(String pauseComment) throws ServiceException;
    
    /**
     * Returns the recovery pause comment.
     * @return the recovery pause comment.
     * @throws ServiceException  if there was a service exception while getting the pause comment.
     */
    public String getPauseComment() throws ServiceException;
    
    /**
     * Returns the comment for the recovery point.
     * @return the comment.
     * @throws ServiceException  if there was a service exception while getting the comment.
     */
    public String getComment() throws ServiceException;
    
    /**
     * Sets the comment.
     * @param comment  the comment.
     * @throws ServiceException  if there was a service exception while setting the comment.
     */
    public void setComment(String comment) throws ServiceException;

    /**
     * Sets whether after recovery, any repositories without blobs should be 
     * reorganized.
     * @param reorganizeRepositories  whether the index is to be reorganized.
     * @throws ServiceException  if there was a service exception while setting the value for ReorgnizedRepository.
     */
    public boolean setReorganizeRepositories(boolean reorganizeRepositories) throws ServiceException;

    /**
     * Returns whether set after recovery, any repositories without blobs should be 
     * reorganized.
     * @return whether the index should be reorganized after this backup.
     * @throws ServiceException  if there was a service exception while checking if ReorgzniedRepository is valid.
     */
    public boolean isReorganizeRepositories() throws ServiceException;
    
    /**
     * Returns the possible first date in the journal needed to recover.
     * @return the possible first date in the journal needed to recover.
     */
    public Date getJournalStartDateTime();
    
    /**
     * Returns the possible last date in the journal needed to recover.
     * @return the possible last date in the journal needed to recover.
     */
    public Date getJournalEndDateTime();
    
    /**
     * Returns the possible first entry in the journal needed to recover.
     * @return the possible first entry in the journal needed to recover.
     */
    public long getJournalStartEntryNumber();
    
    /**
     * Returns the possible last entry in the journal needed to recover.
     * @return the possible last entry in the journal needed to recover.
     */
    public long getJournalEndEntryNumber();

    /**
     * Sets whether to run verifyBackup on the name.
     * This is used to prevent verification of backups that are to be run on backup-servers.
     * @param verify  whether to run verifyBackup.
     * @throws ServiceException  if there was a service exception while setting verify.
     */
    public void setVerify(boolean verify) throws ServiceException;

    /**
     * Returns whether to run verifyBackup on the name.
     * This is used to prevent verification of backups that are to be run on backup-servers.
     * @return whether to run verifyBackup.
     */
    public boolean getVerify();

    /**
     * Retrieves the GUID identifier for this backup.  This can be used to lookup the Backup from
     * the backup history in the Manager.
     * @return the GUID identifier for this backup.
     * @throws ServiceException  if there was a service exception while getting the GUID value.
     */
    public String getGUID() throws ServiceException;
    
    /**
     * Retrieves whether this backup should be recognized by the backup manager.
     * @return whether this backup should be recognized by the backup manager.
     * @throws ServiceException  if there was a service exception while checking if GUID is valid.
     */
    public boolean isGUIDValid() throws ServiceException;

    /**
     * Returns the time zone offset the (Client) is running on, in hours.  Note 
     * that this uses a different convention than Java's
     * TimeZone.getRawOffset(), because that call returns
     * the queried, not the actual, offset, in milliseconds.
     * @return timezone offset, in hours
     */
    public double getTimezoneOffset();
    
    /**
     * Returns the time zone name the (Client) is running on, not prepended by "Universal Time".
     * @return timezone name
     */
    public String getTimezoneName();
}
