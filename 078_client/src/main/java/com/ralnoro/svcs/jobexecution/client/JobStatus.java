package com.ralnoro.svcs.jobexecution.client;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to indicate the status of the job execution.
 */
public class JobStatus extends ExecutionStatus {
    
    private static final long serialVersionUID = 1L;

    /**
     * The constructor copies the list it is given, but setTaskStatus keeps the reference it is
     * passed.
     */
    private List<TaskStatus> _taskStatus;
    
    /**
     * Creates the execution status for the specified job.  Creates the
     * execution status specified by the job ID, job name and the tasks'
     * execution status.  The job state will be set to SUBMITTED until
     * otherwise set by the caller
     * 
     * @param jobID the job ID.
     * @param jobName the job definition name.  May not be empty and must not
     * be <code>null</code>.
     * @param taskStatus the task execution statuses.  May not be <code>null</code>.
     */
    public JobStatus( String jobID, String jobName, List<TaskStatus> taskStatus )
    {
        // The state starts as SUBMITTED. Use the four-argument constructor to start from another
        // state.
        this( jobID, jobName, taskStatus, ExecutionState.SUBMITTED );
    }

    /**
     * Creates the execution status with an initial job state.
     * @param jobID job ID. Must not be empty and not <code>null</code>.
     * @param jobName logical name of this job. Must not be empty and not
     * <code>null</code>.
     * @param taskStatus returned status of all tasks.  May not be <code>null</code>.
     * @param executionState the execution state.
     */
    public JobStatus( 
        String jobID, 
        String jobName, 
        List<TaskStatus> taskStatus, 
        ExecutionState executionState )
    {
        super( jobID, jobName, executionState );
        // The superclass validates the ID, name and state before the list is touched. The copy
        // isolates this object from the caller's list. A null list throws NullPointerException.
        setTaskStatus( new ArrayList<TaskStatus>( taskStatus ));
    }

    /**
     * Returns a list containing execution status for all tasks.
     * @return list of objects containing execution status for all tasks.
     */
    public List<TaskStatus> getTaskStatus() {
        List<TaskStatus> taskStatus = null;
        // This locks on the list instance itself. A list set to null by setTaskStatus makes this
        // throw NullPointerException.
        synchronized(_taskStatus) {
            taskStatus= new ArrayList<TaskStatus>(_taskStatus);
        }
        return taskStatus;
    }
    
    /**
     * Sets the task status.
     * @param taskStatus the task execution status.
     */
    public final void setTaskStatus(List<TaskStatus> taskStatus){
        _taskStatus = taskStatus;   
    }
    
    /**
     * Returns the job execution status for the task with the 
     * specified name.
     * @param taskName task name.
     * @return job execution status for the task with the 
     * specified name.
     */
    public TaskStatus getStatusForTask(String taskName)
    {
        TaskStatus taskStatus = null;

        for (TaskStatus aTaskStatus : getTaskStatus())
        {
            // Names are unique here only by convention; the first task with a matching name is
            // returned, or null if none matches.
            if (aTaskStatus.getName().equals(taskName))
            {
                taskStatus = aTaskStatus;
                break;
            }
        }
        return taskStatus;
    }

    /**
     * Returns the status of all tasks in the job with the specified
     * execution state.
     * @param executionState job execution state.
     * @return list of TaskStatus objects.
     */
    public List<TaskStatus> getTaskStatusForExecutionState( ExecutionState executionState ) {
        List<TaskStatus> matchingTaskStatus = new ArrayList<TaskStatus>(0);
        for( TaskStatus aTaskStatus : getTaskStatus() )
        {
            // The comparison uses equals, so a null argument matches nothing and gives an empty
            // list.
            if(aTaskStatus.getExecutionState().equals(executionState) )
            {
                matchingTaskStatus.add( aTaskStatus );
            }
        }
        return matchingTaskStatus;
    }

    /**
     * Overridden <code>Object</code> method.
     * @return a string representation of this object.
     */
    public String toString()
    {
        final String lineSeparator = System.getProperty( "line.separator" );
        // The null guard keeps toString working after setTaskStatus(null). The capacity is 256
        // plus 256 per task; for example, 3 tasks reserve 1024.
        final int numTasks = ( null == _taskStatus ? 0 : _taskStatus.size( ));
        final StringBuilder stringBuilder = new StringBuilder(256 + ( numTasks * 256 ));
        stringBuilder.append( super.toString( ));
        if (null != _taskStatus)
        {
            for (TaskStatus taskStatus : _taskStatus)
            {
                // Each task status starts on its own line after the job's multi-line block.
                stringBuilder.append( lineSeparator );            
                stringBuilder.append( taskStatus.toString( ) );
            }
        }
        return stringBuilder.toString( );
    }
}
