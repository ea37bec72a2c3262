package com.ralnoro.svcs.jobexecution.client;

/**
 * The base of the exceptions that the job execution, retrieval and definition services throw.
 */
public class JobException extends Exception {
    private static final long serialVersionUID = 1L;

    public JobException(String msg) {
        super(msg);
    }

    public JobException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public JobException(Throwable cause) {
        super(cause);
    }
}
