package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.remote.Directory;

import java.rmi.RemoteException;

/**
 * List entry of a source code repository (a Directory of the server), or the placeholder that asks
 * the user to select one; the placeholder holds no directory and is not real.
 */
public class RepositoryListElement
{
    /** Placeholder element prompting the user to select a repository. */
    public static final RepositoryListElement SELECT_A_REPOSITORY = new RepositoryListElement(
        RB.getStringResource("RLE.SelRepos.txt"));

    private final Directory _directory;
    private final String _fakeName;

    public RepositoryListElement(Directory directory)
    {
        _directory = directory;
        _fakeName = null;
    }

    private RepositoryListElement(String displayName)
    {
        _directory = null;
        _fakeName = displayName;
    }

    public boolean isReal()
    {
        return _directory != null;
    }

    public Directory getDirectory()
    {
        return _directory;
    }

    /** The directory's path (its name when it has no path), or the placeholder's text. */
    public String toString()
    {
        if (_directory == null)
            return _fakeName;
        try
        {
            String path = _directory.getDirectoryName();
            return path == null || path.length() == 0 ? _directory.getName() : path;
        }
        catch (RemoteException e)
        {
            return String.valueOf(e.getMessage());
        }
    }
}
