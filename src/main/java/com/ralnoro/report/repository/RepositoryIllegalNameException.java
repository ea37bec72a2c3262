package com.ralnoro.report.repository;

/**
 * The name cannot name an entry of the repository.
 */
public class RepositoryIllegalNameException extends RepositoryException
{
    public RepositoryIllegalNameException(String message)
    {
        super(message);
    }
}
