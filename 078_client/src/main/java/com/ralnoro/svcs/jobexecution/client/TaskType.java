package com.ralnoro.svcs.jobexecution.client;

/**
 * Types of tasks that the job execution service runs.
 *
 */
public enum TaskType
{
    /** Executes SAS code*/
    SAS_CODE("sasCode"),
    
    /** Executes a stored process */
    STORED_PROCESS("storedProcess");
    
    private final String _type;

    private TaskType(final String type)
    {
        _type = type;
    }
    
    /**
     * Returns the String equivalent for this enumeration.
     * 
     * @return The String equivalent for this enumeration
     */
    public String getType()
    {
        return _type;
    }
    
    /**
     * Converts the String to a TaskType enumeration value.
     * 
     * @param type The string value for the task type.
     * @return The enumeration value for the specified string.
     */
    public static TaskType fromValue(final String type)
    {
        // Verify the specified string equals one of the enumeration string values.
        TaskType taskType = null;
        for (TaskType aType : TaskType.values())
        {
            // The match is exact and case-sensitive, so "sascode" is refused. A null type matches
            // nothing and ends in the IllegalArgumentException, not a NullPointerException.
            if (aType._type.equals(type))
            {
                taskType = aType;
                break;
            }
        }
        if (null == taskType)
        {
            // This message lists the supported values by hand and must be updated with any new
            // constant.
            throw new IllegalArgumentException( "Task type \""
                                              + type
                                              + "\" is not supported. Supported task types are \"sasCode\" and \"storedProcess\".");
        }

        return taskType;
    }
}
