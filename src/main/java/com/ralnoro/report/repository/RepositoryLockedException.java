package com.ralnoro.report.repository;

/**
 * The entry is locked by another user and cannot be changed.
 */
public class RepositoryLockedException extends RepositoryException
{
    public RepositoryLockedException(String message)
    {
        super(message);
    }
}
