package com.ralnoro.svcs.jobexecution.client;

import java.util.Set;

/**
 * The <code>JobDefinitionServiceInterface</code> provides methods capable of 
 * creating and modifying jobs and tasks in the repository.
 */
public interface JobDefinitionServiceInterface {
        
    /**
     * Adds the specified job definition to the specified location.
     * @param job the job definition to write into the repository. 
     * @param directoryURI the URI of the directory in the repository where
     * the new job is to be created.
     * @return the logical pathname to the new job.
     * @exception JobDefinitionException thrown if unable to add the job.
     * @see JobInterface
     */
    public String addJob(
        JobInterface job,
        String directoryURI )
        throws JobDefinitionException;

    /**
     * Updates the <i>existing</i> definition for the specified job in the
     * repository.
     * 
     * @param job job dto
     * @param pathname repository path for this job.
     * @exception JobDefinitionException thrown if unable to update the job.
     * @see JobInterface
     */
    public void updateJob(
        JobInterface job,
        String pathname )
        throws JobDefinitionException;

    /**
     * This method removes the job at the specified path in the repository.
     * @param pathname repository path for this job.
     * @exception JobDefinitionException thrown if unable to remove the job.
     */
    public void removeJob(String pathname)
        throws JobDefinitionException;

    /**
     * Adds the specified task definition to the specified location.
     * @param task the task definition to write into the repository. 
     * @param directoryURI the URI of the directory in the repository where
     * the new task is to be created.
     * @return the logical pathname to the new task.
     * @exception JobDefinitionException thrown if unable to add the task.
     * @see TaskInterface
     */
    public String addTask(
        TaskInterface task,
        String directoryURI )
        throws JobDefinitionException;

    /**
     * Updates the <i>existing</i> definition for the specified task in the
     * repository.
     * 
     * @param task task dto
     * @param taskDefinitionLocation repository logical path of the task definition.
     * @exception JobDefinitionException thrown if unable to update the task.
     * @see TaskInterface
     */
    public void updateTask(
        TaskInterface task,
        String taskDefinitionLocation )
        throws JobDefinitionException;
    
    /**
     * This method removes the task at the specified path in the repository.
     * @param taskDefinitionLocation repository logical path of the task definition.
     * @exception JobDefinitionException thrown if unable to remove the task.
     */
    public void removeTask(String taskDefinitionLocation)
        throws JobDefinitionException;
    
    /**
     * This method returns all jobs that contain the task named by a repository logical path. 
     * @param taskDefinitionLocation repository logical path of the task definition.
     * @return the logical pathnames of the jobs that contain the task.
     * @exception JobDefinitionException thrown if unable to return the jobs that contain 
     * the task.
     */
    public Set<String> getJobsContainingTask(String taskDefinitionLocation)
        throws JobDefinitionException;
}
