package com.ralnoro.svcs.jobexecution.client;

/**
 * This class contains constants used in defining job execution types.
 */
public enum JobExecutionType {

    /**
     * Immediate execution.
     */
    IMMEDIATE("immediate"),

    /**
     * Batch execution.
     */
    BATCH("batch"),

    /**
     * Scheduled execution
     */
    SCHEDULED("scheduled");
    
    /**
     * The job execution type.
     */
    private final String _executionType;

    /**
     * Constructor.
     * @param executionType the job execution type.
     */
    private JobExecutionType(final String executionType) {
        _executionType = executionType;
    }
    
    /**
     * Returns the job execution type.
     * @return the job execution type.
     */
    public String getType() {
        return _executionType;
    }

    /**
     * Gets the JobExecutionType object corresponding to the
     * specified job type.
     * @param executionType the job type.
     * @return The <code>JobExecutionType</code> object corresponding to the
     * specified job type.
     * @throws IllegalArgumentException if the specified job type is not supported.
     */
    public static JobExecutionType fromValue(final String executionType) {
        JobExecutionType jobExecutionType = null;
        for (JobExecutionType nextExecutionType : JobExecutionType.values()){
            // The match is exact and case-sensitive. A null argument never matches and reaches the
            // exception below.
            if (nextExecutionType._executionType.equals(executionType)){
                jobExecutionType = nextExecutionType;
                break;
            }
        }
        
        // An unmatched value, including null, ends up here. The list of supported values in the
        // message is written by hand and must follow the constants.
        if (null == jobExecutionType){
            final String exceptionMessage =
                "Job execution type \"" +
                executionType +
                "\" is not supported. " +
                "Supported job types are \"batch\", \"immediate\"" +
                " and \"scheduled\".";
            throw new IllegalArgumentException(exceptionMessage);
        }
        return jobExecutionType;
      }
}
