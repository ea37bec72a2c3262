package com.ralnoro.svcs.jobexecution.client;

/**
 * This enumeration contains the different possible completion states
 * of job execution.
 * More specifically, the executable might have completed normally
 * ({@link #NORMAL}), been canceled ({@link #CANCELED}), may have
 * been terminated by sigabort {@link #SIGABORT}, has timed out 
 * ({@link #TIMEOUT}), or an exception may have occurred
 * ({@link #EXCEPTION}).
 */
public enum CompletionCode {
    
    /**
     * Job has not yet finished.
     */
    UNAVAILABLE("unavailable"),
    
    /**
     * Job has finished normally.
     */
    NORMAL("normal"),
    
    /**
     * Job has been cancelled.
     */
    CANCELED("canceled"),

    /**
     * Job has been terminated by sigabort.
     */
    SIGABORT("sigabort"),

    /**
     * Job has timed out.
     */
    TIMEOUT("timeout"),

    /**
     * An exception occurred.
     */
    EXCEPTION("exception");
        
    /**
     * The lowercase string is the external form of each constant, and it is the only form
     * fromValue accepts.
     */
    private final String _completionCode;
    
    /**
     * Creates a job completion state enumeration from the specified string.
     * @param completionCode job completion state.
     */
    private CompletionCode(String completionCode)
    {
        _completionCode = completionCode;
    }
    
    /**
     * Returns the job completion state value for this
     * model object.
     * @return job completion state value.
     */
    public String getCompletionCodeValue()
    {
        return _completionCode;
    }

    /**
     * Returns the matching {@link CompletionCode} for the specified
     * value.
     * @param completionCode completion code value.
     * @return completion code.
     * @exception IllegalArgumentException thrown if the specified
     * <code>completionCode</code> is not valid.
     */
    public static CompletionCode fromValue( String completionCode )
    {
        for( CompletionCode aCompletionCode : CompletionCode.values() )
        {
            // The match is exact and case-sensitive, so "Normal" matches nothing. A null argument
            // never matches and falls through to the throw.
            if( aCompletionCode._completionCode.equals( completionCode ))
            {
                return aCompletionCode;
            }
        }
        // The message is the rejected value itself, or "null" when the argument was null.
        throw new IllegalArgumentException(completionCode);
    }
}
