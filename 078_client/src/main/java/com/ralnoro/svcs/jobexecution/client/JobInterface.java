package com.ralnoro.svcs.jobexecution.client;

import com.ralnoro.framework.annotation.services.DropBoxKey;

import java.util.List;
import java.util.Set;

/**
 * This class models a job.
 * <p>
 * The {@link com.ralnoro.svcs.jobexecution.client.JobInterface#addTask(com.ralnoro.svcs.jobexecution.client.TaskInterface)}
 * method adds a task to the end of the list of tasks in this job; the
 * {@link com.ralnoro.svcs.jobexecution.client.JobInterface#addTask(com.ralnoro.svcs.jobexecution.client.TaskInterface, int)}
 * method adds a task at the specified index within this job, starting at index 0.
 */
public interface JobInterface {
    
    /**
     * Get the name of this job.
     * @return name.
     */
    public String getName();

    /** 
     * Sets the name of this job.
     * @param name the name of this job.
     */
    public void setName(String name);
    
    /**
     * Returns the description for this job.
     * @return the description or <code>null</code>.
     **/
    public String getDescription();
    
    /** 
     * Sets the description of this job.
     * @param description the description of this job or <code>null</code>.
     */
    public void setDescription(String description);

    /**
     * Returns the keywords assigned to this job.
     * @return the keywords assigned to this job.
     **/
    public Set<String> getKeywords();
    
    /** 
     * Sets the keywords of this job.
     * @param parameters the keywords of this job.
     */
    public void setKeywords(Set<String> parameters);
    
    /**
     * Adds the provided keyword to the list of keywords associated with this job.
     * @param keyword keyword to help categorize this job.
     */
    public void addKeyword( String keyword );
    
    /** 
     * Removes the provided keyword from the list of keywords associated with this job.
     * @param keyword keyword to remove from this job's keywords.
     */
    public void removeKeyword( String keyword );
    
    /**
     * Returns the job execution type.
     * @return the job execution type.
     */
    public JobExecutionType getExecutionType();

    /**
     * Sets the job execution type.
     * @param executionType job execution type.
     */
    public void setExecutionType(JobExecutionType executionType);

    /**
     * Returns the job priority type.
     * @return the job priority type.
     */
    public JobPriorityType getPriorityType();

    /**
     * Sets the job priority type.
     * @param priorityType the job priority type.
     */
    public void setPriorityType(JobPriorityType priorityType);

    /**
     * Returns <code>true</code> if connections are reused across task
     * boundaries; <code>false</code>, otherwise.
     * @return whether connections are reused.
     */
    public boolean isReusingConnections();
    
    /**
     * Sets a flag indicating whether connections should be reused across task 
     * boundaries.
     * @param reusingJVM if <code>true</code>, connections are allowed to be reused
     * across tasks; <code>false</code>, otherwise.
     */
    public void setReusingConnections(boolean reusingJVM);

    /**
     * Returns the maximum time this job may be queued 
     * before it has timed out.
     * @return the maximum time allowed for this job to be queued.
     */
    public long getMaxQueuedTime();

    /**
     * Sets the maximum time in seconds this job may remain in a queued
     * state before it has timed out.
     * @param timeoutInSec the amount of time in seconds in which this
     * job should time out after being placed on a queue.
     */
    public void setMaxQueuedTime(long timeoutInSec);

    /**
     * Returns the maximum time this job may execute before it has timed out.
     * @return the maximum time allowed for this job to execute.
     */
    public long getMaxExecutionTime();

    /**
     * Sets the maximum time this job may execute before it has timed out.
     * @param timeoutInSec the amount of time in seconds in which this job
     * should time out after being started.
     */
    public void setMaxExecutionTime(long timeoutInSec);

    /**
     * Returns the maximum time that a task within the job
     * may be queued before it is timed out.
     * @return this job's queued timeout setting for tasks.
     */
    public long getMaxQueuedTimeForTasks();

    /**
     * Sets the queued timeout value for all tasks of this job.
     * @param timeoutInSec the maximum queued time, in seconds.
     */
    public void setMaxQueuedTimeForTasks(long timeoutInSec);

    /**
     * Returns the maximum time a task within the job should execute
     * before it times out.
     * @return this job's execution timeout setting for tasks.
     */
    public long getMaxExecutionTimeForTasks();

    /**
     * Sets the execution timeout value for all tasks of this job.
     * @param timeoutInSec the maximum execution time for tasks, in seconds.
     */
    public void setMaxExecutionTimeForTasks(long timeoutInSec);
    
    /**
     * Returns the number of scheduled task completion history records that
     * this job wishes to maintain.
     * @return the number of history records to maintain.
     */
    public int getNumHistoryRecordsForScheduledTasks();
    
    /**
     * Sets the number of scheduled task completion history records that
     * this job wishes to maintain.
     * @param numRecords The number of history records to maintain.
     */
    public void setNumHistoryRecordsForScheduledTasks( int numRecords );                                                          

    
    /**
     * Adds a task to the end of the list of tasks associated with this job.
     * @param task task to add to this job.
     */
    public void addTask(TaskInterface task);

    /**
     * Adds a task to the specified location of the list of tasks associated with
     * this job.
     * @param task task to add to this job.
     * @param index index within this job to add the task.
     */
    public void addTask(TaskInterface task, int index);

    /**
     * Removes the specified task from this job.
     * @param task task to be removed from this job.
     * @return <code>true</code> if the task was removed.
     */
    public boolean removeTask(TaskInterface task);

    /**
     * Gets the collection of tasks associated with this job.
     * @return the collection of tasks associated with this job.
     */
    public List<TaskInterface> getTasks();
    
    /**
     * Sets the collection of tasks associated with this job.
     * @param tasks a collection of tasks.
     */
    public void setTasks(List<TaskInterface> tasks);

    /**
     * Gets tasks of a particular type from the collection of tasks associated with this job.
     * @param taskType the task type.
     * @return the subset of the collection of tasks of a particular type associated with this job.
     */
    public List<TaskInterface> getTasks(TaskType taskType);
    
    /**
     * Gets a task by name from the collection of tasks associated with this job.
     * @param taskName the task name.
     * @return the task if found or null if not found.
     */
    public TaskInterface getTask(String taskName);
    
    /**
     * Returns a reference to the set of external connections associated with this job.
     * @return a reference to the set of external connections associated with this job.
     */  
    @DropBoxKey
    public String getConnectionKey();
    
    /**
     * Sets a reference to the set of external connections associated with this job.
     * @param dataConnections a reference to the set of external connections associated
     * with this job.
     */
    public void setConnectionKey(String dataConnections);

    
}
