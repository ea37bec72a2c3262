package com.ralnoro.svcs.jobexecution.client;

/**
 * This enumeration models the priority associated with a job when 
 * submitted to the job execution system. 
 */
public enum JobPriorityType {

    /**
     * Low priority.
     */
    LOW("low"),

    /**
     * Normal priority. 
     */
    NORMAL("normal"),

    /**
     * High priority.
     */
    HIGH("high");

    /**
     * The job priority.
     */
    private final String _priority;

    /**
     * Constructor.
     * @param priority the job priority.
     */
    private JobPriorityType( String priority ){
        _priority = priority;
    }
    
    /**
     * Returns the job priority.
     * @return the job priority.
     */
    public String getPriority(){
        return _priority;
    }

    /**
     * Gets the JobPriorityType object corresponding to the
     * specified job priority
     * @param priority the job priority.
     * @return The <code>JobPriorityType</code> object corresponding to the
     * specified job priority.
     * @throws IllegalArgumentException if the specified priority is not supported.
     */
    public static JobPriorityType fromValue(final String priority){
        JobPriorityType jobPriorityType = null;
        for (JobPriorityType aPriority : JobPriorityType.values()){
            // The match is exact and case-sensitive. A null priority never matches and reaches the
            // exception below.
            if (aPriority._priority.equals(priority)){
                jobPriorityType = aPriority;
                break;
            }
        }
        
        // An unmatched value, including null, is rejected here. The quoted list of values in the
        // message is written by hand and must follow the constants.
        if (null == jobPriorityType){
            final String exceptionMessage =
                "Job priority \"" +
                priority +
                "\" is not supported. " +
                "Supported job types are \"low\", \"normal\"" +
                " and \"high\".";
            throw new IllegalArgumentException(exceptionMessage);
        }
        return jobPriorityType;
    }
}
