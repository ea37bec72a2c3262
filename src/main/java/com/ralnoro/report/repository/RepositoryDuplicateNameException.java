package com.ralnoro.report.repository;

/**
 * A folder of the repository already holds an entry of the name.
 */
public class RepositoryDuplicateNameException extends RepositoryException
{
    public RepositoryDuplicateNameException(String message)
    {
        super(message);
    }
}
