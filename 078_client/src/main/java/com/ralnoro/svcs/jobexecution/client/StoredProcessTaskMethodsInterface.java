package com.ralnoro.svcs.jobexecution.client;

/**
 * The public methods of a StoredProcessTaskInterface.
 *
 */
public interface StoredProcessTaskMethodsInterface
{
    /**
     * Sets the path name of the stored process to execute. This stored process
     * must be stored on a metadata server referenced by the server context 
     * specified by the task when submitted to the job execution service.
     * 
     * @param storedProcessPath The stored process path name.
     */
    public void setStoredProcessPath(String storedProcessPath);
    
    /**
     * Returns the path name of the stored process.
     * 
     * @return The stored process path name.
     */
    public String getStoredProcessPath();
}
