package com.ralnoro.svcs.jobexecution.client;

import com.ralnoro.svcs.saslog.client.types.LineItemList;
import com.ralnoro.svcs.saslog.client.types.LogLineItemList;

import java.util.List;

/**
 * This interface provides methods capable of submitting jobs to the
 * job execution server and querying their status and results.
 */
public interface JobExecutionServiceInterface {
    
    /**
     * Submits the job specified by the JobInterface object for execution.
     * This method is non-blocking.
     * 
     * @param job the JobInterface object to submit for execution.
     * @return the ID associated with this job.
     * @exception JobSubmissionException thrown if execution for the job
     * could not be started for any reason.
     */
    public String submitJob( JobInterface job )
        throws JobSubmissionException;

    /**
     * Submits the job specified by the JobInterface object for execution. Execution 
     * is synchronous and will return when the job has completed.
     * 
     * @param job the JobInterface object to submit for execution.
     * @return the ID associated with this job.
     * @exception JobSubmissionException thrown if execution for the job
     * could not be started for any reason.
     */
    public String submitJobAndWait( JobInterface job )
        throws JobSubmissionException;

    /**
     * Submits the job specified by the string, which is the logical job name, for execution.
     * This method is non-blocking.
     * 
     * @param jobName the logical name of the job.
     * @return the ID associated with this job.
     * @exception JobRetrievalException thrown if the job could not be retrieved.
     * @exception JobSubmissionException thrown if execution for the job
     * could not be started for any reason.
     */
    public String submitNamedJob( String jobName )
        throws JobRetrievalException, JobSubmissionException;

    /**
     * Submits the job specified by the string, which is the logical job name, for execution.
     * Execution is synchronous and will return when the job has completed.
     * 
     * @param jobName the logical name of the job.
     * @return the ID associated with this job.
     * @exception JobRetrievalException thrown if the job could not be retrieved.
     * @exception JobSubmissionException thrown if execution for the job
     * could not be started for any reason.
     */
    public String submitNamedJobAndWait( String jobName )
        throws JobRetrievalException, JobSubmissionException;

    /**
     * Reconfigures the job manager.
     */
    public void reconfigure();
    
    /**
     * Instructs the job manager to reload.
     */
    public void reload();
    
    /**
     * Instructs the job manager to reload its job queues.
     * @exception JobException thrown if the queues cannot be reloaded.
     */
    public void reloadQueues()
        throws JobException;

    /**
     * Manually triggers a scheduled job to run immediately.
     * @param jobName repository job name.
     * @exception JobException thrown if the job cannot be triggered. 
     */
    public void triggerScheduledJob(String jobName)
        throws JobException;
  
    /**
     * This method cancels a job.
     * @param jobID the job to cancel.
     * @exception JobException thrown if job cannot be canceled.
     */
    public void cancelJob( String jobID )
        throws JobException;

    /**
     * This method releases a job.
     * @param jobID the job to release
     *
     * @exception JobException thrown if job cannot be released.
     */    
    public void releaseJob( String jobID )
        throws JobException;
        
    /**
     * Returns a <code>JobStatus</code> object representing the
     * specified job.
     * @param jobID job ID.
     * @return a JobStatus
     * @exception JobExecutionException thrown if execution state 
     * of this job could not be obtained.
     */
    public JobStatus getJobStatus( String jobID )
        throws JobExecutionException;

    /**
     * Returns a list of JobStatus objects representing the executions
     * of the jobs specified by the list of String IDs
     * @param jobIDs list of IDs.
     * @return list of JobStatus objects
     * @exception JobExecutionException thrown if execution states
     * could not be obtained.
     */
    public List<JobStatus> getStatusForJobs( List<String> jobIDs )
        throws JobExecutionException;

    /**
     * Return a representation of the results of a job. 
     * @param jobID the job to return results for.
     * @return a representation of the results of a job. 
     * @exception JobExecutionException thrown if execution results for 
     * this job are not available.   
     */
    public JobResults getJobResults( String jobID )
        throws JobExecutionException;

