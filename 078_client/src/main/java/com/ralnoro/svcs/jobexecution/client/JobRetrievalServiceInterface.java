package com.ralnoro.svcs.jobexecution.client;

import java.util.Set;

/**
 * The <code>JobRetrievalServiceInterface</code> provides methods capable of 
 * instantiating jobs and tasks from the repository and of listing
 * the paths of available jobs and tasks.
 */
public interface JobRetrievalServiceInterface {
    
    /**
     * Gets a job by its repository path. 
     * @param jobDefinitionName repository path for this job.
     * @return a JobInterface
     * @exception JobRetrievalException thrown if unable to retrieve the job.
     * @see JobInterface
     */
    public JobInterface newJobFromDefinition(String jobDefinitionName)
        throws JobRetrievalException;
    
    /**
     * Creates a JobInterface object initialized with default properties.
     * @return a JobInterface object.
     * @exception JobRetrievalException thrown if unable to create the job.
     * @see JobInterface
     */
    public JobInterface newJob()
        throws JobRetrievalException;
    
    /**
     * Gets a task by its repository path. 
     * @param taskDefinitionName repository path to the task.
     * @return a TaskInterface
     * @exception JobRetrievalException thrown if unable to retrieve the task.
     * @see TaskInterface
     */
    public TaskInterface newTaskFromDefinition(
        String taskDefinitionName )
        throws JobRetrievalException;

    /**
     * Gets a new stored process task instance by its repository path. 
     * @param storedProcessDefinitionName repository path of the task.
     * @return a StoredProcessTaskInterface
     * @exception JobRetrievalException
     * @see StoredProcessTaskInterface
     */
    public StoredProcessTaskInterface newTaskFromStoredProcessDefinition(
            String storedProcessDefinitionName )
            throws JobRetrievalException;
    
    /**
     * Creates a TaskInterface object initialized with default properties.
     * @param taskType type of task to create.
     * @return a TaskInterface object.
     * @exception JobRetrievalException thrown if unable to create the task.
     * @see TaskInterface
     */
    public TaskInterface newTask(TaskType taskType)
        throws JobRetrievalException;
    
    /**
     * Returns the names of the jobs available from the 
     * specified <code>baseDirectoryPath</code> which match the keywords.  
     * @param baseDirectoryPath base directory containing jobs.
     * @param keywords keywords which a job must have to be matched. 
     * @return set of String names of the jobs available from the 
     * specified <code>baseDirectoryPath</code> which match the keywords.  
     * @exception JobException if the jobs could not be retrieved.
     */
    public Set<String> getJobPaths( 
        String baseDirectoryPath,
        Set<String> keywords)
        throws JobException;

    /**
     * Returns the names of the jobs available off the 
     * specified <code>baseDirectoryPath/folderName</code> which match the keywords.
     * @param baseDirectoryPath base directory containing jobs.
     * @param keywords keywords which a job must have to be matched. 
     * @param folderName the name of the subdirectory to pull jobs from relative
     * to <code>baseDirectoryPath</code>.
     * @param recursive flag telling the method whether to recurse to lower level folders
     * @return set of String names of the jobs available off the 
     * specified <code>baseDirectoryPath/folderName</code> which match the keywords.
     * @exception JobException if the jobs could not be retrieved.
     */
    public Set<String> getJobPathsForFolder( 
        String baseDirectoryPath,
        Set<String> keywords,
        String folderName,
        boolean recursive)
        throws JobException;

    /**
     * Returns the names of the tasks available from the 
     * specified <code>baseDirectoryPath</code> which match the keywords.  
     * @param baseDirectoryPath base directory containing tasks.
     * @param keywords keywords which a task must have to be matched. 
     * @return set of String names of the tasks available from the 
     * specified <code>baseDirectoryPath</code> which match the keywords.  
     * @exception JobException if the tasks could not be retrieved.
     */
    public Set<String> getTaskPaths( 
        String baseDirectoryPath,
        Set<String> keywords)
        throws JobException;

    /**
     * Returns the names of the tasks available off the 
     * specified <code>baseDirectoryPath/folderName</code> which match the keywords.
     * @param baseDirectoryPath base directory containing tasks.
     * @param keywords keywords which a task must have to be matched. 
     * @param folderName the subdirectory relative to <code>baseDirectoryPath</code>
     * in which to locate the tasks.
     * @param recursive flag telling the method whether to recurse to lower level folders.
     * @return set of String names of the tasks available off the 
     * specified <code>baseDirectoryPath/folderName</code> which match the keywords.
     * @exception JobException if the tasks could not be retrieved.
     */
    public Set<String> getTaskPathsForFolder( 
        String baseDirectoryPath,
        Set<String> keywords,
	    String folderName,
        boolean recursive)
        throws JobException;
}
