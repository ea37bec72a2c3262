package com.ralnoro.report.repository;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The smart object of a project (a ClassifierMap): its file is the entry "Name(Type)" of the
 * report repository that holds the project's folder, under the folder's path
 * ("/RootTree/Path"), as the SBIP URL of the project names it.
 */
public class Project extends Metadata implements ProjectInterface
{
    public Project(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    public InputStream getInputStream() throws IOException, RepositoryException
    {
        return getEntry(false).getInputStream();
    }

    public OutputStream getOutputStream() throws IOException, RepositoryException
    {
        return getEntry(true).getOutputStream();
    }

    /**
     * The metadata objects that the project's file names by SBIP URL (information maps, stored
     * processes, reports, ...), each once; URLs that name no object are left out.
     */
    public List getDependencies() throws IOException, RepositoryException, ServiceException
    {
        String content = new String(read(getInputStream()), "UTF-8");
        List urls = new ArrayList();
        List dependencies = new ArrayList();
        String upper = upperChars(content);
        int start = upper.indexOf(SBIP);
        while (start >= 0)
        {
            int end = start;
            while (end < content.length() && "\"<'\r\n".indexOf(content.charAt(end)) < 0)
                end++;
            String url = content.substring(start, end);
            if (!urls.contains(url))
            {
                urls.add(url);
                MetadataInterface object = getRepository().getObjectByPath(new PathUrl(url));
                if (object != null)
                    dependencies.add(object);
            }
            start = upper.indexOf(SBIP, end);
        }
        return dependencies;
    }

    /** Deletes the project's file, when there is one, and the project. */
    public void delete() throws ServiceException, RemoteException
    {
        try
        {
            getEntry(false).delete();
        }
        catch (FileNotFoundException e)
        {
            // no file to delete
        }
        catch (Exception e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        super.delete();
    }

    /** Renames the project and moves its file to the entry of the new name. */
    public void rename(String name) throws IOException, RepositoryException, ServiceException
    {
        PathUrl path = getPath();
        DirectoryInterface directory = getDirectory(path);
        String oldName = getEntryName(path);
        EntryInterface old = directory.getEntry(oldName);
        byte[] content = read(old.getInputStream());
        setName(name);
        // a name equal to the old one (but for case, where the repository ignores it) is the old
        // entry itself, so it is deleted before it is written; any other is deleted once the new one is
        boolean same = getEntryName(path).equalsIgnoreCase(oldName);
        if (same)
            old.delete();
        OutputStream out = directory.createEntry(getEntryName(path)).getOutputStream();
        out.write(content);
        out.close();
        update();
        if (!same)
            old.delete();
    }

    /** The project's entry in its report repository, made empty first when create is set. */
    private EntryInterface getEntry(boolean create) throws IOException, RepositoryException
    {
        PathUrl path = getPath();
        DirectoryInterface directory = getDirectory(path);
        return create ? directory.createEntry(getEntryName(path)) : directory.getEntry(getEntryName(path));
    }

    private PathUrl getPath() throws IOException, RepositoryException
    {
        try
        {
            return getPathUrl();
        }
        catch (ServiceException e)
        {
            throw new RepositoryException(e, e.getMessage());
        }
    }

    /** The folder of the project in the report repository that holds it. */
    private DirectoryInterface getDirectory(PathUrl path) throws IOException, RepositoryException
    {
        return new RepositoryFactory(getRepository().getUserContext()).getParentDirectory(path);
    }

    /** The entry's name: the project's name and the type of its path. */
    private String getEntryName(PathUrl path) throws RemoteException
    {
        return getName() + (path.getType() == null ? "" : "(" + path.getType() + ")");
    }

    private static byte[] read(InputStream in) throws IOException
    {
        try (in)
        {
            return in.readAllBytes();
        }
    }

    /** Upper-cases each character on its own, so that indices match those of the original. */
    private static String upperChars(String s)
    {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
            chars[i] = Character.toUpperCase(chars[i]);
        return new String(chars);
    }

    private static final String SBIP = "SBIP://";
}
