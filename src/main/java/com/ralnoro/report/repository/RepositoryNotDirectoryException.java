package com.ralnoro.report.repository;

/**
 * The entry is not a folder.
 */
public class RepositoryNotDirectoryException extends RepositoryException
{
    public RepositoryNotDirectoryException(String message)
    {
        super(message);
    }
}
