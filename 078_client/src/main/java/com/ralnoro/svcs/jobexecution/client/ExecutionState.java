package com.ralnoro.svcs.jobexecution.client;

/**
 * This enumeration contains the different possible states
 * of job execution. 
 */
public enum ExecutionState {
    
    /**
     * Job has been submitted for execution but has not started running
     * or queued for execution.
     */
    SUBMITTED("submitted"),
    
    /**
     * Job is waiting to be executed.
     */
    QUEUED("queued"),

    /**
     * Job is currently running.
     */
    RUNNING("running"),

    /**
     * Job has completed running.
     */
    COMPLETED("completed");
        
    /**
     * This value is what getState returns, what fromValue matches, and what
     * JobQueryOptions.toString prints.
     */
    private final String _executionState;
    
    /**
     * Creates an execution state enumeration from the specified string.
     * @param state job state.
     */
    private ExecutionState(String state) {
        _executionState = state;
    }
    
    /**
     * Returns the execution state for this model object.
     * @return job execution state.
     */
    public String getState() {
        return _executionState;
    }

    /**
     * Returns the matching {@link ExecutionState} for the specified
     * state.
     * @param state job state.
     * @return job state.
     * @exception IllegalArgumentException thrown if the specified
     * <code>state</code> is not valid.
     */
    public static ExecutionState fromValue( String state ) {
        for( ExecutionState aState : ExecutionState.values() ) {
            // The match is exact and case-sensitive. A null state never matches, so
            // fromValue(null) throws IllegalArgumentException.
            if( aState._executionState.equals( state )) {
                return aState;
            }
        }
        throw new IllegalArgumentException(state);
    }
}
