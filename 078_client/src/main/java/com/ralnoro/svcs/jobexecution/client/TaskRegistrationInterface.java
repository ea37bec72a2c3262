package com.ralnoro.svcs.jobexecution.client;

/**
 * The task registration interface is used to add tasks to and remove tasks
 * from a job object.
 * 
 *
 */
public interface TaskRegistrationInterface
{
    /**
     * Adds a task to the end of the job's list of tasks.
     * 
     * @param taskToAdd The task to add to the job.
     */
    public void addTask(final TaskInterface taskToAdd);
    
    /**
     * Adds a task to the index'th element within the job's list of tasks.
     * 
     * @param taskToAdd The task to add to the job.
     * @param index Position in the task list where the task is added.
     */
    public void addTask(final TaskInterface taskToAdd, final int index);
    
    /**
     * Removes a task from a job's list of tasks.
     * 
     * @param taskToRemove The task to remove from the job.
     * @return Returns true if a task was removed, false otherwise.
     */
    public boolean removeTask(final TaskInterface taskToRemove);
}
