package com.ralnoro.svcs.jobexecution.client;

import java.io.Serializable;
import java.util.Date;

/**
 * This is a base job execution status object.  Job execution status
 * consists of an ID, name, and execution state.
 */
public class ExecutionStatus
    implements Serializable {
    private static final long serialVersionUID = 1L;

    private String _id;
    private String _name;
    private ExecutionState _executionState;
    private Date _submittedTime;
    private Date _queuedTime;
    private Date _startedTime;
    private Date _completedTime;
    private boolean _isRestarted;
    /**
     * This starts at 0. It is not bounded, so incrementing past Integer.MAX_VALUE wraps to
     * Integer.MIN_VALUE.
     */
    private int _completedExecutions;
    
    /**
     * Creates a <code>ExecutionStatus</code> object from the specified
     * ID, name, and job state.
     * @param id the job ID.  Must not be null or an empty string.
     * @param name the job name.  Must not be null or an empty string.
     * @param executionState the job execution state.  Must not be null.
     * @exception IllegalArgumentException thrown if the specified 
     * <code>id</code> or <code>name</code> is null or an empty string,
     * or if <code>executionState</code> is null.
     */
    public ExecutionStatus(
        String id, 
        String name, 
        ExecutionState executionState ) {
        /*
         * Only final setters are called here, so subclasses
         * cannot override them during construction.
         */
        setID( id );
        setName( name );
        // The ID is checked before the name and the state. When several arguments are invalid, the
        // first failure reported is the ID.
        setExecutionState( executionState );
    }

    /**
     * Returns the ID associated with this object.
     * @return ID.
     */
    public final String getID() {
        return _id;
    }

    /**
     * Sets the ID associated with this execution
     * environment.
     * @param id a unique identifier for this object.
     * @exception IllegalArgumentException thrown if
     * a null or empty string is passed into this 
     * method.
     */
    public final void setID( String id ) {
        // The test trims, so a whitespace-only ID such as "  " is rejected.
        if( ( id == null ) || ( id.trim( ).length( ) == 0 ) ) {
            throw new IllegalArgumentException(
                "An ID must be specified.");
        }
        // The untrimmed value is stored, so " a1 " keeps its spaces.
        _id = id;
    }
    
    /**
     * Returns the name associated with this object.
     * @return name.
     */
    public final String getName() {
        return _name;
    }

    /**
     * Sets the name associated with this execution.
     * @param name is not null or an empty string.
     * @exception IllegalArgumentException thrown if
     * a null or empty string is passed into this 
     * method.
     */
    public final void setName(String name) {
        // As with the ID, a whitespace-only name is rejected, but an accepted name is stored
        // untrimmed.
        if( ( name == null ) || ( name.trim( ).length( ) == 0 ) ) {
            throw new IllegalArgumentException(
                "A name must be specified.");
        }
        _name = name;
    }
    
    /**
     * Returns the current execution state of the associated job.
     * @return the current execution state of the associated job.
     */
    public ExecutionState getExecutionState() {
        return _executionState;
    }

    /**
     * Returns a flag indicating whether this job is in the
     * submitted state.
     * @return <code>true</code> if this job is in the submitted
     * state; <code>false</code>, otherwise.
     * @see #isQueued()
     * @see #isRunning()
     * @see #isCompleted()
     */
    public boolean isSubmitted() {
        // The constant is the receiver, so this never throws even if the field were unset. Enum
        // equals is identity.
        return (ExecutionState.SUBMITTED.equals(_executionState));
    }

    /**
     * Returns a flag indicating whether execution for this job has 
     * been queued.  If and only if the associated job
     * has been queued for execution, this method will
     * return <code>true</code>.
     * @return <code>true</code> if execution for this job has been queued.
     * @see #isSubmitted()
     * @see #isRunning()
     * @see #isCompleted()
     */
    public boolean isQueued() {
        return (ExecutionState.QUEUED.equals(_executionState));
    }
    
    /**
     * Returns a flag indicating whether execution for this job is currently
     * executing.  If and only if the associated job is currently running,
     * this method will return <code>true</code>.
     * @return <code>true</code> if execution for this job is currently
     * running; <code>false</code>, otherwise.
     * @see #isSubmitted()
     * @see #isQueued()
     * @see #isCompleted()
     */
    public boolean isRunning() {
        return (ExecutionState.RUNNING.equals(_executionState));
    }

    /**
     * Returns a flag indicating whether execution for this job has completed.
     * If and only if the associated job has been completed, this method will
     * return <code>true</code>.
     * @return <code>true</code> if execution for this job has completed;
     * <code>false</code>, otherwise.
     * @see #isSubmitted()
     * @see #isQueued()
     * @see #isRunning()
     */
    public boolean isCompleted() {
        return (ExecutionState.COMPLETED.equals(_executionState));
    }
    
    /**
     * Sets a flag indicating whether this job was restarted.
     * @param isRestarted flag indicating whether this job was restarted.
     */
    public void setRestarted(boolean isRestarted) {
        // The flag defaults to false until set.
        _isRestarted = isRestarted;
    }
    
    /**
     * Returns a flag indicating whether this job was restarted.
     * @return <code>true</code> if this job is restarted;
     * <code>false</code>(default), otherwise.
     */    
    public boolean isRestarted() {
        return _isRestarted;
    }
    
    /**
     * Sets the current execution state of this job.
     * @param executionState the current state.
     * @exception IllegalArgumentException thrown if the specified
     * <code>executionState</code> is <code>null</code>.
     */
    public final void setExecutionState(ExecutionState executionState) {
        // Rejecting null keeps the state non-null after construction, which the is* methods and
        // state filtering in JobStatus depend on.
        if (executionState == null) {
            throw new IllegalArgumentException(
                "An execution state must be specified.");
        }
        _executionState = executionState;
    }

    /**
     * Returns the time when execution of this job was first submitted.
     * @return the time when execution of this job was first submitted.
     */
    public Date getSubmittedTime() {
        return _submittedTime;
    }
    
    /**
     * Sets the submitted time for this job.
     * @param submittedTime the time when execution of this job was first 
     * submitted.
     */
    public final void setSubmittedTime(Date submittedTime) {
        // The time fields stay null until set. Dates are kept by reference, not copied.
        _submittedTime = submittedTime;
    }

    /**
     * Returns the time when execution of this job was queued.
     * @return the time when execution of this job was queued.
     */
    public Date getQueuedTime() {
        return _queuedTime;
    }
    
    /**
     * Sets the queued time for this job.
     * @param queuedTime the time when execution of this job was first 
     * queued.
     */
    public final void setQueuedTime(Date queuedTime) {
        _queuedTime = queuedTime;
    }
    
    /**
     * Returns the time when execution of this job was started.
     * @return the time when execution of this job was started.
     */
    public Date getStartedTime() {
        return _startedTime;
    }
    
    /**
     * Sets the started time for this job.
     * @param startedTime the time when execution of this job was started.
     */
    public final void setStartedTime(Date startedTime) {
        _startedTime = startedTime;
    }
    
    /**
     * Returns the time when execution of this job was completed.
     * @return the time when execution of this job was completed.
     */
    public Date getCompletedTime() {
        return _completedTime;
    }

    /**
     * Sets the completed time for this job.
     * @param completedTime the time when execution of this job was 
     * completed.
     */
    public final void setCompletedTime(Date completedTime) {
        _completedTime = completedTime;
    }
    
    /**
     * Returns the number of times this job has been completed.
     * @return the number of times this job has been completed.
     */
    public int getCompletedExecutions() {
        return _completedExecutions;
    }

    /**
     * Sets the number of times this job has been completed.
     * @param completedExecutions the number of times this job 
     * has been completed.
     */
    public final void setCompletedExecutions(int completedExecutions) {
        // No range check is made, so a negative count is accepted.
        _completedExecutions = completedExecutions;
    }
    
    /**
     * This method should be called to indicate another completed
     * execution of this job.
     */
    public final void incrementCompletedExecutions() {
        // The increment is not atomic. Callers updating from several threads must synchronize
        // themselves.
        _completedExecutions++;
    }
    
    /**
     * Overridden <code>Object</code> method.
     * @return a string representation of this object.
     */
    public String toString() {
        // The platform line separator is used, so the result spans several lines: one for the
        // identity fields and one for each time.
        final String lineSeparator = System.getProperty("line.separator");
        final StringBuilder stringBuilder = new StringBuilder(256);
        stringBuilder.append(super.toString());
        stringBuilder.append("[ID=");
        stringBuilder.append(_id);
        stringBuilder.append("][name=");
        stringBuilder.append(_name);
        stringBuilder.append("][completedExecutions=");
        stringBuilder.append(_completedExecutions);
        stringBuilder.append("][executionState=");
        stringBuilder.append(_executionState);
        stringBuilder.append("][isRestarted=");
        stringBuilder.append(_isRestarted);
        stringBuilder.append(']');
        stringBuilder.append(lineSeparator);
        
        stringBuilder.append("[submittedTime=");
        stringBuilder.append(_submittedTime);
        stringBuilder.append(']');
        stringBuilder.append(lineSeparator);
        // The padding makes every time label 15 characters, for example "[   queuedTime=" against
        // "[submittedTime=", so the "=" signs line up.
        stringBuilder.append("[   queuedTime=");
        stringBuilder.append(_queuedTime);
        stringBuilder.append(']');
        stringBuilder.append(lineSeparator);
        stringBuilder.append("[  startedTime=");
        stringBuilder.append(_startedTime);
        stringBuilder.append(']');
        stringBuilder.append(lineSeparator);
        stringBuilder.append("[completedTime=");
        stringBuilder.append(_completedTime);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
