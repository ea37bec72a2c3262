package com.ralnoro.metadata.mgmt;

import com.ralnoro.services.ServiceException;

import java.util.List;

/**
 * Represents backup-history for the given the CurrentBackup and 
 * retrieves backups that reside in the default backup location.
 */
public interface BackupHistory {

    /**
     * Returns all the backups that were taken on the Server known to this History.
     * @return the list of backups in this history.
     * @throws ServiceException  if there was a service exception while getting the backups.
     */
    public List<Backup> getBackups() throws ServiceException;

    /**
     * Returns all available backups that were taken on the Server known to this History.
     * If a backup was removed from disc directly or if this history was initialized 
     * after that backup was taken, that backup will <EM>not</EM> be in this list.
     * @return the list of backups in this history.
     * @throws ServiceException  if there was a service exception while getting the backups.
     */
    public List<Backup> getAvailableBackups() throws ServiceException;

    /**
     * Returns the last backup that was taken, or scheduled to run.
     * @return the last backup that was taken, or scheduled to run.
     * @throws ServiceException  if there was a service exception while getting the last backup.
     */
    public Backup getLastBackup() throws ServiceException;

    /**
     * Returns the last backup that completed successfully.
     * @return the last backup that completed successfully.
     * @throws ServiceException  if there was a service exception while getting the last 
     * successful backup.
     */
    public Backup getLastSuccessfulBackup() throws ServiceException;

    /**
     * Returns all the recovery points taken on the Server known to this History.
     * @return the list of recovery points in this history.
     * @throws ServiceException  if there was a service exception while getting the recoveries.
     */
    public List<BackupRecovery> getRecoveries() throws ServiceException;

    /**
     * Returns the last recovery that was taken.
     * @return the last recovery that was taken.
     * @throws ServiceException  if there was a service exception while getting the last recovery.
     */
    public BackupRecovery getLastRecovery() throws ServiceException;

    /**
     * Returns the recovery last backup that completed successfully.
     * @return recovery last backup that completed successfully.
     * @throws ServiceException  if there was a service exception while getting the last 
     * successful recovery.
     */
    public BackupRecovery getLastSuccessfulRecovery() throws ServiceException;

    /**
     * Retrieves the latest backup history for the Server.
     * @throws ServiceException  if there was a service exception while refreshing the backup history.
     */
    public void refresh() throws ServiceException;
    
    /**
     * Returns the GUID for the Server.
     * @return the GUID for the Server.
     * @throws ServiceException  if there was a service exception while getting the GUID.
     */
    public String getGUID() throws ServiceException;
    
    /**
     * Manually forgets a backup from the history.
     * @param backup  the backup to forget.
     */
    public void forgetBackup(Backup backup);
}
