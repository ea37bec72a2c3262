package com.ralnoro.svcs.jobexecution.client;

/**
 * This class implements a job definition exception.
 */
public class JobDefinitionException
    extends JobException {
    /**
     * This stays at 1 across compatible changes. Serialized instances are only read back when both
     * sides agree on this value, so change it only when the serialized form becomes incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a job exception with the specified detail message.
     * A detail message is a String that describes this particular exception.
     * @param msg message explaining this exception.
     */
    public JobDefinitionException( String msg ) {
        super( msg );
    }
    
    /**
     * Constructs a job exception with the specified detail message and cause.
     * A detail message is a String that describes this particular exception.
     * The cause is the {@link Throwable} object that caused this exception.
     * @param msg message explaining this exception.
     * @param cause the causing exception.
     */
    public JobDefinitionException(
        String msg, 
        Throwable cause ) {
        super(msg, cause);
    }
    
    /**
     * Constructs a job exception with the specified cause.
     * The cause is the {@link Throwable} object that caused this exception.
     * @param cause the causing exception.
     */
    public JobDefinitionException(Throwable cause) {
        super(cause);
    }
}
