package com.ralnoro.report.repository;

import java.io.IOException;

/**
 * A report repository: a tree of folders and files at a URL, either a local folder ("file:")
 * or a WebDAV collection ("http:" or "https:").
 */
public class Repository
{
    public Repository(String name, String url, String user, String password)
    {
        _name = name;
        _url = url.endsWith("/") ? url : url + "/";
        _user = user;
        _password = password;
    }

    public String getName()
    {
        return _name;
    }

    /** The path of the repository's root folder. */
    public String getRootDirectory()
    {
        return "/";
    }

    /** The folder at the given path ("/" for the root), made if it is not there. */
    public DirectoryInterface getDirectory(String path) throws IOException
    {
        DirectoryInterface root = new UrlEntry(null, _url, _user, _password, true);
        String relative = path == null ? "" : path.replaceAll("^/+", "");
        return relative.length() == 0 ? root : root.getDirectory(relative);
    }

    /**
     * The repository folder of a metadata folder (at the folder's path, "/RootTree/Path", made
     * if it is not there), described by that folder: what is created in it is created in the
     * metadata folder too.
     */
    public DirectoryInterface getDirectory(com.ralnoro.services.information.metadata.FolderInterface folder)
        throws IOException
    {
        try
        {
            return ((UrlEntry) getDirectory(folder.getPathUrl().getDisplayPath())).bind(folder);
        }
        catch (com.ralnoro.services.ServiceException e)
        {
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        }
    }

    /** Makes the folder of the given root tree (the top folder of a path) if it is not there. */
    public void ensureRepositoryContentExists(String rootTree) throws RepositoryException
    {
        try
        {
            getDirectory(rootTree);
        }
        catch (IOException e)
        {
            throw new RepositoryException(e, e.getMessage());
        }
    }

    private final String _name;
    private final String _url;
    private final String _user;
    private final String _password;
}
