package com.calmetix.sas;

/**
 * Thrown when a stored process is asked to execute while it is already executing.
 */

public class AlreadyExecutingException extends Exception
{
    /**
     * Fixed serial version for the serialized form.
     */
    static final long serialVersionUID = 7L;
    public AlreadyExecutingException(){}
}
