/*
 * Turns a service object into the repository entry or folder it implements, failing with a
 * RepositoryException that names the object rather than a ClassCastException.
 */
package com.ralnoro.report.repository;

/**
 * Gives the repository entry or folder that a smart object's service object (newServiceObject)
 * stands for.
 */
public class AdapterFactory
{
    /**
     * Private, so the class is never instantiated; only the static methods are used.
     */
    private AdapterFactory()
    {
    }

    public static EntryInterface adaptEntry(Object serviceObject) throws RepositoryException
    {
        // A folder passes this check too, since DirectoryInterface extends EntryInterface.
        if (!(serviceObject instanceof EntryInterface))
            throw new RepositoryException("Not a repository entry: " + serviceObject);
        return (EntryInterface) serviceObject;
    }

    public static DirectoryInterface adaptDirectory(Object serviceObject) throws RepositoryException
    {
        if (!(serviceObject instanceof DirectoryInterface))
            throw new RepositoryException("Not a repository folder: " + serviceObject);
        return (DirectoryInterface) serviceObject;
    }
}
