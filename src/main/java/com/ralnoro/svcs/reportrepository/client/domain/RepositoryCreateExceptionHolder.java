package com.ralnoro.svcs.reportrepository.client.domain;

/**
 * Carries the RepositoryCreateException fault of the report repository service to the caller of a proxy;
 * the fault's ExceptionType holds the server's message.
 */
public class RepositoryCreateExceptionHolder extends Exception {

    private static final long serialVersionUID = 1L;

    private ExceptionType exceptionType;

    public ExceptionType getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(ExceptionType exceptionType) {
        this.exceptionType = exceptionType;
    }

    /**
     * The server's message, or null while no fault is set.
     */
    @Override
    public String getMessage() {
        return exceptionType == null ? null : exceptionType.getMessage();
    }
}
