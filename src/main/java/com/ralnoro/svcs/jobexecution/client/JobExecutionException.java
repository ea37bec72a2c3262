package com.ralnoro.svcs.jobexecution.client;

/**
 * Thrown when the status, results, log or listing of a submitted job cannot be had.
 */
public class JobExecutionException extends JobException {
    private static final long serialVersionUID = 1L;

    public JobExecutionException(String msg) {
        super(msg);
    }

    public JobExecutionException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public JobExecutionException(Throwable cause) {
        super(cause);
    }
}
