package com.ralnoro.svcs.jobexecution.client;

/**
 * An instance of class contains status information for a task. This status
 * information indicates when a task started executing, when a task
 * finished executing and whether a task successfully executed to completion.
 *
 */
public class TaskStatus
    extends ExecutionStatus
{
    /** Serial version UID for this class. */    
    private static final long serialVersionUID = 1L;
    
    private CompletionCode   _completionCode;
    /**
     * This stays null unless setException is called; toString then prints "null".
     */
    private Exception        _exception;
    
    /**
     * Creates a representation of a task's execution status.
     * This execution status represents a command that is part of a job.
     * The state of this status object is set to SUBMITTED and its status to UNAVAILABLE.
     * 
     * @param taskID The unique identifier associated with the command.
     * @param taskName The name of the command.
     * @throws IllegalArgumentException taskID is null.
     * @throws IllegalArgumentException taskName is null.
     */
    public TaskStatus(final String taskID, final String taskName)
    {
        // A new status starts as SUBMITTED with a completion code of UNAVAILABLE.
        this(taskID, taskName, ExecutionState.SUBMITTED, CompletionCode.UNAVAILABLE);
    }
    
    /**
     * Creates a representation of a task's execution status. This execution status represents a
     * command that is part of a job.
     * 
     * @param taskID The unique identifier associated with the command.
     * @param taskName The name of the command.
     * @param executionState The state of the command.
     * @param completionCode The command execution status.
     * @throws IllegalArgumentException taskID is null.
     * @throws IllegalArgumentException taskName is null.
     */
    public TaskStatus(final String taskID, final String taskName,
                        final ExecutionState executionState, final CompletionCode completionCode)
    {
        super(taskID, taskName, executionState);

        // setCompletionCode is final, so calling it here cannot run a subclass override on a
        // partly built object.
        setCompletionCode(completionCode);
    }
    
    /**
     * Returns the completion status of the task after the task was executed.
     * 
     * @return The task's completion status.
     */
    public CompletionCode getCompletionCode()
    {
        return _completionCode;
    }
    
    /**
     * Sets the completion status for the task.
     * 
     * @param completionCode The task completion code.
     */
    public final void setCompletionCode(final CompletionCode completionCode)
    {
        _completionCode = completionCode;
    }

    /**
     * Returns the exception that caused the task to fail.
     * 
     * @return The exception that occurred during task processing.
     */
    public Exception getException()
    {
        return _exception;
    }
    
    /**
     * Sets the exception that occurred while task processing.
     * 
     * @param exception The exception that caused the task to fail.
     */
    public void setException(final Exception exception)
    {
        _exception = exception;
    }
    
    /**
     * Returns a descriptive string for the task execution status.
     * 
     * @return A descriptive string.
     */
    public String toString()
    {
        // This is the platform's separator, so the text differs between operating systems.
        final String lineSeparator = System.getProperty("line.separator");
        // 512 is only an initial capacity; longer descriptions let the builder grow.
        final StringBuilder descriptiveString = new StringBuilder(512);
        
        descriptiveString.append(super.toString());
        descriptiveString.append(lineSeparator);

        // For a new status this produces "[completionCode=UNAVAILABLE]" and then
        // "[exception=null]" on the next line.
        descriptiveString.append("[completionCode" + '=');
        descriptiveString.append(_completionCode);
        descriptiveString.append(']');

        descriptiveString.append(lineSeparator);

        descriptiveString.append("[exception" + '=');
        descriptiveString.append(_exception);
        descriptiveString.append(']');
        
        return descriptiveString.toString();
    }
}
