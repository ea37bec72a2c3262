package com.ralnoro.svcs.jobexecution.client;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * The JobStatusPoller class can be used to wait for a submitted job to
 * complete.
 *
 */
public class JobStatusPoller
{
    /**
     * Thirty seconds, so 30000 ms between polls unless setPollInterval changes it.
     */
    private static final long DEFAULT_POLL_INTERVAL_MSEC = TimeUnit.SECONDS.toMillis(30);

    // Instance variables.
    private JobExecutionServiceInterface _jobExecutionService;
    private final String _jobID;
    private long _pollIntervalMsec = DEFAULT_POLL_INTERVAL_MSEC;
    private boolean _isStopped;
    private JobStatus _jobStatus;

    /**
     * Creates a poller for the specified job ID.
     * 
     * @param jobExecutionService Job execution service interface.
     * @param jobID The job ID of the job.
     * @throws IllegalArgumentException Thrown if a job ID is not specified.
     */
    public JobStatusPoller(final JobExecutionServiceInterface jobExecutionService,
                           final String jobID)
    {
        // Only null is rejected; any other string is passed to the service as given.
        if (jobID == null)
        {
            throw new IllegalArgumentException("A job ID must be specified.");
        }

        _jobID = jobID;
        setJobExecutionService(jobExecutionService);
    }
        
    private void setJobExecutionService(final JobExecutionServiceInterface jobExecutionService)
    {
        _jobExecutionService = jobExecutionService;

    }
    
    /**
     * Sets the length of the job status poll interval.
     * 
     * @param pollIntervalMsec The number of milliseconds between each status poll.
     * @throws IllegalArgumentException Thrown if the interval is less than 1 millisecond.
     */
    public void setPollInterval(final long pollIntervalMsec)
    {
        // Zero and negative values are refused, so the smallest interval is 1 ms.
        if (pollIntervalMsec < 1L)
        {
            throw new IllegalArgumentException("The polling interval must be greater than 0 milliseconds.");
        }
        
        _pollIntervalMsec = pollIntervalMsec;
    }
    
    /**
     * This method blocks the current thread, polling the job object at a specified
     * interval until the job has completed.
     * 
     * @return The job status object for the completed job.
     * @exception JobException Thrown if an invalid job identifier is specified or
     *         a failure occurs while trying to retrieve the job status.
     */
    public JobStatus waitForJobToComplete() throws JobException
    {
        JobException ex = null;
                
        while (!_isStopped)
        {
            try
            {
                // The poller sleeps before each request, including the first, so even a job that
                // has already finished is reported only after one full interval.
                Thread.sleep(_pollIntervalMsec);
            }
            catch (InterruptedException ignore) {}
            
            try
            {
                _jobStatus = _jobExecutionService.getJobStatus(_jobID);

                if ((ex != null) || hasJobCompleted())
                {
                    stop();
                }
            }
            catch (JobExecutionException jee)
            {
                // Recording the error stops the loop on this pass; it is rethrown after the loop,
                // and _jobStatus keeps the value from the last successful poll.
                ex = jee;
                if ((ex != null) || hasJobCompleted())
                {
                    stop();
                }
            }
            catch (Throwable t)
            {
                if ((ex != null) || hasJobCompleted())
                {
                    stop();
                }              
                // Any other failure leaves the method at once instead of being retried on the next
                // pass.
                throw t;               
            }
        }            
        
        if (ex != null)
        {
            throw ex;
        }
        
        // If stop() was called before this method, no poll runs and the stored status is returned,
        // which is null if nothing was ever polled.
        return _jobStatus;
    }        
    
    
    /**
     * Stops the job status poller.
     */
    public void stop()
    {
        _isStopped = true;
    }

    /**
     * Returns the job status of the submitted job.
     * 
     * @return The job status.
     */
    public JobStatus getJobStatus()
    {
        return _jobStatus;
    }

    /**
     * Determines if the job has completed execution.
     * 
     * @return True if the job has completed, false otherwise.
     */
    private boolean hasJobCompleted()
    {
        // The job counts as complete only when the job and every one of its tasks report
        // completion; with no task statuses, the job's own flag decides.
        boolean hasCompleted = (_jobStatus != null) && _jobStatus.isCompleted();
        if (hasCompleted)
        {
            for (final TaskStatus taskStatus : _jobStatus.getTaskStatus())
            {
                if (!taskStatus.isCompleted())
                {
                    hasCompleted = false;
                    break;
                }
            }
        }
        return hasCompleted;
    }
}
