package com.ralnoro.svcs.jobexecution.client;

/**
 * Exception class used to represent a checked exception generated during
 * job submission.
 *
 */
public class JobSubmissionException extends JobException
{
    private static final long serialVersionUID = 1L;

    /**
     * Invoked to create a JobSubmissionException with a message.
     * 
     * @param msg The exception message.
     */
    public JobSubmissionException(final String msg)
    {
        // All three constructors only delegate to JobException, so callers that catch JobException
        // also receive submission failures.
        super(msg);
    }

    /**
     * Invoked to create a JobSubmissionException with a message and a cause.
     * 
     * @param msg The exception message.
     * @param cause The exception's cause.
     */
    public JobSubmissionException(final String msg, final Throwable cause)
    {
        super(msg, cause);
    }

    /**
     * Invoked to create a JobSubmissionException from a cause.
     * 
     * @param cause The exception's cause.
     */
    public JobSubmissionException(final Throwable cause)
    {
        super(cause);
    }
}
