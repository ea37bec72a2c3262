package com.ralnoro.svcs.jobexecution.client;

/**
 * This class implements a job retrieval exception.
 */
public class JobRetrievalException
    extends JobException {
    /**
     * This stays at 1 unless the serialized form changes incompatibly, since a mismatch prevents
     * reading serialized instances back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a job exception with the specified detail message.
     * A detail message is a String that describes this particular exception.
     * @param msg message explaining this exception.
     */
    public JobRetrievalException( String msg ) {
        super( msg );
    }
    
    /**
     * Constructs a job retrieval exception with the specified detail message and cause.
     * A detail message is a String that describes this particular exception.
     * The cause is the {@link Throwable} object that caused this exception.
     * @param msg message explaining this exception.
     * @param cause the causing exception.
     */
    public JobRetrievalException(
        String msg, 
        Throwable cause ) {
        super(msg, cause);
    }
}
