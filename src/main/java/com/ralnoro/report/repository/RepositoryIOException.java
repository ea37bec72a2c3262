package com.ralnoro.report.repository;

/**
 * The content of a repository entry cannot be read or written.
 */
public class RepositoryIOException extends RepositoryException
{
    public RepositoryIOException(String message)
    {
        super(message);
    }

    public RepositoryIOException(Throwable cause, String message)
    {
        super(cause, message);
    }
}
