package com.ralnoro.app;

/**
 * A plug-in of the repository could not be read.
 */
public class RepositoryException extends Exception
{
    private static final long serialVersionUID = 1L;

    public RepositoryException(String sMessage, Throwable cause)
    {
        super(sMessage, cause);
    }
}
