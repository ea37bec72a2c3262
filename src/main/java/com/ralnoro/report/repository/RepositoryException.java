package com.ralnoro.report.repository;

/**
 * A failure of a report repository: no repository holds a folder, or its content cannot be read
 * or written.
 */
public class RepositoryException extends Exception
{
    public RepositoryException(String message)
    {
        super(message);
    }

    public RepositoryException(Throwable cause, String message)
    {
        super(message, cause);
    }
}