    /**
     * Retrieves selected lines from the SAS Log of a task associated with the specified job.
     * @param jobID job ID.
     * @param taskDefinitionLocation descriptive name of the desired task.
     * @param firstLine the first line number of the SAS Log requested.
     * @param numberToRetrieve the number of SAS Log entries to return.
     * @return the SAS Log lines of a task associated with the specified job.
     * @exception JobExecutionException
     */
    public List<String> getSASLogLines( 
        String jobID,
        String taskDefinitionLocation,
        int firstLine,
        int numberToRetrieve ) 
        throws JobExecutionException;

    /**
     * Retrieves selected lines from the SAS Log of a task associated with the specified job.
     * Similar to {@link #getSASLogLines}, but returns line item objects.
     * @param jobID job ID.
     * @param taskDefinitionLocation descriptive name of the desired task.
     * @param firstLine the first line number of the SAS Log requested.
     * @param numberToRetrieve the number of SAS Log line objects to return.
     * @return the SAS Log entries of a task associated with the specified job.
     * @exception JobExecutionException
     */
    public LogLineItemList getSASLogSegment( String jobID, String taskDefinitionLocation,
        int firstLine, int numberToRetrieve ) throws JobExecutionException;

    /**
     * Retrieves selected lines from the SAS Listing of a task associated with the specified job.
     * @param jobID job ID.
     * @param taskDefinitionLocation descriptive name of the desired task.
     * @param firstLine the first line number of the SAS Listing requested.
     * @param numberToRetrieve number of SAS Listing entries to return.
     * @return the SAS Listing of a task associated with the specified job.
     * @exception JobExecutionException
     */
    public List<String> getSASListingLines(
        String jobID,
        String taskDefinitionLocation,
        int firstLine,
        int numberToRetrieve ) 
        throws JobExecutionException;

    /**
     * Retrieves selected lines from the SAS Listing of a task associated with the specified job.
     * Similar to {@link #getSASListingLines}, but returns a LineItemList object.
     * @param jobID job ID.
     * @param taskName descriptive name of the desired task.
     * @param firstLine the first line number of the SAS Listing requested.
     * @param numberToRetrieve number of SAS Listing line item objects to return.
     * @return the SAS Listing line objects of a task associated with the specified job.
     * @exception JobExecutionException
     */
    public LineItemList getSASListingSegment(
        String jobID, String taskName, int firstLine, int numberToRetrieve ) throws JobExecutionException;

    /**
     * Gets the jobs for the job execution system.
     * @return list of job IDs.
     * @exception JobException
     */
    public List<String> getJobsInSystem() 
        throws JobException;
    
    /**
     * Gets the jobs for the job execution system filtered by the job query options.
     * The JobQueryOptions may specify the type of job execution, the state of job
     * execution, and a set of keywords. The keywords may be OR'ed instead
     * of AND'ed (see {@link JobQueryOptions#setKeywordsORed}).
     * @param jobQueryOptions The query options to use to filter the job list.
     * @return list of job IDs.
     * @exception JobException if the jobs cannot be returned.
     */
    public List<String> getJobsInSystem(JobQueryOptions jobQueryOptions) 
        throws JobException;

    /**
     * Gets task status history.
     * @param jobID job ID.
     * @param taskName descriptive name of the desired task.
     * @param firstRecord the first history record to return.
     * @param numberToRetrieve number of history records to return.
     * @return list of task status history records.
     * @exception JobExecutionException
     */
    public List<TaskStatus> getTaskStatusHistory(
        String jobID,
        String taskName,
        int firstRecord,
        int numberToRetrieve )
        throws JobExecutionException;

    /**
     * Gets task results history.
     * @param jobID job ID.
     * @param taskName descriptive name of the desired task.
     * @param firstRecord the first history record to return.
     * @param numberToRetrieve number of history records to return.
     * @return list of task results history records.
     * @exception JobExecutionException
     */
    public List<TaskResults> getTaskResultsHistory(
        String jobID,
        String taskName,
        int firstRecord,
        int numberToRetrieve )
        throws JobExecutionException;
            
    /**
     * Gets the names of servers in this job execution system.
     * @return list of server names
     * @exception JobException
     */
    public List<String> getServerNames()
        throws JobException;
}
