package com.ralnoro.scheduler.model;

/**
 * An error of the scheduling of flows and jobs. It may carry the resource key and arguments of
 * its message, and the class whose bundle holds the key, so that the text can be rebuilt.
 */
public class SchedulerException extends Exception
{
    private static final long serialVersionUID = 1L;

    private Class resourceClass;
    private String resourceKey;
    private Object[] resourceArgs;

    public SchedulerException(String message)
    {
        super(message);
    }

    public SchedulerException(String message, Class resourceClass, String resourceKey, Object[] resourceArgs)
    {
        super(message);
        this.resourceClass = resourceClass;
        this.resourceKey = resourceKey;
        this.resourceArgs = resourceArgs;
    }
}
