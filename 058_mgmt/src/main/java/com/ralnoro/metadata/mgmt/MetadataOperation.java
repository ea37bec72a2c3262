package com.ralnoro.metadata.mgmt;

import com.ralnoro.services.ServiceException;

import java.util.Date;

/**
 * Parent-type for a metadata operation done on a Metadata Server by the Manager,
 * such as a Backup, Recovery, etc.
 */
public interface MetadataOperation {
    /**
     * Status of the Metadata Operations.
     * NOT_STARTED: operation/scheduled backup has not started 
     * STARTED: operation/scheduled backup has started  
     * SUCCESSFUL: operation/scheduled backup was run successfully 
     * FAILED: operation/scheduled backup failed 
     * CANCELLED: operation/scheduled backup was cancelled by the user
     * UNCERTAIN: the status is not known
     */
    public enum Status  { 
        /**
         * The numeric codes start at 1, so status() is always ordinal() + 1. The description
         * strings are what getStatus() matches against.
         */
        NOT_STARTED(1, "NotStarted"), 
        STARTED(2, "Started"), 
        SUCCESSFUL(3, "Successful"), 
        FAILED(4, "Failed"), 
        CANCELLED(5, "Cancelled"),
        /**
         * Has no branch in getStatus(), so the string "Uncertain" maps to null rather than to this
         * constant.
         */
        UNCERTAIN(6, "Uncertain"); 
        
        private final int status;
        private final String description;
        
        Status(int aStatus, String description) {
            this.status = aStatus; 
            this.description = description;
        }
        
        /**
         * There is no lookup from this code back to a Status. Callers that need one must compare
         * against each constant's status().
         */
        public int status() {
            return this.status;
        }
        
        public String description() { 
            return this.description;
        }
        
        /**
         * Matches the description exactly, including case, so "notstarted" returns null. Any
         * unrecognised text, including "Uncertain", also returns null, and callers must handle
         * that. A null argument throws NullPointerException because equals() is called on it.
         */
        public static Status getStatus(String statusString) {
            Status status = null;
            
            if (statusString.equals(NOT_STARTED.description())) {
                status = NOT_STARTED;
            } else if (statusString.equals(STARTED.description())) {
                status = STARTED;
            } else if (statusString.equals(SUCCESSFUL.description())) {
                status = SUCCESSFUL;
            } else if (statusString.equals(FAILED.description())) {
                status = FAILED;
            } else if (statusString.equals(CANCELLED.description())) {
                status = CANCELLED;
            } else {
                status = null;
            }
            return status;
        }
    };

    /**
     * Executes the Metadata Operation.
     * @return the status of the operation.
     * @throws ServiceException  if something went wrong with the metadata-operation.
     */
    public MetadataOperation.Status execute() throws ServiceException;
    
    /**
     * Cancels the Operation if it is currently executing, stops scheduling Backups,
     * or does nothing if the operation is completed.
     * @throws ServiceException  if something went wrong while trying to cancel the operation.
     */
    public void cancel() throws ServiceException;
    
    /**
     * Whether this operation should be run Asynchronously or not.
     * @return whether the operation will be run asynchronously.
     * @throws ServiceException  if something went wrong while checking asynchronously.
     */
    public boolean isAsynchronous() throws ServiceException;
    
    /**
     * Sets whether this operation will be run asynchronously or not.
     * @param runAsynchronously  whether this operation will be run asynchronously.
     * @throws ServiceException  if something went wrong while setting asynchronously.
     */
    public void setAsynchronous(boolean runAsynchronously) throws ServiceException;

    /**
     * Returns the current status of the operation.
     * @return the status of the operation.
     * @throws ServiceException  if something went wrong while getting the status.
     */
    public MetadataOperation.Status getStatus() throws ServiceException;
    
    /**
     * Returns the error log, folded by lines, of the operation.
     * @return the error log.
     * @throws ServiceException  if something went wrong while getting the error log.
     */
    public String getErrorLog() throws ServiceException;
    
    /**
     * Returns the full report, folded by lines, of the operation.
     * @return the full report.
     * @throws ServiceException  if something went wrong while getting the full report.
     */
    public String getFullReport() throws ServiceException;
    
    /**
     * Returns whether the status of this operation is SUCCESSFUL, as 
     * a convenience.
     * @return whether the status of this operation is SUCCESSFUL.
     * @throws ServiceException  if something went wrong while getting the status.
     */
    public boolean isSuccessful() throws ServiceException;
    
    /**
     * Returns the user ID who started the operation.
     * @return the user ID who started the operation.
     * @throws ServiceException  if something went wrong while checking the user ID.
     */
    public String getStartingUserID() throws ServiceException;
    
    /**
     * Gets the date/time at which the operation was started.
     * @return the date/time at which the operation was started.
     * @throws ServiceException if some service exception occurred while getting start-date/time.
     */
    public Date getStartDateTime() throws ServiceException;
    
    /**
     * Returns the percent-completion that the procedure is at.
     * @return the percent completion value.
     * @throws ServiceException  if something went wrong while getting the percent-completion.
     */
    public Double getPercentCompletion() throws ServiceException;
    
    /**
     * Adds a MetadataOpeartion.Listener to the Backup.
     * @param listener  the identified Listener to add.
     * @throws ServiceException  if something went wrong while adding the Listener.
     */
    public void addListener(Listener listener) throws ServiceException;
    
    /**
     * Removes the identified MetadataOpeartion.Listener from the Backup.
     * @param listener  the Listener to remove.
     * @throws ServiceException  if something went wrong while removing the Listener.
     */
    public void removeListener(Listener listener) throws ServiceException;
    
    /**
     * Retrieves the size, in bytes, of this backup.
     * @return the size, in bytes, of this backup.
     * @throws ServiceException  if something went wrong while getting the size.
     */
    public double getSize() throws ServiceException;

    /**
     * Retrieves the fully-qualified path to the manifest XML file, which contains the 
     * information for when, status, etc., ran.
     * @return the path to the manifest.
     * @throws ServiceException  if something went wrong while getting the manifest path.
     */
    public String getManifestPath() throws ServiceException;
    
    /**
     * Implementation of a listener for the BackupOperation.
     */
    public interface Listener {
        
        /**
         * The callback to use when the backup is finished being previewed, executed, or has
         * tried to perform a recovery.
         * @param operation  the metadata operation that was completed.
         */
         public void operationCallback(MetadataOperation operation);
    }
}
